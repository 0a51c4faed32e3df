package jp.talvavio.SoftDevelopTeam.LvupClicker.Enums;

/**
 * 文字種別
 *
 */
public enum TextType {
	/**
	 * Text sizes; only two kinds exist, so code switching on this must handle both.
	 */
	small,
	Middle
}
