/*
 * Holds one history record: rule id and name, time, message, and each recipient's messengers.
 */
package com.beldazo.whatsapp.scheduler;

public class HistoryEntry
{
	public long ruleId = 0;
	public long timestamp = 0;
	public String ruleName = "";
	public String message = "";	
	public MultiMap<String, Messenger> receivers = new MultiMap<String, Messenger>();
}
