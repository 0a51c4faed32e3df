/*
 * Owns the current game mode and replaces it with one built by ModeFactory once the mode reports a
 * change. It starts in Logo mode. Every mode it creates receives the same Resources, Generaldata
 * and system info, so anything kept in Generaldata survives mode switches.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.LvupClicker.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.LvupClicker.GameMode.ModeFactory;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface.Generaldata;

public class GameBody
{
	Resources	_resource;
	ModeBase	_nowmode;
	
		GameSystemInfo	_sysInfo;
	
		Generaldata _GeneralData;
	
	public GameBody(Resources r,GameSystemInfo sysinfo)
	{
		_resource=r;
		_sysInfo=sysinfo;
		//---Logo
		_GeneralData=new Generaldata();
		_nowmode=ModeFactory.CreateMode(Gamemode.Logo, _resource,_GeneralData,_sysInfo);
		
	}

	public ModeBase GetNowMode()
	{    return _nowmode;     };
	
	public void ModeChange()
	{
		// Calling this while the mode has not asked for a change leaves the current mode in place.
		if(_nowmode.IsChangeMode())
		{
			Gamemode nextmode= _nowmode.GetNextMode();
			_nowmode=ModeFactory.CreateMode(nextmode, _resource,_GeneralData,_sysInfo);
		}
	}

}
