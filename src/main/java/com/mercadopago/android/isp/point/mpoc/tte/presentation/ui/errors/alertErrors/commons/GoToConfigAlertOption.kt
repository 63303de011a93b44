/*
 * Supplies an alert button with the fixed go-to-config label and a destination chosen by the
 * caller, so the same option can lead to different screens.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.commons

import android.content.Context
import com.mercadopago.android.isp.point.mpoc.tte.TteStringIds
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ButtonModel2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.Destination
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.HasErrorModel

public class GoToConfigAlertOption(private val context: Context, private val destination: Destination) :
    HasErrorModel {
    /**
     * This is built afresh on each read, resolving the label through the context every time.
     */
    override val errorModel: ButtonModel2
        get() = ButtonModel2(
            title = context.getString(TteStringIds.tte_sdk_go_to_config),
            destination = destination
        )
}
