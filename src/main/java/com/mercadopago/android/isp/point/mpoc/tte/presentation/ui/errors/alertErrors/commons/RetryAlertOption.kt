/*
 * Supplies an alert button that sends the user to RETRY, with a label the caller must pass because
 * there is no default.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.commons

import android.content.Context
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ButtonModel2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.Destination
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.HasErrorModel

public class RetryAlertOption(private val context: Context, private val textResId: Int) :
    HasErrorModel {
    /**
     * Each read builds a new ButtonModel2 and resolves textResId again.
     */
    override val errorModel: ButtonModel2
        get() = ButtonModel2(
            title = context.getString(textResId),
            destination = Destination.RETRY
        )
}
