/*
 * Singleton exposing one shared, insertion-ordered LinkedHashMap; its raw type leaves keys and
 * values unchecked.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard;

import java.util.LinkedHashMap;

public final class NfcCardRegistry {

    public static final LinkedHashMap registry = new LinkedHashMap();

    public static final NfcCardRegistry instance = new NfcCardRegistry();

    private NfcCardRegistry() {
    }

}
