/*
 * Supplies the button model that an error state uses as its UI destination.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors;

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ButtonModel2;

public interface HasUiDestination {
    ButtonModel2 getUiDestination();
}
