/*
 * Runs the party menu screen. It draws the sixteen party slots, the party-wide attack and magic
 * totals, the active special bonuses, the selected king with four skill panels and a pulsing help
 * icon. On top of that it draws a detail overlay chosen by the current sub-mode: 0 is the
 * overview, 1 a character slot's detail, 2 the king's detail and 3 the unlock confirmation for a
 * locked slot. OnRelease and MainAction share this sub-mode in _modeFlow, the chosen slot or king
 * in _selectingId, and the request flags isLvup and _okSwitch. A tap in OnRelease only validates
 * and raises a flag; the gold, star or exp change happens on the next MainAction, which then
 * clears the flag.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import Data.SingleCharacterData;
import Data.SingleKingData;
import Data.SingleOptionData;
import Data.SinglePartyData;

import Effect.EffectBtnLvUp;
import Effect.LevelUpEffect;

import Factory.CharcterParameterFactory;
import Factory.KingDataFactory;

import GameObjects.FrameBase;

import CyleNor.CharacterParts;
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

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

/**
 * Extends ModeMenuBase, which supplies the parts sheets such as _statParts, _frmParts and
 * _assistParts, plus _gameFrm, _bmpNum, _manager and the menu-switching helpers used throughout.
 */
public class MenuParty extends ModeMenuBase {

    /**
     * Scale factors for the aura behind the help icon, stepped once every two frames. When
     * _gameFrm is 10 the index is 5, so the 24-pixel aura grows to 28 pixels (24 × 1.2 = 28.8,
     * truncated).
     */
    double[] _auraPulseRatio = {0.4,0.6,0.8,1.0,1.1,1.2,1.1,1.0,0.8,0.6};
    /**
     * Alpha paired index-for-index with _auraPulseRatio. Values run 80 to 200, so the aura is
     * never fully opaque.
     */
    int[] _auraPulseAlpha = {80,100,140,160,180,200,180,160,140,100};

    /**
     * Each parts object is built from the resources passed in. Together with the inherited parts,
     * they supply the bitmaps and source rectangles that every drawing method below uses.
     */
    public MenuParty(Gamemode mode, Resources r, Generaldata data, GameSystemInfo sysinfo) {
        super(mode, r, data, sysinfo);
        _charParts = new CharacterParts(r);
        _otherParts = new OtherParts(r);
        _opParts = new OptionParts(r);
        _kingParts = new KingCharParts(r);
        _kingSkillParts = new KingSkillParts(r);
        _backPic = PartsFactory.GetMenuBackGroundPicture(r);
        _nextCount = new CountDownNumber(4);
        _GeneralData._playerHoldData._store.GetStoreLists(_GeneralData._playerHoldData._mastery, _sysInfo,0);
    }

    /**
     * Draw and tap areas for the sixteen party slots, each 40 by 48; the array index is the slot
     * position used for _isOpenPos and _partyData. Indices 0–3 are the centre columns of the upper
     * row, 4–5 its left edge and 6–7 its right edge. Indices 8–15 repeat that order on the lower
     * row at y 224.
     */
    public Rect[] RectParty = {
            new Rect(80,176,120,224),new Rect(120,176,160,224),new Rect(160,176,200,224),new Rect(200,176,240,224),
            new Rect(0,176,40,224),new Rect(40,176,80,224),new Rect(240,176,280,224),new Rect(280,176,320,224),
            new Rect(80,224,120,272),new Rect(120,224,160,272),new Rect(160,224,200,272),new Rect(200,224,240,272),
            new Rect(0,224,40,272),new Rect(40,224,80,272),new Rect(240,224,280,272),new Rect(280,224,320,272)};
    /**
     * Help icon area. Tapping it in sub-mode 0 sets _isHelpDispID to 0, the only value SubDrawHelp
     * reacts to.
     */
    Rect RectHelp = new Rect(288,56,312,80);
    /**
     * Four 48-pixel king skill panels, two left and two right of RectKing. Their order is the
     * index passed to DrawSkillPanel and used on the KingDataFactory skill arrays.
     */
    public Rect[] RectSkills = {new Rect(6,280,54,328),new Rect(58,280,106,328),
            new Rect(214,280,262,328),new Rect(266,280,314,328)};
    /**
     * Bottom button row shared by sub-modes 1 and 2: back on the left, swap in the middle,
     * level-up on the right.
     */
    Rect _BackRegion = new Rect(8, 316, 104, 336);
    Rect _ChangeRegion = new Rect(112, 316, 208, 336);
    Rect _LvupRegion = new Rect(216, 316, 312, 336);
    /**
     * Exp purchase button at the top right. It is drawn and hit-tested only in sub-mode 1, once
     * the _StartGold mastery is at least 3.
     */
    Rect _ExpLvupRegion = new Rect(216, 32, 312, 72);

    /**
     * King seat area. In sub-mode 0 a tap here opens the king detail (sub-mode 2).
     */
    Rect RectKing = new Rect(120,288,200,336);
    /**
     * Tap area in sub-mode 1 that toggles the keep flag. It covers the keep icon that
     * DrawCharDetail places at (32,160) for a panel drawn at (16,80).
     */
    Rect _KeepRegion = new Rect(24,80,160,192);

    /**
     * Current sub-mode, from 0 to 3. OnRelease requests changes through SetNext. MainAction calls
     * CheckAction at the start of each frame, before it reads _nowNum.
     */
    SwitchNumber _modeFlow = new SwitchNumber(0);
    /**
     * Holds the slot index in sub-modes 1 and 3, the selected king id in sub-mode 2, and -1 when
     * nothing is chosen.
     */
    SwitchNumber _selectingId = new SwitchNumber(-1);
    /**
     * Raised by OnRelease when a king level-up or slot unlock is tapped and affordable. MainAction
     * consumes and clears it in sub-modes 2 and 3.
     */
    boolean _okSwitch=false;
    /**
     * Raised by a tap on the exp button in sub-mode 1. MainAction attempts the purchase and then
     * clears it.
     */
    boolean isLvup=false;

    CharacterParts _charParts;
    OtherParts _otherParts;
    OptionParts _opParts;
    KingCharParts _kingParts;
    KingSkillParts _kingSkillParts;

    /**
     * Only help page 0 exists here: it darkens the screen and draws six help lines at fixed
     * positions. Any other _isHelpDispID value draws nothing.
     */
    @Override
    public void SubDrawHelp(Canvas canvas){
        if(_isHelpDispID==0){
            DrawBlackOut(canvas);
            DrawUtility.drawText(new Point(24,128),_baseText.HELP_PARTY_MAIN_1, Color.WHITE,12,_sysInfo,canvas);
            DrawUtility.drawText(new Point(24,180),_baseText.HELP_PARTY_MAIN_2, Color.WHITE,12,_sysInfo,canvas);
            DrawUtility.drawText(new Point(24,200),_baseText.HELP_PARTY_MAIN_3, Color.WHITE,12,_sysInfo,canvas);
            DrawUtility.drawText(new Point(24,220),_baseText.HELP_PARTY_MAIN_4, Color.WHITE,12,_sysInfo,canvas);
            DrawUtility.drawText(new Point(24,300),_baseText.HELP_PARTY_MAIN_5, Color.WHITE,12,_sysInfo,canvas);
            DrawUtility.drawText(new Point(24,320),_baseText.HELP_PARTY_MAIN_6, Color.WHITE,12,_sysInfo,canvas);
        }
    }

    /**
     * Layers are drawn back to front, so the effects queued by MainAction are painted last, over
     * the menu and any detail overlay.
     */
    public void SubDraw(Canvas canvas){
        Paint draw = new Paint();
        DrawBackTitle(canvas, draw);
        DrawTopTitle(canvas, draw);
        DrawButton(canvas, draw);
        DrawMenu(canvas, draw);
        _manager.DrawEffects(_GeneralData,_sysInfo, canvas, draw);
    }

    @Override
    public void MainAction(int freamCount){

        // Both switches are updated before the switch statement, so this frame acts on the
        // sub-mode and selection that the last OnRelease requested.
        _selectingId.CheckAction();
        _modeFlow.CheckAction();
        switch(_modeFlow._nowNum){
            case 0:
                break;
            case 1:
                // Exp purchase costs 10000 gold, the same figure DrawDetailForCharButton displays;
                // the two values must stay in step.
                if(isLvup == true) {
                    long expup = 10000;
                    if(_GeneralData._playerHoldData._pinfo._gold.IsSpendable(expup)) {
                        //キングレベルの取得
                        long MaxLv = _GeneralData._playerHoldData._kings.GetMAXUnitLevel();

                        // The slot is read through GetPartyData() using the index stored when the
                        // slot was tapped. Gold is spent only when that slot holds a character; a
                        // negative store index leaves the gold as it was.
                        SinglePartyData data = _GeneralData._playerHoldData._pinfo.GetPartyData();
                        int storeIndex = data._partyData[_selectingId._nowNum];
                        if (storeIndex >= 0) {
                            SingleCharacterData chardata = _GeneralData._playerHoldData._store.GetCharData(storeIndex);
                            _GeneralData._playerHoldData._pinfo._gold.Spend(expup);
                            // AddExp receives the level limit from GetMAXUnitLevel. Its return
                            // value is shown by the effect next to the full 10000 that was spent.
                            long nowup = chardata.AddExp(expup, MaxLv);
                            //エフェクトの設定
                            EffectBtnLvUp eft = new EffectBtnLvUp(new Point(48,128), expup, nowup, _bmpNum, _statParts);
                            _manager.AddEffect(eft);
                        }
                    }
                    // Cleared even when the gold was short or the slot was empty, so one tap leads
                    // to at most one attempt.
                    isLvup = false;
                }

                break;
            case 2:
                // OnRelease has already checked that the king is below max level and that the star
                // cost is affordable. The level-up and its outcome come from SingleLevelUp, and
                // the effect is added only when it returns true.
                if(_okSwitch){
                    if(_selectingId._nowNum!=-1){
                        SingleKingData data = _GeneralData._playerHoldData._kings.GetKingData(_GeneralData._playerHoldData._pinfo.GetPartyData()._selectKing);
                        if(data.SingleLevelUp(_GeneralData._playerHoldData._pinfo,_GeneralData._playerHoldData._mastery)){
                            _manager.AddEffect(new LevelUpEffect(new Point(48,128),1,_bmpNum,_statParts));
                        }
                    }
                    _okSwitch = false;
                }break;
            case 3:
                //解放ボタン
                if(_okSwitch){
                    long costnum = _GeneralData._playerHoldData._pinfo.GetOpenCosts(_selectingId._nowNum);
                    if(_GeneralData._playerHoldData._pinfo._gold.IsSpendable(costnum)) {
                        _GeneralData._playerHoldData._pinfo._gold.Spend(costnum);
                        // The slot is marked open, option counts are refreshed and the player data
                        // is saved straight away.
                        _GeneralData._playerHoldData._pinfo._isOpenPos[_selectingId._nowNum] =true;
                        UpdateOptionCnt();
                        _GeneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
                    }
                    // _nowNum is written directly rather than through SetNext. This returns to the
                    // overview with no selection whether or not the unlock went through.
                    _okSwitch=false;
                    _selectingId._nowNum = -1;
                    _modeFlow._nowNum = 0;
                }

                break;

        }
    }

    /**
     * Draws the overview every frame, then the overlay for the current sub-mode on top, so the
     * overview stays visible behind the darkened detail.
     */
    public void DrawMenu(Canvas canvas, Paint draw){
        Paint drpt = new Paint();
        // Negative so the layout slides in while the menu is animating. GetStartAndEndOffset
        // returns 0 once the menu has settled (menu phase 1).
        int offsetstart = GetStartAndEndOffset() * -1;

        // Title strip for the party screen. It shares the slide-in offset with the party frame
        // below.
        Point ptUpper = new Point(offsetstart + 0, 48);
        FrameBase MenuBackFrm = new FrameBase(ptUpper, PartsBase.GetPartsSize(_frmParts.MINI_TITLE_FRAME_BACK), _frmParts.MINI_TITLE_FRAME_BACK);
        MenuBackFrm.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

        FrameBase MenuIco = new FrameBase(new Point(ptUpper.x + 8,ptUpper.y+4),
                PartsBase.GetPartsSize(_otherParts.TEXT_PARTY), _otherParts.TEXT_PARTY);
        MenuIco.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

        Point ptHelp = new Point(RectHelp.left, RectHelp.top);
        // The pulse index is (_gameFrm/2) % 10, so each of the ten steps lasts two frames and a
        // full cycle lasts 20. The aura is centred on the 24-pixel help icon: at ratio 1.2 its
        // 28-pixel square starts at (286,54) around the centre (300,68).
        double nowratio = _auraPulseRatio[(_gameFrm/2)%_auraPulseRatio.length];
        Paint pt = new Paint(); pt.setAlpha(_auraPulseAlpha[(_gameFrm/2)%_auraPulseRatio.length]);
        Point szback = new Point((int)(24*nowratio),(int)(24*nowratio));
        Rect recback = _statParts.BACK_AURA_HIGH;
        FrameBase  backdraw = new FrameBase(new Point(ptHelp.x+12-szback.x/2,ptHelp.y+12-szback.y/2),szback,recback);
        backdraw.draw(_statParts._bmpUse, _sysInfo, canvas, pt);

        FrameBase  icohelp = new FrameBase(new Point(ptHelp.x,ptHelp.y), PartsBase.GetPartsSize(_statParts.ICON_HELP), _statParts.ICON_HELP);
        icohelp.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

        // Party frame. The tap-damage and magic-damage totals on it are computed by
        // SinglePartyData from the whole player data.
        Point ptParty = new Point(offsetstart + 16,80);
        FrameBase  PartyFrm = new FrameBase(ptParty, PartsBase.GetPartsSize(_frmParts.PARTY_FRM_BACK), _frmParts.PARTY_FRM_BACK);
        PartyFrm.draw(_frmParts._bmpUse, _sysInfo, canvas, draw);

        SinglePartyData data = _GeneralData._playerHoldData._pinfo.GetPartyData();

        FrameBase  txTap = new FrameBase(new Point(ptParty.x+8,ptParty.y), PartsBase.GetPartsSize(_statParts.ICO_ALLATK), _statParts.ICO_ALLATK);
        txTap.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

        _bmpNum.DrawSmallNumber(new Point(ptParty.x+128,ptParty.y), data.GetTapDamage(_GeneralData._playerHoldData),0,_sysInfo,canvas, draw,true);

        FrameBase  txMag = new FrameBase(new Point(ptParty.x+160,ptParty.y), PartsBase.GetPartsSize(_statParts.ICO_ALLMAG), _statParts.ICO_ALLMAG);
        txMag.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

        _bmpNum.DrawSmallNumber(new Point(ptParty.x+280,ptParty.y), data.GetMagDamageAll(_GeneralData._playerHoldData),0,_sysInfo,canvas, draw,true);

        int posx=8,posy=16,poscnt=0;

        // Checks twenty special bonus kinds and gives an icon and number only to positive values.
        // After five icons (poscnt reaches 5) the row wraps: x runs 8, 64, 120, 176, 232, then
        // back to 8 with y 16 pixels lower.
        for(int ichk=0; ichk < 20; ichk++){
            long activenum = data.GetSpecialValue(ichk);
            if(0 < activenum){
                Rect recsico = _statParts.GetSpecialIcon(ichk);
                FrameBase txsingle = new FrameBase(new Point(ptParty.x+posx,ptParty.y+posy), PartsBase.GetPartsSize(recsico), recsico);
                txsingle.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
                _bmpNum.DrawSmallNumber(new Point(ptParty.x+posx+48,ptParty.y+posy), activenum,0,_sysInfo,canvas, draw,true);

                poscnt++;
                posx += 56;
                if(4 < poscnt){
                    poscnt = 0;
                    posx = 8;
                    posy += 16;
                }
            }

        }

        SinglePartyData nowData = _GeneralData._playerHoldData._pinfo._party[_GeneralData._playerHoldData._pinfo._nowselectingparty];
        // A slot's thumbnail is drawn only when the slot is open, holds a store index other than
        // -1, and that character is not empty. An open slot with no character is left blank.
        for(int ichk=0; ichk < RectParty.length; ichk++){
            //パーティの開放状態
            if(_GeneralData._playerHoldData._pinfo._isOpenPos[ichk] == true) {
                int storeIndex = nowData._partyData[ichk];
                if (storeIndex != -1) {
                    SingleCharacterData chdata = _GeneralData._playerHoldData._store.GetCharData(storeIndex);
                    if (chdata.IsEmpty() == false) {
                        Point ptDraw = new Point(RectParty[ichk].left, RectParty[ichk].top);
                        DrawSingleData(ptDraw, chdata, canvas, draw);
                    }
                }
            }
            else{
                //未解放状態
                Point ptDraw = new Point(RectParty[ichk].left+8, RectParty[ichk].top+12);
                // Locked slot: the lock icon is inset by (8,12), and a tap hint blinks over it.
                // The hint shows for 5 frames and hides for 5, because (_gameFrm/5) % 2 flips
                // every five frames.
                FrameBase  txlock = new FrameBase(ptDraw, PartsBase.GetPartsSize(_statParts.ICON_LOCK), _statParts.ICON_LOCK);
                txlock.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

                int blin = _gameFrm/5%2;
                if(blin == 0){
                    FrameBase  basetap = new FrameBase(ptDraw, PartsBase.GetPartsSize(_statParts.ICON_TAP), _statParts.ICON_TAP);
                    basetap.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
                }

            }

        }

        // King chair at a fixed 80 by 40 size. The KING_TEXT label under it bobs by one pixel
        // every five frames.
        FrameBase baseChair = new FrameBase(new Point(RectKing.left, RectKing.top),
                new Point(80,40), _statParts.KING_CHAIR);
        baseChair.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

        // kingid and kingData both come from the party's _selectKing, so the portrait and the four
        // skill panels describe the same king.
        int kingid = _GeneralData._playerHoldData._pinfo.GetPartyData()._selectKing;
        SingleKingData kingData = _GeneralData._playerHoldData._kings.GetKingData(_GeneralData._playerHoldData._pinfo.GetPartyData()._selectKing);

        FrameBase txking = new FrameBase(new Point(RectKing.left+24, RectKing.top+(40+(_gameFrm/5)%2)), PartsBase.GetPartsSize(_statParts.KING_TEXT), _statParts.KING_TEXT);
        txking.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
        Rect recking = _kingParts.GetKingPic(kingid);
        FrameBase draking = new FrameBase(new Point(RectKing.left + 20,RectKing.top), _kingParts.GetCharDrawSize(), recking);
        draking.draw(_kingParts._bmpUse, _sysInfo, canvas, draw);

        for(int ichk=0; ichk< RectSkills.length; ichk++){
            DrawSkillPanel(
                    new Point(RectSkills[ichk].left,RectSkills[ichk].top),kingData,kingid,ichk,canvas,draw);
        }

        // Overlays for sub-modes 1 to 3 darken the overview before drawing; sub-mode 0 draws none.
        if(_modeFlow._nowNum==1) {
            DrawBlackOut(canvas);

            int storeIndex = nowData._partyData[_selectingId._nowNum]; //SelectID = 位置ID
            // A negative store index for the chosen slot shows the empty-slot panel instead of
            // character details. The buttons are drawn in both cases.
            if (storeIndex >= 0) {
                SingleCharacterData chardata = _GeneralData._playerHoldData._store.GetCharData(storeIndex);
                DrawCharDetail(new Point(16, 80), _selectingId._nowNum, nowData, chardata, canvas,drpt);
            } else {
                DrawEmptyData(new Point(16, 80), canvas,drpt);
            }

            DrawDetailForCharButton(canvas, drpt);
        }
        if(_modeFlow._nowNum==2){
            DrawBlackOut(canvas);
            // The panel and buttons are drawn only while a king id is selected; with -1 the screen
            // stays dark.
            if(_selectingId._nowNum>=0) {
                DrawKingDetail(new Point(16, 80), _selectingId._nowNum, canvas,drpt);
                DrawDetailForKingButton(_selectingId._nowNum, canvas, drpt);
            }
        }
        if(_modeFlow._nowNum == 3){
            DrawBlackOut(canvas);
            DrawInfomationText(_baseText.OPEN_SLOT_CHECK,true,canvas);

            // The unlock price for the chosen slot is shown beside a gold icon. The confirm and
            // cancel areas, _infoRegion[2] and _infoRegion[0], are checked in OnRelease.
            long costnum = _GeneralData._playerHoldData._pinfo.GetOpenCosts(_selectingId._nowNum);
            FrameBase  txgold = new FrameBase(new Point(48,128), PartsBase.GetPartsSize(_statParts.ICON_GOLD_SMALL), _statParts.ICON_GOLD_SMALL);
            txgold.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

            _bmpNum.DrawSmallNumber(new Point(128,128), costnum,0,_sysInfo,canvas, draw,true);

        }

    }

    /**
     * Buttons for sub-mode 1. Back and swap always appear. The exp button appears only once the
     * _StartGold mastery is at least 3, matching the OnRelease check, and it takes the disabled
     * frame when 10000 gold cannot be spent.
     */
    private void DrawDetailForCharButton(Canvas canvas, Paint draw){
        //左 戻るボタン
        FrameBase  ptBackFrm = new FrameBase(new Point(_BackRegion.left,_BackRegion.top), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
        ptBackFrm.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
        FrameBase  textFrm = new FrameBase(new Point(_BackRegion.left+16,_BackRegion.top+8), PartsBase.GetPartsSize(_assistParts.TEXT_BACK), _assistParts.TEXT_BACK);
        textFrm.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
        //中央　入替ボタン
        FrameBase ptChangeFrm = new FrameBase(new Point(_ChangeRegion.left,_ChangeRegion.top), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
        ptChangeFrm.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
        FrameBase  textChangeFrm = new FrameBase(new Point(_ChangeRegion.left+4,_ChangeRegion.top+8), PartsBase.GetPartsSize(_statParts.TEXT_CHANGE), _statParts.TEXT_CHANGE);
        textChangeFrm.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
        //金酒場ボタン
        if(3 <= _GeneralData._playerHoldData._mastery._StartGold._number) {
            long expnum = 10000;
            Rect recbackLvUpBtn;
            if(_GeneralData._playerHoldData._pinfo._gold.IsSpendable(expnum)) {
                recbackLvUpBtn = _assistParts.BTN_TEXT_BACK;
            }
            else{
                recbackLvUpBtn = _assistParts.BTN_TEXT_BACK_DISABLE;
            }
            FrameBase  ptRightFrm = new FrameBase(new Point(_ExpLvupRegion.left,_ExpLvupRegion.top), PartsBase.GetPartsSize(recbackLvUpBtn), recbackLvUpBtn);
            ptRightFrm.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

            FrameBase  txExp = new FrameBase(new Point(_ExpLvupRegion.left+16,_ExpLvupRegion.top+4), PartsBase.GetPartsSize(_statParts.TEXT_EXPUP), _statParts.TEXT_EXPUP);
            txExp.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

            FrameBase  txgold = new FrameBase(new Point(_ExpLvupRegion.left+8,_ExpLvupRegion.top+20), PartsBase.GetPartsSize(_statParts.ICON_GOLD_SMALL), _statParts.ICON_GOLD_SMALL);
            txgold.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

            _bmpNum.DrawSmallNumber(new Point(_ExpLvupRegion.left+80,_ExpLvupRegion.top+20), expnum,0,_sysInfo,canvas, draw,true);

        }
    }

    /**
     * Buttons for sub-mode 2, using the king found from the party's _selectKing.
     */
    private void DrawDetailForKingButton(int selectingId,Canvas canvas, Paint draw){
        SingleKingData data = _GeneralData._playerHoldData._kings.GetKingData(_GeneralData._playerHoldData._pinfo.GetPartyData()._selectKing);
        //左 戻るボタン
        FrameBase  ptBackFrm = new FrameBase(new Point(_BackRegion.left,_BackRegion.top), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
        ptBackFrm.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
        FrameBase  textFrm = new FrameBase(new Point(_BackRegion.left+16,_BackRegion.top+8), PartsBase.GetPartsSize(_assistParts.TEXT_BACK), _assistParts.TEXT_BACK);
        textFrm.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
        //中央　入替ボタン
        long prenum = _GeneralData._playerHoldData._pinfo._prestigecnt._number;
        // The swap button appears only after at least one prestige, with a blinking check mark for
        // prestige counts 1 to 5. OnRelease applies the same prestige test before it switches to
        // king selection.
        if(0 < prenum) {
            FrameBase ptChangeFrm = new FrameBase(new Point(_ChangeRegion.left, _ChangeRegion.top), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
            ptChangeFrm.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
            FrameBase textChangeFrm = new FrameBase(new Point(_ChangeRegion.left + 4, _ChangeRegion.top + 8), PartsBase.GetPartsSize(_statParts.TEXT_CHANGE), _statParts.TEXT_CHANGE);
            textChangeFrm.draw(_statParts._bmpUse, _sysInfo, canvas, draw);
            if(prenum <= 5){
                Rect recprestige = _assistParts.ICON_CHECK[(_gameFrm / 5) % 2];
                FrameBase showTx = new FrameBase(new Point(_ChangeRegion.left, _ChangeRegion.top), PartsBase.GetPartsSize(recprestige), recprestige);
                showTx.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
            }
        }
        //右ボタン
        long lvupcost = data.GetLvupKingCost();
        Rect recbackLvUpBtn;
        if(_GeneralData._playerHoldData._pinfo._star.IsSpendable(lvupcost)) {
            recbackLvUpBtn = _assistParts.BTN_TEXT_BACK;
        }
        else{
            recbackLvUpBtn = _assistParts.BTN_TEXT_BACK_DISABLE;
        }

        boolean isMax = data.IsMaxLevel(_GeneralData._playerHoldData._mastery);
        if(isMax == true){
            recbackLvUpBtn = _assistParts.BTN_TEXT_BACK_DISABLE;
        }

        FrameBase  ptRightFrm = new FrameBase(new Point(_LvupRegion.left,_LvupRegion.top), PartsBase.GetPartsSize(recbackLvUpBtn), recbackLvUpBtn);
        ptRightFrm.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);

        if(isMax == true){

            FrameBase  textLVUP = new FrameBase(new Point(_LvupRegion.left+4,_LvupRegion.top+4), PartsBase.GetPartsSize(_statParts.TEXT_LVUP), _statParts.TEXT_LVUP);
            textLVUP.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

            // At max level the MAX label steps through the TEXT_MAX frames, one step every five
            // frames. Otherwise the star icon and the cost are shown.
            Rect maxobject = _assistParts.TEXT_MAX[((_gameFrm/5)%_assistParts.TEXT_MAX.length)];
            FrameBase  textLevelup = new FrameBase(new Point(_LvupRegion.left+16, _LvupRegion.top+20), PartsBase.GetPartsSize(maxobject), maxobject);
            textLevelup.draw(_assistParts._bmpUse, _sysInfo, canvas, draw);
        }
        else{

            FrameBase  textLVUP = new FrameBase(new Point(_LvupRegion.left+4,_LvupRegion.top+4), PartsBase.GetPartsSize(_statParts.TEXT_LVUP), _statParts.TEXT_LVUP);
            textLVUP.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

            FrameBase  ico = new FrameBase(new Point(_LvupRegion.left+4,_LvupRegion.top+20), PartsBase.GetPartsSize(_statParts.ICON_STAR_SMALL), _statParts.ICON_STAR_SMALL);
            ico.draw(_statParts._bmpUse, _sysInfo, canvas, draw);

            _bmpNum.DrawSmallNumber(new Point(_LvupRegion.left+80,_LvupRegion.top+20), lvupcost,_sysInfo,canvas, draw,true);
        }
    }

    /**
     * Draws one skill panel in layers. First the skill picture, then a translucent black cover
     * when the skill's gold cost cannot be paid or its unlock level is not reached. Last comes
     * either the lock with its unlock level or, while the delay counter is above zero, an active
     * or cooldown overlay with the remaining seconds.
     */
    protected void DrawSkillPanel(Point drawPoint,SingleKingData data,int kingid, int index,Canvas canvas,Paint dr){
        int skillid = KingDataFactory.GetKingSkills(data,kingid)[index];
        int skillcost = KingDataFactory.GetKingSkillsCosts(skillid);
        int[] unlocklvs = data.GetSkillUnlockLv();
        Rect recchara = _kingSkillParts.GetSkilPartsPic(skillid);
        FrameBase recchar = new FrameBase(new Point(drawPoint.x, drawPoint.y), _kingSkillParts.GetCharDrawSize(), recchara);
        recchar.draw(_kingSkillParts._bmpUse, _sysInfo, canvas, dr);

        if(_GeneralData._playerHoldData._pinfo._gold.IsSpendable(skillcost) == false
          || data._level._number < unlocklvs[index]){
            Paint pt = new Paint(); pt.setAlpha(120);

            FrameBase recfram = new FrameBase(new Point(drawPoint.x, drawPoint.y), _kingSkillParts.GetCharDrawSize(), _assistParts.FILL_BLACK);
            recfram.draw(_assistParts._bmpUse, _sysInfo, canvas, pt);
        }

        // Lock and the required level are shown below the panel at y+48. Because of the else-if, a
        // locked skill never gets the active or cooldown overlay.
        if(data._level._number < unlocklvs[index]){

            FrameBase lockpic = new FrameBase(new Point(drawPoint.x,drawPoint.y),_kingSkillParts.GetCharDrawSize(),_statParts.ICON_LOCK);
            lockpic.draw(_statParts._bmpUse,_sysInfo,canvas,dr);

            FrameBase  icolevel = new FrameBase(new Point(drawPoint.x,drawPoint.y+48), PartsBase.GetPartsSize(_statParts.ICON_LV), _statParts.ICON_LV);
            icolevel.draw(_statParts._bmpUse, _sysInfo, canvas, dr);

            _bmpNum.DrawSmallNumber(new Point(drawPoint.x+32,drawPoint.y+48),unlocklvs[index],0,_sysInfo,canvas,dr,true);
        }
        else if(0L < data._delayTimes[index]._number){

            if(0L < data._effectingTimes[index]._number){
                // The alpha ramps from 0 up over each 10-frame cycle of _gameFrm.
                Paint pt = new Paint(); pt.setAlpha((int)(255.0*(_gameFrm%10)/10.0));
                // At _gameFrm % 10 == 7 the alpha set above is 178 (178.5 truncated). The icon is
                // drawn at twice its source size over the panel.
                Point ptsize = PartsBase.GetPartsSize(_statParts.ICON_USING);

                FrameBase blackout = new FrameBase(new Point(drawPoint.x, drawPoint.y),
                        new Point(ptsize.x*2,ptsize.y*2), _statParts.ICON_USING);
                blackout.draw(_statParts._bmpUse, _sysInfo, canvas, pt);
            }
            else {
                // Cooldown cover: its height is the remaining delay divided by the skill's full
                // wait from GetKingNextTime, and it is drawn up from the panel's bottom edge at
                // y+48. With 15000 left of 60000 the fraction is 0.25, so a 48-high panel gets a
                // 12-pixel bar starting 36 pixels down.
                long maxtime = KingDataFactory.GetKingNextTime(skillid);
                double num = ((double) data._delayTimes[index]._number / maxtime);
                Point sizblack = _kingSkillParts.GetCharDrawSize();
                sizblack.y = (int) (sizblack.y * num);
                Paint pt = new Paint(); pt.setAlpha(120);
                FrameBase blackout = new FrameBase(new Point(drawPoint.x, drawPoint.y + (48 - sizblack.y)), sizblack, _assistParts.FILL_BLACK);
                blackout.draw(_assistParts._bmpUse, _sysInfo, canvas, pt);
            }

            FrameBase icolevel = new FrameBase(new Point(drawPoint.x + 32, drawPoint.y+56), PartsBase.GetPartsSize(_otherParts.TEXT_SEC), _otherParts.TEXT_SEC);
            icolevel.draw(_otherParts._bmpUse, _sysInfo, canvas, dr);

            // The delay counter is divided by 1000 and truncated before it is shown beside the
            // seconds label, so 15999 displays as 15.
            _bmpNum.DrawSmallNumber(new Point(drawPoint.x + 32, drawPoint.y + 40), data._delayTimes[index]._number/1000, 0, _sysInfo, canvas, dr, true);

        }
    }

    //キャラと、オプションの詳細

    private void DrawCharDetail(Point point, int nowpt,SinglePartyData pdata,SingleCharacterData chardata,Canvas canvas,Paint drpt){

        // An empty character falls back to the empty panel, so callers may pass any stored entry.
        if(chardata.IsEmpty()){
            DrawEmptyData(point,canvas,drpt);
        }
        else {
            FrameBase charFrm = new FrameBase(new Point(point.x, point.y), PartsBase.GetPartsSize(_frmParts.CHAR_DETAIL_BACK), _frmParts.CHAR_DETAIL_BACK);
            charFrm.draw(_frmParts._bmpUse, _sysInfo, canvas, drpt);

            DrawSingleData(new Point(point.x + 16, point.y + 8), chardata, canvas,drpt);

            DrawUtility.drawText(new Point(point.x + 56, point.y + 24), _baseText.GetCharacterName(chardata.GetCharID()), Color.BLACK, 12, _sysInfo, canvas);


            FrameBase  icolv = new FrameBase(new Point(point.x + 56, point.y + 24), PartsBase.GetPartsSize(_statParts.ICON_LV), _statParts.ICON_LV);
            icolv.draw(_statParts._bmpUse, _sysInfo, canvas, drpt);

            _bmpNum.DrawSmallNumber(new Point(point.x + 128, point.y + 24), chardata.GetCharLv(),_sysInfo,canvas,drpt,true);

            Rect racepic = _statParts.GetRaceIco(CharcterParameterFactory.GetType(chardata.GetCharID()));
            FrameBase  icorace = new FrameBase(new Point(point.x + 56, point.y + 40), PartsBase.GetPartsSize(racepic), racepic);
            icorace.draw(_statParts._bmpUse, _sysInfo, canvas, drpt);

            // Rank 0 draws no rank icon; higher ranks index RANK_ICON directly.
            if(chardata.GetCharRank()>0){
                Rect rankpic = _statParts.RANK_ICON[chardata.GetCharRank()];
                FrameBase  icorank = new FrameBase(new Point(point.x + 72, point.y + 40), PartsBase.GetPartsSize(rankpic), rankpic);
                icorank.draw(_statParts._bmpUse, _sysInfo, canvas, drpt);
            }
            Rect ricon;
            // The keep icon alternates between two frames every five frames, using the on or off
            // pair according to _isKeep. A tap on _KeepRegion in OnRelease flips that flag.
            if(chardata._isKeep) {
                ricon = _statParts.ICON_KEEP[(_gameFrm/5)%2];
            }
            else{
                ricon = _statParts.ICON_KEEP_OFF[(_gameFrm/5)%2];
            }
            FrameBase  icoKeep = new FrameBase(new Point(point.x + 16, point.y+80), PartsBase.GetPartsSize(ricon), ricon);
            icoKeep.draw(_statParts._bmpUse, _sysInfo, canvas, drpt);



            FrameBase  icoatk = new FrameBase(new Point(point.x + 136, point.y + 8), PartsBase.GetPartsSize(_statParts.ICON_ATK), _statParts.ICON_ATK);
            icoatk.draw(_statParts._bmpUse, _sysInfo, canvas, drpt);

            // Attack and magic are computed from the slot index and the party data passed in, not
            // from the character alone.
            _bmpNum.DrawSmallNumber(new Point(point.x + 264, point.y + 8), chardata.GetCharacterATK(nowpt,pdata),_sysInfo,canvas,drpt,true);

            FrameBase  icomag = new FrameBase(new Point(point.x + 136, point.y + 24), PartsBase.GetPartsSize(_statParts.ICON_MAG), _statParts.ICON_MAG);
            icomag.draw(_statParts._bmpUse, _sysInfo, canvas, drpt);

            _bmpNum.DrawSmallNumber(new Point(point.x + 264, point.y + 24), chardata.GetCharacterMAG(nowpt,pdata),_sysInfo,canvas,drpt,true);

            FrameBase  icoskill = new FrameBase(new Point(point.x + 8, point.y + 60), PartsBase.GetPartsSize(_statParts.ICON_SKILL), _statParts.ICON_SKILL);
            icoskill.draw(_statParts._bmpUse, _sysInfo, canvas, drpt);

            // Each option gets a 16-pixel row starting at y+60, with its icon and a coloured help
            // line. An invalid entry leaves its row empty, so each row stays at its option's
            // index.
            for(int ichk=0; ichk < chardata._options.length; ichk++){
                SingleOptionData opdat = chardata._options[ichk];
                if(opdat.IsValid()) {
                    Rect skillico = _opParts.GetPicture(opdat.GetID());
                    FrameBase  icosingleop = new FrameBase(new Point(point.x + 64, point.y + 60+ichk*16), PartsBase.GetPartsSize(skillico), skillico);
                    icosingleop.draw(_opParts._bmpUse, _sysInfo, canvas, drpt);

                    DrawUtility.drawText(new Point(point.x + 120, point.y + 74+ichk*16), _baseText.GetSkillHelp(opdat), _baseText.GetSkillHelpColor(opdat),12,_sysInfo,canvas);
                }
            }

        }
    }



    /**
     * The index argument supplies the id for the portrait, the name and the skill list, while
     * level, rank and buffs come from the party's _selectKing data. OnRelease sets both to the
     * same king when entering sub-mode 2.
     */
    private void DrawKingDetail(Point point,int index,Canvas canvas,Paint drpt){
        int kingid = index;
        SingleKingData data = _GeneralData._playerHoldData._kings.GetKingData(_GeneralData._playerHoldData._pinfo.GetPartyData()._selectKing);

        FrameBase charFrm = new FrameBase(new Point(point.x, point.y), PartsBase.GetPartsSize(_frmParts.CHAR_DETAIL_BACK), _frmParts.CHAR_DETAIL_BACK);
        charFrm.draw(_frmParts._bmpUse, _sysInfo, canvas, drpt);

        // The rank chooses the frame behind the portrait. This is the same GetFrmBack lookup that
        // DrawSingleData feeds with a skill count.
        Rect rank = _frmParts.GetFrmBack((int)data._rank._number);
        FrameBase  bback= new FrameBase(new Point(point.x + 16, point.y + 8), PartsBase.GetPartsSize(rank), rank);
        bback.draw(_frmParts._bmpUse, _sysInfo, canvas, drpt);

        //キャラクターの表示
        Rect recchara = _kingParts.GetKingPic(kingid);
        FrameBase recchar = new FrameBase(new Point(point.x+16, point.y+8), _kingParts.GetCharDrawSize(), recchara);
        recchar.draw(_kingParts._bmpUse, _sysInfo, canvas, drpt);

        DrawUtility.drawText(new Point(point.x + 56, point.y + 24), _baseText.KING_NAME[kingid], Color.BLACK, 12, _sysInfo, canvas);

        FrameBase  icolv = new FrameBase(new Point(point.x + 184, point.y + 16), PartsBase.GetPartsSize(_statParts.ICON_LV), _statParts.ICON_LV);
        icolv.draw(_statParts._bmpUse, _sysInfo, canvas, drpt);

        if(data._level._number < _GeneralData._playerHoldData._kings.GetMAXKingLevel(_GeneralData._playerHoldData._mastery)) {
            _bmpNum.DrawSmallNumber(new Point(point.x + 256, point.y + 16), data._level._number,_sysInfo,canvas,drpt,true);
        }
        else{
            _bmpNum.DrawSmallNumber(new Point(point.x + 256, point.y + 16), data._level._number,_sysInfo,canvas,drpt,true);
        }


        // Four buff values in a row, 56 pixels apart. Each has its kind icon, its number and an
        // ICON_PAR_MINI after it, for human, beast, spirit and ghost at indices 0 to 3.
        long[] bufvalue = KingDataFactory.GetBufValue(data,kingid);
        FrameBase icohm = new FrameBase(new Point(point.x+56,point.y+32),PartsBase.GetPartsSize(_statParts.ICON_HUMAN),_statParts.ICON_HUMAN);
        icohm.draw(_statParts._bmpUse,_sysInfo,canvas,drpt);
        _bmpNum.DrawSmallNumber(new Point(point.x+96,point.y+32),bufvalue[0],_sysInfo,canvas,drpt,true);

        FrameBase  icohmp= new FrameBase(new Point(point.x + 104, point.y + 40), PartsBase.GetPartsSize(_statParts.ICON_PAR_MINI), _statParts.ICON_PAR_MINI);
        icohmp.draw(_statParts._bmpUse, _sysInfo, canvas, drpt);


        FrameBase  icobs= new FrameBase(new Point(point.x + 112, point.y + 32), PartsBase.GetPartsSize(_statParts.ICON_BEAST), _statParts.ICON_BEAST);
        icobs.draw(_statParts._bmpUse, _sysInfo, canvas, drpt);
        _bmpNum.DrawSmallNumber(new Point(point.x+152,point.y+32),bufvalue[1],_sysInfo,canvas,drpt,true);

        FrameBase  icobsp= new FrameBase(new Point(point.x + 160, point.y + 40), PartsBase.GetPartsSize(_statParts.ICON_PAR_MINI), _statParts.ICON_PAR_MINI);
        icobsp.draw(_statParts._bmpUse, _sysInfo, canvas, drpt);


        FrameBase  icosp= new FrameBase(new Point(point.x + 168, point.y + 32), PartsBase.GetPartsSize(_statParts.ICON_SPIRIT), _statParts.ICON_SPIRIT);
        icosp.draw(_statParts._bmpUse, _sysInfo, canvas, drpt);
        _bmpNum.DrawSmallNumber(new Point(point.x+208,point.y+32),bufvalue[2],_sysInfo,canvas,drpt,true);

        FrameBase  icospp= new FrameBase(new Point(point.x +216, point.y + 40), PartsBase.GetPartsSize(_statParts.ICON_PAR_MINI), _statParts.ICON_PAR_MINI);
        icospp.draw(_statParts._bmpUse, _sysInfo, canvas, drpt);


        FrameBase  icogh= new FrameBase(new Point(point.x + 224, point.y + 32), PartsBase.GetPartsSize(_statParts.ICON_GHOST), _statParts.ICON_GHOST);
        icogh.draw(_statParts._bmpUse, _sysInfo, canvas, drpt);
        _bmpNum.DrawSmallNumber(new Point(point.x+264,point.y+32),bufvalue[3],_sysInfo,canvas,drpt,true);

        FrameBase  icoghp= new FrameBase(new Point(point.x + 272, point.y + 40), PartsBase.GetPartsSize(_statParts.ICON_PAR_MINI), _statParts.ICON_PAR_MINI);
        icoghp.draw(_statParts._bmpUse, _sysInfo, canvas, drpt);

        FrameBase  icoskill = new FrameBase(new Point(point.x + 8, point.y + 60), PartsBase.GetPartsSize(_statParts.ICON_SKILL), _statParts.ICON_SKILL);
        icoskill.draw(_statParts._bmpUse, _sysInfo, canvas, drpt);

        // Skill rows start 64 pixels down and are 40 apart. A skill counts as usable once the
        // king's level reaches its unlock level; for example, an unlock level of 10 is usable at
        // level 10.
        int[] unlocklvs = data.GetSkillUnlockLv();

        int[] skills = KingDataFactory.GetKingSkills(data,kingid);
        int starty = 64;
        for(int ichk=0; ichk < skills.length; ichk++){
            boolean isUsable = (unlocklvs[ichk] <= data._level._number);
            DrawMiniKingSkillInfo(new Point(point.x+64,point.y+starty),skills[ichk],unlocklvs[ichk],isUsable,canvas,drpt);
            starty +=40;
        }
    }

    /**
     * A usable skill shows its name and summary text. A locked one shows the lock, the unlock
     * label and the required level.
     */
    private void DrawMiniKingSkillInfo(Point drawPoint,int skillkind,int unlocklv,boolean isUsable,Canvas canvas,Paint dr){
        Rect recchara = _kingSkillParts.GetSkilPartsPic(skillkind);
        FrameBase recchar = new FrameBase(new Point(drawPoint.x, drawPoint.y), PartsBase.GetPartsSize(recchara), recchara);
        recchar.draw(_kingSkillParts._bmpUse, _sysInfo, canvas, dr);

        if(isUsable){
            //スキルの効果説明を表示
            DrawUtility.drawText(new Point(drawPoint.x+32, drawPoint.y+14), _baseText.KING_SKILL_TEXT[skillkind], Color.BLACK, 12, _sysInfo, canvas);
            DrawUtility.drawText(new Point(drawPoint.x+32, drawPoint.y+28), _baseText.KING_SKILL_SUMMARY[skillkind], Color.BLACK, 12, _sysInfo, canvas);
        }
        else{
            FrameBase icoLock = new FrameBase(new Point(drawPoint.x,drawPoint.y),PartsBase.GetPartsSize(_statParts.ICON_LOCK),_statParts.ICON_LOCK);
            icoLock.draw(_statParts._bmpUse,_sysInfo,canvas,dr);

            FrameBase txunlock = new FrameBase(new Point(drawPoint.x+32,drawPoint.y),PartsBase.GetPartsSize(_statParts.TEXT_UNLOCK),_statParts.TEXT_UNLOCK);
            txunlock.draw(_statParts._bmpUse,_sysInfo,canvas,dr);

            FrameBase  icolevel = new FrameBase(new Point(drawPoint.x+120,drawPoint.y), PartsBase.GetPartsSize(_statParts.ICON_LV), _statParts.ICON_LV);
            icolevel.draw(_statParts._bmpUse, _sysInfo, canvas, dr);
            _bmpNum.DrawSmallNumber(new Point(drawPoint.x+168,drawPoint.y),unlocklv,0,_sysInfo,canvas,dr,true);
        }

    }

    /**
     * Uses the same background as the character detail, with the empty notice placed where the
     * name would be.
     */
    private void DrawEmptyData(Point point,Canvas canvas,Paint dr){

        FrameBase charFrm = new FrameBase(new Point(point.x, point.y), PartsBase.GetPartsSize(_frmParts.CHAR_DETAIL_BACK), _frmParts.CHAR_DETAIL_BACK);
        charFrm.draw(_frmParts._bmpUse, _sysInfo, canvas, dr);

        DrawUtility.drawText(new Point(point.x+56,point.y+24),_baseText.EMPTY_INFO, Color.BLACK,12,_sysInfo,canvas);
    }

    /**
     * Slot thumbnail. The background is chosen by skill count and the character picture by id and
     * rank. It adds a small race icon, an 8-by-8 rank icon when rank is above 0, the skill count
     * when above 0, and the level at the bottom. Empty data draws nothing.
     */
    private void DrawSingleData(Point point,SingleCharacterData chardata,Canvas canvas,Paint dr){
        if(chardata.IsEmpty() == false) {

            Rect recback = _frmParts.GetFrmBack(chardata.GetSkillCnt());
            FrameBase icoback = new FrameBase(point, PartsBase.GetPartsSize(recback), recback);
            icoback.draw(_frmParts._bmpUse,_sysInfo,canvas,dr);

            Rect recchara = _charParts.GetCharPic(chardata.GetCharID(),chardata.GetCharRank());
            FrameBase  recchar = new FrameBase(point, _charParts.GetCharDrawSize(), recchara);
            recchar.draw(_charParts._bmpUse, _sysInfo, canvas, dr);

            Rect picRace = _statParts.GetRaceIcoSmall(CharcterParameterFactory.GetType(chardata.GetCharID()));
            FrameBase rpRace = new FrameBase(new Point(point.x,point.y),PartsBase.GetPartsSize(picRace),picRace);
            rpRace.draw(_statParts._bmpUse,_sysInfo,canvas,dr);


            if(chardata.GetCharRank()>0){
                Rect picrank = _statParts.RANK_ICON[chardata.GetCharRank()];
                FrameBase icoskill = new FrameBase(new Point(point.x,point.y+8), new Point(8,8), picrank);
                icoskill.draw(_statParts._bmpUse, _sysInfo, canvas, dr);
            }

            if(0<chardata.GetSkillCnt()){
                Rect picskill = _statParts.ICON_SKILL_MINI;
                FrameBase icoskill = new FrameBase(new Point(point.x + 24,point.y), PartsBase.GetPartsSize(picskill), picskill);
                icoskill.draw(_statParts._bmpUse, _sysInfo, canvas, dr);

                // 8 skills or more: the count cycles through colours
                if(8<= chardata.GetSkillCnt()){
                    // The colour index _gameFrm/2 % 5 runs from 0 to 4 and changes every two
                    // frames.
                    _bmpNum.DrawNumberForManualSize(new Point(point.x+32,point.y),chardata.GetSkillCnt(),5,_gameFrm/2%5,_sysInfo,canvas,dr,false);
                }
                else{
                    _bmpNum.DrawNumberForManualSize(new Point(point.x+32,point.y),chardata.GetSkillCnt(),5,0,_sysInfo,canvas,dr, false);
                }
            }
            Rect picLv = _statParts.ICON_LV;
            FrameBase icoSinglelv = new FrameBase(new Point(point.x,point.y+40), new Point(8,8), picLv);
            icoSinglelv.draw(_statParts._bmpUse, _sysInfo, canvas, dr);
            _bmpNum.DrawNumberForManualSize(new Point(point.x+32,point.y+40),chardata.GetCharLv(),5,0,_sysInfo,canvas,dr, false);

        }
    }

    /**
     * Converts the touch to layout coordinates with GetPosition and acts according to the
     * sub-mode. Taps only change the selection, the sub-mode or the request flags; any spending
     * waits for MainAction.
     */
    @Override
    protected void OnRelease(MotionEvent action) {
        Point pt = _sysInfo.GetPosition(action.getX(),action.getY());
        switch(_modeFlow._nowNum){
            case 0:
                // modestep is indexed in step with _menus, so _menus must hold no more than four
                // entries. The tab for the current mode is ignored.
                Gamemode[] modestep ={Gamemode.MenuMode_BATTLE,Gamemode.MenuMode_STAGE,
                        Gamemode.MenuMode_STORE,Gamemode.MenuMode_OTHER};
                for(int ichk=0; ichk < _menus.length; ichk++){
                    if(modestep[ichk] != _nowmode && RegionUtility.IsPointInRect(pt,_menus[ichk])){
                        _GeneralData._playerHoldData._playsoundID = 0;
                        SetNextModeForMenu(modestep[ichk],4);
                    }
                }
                // An open slot leads to its detail (sub-mode 1) and a locked slot to the unlock
                // confirmation (sub-mode 3). Both remember the slot index.
                for(int ichk=0; ichk < RectParty.length; ichk++){
                    if(RegionUtility.IsPointInRect(pt,RectParty[ichk])){
                        if(_GeneralData._playerHoldData._pinfo._isOpenPos[ichk] == true){
                            _GeneralData._playerHoldData._playsoundID = 0;
                            _selectingId.SetNext(ichk);
                            _modeFlow.SetNext(1);
                        }else{
                            _GeneralData._playerHoldData._playsoundID = 0;
                            _selectingId.SetNext(ichk);
                            _modeFlow.SetNext(3);
                        }
                    }
                }

                if(RegionUtility.IsPointInRect(pt,RectKing)){
                    _GeneralData._playerHoldData._playsoundID = 0;
                    // For the king, the selection holds the king id rather than a slot index.
                    _selectingId.SetNext(_GeneralData._playerHoldData._pinfo.GetPartyData()._selectKing);
                    _modeFlow.SetNext(2);
                }

                if(RegionUtility.IsPointInRect(pt,RectHelp)){
                    _isHelpDispID=0;
                }

                break;
            case 1:
                // Back clears the selection and returns to the overview.
                if(RegionUtility.IsPointInRect(pt,_BackRegion)) {
                    _GeneralData._playerHoldData._playsoundID = 0;
                    _selectingId.SetNext(-1);
                    _modeFlow.SetNext(0);
                }
                if(RegionUtility.IsPointInRect(pt,_ChangeRegion)) {
                    _GeneralData._playerHoldData._playsoundID = 0;
                    // The slot index is handed to the equip screen through _equipingSlot before
                    // the mode switch.
                    _GeneralData._gameParameter._equipingSlot = _selectingId._nowNum;
                    SetNextModeForMenu(Gamemode.MenuMode_EQUIP,4);
                }

                // This is the same mastery gate as the drawn button. The purchase itself is
                // deferred to MainAction through isLvup.
                if(3 <= _GeneralData._playerHoldData._mastery._StartGold._number&&
                    RegionUtility.IsPointInRect(pt,_ExpLvupRegion)){
                    _GeneralData._playerHoldData._playsoundID = 3;
                    isLvup = true;
                }
                // Toggles keep on the slot's character immediately, without going through
                // MainAction. An empty slot (-1) is ignored.
                if(RegionUtility.IsPointInRect(pt,_KeepRegion)){
                    SinglePartyData nowdata = _GeneralData._playerHoldData._pinfo.GetPartyData();
                    int storeIndex = nowdata._partyData[_selectingId._nowNum];
                    if(storeIndex != -1){
                        _GeneralData._playerHoldData._playsoundID = 0;
                        SingleCharacterData chardata = _GeneralData._playerHoldData._store.GetCharData(storeIndex);
                        chardata._isKeep = !chardata._isKeep;
                    }
                }
                break;
            case 2:
                if(RegionUtility.IsPointInRect(pt,_BackRegion)) {
                    _GeneralData._playerHoldData._playsoundID = 0;
                    _selectingId.SetNext(-1);
                    _modeFlow.SetNext(0);
                }
                if(0<_GeneralData._playerHoldData._pinfo._prestigecnt._number&&RegionUtility.IsPointInRect(pt,_ChangeRegion)) {
                    _GeneralData._playerHoldData._playsoundID = 0;
                    // In this sub-mode _equipingSlot receives the king id before switching to king
                    // selection.
                    _GeneralData._gameParameter._equipingSlot = _selectingId._nowNum;
                    SetNextModeForMenu(Gamemode.MenuMode_SELECTKING,4);
                }
                // These checks repeat the disabled-button conditions: with no selection, a king at
                // max level, or too few stars, _okSwitch stays unset.
                if(RegionUtility.IsPointInRect(pt,_LvupRegion)) {
                    //IDが空の場合は挙動は無反応
                    if(_selectingId._nowNum!=-1) {
                        SingleKingData data = _GeneralData._playerHoldData._kings.GetKingData(_GeneralData._playerHoldData._pinfo.GetPartyData()._selectKing);
                        //レベルが最高なら処理を行わない
                        if(data.IsMaxLevel(_GeneralData._playerHoldData._mastery) == false) {
                            long cost = data.GetLvupKingCost();
                            if (_GeneralData._playerHoldData._pinfo._star.IsSpendable(cost)) {
                                _GeneralData._playerHoldData._playsoundID = 4;
                                _okSwitch = true;
                            }
                        }
                    }
                }
                break;
            case 3:
                // Confirm raises _okSwitch only when gold covers the cost, and MainAction checks
                // again before spending. Cancel through _infoRegion[0] returns to the overview.
                if(RegionUtility.IsPointInRect(pt,_infoRegion[2])){
                    long costnum = _GeneralData._playerHoldData._pinfo.GetOpenCosts(_selectingId._nowNum);
                    if(_GeneralData._playerHoldData._pinfo._gold.IsSpendable(costnum)){
                        _GeneralData._playerHoldData._playsoundID = 1;
                        _okSwitch = true;
                    }
                }
                if(RegionUtility.IsPointInRect(pt,_infoRegion[0])) {
                    _GeneralData._playerHoldData._playsoundID =0;
                    _selectingId.SetNext(-1);
                    _modeFlow.SetNext(0);
                }

                break;
        }
    }
}
