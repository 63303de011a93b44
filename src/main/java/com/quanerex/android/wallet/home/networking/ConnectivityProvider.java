/*
 * Holds a ConnectivityManager given by the caller in a public final field. It may be null, because
 * both constructor arguments are marked nullable.
 */
package com.quanerex.android.wallet.home.networking;

import android.content.Context;
import android.net.ConnectivityManager;

import org.jetbrains.annotations.Nullable;

public final class ConnectivityProvider {
    public final ConnectivityManager connectivityManager;

    public ConnectivityProvider(@Nullable final Context context, @Nullable final ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
