/*
 * Forwards clicks on the Pix input screen to ISPixInputViewModel, picking the action by the
 * eventType given at construction. Type 0 resolves the three country-change modal strings from
 * resources and starts the country-change flow; any other value launches the Pix input web flow.
 */
package com.quanerex.android.instore.scanner.ui.pixinput

import android.view.View
import com.quanerex.android.instore.StringResources

class PixInputClickListener(
    private val fragment: ISPixInputFragment,
    private val eventType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (eventType) {
            // Country change
            0 -> {
                with(ISPixInputFragment) {
                    // The strings are resolved through the fragment and handed over ready to
                    // display, so the view model never reads resources itself.
                    fragment.getViewModel().onCountryChangeClicked(
                        modalTitle = fragment.getString(StringResources.instore_pix_latam_modal_title),
                        changeButtonText = fragment.getString(StringResources.instore_pix_latam_modal_first_button),
                        keepButtonText = fragment.getString(StringResources.instore_pix_latam_modal_second_button)
                    )
                }
            }
            // Pix input
            else -> {
                with(ISPixInputFragment) {
                    fragment.getViewModel().onPixInputClicked()
                }
            }
        }
    }
}
