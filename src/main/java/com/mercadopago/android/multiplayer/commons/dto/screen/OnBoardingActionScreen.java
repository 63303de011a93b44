/*
 * Builds a DynamicActionsScreen that also carries an image resource id. The constructor passes the
 * title as both of the first two parent arguments and an empty string as the third.
 */
package com.mercadopago.android.multiplayer.commons.dto.screen;

import java.util.List;

public class OnBoardingActionScreen extends DynamicActionsScreen {

    private final int imageResource;

    public OnBoardingActionScreen(final String title, final int imageResource, final String message, final List<ScreenAction> actions) {
        super(title, title, "", message, actions);
        this.imageResource = imageResource;
    }

    public int getImageResource() {
        return imageResource;
    }
}
