package com.beldazo.whatsapp.scheduler;

public class RuleContent
{
	public String message = "";
	public MessageType type = MessageType.TEXT;
	public String imagePath = null;
	public String soundPath = null;
	
	/**
	 * imagePath and soundPath stay null unless they are set after construction.
	 */
	public RuleContent(MessageType type, String message)
	{
		this.type = type;
		this.message = message;
	}
}
