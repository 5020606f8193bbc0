/*
 * Drives the messenger API client library through the app's own receiver, with MessengerHost
 * installed as the API app by Device.App. Each test first idles the main looper so the startup
 * handshake can finish before it sends anything. The tests check four things: that replies are
 * accepted only when signed with the stored secret, that a contacts reply reaches the callback
 * registered for its request, that four kinds of inform events reach a MessengerReceiver, and that
 * receiver packages are filtered by permission. Callbacks append their arguments to the replies
 * list, and each test's asserts read from that list.
 */
package com.beldazo.messengerapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;

import com.beldazo.Device;
import com.beldazo.messengerapi.api.ApiStatus;
import com.beldazo.messengerapi.api.BroadcastBuilder;
import com.beldazo.messengerapi.api.Contact;
import com.beldazo.messengerapi.api.Message;
import com.beldazo.messengerapi.api.MessengerApplication;
import com.beldazo.messengerapi.api.MessengerReceiver;
import com.beldazo.messengerapi.api.types.BundleKey;
import com.beldazo.messengerapi.api.types.Constants;
import com.beldazo.messengerapi.api.types.ErrorCode;
import com.beldazo.messengerapi.api.types.MessageType;
import com.beldazo.messengerapi.api.types.Messenger;
import com.beldazo.messengerapi.api.types.PrefKey;
import com.beldazo.messengerapi.api.types.RequestType;
import com.beldazo.messengerapi.api.types.ResultCode;
import com.beldazo.messengerapi.api.util.PackageUtils;
import com.beldazo.whatsapp.scheduler.receiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import messengerhost.MessengerHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The client library against the API app stand-in, through the app's own receiver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Device.App.class)
public class ApiProtocolTest {

	/**
	 * Each entry holds one callback's arguments as an array. JUnit creates a new instance for
	 * every test, so the list starts empty in each one.
	 */
	private final List<Object[]> replies = new ArrayList<Object[]>();

	@Test
	public void handshakeAccessAndSignedReplies() throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		// Once the looper has idled, the handshake must have stored a non-empty secret and cleared
		// the waiting flag.
		assertFalse(MessengerApplication.getPreferences().getString(PrefKey.SECRET).isEmpty());
		assertFalse(MessengerApplication.getPreferences().getBoolean(PrefKey.WAITING_FOR_SECRET));

		ApiStatus.getInstance().getConfig().requestAccess();
		shadowOf(Looper.getMainLooper()).idle();
		// After the access request has been handled on the main looper, the API reports ready.
		assertTrue(ApiStatus.isReady());

		// a DENIED reply whose hash is not made with the secret is dropped
		long id = ApiStatus.requestContacts(Messenger.WHATSAPP.getFlag()).build().getRequestId();
		// The request is only built and never sent, so the only reply that could arrive for this
		// id is the forged one below.
		receiver.addCallback(this, id, (broadcastId, code, result, type, data) -> replies.add(new Object[] { result }));
		Bundle denied = new Bundle();
		denied.putInt(BundleKey.ACTION.getKey(), RequestType.getContacts.ordinal());
		denied.putLong(BundleKey.BROADCASTID.getKey(), id);
		// Fields are written as enum ordinals, in the same shape as an error reply to the contacts
		// request.
		denied.putInt(BundleKey.RESPONSE_TYPE.getKey(), ResultCode.ERROR.ordinal());
		denied.putInt(BundleKey.ERROR_CODE.getKey(), ErrorCode.DENIED.ordinal());
		// The hash is made over this bundle and the client package, but with the wrong key.
		String hash = BroadcastBuilder.computeCheckHash(denied, MessengerApplication.getInstance().getPackageName(), "not the secret");
		// The broadcast goes through a context of the API package and is addressed to the client
		// package, so only its hash tells it apart from a real reply.
		MessengerApplication.getInstance().createPackageContext(Constants.PACKAGE_NAME, 0).sendBroadcast(new Intent(Constants.ACTION)
				.setPackage(MessengerApplication.getInstance().getPackageName()).putExtras(denied).putExtra(BundleKey.CHECK_HASH.getKey(), hash));
		shadowOf(Looper.getMainLooper()).idle();
		// The forged reply is dropped: the API stays ready and no callback runs.
		assertTrue(ApiStatus.isReady());
		assertTrue(replies.isEmpty());

		// the stand-in's signed DENIED turns the API off
		MessengerHost.setAccess(false);
		// execute() sends the request, and with access turned off the host answers with a properly
		// signed DENIED.
		receiver.addCallback(this, ApiStatus.requestContacts(Messenger.WHATSAPP.getFlag()).execute().getRequestId(),
				(broadcastId, code, result, type, data) -> replies.add(new Object[] { result }));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ApiStatus.isReady());
		// Index 0 is this reply, because the forged one added nothing to the list.
		assertEquals(ResultCode.ERROR, replies.get(0)[0]);
	}

	@Test
	public void contactsReachTheirCallback() throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		// The contact is added after startup, so the host returns it in answer to this request.
		MessengerHost.addContact("Ann", "4917012345@s.whatsapp.net");
		// Code 1001 is attached to the request and must come back unchanged in the callback's code
		// argument.
		receiver.register(this, ApiStatus.requestContacts(Messenger.WHATSAPP.getFlag()).withCode(1001).build().send(),
				(broadcastId, code, result, type, data) -> replies.add(new Object[] { code, result, Contact.parseContacts(data) }));
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, replies.size());
		assertEquals(1001, replies.get(0)[0]);
		assertEquals(ResultCode.SUCCESS, replies.get(0)[1]);
		// The stored array element is an Object, so it is cast back to the list that parseContacts
		// returned.
		Contact ann = ((List<Contact>) replies.get(0)[2]).get(0);
		assertEquals("Ann", ann.getName());
		assertEquals("4917012345@s.whatsapp.net", ann.getAddress());
	}

	@Test
	public void informEventsReachTheirCallbacks() throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		// The receiver is exported and limited to the API permission, so broadcasts from the API
		// package reach it.
		MessengerApplication.getInstance().registerReceiver(new MessengerReceiver() {
			@Override
			protected void onNewMessage(Messenger messenger, String id, Message message, boolean conversationRead) {
				replies.add(new Object[] { messenger, id, message.getData(), conversationRead });
			}

			@Override
			protected void onEmojiButtonPressed(Messenger messenger, String id, Rect rect) {
				replies.add(new Object[] { messenger, id, rect });
			}

			@Override
			protected void onConversationEvent(Messenger messenger, String id, String name) {
				replies.add(new Object[] { messenger, id, name });
			}

			@Override
			protected void onAppComponentVisible(String pkg, String cls) {
				replies.add(new Object[] { pkg, cls });
			}

			@Override
			protected void onRequestResult(long broadcastId, int requestActionId, ResultCode resultCode, RequestType requestType, Bundle bundle) {
			}
		}, new IntentFilter(Constants.ACTION), Constants.PERMISSION, null, Context.RECEIVER_EXPORTED);
		// This is the same id that inform puts on every event, so each callback must report it.
		String ann = "4917012345@s.whatsapp.net";

		Bundle event = new Bundle();
		event.putParcelable(BundleKey.MESSAGE.getKey(), new Message(Messenger.WHATSAPP.getFlag(), ann, null, false, MessageType.TEXT, "Hi"));
		// The conversation-opened flag arrives as the callback's conversationRead argument.
		event.putBoolean(BundleKey.CONVERSATIONOPENED.getKey(), true);
		// The events are sent in this order, so the replies are asserted by index.
		inform(RequestType.informNewMessage, event);
		event = new Bundle();
		event.putParcelable(BundleKey.RECT.getKey(), new Rect(0, 0, 48, 48));
		inform(RequestType.informEmojiButtonPressed, event);
		event = new Bundle();
		event.putString(BundleKey.NAME.getKey(), "Ann");
		inform(RequestType.informConversationOpened, event);
		event = new Bundle();
		event.putString(BundleKey.PKG2.getKey(), "com.whatsapp");
		event.putString(BundleKey.CLASS.getKey(), "com.whatsapp.Conversation");
		inform(RequestType.informAppComponentVisible, event);
		// A single idle delivers all four broadcasts.
		shadowOf(Looper.getMainLooper()).idle();

		// Each event reaches exactly one callback, because onRequestResult adds nothing.
		assertEquals(4, replies.size());
		assertEquals(Arrays.asList(Messenger.WHATSAPP, ann, "Hi", true), Arrays.asList(replies.get(0)));
		assertEquals(Arrays.asList(Messenger.WHATSAPP, ann, new Rect(0, 0, 48, 48)), Arrays.asList(replies.get(1)));
		assertEquals(Arrays.asList(Messenger.WHATSAPP, ann, "Ann"), Arrays.asList(replies.get(2)));
		// The component-visible callback carries only the package and class, with no messenger or
		// id.
		assertEquals(Arrays.asList("com.whatsapp", "com.whatsapp.Conversation"), Arrays.asList(replies.get(3)));
	}

	// an event of the API app for Ann's WhatsApp chat, signed with the client's secret
	private static void inform(RequestType action, Bundle event) throws Exception {
		String client = MessengerApplication.getInstance().getPackageName();
		event.putInt(BundleKey.ACTION.getKey(), action.ordinal());
		event.putInt(BundleKey.MESSENGER.getKey(), Messenger.WHATSAPP.getFlag());
		event.putString(BundleKey.ID_MESSENGER.getKey(), "4917012345@s.whatsapp.net");
		// The hash covers the event after the action, messenger and id are added, and it uses the
		// client's stored secret, so the receiver accepts it.
		String hash = BroadcastBuilder.computeCheckHash(event, client, MessengerApplication.getPreferences().getString(PrefKey.SECRET));
		// CHECK_HASH is added only after the hash is computed, so it is not part of the hash's own
		// input.
		MessengerApplication.getInstance().createPackageContext(Constants.PACKAGE_NAME, 0).sendBroadcast(new Intent(Constants.ACTION)
				.setPackage(client).putExtras(event).putExtra(BundleKey.CHECK_HASH.getKey(), hash));
	}

	@Test
	public void receiverPackagesAreThoseWithThePermission() {
		shadowOf(Looper.getMainLooper()).idle();
		// receivers for the API action, as a device's package manager resolves them: the API app's, and one of the
		// messenger, which requests no permission
		for (String[] component : new String[][] { { Constants.PACKAGE_NAME, "messengerhost.MessengerHost" }, { "com.whatsapp", "com.whatsapp.Receiver" } }) {
			// Each entry names only a package and a class, and both are registered for the same
			// API intent, so both resolve.
			ResolveInfo info = new ResolveInfo();
			info.activityInfo = new ActivityInfo();
			info.activityInfo.packageName = component[0];
			info.activityInfo.name = component[1];
			shadowOf(MessengerApplication.getInstance().getPackageManager()).addResolveInfoForIntent(new Intent(Constants.ACTION), info);
		}

		// Of the two resolved packages, only the API package is returned.
		assertEquals(Arrays.asList(Constants.PACKAGE_NAME), PackageUtils.getMessengerReceiverPackages());
	}
}
