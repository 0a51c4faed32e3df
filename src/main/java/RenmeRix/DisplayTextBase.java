/*
 * Holds the game's Japanese display text as public instance fields and turns game data into
 * strings for the screens and for share posts. Plain string fields carry help and confirmation
 * messages. Arrays are looked up by index, and many entries hold the placeholder XXX, which the
 * Get methods replace with a number using String.replace. Character names come from one of six
 * race arrays, chosen by the thousands digit of a character id. Skill colors compare a skill level
 * with the maximum that SkilldataFactory reports, and boss effect values come from
 * CreateEnemyData. No method writes a field, so calls keep no state between them.
 */
package RenmeRix;

import android.graphics.Color;

import Data.RankingData;
import Data.SingleOptionData;
import Data.SinglePartyData;

import Factory.CreateEnemyData;
import Factory.SkilldataFactory;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.PlayerHoldData;

/**
 * Every field is public and non-final, so callers read text straight from an instance. Several
 * arrays are parallel to one another, as noted at each of them.
 */
public class DisplayTextBase {
	/**
	 * Never set or read anywhere, so it stays null.
	 */
	public String[] STAGE_NAME;
	// 自動売却画面の説明文
	public String HELP_AUTOSELL_1 = "ここでは、いらないキャラクターを自動的に";
	public String HELP_AUTOSELL_2 = "売却することができる設定ができます。";
	public String HELP_AUTOSELL_3 = "設定可能項目は「ランク」「レベル」「種族」です。";
	public String HELP_AUTOSELL_4 = "ランク：設定ランクより小さいキャラを自動売却";
	public String HELP_AUTOSELL_5 = "スキル：設定数より少ないスキル数のキャラを自動売却";
	public String HELP_AUTOSELL_6 = "種族：パネルが赤の種族は自動売却";
	// バトル画面の説明文
	public String HELP_BATTLE_MAIN_1 = "とにかく画面タップで攻撃！";
	public String HELP_BATTLE_MAIN_2 = "ステージごとにキャラがもらえるよ！";
	public String HELP_BATTLE_MAIN_3 = "キャラクターは、一定時間ごとに魔法攻撃するよ！";
	public String HELP_BATTLE_MAIN_4 = "手に入れたキャラはPARTYメニューで装備しよう！";
	public String HELP_BATTLE_MAIN_5 = "キングのレベルがあがるとスキルが使えるよ！";
	public String HELP_BATTLE_MAIN_6 = "スキルアイコンタップで発動させられます。";
	// パーティ画面の説明文
	public String HELP_PARTY_MAIN_1 = "ここにはパーティの総能力が表示されるよ。";
	public String HELP_PARTY_MAIN_2 = "ここをタップでキャラのステータスを見たり";
	public String HELP_PARTY_MAIN_3 = "装備スロットをゴールドを消費して解放できるよ！";
	public String HELP_PARTY_MAIN_4 = "CHANGEで装備キャラの変更もできるよ！";
	public String HELP_PARTY_MAIN_5 = "ここをタップでキングのステータスが見られるよ！";
	public String HELP_PARTY_MAIN_6 = "スターを消費してレベルアップもできるよ！";
	// アリーナ画面の説明文
	public String HELP_ARENA_1 = "アリーナモードは、ステージ１に戻った状態で";
	public String HELP_ARENA_2 = "「ステージ」「レベル」「ATK」「MAG」を";
	public String HELP_ARENA_3 = "12時間でどれだけ強くできるかをチャレンジする";
	public String HELP_ARENA_4 = "モードです。(チャレンジ種目は日替わりです。)";
	public String HELP_ARENA_5 = "チャレンジ終了後、新たにキングを解放することが";
	public String HELP_ARENA_6 = "できる「トロフィー」を獲得することができます。";
	// エクストラ画面の説明文
	public String HELP_EXTRA_1 = "エクストラモードは、30秒以内に強力なボスを";
	public String HELP_EXTRA_2 = "倒すことを目的としたモードです。";
	public String HELP_EXTRA_3 = "倒したボスに応じてボーナスを獲得できます。";
	public String HELP_EXTRA_4 = "ステージ攻略数に応じて、たくさんのボスに";
	public String HELP_EXTRA_5 = "挑むことができます。";
	// 実績画面の説明文
	public String HELP_RECODE_TEXT = "プレイ実績を見られます。";
	// プレミアム画面の説明文
	public String HELP_PREMIUM_TEXT = "有料オプションを購入できます。";
	public String[] HELP_PREMIUM = new String[] {
		"広告を非表示にします。",
		"獲得リソースが２倍になります。",
		"所持枠を拡張します。",
		"獲得リソース2倍+所持枠拡張",
		"オプション全部入り" };
	// アリーナ開始確認
	public String[] ARENA_START = new String[] { "アリーナ挑戦時は強制的に転生します。", "挑戦しますか？" };
	/**
	 * Parallel to PRESTIGE_SUMMERY: both hold 24 entries, so the same index gives a bonus's unlock
	 * condition here and its description there.
	 */
	public String[] PRESTIGE_CONDITION = new String[] { "最初から出てる", "最初から出てる",
			"最初から出てる", "最初から出てる", "最初から出てる",
			"最初から出てる", "最初から出てる", "最初から出てる",
			"最初から出てる", "ステージ1000突破", "ステージ250突破",
			"ステージ250突破", "ステージ250突破", "ステージ250突破",
			"ステージ500突破", "ステージ500突破", "ステージ150突破",
			"ステージ150突破", "ステージ150突破", "ステージ150突破",
			"ステージ1000突破", "ステージ1000突破", "ステージ1000突破",
			"ステージ1000突破" };
	/**
	 * Entries ending in (Lvあたり) state a gain per bonus level. The others describe an effect that
	 * does not scale with level.
	 */
	public String[] PRESTIGE_SUMMERY = new String[] {
			"初期ゴールド+500(Lvあたり)", "カード所持枠+1(Lvあたり)",
			"キングレベル上限+2(Lvあたり)", "高ランクステージが早く出現します。",
			"精霊獲得ボーナス+10%(Lvあたり)", "転生時獲得ジュエル+10%(Lvあたり)",
			"オプションスキル限界+1", "ショップ更新間隔短縮", "放置時獲得経験値+10%(Lvあたり)",
			"最終目標。買えるかな？", "「勇者」を強化。獲得ボーナス+5%",
			"「ドラゴン」を強化。獲得ボーナス+5%", "「雷神」を強化。獲得ボーナス+5%",
			"「死神」を強化。獲得ボーナス+5%", "「戦神」を強化。獲得ボーナス+3%",
			"「魔神」を強化。獲得ボーナス+3%", "「エルドラド」を強化。獲得ボーナス+5%",
			"「ダークマザー」を強化。獲得ボーナス+5%", "「キングフェアリー」を強化。獲得ボーナス+2%",
			"「ワープゲート」を強化。獲得ボーナス+5", "「アスモデウス」を強化。獲得ボーナス+10%",
			"「マモン」を強化。獲得ボーナス+10%", "「ベルフェゴール」を強化。獲得ボーナス+10%",
			"「ファラオ」を強化。獲得ボーナス+10%" };
	public String EXBOSS_BEATED = "討伐済！";
	public String EMPTY_INFO = "未装備";
	// エクストラ選択部分の文字列
	public String HELP_EXTRA_FULL = "次はXXXステージ攻略突破でボスに挑めるよ！";
	/**
	 * アリーナボタン用の文字列
	 */
	public String HELP_RANKING_TEXT_FINISH = "アリーナ終了！報酬を獲得できるよ！";
	public String HELP_RANKING_TEXT_READY = "アリーナに参加してトロフィーを獲得しよう！";
	public String HELP_RANKING_TEXT_STAGE = "ステージアリーナ挑戦中！";
	public String HELP_RANKING_TEXT_LEVEL = "レベルアリーナ挑戦中！";
	public String HELP_RANKING_TEXT_MAGIC = "MAGアリーナ挑戦中！";
	public String HELP_RANKING_TEXT_ATTACK = "ATKアリーナ挑戦中！";
	public String HELP_AUTO_SELL_TEXT = "自動的に売却する条件を設定できます。";
	/**
	 * 確認画面の文字列
	 */

	// 転生確認
	public String[] PRESTAIGE_CHECK = new String[] { "キャラレベルとゴールドをリセットしますか？",
			"", "を獲得してステージ１からやり直します。" };
	// 売却確認
	public String[] CHECKSELL_SINGLE = new String[] { "このキャラクターを", "",
			"で売却します。よろしいですか？" };
	/**
	 * Like PRESTAIGE_CHECK, CHECKSELL_SINGLE and OPEN_SLOT_CHECK, this is a three-part message
	 * whose middle element is empty. The strings hold only the text before and after an amount.
	 */
	public String[] CHECKSELL_MULTIPLE = new String[] {
			"装備中/キープ中以外のすべてのキャラを", "", "で売却します。よろしいですか？" };
	// そのほか
	public String[] OPEN_SLOT_CHECK = new String[] { "このスロットを拡張するには", "",
			"が必要です。拡張しますか？" };
	public String HELP_BONUS_TEXT = "ZENITHのゲームを遊んでくれてありがとう！";
	public String HELP_PRESTIGE_TEXT = "ここで転生ボーナスを獲得出来るよ！";
	public String HELP_EXTRA_TEXT = "ボスを倒してボーナス効果を獲得しよう！";
	/**
	 * GetTipText returns one of these seven entries at random, so a new tip only needs adding
	 * here.
	 */
	public String[] _tipsText = new String[] { "スキルの文字が青や赤のものは効果が高いよ！",
			"ランクが高いほどレベルアップの経験値効率が良いよ！",
			"基礎力の低いキャラほどレベルが上がりやすいよ！",
			"「抜け道」はワープゲートを発生させる。",
			"一定の種族しか出ない「フィーバーモード」がある",
			"「フィーバーモード」にしか出ないキャラがいる。",
			"「ショップ」のラインナップも「運」が影響する。" };
	// キャラクター名
	public String[] HERO_NAME_HUMAN = new String[] { "一般市民", "剣士", "僧侶", "魔法使い",
			"盗賊", "空手家", "原始人", "斧兵", "弓手", "義賊", "魔女", "槍兵", "山賊", "戦乙女",
			"師範代", "大僧正", "闇戦士", "先住民", "大剣士", "船長", "大魔導", "黒神官", "冒険家",
			"破壊王", "騎士", "吟遊詩人", "墓守", "預言者", "破戒僧", "賢者", "双魔導", "聖戦士",
			"奇面術士", "断罪者", "大戦士", "道化師", "大司祭" };
	/**
	 * GetCharacterName uses this array for ids 1000 to 1999, at index id minus 1000.
	 */
	public String[] HERO_NAME_BEAST = new String[] { "ネコ", "バード", "ホース", "リザード",
			"ラビット", "マウス", "デーモン", "コボルド", "リザードマン", "マージマウス", "オーク",
			"タートル", "リザードマージ", "グリフォン", "フェニックス", "ケルベロス", "ペガサス",
			"ヘルアイズ", "クアール", "リザードロード", "シームルグ", "ボスエイプ", "ミノタウロス",
			"パズス", "キマイラ", "ベリアル", "シルバーバック", "ガネーシャ", "イビルマウス", "キリン",
			"サイクロプス", "ヘルライオン", "コカトリス", "ダイヤバード", "ベヒモス", "ケンタウロス",
			"バフォメット" };
	/**
	 * GetCharacterName uses this array for ids 2000 to 2999, at index id minus 2000.
	 */
	public String[] HERO_NAME_SPIRIT = new String[] { "フレイム", "ピクシー", "プラント",
			"スライム", "ストーン", "サハギン", "ミミック", "シルフ", "ウイスプ", "マーメイド",
			"スポアー", "ゴーレム", "エアリアル", "サラマンダー", "ハーピィ", "エント", "ドライアド",
			"エナジー", "マカラ", "アビス", "アークエンジェル", "マンイーター", "サイクロン",
			"エルダーゴーレム", "イグドラシル", "ラヴァ", "メデューサ", "ミストドラゴン",
			"シェイド", "ボスクラウド", "ウィルオウィスプ", "ディープグリーン", "イフリート",
			"スキュラ", "アスレイド", "ガブリエル", "エアマスター" };
	/**
	 * GetCharacterName uses this array for ids 3000 to 3999, at index id minus 3000.
	 */
	public String[] HERO_NAME_GHOST = new String[] { "ゴースト", "スケルトン", "レイス",
			"ゾンビボーイ", "シャドウ", "ゾンビガール", "スケルメイジ", "スケアクロウ", "スケルソルジャー",
			"ソウルメイル", "ジャック", "マリオネット", "ネクロマンサー", "リッチー", "サキュバス",
			"シャドウゴーレム", "インビジブル", "フランケン", "ダークソウル", "スケルジェネラル",
			"ゴーストコロニー", "デスメイル", "エティン", "スクリーム", "ボーンドラゴン", "リリス",
			"ゾンビウィッチ", "イビルソウル", "がしゃどくろ", "スケルウィズ", "エリゴール",
			"アグレアス", "マーダー", "ネビロス", "デュラハン", "ヘルゲート", "ボーンヒュドラ" };
	/**
	 * GetCharacterName uses this array for ids starting at 4000. It has only eight entries, so
	 * 4008 or higher throws ArrayIndexOutOfBoundsException.
	 */
	public String[] HERO_NAME_BOSS = new String[] { "魔王", "影の魔王", "白の魔王", "雷の魔王",
			"金の魔王", "真魔王", "超魔王", "最後の魔王" };
	/**
	 * GetCharacterName uses this array for ids 5000 to 5013. Its 14 entries match EXBOSS_EFFECT by
	 * count.
	 */
	public String[] HERO_NAME_EXTRA = new String[] { "勇者", "ドラゴン", "雷神", "死神",
			"戦神", "魔神", "エルドラド", "ダークマザー", "キングフェアリー", "ダークゲート",
			"アスモデウス", "マモン", "ベルフェゴール", "ファラオ" };
	// スキル名
	public String[] SKILL_TEXT = new String[] { "ATKUP Lv1(+XXX%)",
			"ATKUP Lv2(+XXX%)", "ATKUP Lv3(+XXX%)", "ATKUP Lv4(+XXX%)",
			"ATKUP Lv5(+XXX%)", "MAGUP Lv1(+XXX%)", "MAGUP Lv2(+XXX%)",
			"MAGUP Lv3(+XXX%)", "MAGUP Lv4(+XXX%)", "MAGUP Lv5(+XXX%)",
			"EXP+ Lv1(+XXX%)", "EXP+ Lv2(+XXX%)", "EXP+ Lv3(+XXX%)",
			"EXP+ Lv4(+XXX%)", "EXP+ Lv5(+XXX%)", "ATK&MAG+ Lv1(+XXX%)",
			"ATK&MAG+ Lv2(+XXX%)", "ATK&MAG+ Lv3(+XXX%)", "ATK&MAG+ Lv4(+XXX%)",
			"ATK&MAG+ Lv5(+XXX%)", "HUMAN ATK+ Lv1(+XXX%)",
			"HUMAN ATK+ Lv2(+XXX%)", "HUMAN ATK+ Lv3(+XXX%)",
			"HUMAN ATK+ Lv4(+XXX%)", "HUMAN ATK+ Lv5(+XXX%)",
			"BEAST ATK+ Lv1(+XXX%)", "BEAST ATK+ Lv2(+XXX%)",
			"BEAST ATK+ Lv3(+XXX%)", "BEAST ATK+ Lv4(+XXX%)",
			"BEAST ATK+ Lv5(+XXX%)", "SPIRIT ATK+ Lv1(+XXX%)",
			"SPIRIT ATK+ Lv2(+XXX%)", "SPIRIT ATK+ Lv3(+XXX%)",
			"SPIRIT ATK+ Lv4(+XXX%)", "SPIRIT ATK+ Lv5(+XXX%)",
			"GHOST ATK+ Lv1(+XXX%)", "GHOST ATK+ Lv2(+XXX%)",
			"GHOST ATK+ Lv3(+XXX%)", "GHOST ATK+ Lv4(+XXX%)",
			"GHOST ATK+ Lv5(+XXX%)", "HUMAN MAG+ Lv1(+XXX%)",
			"HUMAN MAG+ Lv2(+XXX%)", "HUMAN MAG+ Lv3(+XXX%)",
			"HUMAN MAG+ Lv4(+XXX%)", "HUMAN MAG+ Lv5(+XXX%)",
			"BEAST MAG+ Lv1(+XXX%)", "BEAST MAG+ Lv2(+XXX%)",
			"BEAST MAG+ Lv3(+XXX%)", "BEAST MAG+ Lv4(+XXX%)",
			"BEAST MAG+ Lv5(+XXX%)", "SPIRIT MAG+ Lv1(+XXX%)",
			"SPIRIT MAG+ Lv2(+XXX%)", "SPIRIT MAG+ Lv3(+XXX%)",
			"SPIRIT MAG+ Lv4(+XXX%)", "SPIRIT MAG+ Lv5(+XXX%)",
			"GHOST MAG+ Lv1(+XXX%)", "GHOST MAG+ Lv2(+XXX%)",
			"GHOST MAG+ Lv3(+XXX%)", "GHOST MAG+ Lv4(+XXX%)",
			"GHOST MAG+ Lv5(+XXX%)", "運+XXX", "運+XXX", "運+XXX", "運+XXX", "運+XXX",
			"抜け道+XXX", "抜け道+XXX", "抜け道+XXX", "抜け道+XXX", "抜け道+XXX",
			"ゴールド+XXX%", "ゴールド+XXX%", "ゴールド+XXX%", "ゴールド+XXX%",
			"ゴールド+XXX%", "炎魔法(spd200)(XXX)", "炎魔法(spd180)(XXX)",
			"炎魔法(spd140)(XXX)", "炎魔法(spd100)(XXX)", "炎魔法(spd80)(XXX)",
			"氷魔法(spd200)(XXX)", "氷魔法(spd180)(XXX)", "氷魔法(spd140)(XXX)",
			"氷魔法(spd100)(XXX)", "氷魔法(spd80)(XXX)", "樹魔法(spd200)(XXX)",
			"樹魔法(spd180)(XXX)", "樹魔法(spd140)(XXX)", "樹魔法(spd100)(XXX)",
			"樹魔法(spd80)(XXX)", "クリティカルダメージ(+XXX%)",
			"クリティカルダメージ(+XXX%)", "クリティカルダメージ(+XXX%)",
			"クリティカルダメージ(+XXX%)", "クリティカルダメージ(+XXX%)",
			"クリティカルヒット率(+XXX%)", "クリティカルヒット率(+XXX%)",
			"クリティカルヒット率(+XXX%)", "クリティカルヒット率(+XXX%)",
			"クリティカルヒット率(+XXX%)", "ボスキラーLv1(+XXX%)",
			"ボスキラーLv2(+XXX%)", "ボスキラーLv3(+XXX%)", "ボスキラーLv4(+XXX%)",
			"ボスキラーLv5(+XXX%)", "自動成長(spd250)(+XXX)",
			"自動成長(spd200)(+XXX)", "自動成長(spd150)(+XXX)",
			"自動成長(spd100)(+XXX)", "自動成長(spd80)(+XXX)", "放置ボーナス増加(+XXX%)",
			"放置ボーナス増加(+XXX%)", "放置ボーナス増加(+XXX%)", "放置ボーナス増加(+XXX%)",
			"放置ボーナス増加(+XXX%)", "攻撃速度上昇(-XXX)", "攻撃速度上昇(-XXX)",
			"攻撃速度上昇(-XXX)", "攻撃速度上昇(-XXX)", "攻撃速度上昇(-XXX)", "全体ATKUP(+XXX%)",
			"全体ATKUP(+XXX%)", "全体ATKUP(+XXX%)", "全体ATKUP(+XXX%)",
			"全体ATKUP(+XXX%)", "全体MAGUP(+XXX%)", "全体MAGUP(+XXX%)",
			"全体MAGUP(+XXX%)", "全体MAGUP(+XXX%)", "全体MAGUP(+XXX%)",
			"全体EXPUP(+XXX%)", "全体EXPUP(+XXX%)", "全体EXPUP(+XXX%)",
			"全体EXPUP(+XXX%)", "全体EXPUP(+XXX%)", "スター獲得UP(+XXX%)",
			"スター獲得UP(+XXX%)", "スター獲得UP(+XXX%)", "スター獲得UP(+XXX%)",
			"スター獲得UP(+XXX%)", "全体ATK&MAGUP(+XXX%)", "全体ATK&MAGUP(+XXX%)",
			"全体ATK&MAGUP(+XXX%)", "全体ATK&MAGUP(+XXX%)", "全体ATK&MAGUP(+XXX%)", };
	// 実績情報
	public String[] RECODE_INFO = { "ステージ100突破", "ステージ500突破", "ステージ1000突破",
			"ステージ5000突破", "ステージ10000突破", "転生10回突破", "転生25回突破", "転生50回突破",
			"転生100回突破", "転生250回突破", "キング2種解放", "キング4種解放", "キング6種解放",
			"キング8種解放", "キング10種解放", "ステージアリーナに参加", "ステージアリーナ銅クラス",
			"ステージアリーナ銀クラス", "ステージアリーナ金クラス", "ステージアリーナマスター",
			"レベルアリーナに参加", "レベルアリーナ銅クラス", "レベルアリーナ銀クラス",
			"レベルアリーナ金クラス", "レベルアリーナマスター", "マジックアリーナに参加",
			"マジックアリーナ銅クラス", "マジックアリーナ銀クラス", "マジックアリーナ金クラス",
			"マジックアリーナマスター", "アタックアリーナに参加", "アタックアリーナ銅クラス",
			"アタックアリーナ銀クラス", "アタックアリーナ金クラス", "アタックアリーナマスター",
			"チェスト10個オープン", "チェスト50個オープン", "チェスト100個オープン",
			"チェスト250個オープン", "チェスト500個オープン", "Extraボス10体撃破",
			"Extraボス50体撃破", "Extraボス100体撃破", "Extraボス250体撃破",
			"Extraボス500体撃破", "10ステージワープ", "50ステージワープ",
			"100ステージワープ", "500ステージワープ", "1000ステージワープ" };
	// キング名
	public String[] KING_NAME = new String[] { "国王 アーク", "沼王 スワンプ",
			"精霊王 マクベス", "屍王 クーア", "雷帝 イヴァン", "海神 ポセイドン",
			"森王 テディ", "全能神 ゼウス", "地獄神 エンマ", "女神 クローバー" };
	// キングスキル名
	public String[] KING_SKILL_TEXT = new String[] { "一斉攻撃", "攻撃増幅", "王の施し",
			"魔力増幅", "獣の一撃", "獣の行進", "獣の群れ", "魔王の激励", "フェアリーライト",
			"フェアリーパワー", "スターライト", "サンクチュアリ", "屍の手", "屍の暴動", "屍の団結",
			"屍の鎌", "電光石火", "帝王の雷", "帝王の激励", "神雷", "海の力", "海の幸", "海の怒り",
			"津波", "森の力", "森の息吹", "森の祝福", "森の咆哮", "神の雷", "神の魔力", "神の息吹",
			"神の怒り", "地獄の瘴気", "地獄の業火", "死の力", "黄泉", "末吉", "小吉", "中吉", "大吉" };
	// キングスキルの詳細説明
	public String[] KING_SKILL_SUMMARY = new String[] { "ATKの10倍ダメージ",
			"30秒間ATK2倍", "30秒間人間族の獲得EXP2倍", "30秒間MAG2倍", "ATKの20倍ダメージ",
			"60秒間獣族の攻撃スピード半減", "60秒間獣族のMAG3倍", "60秒間獲得経験値2倍", "30秒間ゴールド2倍",
			"30秒間精霊族の能力2倍", "30秒間MAG2倍", "60秒間精霊族の能力2倍", "ATKの20倍ダメージ",
			"30秒間オート攻撃(10Frm毎)", "60秒間死霊族のATK3倍", "MAGの20倍ダメージ",
			"60秒間人間族の攻撃速度半減", "60秒間オート攻撃(10Frm毎)", "60秒間人間族のMAG2倍",
			"ATKの10倍ダメージ", "60秒間水魔法威力4倍", "30秒間 運+50", "60秒間 精霊族の能力2倍",
			"MAGの10倍ダメージ", "60秒間 森魔法威力4倍", "30秒間 獣族のATK2倍", "30秒間 ゴールド2倍",
			"30秒間 獣族のATK2倍", "MAGの10倍ダメージ", "30秒間 精霊のMAG2倍",
			"30秒間 精霊の速度半減", "240秒間 オート攻撃(10Frm毎)", "死霊族経験値2倍",
			"60秒間炎魔法威力4倍", "30秒間 死霊のATK2倍", "30秒間 死霊のATK2倍", "30秒間 EXP2倍",
			"30秒間 運+50", "30秒間 ゴールド2倍", "30秒間 運+100" };
	/**
	 * GetExtraOption indexes this array by boss id. Each entry has one XXX that becomes the effect
	 * value, and the last four entries repeat the first four race bonuses.
	 */
	public String[] EXBOSS_EFFECT = new String[] { "人間族能力ボーナス+XXX%",
			"獣族能力ボーナス+XXX%", "精霊族能力ボーナス+XXX%", "死霊族能力ボーナス+XXX%", "全体ATKボーナス+XXX%",
			"全体MAGボーナス+XXX%", "ゴールド獲得ボーナス+XXX%", "経験値獲得ボーナス+XXX%", "精霊ボーナス+XXX%",
			"抜け道+XXX", "人間族能力ボーナス+XXX%", "獣族能力ボーナス+XXX%", "精霊族能力ボーナス+XXX%",
			"死霊族能力ボーナス+XXX%" };

	// 以下、ツイート系
	public String GetTweetText(RankingData dat) {
		// The one mode number picks both the arena label and its unit. Cast to int, it is also
		// passed to RankingData.GetValue to fetch the score for that mode.
		String mode = GetModeText(dat._nowmode._number);
		String val = String.valueOf(dat.GetValue((int) dat._nowmode._number));
		String unit = GetModeUnit(dat._nowmode._number);
		// Example: mode 1 with a value of 120 gives "レベルアップクリッカー：レベルアリーナで120レベル到達！", followed by
		// the fixed tail and hashtag.
		return "レベルアップクリッカー："
				+ mode
				+ "で"
				+ val
				+ unit
				+ "到達！ https://play.google.com/store/apps/details?id=com.example.app #レベクリ";
	}

	public String GetTweetText_List(PlayerHoldData pdata) {
		// The party in use comes from the player info. Every figure below is read from it, with
		// the player data passed back in.
		SinglePartyData ptydata = pdata._pinfo.GetPartyData();

		// _selectKing must lie in 0 to 9, the ten entries of KING_NAME, or this lookup throws.
		String king = KING_NAME[ptydata._selectKing];
		String stg = String.valueOf(pdata._pinfo._nowStage._nowstage._number);
		// Attack is the party's tap damage and magic is its total magic damage, each turned into
		// text with String.valueOf.
		String atk = String.valueOf(ptydata.GetTapDamage(pdata));
		String mag = String.valueOf(ptydata.GetMagDamageAll(pdata));

		return "レベルアップクリッカーの状況 " + king + "で ステージ:" + stg + "攻:" + atk + "魔:" + mag
				+ "到達中！ #レベクリ";
	}

	public String GetModeText(long mode) {
		String text = "";
		// The long is cast to int before the switch, so only its low 32 bits count. Any value
		// other than 0 to 3 falls to the stage label: for example, 7 gives ステージアリーナ.
		switch ((int) mode) {
		case 0:
			text = "ステージアリーナ";
			break;
		case 1:
			text = "レベルアリーナ";
			break;
		case 2:
			text = "マジックアリーナ";
			break;
		case 3:
			text = "アタックアリーナ";
			break;
		default:
			text = "ステージアリーナ";
			break;
		}
		return text;
	}

	public String GetModeUnit(long mode) {
		String text = "";
		// Same cases and the same stage default as GetModeText, so for any mode value the label
		// and unit match.
		switch ((int) mode) {
		case 0:
			text = "ステージ";
			break;
		case 1:
			text = "レベル";
			break;
		case 2:
			text = "マジック";
			break;
		case 3:
			text = "アタック";
			break;
		default:
			text = "ステージ";
			break;
		}
		return text;
	}

	// チップス用の文字
	public String GetTipText() {
		int cnt = this._tipsText.length;
		// Math.random returns a value in [0,1), so the truncated product lies in 0 to cnt-1. With
		// seven tips, 0.99 gives index 6.
		int rtnCnt = (int) (Math.random() * cnt);
		// This guard holds the index in range should the product ever reach cnt. With an empty
		// array the index stays 0 and the lookup throws.
		if (cnt <= rtnCnt) {
			rtnCnt = 0;
		}
		return this._tipsText[rtnCnt];
	}

	// キャラIDからキャラ名を取得（千の位で種族、残りで種族内の番号）
	public String GetCharacterName(int charId) {
		String text = "";
		// A negative id such as -1 yields an empty name instead of an error.
		if (charId < 0) {
			text = "";
		} else {
			// Example: 2015 splits into kindId 2 and subId 15, which selects HERO_NAME_SPIRIT[15],
			// エント.
			int kindId = charId / 1000;
			int subId = charId % 1000;

			switch (kindId) {
			case 0:
				text = HERO_NAME_HUMAN[subId];
				break;
			case 1:
				text = HERO_NAME_BEAST[subId];
				break;
			case 2:
				text = HERO_NAME_SPIRIT[subId];
				break;
			case 3:
				text = HERO_NAME_GHOST[subId];
				break;
			case 4:
				text = HERO_NAME_BOSS[subId];
				break;
			case 5:
				text = HERO_NAME_EXTRA[subId];
				break;
			// A kind of 6 or more maps to the first human name and ignores subId. In the other
			// cases, a subId past the end of the chosen array throws.
			default:
				text = HERO_NAME_HUMAN[0];
				break;
			}
		}
		return text;
	}

	// スキル名称記載用
	public String GetSkillHelp(SingleOptionData opdat) {
		String text = "";
		int skillid = opdat.GetID();
		// -1 marks an empty option slot, which yields an empty string.
		if (skillid == -1) {
			return text;
		}
		int val = opdat.GetLevel();
		text = SKILL_TEXT[skillid];
		// The level itself is the number shown: skill id 0 at level 12 becomes ATKUP Lv1(+12%).
		// replace would change every XXX, but each SKILL_TEXT entry has exactly one.
		text = text.replace("XXX", String.valueOf(val));
		return text;
	}

	public String GetSkillExtraHelp(int stgcnt) {
		String text = this.HELP_EXTRA_FULL;
		// Example: 50 gives 次は50ステージ攻略突破でボスに挑めるよ！.
		text = text.replace("XXX", String.valueOf(stgcnt));
		return text;
	}

	// ステータス欄のカラーリング用
	public int GetSkillHelpColor(SingleOptionData opdat) {
		int val = opdat.GetLevel();
		// The maximum depends on both the skill id and its level, as SkilldataFactory computes it.
		int maxval = SkilldataFactory.GetSkillMaxValue(opdat.GetID(),
				opdat.GetLevel());
		// Both operands become double, so a zero maximum gives Infinity or NaN instead of
		// throwing. Both end up red, because NaN fails every comparison.
		double ratio = (double) val / maxval;
		int retCol = Color.BLACK;
		// Below half the maximum is black, from 50% up to under 80% is blue, and 80% or more is
		// red. Level 6 against a maximum of 10 gives 0.6, so blue. Every branch sets retCol, so
		// its starting value never survives.
		if (ratio < 0.5) {
			retCol = Color.BLACK;
		} else if (ratio < 0.80) {
			retCol = Color.BLUE;
		} else {
			retCol = Color.RED;
		}
		return retCol;
	}

	/**
	 * エクストラボスの効果説明文の取得
	 * @param bossid
	 * @param bosslv
	 * @return
	 */
	public String GetExtraOption(int bossid, int bosslv) {
		// The value comes from CreateEnemyData for this boss and level. bossid must be 0 to 13 to
		// fit EXBOSS_EFFECT.
		int valnum = CreateEnemyData.GetExBossEffectValue(bossid, bosslv);
		String text = this.EXBOSS_EFFECT[bossid];
		// Example: boss 0 with a value of 15 gives 人間族能力ボーナス+15%.
		return text.replace("XXX", String.valueOf(valnum));
	}

	/**
	 * ヘルプ用のスキル文字列取得（数値は???で表示）
	 * @param index
	 * @return
	 */
	public String GetSkillHelpForHelp(int index) {
		String text = "";
		if (index == -1) {
			return text;
		}
		// Same lookup as GetSkillHelp, but with ??? in place of the number, so no option data is
		// needed. Index 5 gives MAGUP Lv1(+???%).
		text = SKILL_TEXT[index];
		text = text.replace("XXX", "???");
		return text;
	}
}
