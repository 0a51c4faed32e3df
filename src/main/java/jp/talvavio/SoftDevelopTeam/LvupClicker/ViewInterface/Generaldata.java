/*
 * Bundles the data every mode shares: player save data, the parameters passed on a mode switch and
 * one sound box, each created once when the instance is built.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface;

import SoundBox.Soundbox;

import android.media.MediaPlayer;

/**
 * すべてのモードで共通で持てるデータ
 *
 */
public class Generaldata {
	public int SOUND_CHAIN_MAX = 9; 
	
	MediaPlayer _mediaPlayer = null;
	
	// プレイヤーの持っているデータ
	public PlayerHoldData _playerHoldData;
	
	// モード切替時に持つ情報
	public GameParameter _gameParameter;
	
	// 共通で持てるサウンドBOX
	public Soundbox _SoundBox = new Soundbox();
	
	public Generaldata(){
		// 各種初期化
		_playerHoldData = new PlayerHoldData();
		_gameParameter = new GameParameter();
	}
	
	public void DestoryData(){
		
	}
}
