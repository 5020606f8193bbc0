package com.beldazo.whatsapp.scheduler;

public class HistoryEntry
{
	/**
	 * A nonzero value makes the history list show the rule instead of the message.
	 */
	public long erasedAt = 0;
	public long time = 0;
	public String ruleName = "";
	public String message = "";	
	public MultiMap<String, Messenger> recipients = new MultiMap<String, Messenger>();
}
