/*
 * Immutable holder for one Locale, which may be null, in a public final field.
 */
package com.quanerex.android.px.pmselector.internal.core;

import java.util.Locale;

import org.jetbrains.annotations.Nullable;

public final class LocaleHolder {
    public final Locale locale;

    public LocaleHolder(@Nullable Locale locale) {
        this.locale = locale;
    }
}
