/*
 * Alert error screen state that bundles the error model, destination and failed result with a
 * title, a subtitle, a dismissibility flag and a retry button model.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors;

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ButtonModel2;

public interface AlertErrorState extends HasErrorModel, HasUiDestination, HasErrorResult {
    String getSubtitle();

    String getTitle();

    boolean isDismissible();

    ButtonModel2 getRetryUi();
}
