/*
 * Animates one magic attack over ten frames and applies its damage to the current enemy or boss.
 * StartEffect must run before the first Draw: it rolls the damage and the critical hit, and it
 * stores the explosion point that Draw reads from _ptParticles. Draw then layers its pieces by
 * frame: the bolt flying from the caster's slot, the casting flash at that slot, the explosion,
 * and the rising damage number. FinishEffect subtracts the stored damage from the chosen target
 * and records whether it survived.
 */
package Effect;

import Data.SingleEnemyData;
import Data.SinglePartyData;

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

// 魔法攻撃時のエフェクト
public class MagicEffect extends EffectsBase 
{
	/**
	 * Screen areas of the sixteen party slots, indexed by the pos given to the constructor. Each
	 * is 40 wide and 48 tall, with indices 0-7 on the row from y 176 and 8-15 on the row below.
	 * Within a row, 4 and 5 sit at the left edge and 6 and 7 at the right of 0-3.
	 */
	public Rect[] RectParty = new Rect[]
    {    	// 前衛０ １ ２ ３ 後衛４ ５ ６ ７ 前衛ボス８ ９ １０　１１　後衛ボス１２ １３ １４ １５
    	new Rect(80,176,120,224),new Rect(120,176,160,224),new Rect(160,176,200,224),new Rect(200,176,240,224),new Rect(0,176,40,224),new Rect(40,176,80,224),new Rect(240,176,280,224),new Rect(280,176,320,224),
    	new Rect(80,224,120,272),new Rect(120,224,160,272),new Rect(160,224,200,272),new Rect(200,224,240,272),new Rect(0,224,40,272),new Rect(40,224,80,272),new Rect(240,224,280,272),new Rect(280,224,320,272),
    	
    };

    long _damage = 0;
    boolean _isDead = false;
    boolean _isCritical = false;
    double dir = 0f;
    int attackEffectKind = 0;

    List<Point> _ptParticles = new ArrayList<Point>();
    
    BitmapNumber _bmpNum;
    EffectParts _effect;
    int _attackPos;
    int _skval;
    boolean _isBoss;
    
    public MagicEffect(int pos, int effectkind, int skillVal, EffectParts effectParts, BitmapNumber bmpNum, boolean isBoss)
    {
    	super(EffectKind.Effect_Elase, new Point(0, 0), new Point(0, 0), null); 

    	// Ten frames in total. The bolt uses frames 0-3, the flash 0-8, the explosion 4-9 and the
    	// damage text frame 4 onward.
    	_AllFrame = 10;
    	_bmpNum = bmpNum;
        // Random drift angle in [-π/2, π/2). Its cosine is never negative, so the damage number
        // never moves down while drifting left or right.
        dir = ((Math.random()*Math.PI) - (Math.PI/2));

        _effect = effectParts;
        _attackPos = pos;
        attackEffectKind = effectkind;
        _skval = skillVal; 
        _isBoss =isBoss;
    }

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) 
	{
        // 攻撃時の魔法弾を飛ばす。
        int dmgfrm = _NowFrame;
        if(dmgfrm < 4)
        {
        	Rect drawbolt = _effect.GetAttackEffectBolt(attackEffectKind);
        	// The bolt starts just left of the caster slot's top edge and ends centred on x 152.
        	// For example, slot 0 with a 40-wide bolt starts at x 60 and ends at x 132, so at
        	// frame 1 (offset 1/3) it is at x 84.
        	Point startpt = new Point(RectParty[_attackPos].left - (drawbolt.width() - 20),RectParty[_attackPos].top);
        	Point endPt = new Point(152 - (drawbolt.width() / 2),118);
        	
        	// Progress is 0, 1/3, 2/3 and 1 over frames 0-3, so the bolt lands on the end point at
        	// frame 3.
        	double offset = dmgfrm / 3d;
        	if(1d < offset)
        		offset = 1d;
        	int offsetx = (int)((endPt.x - startpt.x) * offset);
        	int offsety = (int)((endPt.y - startpt.y) * offset);
        	
	        FrameBase boltPic = new FrameBase(new Point(startpt.x + offsetx,startpt.y + offsety),
	        		PartsBase.GetPartsSize(drawbolt), drawbolt);
	        boltPic.draw(_effect._bmpUse, sysinfo, canvas, paint); 
        }
        
	       
        // Casting flash centred 24 px right of and below the slot's top-left corner, from frame 0;
        // GetMagFrm chooses the image per frame.
        DrawPartMag(0, _isCritical, new Point(RectParty[_attackPos].left + 24,RectParty[_attackPos].top + 24), sysinfo, canvas,_effect.GetMagFrm(attackEffectKind,_NowFrame) );

        // Explosion from frame 4 at the random point StartEffect stored; get(0) throws if
        // StartEffect has not run yet.
        DrawParticleEffect(4, _isCritical, _ptParticles.get(0), sysinfo, canvas,_effect.GetAttackEffectPart(attackEffectKind) );

        drawDmg(sysinfo, canvas, paint);


        
	}

	/**
	 * Draws the damage value and the TEXT_DMG label from frame 4 on, moving them along dir over
	 * five frames up to 32 px sideways and 64 px up, then holding. Critical hits use the larger
	 * manual-size number and place the label further right and down.
	 */
	private void drawDmg(GameSystemInfo sysinfo, Canvas canvas, Paint paint) 
	{
        // ダメージ数値
        int dmgfrm = _NowFrame - 3;
        
        if(dmgfrm > 0)
        {
        	// ダメージフレームが進んだら、ダメージ数値描画
        	// 上方向にダメージ数値が上がっていく。直線移動。
        	
        	// ５フレームかけて移動
        	double offset = dmgfrm / 5d;
        	if(1d < offset)
        		offset = 1d;
        	
           	int offsetx = (int)(Math.sin(dir) * offset * 32d);
           	// Example: dir 0 at frame 6 gives offset 3/5, so offsetx is 0 and offsety is 38,
           	// putting the number at (160, 80).
           	int offsety = (int)(Math.cos(dir) * offset * 64d);
       
           	if(_isCritical)
           	{
           		_bmpNum.DrawNumberForManualSize(new Point(offsetx + 160, 118 - offsety), _damage, 12, attackEffectKind, sysinfo, canvas, paint, true);

           		FrameBase txDmg = new FrameBase(new Point(offsetx + 172, 136 - offsety),
           				PartsBase.GetPartsSize(_effect.TEXT_DMG), _effect.TEXT_DMG);
                txDmg.draw(_effect._bmpUse, sysinfo, canvas, paint); 
           	}
           	else
           	{
           		_bmpNum.DrawSmallNumber(new Point(offsetx + 160, 118 - offsety), _damage, attackEffectKind, sysinfo, canvas, paint, true);
           		
        		FrameBase txDmg = new FrameBase(new Point(offsetx + 168, 126 - offsety),
        				PartsBase.GetPartsSize(_effect.TEXT_DMG), _effect.TEXT_DMG);
                txDmg.draw(_effect._bmpUse, sysinfo, canvas, paint); 
           	}
 
        }
	}


	@Override
	public void StartEffect(Generaldata data) 
	{
    	SinglePartyData pdata = data._playerHoldData._pinfo.GetPartyData();
    	
    	_damage = pdata.GetMagDamage(data._playerHoldData, _attackPos, attackEffectKind);
        
    	// The skill value is a percentage: 1000 damage with _skval 150 becomes 1500, and the cast
    	// drops any fraction.
    	_damage = (long)(_damage * (_skval / 100d)); 	// スキル値（％）で威力を調整


    	int criup = (int)pdata.criticalRatio;
    	long criratio = 200 + pdata.criticalDamage;
        
        // rnd is uniform over 0-999, so the critical chance is (criticalRatio + 10) in 1000. A
        // ratio of 40 hits when rnd < 50, which is 5%.
        int rnd = (int)(Math.random() * 10000) % 1000;
        
        if(rnd < criup + 10) // クリティカル
        {
        	// The critical multiplier is (200 + criticalDamage) percent, so criticalDamage 50
        	// multiplies the damage by 2.5.
        	_damage =  (long)(((double)_damage) * criratio / 100d);
        	_isCritical = true;
        }
        
        // The explosion centre is picked once per effect, with x in 110-209 and y in 67-166.
        _ptParticles.add(new Point((int)(Math.random() * 100) + 110, (int)(Math.random() * 100) + 67));
        
	}

	@Override	// 指定フレームに、ダメージを与える
	public void FinishEffect(Generaldata data) 
	{
		SingleEnemyData target;
		
		if(_isBoss)
		{
			target = data._playerHoldData._pinfo._bossData;
		}
		else
		{
			target = data._playerHoldData._pinfo._enemyData;
		}
		
		target.Damage(_damage);
		
		data._playerHoldData._playsoundID = 2;
		
		// State becomes 1 while the target's life stays above zero and 2 otherwise.
		target._state = (target._enemyLife._number > 0)? 1 : 2;
	}
	
	
	
	/**
	 * Grows from 8 px to 32 px (48 on a critical) over frames startFrm to startFrm+5 while fading
	 * in, centred on position. A separate Paint carries the alpha, so the caller's paint is not
	 * touched.
	 */
	public void DrawParticleEffect(int startFrm, boolean isCritical, Point position, GameSystemInfo sysInfo, Canvas canvas, Rect drawPic)
    {
        // 攻撃が確定した時の爆発エフェクト。
        // ５フレかけて大きくしながらフェードインする。
        int nowFrm = _NowFrame - startFrm;
        
        if(nowFrm < 0 || 5 < nowFrm)
        	return;
        
        double ratio = (double)nowFrm / 5;
        
        int drwsize = (int)(24d * ratio) + 8;
        
        if(isCritical)
        	drwsize = (int)(drwsize * 1.5d); 
        
        Paint draw = new Paint();
        draw.setAlpha((int)(255d * ratio));
        
        FrameBase basePic = new FrameBase(new Point(position.x - (drwsize / 2), position.y - (drwsize / 2)),
        		new Point(drwsize, drwsize), drawPic);

        basePic.draw(_effect._bmpUse, sysInfo, canvas, draw); 
    }
        
    /**
     * Same scheme over nine frames: grows from 8 px to 40 px (60 on a critical) while fading out.
     * At frame 4, ratio 0.5 gives 24 px at alpha 127.
     */
    public void DrawPartMag(int startFrm, boolean isCritical, Point position, GameSystemInfo sysInfo, Canvas canvas,Rect drawPic) 
    {

        // 魔法発動時のエフェクト。８フレかけて大きくしながら次第にフェードアウト。
        int nowFrm = _NowFrame - startFrm;
        
        if(nowFrm < 0 || 8 < nowFrm)
        	return;
        
        double ratio = (double)nowFrm / 8;
        
        int drwsize = (int)(32d * ratio) + 8;
        
        if(isCritical)
        	drwsize = (int)(drwsize * 1.5d); 
        
        Paint draw = new Paint();
        draw.setAlpha((int)(255d * (1d - ratio)));
        
        FrameBase basePic = new FrameBase(new Point(position.x - (drwsize / 2), position.y - (drwsize / 2)),
        		new Point(drwsize, drwsize), drawPic);

        basePic.draw(_effect._bmpUse, sysInfo, canvas, draw); 
    }


}
