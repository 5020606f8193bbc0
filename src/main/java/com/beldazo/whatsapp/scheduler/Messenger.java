/*
 * Maps each messenger to a fixed integer code and back; fromCode turns any unknown code into WA.
 */
package com.beldazo.whatsapp.scheduler;

public enum Messenger
{
	WA(0),
	VIBER(1),
	SMS(2);
	
	private int code = -1;
	
	private Messenger(int code)
	{
		this.code = code;
	}
	
	public int getCode()
	{
		return code;
	}
	
	public static Messenger fromCode(int code)
	{
		for (Messenger m : Messenger.values())
			if (m.getCode() == code) return m;
		return WA;
	}
}
