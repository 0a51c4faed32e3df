/*
 * Runs the bonus treasure screen, a 4-by-3 grid of chest slots, each backed by the entry at the
 * same index in the player's saved treasure list. The last eight slots carry app icons and are
 * enabled by purchase or install state. SubDraw layers the background, the titles, the grid with
 * help text, the back button and then any running effects. Releasing a touch on an enabled chest
 * whose IsOpen() is true opens it, applies its reward with a multiplier of one or two, spawns a
 * rising item effect and saves at once.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode;

import Effect.EffectManager;
import Effect.MoveEffect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BaseMenuPlateParts;
import CyleNor.IconParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.CountDownNumber;

import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.R;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

/**
 * ボーナス宝箱が登場するモード
 *
 */
public class MenuBonusMode extends ModeMenuBase
{

	/**
	 * Draw and touch areas for the twelve chest slots, 64 pixels square, four per row, each 80
	 * pixels right of its neighbour; index 5 sits at x 88, y 136. DrawMenu reads _treasures for
	 * every region and OnRelease reads a region for every treasure, so together they need
	 * _treasures to hold exactly twelve entries.
	 */
	Rect[] _treasureRegion =
	{
			new Rect(8, 56, 72, 120),
			new Rect(88, 56, 152, 120),
			new Rect(168, 56, 232, 120),
			new Rect(248, 56, 312, 120),

			new Rect(8, 136, 72, 200),
			new Rect(88, 136, 152, 200),
			new Rect(168, 136, 232, 200),
			new Rect(248, 136, 312, 200),

			new Rect(8, 216, 72, 280),
			new Rect(88, 216, 152, 280),
			new Rect(168, 216, 232, 280),
			new Rect(248, 216, 312, 280),
	};
	Rect RectHelp = new Rect(288, 296, 312, 320);//ヘルプ表示をする場所

	BaseMenuPlateParts _baseMenu;
	BitmapNumber _bmpNum;
	OtherParts _otherParts;

	/**
	 * Slot n shows _appIcons[n - 4], the same offset of four that UpdateInstallData uses between
	 * _AppInstalled and _treasures.
	 */
	IconParts[] _appIcons;

	/**@brief
	 * 基本的なものを初期化する
	 */
	public MenuBonusMode(Gamemode nowmode, Resources r, Generaldata data, GameSystemInfo sysinfo)
	{
		super(nowmode, r, data, sysinfo);
		_nextCount = new CountDownNumber(4);
		_backPic = PartsFactory.GetMenuBackGroundPicture(r);
		_baseMenu = new BaseMenuPlateParts(r);

		_bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(r, R.drawable.systemnumbers));
		_otherParts = new OtherParts(r);

		_GeneralData._SoundBox.BgmPlay(0, _GeneralData._playerHoldData._isplayBGM);
		//アイコンをすべて登録

		_appIcons = new IconParts[]
		{
				new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconpower)),
				new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconencounter)),
				new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconcombo)),
				new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconxc)),
				new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconbrave)),
				new IconParts(GameSystemInfo.DecordResource(r, R.drawable.icononeside)),
				new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconkings)),
				new IconParts(GameSystemInfo.DecordResource(r, R.drawable.iconunion)),
		};
		_manager = new EffectManager();
		UpdateInstallData();//購入してるかのリストで変わるから
		// The flag is cleared after use so the interstitial ad is shown only for the first mode
		// built after it is set.
		if (_sysInfo._isShowInterstitial)
		{
			SetShowInterstitial(_sysInfo._isShowInterstitial);
			_sysInfo._isShowInterstitial = false;
		}
	}
	@Override
	public void MainAction(int freamcnt)
	{

	}

	private void UpdateInstallData()
	{
		// Time is refreshed before the flags are rewritten. The loop sets only slots from index 4
		// upward, so slots 0 to 3 keep the enable state already held in the saved data.
		_GeneralData._playerHoldData.UpdateTime(_sysInfo);
		//購入済みか、アプリがインストールされていた時はボーナスが使える
		for (int ichk = 0; ichk < _sysInfo._AppInstalled.length; ichk++)
		{
			// A paid build enables every app slot, whatever the install flags say.
			if(_sysInfo.IsPaied()){
				_GeneralData._playerHoldData._treasures[ichk+4]._isEnable = true;
			}else {
				_GeneralData._playerHoldData._treasures[ichk+4]._isEnable = _sysInfo._AppInstalled[ichk];
			}
		}
	}

	@Override
	public void SubDraw(Canvas canvas)
	{
		// One Paint serves every draw call in this frame; effects are drawn last so they appear
		// over the grid and the back button.
		Paint draw = new Paint();
		DrawBackTitle(canvas, draw);
		DrawTopTitle(canvas, draw);
		DrawMenu(canvas, draw);

		DrawButtonBackOnly(canvas, draw);
		_manager.DrawEffects(_GeneralData, _sysInfo, canvas, draw);
	}

	/**
	 * 宝箱の一覧とヘルプを描きます
	 */

	public void DrawMenu(Canvas canvas, Paint draw)
	{
		// Every slot and the help text shift by this same vertical offset, while OnRelease tests
		// and places effects with the unshifted rects.
		int offsetY = GetStartAndEndOffset();
		//個別のメニュー　箱、アイコン、宝箱絵、残り時間
		for (int ichk = 0; ichk < _treasureRegion.length; ichk++)
		{
			//Icon置いている場所
			Rect backRect = _otherParts.CHEST_BACK;
			Point ptPut = new Point(_treasureRegion[ichk].left, _treasureRegion[ichk].top + offsetY);
			FrameBase baseicon = new FrameBase(new Point(ptPut.x, ptPut.y),
											   PartsBase.GetPartsSize(backRect), backRect);
			baseicon.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

			// Slot 4 draws _appIcons[0] and slot 11 draws _appIcons[7]; slots 0 to 3 show only the
			// back plate.
			if (4 <= ichk)
			{
				int index = ichk - 4;
				FrameBase baseapp = new FrameBase(new Point(ptPut.x + 8, ptPut.y + 8), PartsBase.GetPartsSize(_appIcons[index].ICON_SIZE),
												  _appIcons[index].ICON_SIZE);
				baseapp.draw(_appIcons[index]._bmpUse, _sysInfo, canvas, draw);
			}
			//開いてるかどうか
			if (_GeneralData._playerHoldData._treasures[ichk]._isEnable)
			{
				// When IsOpen() returns true, CHEST_CLOSE is drawn with no timer; when false,
				// CHEST_OPEN is drawn and the remaining LastTime() follows under it. A disabled
				// slot shows only its plate, plus its icon for slots 4 and up.
				boolean isOpen = _GeneralData._playerHoldData._treasures[ichk].IsOpen();

				Rect rect;//---------------------------------宝箱
				if (isOpen)
				{
					rect = _otherParts.CHEST_CLOSE;
				}
				else
				{
					rect = _otherParts.CHEST_OPEN;
				}
				FrameBase basechest = new FrameBase(new Point(ptPut.x + 12, ptPut.y + 12), PartsBase.GetPartsSize(rect), rect);
				basechest.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);

				if (!isOpen)//--------------------------------------時間
				{
					//時間の数字を描くのだ(小数版)
					_bmpNum.DrawSmallNumber(
							new Point(ptPut.x + 16 + 20, ptPut.y + 32 + 12),
							_GeneralData._playerHoldData._treasures[ichk].LastTime(), 0, _sysInfo, canvas, draw, true);
					//""secの部分を描く
					FrameBase basesec = new FrameBase(new Point(ptPut.x + 44, ptPut.y + 52),
													  PartsBase.GetPartsSize(_otherParts.TEXT_SEC), _otherParts.TEXT_SEC);
					basesec.draw(_otherParts._bmpUse, _sysInfo, canvas, draw);
				}
			}
		}

		//最後にヘルプのメッセージ
		{
			// The help sits at y 296, just under the third row, which ends at 280.
			Point ptDraw = new Point(0, offsetY + 296);
			DrawHelpMenu(ptDraw, _baseText.HELP_BONUS_TEXT, canvas, draw);

		}

	}

	/**
	 * 効果を反映する
	 * @param itemID
	 */
	public void TreasureEffect(int itemID, int dbcnt)
	{
		// dbcnt scales every reward: item 0 to 3 add 1, 3, 5 or 10 stars, item 4 adds one jewel,
		// item 5 adds one to the maximum job count, and any other id changes nothing. With dbcnt
		// 2, item 3 adds 20 stars.
		int ratio = dbcnt;

		switch (itemID)
		{
		case 0://スター
			_GeneralData._playerHoldData._pinfo._star.Add(ratio * 1);
			break;
		case 1:
			_GeneralData._playerHoldData._pinfo._star.Add(ratio * 3);
			break;
		case 2:
			_GeneralData._playerHoldData._pinfo._star.Add(ratio * 5);
			break;
		case 3:
			_GeneralData._playerHoldData._pinfo._star.Add(ratio * 10);
			break;
		case 4://宝石
			_GeneralData._playerHoldData._pinfo._jewel.Add(ratio * 1);
			break;
		case 5://Jobの反映
			_GeneralData._playerHoldData._store.AddMaxJobCount(ratio * 1);
			break;
		default:
			break;
		}
	}

	/**
	 * Base reward multiplier; OnRelease swaps in 2 when _isDropX2 is set.
	 */
	public int GetCriticalBonus()
	{
		return 1;
	}

	/**
	 * 宝箱をタップしたら開けて効果を反映する
	 * @param action
	 */

	@Override
	protected void OnRelease(MotionEvent action)
	{
		Point pt = _sysInfo.GetPosition(action.getX(), action.getY());

		//メニューへ戻る
		Gamemode[] modestep =
		{ Gamemode.MenuMode_OTHER, };

		// The loop has one destination and does not return on a match, so the chest check below
		// still runs for the same touch.
		for (int ichk = 0; ichk < modestep.length; ichk++)
		{
			if (modestep[ichk] != _nowmode)
			{
				if (RegionUtility.IsPointInRect(pt, _menus[ichk]))
				{
					_GeneralData._playerHoldData._playsoundID = 0;
					SetNextModeForMenu(modestep[ichk], 4);
				}
			}
		}

		//宝箱の確認
		for (int ichk = 0; ichk < _GeneralData._playerHoldData._treasures.length; ichk++)
		{
			// A tap does anything only if the slot is enabled and IsOpen() is true.
			if (RegionUtility.IsPointInRect(pt, _treasureRegion[ichk]))
			{
				if (_GeneralData._playerHoldData._treasures[ichk]._isEnable)
				{
					if (_GeneralData._playerHoldData._treasures[ichk].IsOpen())
					{
						_GeneralData._playerHoldData._playsoundID = 3;
						// Open() gives the id of the dropped item, which selects the reward in
						// TreasureEffect.
						int openitem = _GeneralData._playerHoldData._treasures[ichk].Open();
						int dbcnt = GetCriticalBonus();
						if (_sysInfo._isDropX2)
						{
							dbcnt = 2;
						}
						// When IsFreeAddMax() is true, a job-count drop (5) becomes a jewel (4),
						// and the swapped id is also the one whose image rises.
						if (openitem == 5)
						{
							if (_GeneralData._playerHoldData._store.IsFreeAddMax())
							{
								openitem = 4;
							}
						}
						TreasureEffect(openitem, dbcnt);
						Rect recteffect = _otherParts.GetTreasureItem(openitem);
						// Counts every chest opened, once per successful tap.
						_GeneralData._playerHoldData._rec._max_treasure._number++;

						//アイテムが湧くエフェクトを沸かす
						Point size = PartsBase.GetPartsSize(recteffect);
						// The item image moves from 24 pixels below the slot's top to 48 pixels
						// above it, and the x2 badge takes the same path 16 pixels lower.
						_manager.AddEffect(new MoveEffect(
								new Point(_treasureRegion[ichk].left + 8, _treasureRegion[ichk].top + 24),
								new Point(_treasureRegion[ichk].left + 8, _treasureRegion[ichk].top - 48),
								size, 10, recteffect, _otherParts._bmpUse));
						if (_sysInfo._isDropX2)
						{
							_manager.AddEffect(new MoveEffect(
									new Point(_treasureRegion[ichk].left + 8, _treasureRegion[ichk].top + 24 + 16),
									new Point(_treasureRegion[ichk].left + 8, _treasureRegion[ichk].top + 16 - 48),
									PartsBase.GetPartsSize(_otherParts.BONUS_x2), 10, _otherParts.BONUS_x2, _otherParts._bmpUse));
						}
						_GeneralData._playerHoldData.SaveData(_sysInfo._AppEditor);//開けた状態を即保存！
					}
				}
			}
		}
	}

}
