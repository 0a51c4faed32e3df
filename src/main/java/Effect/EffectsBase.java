/*
 * Base class for timed effects. It holds a frame counter that runs from 0 to _AllFrame, and it
 * leaves drawing, start and finish actions and sounds to subclasses through empty methods they
 * override.
 */
package Effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.PlayerHoldData;

//エフェクトの基本クラス。
//フレーム数の管理と、初期化を持っている。描画などは派生クラスで行う
public class EffectsBase {

	EffectKind _EffectKind;		//エフェクトの種別
	/**
	 * Last frame index. It starts at 0, so a subclass must set it after calling this constructor,
	 * or IsFinished is true at once.
	 */
	int _AllFrame;			//全体の時間
	int _NowFrame;			//今のフレーム数
	Point _Position;		//全体の位置
	Point _Size;			//全体のサイズ
	Bitmap _bmpSrc;			//参照するビットマップ
	public boolean _isLoop = false;			//繰り返す
	
	//コンストラクタ
	public EffectsBase(EffectKind EffectKind,Point Position,Point EffectSize,Bitmap src) {
		_EffectKind = EffectKind;
		_AllFrame = 0;
		_NowFrame = 0;
		_Position = Position;
		_Size = EffectSize;
		_bmpSrc = src;
	}
	
	//完了
	public boolean IsFinished(){
		return this._NowFrame >= this._AllFrame;
	}

	//フレーム更新
	public void StepUpFrame(){
		this._NowFrame++;
		// With _AllFrame 10, stepping from frame 10 gives 11. That value is clamped back to 10, or
		// wrapped to 0 for looping effects, so frame 10 is still shown.
		if(this._AllFrame < this._NowFrame){
			if(_isLoop){
				_NowFrame = 0;
			}else{
				this._NowFrame = this._AllFrame;	
			}
			
		}
	}

	//リセット
	public void Reset(){
		// Only the counter is rewound; the frame count and loop flag stay as set.
		this._NowFrame = 0;	
	}
	
	//エフェクトを描く
	public void Draw(GameSystemInfo sysinfo ,Canvas canvas,Paint paint) {
		
	}		
		
	//エフェクトを開始するときにできること。
	public void StartEffect( Generaldata data ) {
		
	}	
	
	//エフェクトを終了するときにできること。
	public void FinishEffect( Generaldata data) {
		
	}		
	
	//効果音をいれる
	public void AddSound(PlayerHoldData data ) {
		
	}
		
}
