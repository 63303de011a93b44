package com.quanerex.android.authentication;

import com.quanerex.android.authentication.signature.AppSignature;
import com.quanerex.android.authentication.signature.SingleSignOnPackages;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Carries single sign-on results from the screen that asked the other apps to whoever waits for
 * them, and names the apps that take part, with the signature each must have.
 */
public final class SingleSignOnBus {

    /** Receives the single sign-on results. */
    public interface Listener {
        void onEvent(Object event);
    }

    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    private SingleSignOnBus() {
    }

    public static void register(final Listener listener) {
        LISTENERS.add(listener);
    }

    public static void unregister(final Listener listener) {
        LISTENERS.remove(listener);
    }

    /** Delivers the event to every registered listener, on the caller's thread. */
    public static void post(final Object event) {
        for (final Listener listener : LISTENERS) {
            listener.onEvent(event);
        }
    }

    /** Package name to expected signature of each app of the family. */
    public static Map<String, String> getPackageSignatures() {
        final Map<String, String> signatures = new HashMap<>();
        signatures.put(SingleSignOnPackages.MERCADO_PAGO, AppSignature.Active.MERCADO_PAGO.getValue());
        signatures.put(SingleSignOnPackages.MERCADO_LIBRE, AppSignature.Active.MERCADO_LIBRE.getValue());
        return Collections.unmodifiableMap(signatures);
    }
}
