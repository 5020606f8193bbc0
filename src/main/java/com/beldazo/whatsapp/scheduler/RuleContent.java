package com.beldazo.whatsapp.scheduler;

public class RuleContent
{
	public String text = "";
	public MessageType type = MessageType.TEXT;
	public String subject = null;
	public String target = null;
	
	/**
	 * subject and target stay null unless they are set after construction.
	 */
	public RuleContent(MessageType type, String text)
	{
		this.type = type;
		this.text = text;
	}
}
