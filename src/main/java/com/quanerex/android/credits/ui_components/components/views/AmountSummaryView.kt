/*
 * Wraps an offer card layout in a ConstraintLayout and exposes its child views along with settable
 * attributes that push each new value straight to the matching child. The layout is inflated
 * lazily into this view, and the init block forces that inflation during construction, so every
 * child accessor is ready afterwards. The text, button, background and accessibility setters keep
 * a backing field and update the view at once, while setButtonEvent, setImageResource and
 * setWithPadding act only on views. The two spacing properties are write-only, and subtitleSpacing
 * clears the amount margin that amountSpacing sets.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.databinding.OfferCardBinding
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.utils.AccessibilityUtils
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

class AmountSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout as a child of this view; the lazy
     * delegate defers that to first access, which the init block triggers.
     */
    private val binding by lazy { OfferCardBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Each child reference is resolved once from the binding and cached; the public getters below
     * just return these.
     */
    private val amountView by lazy { binding.amount }
    private val buttonView by lazy { binding.button }
    private val imageView by lazy { binding.image }
    private val stateView by lazy { binding.state.root }
    private val stateIconView by lazy { binding.state.stateIcon }
    private val stateTextView by lazy { binding.state.stateText }
    private val subtitleView by lazy { binding.subtitle }
    private val titleView by lazy { binding.title }
    private val constraintLayoutView by lazy { binding.constraintLayout }
    private val stackView by lazy { binding.stack }

    val amount: TextView
        get() = amountView

    val button: AndesButton
        get() = buttonView

    val constraintLayout: ConstraintLayout
        get() = constraintLayoutView

    val image: AppCompatImageView
        get() = imageView

    val stack: LinearLayout
        get() = stackView

    val state: ConstraintLayout
        get() = stateView

    val stateIcon: AndesBadgeIconPill
        get() = stateIconView

    val stateText: TextView
        get() = stateTextView

    val subtitle: TextView
        get() = subtitleView

    val title: TextView
        get() = titleView

    // Attributes -----------------------------------------------------------------------------
    var buttonText: String? = ""
        set(value) {
            // The value is stored first so reading buttonText returns what was last set, then
            // ViewUtils applies it to the button; the initial empty value never reaches the view,
            // because Kotlin does not run custom setters for property initializers.
            field = value
            ViewUtils.setButtonText(value, buttonView)
        }

    var buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD
        set(value) {
            field = value
            // The LOUD default lives only in the field; the button keeps its own hierarchy until
            // this setter runs.
            buttonView.hierarchy = value
        }

    var buttonEnabled: Boolean = true
        set(value) {
            field = value
            buttonView.isEnabled = value
        }

    var backgroundColor: String = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(this, value)
        }

    var accessibilityTitle: String = ""
        set(value) {
            field = value
            // Making the title focusable lets accessibility services stop on it and announce
            // contentDescription; subtitle and amount below follow the same pattern.
            binding.title.apply {
                isFocusable = true
                contentDescription = value
            }
        }

    var accessibilitySubtitle: String = ""
        set(value) {
            field = value
            binding.subtitle.apply {
                isFocusable = true
                contentDescription = value
            }
        }

    var accessibilityAmount: String = ""
        set(value) {
            field = value
            binding.amount.apply {
                isFocusable = true
                contentDescription = value
            }
        }

    var accessibilityButton: String = ""
        set(value) {
            field = value
            // Unlike the three setters above, focusability is not touched here; only the
            // description is handed to AccessibilityUtils.
            AccessibilityUtils.setContentDescription(value, button)
        }

    init {
        // Touching binding here runs the lazy inflation during construction; the returned binding
        // is discarded, so only that side effect matters.
        OfferCardBinding.bind(binding.root)
    }

    fun setButtonEvent(buttonEvent: (() -> Unit)?) {
        // A null event leaves any listener from an earlier call in place rather than clearing it.
        if (buttonEvent != null) {
            buttonView.setOnClickListener {
                buttonEvent()
            }
        }
    }

    fun setImageResource(name: String) {
        ViewUtils.loadDrawableByName(imageView, name)
    }

    fun setWithPadding(withPadding: Boolean) {
        // getDimension returns density-scaled pixels as a Float, and toInt truncates; the same
        // value goes on all four sides, e.g. 16dp at density 2.0 gives 32 pixels on each edge.
        val padding = if (withPadding) {
            resources.getDimension(ComponentDimenIds.credits_ui_components_16dp).toInt()
        } else {
            resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt()
        }
        setPadding(padding, padding, padding, padding)
    }

    /**
     * The getter always returns null. Setting it parses the value with SeparatorSize.parse, passes
     * that size through E.d to get the amount's bottom margin, and zeroes every margin of the
     * state view.
     */
    var amountSpacing: String?
        get() { return null }
        set(value) {
            val amountLayoutParams = amount.layoutParams as ViewGroup.MarginLayoutParams
            amountLayoutParams.setMargins(
                0,
                0,
                0,
                com.google.android.gms.internal.mlkit_vision_common.E.d(SeparatorSize.parse(value).value)
            )
            // Reassigning layoutParams makes the view request a new layout, which editing the
            // params object alone does not do.
            amount.layoutParams = amountLayoutParams

            val stateLayoutParams = state.layoutParams as ViewGroup.MarginLayoutParams
            stateLayoutParams.setMargins(
                0,
                0,
                0,
                0
            )
            state.layoutParams = stateLayoutParams
        }

    /**
     * Also always reads as null. It gives the subtitle a fixed LARGE top margin and a bottom
     * margin from the parsed value, then zeroes the amount's margins, undoing any bottom margin
     * from amountSpacing, so assign subtitleSpacing first when both are used.
     */
    var subtitleSpacing: String?
        get() { return null }
        set(value) {
            val subtitleLayoutParams = subtitle.layoutParams as ViewGroup.MarginLayoutParams
            subtitleLayoutParams.setMargins(
                0,
                SeparatorSize.LARGE.value,
                0,
                com.google.android.gms.internal.mlkit_vision_common.E.d(SeparatorSize.parse(value).value)
            )
            subtitle.layoutParams = subtitleLayoutParams

            val amountLayoutParams = amount.layoutParams as ViewGroup.MarginLayoutParams
            amountLayoutParams.setMargins(
                0,
                0,
                0,
                0
            )
            amount.layoutParams = amountLayoutParams
        }

    companion object {
        /**
         * Passed as defStyleAttr when the caller gives none, meaning no default style attribute.
         */
        const val DEFAULT_VALUE = 0
    }
}
