/*
 * Builds a card with a title, an optional subtitle and a button, set up from XML attributes at
 * construction or through its properties afterward. Each property setter keeps the raw value in
 * its backing field and pushes it to the matching child view, reached through lazy view lookups
 * over one lazily created binding. Construction first applies full-width layout params and a white
 * background, then forces inflation, then reads the XML attributes, where the title is required.
 * Button clicks are wired separately through setButtonEvent.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.i6
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.utils.EventClickListener
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml
import com.quanerex.android.credits.ui_components.components.databinding.ActionViewBinding
import com.quanerex.android.credits.ui_components.components.utils.setBackgroundColorByName

class ActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The first access inflates the layout and binds it, and init makes that access, so every
     * child view exists before any setter runs.
     */
    private val binding: ActionViewBinding by lazy {
        // The layout is inflated straight into this view and bound on it
        LayoutInflater.from(context).inflate(R.layout.credits_ui_components_action_view_layout, this)
        ActionViewBinding.bind(this)
    }

    private val titleView: AndesTextView by lazy {
        binding.actionViewTitle
    }

    private val subtitleView: AndesTextView by lazy {
        binding.actionViewSubtitle
    }

    private val buttonView: AndesButton by lazy {
        binding.actionViewButton
    }

    /**
     * The field keeps the raw string, while the view shows it after HTML conversion.
     */
    var title = ""
        set(value) {
            field = value
            titleView.text = value.getTextFromHtml(context)
        }

    var subtitle: String? = ""
        set(value) {
            field = value
            i6.y(value, subtitleView)
        }

    /**
     * Setting this replaces the white background applied during construction.
     */
    var backgroundColor = ""
        set(value) {
            field = value
            setBackgroundColorByName(value)
        }

    var buttonText: String? = ""
        set(value) {
            field = value
            i6.s(value, buttonView)
        }

    var buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.QUIET
        set(value) {
            field = value
            buttonView.hierarchy = value
        }

    var buttonEnabled: Boolean = true
        set(value) {
            field = value
            buttonView.isEnabled = value
        }

    /**
     * Takes the title out of accessibility and makes the subtitle focusable with this description,
     * so the description is read from the subtitle.
     */
    var accessibilityDescription = ""
        set(value) {
            field = value
            titleView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            subtitleView.run {
                isFocusable = true
                contentDescription = value
            }
        }

    /**
     * Each assignment installs a new delegate in place of the button's previous one.
     */
    var buttonAccessibilityDescription = ""
        set(value) {
            field = value
            buttonView.accessibilityDelegate = AccessibilityDescriptionDelegate(value)
        }

    init {
        buildConstraintAttributes()
        // This reads binding, which inflates the layout before the attribute setters below touch
        // the child views.
        ActionViewBinding.bind(binding.root)
        // Views created in code skip this block, so the setters are not run and the properties
        // keep their initial values.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActionView, defStyleAttr, 0)
            // A missing title attribute throws, which makes XML inflation fail.
            val titleAttribute = typedArray.getString(R.styleable.ActionView_actionViewTitle)
                ?: throw IllegalStateException("ActionViewTitle is mandatory to create ActionView.")
            title = titleAttribute
            buttonText = typedArray.getString(R.styleable.ActionView_actionViewButtonText)
            subtitle = typedArray.getString(R.styleable.ActionView_actionViewSubtitle)
            // The button stays enabled when the attribute is absent.
            buttonEnabled = typedArray.getBoolean(R.styleable.ActionView_actionViewButtonEnabled, true)
            typedArray.recycle()
        }
    }

    fun setButtonEvent(event: () -> Unit) {
        buttonView.setOnClickListener(EventClickListener(3, event))
    }

    private fun buildConstraintAttributes() {
        // Overwrites any earlier layout params with full width and content height.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(resources.getColor(R.color.andes_bg_color_white))
    }

    companion object {
        /**
         * Used as the default defStyleAttr, where 0 means no default style attribute.
         */
        const val DEFAULT_VALUE = 0
    }
}
