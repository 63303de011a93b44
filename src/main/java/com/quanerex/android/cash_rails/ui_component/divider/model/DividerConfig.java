/*
 * Provides one shared, stateless DividerConfig; the private constructor keeps INSTANCE the only
 * one.
 */
package com.quanerex.android.cash_rails.ui_component.divider.model;

import org.jetbrains.annotations.NotNull;

public final class DividerConfig {

    @NotNull
    public static final DividerConfig INSTANCE = new DividerConfig();

    private DividerConfig() {}
}
