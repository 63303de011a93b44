/*
 * Exposes one shared instance whose getDeeplinkClass passes the fixed argument 0 to
 * DeeplinksInfoProvider and returns the class it gives back.
 */
package com.quanerex.android.navigation_manager.core.client.adapter;

import com.quanerex.android.navigation_manager.core.model.DeeplinksInfoProvider;

import org.jetbrains.annotations.NotNull;

public final class DeeplinksInfoProviderAdapter implements DeeplinksInfoProviderType {

    @NotNull
    public static final DeeplinksInfoProviderAdapter INSTANCE = new DeeplinksInfoProviderAdapter();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private DeeplinksInfoProviderAdapter() {
    }

    @Override
    public Class getDeeplinkClass() {
        return DeeplinksInfoProvider.getDeeplinkClass(0);
    }
}
