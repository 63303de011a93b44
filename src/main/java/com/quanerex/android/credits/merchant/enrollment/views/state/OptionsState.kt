/*
 * Options state holds either plain strings or AvailableOptions items, so consumers branch on the
 * subtype to handle them.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

import com.quanerex.android.credits.merchant.enrollment.utils.AvailableOptions

sealed class OptionsState {

    class StringOptionsState(
        val options: List<String>
    ) : OptionsState()

    class AvailableOptionsState(
        val optionsState: List<AvailableOptions>
    ) : OptionsState()
}
