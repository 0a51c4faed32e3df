/*
 * Draws a non-negative whole number from a sheet of digit images, with the given point as the ones
 * digit and each higher digit placed one glyph step further left. Every method peels digits off
 * with %10 and /10, selects digit d as the d-th cell of a row in the sheet, and hands that cell to
 * a new FrameBase that scales and draws it. DrawNumber routes to the small or middle size; the
 * small and manual-size methods pick a row by colour index, while the big method always reads the
 * row at the sheet's origin. Negative values draw nothing, and zero draws a single 0 only when
 * isDrawZero is true.
 */
package GameObjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.TextType;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;

//数字画像から数値を描画するクラス
//指定座標を1の位として、上位の桁を左側へ並べて描画する
public class BitmapNumber {
    /**
     * Small glyph cell is 8 by 16 pixels in the sheet, so the ten digits of one colour span 80
     * pixels.
     */
    int SMALL_TEXT_WIDTH=8;
    int SMALL_TEXT_HEIGHT=16;
    /**
     * Middle glyphs are 16 by 32 and their digit row starts at the sheet's top-left corner.
     */
    int MIDDLE_PIC_STARTX=0;
    int MIDDLE_PIC_STARTY=0;
    int MIDDLE_TEXT_WIDTH=16;
    int MIDDLE_TEXT_HEIGHT=32;
    /**
     * Row origin for each colour index 0 to 5; two colours share each row height, the second
     * starting at x=80 right after the first one's ten digits. For example, colour 3 reads digits
     * from x=80, y=48. An index outside 0 to 5 throws ArrayIndexOutOfBoundsException.
     */
    int SMALL_PIC_STARTX[]={0,80,0,80,0,80};
    int SMALL_PIC_STARTY[]={32,32,48,48,64,64};

    /**
     * Digit sheet shared by every draw; FrameBase.draw skips drawing when it is null.
     */
    Bitmap _bmpUse;


    /**
     * コンストラクター
     */
    public BitmapNumber(Bitmap bmpUse){
        _bmpUse = bmpUse;
    }

    /**
     * 数字描画（描画方法の振り分け）
     * @param position 座標指定
     * @param value 値
     * @param color スモールでは色指定として使用、ミドルでは未使用
     * @param txType 描画方法（スモール、ミドル等）
     * @param sysinfo GameSystemInfo
     * @param canvas キャンバス
     * @param paint ペイント
     * @param isDrawZero 0を描画するかどうかの指定
     */
    public void DrawNumber(Point position, int value, int color, TextType txType, GameSystemInfo sysinfo, Canvas canvas, Paint paint, boolean isDrawZero){
        // A null txType throws NullPointerException at the switch.
        switch(txType){
            case small:
                // For the small size, color is passed on as the colour index, so it must be 0 to
                // 5.
                DrawSmallNumber(position, value, color, sysinfo, canvas, paint, isDrawZero);
                break;
            case Middle:
                // The int value widens to long here, and color lands in DrawBigNumber's period
                // parameter, which that method does not read.
                DrawBigNumber(position, value, color, sysinfo, canvas, paint, isDrawZero);
                break;
        }
    }

    /**
     * 数字描画（小さいサイズ専用）
     * @param position 座標指定
     * @param value 値
     * @param sysinfo GameSystemInfo
     * @param canvas キャンバス
     * @param paint ペイント
     * @param isDrawZero 0を描画するかどうかの指定
     */
    public void DrawSmallNumber(Point position, int value, GameSystemInfo sysinfo, Canvas canvas, Paint paint, boolean isDrawZero){
        // Colour index 0 selects the row at (0,32).
        DrawSmallNumber(position, value, 0, sysinfo, canvas, paint, isDrawZero);
    }

    /**
     * 数字描画（小さいサイズ専用）
     * @param position 座標指定
     * @param value 値
     * @param color 色指定
     * @param sysinfo GameSystemInfo
     * @param canvas キャンバス
     * @param paint ペイント
     * @param isDrawZero 0を描画するかどうかの指定
     */
    public void DrawSmallNumber(Point position, int value, int color, GameSystemInfo sysinfo, Canvas canvas, Paint paint, boolean isDrawZero){
        int tempNum=value;
        // Number of digits already drawn, which sets how far left the next digit goes.
        int periodcount=0;

        // With zero, periodcount is still 0, so the single 0 sits at position.x and uses the first
        // cell of the colour row.
        if(tempNum==0&&isDrawZero)
        {
            Point ptPut=new Point(position.x-(SMALL_TEXT_WIDTH*periodcount),position.y);
            FrameBase drawNum=new FrameBase(ptPut,new Point(SMALL_TEXT_WIDTH,SMALL_TEXT_HEIGHT),new Rect(SMALL_PIC_STARTX[color]+SMALL_TEXT_WIDTH*tempNum,
                    SMALL_PIC_STARTY[color],SMALL_PIC_STARTX[color]+SMALL_TEXT_WIDTH*(tempNum+1),
                    SMALL_PIC_STARTY[color]+SMALL_TEXT_HEIGHT));
            drawNum.draw(_bmpUse,sysinfo,canvas,paint);
        }
        else
        {
            // For 305 with colour 0 at x=100: 5 goes to x=100 from source x 40 to 48, 0 to x=92
            // from 0 to 8, and 3 to x=84 from 24 to 32, all from source y 32 to 48. A zero value
            // with isDrawZero false never enters the loop.
            while(tempNum>0){
                int num=tempNum%10;
                tempNum/=10;

                Point ptPut=new Point(position.x-(SMALL_TEXT_WIDTH*periodcount),position.y);
                FrameBase drawNum=new FrameBase(ptPut,new Point(SMALL_TEXT_WIDTH,SMALL_TEXT_HEIGHT),new Rect(SMALL_PIC_STARTX[color]+SMALL_TEXT_WIDTH*num,
                        SMALL_PIC_STARTY[color],SMALL_PIC_STARTX[color]+SMALL_TEXT_WIDTH*(num+1),
                        SMALL_PIC_STARTY[color]+SMALL_TEXT_HEIGHT));
                drawNum.draw(_bmpUse,sysinfo,canvas,paint);

                periodcount++;
            }
        }
    }

    /**
     * 数字描画（小さいサイズ専用）
     * @param position 座標指定
     * @param value 値
     * @param sysinfo GameSystemInfo
     * @param canvas キャンバス
     * @param paint ペイント
     * @param isDrawZero 0を描画するかどうかの指定
     */
    public void DrawSmallNumber(Point position, long value, GameSystemInfo sysinfo, Canvas canvas, Paint paint, boolean isDrawZero){
        // Same as the int overload with colour 0, for values beyond int range.
        DrawSmallNumber(position, value, 0, sysinfo, canvas, paint,isDrawZero);
    }

    /**
     * 数字描画（小さいサイズ専用）
     * @param position 座標指定
     * @param value 値
     * @param color 色指定
     * @param sysinfo GameSystemInfo
     * @param canvas キャンバス
     * @param paint ペイント
     * @param isDrawZero 0を描画するかどうかの指定
     */
    public void DrawSmallNumber(Point position, long value, int color, GameSystemInfo sysinfo, Canvas canvas, Paint paint, boolean isDrawZero){
        long tempNum=value;
        int periodcount=0;

        if(tempNum==0&&isDrawZero)
        {
            Point ptPut=new Point(position.x-(SMALL_TEXT_WIDTH*periodcount),position.y);
            FrameBase drawNum=new FrameBase(ptPut,new Point(SMALL_TEXT_WIDTH,SMALL_TEXT_HEIGHT),new Rect(SMALL_PIC_STARTX[color]+SMALL_TEXT_WIDTH*0,
                    SMALL_PIC_STARTY[color],SMALL_PIC_STARTX[color]+SMALL_TEXT_WIDTH*1,
                    SMALL_PIC_STARTY[color]+SMALL_TEXT_HEIGHT));
            drawNum.draw(_bmpUse,sysinfo,canvas,paint);
        }
        else
        {
            while(tempNum>0){
                // num is 0 to 9 here, so the int casts below cannot lose information.
                long num=tempNum%10;
                tempNum/=10;

                Point ptPut=new Point(position.x-(SMALL_TEXT_WIDTH*periodcount),position.y);
                FrameBase drawNum=new FrameBase(ptPut,new Point(SMALL_TEXT_WIDTH,SMALL_TEXT_HEIGHT),new Rect(SMALL_PIC_STARTX[color]+SMALL_TEXT_WIDTH*(int)num,
                        SMALL_PIC_STARTY[color],SMALL_PIC_STARTX[color]+SMALL_TEXT_WIDTH*((int)num+1),
                        SMALL_PIC_STARTY[color]+SMALL_TEXT_HEIGHT));
                drawNum.draw(_bmpUse,sysinfo,canvas,paint);

                periodcount++;
            }
        }
    }

    /**
     * 数字描画(はっきり色が出ているデカい奴専用)
     * @param position 座標指定
     * @param value 値
     * @param period 未使用
     * @param sysinfo GameSystemInfo
     * @param canvas キャンバス
     * @param paint ペイント
     * @param isDrawZero 0を描画するかどうかの指定
     */
    public void DrawBigNumber(Point position, long value, int period, GameSystemInfo sysinfo, Canvas canvas, Paint paint, boolean isDrawZero){
        // For 42 at x=200: 2 is drawn at x=200 from source x 32 to 48 and 4 at x=184 from 64 to
        // 80, both from source y 0 to 32.
        long tempNum=value;
        int periodcount=0;
        //0の位
        if(tempNum==0&&isDrawZero)
        {
            Point ptPut=new Point(position.x-(MIDDLE_TEXT_WIDTH*periodcount),position.y);
            FrameBase drawNum=new FrameBase(ptPut,new Point(MIDDLE_TEXT_WIDTH,MIDDLE_TEXT_HEIGHT),new Rect(MIDDLE_PIC_STARTX+MIDDLE_TEXT_WIDTH*0,
                    MIDDLE_PIC_STARTY,MIDDLE_PIC_STARTX+MIDDLE_TEXT_WIDTH*1,
                    MIDDLE_PIC_STARTY+MIDDLE_TEXT_HEIGHT));
            drawNum.draw(_bmpUse,sysinfo,canvas,paint);
        }
        else
        {
            while(tempNum>0){
                long num=tempNum%10;
                tempNum/=10;

                Point ptPut=new Point(position.x-(MIDDLE_TEXT_WIDTH*periodcount),position.y);
                FrameBase drawNum=new FrameBase(ptPut,new Point(MIDDLE_TEXT_WIDTH,MIDDLE_TEXT_HEIGHT),new Rect(MIDDLE_PIC_STARTX+MIDDLE_TEXT_WIDTH*(int)num,
                        MIDDLE_PIC_STARTY,MIDDLE_PIC_STARTX+MIDDLE_TEXT_WIDTH*((int)num+1),
                        MIDDLE_PIC_STARTY+MIDDLE_TEXT_HEIGHT));
                drawNum.draw(_bmpUse,sysinfo,canvas,paint);

                periodcount++;
            }
        }
    }

    //数字描画（自動設定なし、サイズ手動指定付き）
    public void DrawNumberForManualSize(Point position, int value, int size, int color, GameSystemInfo sysinfo, Canvas canvas, Paint paint, boolean isDrawZero){

        // Reads the small 8 by 16 glyph cells but stretches each to size wide and size*2 tall, and
        // spaces digits size apart; with size 12, digits sit 12 units apart as 12 by 24 boxes
        // before screen scaling.
        int tempNum=value;
        int periodcount=0;

        if(tempNum==0&&isDrawZero)
        {

            Point ptPut=new Point(position.x-(periodcount*size),position.y);
            FrameBase drawNum=new FrameBase(ptPut,new Point(size,size*2),new Rect(SMALL_PIC_STARTX[color]+SMALL_TEXT_WIDTH*tempNum,
                    SMALL_PIC_STARTY[color],SMALL_PIC_STARTX[color]+SMALL_TEXT_WIDTH*(tempNum+1),
                    SMALL_PIC_STARTY[color]+SMALL_TEXT_HEIGHT));
            drawNum.draw(_bmpUse,sysinfo,canvas,paint);
        }
        else
        {
            while(tempNum>0){
                int num=tempNum%10;
                tempNum/=10;

                Point ptPut=new Point(position.x-(periodcount*size),position.y);
                // The source cell stays the fixed small glyph, so only the destination box depends
                // on size.
                FrameBase drawNum=new FrameBase(ptPut,new Point(size,size*2),new Rect(SMALL_PIC_STARTX[color]+SMALL_TEXT_WIDTH*num,
                        SMALL_PIC_STARTY[color],SMALL_PIC_STARTX[color]+SMALL_TEXT_WIDTH*(num+1),
                        SMALL_PIC_STARTY[color]+SMALL_TEXT_HEIGHT));
                drawNum.draw(_bmpUse,sysinfo,canvas,paint);

                periodcount++;
            }
        }
    }

    /**
     * Long version of the manual-size drawing, with the same cell selection and spacing.
     */
    public void DrawNumberForManualSize(Point position, long value, int size, int color, GameSystemInfo sysinfo, Canvas canvas, Paint paint, boolean isDrawZero){
        long tempNum=value;
        int periodcount=0;

        if(tempNum==0&&isDrawZero)
        {
            Point ptPut=new Point(position.x-(periodcount*size),position.y);
            FrameBase drawNum=new FrameBase(ptPut,new Point(size,size*2),new Rect(SMALL_PIC_STARTX[color]+SMALL_TEXT_WIDTH*(int)tempNum,
                    SMALL_PIC_STARTY[color],SMALL_PIC_STARTX[color]+SMALL_TEXT_WIDTH*((int)tempNum+1),
                    SMALL_PIC_STARTY[color]+SMALL_TEXT_HEIGHT));
            drawNum.draw(_bmpUse,sysinfo,canvas,paint);
        }
        else
        {
            while(tempNum>0){
                // num is 0 to 9, so casting it to int for the source rectangle keeps its value.
                long num=tempNum%10;
                tempNum/=10;

                Point ptPut=new Point(position.x-(periodcount*size),position.y);
                FrameBase drawNum=new FrameBase(ptPut,new Point(size,size*2),new Rect(SMALL_PIC_STARTX[color]+SMALL_TEXT_WIDTH*(int)num,
                        SMALL_PIC_STARTY[color],SMALL_PIC_STARTX[color]+SMALL_TEXT_WIDTH*((int)num+1),
                        SMALL_PIC_STARTY[color]+SMALL_TEXT_HEIGHT));
                drawNum.draw(_bmpUse,sysinfo,canvas,paint);

                periodcount++;
            }
        }
    }
}
