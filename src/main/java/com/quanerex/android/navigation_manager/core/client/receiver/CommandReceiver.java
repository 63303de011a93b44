/*
 * Holds a public, mutable request code given to the constructor, which may be null.
 */
package com.quanerex.android.navigation_manager.core.client.receiver;

import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

public final class CommandReceiver {

    /**
     * Stays null when the constructor receives null.
     */
    public Integer requestCode;

    public CommandReceiver(@Nullable Bundle options, @Nullable Integer requestCode) {
        this.requestCode = requestCode;
    }
}
