package com.beldazo.messengerapi.api;

import com.beldazo.messengerapi.api.types.BundleKey;
import com.beldazo.messengerapi.api.types.MessageType;
import com.beldazo.messengerapi.api.types.Messenger;
import com.beldazo.messengerapi.api.types.PrefKey;
import com.beldazo.messengerapi.api.types.RequestType;

/**
 * The client's side of the API: the secret and access requests, and the requests the app sends to
 * the API app. Replies arrive at the app's MessengerReceiver.
 */
public class ApiStatus {
    private static ApiStatus instance;

    static void setInstance(ApiStatus status) {
        instance = status;
    }

    /**
     * Null until ApiBootstrap has run at application start.
     */
    public static ApiStatus getInstance() {
        return instance;
    }

    /**
     * True once the API app has granted this app access (its access reply set ENABLED).
     */
    public static boolean isReady() {
        // Reads only the stored flag; no request is made.
        return MessengerApplication.getPreferences().getBoolean(PrefKey.ENABLED);
    }

    /**
     * Turns the API off until access is granted again.
     */
    public static void shutdown() {
        MessengerApplication.getPreferences().put(PrefKey.ENABLED, false);
    }

    /**
     * Asks the API app for the secret. The reply is only taken while WAITING_FOR_SECRET is set and
     * only with this request's broadcast id.
     */
    public Secret requestSecret() {
        BroadcastRequest request = new BroadcastBuilder(RequestType.requestSecret).build();
        // Stored before sending, so a reply that arrives at once already finds the id and the
        // flag.
        MessengerApplication.getPreferences().put(PrefKey.SECRET_REQUEST_ID, request.getBroadcastId()).put(PrefKey.WAITING_FOR_SECRET, true);
        request.send();
        return new Secret(request.getBroadcastId());
    }

    public Config getConfig() {
        return new Config();
    }

    public static Request requestContacts(int messengers) {
        // Unsigned and unsent; build or execute signs it.
        return new Request(new BroadcastBuilder(RequestType.getContacts).put(BundleKey.MESSENGER, messengers));
    }

    public static Scope forMessenger(int messengers) {
        return new Scope(messengers);
    }

    /**
     * For IMAGE and AUDIO the data is the path of the file to send.
     */
    public static Request sendMessage(Messenger messenger, String idMessenger, MessageType type, String data) {
        // The messenger flag goes both into the extras and into the Message itself.
        return new Request(new BroadcastBuilder(RequestType.requestSendMessage).put(BundleKey.MESSENGER, messenger.getFlag()).put(BundleKey.ID_MESSENGER, idMessenger)
                .put(BundleKey.MESSAGE, new Message(messenger.getFlag(), idMessenger, null, true, type, data)));
    }

    public static class Secret {
        private long requestId;

        Secret(long requestId) {
            this.requestId = requestId;
        }

        /**
         * The broadcast id of the secret request, which the reply must carry.
         */
        public long getRequestId() {
            return this.requestId;
        }
    }

    public static class Config {
        /**
         * Sends the signed access request for the messenger; the reply sets ENABLED.
         */
        public BroadcastRequest requestAccess() throws MissingSecretException {
            // If signing throws, nothing is sent.
            return new BroadcastBuilder(RequestType.requestAccess).put(BundleKey.MESSENGER, Messenger.WHATSAPP.getFlag()).buildSigned().send();
        }
    }

    public static class Scope {
        private int messengers;

        Scope(int messengers) {
            this.messengers = messengers;
        }

        /**
         * The signed contacts request, not yet sent.
         */
        public BroadcastRequest requestContacts() throws MissingSecretException {
            // Built and signed here, but the caller must still send it.
            return ApiStatus.requestContacts(this.messengers).build().request;
        }
    }

    /**
     * A request under construction: build signs it, send sends it, execute does both.
     */
    public static class Request {
        private BroadcastBuilder builder;
        /**
         * -1 means no code, and build then leaves the request without one, so -1 cannot be used as
         * a code.
         */
        private int requestActionId = -1;
        private BroadcastRequest request;

        Request(BroadcastBuilder builder) {
            this.builder = builder;
        }

        /**
         * The app's own code for the request; the reply carries it back.
         */
        public Request withCode(int requestActionId) {
            // Only takes effect when called before build.
            this.requestActionId = requestActionId;
            return this;
        }

        public Request build() throws MissingSecretException {
            this.request = this.builder.buildSigned();
            if (this.requestActionId != -1) {
                this.request.withRequestActionId(this.requestActionId);
            }
            return this;
        }

        public BroadcastRequest send() {
            // build must come first, because before it the request is null.
            return this.request.send();
        }

        public Request execute() throws MissingSecretException {
            build().send();
            return this;
        }

        /**
         * The broadcast id the reply carries.
         */
        public long getRequestId() {
            // Only valid after build; before that the request is null.
            return this.request.getBroadcastId();
        }
    }
}
