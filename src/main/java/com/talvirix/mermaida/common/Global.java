/*
 * Holds values shared by every scene as static fields: two vertical bar positions, six fixed coin
 * purchase amounts, a mutable purchased flag for each amount, all starting false, and a mutable
 * float G_RY starting at 1.0.
 */
package com.talvirix.mermaida.common;

//모든 Scene에서 전역적으로 변수를 사용하자
public class Global
{
	public static final float TOP_BAR_POS_Y = 0.97f;
	public static final float BOTTOM_BAR_POS_Y = 0.1f;
	
	public static final int COIN_BUY1000 = 1000;
	public static final int COIN_BUY3200 = 3200;
	public static final int COIN_BUY8000 = 8000;
	public static final int COIN_BUY20000 = 20000;
	public static final int COIN_BUY80000 = 80000;
	public static final int COIN_BUY200000 = 200000;
	
	public static boolean isPurchasedCOIN_1000 = false;
	public static boolean isPurchasedCOIN_3200 = false;
	public static boolean isPurchasedCOIN_8000 = false;
	public static boolean isPurchasedCOIN_20000 = false;
	public static boolean isPurchasedCOIN_80000 = false;
	public static boolean isPurchasedCOIN_200000 = false;
	
	public static float G_RY = 1.0f;
}
