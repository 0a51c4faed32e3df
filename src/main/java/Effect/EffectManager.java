/*
 * Holds the active effects in a list and drives them through three passes that the caller invokes.
 * StepupEffects advances every effect and lets it queue a sound, DrawEffects renders them in
 * insertion order, and RemoveEffects drops finished ones. Each pass skips null entries.
 */
package Effect;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.PlayerHoldData;

/**
 * エフェクト管理用クラス
 *
 */
public class EffectManager {
	//■インターフェース群■
	//■変数群■
	ArrayList<EffectsBase> _effects= new ArrayList<EffectsBase>();
	//■定数群■
	//■関数群■
	/**
	 * 作成したエミッタをマネージャーに登録
	 * @param addeffect 追加エミッタ
	 */
	public void AddEffect(EffectsBase addeffect){
		//ArraylistにAdd
		_effects.add(addeffect);
	}

	/**
	 * まとめて終了しているエフェクトの終了処理を行い、Arraylistから取り除く
	 */
	public void RemoveEffects(Generaldata data){
		// Rebuilds the list instead of removing in place, so loop indices stay valid. Each
		// finished effect gets FinishEffect once before it is dropped, and null entries are not
		// carried over.
		ArrayList<EffectsBase> newlist = new ArrayList<EffectsBase>();
		//for文でぐるぐる
		int effectsize = _effects.size();
		for(int count=0; count<effectsize; count++){
			//取り出し
			EffectsBase chkEffect= _effects.get(count);
			//nullじゃねえかチェック
			if(chkEffect != null){
				//消し判定取出し
				if(!chkEffect.IsFinished()){
					//生きているなら残して次に行く
					newlist.add(chkEffect);
				}else{
					//生きてないなら消す、配列からもぎるからリスト作りなおし
					chkEffect.FinishEffect(data);
				}
			}
		}
		_effects=newlist;
	}

	/**
	 * エミッタを活性化
	 */
	public void StepupEffects(PlayerHoldData holddata){
		//for文でぐるぐる
		int effectsize = _effects.size();
		for(int count=0; count<effectsize; count++){
			//取り出し
			EffectsBase chkEffect= _effects.get(count);
			//nullじゃねえかチェック
			if(chkEffect != null){
				//パーティクルの活性化&SE追加処理
				chkEffect.StepUpFrame();
				// AddSound runs after StepUpFrame for each effect, so its sound check sees the
				// state left by that step.
				chkEffect.AddSound(holddata);
			}
		}
	}

	/**
	 * 登録しているエミッタの描画
	 * @param sysinfo 描画用システム情報
	 * @param canvas 描画用キャンバス
	 * @param paint 描画用
	 */
	public void DrawEffects(Generaldata data,GameSystemInfo sysinfo, Canvas canvas,Paint paint){
		//for文でぐるぐる
		int effectsize = _effects.size();
		for(int count=0; count<effectsize; count++){
			//取り出し
			EffectsBase chkEffect= _effects.get(count);
			//nullじゃねえかチェック
			if(chkEffect != null){

				//パーティクルの描画
				chkEffect.Draw(sysinfo, canvas, paint);
			}
		}
	}

	/**
	 * フィールドに存在するエフェクトの個数を取得する
	 * @return エフェクト個数
	 */
	public int GetEffectCount(){
		// Null entries are counted too, until RemoveEffects drops them.
		return _effects.size();
	}
}
