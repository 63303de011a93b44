/*
 * Supplies an alert button that ends the flow, labelled with tte_exit unless the caller passes
 * another string resource.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.commons

import android.content.Context
import com.mercadopago.android.isp.point.mpoc.tte.TteStringIds
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ButtonModel2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.Destination
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.HasUiDestination

public class ExitAlertOption(private val context: Context, private val textResId: Int = TteStringIds.tte_exit) : HasUiDestination {
    /**
     * Because this is a getter, every read builds a new ButtonModel2 and resolves the string from
     * the context again.
     */
    override val uiDestination: ButtonModel2
        get() = ButtonModel2(
            title = context.getString(textResId),
            destination = Destination.FINISH
        )
}
