/*
 * An MposTracker subclass that adds no members; its companion object is empty.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class CloseRegisterEventTracking : MposTracker() {

    companion object
}
