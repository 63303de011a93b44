/*
 * Implements ListProvider, but getItems returns null, so callers must check for null.
 */
package com.mercadopago.selling.network;

import java.util.List;

public final class NetworkListProvider implements ListProvider {

    @Override
    public final List getItems() {
        return null;
    }
}
