/*
 * Zero-argument callback that hands the first button of a ScreenModel and a LoginActionListener to
 * dispatchLoginRegistrationAction. The mode fixed at construction only decides the boolean flag
 * passed along.
 */
package com.quanerex.android.mercadopago_login.login.widgets;

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel;
import com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginActionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Button action of an intro screen; mode 0 dispatches with {@code true}, any other mode with {@code false}.
 */
public final class IntroScreenButtonAction implements Function0<Unit> {
    public final int mode;
    public final LoginActionListener actionListener;
    public final ScreenModel screen;

    public IntroScreenButtonAction(ScreenModel screenModel, LoginActionListener loginActionListener, int mode) {
        this.mode = mode;
        screen = screenModel;
        actionListener = loginActionListener;
    }

    @Override
    public final Unit invoke() {
        // Only mode 0 passes true. Modes 1, 5 or -1 all fall to default and pass false, and both
        // branches use the first button and return Unit.
        switch (this.mode) {
            case 0:
                StoriesIntroScreenComposeKt.dispatchLoginRegistrationAction(screen.getFirstButton(), this.actionListener, true);
                return Unit.INSTANCE;
            default:
                StoriesIntroScreenComposeKt.dispatchLoginRegistrationAction(screen.getFirstButton(), this.actionListener, false);
                return Unit.INSTANCE;
        }
    }
}
