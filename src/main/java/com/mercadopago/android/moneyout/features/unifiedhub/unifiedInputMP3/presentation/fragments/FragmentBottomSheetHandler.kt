/*
 * Bridges a three-argument callback to the shared view model's createBottomSheetModel, with type
 * choosing both the fragment cast and the origin: 0 means the dashboard Pix fragment with
 * OriginAction.DASHBOARD, and any other value means the search Pix fragment with
 * OriginAction.SEARCH.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments

import androidx.fragment.app.Fragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.OriginAction

internal class FragmentBottomSheetHandler(
    private val fragment: Fragment,
    private val type: Int
) : Function3<String, ProfileItem.Options, HashMap<String, String>, Unit> {

    override fun invoke(
        id: String,
        options: ProfileItem.Options,
        extraData: HashMap<String, String>
    ) = when (type) {
        // The cast must match type: a USMP3TransferPixFragment with type 0, or the reverse, throws
        // ClassCastException on invoke.
        0 -> {
            (fragment as UDMP3TransferPixFragment)
                .sharedViewModel.createBottomSheetModel(
                    id, options, extraData, OriginAction.DASHBOARD
                )
        }

        else -> {
            (fragment as USMP3TransferPixFragment)
                .sharedViewModel.createBottomSheetModel(
                    id, options, extraData, OriginAction.SEARCH
                )
        }
    }
}
