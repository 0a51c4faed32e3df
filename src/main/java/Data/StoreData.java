/*
 * Holds the player's job cards in a fixed array of 115 slots, of which only the first
 * NowMaxJobCount are in use. Cleared slots hold SingleCharacterData.CreateEmptyData() rather than
 * null. That count combines the free allowance, the prestige StorePlus bonus and flat additions
 * from GameSystemInfo. The adding, counting, listing and prestige loops stop at that count, while
 * the multi-sell trio scans every slot. LoadData fills every slot and must run before any other
 * method, since the array starts out all null.
 */
package Data;

import android.content.SharedPreferences;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;

/**
 * ジョブカードの保管用
 */
public class StoreData
{
	/**
	 * The free allowance is saved under "jbdt" + "mxf", and each slot under JOBSTORE_PREFIX plus
	 * its index.
	 */
	public static String JOBSTORE_PREFIX = "jbdt";
	public static String JOBSTORE_FREE_PREFIX = "mxf";
	
	public static int MAX_FREE_STORE = 30;
	public static int MAX_BONUS_ADD = 25;
	public static int PREMIUM_ADDITION = 60;

	public int _maxfreestore = MAX_FREE_STORE;
	/**
	 * The size is 30 + 60 + 25 = 115. NowMaxJobCount must not exceed it, because loops up to that
	 * count index this array directly.
	 */
	public SingleCharacterData[] _charData = new SingleCharacterData[MAX_FREE_STORE + PREMIUM_ADDITION + MAX_BONUS_ADD];
	
	// -----------------------------------------------------------------------------------------
	// public 領域
	/**
	 * 無料分が最大まで増加したかどうかのチェック
	 */
	public boolean IsFreeAddMax(){
		return StoreData.MAX_FREE_STORE <= _maxfreestore;
	}
	
	/**
	 * 最大値を追加する
	 */
	public void AddMaxJobCount(int add){
		// Clamped at 30 from above only. For example, 28 + 5 = 33 is stored as 30, while a
		// negative add lowers the allowance with no floor.
		int next = _maxfreestore + add;
		
		if(StoreData.MAX_FREE_STORE < next){
			next = StoreData.MAX_FREE_STORE;
		}
		
		_maxfreestore = next;
	}
	
	/** 現在のキャラ最大数を取得 */
	public int NowMaxJobCount(PrestigeBonus data, GameSystemInfo sysinfo){
		// Example: allowance 30, StorePlus 5, with the reward flag and paid status both set, gives
		// 30 + 5 + 40 + 20 = 95.
		int rtncnt = _maxfreestore + (int)data._StorePlus._number;
		
		if(sysinfo._isStorePlus){		// RewardAdd
			rtncnt += 40;
		}
		
		if(sysinfo.IsPaied()){	// PremiumAdd
			rtncnt += 20;
		}
		
		return rtncnt;
	}
	
	/** 現在の JobCountを取得 */
	public int GetJobCount(PrestigeBonus data, GameSystemInfo sysinfo){
		int cnt = 0;
		int len = NowMaxJobCount(data, sysinfo);
		
		for(int ichk = 0; ichk < len; ++ichk){
			if(!_charData[ichk].IsEmpty()){
				++cnt;
			}
		}
		
		return cnt;
	}
	
	/** 満タンかどうかのチェック */
	public boolean IsFull(PrestigeBonus data, GameSystemInfo sysinfo){
		// Starts true, so a capacity of zero counts as full. The first empty active slot turns it
		// false.
		boolean rtn = true;
		int len = NowMaxJobCount(data, sysinfo);
		
		for(int ichk = 0; ichk < len; ++ichk){
			if(_charData[ichk].IsEmpty()){
				rtn = false;
				break;
			}
		}
		
		return rtn;
	}
	
	/**
	 * 該当ジョブカードを取得
	 * @param index 	ジョブカードのインデックス
	 */
	public SingleCharacterData GetCharData(int index){
		// Invalid check
		if(index < 0){
			// Only negative indexes are rejected. An index of 115 or more throws an
			// ArrayIndexOutOfBoundsException.
			return null;
		}
		
		return _charData[index];
	}
	
	/**
	 * ジョブカードの削除
	 * @param index 	ジョブカードのインデックス
	 */
	public void DeleteJob(int index){
		// Invalid check
		if(index < 0){
			return;
		}
		
		// The slot gets an empty card rather than null, because other loops call IsEmpty on every
		// slot.
		_charData[index] = SingleCharacterData.CreateEmptyData();
		return;
	}

	
	/**
	 * The count, the cost and GetMultiDelete share one filter: not in the party's equip slots, not
	 * empty and not kept. It covers all 115 slots, including those beyond the active count, so the
	 * count and price shown match what the delete removes.
	 */
	public int GetMultiSellCnt(SinglePartyData partydata){
		int cnt = 0;
		
		for(int ichk = 0; ichk < _charData.length; ++ichk){
			if((!partydata.IsEquipSlot(ichk))&&(!_charData[ichk].IsEmpty())&&(!_charData[ichk]._isKeep)){
				++cnt;
			}
		}
		
		return cnt;
	}
	
	public long GetMultiSellCost(SinglePartyData partydata, PrestigeBonus bonus, GameSystemInfo sysInfo){
		long rtn = 0;
		
		for(int ichk = 0; ichk < _charData.length; ++ichk){
			if((!partydata.IsEquipSlot(ichk))&&(!_charData[ichk].IsEmpty())&&(!_charData[ichk]._isKeep)){
				rtn += _charData[ichk].GetSellCost(partydata,bonus, sysInfo);
			}
		}
		
		return rtn;
	}
	
	public void GetMultiDelete(SinglePartyData partydata){
		for(int ichk = 0; ichk < _charData.length; ++ichk){
			if((!partydata.IsEquipSlot(ichk))&&(!_charData[ichk].IsEmpty())&&(!_charData[ichk]._isKeep)){
				_charData[ichk] = SingleCharacterData.CreateEmptyData();
			}
		}
		return;
	}

	/**
	 * ジョブカードのセットを行う
	 * @param jobData 	セットするターゲット
	 */
	public void SetJobCard(PrestigeBonus data, SingleCharacterData jobData, GameSystemInfo sysinfo){
		// 満タンチェック
		if(IsFull(data, sysinfo)){
			// A full store drops jobData silently, and the caller gets no signal.
			return;
		}
		
		// データ置換
		int len = NowMaxJobCount(data, sysinfo);

		// Uses the lowest-index empty slot within the active range.
		for(int ichk = 0; ichk < len; ++ichk){
			// データがカラの場合以下
			if(_charData[ichk].IsEmpty()){
				_charData[ichk] = jobData;
				break;
			}
		}

		return;
	}

	/**
	 * データをセーブ
	 * @param pref
	 */
	public void SaveData(SharedPreferences.Editor pref)
	{
		pref.putInt(JOBSTORE_PREFIX + JOBSTORE_FREE_PREFIX, _maxfreestore);

		// データをセット
		for(int ichk = 0; ichk < _charData.length; ++ichk){
			_charData[ichk].SaveData(pref, JOBSTORE_PREFIX, ichk);
		}
	}
	
	/**
	 * データをロード
	 * @param pref
	 */
	public void LoadData(SharedPreferences pref)
	{
		_maxfreestore = pref.getInt(JOBSTORE_PREFIX + JOBSTORE_FREE_PREFIX, MAX_FREE_STORE);

		// データをセット
		for(int ichk = 0; ichk < _charData.length; ++ichk){
			SingleCharacterData data;
			
			// Slots 0 to 3 default to InitialData cards and the rest to a fresh object. That
			// default is handed to LoadData for keys that are absent.
			if(ichk < 4){
				data = SingleCharacterData.InitialData(ichk);
			}else{
				data = new SingleCharacterData();
			}
			
			_charData[ichk] = data;
			_charData[ichk].LoadData(pref, JOBSTORE_PREFIX, ichk,data);
		}
	}
	
	/**
	 * ジョブリストを作成
	 */
	public List<Integer> GetStoreLists(PrestigeBonus data, GameSystemInfo sysinfo, int sortNo){
		List<Pair<Integer,Long>> rtnList = new ArrayList<Pair<Integer,Long>>();
		
		// 要素詰め込み
		int len = NowMaxJobCount(data, sysinfo);

		// 要素取出しして 詰め込み
		for(int ichk = 0; ichk < len; ++ichk){
			if(!_charData[ichk].IsEmpty()){
				long no = GetCheckNo(_charData[ichk],sortNo);
				
				// 追加するペアの作成
				Pair<Integer,Long> addPair = new Pair<Integer,Long>(ichk,no);
				// Insertion keeps rtnList in descending key order. addpos counts the entries with
				// a larger key, so the new entry goes after them and before any equal keys. For
				// example, keys 5, 7, 5 for slots 0, 1, 2 give [1, 2, 0].
				int addpos = 0;
				
				// 追加する位置探索
				for(int jcnt = 0; jcnt < rtnList.size(); ++jcnt){
					Pair<Integer,Long> cmp = rtnList.get(jcnt);
					if(addPair.second < cmp.second){
						++addpos;
					}
				}
				
				rtnList.add(addpos, addPair);
			}
		}
		
		// リストIDのみ取り出し
		List<Integer> rtnPos = new ArrayList<Integer>();
		for(int ichk = 0; ichk < rtnList.size(); ++ichk){
			rtnPos.add(rtnList.get(ichk).first);
		}
		
		return rtnPos;
	}
	
	/**
	 * パーティ全体に対して Prestigeを行う
	 */
	public void Prestaige(PrestigeBonus data, GameSystemInfo sysinfo){
		int len = NowMaxJobCount(data, sysinfo);
		
		// Prestigeの実行
		for(int ichk = 0; ichk < len; ++ichk){
			if(!_charData[ichk].IsEmpty()){
				// Only the level and last experience are reset to 1, and only within the active
				// range.
				_charData[ichk]._level._number = 1;
				_charData[ichk]._lastExp._number = 1;
			}
		}
	}
	
	private long GetCheckNo(SingleCharacterData cchr,int sortNo){
		long cmpno = 0;
		
		switch(sortNo){
			case 0:
				cmpno = cchr._charId._number;
				break;
			case 1:
				cmpno = cchr.GetCharRank();
				break;
			case 2:
				cmpno = cchr.GetSkillCnt();
				break;
			case 3:
				// ATK and MAG are read with -1 and null as arguments. Any other sortNo, including
				// negative ones, sorts by level.
				cmpno = cchr.GetCharacterATK(-1, null);
				break;
			case 4:
				cmpno = cchr.GetCharacterMAG(-1, null);
				break;
			default:	// レベル重視のCase
				cmpno = cchr._level._number;
				break;
		}

		return cmpno;
	}
}
