/*
 * Builds a vertical card with a title, subtitle, description and one button, configured from XML
 * attributes at construction and through properties afterwards. The init block inflates the layout
 * into this view and stores the child views. It then reads the styleable attributes and passes
 * each one through its property setter. Each setter stores the value and immediately updates its
 * view, so the views must be assigned before any setter runs. The initial values in the
 * declarations set the fields without calling the setters.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.d
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.ComponentLayouts
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.databinding.SingleButtonCardBinding
import com.quanerex.android.credits.ui_components.components.utils.setButtonText
import com.quanerex.android.credits.ui_components.components.utils.setHtmlTextToAndes

class SingleButtonCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    internal lateinit var titleView: AndesTextView
    internal lateinit var subtitleView: AndesTextView
    internal lateinit var descriptionView: AndesTextView
    internal lateinit var buttonView: AndesButton

    var title: String = ""
        set(value) {
            field = value
            setHtmlTextToAndes(value, titleView)
        }

    var subtitle: String = ""
        set(value) {
            field = value
            setHtmlTextToAndes(value, subtitleView)
        }

    var description: String = ""
        set(value) {
            field = value
            setHtmlTextToAndes(value, descriptionView)
        }

    var buttonText: String? = ""
        set(value) {
            field = value
            setButtonText(value, buttonView)
        }

    var buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD
        set(value) {
            field = value
            buttonView.hierarchy = value
        }

    var buttonEnabled: Boolean = true
        set(value) {
            field = value
            buttonView.setEnabled(value)
        }

    internal var binding: SingleButtonCardBinding

    init {
        // Inflating with this as the root attaches the children here, so bind(this) can find them.
        LayoutInflater.from(context)
            .inflate(ComponentLayouts.credits_ui_components_single_button_card_layout, this)
        binding = SingleButtonCardBinding.bind(this)
        binding.run {
            try {
                binding.apply {
                    titleView = this.title
                    subtitleView = this.subtitle
                    descriptionView = this.description
                    buttonView = this.button
                }
            } catch (e: Exception) {
                // Leave the card unconfigured when its child views can't be bound
                return@run
            }
            // Inside binding.run, orientation and layoutParams resolve to this LinearLayout,
            // because the binding has no such members.
            orientation = VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val styledAttributes = context.obtainStyledAttributes(
                attrs,
                ComponentStyleables.SingleButtonCardView,
                defStyleAttr,
                0
            )

            // The explicit receiver is needed because inside binding.run a bare title would mean
            // the binding's title view. A missing attribute becomes an empty string.
            this@SingleButtonCardView.title = styledAttributes.getString(
                ComponentStyleables.SingleButtonCardView_SingleButtonCardViewTitle
            ) ?: ""
            this@SingleButtonCardView.subtitle = styledAttributes.getString(
                ComponentStyleables.SingleButtonCardView_SingleButtonCardViewSubtitle
            ) ?: ""
            this@SingleButtonCardView.description = styledAttributes.getString(
                ComponentStyleables.SingleButtonCardView_SingleButtonCardViewDescription
            ) ?: ""
            buttonText = styledAttributes.getString(
                ComponentStyleables.SingleButtonCardView_SingleButtonCardViewButtonText
            ) ?: ""
            buttonEnabled = styledAttributes.getBoolean(
                ComponentStyleables.SingleButtonCardView_SingleButtonCardViewButtonEnabled,
                true
            )
            // Maps the attribute's string value. For example, "101" gives QUIET, while a missing
            // attribute (null) or any unlisted value falls back to LOUD.
            buttonHierarchy = when(styledAttributes.getString(ComponentStyleables.SingleButtonCardView_SingleButtonCardViewButtonHierarchy)) {
                "100" -> AndesButtonHierarchy.LOUD
                "101" -> AndesButtonHierarchy.QUIET
                "102" -> AndesButtonHierarchy.TRANSPARENT
                else -> AndesButtonHierarchy.LOUD
            }

            // Recycled only after every attribute has been read, because the array must not be
            // used after this call.
            styledAttributes.recycle()

            // getDimension returns pixels, so the unit is PX to avoid scaling twice. This
            // overrides any title size set in the layout.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(d.andes_textview_body_font_size_m))
        }
    }

    /**
     * setOnClickListener replaces any earlier listener, so only the most recently passed event is
     * invoked.
     */
    fun setButtonEvent(event: () -> Unit) {
        buttonView.setOnClickListener { event() }
    }
}
