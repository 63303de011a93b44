/*
 * An empty marker type; SavedPosAdapter keeps one as its listener.
 */
package com.mercadopago.mpos.fcu.features.pos.adapter;

public interface SelectionMarker {
}
