/*
 * Extends MposTracker with a public PixStatusStorage constructor property; its companion object
 * declares no members.
 */
package com.mercadopago.payment.flow.fcu.utils.informationdialog

import com.mercadopago.payment.flow.fcu.module.pix.PixStatusStorage
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class InformationDialogTracker(
    val pixV2Repository: PixStatusStorage,
) : MposTracker() {
    companion object
}
