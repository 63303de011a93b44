/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only object.
 */
package com.quanerex.android.pdfviewer.utils;

import org.jetbrains.annotations.NotNull;

public final class DefaultsHolder {

    @NotNull
    public static final DefaultsHolder INSTANCE = new DefaultsHolder();

    private DefaultsHolder() {
    }
}
