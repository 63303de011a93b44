/*
 * Forwards a profile item's options to the shared view model so it can build a bottom-sheet model,
 * with the integer id fixed at construction picking both the fragment type and the origin action.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.mlm

import androidx.fragment.app.Fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.OriginAction

import java.util.HashMap

class CreateBottomSheetLambda(
    val fragment: Fragment,
    val id: Int,
) : (String, ProfileItem.Options, HashMap<String, Any>, Boolean) -> Unit {

    override fun invoke(
        itemId: String,
        options: ProfileItem.Options,
        extraData: HashMap<String, Any>,
        flag: Boolean,
    ) {
        // Id 0 casts to UDMP3TransferFragment and tags the request OriginAction.DASHBOARD; every
        // other id casts to USMP3TransferFragment and tags it OriginAction.SEARCH, throwing
        // ClassCastException if the fragment is of the other type.
        when (id) {
            0 -> {
                (fragment as UDMP3TransferFragment).sharedViewModel.createBottomSheetModel(itemId, options, extraData, OriginAction.DASHBOARD, flag)
            }
            else -> {
                (fragment as USMP3TransferFragment).sharedViewModel.createBottomSheetModel(itemId, options, extraData, OriginAction.SEARCH, flag)
            }
        }
    }
}
