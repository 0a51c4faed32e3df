/*
 * Grants the gold for a defeated enemy or boss and shows it as coins flung from a fixed screen
 * point. StartEffect computes the final gold from the base amount, the party's percent bonus, an
 * extra percent when _isBeatBoss[6] is set, and the selected king's doubling skills. It adds that
 * gold to the player and fills both coin lists. Draw replays those lists, each coin following the
 * ratioY curve with its own random offset, so Draw shows nothing until StartEffect has run.
 */
package Effect;

import Data.SingleKingData;
import Data.SinglePartyData;

import Factory.CreateEnemyData;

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

//エネミードロップエフェクト(コインが飛び散る)

public class EffectDropEnemy extends EffectsBase{
	//獲得コイン数
	long _drop;
	
	//取得ゴールド
	long _gold;
	
	//get時のオフセット
	double[] ratioY = {-0.0,-0.2,-0.6,-1.0,
							   -0.8,-0.4,+0.2,+1.0,2.4,6.4,12.4};
	
	// Both lists are filled only in StartEffect and are always the same length, since entry i of
	// one matches entry i of the other.
	//get時の各枚数のオフセット座標
	List<Point> _offsetcoins = new ArrayList<Point>();
	//取得枚数インデックス
	List<Integer> _offsetcoinKind = new ArrayList<Integer>();
	BitmapNumber _bmpNum;
	EffectParts _effect;
	
	//ボス戦のドロップか
	boolean _isBoss;
	
	public EffectDropEnemy(EffectParts effectParts, BitmapNumber bmpNum) {
		this(effectParts, bmpNum, false);
	}
	
	public EffectDropEnemy(EffectParts effectParts, BitmapNumber bmpNum, boolean isBoss) {
		super(EffectKind.Effect_Elase, new Point(0,0), new Point(0,0), null);
		_AllFrame = 20;
		_bmpNum = bmpNum;
		_effect = effectParts;
		_isBoss = isBoss;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		//とりあえずコインだけ
		int len = _offsetcoins.size();
		// Coin i starts i frames late. With at most 10 coins and 11 ratioY steps, the last coin
		// (i = 9) finishes on frame 19, within _AllFrame of 20.
		for(int ichk = 0;ichk < len;ichk++)
		{
			DrawSingleCoin(_offsetcoins.get(ichk),
					_offsetcoinKind.get(ichk),
					ichk,sysinfo, canvas, paint);
		}
	}
	
	//単一コイン描画
	private void DrawSingleCoin(Point offsetVal,int coinkind,int startCount,GameSystemInfo sysInfo, Canvas canvas, Paint paint)
	{
		// frm is negative before this coin's start frame and reaches ratioY.length after 11
		// frames, so each coin is drawn for exactly 11 frames.
		int frm = _NowFrame - startCount;
		if(frm >= 0 && frm < ratioY.length)
		{
			double ratiox = (double)frm / ratioY.length;
			// Coins move from x = 162 toward 162 + offset.x, reaching 10/11 of it on the last
			// step; y starts at 118 and follows ratioY times offset.y, so with offset.y = 50 the
			// coin rises to y = 68 at step 3 and falls to 738 at step 10.
			Point ptDraw = new Point((int)(offsetVal.x * ratiox) + 54 + 108,
					(int)(ratioY[frm] * offsetVal.y) + 78 + 40);
			Rect rectPic = _effect.GetCoinColor(coinkind)[frm % _effect.EFFECT_COIN.length];
			FrameBase baseFrm = new FrameBase(ptDraw,
					PartsBase.GetPartsSize(rectPic),
					rectPic);
			baseFrm.draw(_effect._bmpUse, sysInfo, canvas, paint);
		}
	}

	@Override
	public void StartEffect(Generaldata data) {
		//各色コインごとの入手コイン数
		SinglePartyData pdata = data._playerHoldData._pinfo.GetPartyData();
		_gold = (_isBoss ? data._playerHoldData._pinfo._bossData : data._playerHoldData._pinfo._enemyData)._gold._number;
		//パッシブボーナス
		long val = (long) (100d + pdata.goldbonus);
		//最終ボス討伐時のみ加算
		if(data._playerHoldData._pinfo._isBeatBoss[6])
		{
			//難易度で変化
			val += CreateEnemyData.GetExBossEffectValue(6,
					(int)data._playerHoldData._mastery.GetBossLevel(6));
		}
		// val is a percentage: with _gold 1000 and goldbonus 50, val is 150 and _gold becomes
		// 1500, truncated to a long.
		_gold = (long)((double)_gold * val / 100d);
		//選択中の王のスキルでボーナス
		SingleKingData selking = data._playerHoldData._kings.GetKingData(pdata._selectKing);
		// Each running skill is applied in turn, so two doubling skills multiply the gold by four.
		int[] runingSkill = selking.IsRuningSkill(pdata._selectKing);
		for(int checkSkill = 0;checkSkill < runingSkill.length;checkSkill++)
		{
			_gold = CheckGoldBonus(_gold, runingSkill[checkSkill]);
		}
		
		//ホルダーに金を渡す
		data._playerHoldData._pinfo._gold.Add(_gold);

		
		//表示用の枚数計算
		long goldCnt = _gold / 100l;
		// Hundreds become gold coins, tens silver and units bronze; 123 gives 1, 2 and 3, six
		// coins with kinds 2, 1, 1, 0, 0, 0.
		long silverCnt = (_gold % 100l) / 10l;
		long bronzeCnt = _gold % 10l;
		long cnt = goldCnt + silverCnt + bronzeCnt;
		//表示は10枚まで
		if(10l < cnt)
		{
			cnt = 10l;
		}
		
		// Random offsets range over x from -120 to -1 and y from 40 to 71, so coins scatter to the
		// left.
		for(int ichk = 0;ichk < cnt;ichk++)
		{
			//取得エフェクト座標
			Point pt = new Point(
					(int)(Math.random() * 120) - 120,//左寄りに散らす
					(int)(Math.random() * 32) + 40);//縦方向のばらつき
					
			_offsetcoins.add(pt);
			//とにかく金→銀→銅
			if(0l < goldCnt)
			{
				_offsetcoinKind.add(2);
				goldCnt--;
			}
			else if(0l < silverCnt)
			{
				_offsetcoinKind.add(1);
				silverCnt--;
			}
			else
			{
				_offsetcoinKind.add(0);
			}
		}
	}
	//ボーナスを効果に変換
	private long CheckGoldBonus(long gold,int skillId)
	{
		// Skills 8, 26 and 38 double the gold; any other id leaves it unchanged.
		switch(skillId)
		{
			case 8://金貨×2
				gold = (long)((double)gold * 2d);
				break;
			case 38://金貨×2
			case 26://金貨×2
				gold *= 2;
				break;
			default:
				break;
		}
		return gold;
	}

	@Override
	public void FinishEffect(Generaldata data) {
	}

}
