/*
 * Routes an OCR bottom-sheet request to the shared view model of one of two fragment types, chosen
 * by the integer id fixed at construction, so one class can serve as the callback for both
 * screens.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.mlm

import androidx.fragment.app.Fragment

import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse

class BottomSheetLambda(
    val fragment: Fragment,
    val id: Int,
) : (String, BottomSheetModel, FormResponse.ImageConfirmationBottomSheet?) -> Unit {

    override fun invoke(
        origin: String,
        bottomSheetOcr: BottomSheetModel,
        imageConfirmationBottomSheet: FormResponse.ImageConfirmationBottomSheet?,
    ) {
        // Id 0 expects a UDMP3TransferFragment and any other id a USMP3TransferFragment; a
        // fragment of the other type makes the cast throw ClassCastException.
        when (id) {
            0 -> {
                (fragment as UDMP3TransferFragment).sharedViewModel.showBottomSheetOcr(origin, bottomSheetOcr, imageConfirmationBottomSheet)
            }
            else -> {
                (fragment as USMP3TransferFragment).sharedViewModel.showBottomSheetOcr(origin, bottomSheetOcr, imageConfirmationBottomSheet)
            }
        }
    }
}
