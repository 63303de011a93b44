/*
 * Stateless singleton; the private constructor leaves the not-null INSTANCE as its only object.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component;

import org.jetbrains.annotations.NotNull;

public final class ComponentRemoteModel {
    @NotNull
    public static final ComponentRemoteModel INSTANCE = new ComponentRemoteModel();

    private ComponentRemoteModel() {
    }
}
