/*
 * Reports the result of a dismiss request on a DismissContentView through a Kotlin one-argument
 * callback. callbackType 0 treats the argument as the Retrofit Response, and any other value
 * treats the call as a failure. A successful response shows a SUCCESS snackbar whose text and
 * accessibility description come from the view model's current dismiss details, then removes the
 * item to dismiss. A failure shows the error snackbar instead.
 */
package com.quanerex.android.merch_realestates.dismisscontent.ui;

import com.quanerex.android.andesui.snackbar.AndesSnackbar;
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType;
import com.quanerex.android.merch_realestates.dismisscontent.domain.model.DismissDetails;
import com.quanerex.android.merch_realestates.dismisscontent.ui.viewmodel.DismissContentButtonViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Response;

public final class DismissContentButtonListener implements Function1 {
    public final int callbackType;
    public final DismissContentView view;

    public DismissContentButtonListener(DismissContentView DismissContentButtonViewviewParam, int listerParam) {
        this.callbackType = listerParam;
        this.view = DismissContentButtonViewviewParam;
    }


    @Override
    public final Object invoke(Object argument) {
        DismissContentView it = this.view;
        switch (this.callbackType) {
            case 0: {
                Response response = (Response) argument;
                int i = DismissContentView.zeroIndex;
                // A null response is handled like a non-2xx code and shows the error snackbar.
                if (response != null && response.isSuccessful()) {
                    AndesSnackbar createSnackbar = it.createSnackbar();
                    DismissContentButtonViewModel viewModel = it.viewModel;
                    if (createSnackbar != null) {
                        AndesSnackbar contentDescription = createSnackbar;
                        contentDescription.setType(AndesSnackbarType.SUCCESS);
                        // Details are read from the view model's LiveData at this moment; a null
                        // value leaves both the text and the description empty.
                        DismissDetails details = (DismissDetails) viewModel.getDismissDetails().getValue();
                        String dismissDetailsMessage = details != null ? details.getSuccessMessage() : null;
                        if (dismissDetailsMessage == null) {
                            dismissDetailsMessage = "";
                        }

                        contentDescription.setText(dismissDetailsMessage);
                        DismissDetails detailsForDescription = (DismissDetails) viewModel.getDismissDetails().getValue();
                        String dismissDetailsDescription = detailsForDescription != null ? detailsForDescription.getSuccessAccessibilityText() : null;
                        if (dismissDetailsDescription == null) {
                            dismissDetailsDescription = "";
                        }

                        contentDescription.setContentDescription(dismissDetailsDescription);
                        contentDescription.show();
                    }

                    // Removal does not depend on the snackbar and happens on every successful
                    // response.
                    viewModel.removeItemToDismiss();
                } else {
                    it.showErrorSnackbar();
                }
                return Unit.INSTANCE;
            }
            // Covers every callbackType except 0, including negative values.
            default: {
                int i = DismissContentView.zeroIndex;
                it.showErrorSnackbar();
                return Unit.INSTANCE;
            }
        }
    }
}
