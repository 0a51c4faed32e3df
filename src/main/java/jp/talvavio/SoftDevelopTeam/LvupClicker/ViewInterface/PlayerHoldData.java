/*
 * Owns the player's persistent state and moves it to and from SharedPreferences. LoadData and
 * SaveData handle the sound switches, treasure stamp and sort number under keys prefixed "phd",
 * then call each sub-object in the same order. UpdateTime charges the milliseconds since the last
 * stamp to the player, treasures, shop, selected king and any running ranking challenge; Prestaige
 * restarts a run from the mastery bonuses.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface;

import Data.AutoSellInfo;
import Data.AxesInstallInfo;
import Data.BonusTreasureBox;
import Data.HelpSwitches;
import Data.KingData;
import Data.PlayerData;
import Data.PrestigeBonus;
import Data.RankingData;
import Data.RecordData;
import Data.ShopData;
import Data.SingleKingData;
import Data.StoreData;

import android.content.SharedPreferences;

/**
 * プレイヤーの所持するデータ
 *
 */
public class PlayerHoldData{
	
	// プレステージ時の限界レベル
	public static int _CAPED_MAXLEVEL = 5;
	/**
	 * Keys join the head and a suffix, e.g. "phdswse" for the SE switch.
	 */
	public static String HOLDDATA_HEAD = "phd";	
	public static String HOLDDATA_SESWITCH = "swse";
	public static String HOLDDATA_BGMSWITCH = "swbg";
	public static String HOLDDATA_TIME = "ult";
	public static String HOLDDATA_SORT = "snm";
	
	// 再生中のサウンドID
	public int _playsoundID = -1;
	
	// サウンドのON/OFF
	public boolean _isplaySE = false;
	public boolean _isplayBGM = false;

	public HelpSwitches _helpSw = new HelpSwitches();
	public AxesInstallInfo _installInfo[] = new AxesInstallInfo[8];
	/**
	 * Entries start null and exist only after TreasureInitalize, run by LoadData or by UpdateTime
	 * when no stamp is set; SaveData and UpdateTreasure touch every entry.
	 */
	public BonusTreasureBox _treasures[] =  new BonusTreasureBox[12];
	public long _lastupdateTreasure = -1;
	
	public int _sortNo = 0;
	
	public PlayerData _pinfo = new PlayerData();
	public StoreData _store = new StoreData();
	public PrestigeBonus _mastery = new PrestigeBonus();
	public KingData _kings = new KingData();
	public RecordData _rec = new RecordData();
	public ShopData _shop = new ShopData();
	
	public RankingData _rnkDt = new RankingData();
	public AutoSellInfo _autoSell = new AutoSellInfo();
	
	public PlayerHoldData(){
		
	}
	
	/**
	 * プレステージの発動
	 */
	public void Prestaige(GameSystemInfo sysInfo){
		// マスタリ情報からプレイヤーの持ち金を決める
		_pinfo._gold._number = (1000 + (500 *_mastery._StartGold._number));
		
		// ストア情報の初期化
		_store.Prestaige(_mastery, sysInfo);
		
		// ステージ情報の初期化
		_pinfo._nowStage._nowstage._number = 1;
		// Gold above is 1000 + 500 per StartGold level, so StartGold 2 gives 2000. The stage is
		// reset before NewEnemy runs against it.
		_pinfo._nowStage._achive._number = 0;
		_pinfo._nowStage._stagekind._number = 0;
		
		// 敵の変更
		_pinfo._enemyData = _pinfo._nowStage.NewEnemy();
		
		// プレステージカウンタアップ
		_pinfo._prestigecnt._number++;
		
		// 次のアクセサリの解放状況
		_pinfo._isOpenPos = new boolean[]{
			true,true,true,true,
			false,false,false,false,
			false,false,false,false,
			false,false,false,false};
		
		// ボス撃破チェックTABLEの初期化
		for(int ichk = 0;ichk < _pinfo._isBeatBoss.length;ichk++){
			_pinfo._isBeatBoss[ichk] = false;
		}
	}
	
	/**
	 * セーブデータの読み込み
	 */
	public void LoadData(SharedPreferences pref){
		if(pref == null){ return; }
		// スイッチ系PREF
		_isplaySE = pref.getBoolean(HOLDDATA_HEAD + HOLDDATA_SESWITCH,false);
		_isplayBGM = pref.getBoolean(HOLDDATA_HEAD + HOLDDATA_BGMSWITCH,false);
		_lastupdateTreasure = pref.getLong(HOLDDATA_HEAD + HOLDDATA_TIME, -1);
		_sortNo = pref.getInt(HOLDDATA_HEAD + HOLDDATA_SORT, 0);
		
		// 各データロード
		_helpSw.LoadData(pref);
		
		_pinfo.LoadData(pref);
		_store.LoadData(pref);
		_kings.LoadData(pref);
		_shop.LoadData(pref);
		_rec.LoadData(pref);
		_mastery.LoadData(pref);
		
		_rnkDt.LoadData(pref);
		
		_autoSell.LoadData(pref);
		
		// Boxes are rebuilt first since the array may still hold nulls; each then loads by its
		// index.
		TreasureInitalize();
		
		for(int ichk = 0;ichk < _treasures.length;ichk++){
			_treasures[ichk].LoadData(pref, ichk);
		}
	}
	
	/**
	 * セーブデータの保存
	 */
	public void SaveData(SharedPreferences.Editor editor){
		// スイッチ系PREF設定
		editor.putBoolean(HOLDDATA_HEAD + HOLDDATA_SESWITCH,_isplaySE);
		editor.putBoolean(HOLDDATA_HEAD + HOLDDATA_BGMSWITCH,_isplayBGM);
		editor.putLong(HOLDDATA_HEAD + HOLDDATA_TIME,_lastupdateTreasure);
		editor.putInt(HOLDDATA_HEAD + HOLDDATA_SORT,_sortNo);
		
		// 各データ保存
		_helpSw.SaveData(editor);
		_pinfo.SaveData(editor);
		_store.SaveData(editor);
		_kings.SaveData(editor);
		_shop.SaveData(editor);
		_rec.SaveData(editor);
		_mastery.SaveData(editor);
		
		_rnkDt.SaveData(editor);
		
		_autoSell.SaveData(editor);
		
		// Boxes are written by index as LoadData reads them, then commit writes synchronously;
		// there is no null check on the editor here.
		for(int ichk = 0;ichk < _treasures.length;ichk++){
			_treasures[ichk].SaveData(editor, ichk);
		}
		
		// 設定情報を保存
		editor.commit();
	}
	
	private void UpdateTreasure(long time){
		for(int ichk = 0;ichk < _treasures.length;ichk++){
			_treasures[ichk].Update(time);
		}
	}
	
	/**
	 * Treasureの初期化
	 */
	public void TreasureInitalize(){
		for(int ichk = 0;ichk < _treasures.length;ichk++){
			_treasures[ichk] = new BonusTreasureBox(ichk < 4);
		}		
	}
	
	/**
	 * Treasureを更新してボーナス等パーツを更新
	 */
	public void UpdateTime(GameSystemInfo sysInfo){
		
		// 最終更新時間が未設定なら初期化
		if(_lastupdateTreasure == -1){
			// The first call stamps now, so it sees almost no elapsed time.
			_lastupdateTreasure = System.currentTimeMillis();
			TreasureInitalize();
		}
		
		// 現在の時間を取得処理へ
		long checkTime = System.currentTimeMillis();
		// E.g. a stamp 60,000 ms old passes 60000 to each update. The stamp is later set to this
		// same checkTime, so time spent in the updates counts on the next call.
		long timespan = checkTime - _lastupdateTreasure;
		
		// 経過時間でプレイヤー情報を更新する
		_pinfo.MainTimeUpdate(timespan, sysInfo);
		
		// 経過時間をもとに宝箱を更新する
		UpdateTreasure(timespan);
		
		// ショップの品揃え更新チェック
		_shop.CheckUpdate(_pinfo.GetPartyData().luckbonus, _mastery, _rec,sysInfo);
		
		// いま選択を受けているKINGの経過時間を更新する
		SingleKingData nowSelectKing = _kings.GetKingData(_pinfo.GetPartyData()._selectKing);
		nowSelectKing.UpdateTime(timespan);
		
		
		// 挑戦中の場合ランキング情報を更新
		if((_rnkDt.isChallenge()) && (!_rnkDt.isFinish())){
			// Runs only while a challenge is active and not finished.
			_rnkDt.Update(this, timespan);
		}
		
		
		// 最終更新値の再設定
		_lastupdateTreasure = checkTime;
	}
	
}
