/*
 * Plays the on-screen sequence for a king's skill and applies its result to game data, with
 * _AllFrame set to 35. StartEffect runs first: it stores the skill's next-time value, and either
 * computes _damage and five random burst centres, or fills _targetPositions with party slots and
 * stores the effect duration. Draw then uses the frame counter to slide in a banner, hold it, and
 * from frame 25 draw bursts, the damage number or rising buff icons. FinishEffect applies _damage
 * to the boss or the normal enemy. Draw reads _ptParticles indices 0-4 for damage skills, so
 * StartEffect must have filled them before frame 28.
 */
package Effect;

import Data.SingleCharacterData;
import Data.SingleEnemyData;
import Data.SingleKingData;
import Data.SinglePartyData;

import RenmeRix.DisplayTextBase;

import Factory.CharcterParameterFactory;
import Factory.KingDataFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.KingCharParts;
import CyleNor.PartsBase;

import Utility.DrawUtility;
import Utility.MathUtility;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

/**
 * スキル発動演出
 */
public class EffectSkill extends EffectsBase{
	Point _startPos = new Point(0,0);
	/**
	 * Angle in radians for the damage number's drift. It stays 0, so DrawDamage gets sin(0) = 0
	 * horizontally and cos(0) = 1 vertically, and the number moves straight up.
	 */
	double dir = 0;
	/**
	 * Centres of the five burst sprites, added by StartEffect in a fixed order. Draw reads them by
	 * index 0-4 for the damage skills.
	 */
	List<Point> _ptParticles = new ArrayList<Point>();

	/**
	 * Computed once in StartEffect, shown by DrawDamage and subtracted from the enemy in
	 * FinishEffect.
	 */
	long _damage = 0;
	boolean _isDead = false;

	/**縦に長い**/
	public Rect[] RectParty={
			new Rect(80,176,120,224),
			new Rect(120,176,160,224),
			new Rect(160,176,200,224),
			new Rect(200,176,240,224),
			new Rect(0,176,40,224),
			new Rect(40,176,80,224),
			new Rect(240,176,280,224),
			new Rect(280,176,320,224),
			new Rect(80,224,120,272),
			new Rect(120,224,160,272),
			new Rect(160,224,200,272),
			new Rect(200,224,240,272),
			new Rect(0,224,40,272),
			new Rect(40,224,80,272),
			new Rect(240,224,280,272),
			new Rect(280,224,320,272),

	};

	/**
	 * Party slot indexes whose members get buff icons. Each value indexes RectParty, which has 16
	 * entries of 40x48, so values must stay within 0-15.
	 */
	List<Integer> _targetPositions = new ArrayList<Integer>();


	/**
	 * Supplies the sprite rects and the bitmap used for every banner, burst and icon draw.
	 */
	EffectParts _effect;
	KingCharParts _kingParts;
	DisplayTextBase _baseTx;

	int _kingindex;
	/**
	 * Selects the branch in Draw, FinishEffect and StartEffect, and indexes KING_SKILL_TEXT for
	 * the banner label.
	 */
	int _skillID;

	BitmapNumber _bmpNum;

	/**
	 * Decides whether FinishEffect damages the boss data or the normal enemy data.
	 */
	boolean _isBoss;

	/**
	 * コンストラクタ
	 * @param StartPosition 基準にする位置
	 */
	public EffectSkill(Point StartPosition ,int skillid,int kingIndex , BitmapNumber bmpNum , EffectParts effectparts ,KingCharParts kingparts,DisplayTextBase baseTx,boolean isBoss){

		// The start position is also stored in _startPos below. The zero size and null bitmap
		// are passed as the base's fixed values.
		super(EffectKind.Effect_Elase,StartPosition,new Point(0,0),null);
		// Frames 0-4 slide the banner in, frames 5-24 hold it, and from 25 the skill visuals run.
		// Burst and icon draws start at 28 and cover six frames (28-33).
		_AllFrame = 35;

		_effect = effectparts;
		_kingParts = kingparts;
		_baseTx = baseTx;

		_kingindex = kingIndex;
		_skillID = skillid;
		_bmpNum = bmpNum;
		_startPos = StartPosition;

		_isBoss = isBoss;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint) {

		// Intro phase. ratio runs 0.0, 0.2 … 0.8, so the banner never reaches full height here. At
		// frame 2, size = (int)(64*0.4) = 25, drawn from y 216-12 = 204, centred on y 216.
		if(_NowFrame < 5){
			Point ptDraw = new Point(0,216);
			double ratio = (_NowFrame / 5.0);
			int size = (int)(64 * ratio);

			int type = KingDataFactory.GetKingType(_kingindex);
			FrameBase baseBack = new FrameBase(new Point(ptDraw.x,ptDraw.y - size/2),new Point(320,size),_effect.SKILL_BACKCOLOR[type]);
			baseBack.draw(_effect._bmpUse, sysinfo, canvas, paint);

			// The "use skill" text enters from the left: offset is -320 at frame 0 and
			// (int)(0.2*-320) = -64 at frame 4.
			int offset = (int)((1.0 - ratio) * -320);
			FrameBase baseText = new FrameBase(new Point(ptDraw.x + 16 + offset,ptDraw.y - 24),PartsBase.GetPartsSize(_effect.TEXT_USESKILL),_effect.TEXT_USESKILL);
			baseText.draw(_effect._bmpUse, sysinfo, canvas, paint);

			// The skill-name plate and its text enter from the right by the mirror amount, +320
			// down to +64.
			int offsettx = (int)((1.0 - ratio) * 320);
			FrameBase baseTextBack = new FrameBase(new Point(ptDraw.x + 192 + offsettx,ptDraw.y ),PartsBase.GetPartsSize(_effect.BACK_SKILLNAME),_effect.BACK_SKILLNAME);
			baseTextBack.draw(_effect._bmpUse, sysinfo, canvas, paint);

			DrawUtility.drawText(new Point(ptDraw.x + 200 + offsettx,ptDraw.y + 20),_baseTx.KING_SKILL_TEXT[_skillID], Color.BLACK,12, sysinfo, canvas);

			// A separate Paint carries the fade, so the shared paint's alpha is not changed. Alpha
			// is 0 at frame 0 and 204 at frame 4.
			Paint paintking = new Paint();
			paintking.setAlpha((int)(255 * ratio));
			FrameBase baseking = new FrameBase(new Point(ptDraw.x + 140,ptDraw.y - 20),new Point(40,40),_kingParts.GetKingPic(_kingindex));
			baseking.draw(_kingParts._bmpUse, sysinfo, canvas, paintking);

		}else if(_NowFrame < 25){

			// Hold phase: the same layout at the full 64-pixel height with all slide offsets at
			// zero, so there is no jump at frame 5.
			Point ptDraw = new Point(0,216);
			int type = KingDataFactory.GetKingType(_kingindex);
			FrameBase baseBack = new FrameBase(new Point(ptDraw.x,ptDraw.y - 32),new Point(320,64),_effect.SKILL_BACKCOLOR[type]);
			baseBack.draw(_effect._bmpUse, sysinfo, canvas, paint);

			FrameBase baseText = new FrameBase(new Point(ptDraw.x + 16,ptDraw.y - 24),PartsBase.GetPartsSize(_effect.TEXT_USESKILL),_effect.TEXT_USESKILL);
			baseText.draw(_effect._bmpUse, sysinfo, canvas, paint);

			FrameBase baseTextBack = new FrameBase(new Point(ptDraw.x + 192,ptDraw.y ),PartsBase.GetPartsSize(_effect.BACK_SKILLNAME),_effect.BACK_SKILLNAME);
			baseTextBack.draw(_effect._bmpUse, sysinfo, canvas, paint);

			DrawUtility.drawText(new Point(ptDraw.x + 200,ptDraw.y + 20),_baseTx.KING_SKILL_TEXT[_skillID], Color.BLACK,12, sysinfo, canvas);

			FrameBase baseking = new FrameBase(new Point(ptDraw.x + 140,ptDraw.y - 20),new Point(40,40),_kingParts.GetKingPic(_kingindex));
			baseking.draw(_kingParts._bmpUse, sysinfo, canvas, paint);

		}else{
			// From frame 25 the banner is gone and only the skill-specific visuals are drawn. Any
			// skill ID not listed draws nothing.
			switch(_skillID){

			case 19://すべて物理ダメージ
			case 0:
				// Five bursts all start at frame 28 and grow to 96x96 around the centres chosen in
				// StartEffect.
				DrawParticle(28,_ptParticles.get(0) ,new Point(96,96), sysinfo, canvas, paint , _effect.EFFECT_NONE_PARTICLE);
				DrawParticle(28,_ptParticles.get(1) ,new Point(96,96), sysinfo, canvas, paint , _effect.EFFECT_NONE_PARTICLE);
				DrawParticle(28,_ptParticles.get(2) ,new Point(96,96), sysinfo, canvas, paint , _effect.EFFECT_NONE_PARTICLE);
				DrawParticle(28,_ptParticles.get(3) ,new Point(96,96), sysinfo, canvas, paint , _effect.EFFECT_NONE_PARTICLE);
				DrawParticle(28,_ptParticles.get(4) ,new Point(96,96), sysinfo, canvas, paint , _effect.EFFECT_NONE_PARTICLE);
				// The damage number starts at frame 25, three frames before the bursts.
				DrawDamage(25, sysinfo, canvas, paint);
				break;

			// Same visuals as the physical group. The damage amount differs only through
			// StartEffect.
			case 4: //すべて強魔ダメージ
			case 12: //すべて強魔ダメージ
			case 15: //すべて強魔ダメージ
			case 23: //すべて魔法ダメージ
			case 28: //すべて強魔ダメージ
				DrawParticle(28,_ptParticles.get(0) ,new Point(96,96), sysinfo, canvas, paint , _effect.EFFECT_NONE_PARTICLE);
				DrawParticle(28,_ptParticles.get(1) ,new Point(96,96), sysinfo, canvas, paint , _effect.EFFECT_NONE_PARTICLE);
				DrawParticle(28,_ptParticles.get(2) ,new Point(96,96), sysinfo, canvas, paint , _effect.EFFECT_NONE_PARTICLE);
				DrawParticle(28,_ptParticles.get(3) ,new Point(96,96), sysinfo, canvas, paint , _effect.EFFECT_NONE_PARTICLE);
				DrawParticle(28,_ptParticles.get(4) ,new Point(96,96), sysinfo, canvas, paint , _effect.EFFECT_NONE_PARTICLE);
				DrawDamage(25, sysinfo, canvas, paint);
				break;
			case 10://魔法強化
			case 29://魔法強化
			case 18://魔法強化
			case 3://魔法強化
				{
					Rect[] up = _effect.GetPowUpEffect(0);//どれが光っていくかは変わり号なので０入れとく
					for(int ichk = 0;ichk < _targetPositions.size();ichk ++){
						int pos = _targetPositions.get(ichk);
						// For each target, a power-up strip starts at the slot's bottom edge (top
						// + 48, since slots are 48 tall) and rises 48 pixels. A plus icon starts 8
						// pixels right at top + 32.
						DrawParticleMove(28,new Point(RectParty[pos].left , RectParty[pos].top + 48) ,new Point(0,-48), sysinfo, canvas, paint , up);
						DrawParticleMove(28,new Point(RectParty[pos].left + 8, RectParty[pos].top + 32) ,new Point(0,-48), sysinfo, canvas, paint , _effect.MAG_PLUS);
					}
				}
				break;

			case 11: //魔法攻撃強化
			case 9: //魔法攻撃強化
			case 22:
				{
					Rect[] up = _effect.GetPowUpEffect(0);//どれが光っていくかは変わり号なので０入れとく
					for(int ichk = 0;ichk < _targetPositions.size();ichk ++){
						int pos = _targetPositions.get(ichk);
						DrawParticleMove(28,new Point(RectParty[pos].left , RectParty[pos].top + 48) ,new Point(0,-48), sysinfo, canvas, paint , up);
						DrawParticleMove(28,new Point(RectParty[pos].left + 8,RectParty[pos].top + 32) ,new Point(0,-48), sysinfo, canvas, paint , _effect.MAG_PLUS);
						// This group shows both the magic and the attack plus icons at the same
						// time.
						DrawParticleMove(28,new Point(RectParty[pos].left ,RectParty[pos].top + 32) ,new Point(0,-48), sysinfo, canvas, paint , _effect.ATK_PLUS);
					}
				}
				break;

			case 25://剣舞
			case 14://剣舞
			case 1://全員攻撃力UP
			case 27://剣狂技
			case 35://剣狂技
			case 34://剣狂技
				{
					Rect[] up = _effect.GetPowUpEffect(-1);
					for(int ichk = 0;ichk < _targetPositions.size();ichk ++){
						int pos = _targetPositions.get(ichk);
						DrawParticleMove(28,new Point(RectParty[pos].left , RectParty[pos].top + 48) ,new Point(0,-48), sysinfo, canvas, paint , up);
						DrawParticleMove(28,new Point(RectParty[pos].left + 8,RectParty[pos].top + 32) ,new Point(0,-48), sysinfo, canvas, paint , _effect.ATK_PLUS);
					}
				}
				break;
			case 7://経験値2倍
			case 2://経験値2倍
			case 32://経験値2倍
			case 36://経験値2倍
				{
					Rect[] up = _effect.GetPowUpEffect(0);//どれが光っていくかは変わり号なので０入れとく
					for(int ichk = 0;ichk < _targetPositions.size();ichk ++){
						int pos = _targetPositions.get(ichk);
						DrawParticleMove(28,new Point(RectParty[pos].left , RectParty[pos].top + 48) ,new Point(0,-48), sysinfo, canvas, paint , up);
						DrawParticleMove(28,new Point(RectParty[pos].left + 8,RectParty[pos].top + 32) ,new Point(0,-48), sysinfo, canvas, paint , _effect.EXP_PLUS);
					}
				}
				break;
			// The element skills show only the element icon, with no power-up strip.
			case 20://水魔攻撃力2倍
				for(int ichk = 0;ichk < _targetPositions.size();ichk ++){
					int pos = _targetPositions.get(ichk);
					DrawParticleMove(28,new Point(RectParty[pos].left + 8,RectParty[pos].top + 32) ,new Point(0,-48), sysinfo, canvas, paint , _effect.WATER_PLUS);
				}
				break;
			case 24://土魔攻撃力2倍
				for(int ichk = 0;ichk < _targetPositions.size();ichk ++){
					int pos = _targetPositions.get(ichk);
					DrawParticleMove(28,new Point(RectParty[pos].left + 8,RectParty[pos].top + 32) ,new Point(0,-48), sysinfo, canvas, paint , _effect.EARTH_PLUS);
				}
				break;
			case 33://炎魔攻撃力2倍
				for(int ichk = 0;ichk < _targetPositions.size();ichk ++){
					int pos = _targetPositions.get(ichk);
					DrawParticleMove(28,new Point(RectParty[pos].left + 8,RectParty[pos].top + 32) ,new Point(0,-48), sysinfo, canvas, paint , _effect.FIRE_PLUS);
				}
				break;

			default:
				break;
			}
		}
	}

	/**
	 * The number rises over five frames, then stays put because offset is clamped at 1. At frame
	 * 27, frm = 2, offset = 0.4 and offsety = (int)(0.4*64) = 25, so the number is drawn at y
	 * 118-25 = 93. The damage label sits 12 right of it and 18 below.
	 */
	private void DrawDamage(int startFrm , GameSystemInfo sysinfo,Canvas canvas,Paint paint){

		int frm = _NowFrame - startFrm;
		if(frm >= 0){

			double offset = frm / 5.0 ;
			if(1.0 < offset){
				offset = 1.0;
			}

			int offsetx = (int)(Math.sin(dir) * offset * 32);
			int offsety = (int)(Math.cos(dir) * offset * 64);

			_bmpNum.DrawNumberForManualSize(new Point(offsetx + 160, 118 - offsety),_damage, 16, 0, sysinfo, canvas, paint,true);
			FrameBase txDmg = new FrameBase(new Point(offsetx + 172, 136 - offsety),PartsBase.GetPartsSize(_effect.TEXT_DMG),_effect.TEXT_DMG);
			txDmg.draw(_effect._bmpUse, sysinfo, canvas, paint);
		}
	}

	/**
	 * Grows the sprite from zero to the full size around a fixed centre for frm 0-5, six frames
	 * inclusive. With size 96 at frm 2, the side is (int)(96*0.4) = 38 and the top-left is the
	 * centre minus 19.
	 */
	private void DrawParticle(int startFrm , Point centerPoint ,Point size, GameSystemInfo sysinfo,Canvas canvas,Paint paint , Rect perTx){

		int frm = _NowFrame - startFrm;
		if(frm >= 0 && 5 >= frm){
			double offset = (frm) / 5.0 ;

			int xoffset = (int)(size.x * offset);
			int yoffset = (int)(size.y * offset);
			Point sizeTx = new Point(xoffset,yoffset);
			Point nowPosition = new Point(centerPoint.x - (sizeTx.x / 2),centerPoint.y - (sizeTx.y / 2));
			FrameBase frmDraw = new FrameBase(nowPosition , sizeTx, perTx);
			frmDraw.draw(_effect._bmpUse, sysinfo, canvas, paint);
		}
	}
	/**
	 * Moves a sprite in a straight line from start to start + move over frm 0-5. The sprite cycles
	 * through perTx using frm % length. With move (0,-48) at frm 3, yoffset = (int)(-28.8) = -28
	 * because the cast truncates toward zero.
	 */
	private void DrawParticleMove(int startFrm , Point start ,Point move, GameSystemInfo sysinfo,Canvas canvas,Paint paint , Rect[] perTx){

		int frm = _NowFrame - startFrm;
		if(frm >= 0 && 5 >= frm){
			double offset = (frm) / 5.0 ;

			Point sizeTx = PartsBase.GetPartsSize(perTx[frm % perTx.length]);
			int xoffset = (int)(move.x * offset);
			int yoffset = (int)(move.y * offset);
			Point nowPosition = new Point(start.x + xoffset,start.y + yoffset);
			FrameBase frmDraw = new FrameBase(nowPosition , sizeTx, perTx[frm % perTx.length]);
			frmDraw.draw(_effect._bmpUse, sysinfo, canvas, paint);
		}
	}

	@Override
	public void FinishEffect(Generaldata data){
		// Only the listed skill IDs change enemy data. The other skills act through the duration
		// set in StartEffect.
		switch(_skillID){
		case 0://ランダムでダメージ
		case 4://ランダムでダメージ 強魔
		case 12://ランダムでダメージ 強魔
		case 15://ランダムでダメージ 強魔
		case 19:
		case 23://魔法
		case 28://魔法
		case 34://剣狂技
		case 33://魔法
		case 32://剣王技
			{
				SingleEnemyData target = null;
				if(_isBoss){
					target = data._playerHoldData._pinfo._bossData;
				}else{
					target = data._playerHoldData._pinfo._enemyData;
				}
				target.Damage(_damage);
				// State becomes 2 when life has dropped to zero or below, otherwise 1.
				target._state = target._enemyLife._number <= 0 ? 2:1;
			}
			break;
		}
	}



	@Override
	public void StartEffect(Generaldata data){

		// The party whose damage values and slots feed the damage formulas and target selection.
		SinglePartyData pdata = data._playerHoldData._pinfo.GetPartyData();//敵場にいるやつの逆

		SingleKingData nowSelectKing = data._playerHoldData._kings.GetKingData(_kingindex);
		int[] skillList = KingDataFactory.GetKingSkills(nowSelectKing ,_kingindex);
		int indexKingskill = 0;
		// Finds where _skillID sits in this king's skill list, so the time arrays are written at
		// the matching slot. If the ID is absent the index stays 0, and if it appears twice the
		// last match wins.
		for(int ichk = 0;ichk < skillList.length; ichk ++){
			if(_skillID == skillList[ichk]){
				indexKingskill = ichk;
			}
		}
		// Written for every skill, including those not listed in the switch below.
		nowSelectKing._delayTimes[indexKingskill]._number = KingDataFactory.GetKingNextTime(_skillID);

		switch(_skillID){

		case 19:
		case 0:
			// Damage is the party tap damage scaled by 10 through GetDamageMultiple.
			_damage = pdata.GetTapDamage(data._playerHoldData);
			_damage = MathUtility.GetDamageMultiple(_damage, 10.0);
			// Each centre is random within a 40x40 box. The boxes start at (110,67), (170,127),
			// (170,67), (110,127) and (140,140), giving four corners plus one lower middle. Draw
			// relies on this order only through the count of five.
			_ptParticles.add(new Point((int)(Math.random() * 40) + 110 ,(int)(Math.random() * 40) + 67));
			_ptParticles.add(new Point((int)(Math.random() * 40) + 170 ,(int)(Math.random() * 40) + 127));
			_ptParticles.add(new Point((int)(Math.random() * 40) + 170 ,(int)(Math.random() * 40) + 67));
			_ptParticles.add(new Point((int)(Math.random() * 40) + 110 ,(int)(Math.random() * 40) + 127));
			_ptParticles.add(new Point((int)(Math.random() * 40) + 140 ,(int)(Math.random() * 40) + 140));
			break;

		case 4://ランダムでダメージ 強魔
		case 12://ランダムでダメージ 強魔
			_damage = pdata.GetTapDamage(data._playerHoldData);
			// Same as the physical case but scaled by 20.
			_damage = MathUtility.GetDamageMultiple(_damage, 20.0);
			_ptParticles.add(new Point((int)(Math.random() * 40) + 110 ,(int)(Math.random() * 40) + 67));
			_ptParticles.add(new Point((int)(Math.random() * 40) + 170 ,(int)(Math.random() * 40) + 127));
			_ptParticles.add(new Point((int)(Math.random() * 40) + 170 ,(int)(Math.random() * 40) + 67));
			_ptParticles.add(new Point((int)(Math.random() * 40) + 110 ,(int)(Math.random() * 40) + 127));
			_ptParticles.add(new Point((int)(Math.random() * 40) + 140 ,(int)(Math.random() * 40) + 140));
			break;

		case 15://ランダムでダメージ 強魔
			// Uses the party's total magic damage instead of tap damage, scaled by 20.
			_damage = pdata.GetMagDamageAll(data._playerHoldData);
			_damage = MathUtility.GetDamageMultiple(_damage, 20.0);
			_ptParticles.add(new Point((int)(Math.random() * 40) + 110 ,(int)(Math.random() * 40) + 67));
			_ptParticles.add(new Point((int)(Math.random() * 40) + 170 ,(int)(Math.random() * 40) + 127));
			_ptParticles.add(new Point((int)(Math.random() * 40) + 170 ,(int)(Math.random() * 40) + 67));
			_ptParticles.add(new Point((int)(Math.random() * 40) + 110 ,(int)(Math.random() * 40) + 127));
			_ptParticles.add(new Point((int)(Math.random() * 40) + 140 ,(int)(Math.random() * 40) + 140));
			break;

		case 23://全体魔ダメージ
		case 28://全体魔ダメージ
			_damage = pdata.GetMagDamageAll(data._playerHoldData);
			_damage = MathUtility.GetDamageMultiple(_damage, 10.0);
			_ptParticles.add(new Point((int)(Math.random() * 40) + 110 ,(int)(Math.random() * 40) + 67));
			_ptParticles.add(new Point((int)(Math.random() * 40) + 170 ,(int)(Math.random() * 40) + 127));
			_ptParticles.add(new Point((int)(Math.random() * 40) + 170 ,(int)(Math.random() * 40) + 67));
			_ptParticles.add(new Point((int)(Math.random() * 40) + 110 ,(int)(Math.random() * 40) + 127));
			_ptParticles.add(new Point((int)(Math.random() * 40) + 140 ,(int)(Math.random() * 40) + 140));
			break;

		case 2:
		case 16://剣士、軽歩、重戦
		case 18://参照はどれも剣
			// The duration is stored at the same slot index as the delay above. Targets are then
			// the open party slots whose character type is 0.
			nowSelectKing._effectingTimes[indexKingskill]._number = KingDataFactory.GetKingEffectiveTime(_skillID);
			Addtarget(data,pdata,0);
			break;

		case 14://剣士攻撃力UP
		case 34://剣狂技
		case 35://剣狂技
		case 32://剣王技
			nowSelectKing._effectingTimes[indexKingskill]._number = KingDataFactory.GetKingEffectiveTime(_skillID);
		    // The same as above, but only members of character type 3 are targeted.
		    Addtarget(data,pdata,3);
			break;

		case 25://剣献灯
		case 27://剣狂技
		case 5:
		case 6:
			nowSelectKing._effectingTimes[indexKingskill]._number = KingDataFactory.GetKingEffectiveTime(_skillID);
			Addtarget(data,pdata,1);
			break;

		case 9://騎士、重戦
		case 11://参照はどれも剣
		case 22://砲兵攻撃フォロー
		case 29://軽法、重法
		case 30:
			nowSelectKing._effectingTimes[indexKingskill]._number = KingDataFactory.GetKingEffectiveTime(_skillID);
			Addtarget(data,pdata,2);
			break;

		case 13://使用時にゴールド増加
		case 31://使用時にゴールドマナ薬増加
		case 17://使用時にゴールド大幅増加
			nowSelectKing._effectingTimes[indexKingskill]._number = KingDataFactory.GetKingEffectiveTime(_skillID);
			break;

		case 39:
		case 38:
		case 37:
		case 36://剣狂技
		case 26:
		case 21:
		case 8:
			nowSelectKing._effectingTimes[indexKingskill]._number = KingDataFactory.GetKingEffectiveTime(_skillID);
			break;

		case 20://敵水弱点
		case 24://敵土耐性
		case 33://敵炎弱点
		case 1://全員攻撃力UP
		case 3://全員気力UP
		case 7://全員経験値2倍
		case 10://光減退
			nowSelectKing._effectingTimes[indexKingskill]._number = KingDataFactory.GetKingEffectiveTime(_skillID);
			// Unlike Addtarget, this adds every slot index without checking open positions or
			// empty slots.
			for(int ichk = 0;ichk < pdata._partyData.length; ichk ++){//全員分
				_targetPositions.add(ichk);
			}
			break;
		}
	}
	/**
	 * Appends party slot indexes to _targetPositions for members of the given character type. Draw
	 * later turns each index into a RectParty position.
	 */
	private void Addtarget(Generaldata data, SinglePartyData pdata, int charType){

		for(int ichk = 0;ichk < pdata._partyData.length; ichk ++){//全員分

			// Closed positions are skipped before the slot content is read.
			if(!data._playerHoldData._pinfo._isOpenPos[ichk])continue;
			// Negative values mark an empty slot and are skipped. Non-negative values are passed
			// as the character index to GetCharData.
			if(pdata._partyData[ichk] >= 0){//=0だと番号的に問題ありだけど、-1の次のインデックスだから入込
				SingleCharacterData charData = data._playerHoldData._store.GetCharData(pdata._partyData[ichk]);

				// Only members whose character type equals charType are targeted. The values 0-3 come
				// from the skill cases in StartEffect.
				if(CharcterParameterFactory.GetType(charData.GetCharID()) == charType){
					_targetPositions.add(ichk);
				}
			}
		}

	}
}
