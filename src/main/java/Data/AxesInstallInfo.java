/*
 * Reports whether one of the listed bonus-target apps is installed, choosing the app by its
 * position in CHECK_INSTALL_APK_LIST.
 */
package Data;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * ボーナス対象アプリのインストール情報(MenuBonusModeのアイコン順)
 */
public class AxesInstallInfo {

	public static String[] CHECK_INSTALL_APK_LIST = {
		"example.studio.power",
		"example.studio.encounter",
		"example.studio.combo",
		"example.studio.xc",
		"example.studio.brave",
		"example.studio.oneside",
		"example.studio.kings",
		"example.studio.union",
	};

	public static boolean CheckApkInstall(int index, Context ctx){
		try {
			// A missing package throws NameNotFoundException, which becomes false; an index
			// outside the eight entries is not caught here.
			ctx.getPackageManager().getPackageInfo(CHECK_INSTALL_APK_LIST[index], 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
