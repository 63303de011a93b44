/*
 * Screen contract for picking a device: a list of options, an empty state, and a title.
 */
package com.mercadopago.mpos.fcu.features.device_selection.views

import androidx.annotation.StringRes
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView

interface IdealDeviceSelectionView : ActionMvpPointView {

    fun showDeviceOptions(deviceOptions: List<*>)

    fun showNoDevicesFound()

    /**
     * Takes a string resource id, not text.
     */
    fun setTitle(@StringRes titleId: Int)
}
