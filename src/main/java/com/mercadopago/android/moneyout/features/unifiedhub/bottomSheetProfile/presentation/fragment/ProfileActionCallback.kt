/*
 * Routes values from the bottom-sheet profile fragment to one handler chosen by an integer id:
 * deeplink navigation through the shared dashboard view model, an error snackbar on the fragment's
 * compose view, a system share chooser for plain text, or a track sent to the view model. Handlers
 * read and overwrite the fragment's own fields, such as its stored snackbar.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment

import android.content.Intent
import com.mercadopago.android.moneyout.commons.utils.buildSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.TransferSharedDashboardViewModel

class ProfileActionCallback(
    private val fragment: BottomSheetProfileFragment,
    private val actionId: Int
) : Function1<Any?, Unit> {

    private fun onError(message: String) {
        val snackbar = fragment.tertiarySnackbar
        snackbar?.let { snack ->
            snack.l()
        }

        // When composeView is null, the stored snackbar field becomes null and no new snackbar is
        // built or shown.
        fragment.tertiarySnackbar = fragment.composeView?.let { view ->
            buildSnackbar(
                view,
                message,
                AndesSnackbarType.ERROR,
                AndesSnackbarDuration.NORMAL,
                null
            )
        }
        fragment.tertiarySnackbar?.let { it ->
            it.n()
        }
    }

    private fun onDeeplink(deeplink: String?) {
        deeplink?.let {
            (fragment.sharedViewModelLazy.value as TransferSharedDashboardViewModel).navigateToDeeplink(it)
        }
    }

    private fun onShare(link: String?) {
        link?.let {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, link)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, null)
            fragment.startActivity(shareIntent)
        }
    }

    // actionId selects which fragment callback this instance serves
    override fun invoke(p1: Any?) {
        // Any id other than 0 to 3 treats the payload as a Track.
        when(actionId){
            // Ids 0 and 1 cast to non-null String, so a null payload throws; ids 2 and 3 accept
            // null, which their handlers ignore.
            0 -> onDeeplink(p1 as String)
            1 -> onError(p1 as String)
            2 -> onShare(p1 as String?)
            3 -> onDeeplink(p1 as String?)
            else -> (fragment.sharedViewModelLazy.value as TransferSharedDashboardViewModel).sendTrack(track = p1 as Track)
        }
    }

}
