/*
 * Carries a rule and its receiver ids from GcmActionThread to the contacts response. Each response
 * starts a new thread running ReceiverSendTask with the status and data, so onResponse returns
 * without sending anything itself.
 */
package com.beldazo.whatsapp.scheduler;

import android.os.Bundle;

import com.beldazo.messengerapi.api.types.RequestType;
import com.beldazo.messengerapi.api.types.ResultCode;

import java.util.ArrayList;

class MessageSendCallback implements ResponseCallback {
	final Rule rule;
	/**
	 * Raw list of receiver ids; ReceiverSendTask casts each element to String.
	 */
	final ArrayList receivers;
	
	final GcmActionThread owner;
	
	MessageSendCallback(GcmActionThread t, Rule rule, ArrayList receivers) {
		this.owner = t;
		this.rule = rule;
		this.receivers = receivers;
	}
	
	@Override
	public void onResponse(long requestId, int requestCode, ResultCode status, RequestType requestType, Bundle data) {
		(new Thread(new ReceiverSendTask(this, status, data))).start();
	}
}
