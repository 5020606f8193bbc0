/*
 * Integer constants for two pairs of rule menu ids plus afreq and atype, as consecutive values in
 * the 0x7f09 block.
 */
package com.beldazo.whatsapp.scheduler;

public final class ResourceIds {
	
	public static final int rule_menu_1 = 0x7f090000;
	public static final int rule_menu_1_2 = 0x7f090001;
	public static final int rule_menu_2 = 0x7f090002;
	public static final int rule_menu_2_2 = 0x7f090003;
	
	public static final int afreq = 0x7f090004;
	public static final int atype = 0x7f090005;
}
