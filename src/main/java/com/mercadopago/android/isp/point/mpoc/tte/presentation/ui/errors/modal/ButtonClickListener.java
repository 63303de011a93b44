/*
 * Click listener for a modal dialog button that first runs the button's configured listener and
 * then the initializer callback.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.modal;

import android.view.View;

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerCallback;

public final class ButtonClickListener implements View.OnClickListener {
    public final ButtonModalDialogConfig config;
    public final InitializerCallback initializer;

    public ButtonClickListener(ButtonModalDialogConfig buttonModalDialogConfig, InitializerCallback initializerCallback, FadeInUpdateListener fadeInUpdateListener) {
        this.config = buttonModalDialogConfig;
        this.initializer = initializerCallback;
    }

    @Override
    public final void onClick(View view) {
        // The configured listener runs before the initializer, so its effects are already in place
        // when initialisation starts.
        this.config.getListenerButton().invoke();
        this.initializer.invoke();
    }
}
