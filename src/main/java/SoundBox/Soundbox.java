/*
 * Plays audio on two channels: a SoundPool for short effects and one looping MediaPlayer for
 * background music. CreateSoundBox must run first, since it stores the Context and loads ten
 * effects into slots 0 to 9 of _SoundBoxes. Effects are requested through PlayerHoldData, whose
 * _playsoundID is cleared after each request. _nowPlayBgm holds the track number that BgmPlay,
 * ResumeBgm and StopSound act on, with -1 meaning none.
 */
package SoundBox;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.PlayerHoldData;
import jp.talvavio.SoftDevelopTeam.YoursBase.R;

public class Soundbox {

    public Soundbox(){
        // Has room for 30 handles, though only 0 to 9 are filled; callers put one of these indexes
        // in _playsoundID.
        _SoundBoxes = new int[30];
        _nowPlayBgm = -1;
    }

    public int[] _SoundBoxes;
    SoundPool _soundPool;
    MediaPlayer _bgmPlayer;
    int _nowPlayBgm;
    Context _ctx;

    public void CreateSoundBox(Context ctx)
    {
        _ctx = ctx;

        // Up to 20 effects can sound at once on the music stream.
        this._soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        _SoundBoxes[0] = _soundPool.load(ctx, R.raw.decide,1);
        _SoundBoxes[1] = _soundPool.load(ctx, R.raw.buy,1);
        _SoundBoxes[2] = _soundPool.load(ctx, R.raw.panch,1);

        _SoundBoxes[3] = _soundPool.load(ctx, R.raw.yb_normal,1);
        _SoundBoxes[4] = _soundPool.load(ctx, R.raw.yb_rare,1);
        _SoundBoxes[5] = _soundPool.load(ctx, R.raw.yb_epic,1);
        _SoundBoxes[6] = _soundPool.load(ctx, R.raw.yb_legend,1);

        _SoundBoxes[7] = _soundPool.load(ctx, R.raw.yb_warp,1);
        _SoundBoxes[8] = _soundPool.load(ctx, R.raw.yb_prestige,1);
        _SoundBoxes[9] = _soundPool.load(ctx, R.raw.yb_fairy,1);
    }

    public int GetNowPlayingBGM(){
        return _nowPlayBgm;
    }

    /**
     * Only records the number, so nothing plays until ResumeBgm. A BgmPlay with the same number
     * right after does nothing, because the number already matches.
     */
    public void SetPlayMusic(int songno){
        _nowPlayBgm = songno;
    }

    public void PlaySound(PlayerHoldData data){
        // Before CreateSoundBox _soundPool is null, so the request stays in data and is not
        // cleared.
        if(data != null && _soundPool != null) {



            PlaySound(data._playsoundID, data._isplaySE);
            // Cleared even when effects are off, so a muted request is dropped instead of being
            // played later.
            data._playsoundID = -1;
        }
    }

    private void PlaySound(int soundid,boolean isPlaySE){

        if(soundid >= 0 && _SoundBoxes.length > soundid) {

            if (isPlaySE) {
                _soundPool.play(_SoundBoxes[soundid], 1f, 1f, 0, 0, 1f);
            }
        }
    }

    public void BgmPlay(int number,boolean isPlay){

        // Without a Context from CreateSoundBox the call does nothing, and does not even record
        // the number.
        if (_ctx != null) {

            if(!isPlay)
            {
                _nowPlayBgm = -1;

                if (_bgmPlayer != null) {
                    _bgmPlayer.release();
                }

                _bgmPlayer = null;
                return;
            }

            // Calling again with the number already playing does nothing, so the track is not
            // restarted.
            if(_nowPlayBgm != number) {

                if (_bgmPlayer != null) {
                    _bgmPlayer.stop();
                    _bgmPlayer.release();
                }

                int ResNo = GetBgmResNo(number);

                if(ResNo != -1) {
                    _bgmPlayer = MediaPlayer.create(_ctx, ResNo);
                } else{
                    _bgmPlayer = null;
                }


                if (_bgmPlayer != null) {
                    _bgmPlayer.setVolume(0.5f,0.5f);
                    _bgmPlayer.start();
                    _bgmPlayer.setLooping(true);
                    _nowPlayBgm = number;
                }  else{
                    // Stored even when no player exists, so an unknown number such as 5 stays
                    // silent and later calls with 5 are skipped.
                    _nowPlayBgm = number;
                }
            }


        }
    }

    /**
     * Always rebuilds the player, so the track restarts from the beginning; when _nowPlayBgm is -1
     * it only releases the old player.
     */
    public void ResumeBgm(){

        if (_bgmPlayer != null) {
            _bgmPlayer.stop();
            _bgmPlayer.release();
        }

        int ResNo = GetBgmResNo(_nowPlayBgm);

        if(ResNo != -1) {
            _bgmPlayer = MediaPlayer.create(_ctx, ResNo);
        } else{
            _bgmPlayer = null;
        }


        if (_bgmPlayer != null) {
            _bgmPlayer.setVolume(0.5f,0.5f);
            _bgmPlayer.start();
            _bgmPlayer.setLooping(true);
        }
    }

    public void StopSound(){
        _nowPlayBgm = -1;

        if (_bgmPlayer != null) {
            _bgmPlayer.stop();
            _bgmPlayer.release();
        }
        _bgmPlayer = null;
    }

    /**
     * Numbers other than 0, 1 and 2 map to -1, which the callers treat as no track.
     */
    public int GetBgmResNo(int bgmNo)
    {
        int resno = -1;

        switch(bgmNo)
        {
            case 0:
                resno = R.raw.yb_battle;
                break;

            case 1:
                resno = R.raw.yb_arena;
                break;

            case 2:
                resno = R.raw.yb_boss;
                break;
        }

        return resno;
    }

    public void Dispose(){
        if (this._soundPool != null) {
            this._soundPool.release();
        }

        if(_bgmPlayer != null){
            _bgmPlayer.stop();
            _bgmPlayer.release();
            _bgmPlayer = null;
        }
    }


}
