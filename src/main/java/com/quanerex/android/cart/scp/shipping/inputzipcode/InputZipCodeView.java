/*
 * Defines the calls the presenter uses to drive the zip code screen. The setup calls fill in texts
 * and actions, enable and disable follow zip code validity, and the error calls choose between a
 * full-screen view, an inline field error and a snackbar.
 */
package com.quanerex.android.cart.scp.shipping.inputzipcode;

import com.quanerex.android.cart.manager.model.Action;
import com.quanerex.android.cart.manager.model.shipping.ShippingInput;
import com.quanerex.android.cart.scp.base.BaseView;

import okhttp3.Request;

public interface InputZipCodeView extends BaseView {
    void clearErrorType();

    void disableMainActionButton();

    void enableMainActionButton();

    void forceHideKeyboard();

    /**
     * Null or 0 means no full-screen error is being shown.
     */
    Integer getErrorType();

    String getInputText();

    void goToCart();

    void hideHeader();

    void initMainActionButton();

    void setShipping(ShippingInput shippingInput);

    void setupMainAction(Action action);

    void setupSecondaryAction(Action action);

    void setupSubtitle(String subtitle);

    void setupTextFieldLabel(String label);

    void setupTitle(String title);

    void showContainer();

    void showErrorView(Integer errorType);

    void showHeader();

    void showInputZipCodeError(String errorMessage);

    void showUIHandlerError(Request request, int errorCode);
}
