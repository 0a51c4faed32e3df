/*
 * Represents one bitmap region placed on screen: it keeps a source rectangle in an image plus an
 * unscaled position and size. draw multiplies that position and size by the system's width and
 * height scale to get the destination rectangle. IsInArea compares a point against the unscaled
 * box, so the point must be in the same unscaled coordinates.
 */
package GameObjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;

//基本となるフレーム表示クラス
public class FrameBase {
    //絶対座標(アスペクト非対応）
    public Point _objectPosition;
    Point _objectSize; //オブジェクトサイズ

    Rect   _drawRegionSrc; //抽出元区間




    /**
     * コンストラクター
     * @param putposition 座標
     * @param objectsize 描画サイズ（ターゲット座標がここになる）
     * @param partRegion 画像での抽出対象範囲
     */
    public FrameBase(Point putposition,Point objectsize,Rect partRegion)
    {
        // Keeps the caller's objects rather than copies, so changing that Point or Rect later
        // moves or recrops this frame.
        _objectPosition=putposition;
        _objectSize=objectsize;
        _drawRegionSrc=partRegion;
    }

    /**
     * 描画
     * @param srcBitmap 抽出元画像（nullの場合は描画しない）
     * @param sysinfo 描画で用いる面積情報
     * @param canvas キャンバス
     * @param paint ペイント
     */
    public void draw(Bitmap srcBitmap,GameSystemInfo sysinfo,Canvas canvas,Paint paint) {
        if (srcBitmap == null) {
            return;
        }

        float fScaleW = sysinfo.GetScaleW();
        float fScaleH = sysinfo.GetScaleH();

        // Position (100,50), size (8,16), scales 1.5 and 2 give destination (150,100)-(162,132).
        RectF drawRect = new RectF(_objectPosition.x*fScaleW, _objectPosition.y*fScaleH,
                (_objectPosition.x + _objectSize.x)*fScaleW,
                (_objectPosition.y + _objectSize.y)*fScaleH);

        // The source region is stretched to fill drawRect, so differing aspect ratios distort the
        // image.
        canvas.drawBitmap(srcBitmap,_drawRegionSrc,drawRect,paint);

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

    /**
     * 押下判定の為座標がエリア内にいるかどうか確認
     * @param ptCheck 確認したい中心座標
     * @return 座標がエリア内にいるかどうか
     */
    public boolean IsInArea(Point ptCheck){

        // All four edges are inclusive: at (10,10) with size (8,16), x from 10 to 18 and y from 10
        // to 26 count as inside.
        if((_objectPosition.x <= ptCheck.x) && (_objectPosition.y <= ptCheck.y) &&
                (ptCheck.x <= (_objectPosition.x + _objectSize.x)) && (ptCheck.y <= (_objectPosition.y + _objectSize.y))){
            return true;
        }

        return false;
    }
}
