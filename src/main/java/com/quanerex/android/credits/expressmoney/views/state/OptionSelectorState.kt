/*
 * Holds the screen state that tells a view to draw an option selector from a title and options.
 */
package com.quanerex.android.credits.expressmoney.views.state

import com.quanerex.android.credits.expressmoney.model.entities.Option

sealed class OptionSelectorState {
    class DrawOptionSelector(
        val title: String,
        val options: List<Option>
    ) :
        OptionSelectorState()

}
