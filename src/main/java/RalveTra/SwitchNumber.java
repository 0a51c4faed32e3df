/*
 * Holds a current number and an optional pending one. SetNext records the pending value, and
 * CheckAction copies it into _nowNum once and clears the flag, so _nowNum changes only when
 * CheckAction runs.
 */
package RalveTra;

/**
 * 次のフレームで切り替わる数値
 */
public class SwitchNumber {

    public int _nowNum;

    int _nextNum;
    boolean _isNext = false;

    public SwitchNumber(int num){
        _nowNum = num;
    }

    /**
     * 切り替え予約(最後の予約が有効)
     */
    public void SetNext(int num){
        _nextNum = num;
        _isNext = true;
    }

    /**
     * 予約があれば一度だけ反映する
     */
    public void CheckAction(){
        if(_isNext){
            _nowNum = _nextNum;
            _isNext = false;
        }
    }
}
