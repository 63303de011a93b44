/*
 * Singleton holding an immutable, empty properties map that every caller shares.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.langproperties;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class LangProperties {

    public static final LangProperties instance = new LangProperties();

    public static final Map properties = MapsKt.emptyMap();

    private LangProperties() {
    }
}
