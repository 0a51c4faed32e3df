/*
 * Runs the main battle screen of the clicker game. MainAction advances it one frame at a time,
 * OnRelease turns a released touch into pending requests, and SubDraw with DrawMenu paints the
 * result. Apart from menu mode switches and the sound id, a touch does not change game data
 * itself; it sets flags (_attacking, _isGetExp, _isGetWarp, _isPrestaige) or SwitchNumber values
 * (_pushSkill, _tapx, _tapy, _modeFlow) that MainAction calls CheckAction on, reads and clears.
 * _modeFlow picks the phase: 0 is normal battle, 1 shows the prestige confirmation, and 2 waits
 * until the inherited _manager has no effects left before going back to 0. Every method works on
 * the shared player data under _GeneralData._playerHoldData, while the two local EffectManagers
 * and the fairy list are advanced in MainAction and drawn in DrawMenu.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import Data.FairyData;
import Data.RankingData;
import Data.SingleCharacterData;
import Data.SingleEnemyData;
import Data.SingleKingData;
import Data.SinglePartyData;
import Data.StageInfomation;

import Effect.AttackEffect;
import Effect.EffectAddExp;
import Effect.EffectAddExpSkill;
import Effect.EffectBomb;
import Effect.EffectBossEffect;
import Effect.EffectDropEnemy;
import Effect.EffectFairyDrop;
import Effect.EffectGetChar;
import Effect.EffectManager;
import Effect.EffectPrestaige;
import Effect.EffectSkill;
import Effect.EffectWarp;
import Effect.EffectsMilestone;
import Effect.MagicEffect;

import Factory.CharcterParameterFactory;
import Factory.KingDataFactory;
import Factory.SkilldataFactory;

import GameObjects.FrameBase;

import CyleNor.ArenaParts;
import CyleNor.CharacterParts;
import CyleNor.EffectParts;
import CyleNor.KingCharParts;
import CyleNor.KingSkillParts;
import CyleNor.OptionParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.CountDownNumber;
import RalveTra.SwitchNumber;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

/**
 * _GeneralData, _sysInfo, _manager, _bmpNum, _statParts, _assistParts, _gameFrm, _menus, _nowmode,
 * _infoRegion, _baseText and _isHelpDispID are not declared here, so they come from ModeMenuBase
 * or its ancestors.
 */
public class MenuBattle extends ModeMenuBase{
	//ファイル保持関係
	CharacterParts _charParts;
	/**
	 * Sprite-sheet holders built once in the constructor from the given Resources; each one's
	 * _bmpUse bitmap is passed to FrameBase.draw together with a Rect cut from that sheet.
	 */
	OtherParts _otherParts;
	OptionParts _opParts;
	KingCharParts _kingParts;
	KingSkillParts _kingSkillParts;
	EffectParts _effectParts;
	ArenaParts _arenaParts;


	/**
	 * Scale factor for every pulsing aura, indexed by (_gameFrm/2)%10, so one full pulse takes 20
	 * frames. For a 24 px button at 1.2 the aura is (int)28.8 = 28 px and is drawn at 12-28/2 = -2
	 * px from the button corner, which keeps it centred. At 0.4 it is 9 px and drawn at 12-4 = 8.
	 * _auraPulseAlpha is indexed with this array's length, so both arrays must keep the same
	 * length.
	 */
	double[] _auraPulseRatio = new double[]{
		0.4,
		0.6,
		0.8,
		1.0,
		1.1,
		1.2,
		1.1,
		1.0,
		0.8,
		0.6,
	};
	/**
	 * Alpha paired step for step with _auraPulseRatio. The brightest alpha (200) falls on the
	 * largest scale (1.2).
	 */
	int[] _auraPulseAlpha = new int[]{
		80,
		100,
		140,
		160,
		180,
		200,
		180,
		160,
		140,
		100,
	};
	
	
	/**
	 * Shake offsets for a damaged enemy (_state 1), picked by _gameFrm%4 in DrawEnemy, so the
	 * sprite jumps between these four positions on consecutive frames.
	 */
	public Point[] _enemyDmg_offset = new Point[]{
			new Point(5,2),
			new Point(-4,1),
			new Point(3,-2),
			new Point(-5,1),
	};
	
	// クリック可能範囲
	public Rect[] RectParty = {
			new Rect(80,176,120,224),new Rect(120,176,160,224),new Rect(160,176,200,224),new Rect(200,176,240,224),
			new Rect(0,176,40,224),new Rect(40,176,80,224),new Rect(240,176,280,224),new Rect(280,176,320,224),
			new Rect(80,224,120,272),new Rect(120,224,160,272),new Rect(160,224,200,272),new Rect(200,224,240,272),
			new Rect(0,224,40,272),new Rect(40,224,80,272),new Rect(240,224,280,272),new Rect(280,224,320,272),
	};
	/**
	 * One attack-motion counter per party slot, with the same indices as RectParty: slots 0-3 are
	 * the middle four cells of the upper row, 4-5 and 6-7 its outer cells, and 8-15 repeat that
	 * order on the lower row. MainAction sets a counter to 3 when that character attacks and
	 * CheckCharATKFrm lowers it by one per frame. DrawSingleData lifts the sprite by 3 minus the
	 * counter: 0, 1, then 2 px, and it stops lifting at 0.
	 */
	public int[] _attackFrmForChar = new int[]{
			0,0,0,0,
			0,0,0,0,
			0,0,0,0,
			0,0,0,0,
	};
	
	/**
	 * Four 48x48 king-skill buttons; the array index is the skill slot used with
	 * KingDataFactory.GetKingSkills, _delayTimes, _effectingTimes and GetSkillUnlockLv.
	 */
	public Rect[] RectSkills = new Rect[]{
		new Rect(6,280,54,328),
		new Rect(58,280,106,328),
		new Rect(214,280,262,328),
		new Rect(266,280,314,328),
	};
	/**
	 * King seat area (80x48). Tapping it opens the prestige confirmation, but only while the
	 * current stage is past GetRebirthableStage.
	 */
	Rect RectKing = new Rect(120,288,200,336);
	
	/**
	 * Side buttons are 24x24; aura drawing centres on left+12, top+12.
	 */
	Rect RectExp = new Rect(288,56,312,80);
	Rect RectWarp = new Rect(288,88,312,112);
	Rect RectExtra = new Rect(288,120,312,144);
	Rect RectHelp = new Rect(8,56,32,80);
	Rect RectArena = new Rect(8,88,32,112);
	
	// モード制御
	SwitchNumber _modeFlow = new SwitchNumber(0);
	/**
	 * Nothing in MenuBattle or MenuBattleBoss calls SetNext on it, so it stays -1. MainAction
	 * still calls CheckAction on it.
	 */
	SwitchNumber _selectingId = new SwitchNumber(-1);
	/**
	 * Skill slot tapped in OnRelease, or -1 when none; MainAction consumes it and resets _nowNum
	 * to -1 so a skill fires once per tap.
	 */
	SwitchNumber _pushSkill = new SwitchNumber(-1);
	
	/**
	 * Set by a tap on the open field and cleared after MainAction has handled it, so each tap
	 * deals at most one Tap().
	 */
	boolean _attacking = false;
	
	/**
	 * Battle effects (attacks, magic, skills). MainAction only puts the enemy back to state 0
	 * while this manager is empty.
	 */
	EffectManager _damagedEffect = new EffectManager();
	/**
	 * Reward effects (experience, drops), advanced and drawn like _damagedEffect.
	 */
	EffectManager _itemEffect = new EffectManager();
	
	/**
	 * Set by the confirm button in phase 1 and consumed by phase 1 of MainAction.
	 */
	boolean _isPrestaige = false;
	/**
	 * Exp button request. MainAction clears it even when CangetExp no longer holds.
	 */
	boolean _isGetExp = false;
	/**
	 * Warp button request. MainAction only acts on it while _warpCnt is positive.
	 */
	boolean _isGetWarp = false;
	/**
	 * Local copy of _GeneralData._gameParameter._warpCnt, loaded in the constructor and refreshed
	 * by CanWarp. A non-zero value shows the warp button.
	 */
	long _warpCnt = 0;
	/**
	 * Frame counter for the skill-driven free attack, compared with _freeAtkInterval.
	 */
	long _freeatkCnt = 0;
	long _freeAtkInterval = 10;
	
	//ランキング関係
	long lastrank = 0;
	/**
	 * Rank and max stage from the previous frame. The constructor seeds both from the current
	 * data, so opening the screen does not show milestone effects.
	 */
	long lastmaxstage = 0;
	
	//タップ位置
	SwitchNumber _tapx = new SwitchNumber(-1);
	/**
	 * Tap position passed to RunFairy. It holds -1 when no tap is pending, and MainAction writes
	 * -1 back after each use.
	 */
	SwitchNumber _tapy = new SwitchNumber(-1);
	
	/**
	 * Loads every sprite sheet, sorts the character store lists, and snapshots rank and max stage
	 * for change detection in MainAction.
	 */
	public MenuBattle(Gamemode menumod,Resources res,Generaldata data,GameSystemInfo systeminfo) {
		super(menumod, res, data,systeminfo);
		//画像読み込み
		_charParts = new CharacterParts(res);
		_otherParts = new OtherParts(res);
		_opParts = new OptionParts(res);
		_kingParts = new KingCharParts(res);
		_kingSkillParts = new KingSkillParts(res);	
		_effectParts = new EffectParts(res);	
		_arenaParts = new ArenaParts(res);	
		_backPic = PartsFactory.GetMenuBackGroundPicture(res);
		_nextCount = new CountDownNumber(4);
		// Starts the local warp count from the saved game parameter so the warp button still shows
		// after leaving and coming back.
		_warpCnt = _GeneralData._gameParameter._warpCnt;
		
		//看板ソート
		_GeneralData._playerHoldData._store.GetStoreLists(_GeneralData._playerHoldData._mastery,_sysInfo,0);		
		// Snapshot for the rank-change milestone check in MainAction.
		lastrank = _GeneralData._playerHoldData._rnkDt.GetNowRank();
		lastmaxstage = _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
	}

	@Override
	//描画メイン処理
	public void SubDraw(Canvas canvas) {
		// Draw order sets layering: background, top bar, buttons, battle contents, then the
		// _manager effects on top of everything.
		Paint paint = new Paint();
		
		DrawBackTitle(canvas,paint);
		DrawTopTitle(canvas,paint);
		DrawButton(canvas,paint);
		
		DrawMenu(canvas,paint);
		_manager.DrawEffects(_GeneralData,_sysInfo, canvas, paint);
	}

	//キャラ攻撃モーションの進行
	protected void CheckCharATKFrm(){
		// Counts each positive motion counter down by one per frame until it reaches 0.
		for(int ichk=0;ichk<_attackFrmForChar.length;ichk++){
			if(_attackFrmForChar[ichk]>0){
				_attackFrmForChar[ichk]--;
				if(_attackFrmForChar[ichk]<0){_attackFrmForChar[ichk]=0;}
			}
		}
	}
	
	//メインアクション処理
	@Override
	public void MainAction(int freamCount) {
		// Both local managers are advanced and pruned before the phase logic, so effects added
		// later in this frame first step on the next frame.
		_damagedEffect.StepupEffects(_GeneralData._playerHoldData);
		_damagedEffect.RemoveEffects(_GeneralData);
		_itemEffect.StepupEffects(_GeneralData._playerHoldData);
		_itemEffect.RemoveEffects(_GeneralData);
		
		// CheckAction is called on _modeFlow before the switch, so a SetNext from the previous
		// touch or frame decides this frame's phase.
		_selectingId.CheckAction();
		_modeFlow.CheckAction();
		CheckCharATKFrm();
		
		// Phase 0 runs the battle, phase 1 waits for the prestige confirmation, and phase 2 waits
		// for the full-screen effects to finish.
		switch(_modeFlow._nowNum){
		case 0:
			//妖精の生成
			CreateFairy();
			
			//妖精の挙動
			this._tapx.CheckAction();
			this._tapy.CheckAction();
			// A tap is handed to the fairies exactly once; after the reset RunFairy gets (-1,-1)
			// until the next tap.
			RunFairy(new Point(this._tapx._nowNum, this._tapy._nowNum));
			this._tapx._nowNum = -1;
			this._tapy._nowNum = -1;
			
			//各フレでの自動処理
			SingleEnemyData enemy = _GeneralData._playerHoldData._pinfo._enemyData;
			// The enemy returns to state 0 (no shake) only once no battle effect is left and
			// IsLeave holds.
			if((this._damagedEffect.GetEffectCount()==0)&&(_GeneralData._playerHoldData._pinfo._enemyData.IsLeave())){
				_GeneralData._playerHoldData._pinfo._enemyData._state = 0;
			}
			// CheckDead runs before the empty/dead test below, so an enemy killed this frame is
			// handled in the same frame.
			enemy.CheckDead();
			
			//撃破処理
			if(enemy.IsEmpty()||enemy.IsDead()){
				
				//発動中のスキル
				SinglePartyData party = _GeneralData._playerHoldData._pinfo.GetPartyData();
				// Running king skills are read here because they can raise the luck of a boss
				// reward.
				SingleKingData selking = _GeneralData._playerHoldData._kings.GetKingData(party._selectKing);
				int[] runingSkill = selking.IsRuningSkill(party._selectKing);
				
				//ドロップ、経験値、キャラ変換などの処理
				if(enemy.IsDead()){
					//撃破数の記録
					_GeneralData._playerHoldData._rec.AddKillCount(enemy._enemyID._number);
					//経験値取得
					EffectAddExp expEf = new EffectAddExp(_effectParts,_bmpNum,enemy._exp._number);
					// The kill reward is the enemy's _exp value, shown and granted through an
					// EffectAddExp in _itemEffect.
					expEf.StartEffect(_GeneralData);
					_itemEffect.AddEffect(expEf);

					//ドロップの処理
					EffectDropEnemy drop = new EffectDropEnemy(_effectParts,_bmpNum);
					drop.StartEffect(_GeneralData);
					_itemEffect.AddEffect(drop);
				}
					
				//ボス撃破時の処理
				boolean isBossStage = _GeneralData._playerHoldData._pinfo._nowStage.IsBossStage();
				// Boss stages give a new character card, but only while the store is not full;
				// with a full store the stage is still saved and cleared.
				if(isBossStage){
					if(!_GeneralData._playerHoldData._store.IsFull(_GeneralData._playerHoldData._mastery,_sysInfo)){
						// Luck starts at the party luck bonus and each running skill may add to
						// it. Example: luckbonus 20 with skills 21 and 39 running gives 20+50+100
						// = 170.
						int luk =(int)_GeneralData._playerHoldData._pinfo.GetPartyData().luckbonus;
						for(int checkSkill=0;checkSkill<runingSkill.length;checkSkill++){
							luk = CheckLukBonus(luk,runingSkill[checkSkill]);
						}
						SingleCharacterData newGetdata = SingleCharacterData.CreateCharacter((int)_GeneralData._playerHoldData._pinfo._nowStage._stagekind._number,
								luk, _GeneralData._playerHoldData._rec, _GeneralData._playerHoldData._mastery);
						//自動売却チェックを行う
						boolean isSell = _GeneralData._playerHoldData._autoSell.CheckIsSell(newGetdata);
						//キャラクター取得演出
						int sellcost = 0;
						// Auto-sell turns the new card into stars at its sell cost. Otherwise it
						// is put into the store, and sellcost stays 0 for the effect.
						if(isSell){
							sellcost =(int) newGetdata.GetSellCost(_GeneralData._playerHoldData._pinfo.GetPartyData(),_GeneralData._playerHoldData._mastery, _sysInfo);
							_GeneralData._playerHoldData._pinfo._star.Add(sellcost);
						}else{
							_GeneralData._playerHoldData._store.SetJobCard(_GeneralData._playerHoldData._mastery,newGetdata,_sysInfo);
						}
						EffectGetChar charGet = new EffectGetChar(_effectParts,_bmpNum,_charParts,newGetdata,isSell,sellcost);
						charGet.StartEffect(_GeneralData);
						_manager.AddEffect(charGet);
						
					}
					//保存タイミングを設ける
					_GeneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
					// StageClear is called after SaveData, using the stage kind read from the
					// current stage.
					_GeneralData._playerHoldData._pinfo._nowStage.StageClear((int)_GeneralData._playerHoldData._pinfo._nowStage._stagekind._number,_GeneralData._playerHoldData._mastery);
					
				}
				// A new enemy replaces both an empty and a dead one. If the stage after this is a
				// boss stage, the boss intro effect plays.
				_GeneralData._playerHoldData._pinfo._enemyData = _GeneralData._playerHoldData._pinfo._nowStage.NewEnemy();
				if(_GeneralData._playerHoldData._pinfo._nowStage.IsBossStage()){
					EffectBossEffect drop = new EffectBossEffect(_effectParts,_bmpNum);
					drop.StartEffect(_GeneralData);
					_manager.AddEffect(drop);
				}
			}
			// Using the warp records the bonus, plays the warp effect, clears the local count and
			// moves to phase 2, so the battle pauses until _manager is empty.
			if((_isGetWarp)&&(0 < _warpCnt)){
				_isGetWarp = false;
				//ワープ命令
				//エフェクト再生
				EffectWarp warp = new EffectWarp(_warpCnt,_effectParts,_bmpNum);
				_GeneralData._playerHoldData._rec.MemoWarpBonus(_warpCnt);
				warp.StartEffect(_GeneralData);
				_manager.AddEffect(warp);
				//ワープ数消去
				_warpCnt = 0;
				//メニュー戻り
				this._modeFlow.SetNext(2);
			}
			// CangetExp is checked again because the state may have changed between the tap and
			// this frame. On success the exp timer is reset and the data saved.
			if(_isGetExp){
				//経験値取得命令
				if(_GeneralData._playerHoldData._pinfo.CangetExp()){
					long expbase = _GeneralData._playerHoldData._pinfo.GetExp(_GeneralData._playerHoldData._pinfo.GetPartyData(),_GeneralData._playerHoldData._mastery,_GeneralData._playerHoldData._store);
					_GeneralData._playerHoldData._rec.MemoExpBonus(expbase);
					EffectAddExp expEf = new EffectAddExp(_effectParts,_bmpNum,expbase);
					expEf.StartEffect(_GeneralData);
					_itemEffect.AddEffect(expEf);
					_GeneralData._playerHoldData._pinfo.ResetExpTime();
					_GeneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
				}
				_isGetExp = false;
			}
			// One field tap deals one Tap() when the enemy IsLeave. It can also start a warp roll,
			// but only while the current stage is below the max stage reached.
			if(_attacking){
				if(_GeneralData._playerHoldData._pinfo._enemyData.IsLeave()){
					_GeneralData._playerHoldData._pinfo.Tap();
					AttackEffect atkEffect = new AttackEffect(_effectParts, _bmpNum,false);
					atkEffect.StartEffect(_GeneralData);
					_damagedEffect.AddEffect(atkEffect);
				}
				
				//未踏点へのワープ
				if(_GeneralData._playerHoldData._pinfo._nowStage._nowstage._number<_GeneralData._playerHoldData._pinfo._nowStage._maxStage._number){
					CanWarp(_GeneralData._playerHoldData._pinfo.GetPartyData().findbonus);
				}
				_attacking = false;
			}
			
			//自動攻撃
			SinglePartyData party = _GeneralData._playerHoldData._pinfo.GetPartyData();
			SingleKingData selking = _GeneralData._playerHoldData._kings.GetKingData(party._selectKing);
			int[] runingSkill = selking.IsRuningSkill(party._selectKing);
			
			// With _freeAtkInterval 10, the check below runs on every 10th frame and the counter restarts
			// at 0.
			_freeatkCnt ++;
			// The free attack fires if any running skill is 13, 17 or 31. The !isFreeAtk guard
			// keeps a match from being undone by later entries: for {5,17,2}, 5 sets false, 17
			// sets true and 2 is skipped.
			if(_freeAtkInterval<=_freeatkCnt){
				//スキルで条件付き攻撃を始めるか判別する
				boolean isFreeAtk = false;
				for(int checkSkill=0;checkSkill<runingSkill.length;checkSkill++){
					if(!isFreeAtk){
						switch(runingSkill[checkSkill]){
						case 13:
						case 17:
						case 31:
							isFreeAtk = true;
							break;
						default:
							isFreeAtk = false;
						}
					}
				}
				if(isFreeAtk){
					AttackEffect atkEffect = new AttackEffect(_effectParts, _bmpNum,false);
					atkEffect.StartEffect(_GeneralData);
					_damagedEffect.AddEffect(atkEffect);
				}
				_freeatkCnt = 0;
			}
			// Each open slot with a non-negative card index and a non-empty character tries an
			// attack. Closed slots, -1 slots and empty cards are skipped.
			for(int ichk=0;ichk<party._partyData.length;ichk++){
				if(_GeneralData._playerHoldData._pinfo._isOpenPos[ichk]){
					if(party._partyData[ichk]<0){
						continue;
					}
					SingleCharacterData charData = _GeneralData._playerHoldData._store.GetCharData(party._partyData[ichk]);
					if(charData.IsEmpty()){continue;}
					//攻撃してみる
					int add = 1;
					for(int checkSkill=0;checkSkill<runingSkill.length;checkSkill++){
						add = CheckSpdSkill(add,runingSkill[checkSkill],charData);
					}
					long num= charData.CheckAttack(add);
					// A positive result from CheckAttack means the character attacked this frame.
					// It starts the 3-frame motion and a kind-0 MagicEffect with power 100.
					if(0<num){
						_attackFrmForChar[ichk] = 3;
						MagicEffect atkEffect = new MagicEffect(ichk,0,100, _effectParts, _bmpNum,false);
						atkEffect.StartEffect(_GeneralData);
						_damagedEffect.AddEffect(atkEffect);
					}
					// Each valid option skill has its own timer. Effect ids below 100 are spell
					// effects at the option level, exactly 100 is an exp-granting effect, and ids
					// above 100 play nothing.
					for(int optcht=0;optcht<charData._options.length;optcht++){
						if(charData._options[optcht].IsValid()){
							long ct = charData._options[optcht].CheckAttack(1, charData);
							if(0<ct){
								int kind = (int)SkilldataFactory.GetSkillEffectID(charData._options[optcht].GetID());
								if(kind<100){
									_attackFrmForChar[ichk] = 3;
									MagicEffect atkEffect = new MagicEffect(ichk,kind,charData._options[optcht].GetLevel(), _effectParts, _bmpNum,false);
									atkEffect.StartEffect(_GeneralData);
									_damagedEffect.AddEffect(atkEffect);
								}else if(kind == 100){
									EffectAddExpSkill atkEffect = new EffectAddExpSkill(_effectParts, _bmpNum,charData._options[optcht].GetLevel(),charData._options[optcht].GetID(),ichk);
									atkEffect.StartEffect(_GeneralData);
									_damagedEffect.AddEffect(atkEffect);
								}
							}
						}
					}
					
				}
			}
			
			//キングスキルの発動チェック
			this._pushSkill.CheckAction();
			// The cooldown is checked again before firing because it may have changed since the
			// tap. _nowNum goes back to -1 either way, so a refused press is dropped.
			if(this._pushSkill._nowNum!=-1){
				//発動命令
				int kingIndex = _GeneralData._playerHoldData._pinfo.GetPartyData()._selectKing;
				SingleKingData nowSelectKing = _GeneralData._playerHoldData._kings.GetKingData(_GeneralData._playerHoldData._pinfo.GetPartyData()._selectKing);
				int skillid = KingDataFactory.GetKingSkills(nowSelectKing, kingIndex)[_pushSkill._nowNum];
				if(nowSelectKing._delayTimes[_pushSkill._nowNum]._number<=0){
					EffectSkill skilleffect = new EffectSkill(new Point(0,0), skillid, kingIndex, _bmpNum,
							_effectParts,_kingParts,_baseText,false);
					skilleffect.StartEffect(_GeneralData);
					_damagedEffect.AddEffect(skilleffect);
				}
				this._pushSkill._nowNum = -1;
			}
			
			//ランク変動時の処理
			if(_GeneralData._playerHoldData._rnkDt.GetNowRank()!=lastrank){
				// Milestone type 0 marks a rank change. Type 1 below marks a new max stage, and
				// both are given the current rank.
				EffectsMilestone milestone = new EffectsMilestone(_arenaParts,_bmpNum,0,(int)_GeneralData._playerHoldData._rnkDt.GetNowRank());
				_manager.AddEffect(milestone);
			}
			if(_GeneralData._playerHoldData._pinfo._nowStage._maxStage._number!=lastmaxstage){
				EffectsMilestone milestone = new EffectsMilestone(_arenaParts,_bmpNum,1,(int)_GeneralData._playerHoldData._rnkDt.GetNowRank());
				_manager.AddEffect(milestone);
			}
			// Snapshots are refreshed every phase-0 frame, so each change produces one milestone.
			lastrank = _GeneralData._playerHoldData._rnkDt.GetNowRank();
			lastmaxstage = _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number;
			break;
		case 1:
			// The jewel amount is read before Prestaige is called and added to _jewel after it.
			// The special stage mode is then rolled again, and the effect shows the new prestige
			// count.
			if(this._isPrestaige){
				//リセット命令
				long jewelAdd = _GeneralData._playerHoldData._pinfo.GetPrestigeJewel(_GeneralData._playerHoldData._store, _GeneralData._playerHoldData._mastery, _sysInfo);
				_GeneralData._playerHoldData.Prestaige(_sysInfo);
				_GeneralData._playerHoldData._pinfo._jewel.Add(jewelAdd);
				//スペシャルステージを再セット
				_GeneralData._playerHoldData._pinfo._nowStage._spMode._number = StageInfomation.GetSpMode();
				//エフェクト再生
				EffectPrestaige addeffect = new EffectPrestaige(_GeneralData._playerHoldData._pinfo._prestigecnt._number,jewelAdd,(int)_GeneralData._playerHoldData._pinfo._nowStage._spMode._number, _effectParts,_bmpNum);
				addeffect.StartEffect(_GeneralData);
				_manager.AddEffect(addeffect);
				_isPrestaige = false;
				// Phase 2 holds the battle until the prestige effect in _manager is finished.
				this._modeFlow.SetNext(2);
			}
			break;
		case 2:
			// Returns to battle only when _manager has no effects left.
			if(this._manager.GetEffectCount()<=0){
				this._modeFlow.SetNext(0);
			}
			break;
		}
		
	}
	/**
	 * Luck bonus per skill id: 21 and 37 add 50, 39 adds 100, and any other id adds nothing.
	 */
	public int CheckLukBonus(int luk,int skillId){
		
		switch(skillId){
		case 21:
		case 37:
			luk += 50;
		break;
		case 39:
			luk += 100;
			break;
		default:
			break;
		}
		return luk;
	}
	/**
	 * Doubles add when the skill favours the character's type: skill 5 for type 1, 16 for type 0,
	 * 30 for type 2. With skills 5 and 16 running, a type-0 character gets 2 and a type-1
	 * character also gets 2.
	 */
	protected int CheckSpdSkill(int add,int skillId,SingleCharacterData charData){
		switch(skillId){
		case 5:
			if(1 == CharcterParameterFactory.GetType(charData.GetCharID())){
				add *= 2;
			}
			break;
		case 16:
			if(0 == CharcterParameterFactory.GetType(charData.GetCharID())){
				add *= 2;
			}
			break;
		case 30:
			if(2 == CharcterParameterFactory.GetType(charData.GetCharID())){
				add *= 2;
			}
			break;
		}
		return add;
	}
	//妖精の処理
	protected void RunFairy(Point tapPt){
		// The fairy list is rebuilt each frame. Vanished fairies and the one touched are left out,
		// while every other live fairy moves one step and is kept.
		List<FairyData> newFairy = new ArrayList<FairyData>();
		for(int ichk=0;ichk<this.fairyDatas.size();ichk++){
			FairyData nowCheck = this.fairyDatas.get(ichk);
			if(!nowCheck.IsVanish()){
				if(nowCheck.IsTouch(tapPt)){
					// Tap reward by fairy kind: 0 grants exp at once, 1-3 start a floating drop
					// that carries the kind, and 4 starts a bomb with the fairy's value.
					switch(nowCheck._fairykind){
					case 0:
						EffectAddExp exp = new EffectAddExp(_effectParts, _bmpNum, nowCheck._value);
						exp.StartEffect(_GeneralData);
						_manager.AddEffect(exp);
						break;
					case 1:
					case 2:
					case 3:
						// The drop starts 16 px left of and 16 px below the fairy and ends 32 px
						// above it. The move lasts 10 frames.
						EffectFairyDrop dropFairy = new EffectFairyDrop(
								new Point(nowCheck._point.x - 16,nowCheck._point.y + 16),
								new Point(nowCheck._point.x - 16,nowCheck._point.y - 32), _effectParts, _bmpNum, 10, nowCheck._value, nowCheck._fairykind);
						dropFairy.StartEffect(_GeneralData);
						_manager.AddEffect(dropFairy);
						break;
					case 4:
						EffectBomb bm = new EffectBomb(_effectParts, _bmpNum, nowCheck._value,false);
						bm.StartEffect(_GeneralData);
						_manager.AddEffect(bm);
						break;
					}
				}else{
					nowCheck.Move();
					newFairy.add(nowCheck);
				}
			}
		}
		this.fairyDatas = newFairy;
	}
	//妖精の生成処理
	protected void CreateFairy(){
		// A spawn roll happens only when _gameFrm is 10, or when it is 60 once _isBeatBoss[8] is
		// set.
		boolean checkcreate = false;
		if(_gameFrm == 10){
			checkcreate = true;
		}else{
			checkcreate =false;
		}
		if(_GeneralData._playerHoldData._pinfo._isBeatBoss[8]){
			if(_gameFrm == 60){
				checkcreate = true;
			}else{
				checkcreate = false;
			}
		}
		if(checkcreate){
			//妖精生成命令
			int rad = (int)(Math.random()*1000);
			long stageNum = _GeneralData._playerHoldData._pinfo._nowStage._nowstage._number;
			//看板ボーナス
			stageNum = (long)(stageNum*(1+_GeneralData._playerHoldData._mastery._BonusPlus._number*0.1));
			if(rad<100){
				int pos = (int)(Math.random()*40);
				// Fairies appear at x=-24, left of the screen edge, at a random y from 80 to 119.
				fairyDatas.add(new FairyData(new Point(-24,pos+80),stageNum, 0));
			}else if(rad<200){
				int pos = (int)(Math.random()*40);
				fairyDatas.add(new FairyData(new Point(-24,pos+80),stageNum*10, 1));
			}else if(rad<230){
				int pos = (int)(Math.random()*40);
				fairyDatas.add(new FairyData(new Point(-24,pos+80),stageNum/5, 2));
			}else if(rad<240){
				int pos = (int)(Math.random()*40);
				fairyDatas.add(new FairyData(new Point(-24,pos+80),stageNum/100, 3));
			}else if(rad<320){
				int pos = (int)(Math.random()*40);
				fairyDatas.add(new FairyData(new Point(-24,pos+80),stageNum*100, 4));
			}
			
		}
	}
	
	@Override
	public void SubDrawHelp(Canvas canvas) {
		// Help page 0 dims the screen and draws six lines in three pairs, at y 128/148, 200/220
		// and 300/320.
		if(this._isHelpDispID == 0){
			DrawBlackOut(canvas);
			DrawUtility.drawText(new Point(24,128), _baseText.HELP_BATTLE_MAIN_1, Color.WHITE, 12, _sysInfo, canvas);
			DrawUtility.drawText(new Point(24,148), _baseText.HELP_BATTLE_MAIN_2, Color.WHITE, 12, _sysInfo, canvas);
			
			DrawUtility.drawText(new Point(24,200), _baseText.HELP_BATTLE_MAIN_3, Color.WHITE, 12, _sysInfo, canvas);
			DrawUtility.drawText(new Point(24,220), _baseText.HELP_BATTLE_MAIN_4, Color.WHITE, 12, _sysInfo, canvas);
			
			DrawUtility.drawText(new Point(24,300), _baseText.HELP_BATTLE_MAIN_5, Color.WHITE, 12, _sysInfo, canvas);
			DrawUtility.drawText(new Point(24,320), _baseText.HELP_BATTLE_MAIN_6, Color.WHITE, 12, _sysInfo, canvas);
		}	
	}

	
	//画面上にあるすべての項目の描画を行う
	public void DrawMenu(Canvas canvas,Paint draw){
		
		
		//スペシャルモード中の背景の描画
		if(0<_GeneralData._playerHoldData._pinfo._nowStage._spMode._number){
			Paint pint = new Paint();
			// Special-mode tiles fade in over each 10-frame cycle: alpha is 255*(_gameFrm%10)/10,
			// from 0 up to 229.
			pint.setAlpha((int)(255*(_gameFrm%10)/10.0));
			Rect rec = _statParts.GetSpdayBack((int)_GeneralData._playerHoldData._pinfo._nowStage._spMode._number);
			//ほしとびテーマの処理
			for(int ichk=0;ichk<21;ichk++){
				FrameBase baseback = new FrameBase(new Point(ichk*16-8,100+(ichk%2)*16)
					,PartsBase.GetPartsSize(rec),rec);
				baseback.draw(_statParts._bmpUse, _sysInfo, canvas, pint);
			}
			
		}
		
		//エネミー枠の描画
		SingleEnemyData enemy = _GeneralData._playerHoldData._pinfo._enemyData;
		// Enemy sprite origin; DrawEnemy centres its aura 50 px to the right and below this point.
		DrawEnemy(new Point(110,67),enemy,canvas,draw);
		
		//経験値獲得ボタンの描画
		if(_GeneralData._playerHoldData._pinfo.CangetExp()){
			// The exp button shows only while CangetExp holds, and its aura rect is chosen from
			// the current exp amount.
			long expbase = _GeneralData._playerHoldData._pinfo.GetExp(_GeneralData._playerHoldData._pinfo.GetPartyData(),_GeneralData._playerHoldData._mastery,_GeneralData._playerHoldData._store);
			Point ptDraw = new Point(this.RectExp.left,this.RectExp.top);
			

			double nowratio = _auraPulseRatio[(_gameFrm/2)%_auraPulseRatio.length];
			Paint paintback = new Paint();
			paintback.setAlpha(_auraPulseAlpha[(_gameFrm/2)%_auraPulseRatio.length]);
			Point ptSize = new Point((int)(24*nowratio),(int)(24*nowratio));
			Rect backaura = _statParts.GetAuraExp(expbase);
			FrameBase aura = new FrameBase(new Point(ptDraw.x+12-ptSize.x/2,ptDraw.y+12-ptSize.y/2),ptSize,backaura);
			aura.draw(_statParts._bmpUse, _sysInfo, canvas, paintback);
			
			FrameBase baseDraw = new FrameBase(new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(_statParts.SPICON_EXP),_statParts.SPICON_EXP);
			baseDraw.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		}
		
		//ワープ獲得ボタンの描画
		if(0<this._warpCnt){
			Point ptDraw = new Point(this.RectWarp.left,this.RectWarp.top);

			double nowratio = _auraPulseRatio[(_gameFrm/2)%_auraPulseRatio.length];
			Paint paintback = new Paint();
			paintback.setAlpha(_auraPulseAlpha[(_gameFrm/2)%_auraPulseRatio.length]);
			Point ptSize = new Point((int)(24*nowratio),(int)(24*nowratio));
			Rect backaura = _statParts.GetAuraWarp(_warpCnt);
			FrameBase aura = new FrameBase(new Point(ptDraw.x+12-ptSize.x/2,ptDraw.y+12-ptSize.y/2),ptSize,backaura);
			aura.draw(_statParts._bmpUse, _sysInfo, canvas, paintback);
			
			FrameBase baseDraw = new FrameBase(new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(_statParts.SPICON_WARP),_statParts.SPICON_WARP);
			baseDraw.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			// The warp count is drawn only when more than one warp is stored.
			if(1<this._warpCnt){
				_bmpNum.DrawNumberForManualSize(new Point(ptDraw.x+18,ptDraw.y), _warpCnt, 6, 0, _sysInfo, canvas, draw,true);
			}
		}
		
		//ヘルプボタンの描画
		{
			// The help button is always drawn, with a fixed high-level aura.
			Point ptDraw = new Point(this.RectHelp.left,this.RectHelp.top);

			double nowratio = _auraPulseRatio[(_gameFrm/2)%_auraPulseRatio.length];
			Paint paintback = new Paint();
			paintback.setAlpha(_auraPulseAlpha[(_gameFrm/2)%_auraPulseRatio.length]);
			Point ptSize = new Point((int)(24*nowratio),(int)(24*nowratio));
			Rect backaura = _statParts.BACK_AURA_HIGH;
			FrameBase aura = new FrameBase(new Point(ptDraw.x+12-ptSize.x/2,ptDraw.y+12-ptSize.y/2),ptSize,backaura);
			aura.draw(_statParts._bmpUse, _sysInfo, canvas, paintback);
			
			FrameBase baseDraw = new FrameBase(new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(_statParts.ICON_HELP),_statParts.ICON_HELP);
			baseDraw.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		}
		
		
		//エクストラボタンの描画
		if(CanChallengeExtra()){
			Point ptDraw = new Point(this.RectExtra.left,this.RectExtra.top);

			double nowratio = _auraPulseRatio[(_gameFrm/2)%_auraPulseRatio.length];
			Paint paintback = new Paint();
			paintback.setAlpha(_auraPulseAlpha[(_gameFrm/2)%_auraPulseRatio.length]);
			Point ptSize = new Point((int)(24*nowratio),(int)(24*nowratio));
			// The extra button aura frame advances every 4 frames.
			Rect backaura = _statParts.GetExtraAura((_gameFrm/4));
			FrameBase aura = new FrameBase(new Point(ptDraw.x+12-ptSize.x/2,ptDraw.y+12-ptSize.y/2),ptSize,backaura);
			aura.draw(_statParts._bmpUse, _sysInfo, canvas, paintback);
			
			FrameBase baseDraw = new FrameBase(new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(_statParts.SPICON_EXTRA),_statParts.SPICON_EXTRA);
			baseDraw.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			int nowbeat = _GeneralData._playerHoldData._pinfo.GetBeatBossCnt();
			// The check mark blinks with a 10-frame period, on during frames 5-9, while beaten
			// bosses are below MenuBossSelect.GetMaxBeat.
			if(nowbeat < MenuBossSelect.GetMaxBeat(_GeneralData)){
				if((_gameFrm/5)%2 == 1){
					//報せマーク
					FrameBase baseChk = new FrameBase(new Point(ptDraw.x,ptDraw.y),
							PartsBase.GetPartsSize(_assistParts.ICON_CHECK_MINI[0]),_assistParts.ICON_CHECK_MINI[0]);
					baseChk.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
				}
			}
			if(1<nowbeat){
				_bmpNum.DrawNumberForManualSize(new Point(ptDraw.x+18,ptDraw.y), nowbeat, 6, 0, _sysInfo, canvas, draw,true);
			}
			
		}
		
		//アリーナボタンの描画
		{
			// The arena button appears only after at least one prestige, matching the tap test in
			// OnRelease.
			boolean canjoinrank = false;
			if(0<this._GeneralData._playerHoldData._pinfo._prestigecnt._number){
				canjoinrank = true;
			}
			if(canjoinrank){
				Point ptDraw = new Point(this.RectArena.left,this.RectArena.top);

				double nowratio = _auraPulseRatio[(_gameFrm/2)%_auraPulseRatio.length];
				Paint paintback = new Paint();
				paintback.setAlpha(_auraPulseAlpha[(_gameFrm/2)%_auraPulseRatio.length]);
				Point ptSize = new Point((int)(24*nowratio),(int)(24*nowratio));
				Rect backaura = _statParts.BACK_AURA_SUPER;
				FrameBase aura = new FrameBase(new Point(ptDraw.x+12-ptSize.x/2,ptDraw.y+12-ptSize.y/2),ptSize,backaura);
				aura.draw(_statParts._bmpUse, _sysInfo, canvas, paintback);
				
				FrameBase baseDraw = new FrameBase(new Point(ptDraw.x,ptDraw.y),PartsBase.GetPartsSize(_statParts.SPICON_ARENA),_statParts.SPICON_ARENA);
				baseDraw.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
				
				//ランキング挑戦状況の描画
				RankingData rdata = this._GeneralData._playerHoldData._rnkDt;
				// During a challenge it shows a blinking finish label once finished, otherwise the
				// remaining time.
				if(rdata.isChallenge()){
					if(rdata.isFinish()){
						FrameBase baseFin = new FrameBase(new Point(ptDraw.x+8,ptDraw.y),
								PartsBase.GetPartsSize(_statParts.TEXT_FINISH[_gameFrm%2]),_statParts.TEXT_FINISH[_gameFrm%2]);
						baseFin.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
					}else{
						// _lastTime is in milliseconds, so /1000 shows whole seconds.
						_bmpNum.DrawNumberForManualSize(new Point(ptDraw.x+8+24,ptDraw.y), rdata._lastTime._number/1000, 6, 0, _sysInfo, canvas, draw,true);
					}
					
					
				}
			}
		}
		
		//味方パーティを描画する
		SinglePartyData nowParty = _GeneralData._playerHoldData._pinfo._party[this._GeneralData._playerHoldData._pinfo._nowselectingparty];
		// Party slots are drawn in RectParty order. Closed slots and slots holding -1 draw
		// nothing.
		for(int ichk=0;ichk<this.RectParty.length;ichk++){
			int index = nowParty._partyData[ichk];
			if(!_GeneralData._playerHoldData._pinfo._isOpenPos[ichk]){
				
			}else if(index == -1){
			
			}else{
				SingleCharacterData jobData = _GeneralData._playerHoldData._store.GetCharData(index);
				if(!jobData.IsEmpty()){
					Point ptDraw = new Point(this.RectParty[ichk].left,this.RectParty[ichk].top);
					DrawSingleData(ptDraw, ichk, jobData, canvas, draw);
				}
			}
		}
		// Same condition as the king tap in OnRelease: the current stage must be past
		// GetRebirthableStage.
		boolean canprestige = false;
		if(this._GeneralData._playerHoldData._pinfo.GetRebirthableStage()<
				this._GeneralData._playerHoldData._pinfo._nowStage._nowstage._number){
			canprestige = true;
		}
		//キングユニット背景
		FrameBase baseChair = new FrameBase(new Point(RectKing.left,RectKing.top)
		,new Point(80,40),_statParts.KING_CHAIR);
		baseChair.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
		//キング再生成可能枠
		if(canprestige){
			// The king aura is 64 px at scale 1, centred on the seat centre (left+40, top+20).
			double nowratio = _auraPulseRatio[(_gameFrm/2)%_auraPulseRatio.length];
			Paint paintback = new Paint();
			paintback.setAlpha(_auraPulseAlpha[(_gameFrm/2)%_auraPulseRatio.length]);
			Point ptSize = new Point((int)(64*nowratio),(int)(64*nowratio));
			FrameBase aura = new FrameBase(new Point(RectKing.left+40-ptSize.x/2,RectKing.top+20-ptSize.y/2),ptSize,_statParts.KING_AURA);
			aura.draw(_statParts._bmpUse, _sysInfo, canvas, paintback);
		}
		
		//キングユニットを描画する
		int kingIndex = _GeneralData._playerHoldData._pinfo.GetPartyData()._selectKing;
		SingleKingData nowSelectKing = _GeneralData._playerHoldData._kings.GetKingData(_GeneralData._playerHoldData._pinfo.GetPartyData()._selectKing);
		Rect rectKingPic = _kingParts.GetKingPic(kingIndex);
		FrameBase baseKing = new FrameBase(new Point(RectKing.left+20,RectKing.top),
				_kingParts.GetCharDrawSize(),rectKingPic);
		baseKing.draw(_kingParts._bmpUse, _sysInfo, canvas, draw);
		if(canprestige){
			// The "tap to prestige" text bobs between 0 and 2 px every 5 frames.
			int offsety = (_gameFrm/5)%2*2;
			FrameBase basetx = new FrameBase(new Point(RectKing.left+12,RectKing.top+40 + offsety),
					PartsBase.GetPartsSize(_statParts.TEXT_TAP_PRESTAIGE),_statParts.TEXT_TAP_PRESTAIGE);
			basetx.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			
		}
		
		//スキル発動枠の表示
		for(int ichk=0;ichk<RectSkills.length;ichk++){
			// All four skill panels are drawn even when locked; DrawSkillPanel shades locked ones
			// and shows the level they need.
			this.DrawSkillPanel(new Point(RectSkills[ichk].left,RectSkills[ichk].top), nowSelectKing, kingIndex, ichk, canvas, draw);
		}
		// Local effects are drawn after party, king and skills so they appear over them, but under
		// the prestige overlay and the fairies.
		this._damagedEffect.DrawEffects(_GeneralData,_sysInfo, canvas, draw);
		this._itemEffect.DrawEffects(_GeneralData,_sysInfo, canvas, draw);

		//プレステージ時の確認画面の表示
		if(this._modeFlow._nowNum == 1){
			// In phase 1 a dimmed confirmation shows the jewels a prestige would give, computed
			// again every frame.
			DrawBlackOut(canvas);
			DrawInfomationText(this._baseText.PRESTAIGE_CHECK,true,canvas);
			FrameBase baseStarico = new FrameBase(new Point(48,128),
					PartsBase.GetPartsSize(_otherParts.ICON_PRESTAGE),_otherParts.ICON_PRESTAGE);
			baseStarico.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawSmallNumber(new Point(80,128),
					_GeneralData._playerHoldData._pinfo.GetPrestigeJewel(
							_GeneralData._playerHoldData._store,_GeneralData._playerHoldData._mastery,_sysInfo)
					, 0, _sysInfo, canvas, draw,true);
			
		}
		// Fairies are drawn last in DrawMenu, so they sit above the battle effects.
		for(int ichk=0;ichk<this.fairyDatas.size();ichk++){
			FairyData data = fairyDatas.get(ichk);
			if(!data.IsVanish()){
				Rect pic = _statParts.GetFairyPic(data._fairykind);
				FrameBase baseFairy = new FrameBase(
						data._point,
						PartsBase.GetPartsSize(pic), pic);
				baseFairy.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			}
		}
	}
	/**
	 * Live fairies; CreateFairy appends to this list and RunFairy replaces it with a new list each
	 * frame.
	 */
	List<FairyData> fairyDatas = new ArrayList<FairyData>();
	//ワープが発動するかを確認する
	protected boolean CanWarp(long findBonus){
		// The chance is (10+findBonus) in 1000. With findBonus 5 a tap warps 1.5% of the time.
		int rnd = ((int)(Math.random()*1000));
		boolean warped = false;
		if(rnd<10+findBonus){
			warped = true;
			_GeneralData._gameParameter._warpCnt ++;
			//ワープ上限制限
			long maxwarp = 10*this._GeneralData._playerHoldData._pinfo.GetPartyData().findbonus;
			if(maxwarp<_GeneralData._gameParameter._warpCnt){
				_GeneralData._gameParameter._warpCnt = maxwarp;
			}
			
			//未討伐上限制限
			long maxNum = this._GeneralData._playerHoldData._pinfo._nowStage._maxStage._number
					-this._GeneralData._playerHoldData._pinfo._nowStage._nowstage._number-1;
			if(maxNum<_GeneralData._gameParameter._warpCnt){
				_GeneralData._gameParameter._warpCnt = maxNum;
			}
			
			// The local copy follows the saved parameter so the warp button and MainAction see the
			// new count.
			_warpCnt = _GeneralData._gameParameter._warpCnt;
		}
		return warped;
	}
	
	//メインのエネミー画像を描画する
	protected void DrawEnemy(Point drawPoint,SingleEnemyData enemy,Canvas canvas,Paint draw){
		// Dead and empty enemies draw nothing, not even the life gauge.
		if(enemy.IsDead()){
			
		}else if(enemy.IsEmpty()){
			
		}else{
			//背景のオーラを追加
			double nowratio = _auraPulseRatio[(_gameFrm/2)%_auraPulseRatio.length];
			Paint paintback = new Paint();
			paintback.setAlpha(_auraPulseAlpha[(_gameFrm/2)%_auraPulseRatio.length]);
			// Enemy aura is 100 px at scale 1, centred on the 100 px sprite area at +50,+50.
			Point ptSize = new Point((int)(100*nowratio),(int)(100*nowratio));
			FrameBase baseenemy = new FrameBase(new Point(drawPoint.x+50-ptSize.x/2,drawPoint.y+50-ptSize.y/2),ptSize,_statParts.ENEMY_AURA);
			baseenemy.draw(_statParts._bmpUse, _sysInfo, canvas, paintback);
			if(enemy._state == 0){
				Rect rectenemy = _charParts.GetCharPic((int)enemy._enemyID._number, (int)enemy._enemyRank._number);
				FrameBase baseenemy1 = new FrameBase(new Point(drawPoint.x,drawPoint.y),
							_charParts.GetEnemyDrawSize(),rectenemy);
				baseenemy1.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
			}else if(enemy._state == 1){
				//被ダメージ時の揺れ
				Point dmgOffset = this._enemyDmg_offset[_gameFrm%_enemyDmg_offset.length];
				Rect rectenemy = _charParts.GetCharPic((int)enemy._enemyID._number, (int)enemy._enemyRank._number);
				FrameBase baseenemy1 = new FrameBase(new Point(drawPoint.x+dmgOffset.x,drawPoint.y+dmgOffset.y),
							_charParts.GetEnemyDrawSize(),rectenemy);
				baseenemy1.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
			}else if(enemy._state == 2){
				//撃破時の左右分裂表示
				double offsetrat = enemy._deadspan/5.0;
				if(1<offsetrat){
					offsetrat = 1;
				}
				int offsetx = (int)((1-offsetrat)*100);
				Paint paintDeath = new Paint();
				paintDeath.setAlpha((int)(255.0*offsetrat));
				Rect rectenemy = _charParts.GetCharPic((int)enemy._enemyID._number, (int)enemy._enemyRank._number);
				FrameBase baseenemyl = new FrameBase(new Point(drawPoint.x+offsetx,drawPoint.y),
							_charParts.GetEnemyDrawSize(),rectenemy);
				baseenemyl.draw(_charParts._bmpUse, _sysInfo, canvas, paintDeath);
				FrameBase baseenemyr = new FrameBase(new Point(drawPoint.x-offsetx,drawPoint.y),
						_charParts.GetEnemyDrawSize(),rectenemy);
				baseenemyr.draw(_charParts._bmpUse, _sysInfo, canvas, paintDeath);
			}
			//ライフゲージの表示
			int gagewidth = DrawUtility.GetWidthForGage(114, enemy._enemyLife._number, enemy._enemyMaxLife._number);
			FrameBase lifegage = new FrameBase(new Point(drawPoint.x-6,drawPoint.y-16),
					new Point(gagewidth,16),_statParts.LIFE_GAUGE_RED);
			lifegage.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			Rect lifefrm = this._statParts.GetLifeFrm((int)enemy._enemyRank._number);
			FrameBase lifeBack = new FrameBase(new Point(drawPoint.x-10,drawPoint.y-16),
					PartsBase.GetPartsSize(lifefrm),lifefrm);
			lifeBack.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			_bmpNum.DrawNumberForManualSize(new Point(drawPoint.x+100,drawPoint.y-8),enemy._enemyLife._number, 4, 0, _sysInfo, canvas, draw,true);
		}
	}
	protected void DrawSkillPanel(Point drawPoint,SingleKingData data,int kingID,int index,Canvas canvas,Paint draw){
		// Slot index selects both the skill id and its unlock level, so panels and RectSkills must
		// keep the same four-slot order.
		int skillid = KingDataFactory.GetKingSkills(data, kingID)[index];
		int[] unlocklvs = data.GetSkillUnlockLv();
		Rect rectKingPic = _kingSkillParts.GetSkilPartsPic(skillid);
		FrameBase baseKing = new FrameBase(new Point(drawPoint.x,drawPoint.y),
				_kingSkillParts.GetCharDrawSize(),rectKingPic);
		baseKing.draw(_kingSkillParts._bmpUse, _sysInfo, canvas, draw);
		// Locked panels get a 120-alpha black cover, a lock icon and the level needed, and no
		// cooldown.
		if(data._level._number<unlocklvs[index]){
			Paint pt = new Paint();
			pt.setAlpha(120);
			FrameBase blackOut = new FrameBase(new Point(drawPoint.x,drawPoint.y),
					_kingSkillParts.GetCharDrawSize(),_assistParts.FILL_BLACK);
			blackOut.draw(_assistParts._bmpUse, _sysInfo, canvas, pt);
		}
		
		if(data._level._number<unlocklvs[index]){
			FrameBase lockpic = new FrameBase(new Point(drawPoint.x,drawPoint.y),
					_kingSkillParts.GetCharDrawSize(),_statParts.ICON_LOCK);
			lockpic.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			FrameBase icolevel = new FrameBase(new Point(drawPoint.x,drawPoint.y+48),
					PartsBase.GetPartsSize(_statParts.ICON_LV),_statParts.ICON_LV);
			icolevel.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
			this._bmpNum.DrawSmallNumber(new Point(drawPoint.x+32,drawPoint.y+48), unlocklvs[index], 0, _sysInfo, canvas, draw,true);
		}else if(0<data._delayTimes[index]._number){
			// While the skill's effect is running, a double-size in-use icon blinks with the
			// 10-frame alpha ramp instead of the cooldown bar.
			if(0<data._effectingTimes[index]._number){
				Paint pt = new Paint();
				pt.setAlpha((int)(255.0*(this._gameFrm%10)/10.0));
				Point ptSize = PartsBase.GetPartsSize(_statParts.ICON_USING);
				FrameBase bo = new FrameBase(new Point(drawPoint.x,drawPoint.y),
						new Point(ptSize.x*2,ptSize.y*2),_statParts.ICON_USING);
				bo.draw(_statParts._bmpUse, _sysInfo, canvas, pt);
			}else{
				//残り時間濃淡の描画
				long maxtime = KingDataFactory.GetKingNextTime(skillid);
				// The cooldown shade shrinks from the top as time passes. With a 48 px panel and
				// 30000 of 60000 left, it is 24 px tall and starts at y+24.
				double num = ((double)data._delayTimes[index]._number)/maxtime;
				Point sizblack = _kingSkillParts.GetCharDrawSize();
				sizblack.y = (int)(sizblack.y*num);
				Paint pt = new Paint();
				pt.setAlpha(120);
				FrameBase blackOut = new FrameBase(new Point(drawPoint.x,drawPoint.y+(48-sizblack.y)),
						sizblack,_assistParts.FILL_BLACK);
				blackOut.draw(_assistParts._bmpUse, _sysInfo, canvas, pt);
			}
			
			FrameBase icolevel = new FrameBase(new Point(drawPoint.x+32,drawPoint.y+56),
					PartsBase.GetPartsSize(_otherParts.TEXT_SEC),_otherParts.TEXT_SEC);
			icolevel.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
			// _delayTimes is in milliseconds; /1000 shows whole seconds.
			this._bmpNum.DrawSmallNumber(new Point(drawPoint.x+32,drawPoint.y+40), data._delayTimes[index]._number/1000, 0, _sysInfo, canvas, draw,true);		}
	}
	//キャラクターデータをまとめて描画する
	protected void DrawSingleData(Point point,int index,SingleCharacterData chardata,Canvas canvas,Paint draw){
		if(!chardata.IsEmpty()){
			
			// During an attack motion the sprite is redrawn higher by 3 minus the counter;
			// otherwise it stays at the slot origin.
			Point ptDraw = point;
			if(_attackFrmForChar[index] > 0){
				ptDraw = new Point(point.x,point.y 
						- (3-_attackFrmForChar[index]));
			}
			Rect rectchar = _charParts.GetCharPic(chardata.GetCharID(), chardata.GetCharRank());
			FrameBase baseChar = new FrameBase(ptDraw
				,_charParts.GetCharDrawSize(),rectchar);
			baseChar.draw(_charParts._bmpUse, _sysInfo, canvas, draw);
			// Level icon and number sit 40 px below the sprite top, with the number 32 px to the
			// right.
			FrameBase baselvIco = new FrameBase(new Point(ptDraw.x ,ptDraw.y + 40)
				,new Point(8,8) ,this._statParts.ICON_LV);
			baselvIco.draw(this._statParts._bmpUse, this._sysInfo, canvas, draw);
			this._bmpNum.DrawNumberForManualSize(new Point(ptDraw.x + 32 ,ptDraw.y + 40), chardata.GetCharLv(), 5, 0, _sysInfo, canvas, draw,false);
		}
	}
	//項目をタップした時
	@Override
	protected void OnRelease(MotionEvent action) {
		// Touch coordinates are converted into the game's layout space so they can be tested
		// against the fixed Rects.
		Point pt = _sysInfo.GetPosition(action.getX(),action.getY());
		
		switch(this._modeFlow._nowNum){
		case 0:
			// Targets are tested in priority order (menu bar, skills, help, exp, warp, extra,
			// arena, king, field) and evented stops lower ones once one matches.
			boolean evented = false;
			//メニューバーを押した場合の処理
			Gamemode[] modestep = {Gamemode.MenuMode_BATTLE,Gamemode.MenuMode_STAGE
				,Gamemode.MenuMode_STORE,Gamemode.MenuMode_OTHER};
			for(int ichk=0;ichk<_menus.length;ichk++){
				// The menu entry of the current mode is ignored, so tapping it does nothing.
				if(modestep[ichk] == this._nowmode){
					
				}else if(RegionUtility.IsPointInRect(pt, this._menus[ichk])){
					//メニュー処理を行う
					_GeneralData._playerHoldData._playsoundID = 0;
					this.SetNextModeForMenu(modestep[ichk],4);
					evented = true;
				}
			}
			
			//キングユニット、スキルを押した場合の処理を行う
			if(!evented){
				SingleKingData nowSelectKing = _GeneralData._playerHoldData._kings.GetKingData(_GeneralData._playerHoldData._pinfo.GetPartyData()._selectKing);
				//キングスキルを使用する際の判定
				int[] unlocklvs = nowSelectKing.GetSkillUnlockLv();
				for(int ichk=0;ichk<this.RectSkills.length;ichk++){
					
					// A tap on an unlocked skill counts as handled even while it is cooling down,
					// so it never falls through to a field attack.
					if((nowSelectKing._level._number>=unlocklvs[ichk])
							&&RegionUtility.IsPointInRect(pt, this.RectSkills[ichk])){
						if(nowSelectKing._delayTimes[ichk]._number<=0){
							
							this._pushSkill.SetNext(ichk);
						}
						evented = true;
					}
				}
			}
			//ヘルプボタン
			if(!evented){
				if(RegionUtility.IsPointInRect(pt, this.RectHelp)){
					this._isHelpDispID = 0;
					evented = true;
				}
			}
			
		
			//経験値ボタンの処理
			if(!evented){
				boolean cangetex = _GeneralData._playerHoldData._pinfo.CangetExp();
				if((cangetex)
						&&(RegionUtility.IsPointInRect(pt, this.RectExp))){
					_isGetExp = true;
					evented = true;
				}
			}
			//ワープボタンの処理
			if(!evented){
				boolean canwarp = 0<this._warpCnt;
				if((canwarp)
						&&(RegionUtility.IsPointInRect(pt, this.RectWarp))){
					_isGetWarp = true;
					evented = true;
				}
			}
			
			//エクストラボタンの処理
			if(!evented){
				boolean cangetextra = this.CanChallengeExtra();
				if((cangetextra)
						&&(RegionUtility.IsPointInRect(pt, this.RectExtra))){
					_GeneralData._playerHoldData._playsoundID = 0;
					this.SetNextModeForMenu(Gamemode.MenuMode_BOSS_SELECT,4);
					evented = true;
				}
			}
			//アリーナボタンの処理
			if(!evented){
				boolean canjoinrank = 0<this._GeneralData._playerHoldData._pinfo._prestigecnt._number;
				if((canjoinrank)
						&&(RegionUtility.IsPointInRect(pt, this.RectArena))){
					_GeneralData._playerHoldData._playsoundID = 0;
					this.SetNextModeForMenu(Gamemode.MenuMode_RANKING,4);
					evented = true;
				}
			}
			
			//プレステージ処理を行う
			if(!evented){
				boolean canprestige = this._GeneralData._playerHoldData._pinfo.GetRebirthableStage()<
						this._GeneralData._playerHoldData._pinfo._nowStage._nowstage._number;
				if(canprestige){
					if((RegionUtility.IsPointInRect(pt, this.RectKing))){
						this._modeFlow.SetNext(1);
						evented = true;
					}
				}
				
			}
			
			//フィールドをタップした場合の処理を行う
			if(!evented){
				// Any tap no button took counts as an attack, and its position is kept for the
				// fairy touch test.
				_attacking = true;
				this._tapx.SetNext(pt.x);
				this._tapy.SetNext(pt.y);
			}
			
			break;
		case 1:
			// In the confirmation, info region 2 confirms the prestige and region 0 cancels back
			// to battle.
			if(RegionUtility.IsPointInRect(pt, _infoRegion[2])){
				this._isPrestaige = true;
			}
			if(RegionUtility.IsPointInRect(pt, _infoRegion[0])){
				this._modeFlow.SetNext(0);
			}
			
			
		}
	}
	public boolean CanChallengeExtra(){
		// Extra boss challenges open from stage 150 on; this drives both the button drawing and
		// its tap.
		return 150<=this._GeneralData._playerHoldData._pinfo._nowStage._nowstage._number;
	}
	

}
