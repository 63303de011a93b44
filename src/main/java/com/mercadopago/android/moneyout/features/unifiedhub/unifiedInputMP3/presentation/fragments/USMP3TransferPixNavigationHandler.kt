/*
 * Implements a two-argument callback whose action is fixed by the integer type given at
 * construction. Each branch casts both arguments to the classes that type expects and calls one
 * method on the fragment's shared view model. Types 0 to 3 require a USMP3TransferPixFragment,
 * while any other type requires a UDMP3TransferPixFragment, which the Compose content passes with
 * type 4.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments

import androidx.fragment.app.Fragment
import com.mercadopago.android.moneyout.commons.extensions.putErrorFragment
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import java.util.HashMap

// Clase de navegación genérica que ejecuta diferentes acciones según el tipo proporcionado
class USMP3TransferPixNavigationHandler(val fragment: Fragment, val type: Int) : Function2<Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?) {
        when (type) {
            0 -> {
                // Type 0 accepts a null metadata string, since the second cast is nullable.
                val deeplink = first as String
                val metadata = second as String?
                (fragment as USMP3TransferPixFragment).sharedViewModel
                    .navigateToDeeplinkFromInputWithMetadata(deeplink, metadata)
            }
            // Type 1 casts profileId to non-null String, so a null second argument fails the cast.
            1 -> {
                val deeplink = first as String
                val profileId = second as String
                (fragment as USMP3TransferPixFragment).sharedViewModel
                    .navigateToDeeplinkWithMetaData(deeplink, profileId)
            }
            2 -> {
                val exception = first as Exception
                @Suppress("UNCHECKED_CAST")
                val errorExtraData = second as HashMap<String, Any>
                // The error is recorded under this fragment's name before the error screen is
                // shown with the same extra data.
                putErrorFragment("USMP3TransferPixFragment", errorExtraData)
                (fragment as USMP3TransferPixFragment).sharedViewModel.showErrorScreen(exception, errorExtraData)
            }
            // Type 3 expects an InteractionScreen as the second argument.
            3 -> {
                val deeplink = first as String
                val interactionScreen = second as InteractionScreen
                (fragment as USMP3TransferPixFragment).sharedViewModel
                    .navigateToDeeplinkFromInputWithInteractionScreen(deeplink, interactionScreen)
            }
            else -> {
                // This branch makes the same call as type 1, but on a UDMP3TransferPixFragment.
                val deeplink = first as String
                val profileId = second as String
                (fragment as UDMP3TransferPixFragment).sharedViewModel
                    .navigateToDeeplinkWithMetaData(deeplink, profileId)
            }
        }
    }
}
