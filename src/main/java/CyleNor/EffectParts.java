/*
 * Holds fixed Rect areas, given as left, top, right and bottom, for effect graphics such as stage
 * banners, element particles and bolts, coins, jewels, chests and rarity text. The constructor
 * hands PartsBase the result of GameSystemInfo.DecordResource for R.drawable.effect. The Get
 * methods map an integer kind, element, color, rarity or stage number to one of these fields. A
 * value that matches no case still falls back to a fixed field. Each getter returns the field
 * instance itself, so every caller shares the same Rect or array, and a change made through one
 * caller is seen by all later draws.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YoursBase.R;

//エフェクト用パーツ
public class EffectParts extends PartsBase
{
	//赤ステージ帯のフレーム
	public Rect FRM_FRM_BACK=new Rect(0,0,144,64);
	//緑ステージ数字のフレーム
	public Rect FRM_STNUM=new Rect(120,0+224,216,24+224);
	//ボス文字
	public Rect TEXT_BOSS=new Rect(144,0,224,32);
	//注意
	public Rect TEXT_CAUTION=new Rect(224,0,320,16);
	//緑ステージのプレステージ文字
	public Rect TEXT_PRESTAIGE=new Rect(0,152,136,184);

	//LEで始まる帯
	public Rect TEXT_LEVEL=new Rect(0,184,48,200);
	//セットボーナスのジュエル
	public Rect ICO_JEWEL=new Rect(48,184,64,200);
	//DAMAGE黄色
	public Rect TEXT_DMG=new Rect(0,64,24,72);
	//CRITICAL水色
	public Rect TEXT_CRITICAL=new Rect(0,72,32,80);

	//エフェクト用パーティクル
	public Rect EFFECT_FIRE_PARTICLE=new Rect(144,48,160,64);
	//エフェクト用水パーティクル
	public Rect EFFECT_WATER_PARTICLE=new Rect(160,48,176,64);
	//エフェクト用土パーティクル
	public Rect EFFECT_EARTH_PARTICLE=new Rect(176,48,192,64);
	//エフェクト用風パーティクル
	public Rect EFFECT_NONE_PARTICLE=new Rect(192,48,208,64);

	//エフェクト用攻撃矢(火)
	public Rect EFFECT_FIRE_BOLT=new Rect(144,64,160,80);
	//エフェクト用攻撃矢(水)
	public Rect EFFECT_WATER_BOLT=new Rect(160,64,176,80);
	//エフェクト用攻撃矢(土)
	public Rect EFFECT_EARTH_BOLT=new Rect(176,64,192,80);
	//エフェクト用攻撃矢(風)
	public Rect EFFECT_NONE_BOLT=new Rect(192,64,208,80);

	//エフェクト用mag(火)
	public Rect[] EFFECT_MAG_PART_FIRE=
	{
			new Rect(216,232,232,248),
			new Rect(216,248,232,264),
	};

	//エフェクト用mag(水)
	public Rect[] EFFECT_MAG_PART_WATER=
	{
			new Rect(232,232,248,248),
			new Rect(232,248,248,264),
	};

	//エフェクト用mag(土)
	public Rect[] EFFECT_MAG_PART_EARTH=
	{
			new Rect(248,232,264,248),
			new Rect(248,248,264,264),
	};

	//エフェクト用mag（風）
	public Rect[] EFFECT_MAG_PART_NONE=
	{
			new Rect(264,232,280,248),
			new Rect(264,248,280,264),
	};

	//ミニタイトル
	public Rect FRM_BACK_MINI_TITLE=new Rect(0,88,144,104);
	//新しい仲間がいる
	public Rect TEXT_NEW_ARMY=new Rect(0,104,104,120);
	//これを使うと最初のステージからに
	public Rect[] TEXT_STAGE_CLEAR=
	{
		new Rect(0,120,0+88,136),
		new Rect(0,136,0+88,152),
	};
	//アイコン（ホワイトアウト）
	public Rect TEXT_WHITE_OUT=new Rect(256,16,264,24);
	//アイコン（ブラックイン）
	public Rect TEXT_BLACK_OUT=new Rect(256,16,264,24);
	//アイコン（レッドイン）
	public Rect TEXT_RED_OUT=new Rect(256,16,264,24);
	//アイコン（ブルーイン）
	public Rect TEXT_BLUE_OUT=new Rect(256,16,264,24);
	//アイコン（イエローイン）
	public Rect TEXT_YELLOW_OUT=new Rect(256,16,264,24);
	//アイコンテキスト
	public Rect[] ICO_RACE=
	{
		//人間
		new Rect(216,216,232,232),
		//獣人
		new Rect(232,216,248,232),
		//精霊
		new Rect(248,216,264,232),
		//魔族
		new Rect(264,216,280,232),

	};
	//テキストレースフィーヴァー
	public Rect[] TEXT_RACEFEVER=
	{
		//人間
		new Rect(112,248,208,264),
		//獣人
		new Rect(112,264,208,280),
		//精霊
		new Rect(112,280,208,296),
		//魔族
		new Rect(112,296,208,312),

	};

	//ステージ帯用文字
	public Rect TEXT_STAGES=new Rect(48,184,104,200);
	/**
	 * Starts at x 104, the right edge of TEXT_STAGES, so the two 16-pixel-tall areas sit side by
	 * side on the same row.
	 */
	public Rect TEXT_STAGES_PLUS=new Rect(104,184,120,200);
	//ワープ
	public Rect TEXT_WARP=new Rect(0,248,88,280);

	//アイコン　スキル
	public Rect ICON_SKILL_LIGHT=new Rect(208,112,224,128);

	//文字ノーマル
	public Rect[] TEXT_HYPER=
	{
		//テキストシリーズ
		new Rect(0,280,48,296),
		new Rect(0,280,48,296),
	};
	//文字ハード
	public Rect[] TEXT_ULTRA=
	{
		//テキストシリーズ
		new Rect(0,296,48,312),
		new Rect(0,296,48,312),
	};
	//文字ハードＰＬＵＳ
	public Rect[] TEXT_EXTREME=
	{
		//テキストシリーズ
		new Rect(48,280,112,296),
		new Rect(48,296,112,312),
	};

	//得たコイン黄色テキスト
	public Rect[] EFFECT_COIN=
	{
			//コイン
			new Rect(224,16,224+16,32),
			//コイン2
			new Rect(240,16,240+16,32),
	};

	//銅貨
	public Rect[] EFFECT_COIN_BL=
	{
			//コイン
			new Rect(224,96,224+16,112),
			//コイン2
			new Rect(240,96,240+16,112),
	};
	//銀貨
	public Rect[] EFFECT_COIN_SV=
	{
			//コイン
			new Rect(256,96,256+16,112),
			//コイン2
			new Rect(272,96,272+16,112),
	};
	//得たジュエル
	public Rect[] EFFECT_JEWEL=
	{
			//ジュエル
			new Rect(224,112,224+16,128),
			//ジュエル2
			new Rect(224,112,224+16,128),
	};
	//ミドルジュエル

	public Rect[] EFFECT_JEWEL_MIDDLE=
	{
			//ジュエル
			new Rect(240,112,240+24,136),
			//ジュエル2
			new Rect(240,112,240+24,136),
	};

	//特大ダイヤ
	public Rect[] EFFECT_JEWEL_BIG=
	{
			//ジュエル
			new Rect(264,112,264+32,144),
			//ジュエル2
			new Rect(264,112,264+32,144),
	};
	//経験値プラスのテキスト
	public Rect[] EXP_PLUS=
	{
		new Rect(0,80,24,88),
	};
	//レベルアップアニメーション
	public Rect[] EXP_LEVELUP=
	{
		new Rect(32,64,64,72),
		new Rect(32,72,64,80),
		new Rect(32,80,64,88),
	};

	//最大レベルのテキスト
	public Rect[] MAX_LEVEL=
	{
		new Rect(64,72,104,80),
		new Rect(64,80,104,88),
	};
	//売却
	public Rect[] TEXT_SELL=
	{
		new Rect(136,120,160,128),
		new Rect(136,120,160,128),
	};
	//宝箱アニメーション
	public Rect[] CHEST_OPEN=
	{
		new Rect(224,32,248,56),
		new Rect(224,56,248,80),
	};
	/**
	 * Two 24 by 24 frames stacked vertically in the column just right of CHEST_OPEN, from x 248 to
	 * 272. GetChest returns this array for kinds 5 to 7.
	 */
	public Rect[] CHEST_OPEN_SILVER=
	{
		new Rect(248,32,272,56),
		new Rect(248,56,272,80),
	};
	/**
	 * GetChest returns this array for kinds 8 to 10.
	 */
	public Rect[] CHEST_OPEN_GOLD=
	{
		new Rect(248,32,272,56),
		new Rect(248,56,272,80),
	};
	/**
	 * Four 8 by 24 strips laid side by side from x 144 to 176. No Get method in this class selects
	 * among them.
	 */
	public Rect[] SKILL_BACKCOLOR=
	{
		new Rect(144,80,152,104),
		new Rect(152,80,160,104),
		new Rect(160,80,168,104),
		new Rect(168,80,176,104),
	};
	//スキル使用
	public Rect TEXT_USESKILL=new Rect(0,200,80,224);
	//バックスペル
	public Rect BACK_SKILLNAME=new Rect(0,224,120,248);


	//アイコン　素材ごとに爆発

	//ゴールド
	public Rect ICON_GOLD=new Rect(176,96,176+16,112);
	//スター
	public Rect ICON_STAR=new Rect(192,96,192+16,112);
	//ジュエル
	public Rect ICON_JEWEL=new Rect(208,96,208+16,112);
	//緑エフェクト
	public Rect EFFECT_PART_GREEN=new Rect(176,112,176+8,120);
	//黄
	public Rect EFFECT_PART_YELLOW=new Rect(184,112,184+8,120);
	//青
	public Rect EFFECT_PART_BLUE=new Rect(192,112,192+8,120);
	//白
	public Rect EFFECT_PART_WHITE=new Rect(200,112,200+8,120);

	//テキスト　勝利
	public Rect EFFECT_TEXT_VICTORY=new Rect(136,152,256,184);
	//テキスト　敗北
	public Rect EFFECT_TEXT_LOSE=new Rect(136,184,232,216);
	//テキスト　ボーナス
	public Rect[] EFFECT_GETBONUS=
	{
		new Rect(232,184,312,200),
		new Rect(232,200,312,216),
	};
	//テキスト　パワーアップ　ボタンと重複する
	public Rect[] SKILL_PUPALL=
	{
		new Rect(200,80,224,88),
		new Rect(200,88,224,96),
	};
	//テキスト　パワーアップ　ボタンと重複する
	public Rect[] SKILL_PUPHUMAN=
	{
		new Rect(224,80,248,88),
		new Rect(224,88,248,96),
	};
	//テキスト　パワーアップ　ボタンと重複する
	public Rect[] SKILL_PUPBEAST=
	{
		new Rect(248,80,272,88),
		new Rect(248,88,272,96),
	};
	//テキスト　パワーアップ　ボタンと重複する
	public Rect[] SKILL_PUPSPIRIT=
	{
		new Rect(272,80,296,88),
		new Rect(272,88,296,96),
	};
	//テキスト　パワーアップ　ボタンと重複する
	public Rect[] SKILL_PUPGHOST=
	{
		new Rect(296,80,320,88),
		new Rect(296,88,320,96),
	};
	/**
	 * Instance field initializers, including the arrays declared below this constructor, run right
	 * after the super call returns. Every field is therefore set before the constructor finishes,
	 * whatever its place in the file.
	 */
	public EffectParts(Resources res)
	{
		super(GameSystemInfo.DecordResource(res, R.drawable.effect));
	}

	//キャラスキルのエフェクト
	//パワーアップの文字
	public Rect[] ATK_PLUS=
	{
		//テキストパワーアップ
		new Rect(136,104,160,112),
	};
	/**
	 * Like ATK_PLUS, this is a one-frame array holding a 24 by 8 label in the column at x 136. The
	 * MAG, FIRE, WATER and EARTH rows start at y 112, 128, 136 and 144.
	 */
	public Rect[] MAG_PLUS=
	{
		//テキストパワーアップ
		new Rect(136,112,160,120),
	};
	public Rect[] FIRE_PLUS=
	{
		//テキストパワーアップ
		new Rect(136,128,160,136),
	};
	public Rect[] WATER_PLUS=
	{
		//テキストパワーアップ
		new Rect(136,136,160,144),
	};
	public Rect[] EARTH_PLUS=
	{
		//テキストパワーアップ
		new Rect(136,144,160,152),
	};

	//キャラ入手時のレア度テキスト
	public Rect[] TEXT_RARE=
	{
		new Rect(104,104,128,112),
		new Rect(104,104,128,112),
		new Rect(104,104,128,112),
	};
	/**
	 * All three frames point at the same area. TEXT_RARE and TEXT_LEGEND follow the same pattern.
	 */
	public Rect[] TEXT_EPIC=
	{
		new Rect(104,112,128,120),
		new Rect(104,112,128,120),
		new Rect(104,112,128,120),
	};
	public Rect[] TEXT_LEGEND=
	{
		new Rect(104,120,128,128),
		new Rect(104,120,128,128),
		new Rect(104,120,128,128),
	};
	/**
	 * Unlike the other rarity arrays, its three frames are distinct rows at y 128, 136 and 144.
	 * GetCharGetText returns it for rare 4.
	 */
	public Rect[] TEXT_LEGEND_MAX=
	{
		new Rect(104,128,128,136),
		new Rect(104,136,128,144),
		new Rect(104,144,128,152),
	};

	//宝箱を開けるエフェクト
	public Rect[] GetChest(int chestkind)
	{

		// Kinds 0 to 4 give the plain chest, 5 to 7 silver and 8 to 10 gold. A negative kind, or
		// one above 10, also falls to the plain chest; for example, 12 returns CHEST_OPEN.
		switch(chestkind)
		{
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
			return CHEST_OPEN;

			//銀箱
		case 5:
		case 6:
		case 7:
			return CHEST_OPEN_SILVER;

			//金箱
		case 8:
		case 9:
		case 10:
			return CHEST_OPEN_GOLD;
		default:
			return CHEST_OPEN;
		}
	}

	/**
	 * Two strict less-than checks split stages into bands: below 25 gives TEXT_HYPER, 25 to 49
	 * gives TEXT_ULTRA, and 50 and above gives TEXT_EXTREME. For example, stage 49 returns
	 * TEXT_ULTRA and stage 50 returns TEXT_EXTREME. Negative stages take the first branch.
	 */
	public Rect[] GetSTAGEEXText(long stage)
	{

		if(stage<25)
		{
			return TEXT_HYPER;
		}
		if(stage<50)
		{
			return TEXT_ULTRA;
		}
		return TEXT_EXTREME;
	}
	//拾得した際のアニメーション
	public Rect GetFairyPart(int color)
	{

		// Colors 0 to 3 select the green, yellow, blue and white particles. Any other value,
		// negative included, gives green, the same as 0.
		switch(color)
		{
		case 0:
			return EFFECT_PART_GREEN;
		case 1:
			return EFFECT_PART_YELLOW;
		case 2:
			return EFFECT_PART_BLUE;
		case 3:
			return EFFECT_PART_WHITE;
		default:
			return EFFECT_PART_GREEN;
		}

	}
	public Rect[] GetPowUpEffect(int kind)
	{
		// Kinds 0 to 3 pick the human, beast, spirit and ghost labels in field order. Every other
		// kind, such as 4 or -1, gets SKILL_PUPALL.
		switch(kind)
		{

		case 0:
			return SKILL_PUPHUMAN;
		case 1:
			return SKILL_PUPBEAST;
		case 2:
			return SKILL_PUPSPIRIT;
		case 3:
			return SKILL_PUPGHOST;
		default:
			return SKILL_PUPALL;
		}
	}
	//アタックエフェクト
	public Rect GetAttackEffectPart(int elemental)
	{
		// Only elements 1, 2 and 3 have cases. Element 0 and every other value skip the switch and
		// reach the NONE particle after it.
		switch (elemental)
		{
		//火
		case 1:
			return EFFECT_FIRE_PARTICLE;
		//水
		case 2:
			return EFFECT_WATER_PARTICLE;
		//土
		case 3:
			return EFFECT_EARTH_PARTICLE;


		}
		return EFFECT_NONE_PARTICLE;
	}
	//mag用エフェクト
	public Rect GetMagFrm(int elemental,int frm)
	{
		// The element picks the array as in GetAttackEffectPart, and frm%2 alternates between its
		// two frames, so frm 0, 1, 2, 3 gives indices 0, 1, 0, 1. frm must not be negative: Java's
		// % keeps the sign, so -1%2 is -1 and the array index throws.
		switch (elemental)
		{
		case 1:
			return EFFECT_MAG_PART_FIRE[frm%2];
		case 2:
			return EFFECT_MAG_PART_WATER[frm%2];
		case 3:
			return EFFECT_MAG_PART_EARTH[frm%2];

		}
		return EFFECT_MAG_PART_NONE[frm%2];

	}
	//アタックエフェクト
	public Rect GetAttackEffectBolt(int elemental)
	{
		// Uses the same element mapping as GetAttackEffectPart but returns the bolt area instead
		// of the particle.
		switch (elemental)
		{
		case 1:
			return EFFECT_FIRE_BOLT;
		case 2:
			return EFFECT_WATER_BOLT;
		case 3:
			return EFFECT_EARTH_BOLT;


		}
		return EFFECT_NONE_BOLT;
	}
	//コインの色
	public Rect[] GetCoinColor(int kind)
	{
		// Kind 0 gives copper and kind 1 gives silver. Kind 2 and any unmatched kind both return
		// EFFECT_COIN.
		switch(kind)
		{
		//銅貨
		case 0:
			return EFFECT_COIN_BL;
		//銀貨
		case 1:
			return EFFECT_COIN_SV;
		case 2:
			return EFFECT_COIN;
		}
		return EFFECT_COIN;
	}
	//ジュエルの色
	public Rect[] GetJewelEffect(int jewelkind)
	{
		// The default label sits on case 0, so any kind other than 1 or 2 falls into case 0 and
		// returns EFFECT_JEWEL.
		switch(jewelkind)
		{
		default:
		case 0:
			return EFFECT_JEWEL;
		case 1:
			return EFFECT_JEWEL_MIDDLE;
		case 2:
			return EFFECT_JEWEL_BIG;
		}
	}
	public Rect[] GetCharGetText(int rare)
	{
		// The default label shares cases 0 and 1, so any rare value outside 2 to 4 returns
		// TEXT_RARE. Rare 2 gives epic, 3 gives legend and 4 gives TEXT_LEGEND_MAX.
		switch(rare)
		{
		default:
		case 0:
		case 1:
			return TEXT_RARE;
		case 2:
			return TEXT_EPIC;
		case 3:
			return TEXT_LEGEND;
		case 4:
			return TEXT_LEGEND_MAX;
		}
	}
}
