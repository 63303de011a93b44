/*
 * Immutable bundle of an offline method item, its configuration and its position; the constructor
 * takes the item before the configuration.
 */
package com.mercadopago.android.px.internal.features.one_tap.offline_methods;

public final class OfflineMethodsHolder {
    public final OfflineMethodsConfiguration config;
    public final OfflineMethodItem item;
    public final int position;

    public OfflineMethodsHolder(OfflineMethodItem item, OfflineMethodsConfiguration configuration, int position) {
        this.item = item;
        this.config = configuration;
        this.position = position;
    }
}
