/*
 * Routes a two-argument callback from the MP3 transfer screens to one view-model action, picked by
 * the integer type fixed at construction. Types 0 to 3 expect a USMP3TransferFragment, and any
 * other value drives a UDMP3TransferFragment. Both arguments arrive untyped and are cast in each
 * branch, so callers must pass the pair that branch expects.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.mlm

import androidx.fragment.app.Fragment
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.moneyout.commons.extensions.putErrorFragment

/**
 * Callbacks of the MP3 transfer fragments; [type] selects which one runs.
 */
class TransferCallback(
    val fragment: Fragment,
    val type: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        // A wrong fragment class or argument type makes a cast throw ClassCastException, and
        // nothing here catches it.
        when (type) {
            0 -> {
                val deeplink = first as String
                // Only this branch accepts a null second argument; in the other branches a null
                // makes the cast throw.
                val metadata = second as String?
                val transferFragment = fragment as USMP3TransferFragment
                transferFragment.viewModel.navigateToDeeplinkFromInputWithMetadata(deeplink, metadata)
                // The fragment is told about the navigation only after the view model has been
                // asked to navigate.
                USMP3TransferFragment.onDeeplinkNavigated(transferFragment)
            }
            1 -> {
                val deeplink = first as String
                val profileId = second as String
                (fragment as USMP3TransferFragment).viewModel.navigateToDeeplinkWithMetaData(deeplink, profileId)
            }
            2 -> {
                val exception = first as Exception
                @Suppress("UNCHECKED_CAST")
                val errorExtraData = second as HashMap<String, Any?>
                // The error data is recorded under the fragment name before the error screen is
                // shown with the same map.
                putErrorFragment("USMP3TransferFragment", errorExtraData)
                (fragment as USMP3TransferFragment).viewModel.showErrorScreen(exception, errorExtraData)
            }
            3 -> {
                val deeplink = first as String
                val interactionScreen = second as InteractionScreen
                (fragment as USMP3TransferFragment).viewModel.showGenericModalFromInteractionScreen(deeplink, interactionScreen)
            }
            else -> {
                // Same work as type 1 but on the UD fragment, so for example type 4 or -1 lands
                // here.
                val deeplink = first as String
                val profileId = second as String
                (fragment as UDMP3TransferFragment).viewModel.navigateToDeeplinkWithMetaData(deeplink, profileId)
            }
        }
    }
}
