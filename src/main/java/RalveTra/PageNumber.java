/*
 * Keeps a page index inside [min, max]. Next and Prev only reserve a one-step move, which
 * UpdatePage applies, clears and clamps.
 */
package RalveTra;

/**
 * ページ番号(min～maxの範囲)
 */
public class PageNumber {

    public int _now;
    public int _max;
    int _min;

    int _step = 0;

    public PageNumber(int now, int max, int min){
        _now = now;
        _max = max;
        _min = min;
    }

    public void Next(){
        _step = 1;
    }

    public void Prev(){
        _step = -1;
    }

    /**
     * 予約されたページ送りを反映する
     */
    public void UpdatePage(){
        // Example: with now 3 and max 3, Next then UpdatePage yields 4, which is clamped back to
        // 3; several reservations still move only one page.
        _now += _step;
        _step = 0;
        if(_now > _max){
            _now = _max;
        }
        if(_now < _min){
            _now = _min;
        }
    }
}
