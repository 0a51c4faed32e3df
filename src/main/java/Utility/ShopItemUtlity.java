/*
 * Holds the in-app product IDs that purchase handling matches against, and PremiumItemList builds
 * a new array of all five on each call.
 */
package Utility;

public class ShopItemUtlity 
{
	public  static String REMOVE_ADOPTION = "lc_removead";
	public  static String DROP_DOUBLE = "lc_dropx2";
	public  static String STORE_PLUS = "lc_storeplus";
	public  static String VALUE_SET = "lc_value";
	public  static String ALL_IN_ONE = "lc_all";

	public static String[] PremiumItemList()
	{
		String[] list={REMOVE_ADOPTION,DROP_DOUBLE,STORE_PLUS,
		    				VALUE_SET,ALL_IN_ONE};
		 
		return list;
	}
}
