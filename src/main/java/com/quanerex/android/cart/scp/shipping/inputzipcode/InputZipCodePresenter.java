/*
 * Drives the zip code screen: it renders a ShippingInput into the view, keeps the main button in
 * step with the typed text, and reacts to the network callbacks of the base presenter. Each entry
 * point returns early when no view is attached, so responses that arrive after the activity has
 * gone are dropped. A cached full-screen error takes precedence over rendering, and a missing
 * input starts a fresh request while loading is shown.
 */
package com.quanerex.android.cart.scp.shipping.inputzipcode;

import android.text.TextUtils;

import com.quanerex.android.cart.manager.model.Action;
import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.model.shipping.Shipping;
import com.quanerex.android.cart.manager.model.shipping.ShippingInput;
import com.quanerex.android.cart.manager.networking.CartNetworkTag;
import com.quanerex.android.cart.scp.base.ItemsBasePresenter;

import java.net.HttpURLConnection;

import okhttp3.Request;

public class InputZipCodePresenter extends ItemsBasePresenter {

    public InputZipCodePresenter(CartNetworkTag tag) {
        super(tag);
    }

    /**
     * Null or empty text fails, and after that only the length counts: "123" is rejected and
     * "1234" accepted, with no check on which characters were typed.
     */
    public static boolean isValidZipCode(CharSequence inputText) {
        return !TextUtils.isEmpty(inputText) && inputText.length() >= 4;
    }

    @Override
    public final void onShippingSuccess(Shipping shipping) {
        if (!isViewAttached()) return;

        // Shipping responses with any id other than "input" are ignored here.
        if (!"input".equals(shipping.getId()))
            return;

        ((InputZipCodeView) getView()).showHeader();
        ((InputZipCodeView) getView()).hideLoading();
        ((InputZipCodeView) getView()).clearErrorType();

        // The cached error is cleared just before this call; otherwise renderInput would show the
        // error view again instead of the form.
        renderInput((ShippingInput) shipping);
        // Re-applies the button state to any text already in the field.
        updateMainActionState(((InputZipCodeView) getView()).getInputText());
    }

    @Override
    public final void onCartUpdated(Cart cart) {
        if (!isViewAttached()) return;

        ((InputZipCodeView) getView()).goToCart();
    }

    @Override
    public final void onPathFailure(String errorMessage, Request request, int errorCode, int errorType) {
        if (!isViewAttached()) return;

        ((InputZipCodeView) getView()).hideLoading();
        // An errorType of 5 replaces the whole screen with the error view; other types leave the
        // form visible.
        if (errorType == 5) {
            ((InputZipCodeView) getView()).hideHeader();
            ((InputZipCodeView) getView()).showErrorView(errorCode);
        }

        updateMainActionState(((InputZipCodeView) getView()).getInputText());

        // A 400 response appears as an inline field error carrying the server's message; any other
        // code gets a snackbar with a retry.
        if (HttpURLConnection.HTTP_BAD_REQUEST == errorCode) {
            ((InputZipCodeView) getView()).showInputZipCodeError(errorMessage);
        } else {
            ((InputZipCodeView) getView()).showUIHandlerError(request, errorCode);
        }
    }

    public final void renderInput(ShippingInput shippingInput) {
        if (!isViewAttached()) return;

        Integer showingErrorType = ((InputZipCodeView) getView()).getErrorType();
        // A cached type of null or 0 means no error; any other value, such as one restored after
        // recreation, shows the error view instead of the form.
        if (showingErrorType != null && showingErrorType != 0) {
            ((InputZipCodeView) getView()).showErrorView(showingErrorType);
        } else {
            if (shippingInput == null) {
                ((InputZipCodeView) getView()).showLoading();
                // With no input yet, the spinner stays until onShippingSuccess or onPathFailure
                // hides it.
                requestCartRemoval("input");
            } else {
                ((InputZipCodeView) getView()).setShipping(shippingInput);

                String title = shippingInput.getTitle();
                // Empty texts and null actions leave the matching views as laid out, so each of
                // them may be missing from the shipping.
                if (!TextUtils.isEmpty(title)) {
                    ((InputZipCodeView) getView()).setupTitle(title);
                }

                String subtitle = shippingInput.getSubtitle();
                if (!TextUtils.isEmpty(subtitle)) {
                    ((InputZipCodeView) getView()).setupSubtitle(subtitle);
                }

                String inputTitle = shippingInput.getInputTitle();
                if (!TextUtils.isEmpty(inputTitle)) {
                    ((InputZipCodeView) getView()).setupTextFieldLabel(inputTitle);
                }

                // setupMainAction has to run before the initMainActionButton call below, which
                // does nothing while the button is unbound.
                Action mainAction = shippingInput.getMainAction();
                if (mainAction != null) {
                    ((InputZipCodeView) getView()).setupMainAction(mainAction);
                }

                Action secondaryAction = shippingInput.getSecondaryAction();
                if (secondaryAction != null) {
                    ((InputZipCodeView) getView()).setupSecondaryAction(secondaryAction);
                }

                ((InputZipCodeView) getView()).initMainActionButton();
                ((InputZipCodeView) getView()).showContainer();
            }
        }
    }

    public final void updateMainActionState(CharSequence charSequence) {
        if (!isViewAttached()) return;

        if (isValidZipCode(charSequence)) {
            ((InputZipCodeView) getView()).enableMainActionButton();
        } else {
            ((InputZipCodeView) getView()).disableMainActionButton();
        }
    }
}
