/*
 * The three kinds of message content: text, image or sound.
 */
package com.beldazo.whatsapp.scheduler;

public enum MessageType {
	TEXT,
	IMAGE,
	SOUND
}
