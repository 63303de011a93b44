/*
 * Creates the regulation block of the header: a horizontal row that fills its parent in both
 * directions, draws a shaped background and applies spacing margins during construction.
 */
package com.quanerex.android.amountscreen.presentation.section.header.mcoregulation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import com.quanerex.android.amountscreen.AmountScreenDimens
import com.quanerex.android.amountscreen.AmountScreenDrawables
import com.quanerex.android.ccapcommons.extensions.setMarginsOptional

internal class RegulationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Fails with ClassCastException for any context that is not an AppCompatActivity.
     */
    private val hostActivity = context as AppCompatActivity

    init {
        id = View.generateViewId()
        orientation = LinearLayout.HORIZONTAL
        background = AppCompatResources.getDrawable(hostActivity, AmountScreenDrawables.amount_screen_regulation_shape)
        layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // The same spacing resource is passed three times; which sides it fills is decided by
        // setMarginsOptional.
        setMarginsOptional(
            AmountScreenDimens.amount_screen_spacing_20,
            AmountScreenDimens.amount_screen_spacing_20,
            AmountScreenDimens.amount_screen_spacing_20,
        )
    }
}
