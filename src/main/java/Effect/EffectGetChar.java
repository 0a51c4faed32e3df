/*
 * Plays a 25-frame popup for a newly obtained character. A backdrop fades in, a treasure chest
 * changes picture at frame 7, the character picture rises out of it, and text and light particles
 * burst from frame 10. Draw reads only the inherited frame counter _NowFrame and the data given to
 * the constructor, so each call redraws the whole scene for that frame from scratch. When the sell
 * flag is set, a star count panel is added and a sell caption replaces the rank caption. AddSound
 * picks a rank-dependent sound id on the frame the chest picture switches.
 */
package Effect;

import Data.SingleCharacterData;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.CharacterParts;
import CyleNor.EffectParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.PlayerHoldData;

/**
 * 図鑑登録(バトル中)+ゴールドへの変換エフェクト
 *
 */
public class EffectGetChar extends EffectsBase {
	//■インターフェース群■

	//■変数群■

	//①勝ち演出
	boolean _isWin=false;			//勝ちかフラグ
	//②売却演出
	boolean _isSell=false;				//売却演出か
	/**
	 * Number drawn beside the star icon, only while _isSell is true; it is filled from the
	 * constructor's sellNum.
	 */
	int _getstarNum = 0;				//獲得星

	SingleCharacterData _getcharData = new SingleCharacterData();					//取得キャラクター

	//③パーツ参照用クラス
	EffectParts _effectParts;			//エフェクト用のパーツクラス
	BitmapNumber _bmpNum;				//ビットマップ数字
	CharacterParts _charParts;
	//■定数群■

	//■関数群■
	/**
	 * コンストラクタ
	 */
	public EffectGetChar(EffectParts src , BitmapNumber bmpNum, CharacterParts charpic , SingleCharacterData chardata , boolean isSell, int sellNum){
		//親の初期化
		super(EffectKind.Effect_Change, new Point(0,0), new Point(0,0) , null);

		//①エフェクトのパーツ設定
		_effectParts = src;

		//②ビットマップ数字
		_bmpNum = bmpNum;

		//③キャラクターパーツ
		_charParts=charpic;

		//④フレームの更新
		_AllFrame = 25;

		//⑤キャラクターデータ
		_getcharData = chardata;

		//⑥売却
		_isSell = isSell;
		_getstarNum = sellNum;


	}

	@Override
	public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
		// One Paint carries the fade alpha for the backdrop, chest, character and captions. A
		// fresh Paint starts fully opaque, which covers frames 5 to 19. Fade-in example: frame 2
		// gives 255*2/5 = 102.
		Paint drawback = new Paint();


		//背景位置固定
		int posx = 88;
		//フレームから透過度チェック
		if(_NowFrame < 5){
			//5フレームかけて出す
			drawback.setAlpha((int)(255f * _NowFrame / 5f));
		}
		else if(20 <= _NowFrame){
			//5フレームかけて消す
			int leftfrm = _NowFrame - (20);
			// Fade-out example: frame 22 gives leftfrm 2, ratio 0.6 and alpha 153. Past frame 25
			// the ratio would go negative, so it is clamped to 0.
			double ratio = (5 - leftfrm) / 5f;
			if(ratio < 0){
				ratio = 0;
			}
			drawback.setAlpha((int)(255.0 * ratio));
		}

		FrameBase baseBack = new FrameBase(
				new Point(posx,124),
				PartsBase.GetPartsSize(_effectParts.FRM_FRM_BACK),
				_effectParts.FRM_FRM_BACK
				);
		baseBack.draw(_effectParts._bmpUse,sysinfo, canvas, drawback);

		//宝箱の書き出し
		Rect [] chest= _effectParts.GetChest(_getcharData.GetSkillCnt());
		// The first chest picture is shown before frame 7 and the second from frame 7 on, so the
		// array from GetChest must hold at least two entries; frame 7 is also when AddSound plays.
		int picno = 0;
		if(_NowFrame < 7){
			picno = 0;
		}
		else{
			picno = 1;
		}

		FrameBase txChest = new FrameBase(
				new Point(132,136),
				new Point(48,48),
				chest[picno]);
		txChest.draw(_effectParts._bmpUse,sysinfo, canvas, drawback);


		//8フレーム以降
		if(7 < _NowFrame){
			//キャラクター絵
			Rect charPic = _charParts.GetCharPic(
					_getcharData.GetCharID(),
					_getcharData.GetCharRank());

			//40ドットの所まで上げる
			int offsety = 40;
			// The picture rises over frames 8 and 9: frame 8 gives 40*1/3 = 13 and frame 9 gives
			// 26. From frame 10 the full 40 holds it at y 96.
			if(_NowFrame < 10){
				int frm = _NowFrame -7;
				offsety = (int)(40f * frm / 3f);
			}

			FrameBase txCt1 = new FrameBase(
					new Point(136,136-offsety),
					_charParts.GetCharDrawSize(),
					charPic);
			txCt1.draw(_charParts._bmpUse,sysinfo, canvas, drawback);
		}

		//売却の場合、インゴールドをスター表示で表現
		if(_isSell){
			//白枠フレーム
			FrameBase baseBack1 = new FrameBase(
					new Point(168,168),
					PartsBase.GetPartsSize(_effectParts.FRM_STNUM),
					_effectParts.FRM_STNUM
					);
			baseBack1.draw(_effectParts._bmpUse,sysinfo, canvas, drawback);

			//★の図
			Rect starIco = _effectParts.ICON_STAR;
			FrameBase icoStar = new FrameBase(new Point(176,172), PartsBase.GetPartsSize(starIco), starIco);
			icoStar.draw(_effectParts._bmpUse, sysinfo, canvas,drawback);
			//数値の図
			_bmpNum.DrawSmallNumber(
					new Point(216,172),
					_getstarNum,
					sysinfo, canvas, drawback, false);
		}



		FrameBase baseBack1 = new FrameBase(
				new Point(posx,200),
				PartsBase.GetPartsSize(_effectParts.FRM_BACK_MINI_TITLE),
				_effectParts.FRM_BACK_MINI_TITLE
				);
		baseBack1.draw(_effectParts._bmpUse,sysinfo, canvas, drawback);

		FrameBase tx= new FrameBase(
				new Point(108,200),
				PartsBase.GetPartsSize(_effectParts.TEXT_NEW_ARMY),
				_effectParts.TEXT_NEW_ARMY);
		tx.draw(_effectParts._bmpUse,sysinfo, canvas, drawback);

		//①リザルトフレーム
		FrameBase baseBack2 = new FrameBase(
				new Point(posx,60),
				PartsBase.GetPartsSize(_effectParts.FRM_BACK_MINI_TITLE),
				_effectParts.FRM_BACK_MINI_TITLE
				);
		baseBack2.draw(_effectParts._bmpUse,sysinfo, canvas, drawback);

		//②リザルトメッセージ
		Rect drawTx =_effectParts.TEXT_STAGE_CLEAR[_NowFrame % _effectParts.TEXT_STAGE_CLEAR.length];
		FrameBase tx1= new FrameBase(
				new Point(108,60),
				PartsBase.GetPartsSize(drawTx),
				drawTx);
		tx1.draw(_effectParts._bmpUse,sysinfo, canvas, drawback);

		//③キャラクターカード出現パーティクル
		if(_isSell){
			Rect [] pic = _effectParts.TEXT_SELL;
			DrawTextParticleEffect(10 ,new Point(140,120) , sysinfo, canvas, pic[_NowFrame % pic.length]);
		}
		else{
			// When not selling, rank 0 gets no caption burst.
			if(_getcharData.GetCharRank() > 0){
				Rect[] pic = _effectParts.GetCharGetText(_getcharData.GetCharRank());
				DrawTextParticleEffect(10, new Point(140,120), sysinfo, canvas, pic[_NowFrame % pic.length]);
			}
		}

		//④エフェクト
		int skillcnt = _getcharData.GetSkillCnt();
		// Spreads the skill lights as a fan. With 4 skills the x directions are 0.2, -0.2, 0.4 and
		// -0.4; with 3 they are 0.0025, -0.2 and 0.2, so an odd count keeps one light almost
		// straight up. All use ydir -1 and the caller's paint, so they do not fade with the
		// backdrop.
		for(int ichk = 0; ichk < skillcnt; ichk++){
			double num = 0;
			if(skillcnt % 2 == 0){
				num = ((ichk/2)+1) * 0.2;
				if(ichk %2 != 0){
					num *= -1;
				}
			}
			else{
				if(ichk==0){
					num = 0.0025;
				}
				else{
					num = ((ichk+1)/2) * 0.2;
					if(ichk %2 != 0){
						num *= -1;
					}
				}

			}
			DrawParticle(10,new Point(152,136),num,-1,sysinfo,canvas,paint,_effectParts.ICON_SKILL_LIGHT);
		}
	}
	/**
	 * パーティカル描画用
	 * @param startFrm 開始フレーム
	 * @param centerPoint 中央座標
	 * @param xdir x方向、-1～+1まで
	 * @param ydir y方向
	 * @param sysinfo
	 * @param canvas
	 * @param paint
	 * @param perTx 赤⊿+表示パーティクル
	 */
	private void DrawParticle(int startFrm,Point centerPoint,double xdir,double ydir,GameSystemInfo sysinfo,Canvas canvas,Paint paint,Rect perTx){
		//表示処理
		int nowfrm = _NowFrame - startFrm;
		// Before its start frame the particle is not drawn.
		if(nowfrm < 0){
			return;
		}
		//1フレームあたり表示用正規化座標
		double offset = nowfrm / 5.0;
		// Movement is interpolated over five frames and then held. With xdir 0.2 and ydir -1, the
		// offset reaches 12 pixels right and 64 pixels up at nowfrm 5.
		if(1 < offset){
			offset = 1;
		}
		//描画処理
		Point sizeTx = PartsBase.GetPartsSize(perTx);

		//オフセット値
		int xoffset = (int)(64.0 * offset * xdir);
		int yoffset = (int)(64.0 * offset * ydir);

		// Subtracting half the part size centres the picture on centerPoint.
		int xPos = centerPoint.x - sizeTx.x / 2 + xoffset;
		int yPos = centerPoint.y - sizeTx.y / 2 + yoffset;
		Point nowPosition = new Point(xPos,yPos);
		FrameBase frmDraw = new FrameBase(nowPosition,
				sizeTx ,perTx);
		frmDraw.draw(_effectParts._bmpUse, sysinfo, canvas, paint);
	}

	public void DrawTextParticleEffect(int startFrm,Point position ,GameSystemInfo sysInfo , Canvas canvas , Rect drawPic){
		int nowFrm = _NowFrame - startFrm;
		// Visible for eight frames, from the start frame through start+7; with startFrm 10 that is
		// frames 10 to 17.
		if(nowFrm < 0 || 7 < nowFrm){
			return;
		}

		//基本大きさ
		double ratio = (nowFrm/7.0) * 4;

		// Scale grows linearly from 0 to four times the part size while alpha rises to 255. At
		// nowFrm 7 both peak; at nowFrm 0 the picture is zero-sized and transparent.
		Point sizetx = PartsBase.GetPartsSize(drawPic);
		sizetx.x = (int)(sizetx.x * ratio);
		sizetx.y = (int)(sizetx.y * ratio);

		Paint draw = new Paint();
		draw.setAlpha((int)(255.0 * nowFrm / 7.0));
		// Shifting by half the scaled size keeps the growing caption centred on position.
		FrameBase basePic = new FrameBase(new Point(position.x - sizetx.x / 2 , position.y - sizetx.y / 2 ),sizetx , drawPic);
		basePic.draw(_effectParts._bmpUse, sysInfo, canvas, draw);
	}

	@Override
	public void StartEffect(Generaldata data) {
	}


	@Override
	public void AddSound(PlayerHoldData data) {
		//宝箱が開くフレームでランク別のSE
		if(_NowFrame == 7){
			// Ranks outside 0 to 4 leave _playsoundID unchanged.
			switch(_getcharData.GetCharRank()){
			case 0:
			case 1:
				data._playsoundID = 3;
				break;
			case 2:
				data._playsoundID = 4;
				break;
			case 3:
				data._playsoundID = 5;
				break;
			case 4:
				data._playsoundID = 6;
				break;
			}
		}
	}
}
