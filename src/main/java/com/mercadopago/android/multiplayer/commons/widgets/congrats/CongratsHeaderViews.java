package com.mercadopago.android.multiplayer.commons.widgets.congrats;

import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader;

/**
 * Holder for the feedback screen and its header.
 */
public final class CongratsHeaderViews {

    /**
     * Both fields are public and stay null until assigned.
     */
    public com.quanerex.android.andesui.feedback.screen.c screen;

    public AndesFeedbackScreenHeader header;
}
