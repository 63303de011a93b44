/*
 * Lists the dialogs the one tap screen can be asked to show, and each case holds the data its
 * dialog needs. Because the class is sealed, a when over DialogEffect can cover every case without
 * an else branch.
 */
package com.mercadopago.android.px.internal.features.one_tap

import com.mercadopago.android.px.core.DynamicDialogCreator
import com.mercadopago.android.px.internal.features.modal.presentation.ModalCallbacks
import com.mercadopago.android.px.internal.features.modal.presentation.PXModalItem
import com.mercadopago.android.px.model.Currency
import com.mercadopago.android.px.model.DiscountConfigurationModel

internal sealed class DialogEffect : OneTapMarker() {
    data class ShowPXModal(val item: ModalCallbacks) : DialogEffect()
    data class ShowPXCustomModal(val item: PXModalItem) : DialogEffect()
    /**
     * checkoutData may be null, so whatever handles this case must cope with a creator that has no
     * checkout data.
     */
    data class ShowDynamicDialog(val creator: DynamicDialogCreator, val checkoutData: DynamicDialogCreator.CheckoutData?) : DialogEffect()

    data class ShowDiscountDetailDialog(
        val currency: Currency,
        val discountModel: DiscountConfigurationModel
    ) : DialogEffect()
}
