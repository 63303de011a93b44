/*
 * Tracks a save under a key. getData() puts "key" into the base map first, so track() sends key,
 * session_id, flow, identifier and checkout_id, in that order, to "/esc_manager/save".
 */
package com.mercadopago.ml_esc_manager.internal.events;

import java.util.Map;

public final class SaveEscEvent extends MeliDataEvent {

    private final String key;

    private SaveEscEvent(final String sessionId, final String flow, final String key, final String identifier,
        final String checkoutId) {
        super(sessionId, flow, identifier, checkoutId);
        this.key = key;
    }

    /**
     * key is the third argument, ahead of identifier. All five are Strings, so swapped arguments
     * still compile.
     */
    public static SaveEscEvent create(final String sessionId, final String flow, final String key,
        final String identifier,
        final String checkoutId) {
        return new SaveEscEvent(sessionId, flow, key, identifier, checkoutId);
    }

    @Override
    public Map<String, Object> getData() {
        final Map<String, Object> data = super.getData();
        data.put("key", key);

        return data;
    }

    @Override
    public String getSubPath() {
        return "/save";
    }
}
