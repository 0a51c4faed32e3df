/*
 * Counts down toward zero: Countdown decrements and clamps at 0, and IsEnable reports whether any
 * count remains. _start keeps the value last given to the constructor or Set; Reset and Add leave
 * it unchanged.
 */
package RalveTra;

/**
 * 一定カウントまで実行する処理
 */
public class CountDownNumber {

    public int _number;
    public int _start;

    public CountDownNumber(){

    }

    public CountDownNumber(int num){
        _number = num;
        _start = num;
    }

    public boolean IsEnable(){
        if(_number > 0){
            return true;
        }
        return false;
    }

    public void Countdown(){
        _number--;

        if(_number < 0){
            _number = 0;
        }
    }

    public void Reset(){
        _number = 0;
    }

    public void Add(int addNum){
        _number += addNum;
    }

    public void Set(int num){
        _number = num;
        _start = num;
    }
}
