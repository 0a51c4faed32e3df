/*
 * Two shared Integer constants, 0 and 1001, named for billing handling.
 */
package Utility;

public class ShopUtility
{
	public static Integer BILLING_RESPONSE_RESULT_OK = 0;
	public static Integer BILLING_ACTIVITY_ID = 1001;
}
