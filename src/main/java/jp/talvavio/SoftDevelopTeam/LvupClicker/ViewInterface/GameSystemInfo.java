/*
 * Holds display scaling, purchase and install flags, and the preferences handle shared across
 * modes. The constructor derives width and height scales against a 320x480 base, and GetPosition
 * uses them to turn touch pixels into base coordinates; _AppPref must be assigned before GetEditor
 * is called.
 */
package jp.talvavio.SoftDevelopTeam.LvupClicker.ViewInterface;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * ゲームのシステム情報
 *
 */
public class GameSystemInfo {
	
	public boolean _isShowInterstitial = false;

	// 設定保存
	public SharedPreferences _AppPref;
	public SharedPreferences.Editor _AppEditor;
	
	// インストール情報
	public boolean _AppInstalled[] = new boolean[8];
	public boolean _isRemoveAd;
	public boolean _isDropX2;
	public boolean _isStorePlus;
	
	public boolean IsPaied(){
		return _isRemoveAd||_isDropX2||_isStorePlus;
	}
	
	public SharedPreferences.Editor GetEditor(){
		return _AppPref.edit();
	}
	
	// 基準サイズ
	int _GameSizeBase;
	int _GameSizeRun;
	
	int _BaseWidth = 320;
	int _BaseHeight = 480;
	int _RunWidth;
	int _RunHeight;
	int _WidthOffset;
	float _density;

	float _ScaleWidth;
	float _ScaleHeight;
	
	float _GameSizeRatio;
	
	/**
	 * Example: a 720x1280 display gives scales 2.25 and about 2.667; the two axes scale
	 * separately.
	 */
	public GameSystemInfo(WindowManager wm){
		//サイズ情報を取得
		_RunWidth = wm.getDefaultDisplay().getWidth();
		_RunHeight = wm.getDefaultDisplay().getHeight();

		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		
		_density = outMetrics.density;
		
		// 基準からの拡縮率を算出
		_ScaleWidth = (float)_RunWidth / _BaseWidth;
		_ScaleHeight = (float)_RunHeight / _BaseHeight;
		
		_GameSizeRatio = (float) _GameSizeRun / _GameSizeBase;
	}
	
	public float GetScaleW(){
		return _ScaleWidth;
	}

	public float GetScaleH(){
		return _ScaleHeight;
	}

	public int GetNowWidth(){
		return _RunWidth;
	}
	
	public int GetNowHeight(){
		return _RunHeight;
	}
	
	public float GetDensity(){
		return _density;
	}
	
	//リソースをデコード
	public static Bitmap DecordResource(Resources r,int resID){
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// With inScaled off the bitmap keeps its stored pixel size instead of being scaled for
		// density; decodeResource returns null if decoding fails.
		opt.inScaled = false;
		
		return BitmapFactory.decodeResource( r, resID, opt);
	}

	public Point GetPosition(float xmouse, float ymouse){
		// The int cast truncates: at scale 2.25, x 360 maps to 160 and x 361 still gives 160.
		return new Point((int)(xmouse/_ScaleWidth),(int)(ymouse/_ScaleHeight));
	}

	public Point GetPosition(Point ptMouse){
		return GetPosition(ptMouse.x,ptMouse.y);
	}
}
