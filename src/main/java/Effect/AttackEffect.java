/*
 * Resolves one tap attack and animates it. StartEffect takes the party's tap damage, may turn it
 * into a critical, raises it on boss stages, and subtracts it from the boss or the normal enemy.
 * It then marks that enemy's state and picks five random particle spots. Over ten frames, Draw
 * fades those particles in and floats the damage number away in a random direction. StartEffect
 * must run before Draw, because Draw reads all five particle points.
 */
package Effect;

import Data.SingleEnemyData;
import Data.SinglePartyData;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;

import Utility.MathUtility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

public class AttackEffect extends EffectsBase {
    long _damage=0;
    boolean _isBoss;
    boolean _isDead=false;
    boolean _isCritical=false;

    BitmapNumber _bmpNum;
    double dir=0;
    List<Point> _ptParticles = new ArrayList<Point>();
    EffectParts _effect;

    /*通常の敵の攻撃エフェクト*/
    public AttackEffect(EffectParts effectParts,BitmapNumber bmpNum,boolean isBoss){
        super(EffectKind.Effect_Elase, new Point(0,0) ,new Point(0,0)
                , null );
        _AllFrame=10;
        _bmpNum = bmpNum;
        _isBoss = isBoss;
        // dir lies in [-π/2, π/2), so cos(dir) is never negative and the number always drifts
        // upward, with sin(dir) giving the sideways lean.
        dir = Math.random()*Math.PI-Math.PI/2;
        _effect = effectParts;
    }
    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        // offset ramps from 0 to 1 over the first five frames and then holds, e.g. frame 2 gives
        // 0.4; at full offset the number moves up to 32 px sideways and 64 px up.
        double offset = _NowFrame /5.0;
        if(1 < offset){
            offset =1;
        }
        int offsetx=(int)(Math.sin(dir)*offset*32);
        int offsety=(int)(Math.cos(dir)*offset*64);

        // The first two particles start at frame 0 and the other three start at frame 3, which
        // staggers the burst.
        DrawParticleEffect(0,_isCritical,_ptParticles.get(0),sysinfo,canvas,_effect.EFFECT_NONE_PARTICLE);
        DrawParticleEffect(0,_isCritical,_ptParticles.get(1),sysinfo,canvas,_effect.EFFECT_NONE_PARTICLE);
        DrawParticleEffect(3,_isCritical,_ptParticles.get(2),sysinfo,canvas,_effect.EFFECT_NONE_PARTICLE);
        DrawParticleEffect(3,_isCritical,_ptParticles.get(3),sysinfo,canvas,_effect.EFFECT_NONE_PARTICLE);
        DrawParticleEffect(3,_isCritical,_ptParticles.get(4),sysinfo,canvas,_effect.EFFECT_NONE_PARTICLE);

        // A critical draws the number at manual size 12 and pushes the damage label further right
        // and lower than the small-number layout does.
        if(_isCritical){
            _bmpNum.DrawNumberForManualSize(new Point(160+offsetx, 118-offsety),_damage,12,0,sysinfo,canvas,paint,true);
            FrameBase txDmg = new FrameBase(new Point(172+offsetx,136-offsety),PartsBase.GetPartsSize(_effect.TEXT_DMG),_effect.TEXT_DMG);
            txDmg.draw(_effect._bmpUse,sysinfo,canvas,paint);
        }
        else {
            _bmpNum.DrawSmallNumber(new Point(160+offsetx, 118-offsety), _damage, 0, sysinfo, canvas, paint, true);
            FrameBase txDmg = new FrameBase(new Point(168+offsetx,126-offsety),PartsBase.GetPartsSize(_effect.TEXT_DMG),_effect.TEXT_DMG);
            txDmg.draw(_effect._bmpUse,sysinfo,canvas,paint);
        }
    }

    @Override
    public void StartEffect(final Generaldata data) {
        SinglePartyData pdata = data._playerHoldData._pinfo.GetPartyData();
        _damage = pdata.GetTapDamage(data._playerHoldData);
        // Sound ID 2 is requested here.
        data._playerHoldData._playsoundID = 2;

        /*クリティカルヒット*/
        int criup = (int)pdata.criticalRatio;
        // The critical multiplier is a percentage starting at 200, e.g. criticalDamage 50 gives
        // 250, which is ×2.5 at the multiplier step.
        long criratioval = 200 + pdata.criticalDamage;

        // rnd spans 0..999, so the critical chance is (10+criup) in 1000; e.g. a criticalRatio of
        // 5 gives 1.5%.
        int rnd =(int)(Math.random()*10000)%1000;
        if(rnd < (10+criup)){
            //クリティカルヒット
            double criratio = criratioval /100.0;
            _damage = MathUtility.GetDamageMultiple(_damage,criratio);
            _isCritical = true;
        }

        if(data._playerHoldData._pinfo._nowStage.IsBossStage()){
            //BOSSKILLER
            double bosskiller =(100L+pdata.bossDamage)/100.0;
            _damage = MathUtility.GetDamageMultiple(_damage,bosskiller);
        }

        SingleEnemyData target;
        if(_isBoss){
            target = data._playerHoldData._pinfo._bossData;
        }
        else{
            target = data._playerHoldData._pinfo._enemyData;
        }
        target.Damage(_damage);
        // State 2 is set when life is at or below zero, otherwise state 1.
        target._state = target._enemyLife._number <=0 ? 2 : 1;
        // Each particle lands at a random spot inside a 40×40 box; the five boxes sit around the
        // centre of the damage area.
        _ptParticles.add(new Point(110+(int)(Math.random()*40),67+(int)(Math.random()*40)));
        _ptParticles.add(new Point(170+(int)(Math.random()*40),127+(int)(Math.random()*40)));
        _ptParticles.add(new Point(170+(int)(Math.random()*40),67+(int)(Math.random()*40)));
        _ptParticles.add(new Point(110+(int)(Math.random()*40),127+(int)(Math.random()*40)));
        _ptParticles.add(new Point(140+(int)(Math.random()*40),140+(int)(Math.random()*40)));
    }

    public void DrawParticleEffect(int startFrm,boolean isCritical,Point position,GameSystemInfo sysInfo,Canvas canvas,Rect drawPic){
        int nowFrm = _NowFrame-startFrm;
        // A particle shows for six frames, from startFrm to startFrm+5, growing from 8 px to 32 px
        // while its alpha rises from 0 to 255.
        if(0<=nowFrm && 5>=nowFrm){
            double ratio = nowFrm/5.0;
            int drwsize = (int)(24*ratio)+8;
            if(isCritical){
                //クリティカルの場合は、1.5倍で表示
                drwsize = (int)(drwsize*1.5);
            }
            // A fresh Paint carries the alpha, so the caller's paint keeps its own alpha.
            Paint draw = new Paint();
            draw.setAlpha((int)(255*ratio));
            FrameBase basePic = new FrameBase(new Point(position.x-drwsize/2,position.y-drwsize/2),new Point(drwsize,drwsize),drawPic);
            basePic.draw(_effect._bmpUse,sysInfo,canvas,draw);
        }
    }
}
