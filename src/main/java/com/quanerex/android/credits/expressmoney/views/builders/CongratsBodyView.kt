/*
 * Hosts a congrats-screen body made of an information view and a divider that can be hidden. The
 * init block inflates the layout into this view, and the lazy lookups find the children only on
 * first use, after that inflation. Callers fill the content through informationBody and toggle the
 * divider with showDivider.
 */
package com.quanerex.android.credits.expressmoney.views.builders

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.credits.expressmoney.R
import com.quanerex.android.credits.ui_components.components.views.InformationView

/**
 * A [ConstraintLayout] that is used as a body for the Congrats Screen.
 *
 */
class CongratsBodyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Lazy, so the lookup runs after init has inflated the layout, not during field
     * initialisation.
     */
    private val informationView: InformationView by lazy { findViewById<InformationView>(R.id.information_view) }
    private val dividerView: View by lazy { findViewById<View>(R.id.divider_view) }

    var showDivider: Boolean = false
        set(value) {
            field = value
            // Setting false uses GONE, so the divider also gives up its layout space.
            dividerView.visibility = if (value) VISIBLE else GONE
        }

    init {
        // Full width, height wraps the inflated content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        View.inflate(context, R.layout.express_money_generic_congrats_body_layout, this)
    }

    val informationBody: InformationView get() = informationView

    companion object {
        /**
         * Holds 0, the same value as View.VISIBLE, so the divider shows whichever constant the
         * setter resolves to.
         */
        internal const val VISIBLE = 0
    }
}
