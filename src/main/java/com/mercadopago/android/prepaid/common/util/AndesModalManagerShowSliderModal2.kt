/*
 * Deferred action that opens a modal through AndesModalManager.showModalFromComponent, using the
 * captured activity, component, permission handler and tracker.
 */
package com.mercadopago.android.prepaid.common.util

import androidx.fragment.app.FragmentActivity
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.interfaces.IPermission
import com.mercadopago.android.prepaid.mvvm.genericlistview.GenericListTracker

internal class AndesModalManagerShowSliderModal2(private val component: Component, private val tracker: GenericListTracker, private val context: FragmentActivity, private val iPermission: IPermission) : () -> Unit {

    override fun invoke() {
        // This calls showModalFromComponent rather than showModal. The constructor takes component
        // first, so call sites must supply arguments in that order.
        AndesModalManager.showModalFromComponent(context, component, iPermission, tracker)
    }
}
