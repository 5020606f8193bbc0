/*
 * Sends a rule's message to each receiver through the messenger API's WhatsApp send call, after
 * mapping the rule's content type to the API's message type. For text, the contact name of each
 * receiver is resolved first and the message goes through PlaceholderFormatter, which shares the
 * ContactNameResolver. Other types send the rule's message unchanged.
 */
package com.beldazo.whatsapp.scheduler;

import android.os.Bundle;

import com.beldazo.messengerapi.api.Contact;
import com.beldazo.messengerapi.api.ApiStatus;
import com.beldazo.messengerapi.api.types.Messenger;
import com.beldazo.messengerapi.api.types.ResultCode;

import java.util.ArrayList;

class ReceiverSendTask implements Runnable {
	final MessageSendCallback callback;
	final ResultCode status;
	final Bundle bundle;
	
	ReceiverSendTask(MessageSendCallback callback, ResultCode status, Bundle bundle) {
		this.callback = callback;
		this.status = status;
		this.bundle = bundle;
	}
	
	@Override
	public void run() {
		ArrayList<Contact> contacts = new ArrayList<Contact>();
		// With any status other than SUCCESS the list stays empty, so every resolved name is
		// empty.
		if (this.status == ResultCode.SUCCESS) {
			contacts = Contact.parseContacts(bundle);
		}
		
		com.beldazo.messengerapi.api.types.MessageType t;
		
		if (callback.rule.content.type == MessageType.TEXT) {
			t = com.beldazo.messengerapi.api.types.MessageType.TEXT;
		} else if (callback.rule.content.type == MessageType.SOUND) {
			t = com.beldazo.messengerapi.api.types.MessageType.AUDIO;
		} else {
			t = com.beldazo.messengerapi.api.types.MessageType.IMAGE;
		}
		
		ContactNameResolver contactNameResolver = new ContactNameResolver();
		// On each pass resolveName runs before expand, updating the shared resolver for the
		// current receiver.
		PlaceholderFormatter placeholderFormatter = new PlaceholderFormatter(contactNameResolver);
        
        for (int i = 0; i < callback.receivers.size(); i++) {
        	String content = callback.rule.content.message;
        	String receiver = (String)callback.receivers.get(i);
        	
        	if (t == com.beldazo.messengerapi.api.types.MessageType.TEXT) {
        		contactNameResolver.resolveName(contacts, (String)callback.receivers.get(i));
        		content = placeholderFormatter.expand(callback.rule.content.message);
        	}
        	
        	try {
				// A failed send is logged, and the loop continues with the next receiver.
				ApiStatus.sendMessage(Messenger.WHATSAPP, receiver, t, content).execute();
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
}
