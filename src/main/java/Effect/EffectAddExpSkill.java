/*
 * Grants experience from a character's own skill rather than from a kill. Only skill IDs 105–111
 * have targets, and then only the slot at _runpos receives the base experience. That experience is
 * raised only by the king's running skill doublers, with no slot, race or mastery bonus. Any other
 * skill ID records no slots, so Draw shows nothing. Draw keeps the parent's rising-label layout
 * but calls this class's own private copy of DrawSingleExp.
 */
package Effect;

import Data.SingleCharacterData;
import Data.SingleKingData;
import Data.SinglePartyData;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

public class EffectAddExpSkill extends EffectAddExp{
    int _activteSkillNo=0;
    int _runpos=0;


    public EffectAddExpSkill(EffectParts effectParts,BitmapNumber bmpNum,long baseExp,int skillID,int runpos){
        super(effectParts,bmpNum,baseExp);
        _AllFrame=10;
        _bmpNum = bmpNum;
        _effect = effectParts;
        _baseexp =baseExp;
        _activteSkillNo =skillID;
        _runpos = runpos;

    }
    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {

        int len = _pos.size();

        for(int ichk=0;ichk<len;ichk++) {
            /*獲得経験値を描画*/
            int posSingle = _pos.get(ichk);
            // This calls the private DrawSingleExp below, because the parent's copy is private;
            // both copies must change together to keep one look.
            DrawSingleExp(new Point(RectParty[posSingle].left, RectParty[posSingle].top+16),ichk,sysinfo,canvas,paint);
        }
    }

    /**
     * The logic matches the parent: the frame picks the ratioY offset, max level shows cycling
     * MAX_LEVEL frames, and the number is lvup when positive, else exp.
     */
    private void DrawSingleExp(Point offsetVal,int index,GameSystemInfo sysInfo,Canvas canvas,Paint paint){
        int frm = _NowFrame;
        if(0<=frm && frm<ratioY.length) {
            Point ptDraw = new Point(offsetVal.x, offsetVal.y+(int)(ratioY[frm]*16));
            long exp = _getExp.get(index);
            long lvup = _LvUpValue.get(index);
            if(_isMaxValue.get(index)==true){
                Rect rectPic = _effect.MAX_LEVEL[frm%_effect.MAX_LEVEL.length];
                FrameBase baseFrm = new FrameBase(ptDraw,PartsBase.GetPartsSize(rectPic),rectPic);
                baseFrm.draw(_effect._bmpUse,sysInfo,canvas,paint);
                _bmpNum.DrawNumberForManualSize(new Point(ptDraw.x+32,ptDraw.y+8),0<lvup?lvup:exp,4,0,sysInfo,canvas,paint,true);
            }
            else{
                Rect rectPic;
                if(0 < lvup){
                    rectPic = _effect.EXP_LEVELUP[frm%_effect.EXP_LEVELUP.length];
                }
                else{
                    rectPic = _effect.EXP_PLUS[0];
                }
                FrameBase baseFrm = new FrameBase(ptDraw,PartsBase.GetPartsSize(rectPic),rectPic);
                baseFrm.draw(_effect._bmpUse,sysInfo,canvas,paint);
                _bmpNum.DrawNumberForManualSize(new Point(ptDraw.x+32,ptDraw.y+8),0<lvup?lvup:exp,4,0,sysInfo,canvas,paint,true);
            }
        }
    }

    @Override
    public void StartEffect(Generaldata data) {
        long maxLevel = data._playerHoldData._kings.GetMAXUnitLevel();
        SinglePartyData pdata = data._playerHoldData._pinfo.GetPartyData();



        // _runpos must be a valid index into _partyData, because the lookup happens before any
        // slot checks.
        SingleCharacterData activateChar = data._playerHoldData._store.GetCharData(pdata._partyData[_runpos]);
        SingleKingData selking = data._playerHoldData._kings.GetKingData(pdata._selectKing);
        int[] runingSkill =selking.IsRuningSkill(pdata._selectKing);
        for(int ichk=0;ichk<pdata._partyData.length;ichk++){
            /*解放されていない個所は飛ばす*/
            if(!data._playerHoldData._pinfo._isOpenPos[ichk]){
                continue;
            }

            // The target filter runs before the unset and empty checks, so only the skill user's
            // slot can reach them.
            if(!IsTarget(activateChar,ichk)){
                continue;
            }

            /*設定されていないなら飛ばす*/
            if(pdata._partyData[ichk] < 0){
                continue;
            }
            SingleCharacterData cData = data._playerHoldData._store.GetCharData(pdata._partyData[ichk]);
            /*空ならば飛ばす*/
            if(cData.IsEmpty()){
                continue;
            }
            long exp = _baseexp;

            // Only the king's skill doublers apply here, e.g. base 50 with skill 36 running gives
            // 100.
            for(int chkSkill=0;chkSkill<runingSkill.length;chkSkill++){
                exp = AddExpBonus(exp,runingSkill[chkSkill],cData);
            }

            // The same level cap applies as in the parent, and isMax is checked after the gain.
            long lvup = cData.AddExp(exp, maxLevel);
            boolean isMax = (cData.GetCharLv() == maxLevel);

            /*該当ポジション*/
            _pos.add(ichk);

            /*獲得経験値*/
            _getExp.add(exp);

            /*レベルアップ時の経験値*/
            _LvUpValue.add(lvup);

            /*最大レベルの場合はtrue*/
            _isMaxValue.add(isMax);
        }
    }

    /**
     * Returns true only for skill IDs 105–111 and only when nowpos equals _runpos, e.g. skill 106
     * run from slot 2 targets slot 2 alone.
     */
    public boolean IsTarget(SingleCharacterData tag,int nowpos){
        boolean isTarget = false;
        switch (_activteSkillNo){
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
                if(_runpos == nowpos){
                    //対象者のみ有効値
                    isTarget=true;
                }
                break;
            default:
                break;
        }
        return isTarget;
    }

    @Override
    public void FinishEffect(final Generaldata data) {

    }
}
