/*
 * Keeps one selected deeplink string in a static field shared by the whole process; each
 * setSelectedDeeplink call replaces the earlier value, null included.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectedDeeplinkHolder {

    @NotNull
    public static final SelectedDeeplinkHolder INSTANCE = new SelectedDeeplinkHolder();
    public static final int $stable = 8;
    @Nullable
    private static String selectedDeeplink;

    private SelectedDeeplinkHolder() {
        // Singleton
    }

    public static void setSelectedDeeplink(String str) {
        selectedDeeplink = str;
    }
}
