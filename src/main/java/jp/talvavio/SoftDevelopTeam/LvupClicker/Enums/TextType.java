/*
 * Names two kinds of text, small and Middle.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.Enums;

/**
 * 文字種別
 *
 */
public enum TextType {
	small,
	Middle
}
