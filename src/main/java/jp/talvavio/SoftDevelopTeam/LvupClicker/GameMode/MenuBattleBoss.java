/*
 * Runs a timed boss fight. The constructor builds the boss for the chosen challenge, stores it in
 * the player's shared boss slot and starts a 30-second real-time clock. MainAction advances the
 * fight each frame, and the draw methods render the top bar, boss, party, king and effects from
 * that same shared state. OnRelease only stages values (tap point, attack flag, king skill index),
 * which the next MainAction reads and clears. _modeFlow is 0 while playing and becomes 2 after a
 * win or time-out while the result effects play, then 3 once the return to boss selection is
 * requested.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import Data.FairyData;
import Data.SingleCharacterData;
import Data.SingleEnemyData;
import Data.SingleKingData;
import Data.SinglePartyData;

import Effect.AttackEffect;
import Effect.EffectAddExp;
import Effect.EffectAddExpSkill;
import Effect.EffectDropEnemy;
import Effect.EffectGetChar;
import Effect.EffectSkill;
import Effect.EffectWinLose;
import Effect.MagicEffect;

import Factory.CreateEnemyData;
import Factory.KingDataFactory;
import Factory.SkilldataFactory;

import GameObjects.FrameBase;

import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

/**
 * バトルモードボス撃破用に変更した場合の場合のクラス
 */
public class MenuBattleBoss extends MenuBattle {
    //ラスト時間制の場合ゲーム中に関わるデータ群
    int bossEnemyId = 0;
    /**
     * Remaining fight time in milliseconds, starting at the full 30000. MainAction subtracts real
     * elapsed time, the top bar shows it as whole seconds and a gauge, and the fight is lost once
     * it drops below zero.
     */
    long lasttime = 30000L;
    /**
     * Wall-clock time of the previous timer tick, so each frame subtracts only the time that
     * passed since the last frame.
     */
    long prevTickTime;

    /**
     * Player data and the challenge number must already be set, because the boss is built from
     * them. The boss goes into _pinfo._bossData, which MainAction, DrawMenu and DrawTopTitleBoss
     * all read instead of a field of this class.
     */
    public MenuBattleBoss(Gamemode gamemode,Resources r, Generaldata data,
                          GameSystemInfo sysinfo ) {
        super(gamemode,r, data, sysinfo);
        // Swaps in the boss background after the parent constructor has set up the shared battle
        // parts.
        _backPic = PartsFactory.GetMenuBossGroundPicture(r);
        // Boss IDs sit in a block offset by 5000 from the challenge number, so challenge 3 maps to
        // enemy ID 5003. The mastery boss level is keyed by the challenge number itself.
        bossEnemyId = _GeneralData._gameParameter._challengeBossNo+5000;
        // The mastery level is cast to int before it reaches the enemy factory.
        int lv = (int)_GeneralData._playerHoldData._mastery.GetBossLevel(_GeneralData._gameParameter._challengeBossNo);
        int beatcnt = _GeneralData._playerHoldData._pinfo.GetBeatBossCnt();
        // The new boss replaces whatever boss data the player held before, and its stats also
        // depend on the count of bosses already beaten.
        _GeneralData._playerHoldData._pinfo._bossData =
                CreateEnemyData.CreateEnemyData(bossEnemyId, lv, true,beatcnt);
        // Starting the clock here means the first frame's span also counts any time between
        // construction and the first MainAction call.
        prevTickTime = System.currentTimeMillis();
    }

    /**
     * 描画初期処理
     */
    @Override
    public void SubDraw(Canvas canvas){
        // One Paint is created per frame and shared by every draw call below. Later draws paint
        // over earlier ones, so the effect manager's win, lose and card effects end up on top.
        Paint draw = new Paint();
        DrawBackTitle(canvas,draw);
        DrawTopTitleBoss(canvas, draw);
        DrawButtonBackOnly(canvas,draw);
        DrawMenu(canvas, draw);
        _manager.DrawEffects(_GeneralData,_sysInfo, canvas, draw);
    }

    /**
     * 上の表示領域の表示を追加
     */
    protected void DrawTopTitleBoss(Canvas canvas,Paint draw){
        Point ptDraw = new Point(0,0);

        FrameBase baseBack = new FrameBase(new Point(ptDraw.x, ptDraw.y),
                PartsBase.GetPartsSize(_frmParts.TOP_STATUS_FRM),
                _frmParts.TOP_STATUS_FRM);
        baseBack.draw(_frmParts._bmpUse, _sysInfo,canvas, draw);
        // The red gauge width is requested for a 66-pixel bar from the remaining time against the
        // full 30000 ms, and the stage frame drawn after it overlaps the gauge.
        int gagewidth = DrawUtility.GetWidthForGage(66,lasttime,30000L);
        FrameBase lifegage = new FrameBase(new Point(ptDraw.x + 68, ptDraw.y + 8),
                new Point(gagewidth, 16),
                _statParts.LIFE_GAUGE_RED);
        lifegage.draw(_statParts._bmpUse, _sysInfo,canvas, draw);
        {
            Rect lifefrm = _statParts.GetStageFrm(0);
            FrameBase lifeBack = new FrameBase(
                    new Point(ptDraw.x + 64, ptDraw.y + 8),
                    PartsBase.GetPartsSize(lifefrm), lifefrm);
            lifeBack.draw(_statParts._bmpUse, _sysInfo,canvas, draw);
        }
        //ステージ数の枠を考慮して隠す
        if(_gameFrm/4%2==0){
            // The boss icon blinks: it is drawn only while _gameFrm/4 is even, so frames 0 to 3
            // show it, 4 to 7 hide it, and 8 to 11 show it again.
            Rect bossIco = _statParts.ICO_BOSS;
            FrameBase lifeNo = new FrameBase(
                    new Point(ptDraw.x + 64, ptDraw.y + 8),
                    PartsBase.GetPartsSize(bossIco), bossIco);
            lifeNo.draw(_statParts._bmpUse, _sysInfo,canvas, draw);
        }
        FrameBase baseStage = new FrameBase(
                new Point(ptDraw.x + 8, ptDraw.y + 8),
                PartsBase.GetPartsSize(_statParts.ICON_TIME),
                _statParts.ICON_TIME);
        baseStage.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
        // Seconds come from integer division, so 29967 ms displays as 29, and a value just below
        // zero, such as -400, still displays as 0.
        _bmpNum.DrawSmallNumber(new Point(ptDraw.x + 160, ptDraw.y + 8),
                (int)(lasttime/1000), _sysInfo, canvas, draw, true);
        FrameBase othertx = new FrameBase(
                new Point(ptDraw.x + 168, ptDraw.y + 24),
                PartsBase.GetPartsSize(_otherParts.TEXT_SEC),
                _otherParts.TEXT_SEC);
        othertx.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
        FrameBase baseEnemy = new FrameBase(
                new Point(ptDraw.x + 8, ptDraw.y + 24),
                PartsBase.GetPartsSize(_statParts.ICON_ENEMY),
                _statParts.ICON_ENEMY);
        baseEnemy.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
        // The name is looked up by the enemy ID held in the shared boss data, cast to int.
        DrawUtility.drawText(new Point(ptDraw.x + 80, ptDraw.y + 40),
                _baseText.GetCharacterName((int)_GeneralData._playerHoldData._pinfo._bossData._enemyID._number), Color.BLACK, 12, _sysInfo, canvas);
        FrameBase baseGold = new FrameBase(
                new Point(ptDraw.x + 192, ptDraw.y + 8),
                PartsBase.GetPartsSize(_statParts.ICON_GOLD),
                _statParts.ICON_GOLD);
        baseGold.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
        // Gold and stars are read live from player data on every draw, so stars credited for an
        // auto-sold card in MainAction show on the next frame.
        _bmpNum.DrawSmallNumber(new Point(ptDraw.x + 304, ptDraw.y + 8),
                _GeneralData._playerHoldData._pinfo._gold._number, _sysInfo, canvas, draw, true);
        FrameBase baseStar = new FrameBase(
                new Point(ptDraw.x + 192, ptDraw.y + 24),
                PartsBase.GetPartsSize(_statParts.ICON_STAR),
                _statParts.ICON_STAR);
        baseStar.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
        _bmpNum.DrawSmallNumber(new Point(ptDraw.x + 304, ptDraw.y + 24),
                _GeneralData._playerHoldData._pinfo._star._number, _sysInfo, canvas, draw, true);
    }

    /**
     * メイン処理
     * @param freamCount
     */
    @Override
    public void MainAction(int freamCount){

        // Damage and item effects are advanced and pruned before any game logic, so the
        // damage-effect count checked below covers only effects still running.
        _damagedEffect.StepupEffects( _GeneralData._playerHoldData);
        _damagedEffect.RemoveEffects(_GeneralData);

        _itemEffect.StepupEffects( _GeneralData._playerHoldData);
        _itemEffect.RemoveEffects(_GeneralData);

        // CheckAction applies values staged with SetNext. That is why OnRelease stages through
        // SetNext and the code here reads _nowNum only after these calls.
        _selectingId.CheckAction();
        _modeFlow.CheckAction();
        CheckCharATKFrm();


        switch (_modeFlow._nowNum) {
            case 0: {
                //ゲーム中の処理
                CreateFairy();
                // The tap point staged by OnRelease is applied and handed to RunFairy, then reset
                // to -1 so the same tap is not seen again next frame.
                _tapx.CheckAction();
                _tapy.CheckAction();
                RunFairy(new Point(_tapx._nowNum, _tapy._nowNum));
                _tapx._nowNum = -1;
                _tapy._nowNum = -1;
                // The boss lives in shared player data, so every state change made here is what
                // DrawMenu and the top bar display.
                SingleEnemyData enemyData = _GeneralData._playerHoldData._pinfo._bossData;

                //敵を倒していた場合初期化
                if (_damagedEffect.GetEffectCount()==0) {
                    // The leave state is reset to 0 only when no damage effects remain, so effects
                    // still in flight finish first.
                    if (enemyData.IsLeave()) {
                        enemyData._state = 0;
                    }
                }
                //敵の状態を確認
                enemyData.CheckDead();
                //敵が倒された場合の処理
                if (enemyData.IsEmpty() || enemyData.IsDead()) {
                    //実行中のキングスキルを取得
                    SinglePartyData partyData = _GeneralData._playerHoldData._pinfo.GetPartyData();
                    // The running king skills are read before the kill is handled, because each of
                    // them can adjust the luck used for the card roll below.
                    SingleKingData selking =
                            _GeneralData._playerHoldData._kings.GetKingData(partyData._selectKing);
                    int[] runingSkill = selking.IsRuningSkill(partyData._selectKing);
                    if (enemyData.IsDead()) {
                        // The kill record, experience and drop effects go to _itemEffect. The win
                        // and card effects go to _manager, which case 2 waits on.
                        _GeneralData._playerHoldData._rec.AddKillCount(enemyData._enemyID._number);
                        EffectAddExp expEf =
                                new EffectAddExp(_effectParts, _bmpNum, enemyData._exp._number);
                        expEf.StartEffect(_GeneralData);
                        _itemEffect.AddEffect(expEf);
                        EffectDropEnemy drop = new EffectDropEnemy(_effectParts, _bmpNum, true);
                        drop.StartEffect(_GeneralData);
                        _itemEffect.AddEffect(drop);

                        // Marks this challenge as beaten, indexed by the challenge number.
                        _GeneralData._playerHoldData._pinfo._isBeatBoss[_GeneralData._gameParameter._challengeBossNo] = true;

                        // The extra kill count is capped at 999: a count of 999 becomes 1000 here
                        // and is pulled straight back to 999.
                        _GeneralData._playerHoldData._rec._ex_killcount._number += 1;
                        if(999 < _GeneralData._playerHoldData._rec._ex_killcount._number){
                            _GeneralData._playerHoldData._rec._ex_killcount._number = 999;
                        }

                        //ボス撃破の場合ゲーム終了
                        EffectWinLose winEffect = new EffectWinLose(_effectParts, _bmpNum,true);
                        winEffect.StartEffect(_GeneralData);
                        _manager.AddEffect(winEffect);
                        // State 2 takes over from the next frame, so the rest of case 0, the timer
                        // included, still runs for this frame.
                        _modeFlow.SetNext(2);

                        //1/4の確率でキャラカードを獲得
                        int ext = (int) (Math.random() * 100);
                        if (ext % 4 == 0) {
                            // Starts from the party's luck bonus truncated to int, and lets each
                            // running king skill adjust it in turn through CheckLukBonus.
                            int luk=(int)_GeneralData._playerHoldData._pinfo.GetPartyData().luckbonus;
                            for(int checkSkill=0;checkSkill<runingSkill.length;checkSkill++){
                                luk = CheckLukBonus(luk,runingSkill[checkSkill]);
                            }
                            // The card is a character made from the boss's own enemy ID, using the
                            // adjusted luck and the player's record and mastery data.
                            SingleCharacterData newGetdata =
                                    SingleCharacterData.CreateCharacterForID((int) enemyData._enemyID._number,luk,
                                            _GeneralData._playerHoldData._rec,
                                            _GeneralData._playerHoldData._mastery);
                            // Auto-sell rules decide the card's fate: a sold card adds its sell
                            // cost to stars, while a kept card is stored as a job card. sellcost
                            // stays 0 for a kept card, and the card effect receives it either way.
                            boolean isSell =
                                    _GeneralData._playerHoldData._autoSell.CheckIsSell(newGetdata);
                            int sellcost = 0;
                            if (isSell) {
                                sellcost=(int) newGetdata.GetSellCost(_GeneralData._playerHoldData._pinfo.GetPartyData(),
                                        _GeneralData._playerHoldData._mastery,_sysInfo);
                                _GeneralData._playerHoldData._pinfo._star.Add(sellcost);
                            } else {
                                _GeneralData._playerHoldData._store.SetJobCard(
                                        _GeneralData._playerHoldData._mastery,
                                        newGetdata,_sysInfo);
                            }
                            EffectGetChar charGet = new EffectGetChar(_effectParts, _bmpNum, _charParts, newGetdata,
                                    isSell, sellcost);

                            charGet.StartEffect(_GeneralData);
                            _manager.AddEffect(charGet);
                        }
                    }

                }

                //時間になったら報酬処理
                if (_isGetExp) {
                    // This class never sets _isGetExp. The reward is granted only if the
                    // experience timer allows it; the timer is then reset and the data saved. The
                    // flag is cleared in both cases, so a request is not retried.
                    if(_GeneralData._playerHoldData._pinfo.CangetExp()) {
                        long expbase = _GeneralData._playerHoldData._pinfo.GetExp(
                            _GeneralData._playerHoldData._pinfo.GetPartyData(),
                                _GeneralData._playerHoldData._mastery,
                            _GeneralData._playerHoldData._store);
                        EffectAddExp expEf = new EffectAddExp(_effectParts, _bmpNum, expbase);
                        expEf.StartEffect(_GeneralData);
                        _itemEffect.AddEffect(expEf);
                        _GeneralData._playerHoldData._pinfo.ResetExpTime();
                        _GeneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
                    }
                    _isGetExp = false;
                }

                //攻撃中の場合攻撃処理を行う。
                if (_attacking) {
                    // A tap produces an AttackEffect only while the boss reports IsLeave. The flag
                    // is cleared either way, so a tap at any other moment is dropped.
                    if (enemyData.IsLeave()) {
                        AttackEffect atkEffect = new AttackEffect(_effectParts, _bmpNum,true);
                        atkEffect.StartEffect(_GeneralData);
                        _damagedEffect.AddEffect(atkEffect);
                    }

                    //最大ステージ未満ならワープ判定
                    if (_GeneralData._playerHoldData._pinfo._nowStage._nowstage._number<
                            _GeneralData._playerHoldData._pinfo._nowStage._maxStage._number) {
                        // Warp chances are rolled only below the maximum stage, using the party's
                        // find bonus.
                        CanWarp(_GeneralData._playerHoldData._pinfo.GetPartyData().findbonus);
                    }
                    _attacking = false;
                }

                {
                    // Running king skills are read again here because this block runs on every
                    // playing frame, not only on a kill.
                    SinglePartyData partyData = _GeneralData._playerHoldData._pinfo.GetPartyData();
                    SingleKingData selking =
                            _GeneralData._playerHoldData._kings.GetKingData(partyData._selectKing);
                    int[] runingSkill = selking.IsRuningSkill(partyData._selectKing);
                    //フリーアタック
                    _freeatkCnt++;
                    // _freeatkCnt counts frames and resets to 0 on reaching _freeAtkInterval,
                    // whether or not an attack fires. With an interval of 30, a qualifying skill
                    // gives one free attack every 30 frames.
                    if (_freeAtkInterval <= _freeatkCnt){
                        boolean isFreeAtk=false;
                        for(int checkSkill=0;checkSkill<runingSkill.length;checkSkill++) {
                            if(!isFreeAtk) {
                                // Only running skill IDs 13, 17 and 31 grant free attacks.
                                // isFreeAtk ignores later matches, so two such skills still give
                                // one attack per interval.
                                if (runingSkill[checkSkill] == 13 ||
                                        runingSkill[checkSkill]==17 ||
                                        runingSkill[checkSkill]==31) {
                                    isFreeAtk = true;
                                }
                            }
                        }
                        if(isFreeAtk) {
                            AttackEffect atkEffect = new AttackEffect(_effectParts, _bmpNum, true);
                            atkEffect.StartEffect(_GeneralData);
                            _damagedEffect.AddEffect(atkEffect);
                        }
                        _freeatkCnt =0;
                    }

                    // A slot is processed only if its position is open and it holds a store index
                    // of 0 or more; -1 marks an empty slot.
                    for(int ichk =0;ichk<partyData._partyData.length;ichk++) {
                        if(_GeneralData._playerHoldData._pinfo._isOpenPos[ichk]&& 0<=partyData._partyData[ichk]) {
                            SingleCharacterData charData =
                                    _GeneralData._playerHoldData._store.GetCharData(partyData._partyData[ichk]);
                            if (!charData.IsEmpty()) {
                                //攻撃チェック
                                //スキルによる攻撃速度補正
                                int add=1;
                                for(int checkSkill=0;checkSkill<runingSkill.length;checkSkill++){
                                    // The speed value starts at 1 and passes through CheckSpdSkill
                                    // once for each running king skill before CheckAttack uses it.
                                    add = CheckSpdSkill(add,runingSkill[checkSkill],charData);
                                }
                                long num = charData.CheckAttack(add);
                                if (0 < num) {
                                    // A positive CheckAttack result sets the slot's attack frame
                                    // counter to 3 and launches a kind-0 magic effect at level 100
                                    // from that slot.
                                    _attackFrmForChar[ichk] = 3;
                                    MagicEffect atkEffect = new MagicEffect(ichk, 0, 100, _effectParts, _bmpNum,true);
                                    atkEffect.StartEffect(_GeneralData);
                                    _damagedEffect.AddEffect(atkEffect);
                                }
                                //オプションスキルの攻撃
                                for(int optcht=0;optcht<charData._options.length;optcht++) {
                                    if (charData._options[optcht].IsValid()) {
                                        // Option skills always check with speed 1, so king speed
                                        // skills do not apply to them.
                                        long ct = charData._options[optcht].CheckAttack(1,charData);
                                        if (0 < ct) {
                                            //アタックフレームセット
                                            int kind =
                                                    (int) SkilldataFactory.GetSkillEffectID(charData._options[optcht].GetID());
                                            // The option's effect ID picks the result. Below 100
                                            // it is a magic attack that also sets the attack
                                            // frame; exactly 100 is an experience-gain effect;
                                            // anything above 100 does nothing here.
                                            if(kind < 100) {
                                                _attackFrmForChar[ichk] = 3;
                                                MagicEffect atkEffect =
                                                        new MagicEffect(ichk, kind, charData._options[optcht].GetLevel(), _effectParts, _bmpNum,true);
                                                atkEffect.StartEffect(_GeneralData);
                                                _damagedEffect.AddEffect(atkEffect);
                                            }else if(kind == 100){
                                                EffectAddExpSkill atkEffect = new EffectAddExpSkill(_effectParts, _bmpNum, charData._options[optcht].GetLevel(),charData._options[optcht].GetID(),ichk);
                                                atkEffect.StartEffect(_GeneralData);
                                                _damagedEffect.AddEffect(atkEffect);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //キングスキルの処理
                    _pushSkill.CheckAction();
                    // _pushSkill holds the skill panel index staged by OnRelease, or -1 when no
                    // press is pending.
                    if(_pushSkill._nowNum!=-1) {
                        //スキルを実行する。
                        int kingIndex = _GeneralData._playerHoldData._pinfo.GetPartyData()._selectKing;
                        SingleKingData nowSelectKing =
                                _GeneralData._playerHoldData._kings.GetKingData(_GeneralData._playerHoldData._pinfo.GetPartyData()._selectKing);
                        // The panel index selects the skill ID from this king's skill list.
                        int skillid = KingDataFactory.GetKingSkills(nowSelectKing, kingIndex)[_pushSkill._nowNum];
                        // Cooldown is checked again because it may have changed between the tap
                        // and this frame. A pending press on a skill still cooling down is
                        // discarded.
                        if (nowSelectKing._delayTimes[_pushSkill._nowNum]._number<=0) {
                            EffectSkill skilleffect = new EffectSkill(new Point(0, 0), skillid, kingIndex, _bmpNum, _effectParts, _kingParts, _baseText,true);
                            skilleffect.StartEffect(_GeneralData);
                            _damagedEffect.AddEffect(skilleffect);
                        }
                        // Reset so that each press fires at most once.
                        _pushSkill._nowNum = -1;
                    }

                }
                //タイマー処理
                long now = System.currentTimeMillis();
                long span = now - prevTickTime;

                // The countdown uses real elapsed milliseconds, not frame counts, so a slow frame
                // rate does not stretch the 30-second limit. With prevTickTime at 1000 and now at 1033,
                // span is 33 and lasttime drops from 30000 to 29967.
                lasttime -= span;
                //時間切れで敗北
                if(lasttime<0) {
                    // Only a value below zero loses, so exactly 0 ms left still counts as in time.
                    // State 2 then stops the timer from the following frame on.
                    EffectWinLose loseEffect = new EffectWinLose(_effectParts, _bmpNum,false);
                    loseEffect.StartEffect(_GeneralData);
                    _manager.AddEffect(loseEffect);
                    _modeFlow.SetNext(2);
                }
                // prevTickTime must advance every frame, defeat frame included. Without it the next
                // span would cover the whole time since construction and lasttime would be
                // subtracted repeatedly.
                prevTickTime = now;
            }
                break;
            // Only _manager is waited on, so the win, lose and card effects must finish before
            // leaving. The transition is requested once, and state 3 has no case, so nothing else
            // runs afterwards.
            case 2:
                //エフェクトの終了待ち
                if (_manager.GetEffectCount() <= 0) {
                    //エフェクト終了したらモードに合ったら画面遷移
                    SetNextModeForMenu(Gamemode.MenuMode_BOSS_SELECT,4);
                    _modeFlow.SetNext(3);
                }
                break;
        }//end switch

    }

    /**
     * メニュー画面の配置
     * @param canvas
     */
    @Override
    public void DrawMenu(Canvas canvas,Paint draw) {
        //ボスの絵を表示
        {
            // The boss is drawn at a fixed position straight from the shared boss data that
            // MainAction updates.
            SingleEnemyData enemy = _GeneralData._playerHoldData._pinfo._bossData;
            //ボスデータが設定されていたら、表示する。
            DrawEnemy(new Point(110,67),enemy,canvas,draw);
        }

        //パーティ選択、パーティ表示
        {
            // The party drawn is the one indexed by _nowselectingparty. Closed slots and slots
            // holding -1 are skipped, just as in MainAction.
            SinglePartyData nowParty =
                    _GeneralData._playerHoldData._pinfo._party[_GeneralData._playerHoldData._pinfo._nowselectingparty];
            // Slots are indexed by RectParty position, so the party's slot array and _isOpenPos
            // must have at least RectParty.length entries.
            for(int ichk=0;ichk<RectParty.length;ichk++){
                int index = nowParty._partyData[ichk];
                if (!_GeneralData._playerHoldData._pinfo._isOpenPos[ichk] || index == -1) {
                    continue;
                }
                SingleCharacterData jobData = _GeneralData._playerHoldData._store.GetCharData(index);
                if (!jobData.IsEmpty()) {
                    //キャラの配置
                    Point ptDraw = new Point(RectParty[ichk].left, RectParty[ichk].top);
                    DrawSingleData(ptDraw,ichk, jobData, canvas, draw);
                }
            }

            //キングの椅子を表示
            FrameBase baseChair = new FrameBase(
                    new Point(RectKing.left, RectKing.top),
                    new Point(80, 40),
                    _statParts.KING_CHAIR);
            baseChair.draw(_statParts._bmpUse, _sysInfo,canvas, draw);

                // The king picture and skill panels follow the selected king of the current party.
                int kingIndex = _GeneralData._playerHoldData._pinfo.GetPartyData()._selectKing;
                SingleKingData nowSelectKing =
                        _GeneralData._playerHoldData._kings.GetKingData(_GeneralData._playerHoldData._pinfo.GetPartyData()._selectKing);

                //キングの絵とスキルパネルを表示
                Rect rectKingPic = _kingParts.GetKingPic(kingIndex);
                FrameBase baseKing = new FrameBase(
                        new Point(RectKing.left + 20, RectKing.top),
                        _kingParts.GetCharDrawSize(),
                        rectKingPic);
                baseKing.draw(_kingParts._bmpUse, _sysInfo,canvas, draw);
                // One skill panel is drawn for each RectSkills entry.
                for(int ichk=0;ichk<RectSkills.length;ichk++) {
                    DrawSkillPanel(new Point(RectSkills[ichk].left,RectSkills[ichk].top),
                            nowSelectKing,kingIndex,ichk,canvas,draw);
                }

        }
        // Damage and item effects are drawn over the boss, party and king.
        _damagedEffect.DrawEffects( _GeneralData,_sysInfo, canvas, draw);
        _itemEffect.DrawEffects( _GeneralData,_sysInfo, canvas, draw);

        // State 1 overlays a blackout with the prestige-check text and the value from
        // GetPrestigeJewel. Nothing in this class moves _modeFlow to 1.
        if (_modeFlow._nowNum == 1){
            //ブラックアウトをかける
            DrawBlackOut(canvas);
            DrawInfomationText(_baseText.PRESTAIGE_CHECK,true,canvas);
            FrameBase baseStarico = new FrameBase(
                    new Point(48, 128),
                    PartsBase.GetPartsSize(_otherParts.ICON_PRESTAGE),
                    _otherParts.ICON_PRESTAGE);
            baseStarico.draw(_otherParts._bmpUse,  _sysInfo,canvas, draw);
            _bmpNum.DrawSmallNumber(new Point(80, 128), _GeneralData._playerHoldData._pinfo.GetPrestigeJewel(_GeneralData._playerHoldData._store, _GeneralData._playerHoldData._mastery,_sysInfo), 0, _sysInfo, canvas, draw, true);
        }

        //妖精の表示
        for (int ichk = 0; ichk < fairyDatas.size(); ichk++) {
            // Fairies are drawn last, over everything else in this method, and any that have
            // vanished are skipped.
            FairyData data = fairyDatas.get(ichk);
            if (!data.IsVanish()) {
                Rect pic = _statParts.GetFairyPic(data._fairykind);
                FrameBase baseFairy = new FrameBase(
                        data._point,
                        PartsBase.GetPartsSize(pic),
                        pic);
                baseFairy.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
            }
        }

    }

    /**
     * タッチ処理
     * @param action
     */
    @Override
    protected void OnRelease(MotionEvent action) {
        // Touch coordinates are converted to game coordinates before any hit test.
        Point pt = _sysInfo.GetPosition(action.getX(), action.getY());
        // Releases are ignored outside the playing state.
        switch (_modeFlow._nowNum) {
            case 0:
                boolean evented = false;
                {
                    // Targets are matched to _menus by index, so modestep's order must follow that
                    // array, and a target equal to the current mode is not offered.
                    Gamemode[] modestep = {
                            Gamemode.MenuMode_BOSS_SELECT
                    };

                    for (int ichk = 0; ichk < modestep.length; ichk++) {
                        if (modestep[ichk] != _nowmode && RegionUtility.IsPointInRect(pt, _menus[ichk])) {
                            // A menu press sets the sound ID to 0 before requesting the mode
                            // switch.
                            _GeneralData._playerHoldData._playsoundID = 0;
                            SetNextModeForMenu(modestep[ichk],4);
                            evented = true;
                        }
                    }
                }

                if(!evented){
                    SingleKingData nowSelectKing =
                            _GeneralData._playerHoldData._kings.GetKingData(_GeneralData._playerHoldData._pinfo.GetPartyData()._selectKing);

                    // unlocklvs is indexed by skill panel, so it needs at least RectSkills.length
                    // entries.
                    int[] unlocklvs = nowSelectKing.GetSkillUnlockLv();

                    for(int ichk=0;ichk<RectSkills.length;ichk++){
                        // Panels still locked at the king's current level ignore taps. A ready,
                        // unlocked panel under the touch stages its index for MainAction, and one
                        // still cooling down does nothing.
                        if(nowSelectKing._level._number < unlocklvs[ichk]){}
                        else if(RegionUtility.IsPointInRect(pt,RectSkills[ichk])){
                            if(nowSelectKing._delayTimes[ichk]._number <=0) {
                                    _pushSkill.SetNext(ichk);
                            }
                        }
                    }
                }

                // Every tap that did not hit the menu entry, a skill panel tap included, is queued
                // both as an attack and as a fairy tap at the touched point.
                if (!evented) {
                    //攻撃処理セット
                    _attacking = true;
                    _tapx.SetNext(pt.x);
                    _tapy.SetNext(pt.y);
                }
                    break;
            default:break;
        }
    }
}
