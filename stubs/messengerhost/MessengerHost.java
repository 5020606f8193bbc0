/*
 * Stand-in for the messenger API app: the separate program (package Constants.PACKAGE_NAME) that the
 * client library com.beldazo.messengerapi talks to by broadcasts on Constants.ACTION, and that lists
 * the messenger's contacts and sends messages for the client. It holds no messenger: the run gives
 * it its contacts and reads from its outbox what it was asked to send.
 *
 * It answers as the client's code defines the protocol: requestSecret with the secret it keeps for
 * the client's package (unsigned, echoing the request's broadcast id); requestAccess granted (or
 * DENIED once the run refuses access); getContacts with the contacts it holds, packed as
 * Contact.parseContacts reads them; requestSendMessage by putting the message (idMessenger, type, text or
 * file path) into the outbox; getContactImage with the contact's picture path. A request whose check
 * hash is not the client's is dropped. Every reply but the secret is signed with the client's own
 * BroadcastBuilder.computeCheckHash and that secret, and is sent from the API app's package, which
 * holds Constants.PERMISSION.
 *
 * Use: the device installs packageInfo() (e.g. Robolectric's ShadowPackageManager.installPackage),
 * then install(context) registers the app's receiver; addContact(name, address) gives it a contact,
 * outbox() lists the messages sent, setAccess(false) makes it refuse access.
 */
package messengerhost;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;

import com.beldazo.messengerapi.api.BroadcastBuilder;
import com.beldazo.messengerapi.api.Message;
import com.beldazo.messengerapi.api.types.BundleKey;
import com.beldazo.messengerapi.api.types.ChatType;
import com.beldazo.messengerapi.api.types.Constants;
import com.beldazo.messengerapi.api.types.ErrorCode;
import com.beldazo.messengerapi.api.types.RequestType;
import com.beldazo.messengerapi.api.types.ResultCode;
import com.beldazo.messengerapi.api.util.AvatarFiles;
import com.beldazo.messengerapi.api.util.Hex;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessengerHost extends BroadcastReceiver {

	private static final HashMap<String, String> secrets = new HashMap<String, String>();
	private static final ArrayList<String[]> contacts = new ArrayList<String[]>();
	private static final ArrayList<Message> outbox = new ArrayList<Message>();
	private static boolean access = true;

	private final Context host;

	private MessengerHost(Context host) {
		this.host = host;
	}

	/** The API app's package as a device has it installed: it holds the API permission. */
	public static PackageInfo packageInfo() {
		PackageInfo info = new PackageInfo();
		info.packageName = Constants.PACKAGE_NAME;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = Constants.PACKAGE_NAME;
		info.requestedPermissions = new String[] { Constants.PERMISSION };
		info.requestedPermissionsFlags = new int[] { PackageInfo.REQUESTED_PERMISSION_GRANTED };
		return info;
	}

	/** Starts the API app's receiver; the package must be installed. Its contacts and outbox start empty. */
	public static synchronized void install(Context context) throws PackageManager.NameNotFoundException {
		contacts.clear();
		outbox.clear();
		access = true;
		Context host = context.createPackageContext(Constants.PACKAGE_NAME, 0);
		host.registerReceiver(new MessengerHost(host), new IntentFilter(Constants.ACTION), null, null, Context.RECEIVER_EXPORTED);
	}

	/** A contact of the messenger; an address ending in "@g.us" is a group. */
	public static synchronized void addContact(String name, String address) {
		contacts.add(new String[] { name, address });
	}

	/** The messages the client asked to send, oldest first. */
	public static synchronized List<Message> outbox() {
		return new ArrayList<Message>(outbox);
	}

	/** Whether the user lets clients use the API; refused access answers DENIED. */
	public static synchronized void setAccess(boolean granted) {
		access = granted;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A device hands the API app only the broadcasts addressed to its package.
		if (!Constants.PACKAGE_NAME.equals(intent.getPackage()) || intent.getExtras() == null) {
			return;
		}
		Bundle extras = intent.getExtras();
		String client = extras.getString(BundleKey.PKG.getKey());
		RequestType action = RequestType.fromOrdinal(extras.getInt(BundleKey.ACTION.getKey()));
		Bundle reply = new Bundle();
		reply.putInt(BundleKey.ACTION.getKey(), action.ordinal());
		reply.putLong(BundleKey.BROADCASTID.getKey(), extras.getLong(BundleKey.BROADCASTID.getKey()));
		if (action == RequestType.requestSecret) {
			reply.putInt(BundleKey.RESPONSE_TYPE.getKey(), ResultCode.SUCCESS.ordinal());
			reply.putString(BundleKey.SECRET.getKey(), secretFor(client));
			send(client, reply);
			return;
		}
		// The client's hash covers all extras but PKG, CHECK_HASH and the request code added after signing.
		String checkHash = extras.getString(BundleKey.CHECK_HASH.getKey());
		extras.remove(BundleKey.PKG.getKey());
		extras.remove(BundleKey.CHECK_HASH.getKey());
		extras.remove(BundleKey.REQUEST_ACTION_ID.getKey());
		String secret = secretFor(client);
		if (checkHash == null || !checkHash.equals(BroadcastBuilder.computeCheckHash(extras, client, secret))) {
			return;
		}
		if (intent.hasExtra(BundleKey.REQUEST_ACTION_ID.getKey())) {
			reply.putInt(BundleKey.REQUEST_ACTION_ID.getKey(), intent.getIntExtra(BundleKey.REQUEST_ACTION_ID.getKey(), -1));
		}
		synchronized (MessengerHost.class) {
			if (!access) {
				reply.putInt(BundleKey.ERROR_CODE.getKey(), ErrorCode.DENIED.ordinal());
			} else if (action == RequestType.getContacts) {
				reply.putSerializable(BundleKey.CONTACTS.getKey(), packedContacts());
			} else if (action == RequestType.requestSendMessage) {
				outbox.add((Message) extras.getParcelable(BundleKey.MESSAGE.getKey()));
			} else if (action == RequestType.getContactImage) {
				reply.putString(BundleKey.LOCATION.getKey(), AvatarFiles.getAvatarPath(extras.getString(BundleKey.ID_MESSENGER.getKey())));
			} else if (action != RequestType.requestAccess) {
				return;
			}
			reply.putInt(BundleKey.RESPONSE_TYPE.getKey(), (access ? ResultCode.SUCCESS : ResultCode.ERROR).ordinal());
		}
		reply.putString(BundleKey.CHECK_HASH.getKey(), BroadcastBuilder.computeCheckHash(reply, client, secret));
		send(client, reply);
	}

	/** One secret per client package, kept while the API app is installed. */
	private static synchronized String secretFor(String client) {
		if (!secrets.containsKey(client)) {
			byte[] bytes = new byte[16];
			new SecureRandom().nextBytes(bytes);
			secrets.put(client, Hex.toHex(bytes));
		}
		return secrets.get(client);
	}

	/** Each contact as a parcel: kind, name, address, badge count. */
	private static ArrayList<byte[]> packedContacts() {
		ArrayList<byte[]> packed = new ArrayList<byte[]>();
		for (String[] contact : contacts) {
			Parcel p = Parcel.obtain();
			p.writeInt((contact[1].endsWith("@g.us") ? ChatType.GROUP : ChatType.NORMAL).ordinal());
			p.writeString(contact[0]);
			p.writeString(contact[1]);
			p.writeInt(0);
			packed.add(p.marshall());
			p.recycle();
		}
		return packed;
	}

	// sent from the API app's own package, which holds the permission the client's receiver asks for
	private void send(String client, Bundle reply) {
		host.sendBroadcast(new Intent(Constants.ACTION).setPackage(client).putExtras(reply).putExtra(BundleKey.PKG.getKey(), Constants.PACKAGE_NAME));
	}
}
