/*
 * Deferred action that opens a modal for the captured component through
 * AndesModalManager.showModal. It passes along the activity, permission handler and tracker
 * captured when the callback was built.
 */
package com.mercadopago.android.prepaid.common.util

import androidx.fragment.app.FragmentActivity
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.interfaces.IPermission
import com.mercadopago.android.prepaid.mvvm.genericlistview.GenericListTracker

internal class AndesModalManagerShowDefaultModal1(private val context: FragmentActivity, private val component: Component, private val tracker: GenericListTracker, private val iPermission: IPermission) : () -> Unit {

    override fun invoke() {
        // showModal takes context, component, permission, then tracker, which is not the order of
        // the constructor's parameters.
        AndesModalManager.showModal(context, component, iPermission, tracker)
    }
}
