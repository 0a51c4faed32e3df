/*
 * Multiplies a damage value by a ratio, returning 999999999999999999 instead when the product
 * would exceed that ceiling.
 */
package Utility;

public class MathUtility
{
	public static double GetMaxratio(long damage)
	{
		return (999999999999999999l / damage);
	}
	
	public static long GetDamageMultiple(long base,double multi)
	{
		long damage;
		
		double maxratio=GetMaxratio(base);
		if(maxratio<multi){ damage=999999999999999999l; }
		else { damage = (long)((base * multi)); }
		
		return damage;
	}
	
	
}
