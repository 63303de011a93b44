/*
 * Tracks a delete-all event. track() sends only the four base fields to "/esc_manager/delete/all",
 * using the MeliDataTracker call inherited from MeliDataEvent.
 */
package com.mercadopago.ml_esc_manager.internal.events;

public final class DeleteAllEvent extends MeliDataEvent {

    private DeleteAllEvent(final String sessionId, final String flow, final String identifier,
        final String checkoutId) {
        super(sessionId, flow, identifier, checkoutId);
    }

    /**
     * The constructor is private, so instances can only be built here.
     */
    public static DeleteAllEvent create(final String sessionId, final String flow, final String identifier,
        final String checkoutId) {
        return new DeleteAllEvent(sessionId, flow, identifier, checkoutId);
    }

    @Override
    public String getSubPath() {
        return "/delete/all";
    }

}
