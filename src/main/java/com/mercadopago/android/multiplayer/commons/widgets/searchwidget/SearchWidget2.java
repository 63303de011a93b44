package com.mercadopago.android.multiplayer.commons.widgets.searchwidget;

/**
 * Marker interface for search widget views.
 */
public interface SearchWidget2 {
}
