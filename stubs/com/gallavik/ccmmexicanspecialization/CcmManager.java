/*
 * Stand-in for the card manager of the vendor's Mexican card specialization
 * (com.gallavik.ccmmexicanspecialization, a vendor card SDK only partly in the tree, served by no
 * registry). The tree's CcmManager.java needs the SDK's card engine (card specialization, transaction
 * factories, NFC discovery watcher), which is not in the tree. This stand-in keeps the session state
 * (context, server url and key, request headers, bound state) and checks each call's preconditions as
 * the SDK does. No card engine runs here: binding to NFC reports at once that no card can be read, no
 * card is ever detected, and so every card operation reports its missing precondition through the
 * callback, in the SDK's error shape (errorCode, description and, for retryable codes, retry).
 */
package com.gallavik.ccmmexicanspecialization;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;

import ccm.spirtech.calypsocardmanager.front.CardManager;
import ccm.spirtech.calypsocardmanager.front.CardSession;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;

import java.util.HashMap;

import org.json.JSONObject;

public class CcmManager {

    /** Operation codes reported to the callbacks. */
    private static final int OPERATION_BIND = 975;
    private static final int OPERATION_BALANCE = 973;
    private static final int OPERATION_LOAD = 986;

    public static CcmManager instance;

    public Context context;
    private CardManager cardManager;
    private String serverUrl;
    private byte[] cipherKey;
    private final HashMap<Object, Object> headers = new HashMap<>();

    private CcmManager() {
    }

    public static CcmManager getInstance() {
        if (instance == null) {
            instance = new CcmManager();
        }
        return instance;
    }

    public final CardManager getCardManager() {
        if (cardManager == null) {
            cardManager = CardManager.getInstance();
        }
        return cardManager;
    }

    /** Keeps the headers to send with the next card operation's server requests. */
    public final void storeHeaders(HashMap headers) {
        this.headers.clear();
        if (headers != null) {
            this.headers.putAll(headers);
        }
    }

    /**
     * Registers the server url and the application key. The session must have been initialized with
     * its context first.
     */
    public final void initialize(String url, byte[] key) throws Exception {
        CardSession session = getCardManager().getSession();
        if (!session.initialized) {
            throw new Exception("MANAGER_UNINITIALIZED Initialize was not called ");
        }
        if (url == null || key == null) {
            throw new Exception("INCORRECT_PARAMETERS url and key are required");
        }
        serverUrl = url;
        cipherKey = key.clone();
        session.aidRegistered = true;
    }

    /** Binds the app to NFC reception; the result comes through the callback. */
    public final void appBind(Activity activity, ResultCallback callback) {
        CardSession session = getCardManager().getSession();
        JSONObject error;
        if (!session.initialized) {
            error = buildErrorJSON(-116, "MANAGER_UNINITIALIZED Initialize was not called");
        } else if (!session.aidRegistered) {
            error = buildErrorJSON(-117, "you performed request in incorrect order, check preconditions of this call"
                    + " (details : initialize must be called before appBind)");
        } else if (session.bound) {
            error = buildErrorJSON(-117, "you performed request in incorrect order, check preconditions of this call"
                    + " (details : app is already in bound state; call appUnbind when leaving the screen)");
        } else if (!isNfcActive(activity)) {
            error = buildErrorJSON(-106, "NFC inactive");
        } else {
            error = buildErrorJSON(-118, "this feature is not implemented yet. (details UNIMPLEMENTED_CALL: no card"
                    + " engine in this build, cards cannot be read)");
        }
        session.bound = false;
        session.bindCallback = null;
        callback.onResult(OPERATION_BIND, null, error);
    }

    /** Unbinds the app from NFC reception. */
    public final void appUnbind() {
        CardSession session = getCardManager().getSession();
        if (session.initialized) {
            session.bindCallback = null;
            session.bound = false;
        }
    }

    /** Loads an amount into the detected card. */
    public final void storedValueLoad(String longId, String amountHex, String extraData, ResultCallback callback) {
        callback.onResult(OPERATION_LOAD, null, checkCardOperation(OPERATION_LOAD));
    }

    /** Reads the balance of the detected card. */
    public final void getBalance(ResultCallback callback) {
        callback.onResult(OPERATION_BALANCE, null, checkCardOperation(OPERATION_BALANCE));
    }

    /** The error for a card operation: one needs an initialized session and a detected card. */
    private JSONObject checkCardOperation(int operation) {
        CardSession session = getCardManager().getSession();
        if (!session.initialized) {
            return buildErrorJSON(-116, "MANAGER_UNINITIALIZED Initialize was not called");
        }
        return buildErrorJSON(-117, "you performed request in incorrect order, check preconditions of this call"
                + " (details : action " + operation + " requires that a card was detected through appBind's listener)");
    }

    private static boolean isNfcActive(Activity activity) {
        if (activity == null || !activity.getPackageManager().hasSystemFeature("android.hardware.nfc")) {
            return false;
        }
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        return adapter != null && adapter.isEnabled();
    }

    /** The SDK's error description; -100 to -106 may be retried. */
    private JSONObject buildErrorJSON(int errorCode, String description) {
        JSONObject json = new JSONObject();
        try {
            json.put("errorCode", errorCode).put("description", description);
            if (errorCode <= -100 && errorCode >= -106) {
                json.put("retry", true);
            }
        } catch (Exception e) {
            ErrorLogger.logError("buildErrorJSON", getClass(), e, "");
        }
        return json;
    }
}
