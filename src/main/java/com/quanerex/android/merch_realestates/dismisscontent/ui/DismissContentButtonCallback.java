/*
 * Kotlin one-argument callback whose behavior is chosen by callbackCase, reporting the outcome of
 * a dismiss request on a DismissContentButtonView. In case 0 it receives a Retrofit Response. On
 * success it shows a success snackbar built from the view model's dismiss details and removes the
 * dismissed item. On failure, and in every other case, it shows the error snackbar.
 */
package com.quanerex.android.merch_realestates.dismisscontent.ui;

import com.quanerex.android.andesui.snackbar.AndesSnackbar;
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType;
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.DismissDetails;
import com.quanerex.android.merch_realestates.dismisscontent.ui.viewmodel.DismissContentButtonViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Response;

public final class DismissContentButtonCallback implements Function1 {
    public final int callbackCase;
    public final DismissContentButtonView view;
    
    public DismissContentButtonCallback(DismissContentButtonView responseParam, int callbackCase) {
        this.callbackCase = callbackCase;
        this.view = responseParam;
    }

    @Override
    public final Object invoke(Object argument) {
        DismissContentButtonView it = this.view;
        switch(this.callbackCase) {
            case 0: {
                // In case 0 the argument must be a Response or null; anything else throws
                // ClassCastException here.
                Response response = (Response)argument;
                int i = DismissContentButtonView.zeroIndex;
                // isSuccessful means an HTTP code from 200 to 299, so a 404 or 500 goes to the
                // error branch and the item stays.
                if (response != null && response.isSuccessful()) {
                    AndesSnackbar snackbar = it.createSnackbar();
                    DismissContentButtonViewModel viewModel = it.viewModel;
                    if (snackbar != null) {
                        snackbar.setType(AndesSnackbarType.SUCCESS);
                        DismissDetails details = (DismissDetails) viewModel.getDismissDetails().getValue();
                        String message = details != null ? details.getSuccessMessage() : null;
                        // A missing details value or message gives an empty snackbar text instead
                        // of an error.
                        if (message == null) {
                            message = "";
                        }

                        snackbar.setText(message);
                        DismissDetails detailsForDescription = (DismissDetails) viewModel.getDismissDetails().getValue();
                        String description = detailsForDescription != null ? detailsForDescription.getSuccessAccessibilityText() : null;
                        if (description == null) {
                            description = "";
                        }

                        snackbar.setContentDescription(description);
                        snackbar.show();
                    }

                    // Runs even if createSnackbar returned null, so the item is removed whether or
                    // not the message appears.
                    viewModel.removeItemToDismiss();
                } else {
                    it.showErrorSnackbar();
                }

                return Unit.INSTANCE;
            }
            // Any case other than 0 ignores the argument and only shows the error snackbar.
            default: {
                int i = DismissContentButtonView.zeroIndex;
                it.showErrorSnackbar();
                return Unit.INSTANCE;
            }
        }
    }
}
