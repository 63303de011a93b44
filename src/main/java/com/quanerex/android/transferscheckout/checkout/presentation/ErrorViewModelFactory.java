/*
 * Picks one of three actions from an int selector when invoked as a Kotlin no-argument function.
 * Selector 0 builds a CheckoutErrorViewModel from the "error_data" intent extra of a
 * CheckoutInitializerErrorRestyledActivity, 1 finishes that activity and returns Unit, and any
 * other value builds a CheckoutInitializerErrorViewModel from a CheckoutInitializerErrorActivity's
 * extra. The selector also fixes the activity cast, so pairing it with the wrong activity type
 * throws ClassCastException on invoke.
 */
package com.quanerex.android.transferscheckout.checkout.presentation;

import android.app.Activity;
import android.os.Build;

import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutErrorDataDTO;
import com.quanerex.android.transferscheckout.checkout.presentation.viewmodels.CheckoutErrorViewModel;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorViewModelFactory implements Function0 {
    public final int errorType;
    public final AbstractActivity activity;

    /**
     * The selector has no range check; for example 2 and -1 both fall to the default branch.
     */
    public ErrorViewModelFactory(AbstractActivity activity2, int i) {
        this.errorType = i;
        this.activity = activity2;
    }

    @Override
    public final Object invoke() {
        // Stays null when the extra is absent or of another type, and the view model then receives
        // null.
        CheckoutErrorDataDTO checkoutErrorDataDTO = null;
        AbstractActivity abstractActivity = this.activity;
        switch (this.errorType) {
            case 0: {
                Activity activity2 = (CheckoutInitializerErrorRestyledActivity) abstractActivity;
                // The typed getSerializableExtra overload exists from API 33; older releases use
                // the untyped call plus an instanceof check.
                if (Build.VERSION.SDK_INT >= 33) {
                    checkoutErrorDataDTO = activity2.getIntent().getSerializableExtra("error_data", CheckoutErrorDataDTO.class);
                } else {
                    Serializable serializableExtra = activity2.getIntent().getSerializableExtra("error_data");
                    if (serializableExtra instanceof CheckoutErrorDataDTO) {
                        checkoutErrorDataDTO = (CheckoutErrorDataDTO) serializableExtra;
                    }
                }
                return new CheckoutErrorViewModel(checkoutErrorDataDTO);
            }
            // Returns Unit rather than a view model, so callers cannot treat every result as a
            // view model.
            case 1:
                ((CheckoutInitializerErrorRestyledActivity) abstractActivity).finish();
                return Unit.INSTANCE;
            default: {
                Activity activity3 = (CheckoutInitializerErrorActivity) abstractActivity;
                if (Build.VERSION.SDK_INT >= 33) {
                    checkoutErrorDataDTO = activity3.getIntent().getSerializableExtra("error_data", CheckoutErrorDataDTO.class);
                } else {
                    Serializable serializableExtra2 = activity3.getIntent().getSerializableExtra("error_data");
                    if (serializableExtra2 instanceof CheckoutErrorDataDTO) {
                        checkoutErrorDataDTO = (CheckoutErrorDataDTO) serializableExtra2;
                    }
                }
                return new CheckoutInitializerErrorViewModel(checkoutErrorDataDTO);
            }
        }
    }
}
