/*
 * Plays a sprite-sheet animation centred on a point. Each rectangle in drawRect is shown for
 * singlefrmnum frames, so the whole run lasts drawRect.length times singlefrmnum frames. Draw
 * derives the rectangle from _NowFrame.
 */
package Effect;

import GameObjects.FrameBase;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;

public class AnimeEffect extends EffectsBase {
    int _AnimeFrame = 0;
    Rect[] _rectDraw;

    public AnimeEffect(Point center,Point EffectSize,Rect[] drawRect,Bitmap src,int singlefrmnum){
        super(EffectKind.Effect_Change, center,EffectSize
                , src );
        _rectDraw =drawRect;
        // For example, 4 rectangles at 3 frames each give 12 frames; singlefrmnum must be positive
        // because Draw divides by it.
        _AllFrame = drawRect.length * singlefrmnum;
        _NowFrame = 0;
        _AnimeFrame = singlefrmnum;
    }

    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        // Integer division maps frames to rectangles, e.g. _AnimeFrame 3 and _NowFrame 7 give
        // rectangle 2.
        int drawFrame = _NowFrame/_AnimeFrame;
        // Past the last rectangle nothing is drawn.
        if(drawFrame < _rectDraw.length) {
            // The stored position is the centre, so half the size is subtracted to get the
            // top-left corner.
            Point ptTopLeft = new Point(_Position.x - _Size.x / 2, _Position.y - _Size.y / 2);
            FrameBase baseDraw = new FrameBase(ptTopLeft, _Size, _rectDraw[drawFrame]);
            baseDraw.draw(_bmpSrc, sysinfo, canvas, paint);
        }
    }
}
