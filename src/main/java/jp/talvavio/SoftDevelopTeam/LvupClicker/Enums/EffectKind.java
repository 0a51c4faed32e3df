/*
 * Names the five kinds of effect: Effect_Ready, Effect_Start, Effect_Finish, Effect_Elase and
 * Effect_Change.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.Enums;

/**
 * エフェクトの種類
 *
 */
public enum EffectKind {
	Effect_Ready,
	Effect_Start,
	Effect_Finish,
	Effect_Elase,
	Effect_Change
}
