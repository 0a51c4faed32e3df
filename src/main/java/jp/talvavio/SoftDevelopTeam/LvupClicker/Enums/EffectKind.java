package jp.talvavio.SoftDevelopTeam.LvupClicker.Enums;

/**
 * エフェクトの種類
 *
 */
public enum EffectKind {
	/**
	 * Kinds of effect state; only the constant names are defined here, so callers decide what each
	 * one triggers.
	 */
	Effect_Ready,
	Effect_Start,
	Effect_Finish,
	Effect_Elase,
	Effect_Change
}
