/*
 * Bundles an InteractionScreenActivity with the InteractionScreen it shows, in two final fields
 * set once by the constructor; it adds no behaviour and implements UtilsMarker.
 */
package com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view;

import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen;
import com.mercadopago.android.multiplayer.commons.utils.UtilsMarker;

public final class InteractionScreenArgs implements UtilsMarker {
    public final InteractionScreenActivity activity;
    public final InteractionScreen screen;

    public InteractionScreenArgs(final InteractionScreenActivity activity, final InteractionScreen screen) {
        this.activity = activity;
        this.screen = screen;
    }
}
