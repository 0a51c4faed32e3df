/*
 * Grants experience to every filled, opened party slot and shows the gain above each slot.
 * StartEffect scales the base experience by the slot and race percentage bonuses, then the king's
 * running skills, then boss-07 mastery. It feeds the result to each character and records the
 * slot, gained experience, AddExp's return value and a max-level flag. These four lists share one
 * index. Draw walks them and draws each slot's icon and number rising over ten frames, so
 * StartEffect must come first.
 */
package Effect;

import Data.SingleCharacterData;
import Data.SingleKingData;
import Data.SinglePartyData;

import Factory.CharcterParameterFactory;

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

public class EffectAddExp extends EffectsBase{
    BitmapNumber _bmpNum;
    EffectParts _effect;

    long _baseexp=0;


    List<Long> _getExp = new ArrayList<Long>();
    List<Long> _LvUpValue = new ArrayList<Long>();
    List<Boolean> _isMaxValue = new ArrayList<Boolean>();
    List<Integer> _pos = new ArrayList<Integer>();

    /**
     * Sixteen 40×48 screen cells indexed by party position; only left and top are read, so
     * positions above 15 have no cell. Positions 0–7 fill the row at y 176 and positions 8–15 the
     * row at y 224, each row in the order x 80, 120, 160, 200, 0, 40, 240, 280.
     */
    public Rect[] RectParty ={
            new Rect(80,176,120,224),
            new Rect(120,176,160,224),
            new Rect(160,176,200,224),
            new Rect(200,176,240,224),
            new Rect(0,176, 40,224),
            new Rect(40,176, 80,224),
            new Rect(240,176, 280,224),
            new Rect(280,176, 320,224),
            new Rect(80, 224, 120,272),
            new Rect(120,224, 160,272),
            new Rect(160,224, 200,272),
            new Rect(200,224, 240,272),
            new Rect(0  ,224, 40 ,272),
            new Rect(40 ,224, 80 ,272),
            new Rect(240,224,280 ,272),
            new Rect(280,224,320 ,272)
    };
    /**
     * Vertical offset factor per frame, times 16 px: the label rises 3.2 px per frame until frame
     * 5 and then holds at −16 px. The 11 entries cover frames 0 to 10.
     */
    double[] ratioY = new double[] {
            -0.0,
            -0.2,
            -0.4,
            -0.6,
            -0.8,
            -1.0,-1.0,-1.0,-1.0,-1.0,-1.0
    };


    public EffectAddExp(EffectParts effectParts,BitmapNumber bmpNum,long baseExp){
        super(EffectKind.Effect_Elase, new Point(0,0) ,new Point(0,0)
                , null );
        _AllFrame=10;
        _bmpNum = bmpNum;
        _effect = effectParts;
        _baseexp =baseExp;
    }
    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {

        int len = _pos.size();

        for(int ichk=0;ichk<len;ichk++) {
            /*獲得経験値を描画*/
            int posSingle = _pos.get(ichk);
            DrawSingleExp(new Point(RectParty[posSingle].left, RectParty[posSingle].top+16),ichk,sysinfo,canvas,paint);
        }
    }

    private void DrawSingleExp(Point offsetVal,int index,GameSystemInfo sysInfo,Canvas canvas,Paint paint){
        int frm = _NowFrame;
        // Frames outside the ratioY table draw nothing.
        if(0<=frm && frm<ratioY.length) {
            Point ptDraw = new Point(offsetVal.x, offsetVal.y+(int)(ratioY[frm]*16));
            long exp = _getExp.get(index);
            long lvup = _LvUpValue.get(index);
            // At max level the MAX_LEVEL frames cycle by frame number, e.g. 3 pictures and frame 4
            // give picture 1.
            if(_isMaxValue.get(index)==true){
                Rect rectPic = _effect.MAX_LEVEL[frm%_effect.MAX_LEVEL.length];
                FrameBase baseFrm = new FrameBase(ptDraw,PartsBase.GetPartsSize(rectPic),rectPic);
                baseFrm.draw(_effect._bmpUse,sysInfo,canvas,paint);
                // The number shown is AddExp's return value when it is positive, otherwise the
                // experience gained.
                _bmpNum.DrawNumberForManualSize(new Point(ptDraw.x+32,ptDraw.y+8),0<lvup?lvup:exp,4,0,sysInfo,canvas,paint,true);
            }
            else{
                Rect rectPic;
                if(0 < lvup){
                    // A positive lvup selects the animated EXP_LEVELUP frames; otherwise the
                    // single EXP_PLUS picture is used.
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
        SinglePartyData pdata = data._playerHoldData._pinfo.GetPartyData();
        SingleKingData selking = data._playerHoldData._kings.GetKingData(pdata._selectKing);
        // The king's running skill IDs feed AddExpBonus for every character.
        int[] runingSkill =selking.IsRuningSkill(pdata._selectKing);
        long maxLevel = data._playerHoldData._kings.GetMAXUnitLevel();

        
        // Slots are skipped when closed, unset (negative ID) or empty, so the lists hold only
        // slots that really gained experience.
        for(int ichk=0;ichk<pdata._partyData.length;ichk++){
            /*解放されていない個所は飛ばす*/
            if(!data._playerHoldData._pinfo._isOpenPos[ichk]){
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

            /*特性による獲得経験値アップ*/
            long upratio = 100L + pdata.spotexp[ichk] + pdata.GetRaceBonus(CharcterParameterFactory.GetType(cData.GetCharID()))[2];
            // For example, base 100 with spotexp 10 and race bonus 20 gives upratio 130 and 130
            // experience; fractions are truncated.
            exp =(long)(exp*(upratio/100.0));

            // Each running skill can double the value again, so skill 36 plus skill 2 on a type-0
            // character gives ×4.
            for(int chkSkill=0;chkSkill<runingSkill.length;chkSkill++){
                exp = AddExpBonus(exp,runingSkill[chkSkill],cData);
            }

            if(data._playerHoldData._pinfo._isBeatBoss[7]){
                //魔王を撃破していたら、マスタリーに応じて経験値アップ
                exp = (long)(exp*(1+(data._playerHoldData._mastery._Boss07._number*0.05)));
            }

            // AddExp receives the level cap, and isMax is read after the gain so a character that
            // just reached the cap shows the MAX picture.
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
     * Skill 36 doubles experience for everyone, skill 2 only for type 0 and skill 7 only for type
     * 1; any other ID leaves the value unchanged.
     */
    protected long AddExpBonus(long expval,int skillid,SingleCharacterData charData){
        switch(skillid){
            case 36://経験値2倍
                expval *=2;
                break;
            case 2://種別0の経験値2倍
                if(CharcterParameterFactory.GetType(charData.GetCharID()) ==  0){
                    expval*=2;
                }
                break;
            case 7://種別1の経験値2倍
                if(CharcterParameterFactory.GetType(charData.GetCharID()) ==  1){
                    expval*=2;
                }
                break;
            default:
                break;
        }

        return expval;
    }

    @Override
    public void FinishEffect(final Generaldata data) {

    }
}
