/*
 * Callback interface whose single method gives an implementer an integer id and a description
 * string.
 */
package com.mercadopago.android.multiplayer.commons.entities.mandatoryreason.adapter;

public interface MandatoryReasonListener {

    void onReasonSelected(final int id, final String description);
}
