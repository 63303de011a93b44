/*
 * Renders a card-style button from a CardButtonItem and forwards its clicks to a
 * CardButtonListener. The constructor inflates the layout and applies the base radius, elevation,
 * white background and accessibility delegate. render then fills in the title, reveals the
 * optional label, images, description and badge, and chooses between the disabled look and an
 * active click handler. setListener must be called before the first click, because the click
 * handler reads the lateinit listener at click time. The view implements CardButtonContract, which
 * exposes setLoading, setOnClickListener and setAccessibilityDescription, and hands itself to a
 * CardButtonPresenter.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.card_button

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button.CardButtonItem
import com.quanerex.android.one_experience.bifurcator.domain.items.card_button.CardButtonOnClick
import com.quanerex.android.one_experience.bifurcator.ui.items.card_button.listener.CardButtonListener
import com.quanerex.android.one_experience.commons.domain.entity.Tracking
import com.quanerex.android.one_experience.commons.extensions.applyTextStyle
import com.quanerex.android.one_experience.commons.extensions.fadeIn
import com.quanerex.android.one_experience.commons.extensions.fadeOut
import com.quanerex.android.one_experience.commons.extensions.makeVisible
import com.quanerex.android.one_experience.commons.utils.AccessibilityDelegate
import com.quanerex.android.one_experience.commons.utils.DebouncedClickListener
import com.quanerex.android.one_experience.one_experience.R
import com.quanerex.android.one_experience.one_experience.databinding.OneExperienceBifurcatorCardButtonViewBinding
import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
internal class CardButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), CardButtonContract {

    /**
     * Declared above the init block so the binding exists when bindLayout runs, since Kotlin runs
     * property initializers and init blocks in declaration order; attachToRoot true adds the
     * inflated layout as a child of this card.
     */
    private val binding = OneExperienceBifurcatorCardButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read only when the card is clicked, so it may be set after render but must be set before any
     * click, or the access throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: CardButtonListener

    /**
     * The presenter receives this view as its CardButtonContract.
     */
    private val presenter = CardButtonPresenter(this)

    init {
        bindLayout()
    }

    override fun setAccessibilityDescription(description: String) {
        binding.root.contentDescription = description
    }

    /**
     * Optional parts are only ever made visible, never hidden here, so their initial visibility
     * comes from the layout.
     */
    fun render(model: CardButtonItem) {
        binding.oneExperienceBifurcatorCardButtonTitle.applyTextStyle(model.title.text, model.title.style)
        model.rightLabel?.let { rightLabel ->
            binding.oneExperienceBifurcatorCardButtonRightLabel.apply {
                applyTextStyle(rightLabel.text, rightLabel.style)
                makeVisible()
            }
        }
        // Copied to a local so the smart cast to non-null holds inside the branch.
        val leftImage = model.leftImage
        if (leftImage != null) {
            binding.oneExperienceBifurcatorCardButtonLeftImage.apply {
                canvasLoadImage(leftImage.url)
                makeVisible()
            }
        } else {
            // Without a left image the right image is no longer pinned to the bottom
            ConstraintSet().apply {
                clone(binding.oneExperienceBifurcatorCardButtonContainer)
                // Only the right image's bottom constraint is removed, and the edited set is
                // applied back to the same container.
                clear(binding.oneExperienceBifurcatorCardButtonRightImage.id, ConstraintSet.BOTTOM)
                applyTo(binding.oneExperienceBifurcatorCardButtonContainer)
            }
        }
        model.description?.let { description ->
            binding.oneExperienceBifurcatorCardButtonDescription.apply {
                applyTextStyle(description.text, description.style)
                makeVisible()
            }
        }
        model.badge?.let { badge ->
            binding.oneExperienceBifurcatorCardButtonBadge.apply {
                text = badge.text
                // Each pill property is set only when the style provides it; otherwise the badge
                // keeps its current value.
                badge.style.type?.let { pillType = it }
                badge.style.hierarchy?.let { pillHierarchy = it }
                badge.style.size?.let { pillSize = it }
                makeVisible()
            }
        }
        // Comparing with true treats both false and null as enabled.
        if (model.disabled == true) {
            // Disabled cards are dimmed, desaturated and get no click handling
            cardElevation = 0F
            alpha = 0.5F
            // Clearing foreground removes the card's foreground drawable.
            foreground = null
            // A saturation of 0.1 keeps a tenth of the original colour, so the left image looks
            // nearly grey.
            val matrix = ColorMatrix().apply { setSaturation(0.1F) }
            binding.oneExperienceBifurcatorCardButtonLeftImage.colorFilter = ColorMatrixColorFilter(matrix)
            val disabledColor = AndesTextViewColor.c
            binding.oneExperienceBifurcatorCardButtonTitle.setTextColor(disabledColor)
            binding.oneExperienceBifurcatorCardButtonDescription.setTextColor(disabledColor)
        } else {
            // Only enabled cards load the right image and get a click handler, so a disabled card
            // never calls the listener.
            model.rightImage?.let { rightImage ->
                binding.oneExperienceBifurcatorCardButtonRightImage.apply {
                    canvasLoadImage(rightImage.url)
                    makeVisible()
                }
            }
            // With no onClick, the card gets no click handler at all.
            model.onClick?.let { setOnClickListener(it, model.tracking) }
        }
        // Runs after the enabled/disabled branch, so a bordered card ends with zero elevation in
        // both cases and its background replaced by the border drawable.
        if (model.style?.hasBorder == true) {
            background = ContextCompat.getDrawable(context, R.drawable.one_experience_card_button_border)
            cardElevation = 0F
        }
        model.accessibilityDescription?.let { setAccessibilityDescription(it) }
        // Every call to render registers a new CardButtonLayoutListener on the root's view tree
        // observer.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(CardButtonLayoutListener(this))
    }

    fun setListener(listener: CardButtonListener) {
        this.listener = listener
    }

    /**
     * Cross-fades the loading indicator and the right image: while loading, the indicator shows
     * and the image hides, and the reverse otherwise.
     */
    override fun setLoading(isLoading: Boolean) {
        binding.apply {
            if (isLoading) {
                oneExperienceBifurcatorCardButtonLoading.fadeIn()
                oneExperienceBifurcatorCardButtonRightImage.fadeOut()
            } else {
                oneExperienceBifurcatorCardButtonLoading.fadeOut()
                oneExperienceBifurcatorCardButtonRightImage.fadeIn()
            }
        }
    }

    /**
     * Marks the card clickable and focusable, but attaches the handler to the inner selectable
     * area, wrapped in a DebouncedClickListener. The onClick and tracking are captured here and
     * passed to the listener at click time.
     */
    override fun setOnClickListener(cardButtonOnClick: CardButtonOnClick, tracking: Tracking?) {
        isClickable = true
        isFocusable = true
        binding.oneExperienceBifurcatorCardButtonSelectableArea.setOnClickListener(
            DebouncedClickListener(
                doClick = { listener.onCardButtonClick(cardButtonOnClick, tracking) }
            )
        )
    }

    private fun bindLayout() {
        // The same dimension serves as both corner radius and elevation; disabled and bordered
        // cards later reset elevation to zero.
        with(resources.getDimension(com.quanerex.android.ui.R.dimen.ui_075m)) {
            this@CardButtonView.radius = this
            this@CardButtonView.cardElevation = this
        }
        setCardBackgroundColor(Color.WHITE)
        // The delegate goes on the binding root, the same view whose content description
        // setAccessibilityDescription changes.
        ViewCompat.setAccessibilityDelegate(binding.root, AccessibilityDelegate())
    }

    companion object
}
