/*
 * Handles a tap on the main button. It hides the keyboard, and only when the typed text passes the
 * zip code check does it go on. It then shows loading, disables the button, sends the code as a
 * "zipcode" location update through the shared cart networking, and passes the action's target to
 * the view.
 */
package com.quanerex.android.cart.scp.shipping.inputzipcode;

import android.view.View;

import com.quanerex.android.cart.manager.model.Action;
import com.quanerex.android.cart.manager.networking.CartServiceManager;

public final class MainActionClickListener implements View.OnClickListener {
    public final Action action;
    public final InputZipCodeActivity activity;

    public MainActionClickListener(InputZipCodeActivity inputZipCodeActivity, Action action) {
        this.activity = inputZipCodeActivity;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InputZipCodeActivity activity = this.activity;
        String zipCode = activity.inputTextField.getText();
        InputZipCodePresenter presenter = activity.getPresenter();
        Action action = this.action;
        // Does nothing once the view has detached from the presenter; with invalid text, only the
        // keyboard is hidden.
        if (presenter.isViewAttached()) {
            InputZipCodeView inputZipCodeView = (InputZipCodeView) presenter.getView();
            inputZipCodeView.forceHideKeyboard();
            if (InputZipCodePresenter.isValidZipCode(zipCode)) {
                ((InputZipCodeView) presenter.getView()).showLoading();
                ((InputZipCodeView) presenter.getView()).disableMainActionButton();
                CartServiceManager cartNetworking = (CartServiceManager) presenter.cartNetworking;
                cartNetworking.updateLocation("zipcode", zipCode);
                ((InputZipCodeView) presenter.getView()).goToTarget(action.getTarget());
            }
        }
    }
}
