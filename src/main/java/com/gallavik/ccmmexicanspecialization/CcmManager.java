/*
 * Lazily created singleton that sets up the shared card manager session and exposes the calls an
 * app makes: storeHeaders, initialize, appBind and appUnbind around a screen's lifetime, and card
 * requests such as stored-value load and balance. Every method goes through getCardManager, so
 * whichever method is called first sets up the session. Most state lives on the shared
 * CardSession: initialize sets aidRegistered, which appBind requires, and appBind refuses a second
 * bind until appUnbind clears bound. appBind, storedValueLoad and getBalance report failures as
 * JSON through the callback, using the session's exception converter.
 */
package com.gallavik.ccmmexicanspecialization;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.nfc.NfcAdapter;

import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.back.configuration.CardConfiguration;
import ccm.spirtech.calypsocardmanager.front.CardManager;
import ccm.spirtech.calypsocardmanager.front.CardSession;
import ccm.spirtech.calypsocardmanager.front.DiscoveryHandler;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NFCDiscoveryWatcher$NFCReadingState;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.defaultImpl.DefaultNfcDiscoveryWatcher;
import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CcmManager {
    /**
     * Shared instance, created by getInstance on its first call.
     */
    public static CcmManager instance;
    private CcmManager() {}

    /**
     * Passed as the session id to each launchRequest made by storedValueLoad and getBalance.
     */
    public String sessionId = "";
    public CardManager cardManager;
    public Context context;

    public static CcmManager getInstance() {
        if (instance == null) {
            instance = new CcmManager();
        }
        return instance;
    }

    /**
     * Sets up the manager only on the first call: it attaches a new MexicanSpecialization and an
     * ExceptionJsonConverter to the manager's session. Later calls return the cached manager
     * unchanged.
     */
    public final CardManager getCardManager() {
        if (this.cardManager == null) {
            CardManager manager = this.cardManager = CardManager.getInstance();
            MexicanSpecialization specialization = new MexicanSpecialization();
            CardSession session = manager.getSession();
            session.specialization = specialization;
            new DefaultJsonConverter();
            session.exceptionConverter = new ExceptionJsonConverter();
        }
        return this.cardManager;

    }



    public final void storeHeaders(HashMap headers) {
        HashMap<String, Object> todoHash = new HashMap<>();
        todoHash.put("todohash:hdrs", headers);
        // Forces the lazy setup in getCardManager before the global configuration is touched.
        getCardManager().getSession();
        if (BaseConfiguration.current != null) {
            for (Map.Entry<String, Object> entry : todoHash.entrySet()) {
                BaseConfiguration.options.put(entry.getKey(), entry.getValue());
            }
        } else {
            for (Map.Entry<String, Object> entry : todoHash.entrySet()) {
                if (BaseConfiguration.options == null) {
                    BaseConfiguration.options = new HashMap<>();
                }
                BaseConfiguration.options.put(entry.getKey(), entry.getValue());
            }
        }
    }


    /**
     * Requires the session to be initialized already and its server type to be accepted. Otherwise
     * it throws before changing any state. On success it builds the global card configuration from
     * the given key and app id.
     */
    public final void initialize(String appId, byte[] cipherKey) throws Exception {
        ArrayList allowedKeys = new ArrayList<>();
        allowedKeys.add(cipherKey);

        ArrayList<String> allowedApps = new ArrayList<>();
        allowedApps.add(appId);
        allowedApps.add(appId);
        CardSession session = this.getCardManager().getSession();
        if (!session.initialized) {
            throw new Exception("MANAGER_UNINITIALIZED Initialize was not called ");
        }
        if (!session.getServerType().isAccepted()) {
            throw new Exception("ILLEGAL_SERVER_TYPE: this server type is not accepted by this build of CCM");
        }
        Context sessionContext = session.context;
        // Replaces any previous BaseConfiguration.current. appBind later hands this object to the
        // NFC watcher's startListening.
        BaseConfiguration.current = new CardConfiguration(
                sessionContext,
                allowedKeys,
                null,
                null,
                allowedApps,
                "",
                "",
                null
        );
        // Marks the session as registered, which appBind checks. It also swaps the converter set
        // in getCardManager for one built from the server type.
        session.aidRegistered = true;
        session.exceptionConverter = session.getServerType().getConverterBuilder().create();
    }

    /**
     * Bind the app to NFC reception.
     * @param callback callback to call when the app has been bound
     */
    public final void appBind(Activity activity, ResultCallback callback) {
        CardManager manager = this.getCardManager();
        // Forwards to the caller's callback. This wrapper is both the object stored as
        // session.bindCallback and the one that receives error reports under code 975.
        ResultCallback bindCallback = (requestCode, result, error) -> callback.onResult(requestCode, result, error);
        CardSession session = manager.getSession();
        try {
            if (!session.initialized) {
                throw new Exception("NO_INITIALIZATION");
            }
            if (!session.aidRegistered) {
                throw new Exception("REQUEST_ORDER: You must have called aidRegister at least once before making a appBind");
            }
            DefaultNfcDiscoveryWatcher watcher = session.getNfcWatcher();
            // Starts as not available and is upgraded only when the device reports the NFC
            // feature. The adapter is fetched once and cached in a static field that appUnbind
            // also uses.
            NFCDiscoveryWatcher$NFCReadingState readingState = NFCDiscoveryWatcher$NFCReadingState.kNfcNotAvailable;
            if (watcher.context.getPackageManager().hasSystemFeature("android.hardware.nfc")) {
                if (DefaultNfcDiscoveryWatcher.nfcAdapter == null) {
                    DefaultNfcDiscoveryWatcher.nfcAdapter = NfcAdapter.getDefaultAdapter(watcher.context);
                }
                readingState = DefaultNfcDiscoveryWatcher.nfcAdapter.isEnabled()
                        ? NFCDiscoveryWatcher$NFCReadingState.kNfcActive
                        : NFCDiscoveryWatcher$NFCReadingState.kNfcNotActivated;
            }
            JSONObject error;
            // When NFC is not active, the session is marked unbound and the error goes to the
            // callback instead of being thrown.
            if (readingState != NFCDiscoveryWatcher$NFCReadingState.kNfcActive) {
                session.bound = false;
                error = session.exceptionConverter.toJson(new Exception("NFC inactive"));
            } else {
                session.getServerType();
                session.context.getApplicationContext();
                // Only an unbound session starts listening. After that the method returns without
                // calling the callback itself.
                if (!session.bound) {
                    session.bindCallback = bindCallback;
                    session.getNfcWatcher();
                    // The discovery handler is created once per session and reused on later binds.
                    if (session.discoveryHandler == null) {
                        session.discoveryHandler = new DiscoveryHandler(session);
                    }
                    DefaultNfcDiscoveryWatcher.discoveryHandler = session.discoveryHandler;
                    session.getNfcWatcher().startListening(BaseConfiguration.current, activity);
                    return;
                }
                error = session.exceptionConverter.toJson(new Exception("REQUEST_ORDER: app is already in bound state. Either you are calling appBind 2 times, either you forgot to call appUnbind on leaving previous screen onPause"));
            }
            bindCallback.onResult(975, null, error);
        } catch (Exception e) {
            ErrorLogger.logError("appBind", session.getClass(), e, "");
            bindCallback.onResult(975, null,
                    !session.bound
                    ? session.exceptionConverter.toJson(new Exception("REQUEST_ORDER: binding error: " + e.getMessage()
                    + " (have you specified an appUnbind for every appBind?)")) : session.exceptionConverter.toJson(e));
        }
    }

    /**
     * Unbind the app from NFC reception
     */
    public final void appUnbind() {
        CardSession session = this.getCardManager().getSession();
        // Does nothing unless the session is initialized. It stops foreground dispatch only if the
        // watcher holds an activity, cancels the pending intent, and clears the handler and
        // callback so that a later appBind can listen again.
        if (session.initialized) {
            try {
                DefaultNfcDiscoveryWatcher watcher = session.getNfcWatcher();
                if (watcher.activity != null) {
                    if (DefaultNfcDiscoveryWatcher.nfcAdapter == null) {
                        DefaultNfcDiscoveryWatcher.nfcAdapter = NfcAdapter.getDefaultAdapter(watcher.context);
                    }
                    DefaultNfcDiscoveryWatcher.nfcAdapter.disableForegroundDispatch(watcher.activity);
                }
                PendingIntent pendingIntent = watcher.pendingIntent;
                if (pendingIntent != null) {
                    pendingIntent.cancel();
                }
                DefaultNfcDiscoveryWatcher.discoveryHandler = null;
                session.bindCallback = null;
                session.bound = false;
            } catch (Exception e) {
                ErrorLogger.logError("appUnbind", session.getClass(), e, "");
            }
            // This reset also runs when the cleanup above throws, so a failed unbind still leaves
            // the session free to bind again.
            session.bound = false;
        }
    }

    /**
     * Load money into a card
     * @param amountHex Amount to add in hexadecimal
     */
    public final void storedValueLoad(String longId, String amountHex, String extraData, ResultCallback callback) {
        // Stays -1 when amountHex is not valid hex; that error is only logged and the request is
        // still sent. A valid input such as "1F4" parses to 500.
        int amount = -1;
        try {
            amount = Integer.parseInt(amountHex, 16);
        } catch (Exception e) {
            ErrorLogger.logError("storedValueLoad", this.getClass(), e, "");
        }
        CardManager manager = this.getCardManager();
        String currentSessionId = sessionId;
        String formattedAmount = String.format("", Integer.valueOf(amount));
        Object[] extraParams = new Object[0];
        CardSession session = manager.getSession();
        try {
            session.launchRequest(986, currentSessionId, callback,
                    new JSONObject().put("", "").put("", longId).put("", formattedAmount)
                    .put("", extraData).put("", true), extraParams);
        } catch (Exception e) {
            // Errors while building or launching the request come back through the callback with
            // code 986 instead of being thrown.
            callback.onResult(986, null, session.exceptionConverter.toJson(e));
        }
    }

    /**
     * Obtain the balance of a card
     */
    public final void getBalance(ResultCallback callback) {
        CardManager manager = this.getCardManager();
        String currentSessionId = sessionId;
        // The balance request carries a single Boolean.FALSE extra parameter. Failures are
        // reported through the callback under the same code, 973.
        Object[] extraParams = {Boolean.FALSE};
        CardSession session = manager.getSession();
        try {
            session.launchRequest(973, currentSessionId, callback, new JSONObject().put("", true), extraParams);
        } catch (Exception e) {
            callback.onResult(973, null, session.exceptionConverter.toJson(e));
        }
    }
}
