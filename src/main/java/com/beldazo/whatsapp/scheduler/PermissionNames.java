/*
 * String constants naming two permissions in the app's package namespace, one for C2D messages and
 * one general.
 */
package com.beldazo.whatsapp.scheduler;

public final class PermissionNames {
	
	public static final String c2dMessagePermission = "com.beldazo.whatsapp.scheduler.permission.C2D_MESSAGE";
	
	public static final String permission = "com.beldazo.whatsapp.scheduler.PERMISSION";
}
