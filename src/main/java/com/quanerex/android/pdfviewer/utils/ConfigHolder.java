/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only object.
 */
package com.quanerex.android.pdfviewer.utils;

import org.jetbrains.annotations.NotNull;

public final class ConfigHolder {

    @NotNull
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    private ConfigHolder() {
    }
}
