package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YoursBase.R;

//その他タイトルメニューなど用のパーツ
public class OtherParts extends PartsBase
{
	//やりかた
	public Rect TEXT_HOWTO=new Rect(0,0,0+80,16);
	//送金
	public Rect TEXT_BONUS=new Rect(0,16,0+80,32);
	//プレミアム
	public Rect TEXT_PREMIUM=new Rect(0,32,0+80,48);
	//データ
	public Rect TEXT_DATALIST=new Rect(0,48,0+80,64);
	//更新
	public Rect TEXT_REFLESH=new Rect(0,64,0+80,80);
	//名前変更
	public Rect TEXT_NAMECHANGE=new Rect(0,88,0+80,104);
	//tweet
	public Rect TEXT_TWEET=new Rect(0,104,0+80,120);
	//RESTART
	public Rect TEXT_RESTART=new Rect(0,120,0+80,136);
	//交換
	public Rect TEXT_EXCHANGE=new Rect(0,136,0+80,152);
	//広告を見て
	public Rect TEXT_SHOWAD=new Rect(80,104,144,120);
	//ショップ
	public Rect TEXT_SHOP=new Rect(80,120,144,136);
	//売り切れ
	public Rect TEXT_SOLDOUT=new Rect(176,88,224,104);
	//装備
	public Rect TEXT_EQUIP=new Rect(0,168,0+80,184);
	//解放スキル
	public Rect TEXT_UNLOCKSKILL=new Rect(0,184,0+104,200);
	//不明
	public Rect TEXT_UNKNOWN=new Rect(144,184,144+56,200);
    /*
	スコア登録
	*/
	public Rect TEXT_RECODE=new Rect(144,296,216,312);

	//秒
	public Rect TEXT_SEC=new Rect(0,80,0+16,88);
	//買う
	public Rect TEXT_BUY=new Rect(160,104,200,120);


	//宝箱閉じてる
	public Rect CHEST_CLOSE=new Rect(80,0,80+40,40);
	//開いてる宝箱
	public Rect CHEST_OPEN=new Rect(120,0,160,40);
	//宝箱のバック
	public Rect CHEST_BACK=new Rect(256,0,256+64,64);
	//宝箱バックその2
	public Rect CHEST_BACK_DISABLE=new Rect(256,88,256+64,64+88);
	//小バック
	public Rect MINITITLE_BACK=new Rect(232,64,232+88,24+64);
	//500金
	public Rect GOLD_500=new Rect(80,40,80+48,40+16);
	//1000金
	public Rect GOLD_1000=new Rect(80,56,80+48,56+16);
	//3000金
	public Rect GOLD_3000=new Rect(80,72,80+48,72+16);
	//スター１
	public Rect STAR_1=new Rect(128,40,128+48,40+16);
	//スター３
	public Rect STAR_3=new Rect(128,56,128+48,56+16);
	//スター５
	public Rect STAR_5=new Rect(128,72,128+48,72+16);
	//スター１０
	public Rect STAR_10=new Rect(128,88,128+48,88+16);
	//宝石１
	public Rect JEWEL_1=new Rect(80,88,80+48,88+16);

	//キャラGET
	public Rect GET_CHAR=new Rect(176,40,176+48,40+16);
	//宝箱中身 2倍x5倍..
	public Rect BONUS_x2=new Rect(160,16,160+24,16+16);
	//ｘ
	public Rect BONUS_x5=new Rect(184,16,208,32);
	//ｘ
	public Rect BONUS_x10=new Rect(208,16,232,32);
	//レアランク
	public Rect[] TEXT_MASTER=
	{
		new Rect(264,152,264+56,152+16),
		new Rect(264,168,264+56,168+16),
		new Rect(264,184,264+56,184+16),
	};

	//アイコン金
	public Rect ICON_GOLD=new Rect(160,0,160+16,16);
	//アイコングロー
	public Rect ICON_GROW=new Rect(176,40,176+16,40+16);
	//アイコンプレステージ
	public Rect ICON_PRESTAGE=new Rect(208,0,208+16,0+16);
	//アイコンキャラ不明
	public Rect ICON_CHAR_UNKNOWN=new Rect(300,200,320,200+20);
	//スター
	public Rect ICON_STAR=new Rect(176,0,176+16,16);
	//トロフィー
	public Rect ICON_TROPHY=new Rect(192,0,192+16,16);
	//金失敗
	public Rect ICON_GOLD_FAIL=new Rect(176,16,176+16,16+16);
	//プレステージ表現
	//プレステージ広告
	public Rect TEXT_PRESTAGE=new Rect(80,136,160,152);
	//コンプリート
	public Rect TEXT_COMPLETE=new Rect(144,120,216,136);
	//矢印
	public Rect ICON_ARROW=new Rect(208,136,208+48,152);

	//ストア
	public Rect TEXT_STORE=new Rect(0,152,80,168);
	//パーティ
	public Rect TEXT_PARTY=new Rect(80,152,144,168);
	//魔王
	public Rect TEXT_KING=new Rect(144,152,208,168);
	//ドロップした鍵がある
	public Rect TEXT_KILL=new Rect(80,168,144,184);
	//ドロップした鍵
	public Rect ICON_KILL=new Rect(80,168,96,184);

	/*
	ゲーム開始時初期金。
	*/
	public Rect TEXT_STARTGOLD=new Rect(0,200,144,216);
	/**
	 * GetPrestigePic returns all of these labels except TEXT_EXTRA, which is drawn directly;
	 * TEXT_STOREPLUS is also returned by GetTreasureItem.
	 */
	public Rect TEXT_RATEPLUS=new Rect(144,248,264,264);
	public Rect TEXT_JEWELPLUS=new Rect(0,232,144,248);
	public Rect TEXT_UNLOCKSTAGE=new Rect(0,248,144,264);
	public Rect TEXT_OPTIONPLUS=new Rect(0,264,144,280);
	public Rect TEXT_STOREPLUS=new Rect(0,280,144,296);
	public Rect TEXT_EXPPLUS=new Rect(0,296,144,312);
	public Rect TEXT_REFLESHFAST=new Rect(144,200,288,200+16);
	public Rect TEXT_LIMITUP=new Rect(144,200+16,288,200+32);
	public Rect TEXT_ENDING=new Rect(144,232,288,248);
	public Rect TEXT_EXTRABOSS=new Rect(144,264,264,280);
	public Rect TEXT_EXTRA=new Rect(144,280,224,296);

	/**
	 * Loads the other-parts sprite sheet; all Rects above are source rectangles into it.
	 */
	public OtherParts(Resources res)
	{
		super(GameSystemInfo.DecordResource(res, R.drawable.otherparts));
	}
	public Rect GetPrestigePic(int prestaigeid)
	{
		// Ids 0 to 9 each map to their own label, ids 10 to 25 all share the extra-boss label, and
		// any other id shows TEXT_EQUIP.
		switch(prestaigeid)
		{
		//初期金増加
		case 0:
			return TEXT_STARTGOLD;
			//店
		case 1:
			return TEXT_STOREPLUS;
		case 2:
			return TEXT_LIMITUP;
		case 3:
			return TEXT_UNLOCKSTAGE;
			//BP獲得量アップ
		case 4:
			return TEXT_RATEPLUS;
			//jewel
		case 5:
			return TEXT_JEWELPLUS;
		case 6:
			return TEXT_OPTIONPLUS;
		case 7:
			return TEXT_REFLESHFAST;
		case 8:
			return TEXT_EXPPLUS;
			//エンディング
		case 9:
			return TEXT_ENDING;
			//追加ボス
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
			return TEXT_EXTRABOSS;

			//それ以外
		default:
			return TEXT_EQUIP;

		}
	}
	public Rect GetTreasureItem(int kind)
	{
		// The kinds are the chest rewards of MenuBonusMode.TreasureEffect: 0 to 3 are 1, 3, 5 and
		// 10 stars, 4 a jewel and 5 one more store slot; any unknown kind shows the character reward.
		switch(kind)
		{
		case 0:
			return STAR_1;
		case 1:
			return STAR_3;

		case 2:
			return STAR_5;

		case 3:
			return STAR_10;

		case 4:
			return JEWEL_1;

		case 5:
			return TEXT_STOREPLUS;

		default:
			return GET_CHAR;

		}
	}


}
