/*
 * Shows a text and one action button built at runtime from an EventButtonModel, with optional
 * uniform padding and a background color read from XML attributes. The layout is inflated lazily,
 * but init touches binding.root, so inflation happens during construction. Assigning button
 * creates a fresh AndesButton and appends it to buttonContainer. setButtonState clears that
 * container first and then reassigns a copy of the model, which changes the enabled state without
 * stacking buttons.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.databinding.ButtonRowLayoutBinding
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.utils.AccessibilityUtils
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

/**
 * ButtonRowView represent a container for row displaying a text and a button.
 */
class ButtonRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_BUTTON_INDEX
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ButtonRowLayoutBinding by lazy {
        ButtonRowLayoutBinding.inflate(LayoutInflater.from(context), this)
    }

    val text: TextView  by lazy {
        binding.text
    }

    private val buttonContainer: RelativeLayout by lazy {
        binding.buttonContainer
    }

    /**
     * The initial model does not pass through the setter, so no button exists until the first
     * assignment. Each assignment adds a button and removes none of the earlier ones.
     */
    var button: EventButtonModel = EventButtonModel(
        "",
        "",
        {},
        true,
        AndesButtonSize.SMALL.toString()
    )
        set(value) {
            field = value
            buttonContainer.addView(
                AndesButton(context).apply {
                    text = value.text
                    hierarchy = AndesButtonHierarchy.fromString(value.hierarchy)
                    setOnClickListener { value.event() }
                    // The size is applied only when the model carries one; accessibility below
                    // follows the same rule with its own data.
                    value.size?.let {
                        u.v(AndesButtonSize.Companion, it, this)
                    }
                    value.accessibilityData?.let {
                        AccessibilityUtils.setAccessibility(
                            AccessibilityUtils.buildAccessibility(it, context),
                            this
                        )
                    }
                    isEnabled = value.isEnabled
                }
            )
        }

    var backgroundColor: String = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(this, value)
        }

    fun setButtonState(state: Boolean) {
        // This clears the container without requesting a layout pass; the addView in the button
        // setter then requests one.
        buttonContainer.removeAllViewsInLayout()
        // Copies the current model with only the enabled flag changed, and the assignment runs the
        // setter that builds the new button.
        button = EventButtonModel(
            button.text,
            button.hierarchy,
            button.event,
            state,
            button.size,
            button.buttonProgress
        )
    }

    init {
        // Reading binding.root forces the lazy inflation here; the result of bind is not kept.
        ButtonRowLayoutBinding.bind(binding.root)
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        context.obtainStyledAttributes(
            attrs,
            ComponentStyleables.ButtonRowView,
            defStyleAttr,
            0
        ).apply {
            val isWithPadding = getBoolean(
                ComponentStyleables.ButtonRowView_ButtonRowView_isWithPadding, false
            )
            // When isWithPadding is true, the 20dp dimension is used on all four sides, otherwise
            // 0dp. toInt truncates the pixel value, so 52.5 becomes 52.
            val padding = if (isWithPadding) {
                resources.getDimension(ComponentDimenIds.credits_ui_components_20dp)
            } else {
                resources.getDimension(ComponentDimenIds.credits_ui_components_0dp)
            }.toInt()

            setPadding(padding, padding, padding, padding)
            // A missing backgroundColor attribute gives null, which becomes an empty string that
            // is still passed to the setter.
            this@ButtonRowView.backgroundColor =
                getString(ComponentStyleables.ButtonRowView_ButtonRowView_backgroundColor).orEmpty()

            // This must come after the last read from the TypedArray.
            recycle()
        }
    }

    /**
     * Uses the same padding rule as init, so padding can be changed from code after construction.
     */
    fun setWithPadding(state: Boolean) {
        val padding = if (state) {
            resources.getDimension(ComponentDimenIds.credits_ui_components_20dp)
        } else {
            resources.getDimension(ComponentDimenIds.credits_ui_components_0dp)
        }.toInt()
        setPadding(padding, padding, padding, padding)
    }

    companion object {
        const val DEFAULT_BUTTON_INDEX = 0
    }
}
