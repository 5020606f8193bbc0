package com.beldazo.whatsapp.scheduler;

import android.os.Bundle;

import com.beldazo.messengerapi.api.BroadcastRequest;
import com.beldazo.messengerapi.api.MessengerReceiver;
import com.beldazo.messengerapi.api.types.RequestType;
import com.beldazo.messengerapi.api.types.ResultCode;

import java.util.ArrayList;

/**
 * The app's receiver of messenger API replies. Callers register the callback that waits for the
 * reply to a request; each verified reply goes to the callbacks waiting for its broadcast id.
 */
public class receiver extends MessengerReceiver {

	/**
	 * Every method that reads or changes this list holds the class lock.
	 */
	private static final ArrayList<Waiting> waiting = new ArrayList<Waiting>();

	private static class Waiting {
		/**
		 * Compared by identity in unregister, so an owner that never unregisters stays referenced
		 * here.
		 */
		final Object owner;
		final long requestId;
		final ResponseCallback callback;

		Waiting(Object owner, long requestId, ResponseCallback callback) {
			this.owner = owner;
			this.requestId = requestId;
			this.callback = callback;
		}
	}

	public static void register(Object owner, BroadcastRequest request, ResponseCallback callback) {
		// Register before the reply can arrive, because a reply with no waiting callback is
		// dropped.
		addCallback(owner, request.getBroadcastId(), callback);
	}

	public static synchronized void addCallback(Object owner, long requestId, ResponseCallback callback) {
		waiting.add(new Waiting(owner, requestId, callback));
	}

	// drops every callback the owner still has waiting
	public static synchronized void unregister(Object owner) {
		for (int i = waiting.size() - 1; i >= 0; i--) {
			if (waiting.get(i).owner == owner) {
				waiting.remove(i);
			}
		}
	}

	// the callbacks for this broadcast id, taken off the list: a request has one reply
	private static synchronized ArrayList<ResponseCallback> take(long requestId) {
		ArrayList<ResponseCallback> found = new ArrayList<ResponseCallback>();
		// Walks backwards so removals do not skip entries, and adding at 0 keeps the registration
		// order.
		for (int i = waiting.size() - 1; i >= 0; i--) {
			if (waiting.get(i).requestId == requestId) {
				found.add(0, waiting.remove(i).callback);
			}
		}
		return found;
	}

	@Override
	protected void onRequestResult(long broadcastId, int requestActionId, ResultCode resultCode, RequestType requestType, Bundle bundle) {
		// take returns a copy and releases the lock, so a callback may register or unregister.
		for (ResponseCallback callback : take(broadcastId)) {
			callback.onResponse(broadcastId, requestActionId, resultCode, requestType, bundle);
		}
	}
}
