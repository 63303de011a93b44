/*
 * Records SDK calls as timestamped events in preferences storage so they can be read back later.
 * Each record method builds one event object stamped with the current time in whole seconds. It
 * hands that object to appendEvent with its own preference key and a matching TypeToken.
 * appendEvent reads the JSON list stored under that key, rebuilds it as a typed list with the
 * shared Gson instance, appends the event and writes the whole list back, so each key holds a JSON
 * array of one event type. Two keys share the DeviceCookieEvent type.
 */
package com.brirara.android;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class UsdkUsageCounter {
    /**
     * One Gson instance, taken from UsdkPreferences, both parses and serializes every stored list,
     * so all keys follow whatever settings that instance carries.
     */
    private static Gson gson = UsdkPreferences.getGson();

    /**
     * Event types are plain data holders whose private fields Gson reads reflectively, so a
     * field's name and type shape the JSON stored under its key, and changing them affects how
     * lists already stored are read back.
     */
    public static class AuthenticateEvent {
        private String directoryServerID;
        private long ts;
        private String transID;

        public AuthenticateEvent(long timestampMillis, String directoryServerID, String transID) {
            // Converts the millisecond clock value to whole seconds by truncation, as every event
            // constructor here does: 12_999 ms becomes 12, so two events within the same second
            // share a ts.
            this.ts = TimeUnit.MILLISECONDS.toSeconds(timestampMillis);
            this.directoryServerID = directoryServerID;
            this.transID = transID;
        }
    }

    public static class BehavioralMetricsEvent {
        private String acsRefNumber;
        private String fieldID;
        private String issuerID;
        private long ts;
        private String transID;

        public BehavioralMetricsEvent(long timestampMillis, String transID, String issuerID, String acsRefNumber, String fieldID) {
            this.ts = TimeUnit.MILLISECONDS.toSeconds(timestampMillis);
            this.transID = transID;
            this.issuerID = issuerID;
            this.acsRefNumber = acsRefNumber;
            this.fieldID = fieldID;
        }
    }

    public static class CloseEvent {
        private long ts;
        private String transID;

        public CloseEvent(long timestampMillis, String transID) {
            this.ts = TimeUnit.MILLISECONDS.toSeconds(timestampMillis);
            this.transID = transID;
        }
    }

    public static class CreateTransactionEvent {
        private String directoryServerID;
        private String messageVersion;
        private long ts;
        private String transID;

        public CreateTransactionEvent(long timestampMillis, String directoryServerID, String messageVersion, String transID) {
            this.ts = TimeUnit.MILLISECONDS.toSeconds(timestampMillis);
            this.directoryServerID = directoryServerID;
            this.messageVersion = messageVersion;
            this.transID = transID;
        }
    }

    /**
     * The stored objects are identical in shape for both cookie record methods; only the
     * preference key tells a persisted cookie from a sent one.
     */
    public static class DeviceCookieEvent {
        private String acsRefNumber;
        private String issuerID;
        private long ts;
        private String transID;

        public DeviceCookieEvent(long timestampMillis, String transID, String issuerID, String acsRefNumber) {
            this.ts = TimeUnit.MILLISECONDS.toSeconds(timestampMillis);
            this.transID = transID;
            this.issuerID = issuerID;
            this.acsRefNumber = acsRefNumber;
        }
    }

    public static class DoChallengeEvent {
        private String acsRefNumber;
        private String acsTransactionID;
        private String acsURL;
        private long ts;
        private String threeDSServerTransactionID;
        private String transID;

        public DoChallengeEvent(long timestampMillis, String transID, String acsRefNumber, String acsTransactionID, String threeDSServerTransactionID, String acsURL) {
            this.ts = TimeUnit.MILLISECONDS.toSeconds(timestampMillis);
            this.transID = transID;
            this.acsRefNumber = acsRefNumber;
            this.acsTransactionID = acsTransactionID;
            this.threeDSServerTransactionID = threeDSServerTransactionID;
            this.acsURL = acsURL;
        }
    }

    public static class GetAuthenticationRequestParametersEvent {
        private long ts;
        private String transID;

        public GetAuthenticationRequestParametersEvent(long timestampMillis, String transID) {
            this.ts = TimeUnit.MILLISECONDS.toSeconds(timestampMillis);
            this.transID = transID;
        }
    }

    /**
     * The only event type here without a transID; it holds just the time and the locale passed to
     * recordInit.
     */
    public static class InitEvent {
        private String locale;
        private long ts;

        public InitEvent(long timestampMillis, String locale) {
            this.ts = TimeUnit.MILLISECONDS.toSeconds(timestampMillis);
            this.locale = locale;
        }
    }

    public static class LocalBioAuthEvent {
        private String acsRefNumber;
        private String issuerID;
        private String reason;
        private String result;
        private long ts;
        private String transID;

        public LocalBioAuthEvent(long timestampMillis, String transID, String issuerID, String acsRefNumber, String result, String reason) {
            this.ts = TimeUnit.MILLISECONDS.toSeconds(timestampMillis);
            this.transID = transID;
            this.issuerID = issuerID;
            this.acsRefNumber = acsRefNumber;
            this.result = result;
            this.reason = reason;
        }
    }

    public UsdkUsageCounter() {
    }

    /**
     * Appends the event to the JSON list stored in the preferences under the given key.
     */
    private <T> void appendEvent(Context context, String key, T event, TypeToken<List<T>> typeToken) {
        // A null default marks a key with no stored value yet, which is handled differently from a
        // stored empty array.
        String storedEvents = UsdkPreferences.getPreferences(context).getString(key, null);
        // Starting from an empty list means the first event under a key produces a one-element
        // array.
        List events = new ArrayList();
        if (storedEvents != null) {
            // The TypeToken's type tells Gson to rebuild each element as the concrete event class
            // rather than a generic map, so re-serialized old entries keep the same field layout
            // as the newly added one.
            events = (List) gson.fromJson(storedEvents, typeToken.getType());
        }
        events.add(event);
        // The whole list is serialized again and stored under the same key, replacing the previous
        // string rather than adding text to it.
        UsdkPreferences.getPreferences(context).edit().putString(key, gson.toJson(events)).apply();
    }

    public void recordAuthenticate(Context context, String directoryServerId, String transId) {
        // Each record method stamps System.currentTimeMillis() at call time and passes an
        // anonymous TypeToken subclass, which keeps the generic element type available to Gson
        // despite erasure.
        appendEvent(context, "authenticateMethod", new AuthenticateEvent(System.currentTimeMillis(), directoryServerId, transId), new TypeToken<List<AuthenticateEvent>>() {
        });
    }

    public void recordBehavioralMetrics(Context context, String transId, String issuerId, String acsRefNumber, String fieldId) {
        appendEvent(context, "sca.behavioralMetricsCaptured", new BehavioralMetricsEvent(System.currentTimeMillis(), transId, issuerId, acsRefNumber, fieldId), new TypeToken<List<BehavioralMetricsEvent>>() {
        });
    }

    public void recordCreateTransaction(Context context, String directoryServerId, String messageVersion, String transId) {
        appendEvent(context, "createTransactionMethod", new CreateTransactionEvent(System.currentTimeMillis(), directoryServerId, messageVersion, transId), new TypeToken<List<CreateTransactionEvent>>() {
        });
    }

    public void recordDeviceCookiePersisted(Context context, String transId, String issuerId, String acsRefNumber) {
        // Persisted and sent cookie events go under different keys, so they build up in separate
        // arrays.
        appendEvent(context, "sca.deviceCookiePersisted", new DeviceCookieEvent(System.currentTimeMillis(), transId, issuerId, acsRefNumber), new TypeToken<List<DeviceCookieEvent>>() {
        });
    }

    public void recordDeviceCookieSent(Context context, String transId, String issuerId, String acsRefNumber) {
        appendEvent(context, "sca.deviceCookieSent", new DeviceCookieEvent(System.currentTimeMillis(), transId, issuerId, acsRefNumber), new TypeToken<List<DeviceCookieEvent>>() {
        });
    }

    public void recordDoChallenge(Context context, String transId, String acsRefNumber, String acsTransactionId, String threeDSServerTransactionId, String acsUrl) {
        appendEvent(context, "doChallengeMethod", new DoChallengeEvent(System.currentTimeMillis(), transId, acsRefNumber, acsTransactionId, threeDSServerTransactionId, acsUrl), new TypeToken<List<DoChallengeEvent>>() {
        });
    }

    public void recordGetAuthenticationRequestParameters(Context context, String transId) {
        appendEvent(context, "getAuthenticationRequestParametersMethod", new GetAuthenticationRequestParametersEvent(System.currentTimeMillis(), transId), new TypeToken<List<GetAuthenticationRequestParametersEvent>>() {
        });
    }

    public void recordInit(Context context, String locale) {
        // Init events are kept under the initializeMethod key.
        appendEvent(context, "initializeMethod", new InitEvent(System.currentTimeMillis(), locale), new TypeToken<List<InitEvent>>() {
        });
    }
}
