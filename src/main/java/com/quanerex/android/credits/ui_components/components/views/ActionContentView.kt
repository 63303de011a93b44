/*
 * Shows a block with an HTML title and subtitle above a row of two buttons, a primary one and a
 * secondary one, inside a vertical LinearLayout. Each public property's setter pushes its value
 * into the bound child views as soon as it is assigned. Assigning either button text makes the
 * button row visible and recalculates the width weights of both buttons. Click handlers, padding
 * and accessibility text are applied on demand. The init block forces the lazy binding to inflate,
 * so the children exist before any setter or method uses them.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.andesui.DimenResources
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.databinding.ActionContentBinding
import com.quanerex.android.credits.ui_components.components.utils.AccessibilityUtils
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

/**
 * Composite component summary content in a vertical layout
 */
class ActionContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated straight into this view, so its children become children of this
     * LinearLayout.
     */
    private val binding: ActionContentBinding by lazy { ActionContentBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * Resolved once to pixels at construction and used only by setWithPadding, where a parameter
     * of the same name shadows it.
     */
    private val padding = resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_24dp)

    var primaryButtonText: String? = null
        set(value) {
            field = value
            binding.actionContentPayButton.text = value
            // Runs after every text change, so the weights always reflect the current texts of
            // both buttons.
            updateButtonWeights()
        }

    var secondaryButtonText: String? = null
        set(value) {
            field = value
            binding.actionContentReceiptButton.text = value
            updateButtonWeights()
        }

    var title: String = ""
    set(value) {
        field = value
        // The raw string goes to ViewUtils as HTML rather than as plain text.
        ViewUtils.setHtmlTextToAndes(html = value, view = binding.actionContentTitle)
    }

    var subtitle: String = ""
    set(value) {
        field = value
        ViewUtils.setHtmlTextToAndes(html = value, view = binding.actionContentSubtitle)
    }

    var backgroundColor: String? = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(view = this, backgroundColor = value)
        }


    var primaryButtonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD
        set(value) {
            field = value
            binding.actionContentPayButton.setHierarchy(value)
        }

    var secondaryButtonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.QUIET
        set(value) {
            field = value
            binding.actionContentReceiptButton.setHierarchy(value)
        }

    var primaryButtonEnabled: Boolean = true
        set(value) {
            field = value
            binding.actionContentPayButton.isEnabled = value
        }

    var secondaryButtonEnabled: Boolean = true
        set(value) {
            field = value
            binding.actionContentReceiptButton.isEnabled = value
        }

    var accessibilityDescription: String = ""
        set(value) {
            field = value
            // Making the container focusable lets screen readers stop on it and read the
            // description.
            binding.contentContainer.isFocusable = true
            binding.contentContainer.contentDescription = value
        }

    var primaryAccessibilityButton: String = ""
        set(buttonValue) {
            field = buttonValue
            AccessibilityUtils.setupButtonAccessibility(buttonValue =  buttonValue, button = binding.actionContentPayButton)
        }

    var secondaryAccessibilityButton: String = ""
        set(buttonSecondary) {
            field = buttonSecondary
            AccessibilityUtils.setupButtonAccessibility(buttonValue = buttonSecondary, button = binding.actionContentReceiptButton)
        }

    private fun updateButtonWeights() {
        // The row is shown the first time either text is assigned, and nothing in this class hides
        // it again.
        if (binding.buttonContainer.visibility == GONE) {
            binding.buttonContainer.visibility = VISIBLE
        }
        val primaryButtonHasText = binding.actionContentPayButton.text != null
        val secondaryButtonHasText = binding.actionContentReceiptButton.text != null

        // With both texts set, both buttons get weight 1 and width 0 and share the space equally.
        // With only the primary text set, the secondary button gets weight 0 and width 0, and the
        // primary keeps its params. The third branch is the mirror case. With neither text set,
        // nothing changes.
        when {
            primaryButtonHasText && secondaryButtonHasText -> {
                setButtonWeight(binding.actionContentPayButton, 1f)
                setButtonWeight(binding.actionContentReceiptButton, 1f)
            }
            primaryButtonHasText -> setButtonWeight(binding.actionContentReceiptButton, 0f)
            secondaryButtonHasText -> setButtonWeight(binding.actionContentPayButton, 0f)
        }
    }

    private fun setButtonWeight(button: AndesButton, weight: Float) {
        // The cast assumes the button's parent is a LinearLayout; any other parent throws
        // ClassCastException.
        val params = button.layoutParams as LayoutParams
        params.weight = weight
        // Width 0 together with a weight lets LinearLayout divide the remaining space by weight
        // instead of measuring the content.
        params.width = 0
        button.layoutParams = params
    }

    /**
     * Replaces any earlier listener, so each button holds only the latest event.
     */
    fun setPrimaryButtonEvent(event: () -> Unit) {
        binding.actionContentPayButton.setOnClickListener {
            event()
        }
    }

    fun setSecondaryButtonEvent(event: () -> Unit) {
        binding.actionContentReceiptButton.setOnClickListener {
            event()
        }
    }

    fun setWithPadding(padding: Boolean) {
        // Applies the same padding to all four sides of the inflated root.
        if (padding) binding.root.setPadding(this.padding, this.padding, this.padding, this.padding)
        else binding.root.setPadding(0, 0, 0, 0)
    }


    init {
        ActionContentBinding.bind(binding.root)
        orientation = VERTICAL
        // getDimension already returns pixels, so COMPLEX_UNIT_PX applies that size without
        // scaling it a second time.
        binding.actionContentTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenResources.andes_textview_body_font_size_s))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
