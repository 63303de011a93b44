/*
 * Single-method view of a state that supplies an error button model.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors;

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ButtonModel2;

public interface HasErrorModel {
    ButtonModel2 getErrorModel();
}
