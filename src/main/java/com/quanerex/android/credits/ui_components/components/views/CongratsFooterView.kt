/*
 * Builds a vertical footer from an inflated layout holding a disclaimer text link, a separator and
 * a button container. Three properties drive it, and each setter pushes its value into those child
 * views. Property initializers and init blocks run in declaration order. The first init therefore
 * binds the layout before the child-view fields read it, and the last one sets a white background.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.CongratsFooterBinding
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.models.TextLinkModel
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

/**
 * Congrats footerView is a view to represent a footerView of one or more buttons represented graphically.
 *
 * @param context reference to the application context, to provide access to resources.
 * @param attrs Some optional setup attributes that will be delivered by xml.
 * @param defStyle An optional style resource that will arrive in a context's theme.
 */
class CongratsFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val bindingView by lazy {
        CongratsFooterBinding.bind(inflate(context, R.layout.congrats_footer, this))
    }

    init {
        orientation = VERTICAL
        CongratsFooterBinding.bind(bindingView.root)
    }

    private val disclaimerView = bindingView.congratsFooterDisclaimer
    private val separatorView = bindingView.congratsFooterSeparator
    private val buttonContainer = bindingView.congratsFooterButtonContainer

    var disclaimer: TextLinkModel? = null
        set(value) {
            field = value
            // Null hides the disclaimer but leaves its previous text and settings in place.
            val visibility = value?.let { View.VISIBLE } ?: View.GONE
            disclaimerView.visibility = visibility
            value?.let {
                // Missing fields fall back to an empty string, false, or whatever
                // TextAlignment.fromString returns for a null name.
                disclaimerView.setText(it.text ?: "")
                disclaimerView.setWithPadding(it.withPadding ?: false)
                disclaimerView.setTextLinkAlign(TextAlignment.fromString(it.align?.name))
                disclaimerView.setBackgroundColor(it.backgroundColor ?: "")
                disclaimerView.setEvent(it.event)
                disclaimerView.setLinkEvents(it.linkEvents)
            }
        }

    /**
     * Any assignment, even an empty string, makes the separator visible.
     */
    var separatorColor: String = ""
        set(value) {
            field = value
            ViewUtils.setBackgroundColorByName(separatorView, value)
            separatorView.visibility = View.VISIBLE
        }

    var buttons: List<AndesButton> = emptyList()
        set(value) {
            field = value
            value.also {
                // Each button gets an 8dp top margin and 0 on the other sides.
                val marginSmall = context.resources.getDimension(R.dimen.credits_ui_components_0dp).toInt()
                val marginMedium = context.resources.getDimension(R.dimen.credits_ui_components_8dp).toInt()
                buttonContainer.apply {
                    // Clearing first means a reassignment replaces the buttons instead of
                    // appending to them. Each button must not already have a parent, or addView
                    // throws.
                    removeAllViews()
                    it.forEach {
                        addView(it)
                    }
                    for (i in 0 until childCount) {
                        val button = getChildAt(i)
                        // The cast requires the container to give its children MarginLayoutParams,
                        // otherwise a ClassCastException is thrown.
                        val buttonLayout = button.layoutParams as ViewGroup.MarginLayoutParams
                        buttonLayout.setMargins(marginSmall, marginMedium, marginSmall, marginSmall)
                        button.requestLayout()
                    }
                }
            }
        }

    init {
        // Runs after the property initializers above, as the last step of construction.
        setBackgroundColor(ContextCompat.getColor(context, AndesR.color.andes_white))
    }
}
