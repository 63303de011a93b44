/*
 * Handles clicks on the buttons of an OptionRanked item. The order of the constructor arguments
 * fixes the mode: fragment-first handles the primary button, ranked-first the secondary. A primary
 * click posts the primary button's value to the main view model. A secondary click posts its
 * value, unless the secondary button carries a popUp; in that case a RemedyDialog is prepared with
 * the popUp in its arguments.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.view.View
import com.quanerex.android.discounts.payers.home.view.items.mainslider.CallbackDispatcher
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.VariantHandler
import com.quanerex.android.remedy.core.dialogs.RemedyDialog
import com.quanerex.android.remedy.dtos.OptionRanked

internal class OptionRankedClickListener : View.OnClickListener {
    private val mode: Int
    private val fragment: OptionRankedFragment
    private val ranked: OptionRanked

    /**
     * Fragment-first order selects mode 0, the primary-button path.
     */
    constructor(fragment: OptionRankedFragment, ranked: OptionRanked) {
        mode = 0
        this.fragment = fragment
        this.ranked = ranked
    }

    /**
     * Ranked-first order selects mode 1, the secondary-button path.
     */
    constructor(ranked: OptionRanked, fragment: OptionRankedFragment) {
        mode = 1
        this.ranked = ranked
        this.fragment = fragment
    }

    override fun onClick(v: View) {
        when(mode) {
            0 -> {
                // The `!!` throws when `primaryButton` or its `value` is null.
                fragment.mainViewModel.postValue(ranked.primaryButton?.value!!)
            }

            else -> {

                if (ranked.secondaryButton?.popUp == null) {
                    // Also throws when the secondary button or its value is null.
                    fragment.mainViewModel.postValue(ranked.secondaryButton?.value!!)
                } else {
                    val popUp = ranked.secondaryButton?.popUp
                    val dialogBuilder = RemedyDialog.Builder()
                    val arguments = dialogBuilder.bundle
                    // The popUp is stored under the "popup" key in the bundle taken from a
                    // RemedyDialog.Builder.
                    arguments.putParcelable("popup", popUp!!)
                    // Both listeners are assigned on RemedyDialog itself, not on the instance
                    // created below.
                    RemedyDialog.primaryListener = CallbackDispatcher(fragment, popUp, 20)
                    RemedyDialog.secondaryListener = VariantHandler(8)
                    RemedyDialog().arguments = arguments
                }
            }
        }
    }


}
