/*
 * Deals a fixed damage amount, passed to the constructor, to the boss or the normal enemy and
 * animates it like a tap hit with fire particles. StartEffect requests sound 2, subtracts the
 * damage, sets the target's state and picks five random particle spots. Draw then fades the
 * particles in and floats the number away over ten frames. StartEffect must run before Draw, which
 * reads all five particles. No critical roll or boss multiplier is applied.
 */
package Effect;

import Data.SingleEnemyData;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

public class EffectBomb extends EffectsBase {
    long _damage = 0;
    boolean _isBoss = false;
    boolean _isDead = false;
    boolean _isCritical = false;
    BitmapNumber _bmpNum;
    double dir = 0;
    List<Point> _ptParticles = new ArrayList<Point>();

    EffectParts _effect;

    /*通常の敵の攻撃エフェクト*/
    public EffectBomb(EffectParts effectParts,BitmapNumber bmpNum, long damage, boolean isBoss) {
        super(EffectKind.Effect_Elase, new Point(0, 0), new Point(0, 0)
                , null);
        _AllFrame = 10;
        _bmpNum = bmpNum;
        _damage = damage;
        // dir lies in [-π/2, π/2), so the number always drifts upward and leans left or right.
        dir = Math.random() * Math.PI - Math.PI / 2;
        _effect = effectParts;
        _isBoss = isBoss;
    }

    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        // The drift ramps to full over five frames, at most 32 px sideways and 64 px up.
        double offset = _NowFrame / 5.0;
        if (1 < offset) {
            offset = 1;
        }
        int offsetx = (int) (Math.sin(dir) * offset * 32);
        int offsety = (int) (Math.cos(dir) * offset * 64);

        // Two particles start at frame 0 and three at frame 3.
        DrawParticleEffect(0, _isCritical, _ptParticles.get(0), sysinfo, canvas, _effect.EFFECT_FIRE_PARTICLE);
        DrawParticleEffect(0, _isCritical, _ptParticles.get(1), sysinfo, canvas, _effect.EFFECT_FIRE_PARTICLE);
        DrawParticleEffect(3, _isCritical, _ptParticles.get(2), sysinfo, canvas, _effect.EFFECT_FIRE_PARTICLE);
        DrawParticleEffect(3, _isCritical, _ptParticles.get(3), sysinfo, canvas, _effect.EFFECT_FIRE_PARTICLE);
        DrawParticleEffect(3, _isCritical, _ptParticles.get(4), sysinfo, canvas, _effect.EFFECT_FIRE_PARTICLE);

            // The small-number call passes 1 where AttackEffect passes 0, in the same layout as
            // the non-critical tap hit.
            _bmpNum.DrawSmallNumber(new Point(160 + offsetx, 118 - offsety), _damage, 1, sysinfo, canvas, paint, true);
            FrameBase txDmg = new FrameBase(new Point(168 + offsetx, 126 - offsety), PartsBase.GetPartsSize(_effect.TEXT_DMG), _effect.TEXT_DMG);
            txDmg.draw(_effect._bmpUse, sysinfo, canvas, paint);

    }

    @Override
    public void StartEffect(final Generaldata data) {
        data._playerHoldData._playsoundID = 2;


        SingleEnemyData target;
        if (_isBoss) {
            target = data._playerHoldData._pinfo._bossData;
        } else {
            target = data._playerHoldData._pinfo._enemyData;
        }
        target.Damage(_damage);
        // State 1 is set while life stays positive, and state 2 once it reaches zero or below.
        target._state = target._enemyLife._number > 0 ? 1 : 2;
        // Each point is random within a 40×40 box, matching the tap-hit layout.
        _ptParticles.add(new Point(110 + (int) (Math.random() * 40), 67 + (int) (Math.random() * 40)));
        _ptParticles.add(new Point(170 + (int) (Math.random() * 40), 127 + (int) (Math.random() * 40)));
        _ptParticles.add(new Point(170 + (int) (Math.random() * 40), 67 + (int) (Math.random() * 40)));
        _ptParticles.add(new Point(110 + (int) (Math.random() * 40), 127 + (int) (Math.random() * 40)));
        _ptParticles.add(new Point(140 + (int) (Math.random() * 40), 140 + (int) (Math.random() * 40)));
    }

    public void DrawParticleEffect(int startFrm, boolean isCritical, Point position, GameSystemInfo sysInfo, Canvas canvas, Rect drawPic) {
        int nowFrm = _NowFrame - startFrm;
        // A particle lives for six frames and grows from 8 px to 32 px while fading in, e.g. 3
        // frames in gives 22 px at alpha 153.
        if (0 <= nowFrm && 5 >= nowFrm) {
            double ratio = nowFrm / 5.0;
            int drwsize = (int) (24 * ratio) + 8;
            if (isCritical) {
                //クリティカルの場合は、1.5倍で表示
                drwsize = (int) (drwsize * 1.5);
            }
            // A separate Paint holds the alpha, so the shared paint is left untouched.
            Paint draw = new Paint();
            draw.setAlpha((int) (255 * ratio));
            FrameBase basePic = new FrameBase(new Point(position.x - drwsize / 2, position.y - drwsize / 2), new Point(drwsize, drwsize), drawPic);
            basePic.draw(_effect._bmpUse, sysInfo, canvas, draw);
        }
    }
}
