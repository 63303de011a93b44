/*
 * Holds shared default values for alert errors.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.commons;

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ButtonModel2;
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.Destination;

public final class AlertErrorDefaults {

    /**
     * Builds a fresh button model that points at Destination.FINISH on each call, so no instance
     * is shared between callers.
     */
    public static ButtonModel2 createFinishErrorModel() {
        return new ButtonModel2("", Destination.FINISH, null, 4, null);
    }
}
