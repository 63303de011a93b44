/*
 * Builds an offer card by inflating a layout into this ConstraintLayout and exposing its child
 * views through read-only properties. Callers configure the card through property setters and a
 * few functions that write to those views. Every view access goes through the lazily created
 * binding, and the init block forces that binding at construction. The two spacing setters each
 * also zero the margins of a neighbouring view, so the order in which they are set changes the
 * final layout.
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
import androidx.core.view.updateLayoutParams
import com.google.android.gms.internal.mlkit_vision_common.i6
import com.google.android.gms.internal.mlkit_vision_common.k6
import com.google.android.gms.internal.mlkit_vision_common.m6
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credits.ui_components.components.DimenResources
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.databinding.CreditsUiComponentsOfferCardBinding
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.models.SeparatorSizeFactory
import com.quanerex.android.credits.ui_components.components.utils.setBackgroundColorByName
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created from code or inflated from XML.
 */
class CardOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflates the offer card layout and attaches it to this view
    private val binding by lazy {
        // Inflating with attachToRoot false and then calling addView adds the card root as a child
        // exactly once, because the lazy block runs only on first access.
        LayoutInflater.from(context).inflate(LayoutResources.credits_ui_components_offer_card, this, false)
            .also {
                addView(it)
            }.let { CreditsUiComponentsOfferCardBinding.bind(it) }
    }

    /**
     * Each of these lazy wrappers forwards to a binding field, so the first access to any of them
     * triggers inflation if it has not happened yet.
     */
    private val amountView by lazy {
        binding.amount
    }

    private val buttonView by lazy {
        binding.button
    }

    private val imageView by lazy {
        binding.image
    }

    private val stateView by lazy {
        binding.state.root
    }

    private val stateIconView by lazy {
        binding.state.stateIcon
    }

    private val stateTextView by lazy {
        binding.state.stateText
    }

    private val subtitleView by lazy {
        binding.subtitle
    }

    private val titleView by lazy {
        binding.title
    }

    private val constraintLayoutView by lazy {
        binding.constraintLayout
    }

    private val sctack by lazy {
        binding.stack
    }

    val amount: TextView
        get() = amountView

    val button: AndesButton
        get() = buttonView

    val constraintLayout: ConstraintLayout
        get() = constraintLayoutView

    val image: AppCompatImageView
        get() = imageView

    val stack: LinearLayout
        get() = sctack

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

    // Write-only: the getter always returns null
    var amountSpacing: String?
        get() = null
        set(value) {
            // updateLayoutParams casts the current layout params to MarginLayoutParams and throws
            // if they are of another type.
            amount.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.setMargins(
                    0,
                    0,
                    0,
                    k6.d(SeparatorSizeFactory.fromString(value).value)
                )
            }
            // Clears every margin of the state view whenever amount spacing is applied.
            state.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.setMargins(0, 0, 0, 0)
            }
        }

    // Write-only: the getter always returns null
    var subtitleSpacing: String?
        get() = null
        set(value) {
            subtitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.setMargins(
                    0,
                    SeparatorSize.LARGE.value,
                    0,
                    k6.d(SeparatorSizeFactory.fromString(value).value)
                )
            }
            // Zeroes the amount margins. Setting subtitleSpacing after amountSpacing therefore
            // removes the amount bottom margin set earlier.
            amount.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                this.setMargins(0, 0, 0, 0)
            }
        }

    var accessibilityTitle: String = ""
        set(value) {
            field = value
            binding.title.apply {
                // Making the view focusable lets accessibility services stop on it and read the
                // description, even when the description is an empty string.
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
            m6.m(button, value)
        }

    var buttonText: String? = ""
        set(value) {
            field = value
            // Setting null is passed through unchanged alongside the button view.
            i6.s(value, buttonView)
        }

    /**
     * The LOUD default only initialises the backing field. The button's hierarchy is changed only
     * by an explicit assignment, and the same holds for buttonEnabled and backgroundColor.
     */
    var buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD
        set(value) {
            field = value
            buttonView.hierarchy = value
        }

    var buttonEnabled: Boolean = true
        set(value) {
            field = value
            buttonView.isEnabled = value
        }

    companion object {
        /**
         * Passing 0 as defStyleAttr means no default style attribute is applied.
         */
        const val DEFAULT_VALUE = 0
    }

    var backgroundColor: String = ""
        set(value) {
            field = value
            // The colour name is applied to this card view itself, not to an inner child.
            setBackgroundColorByName(value)
        }

    init {
        // Reading binding.root forces the lazy inflation during construction. The returned binding
        // is discarded.
        CreditsUiComponentsOfferCardBinding.bind(binding.root)
    }

    fun setButtonEvent(eventClick: (() -> Unit)?) {
        // A null handler does nothing, so any previously set click listener stays in place.
        eventClick?.let { event ->
            this.buttonView.setOnClickListener {
                event()
            }
        }
    }

    fun setImageResource(name: String) {
        imageView.loadDrawableByName(name)
    }

    fun setWithPadding(withPadding: Boolean) {
        with(resources) {
            // getDimension returns pixels as a float, and toInt truncates it, so 10.7 px becomes
            // 10. The same value is applied to all four sides of the card.
            val padding = getDimension(
                when (withPadding) {
                    true -> DimenResources.credits_ui_components_16dp
                    false -> DimenResources.credits_ui_components_0dp
                }
            ).toInt()
            setPadding(padding, padding, padding, padding)
        }
    }
}
