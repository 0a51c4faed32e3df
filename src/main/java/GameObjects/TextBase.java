package GameObjects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;

//各オブジェクトの基本となるテキスト表示クラス
public class TextBase {
    //絶対座標(アスペクト非対応）
    public Point _objectPosition;
    String  _drawText; //描画テキスト
    public int _textColor,_textSize;



    /**
     * コンストラクター
     * @param putposition 座標
     * @param drawText 描画テキスト
     * @param textColor 文字色
     * @param textSize 文字サイズ
     */
    public TextBase(Point putposition,String drawText,int textColor,int textSize)
    {
        _objectPosition=putposition;
        _drawText=drawText;
        _textColor=textColor;
        _textSize=textSize;
    }

    /**
     * 描画
     * @param sysinfo 描画で用いる面積情報
     * @param canvas キャンバス
     */
    public void draw(GameSystemInfo sysinfo,Canvas canvas){
        Paint paintdraw=new Paint();
        paintdraw.setColor(_textColor);
        // Text size scales with the width factor only, so with unequal scales the glyph height
        // does not follow the vertical scale.
        paintdraw.setTextSize(_textSize*sysinfo.GetScaleW());


        //scale数字
        float fScaleW=sysinfo.GetScaleW();
        float fScaleH=sysinfo.GetScaleH();

        // The scaled y is passed as the baseline to Canvas.drawText, so the text is drawn above
        // _objectPosition.y and not below it.
        PointF ptStart=new PointF(_objectPosition.x*fScaleW
                ,_objectPosition.y*fScaleH );


        canvas.drawText(_drawText,ptStart.x,ptStart.y,paintdraw);
    }

    /**
     * 座標セット
     * @param newPosition 座標
     */
    public void SetPosition(Point newPosition){
        _objectPosition = newPosition;
    }

    /**
     * 座標ゲット
     */
    public Point GetPosition(){
        return _objectPosition;
    }

}
