/*
 * Hosts a two-sided virtual card with copy and flip buttons, using a CardFlipAnimator to track
 * which side shows and whether a flip is running. A flip click swaps the sides with rotation and
 * elevation animators. When the animator reports the flip finished, setupCardsAndButtons resets
 * visibility and the copy button's enabled state. A copy click puts the front's raw card number on
 * the clipboard. Each click then fires its button model's event.
 */
package com.quanerex.android.creditcard.virtualcard.components.view

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.creditcard.virtualcard.R
import com.quanerex.android.creditcard.virtualcard.components.animation.CardFlipAnimator
import com.quanerex.android.creditcard.virtualcard.components.animation.CardFlipListener
import com.quanerex.android.creditcard.virtualcard.databinding.VirtualCardViewBinding
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel

class VirtualCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Valid only after the init block inflates the layout into this view, since bind looks up the
     * children that inflation adds.
     */
    private val binding by lazy { VirtualCardViewBinding.bind(this) }
    private val cardFlipAnimator by lazy { CardFlipAnimator(context, this) }

    val cardFrontView: CardFrontView
        get() = binding.cardFrontView

    val cardBackView: CardBackView
        get() = binding.cardBackView

    var copyButton: EventButtonModel? = null
        set(value) {
            value?.let {
                binding.copyButton.text = it.text
                binding.copyButton.hierarchy = AndesButtonHierarchy.Companion.a(it.hierarchy)
                binding.copyButton.isEnabled = it.isEnabled
            }
            field = value
        }

    var flipButton: EventButtonModel? = null
        set(value) {
            value?.let {
                binding.flipButton.text = it.text
                binding.flipButton.hierarchy = AndesButtonHierarchy.Companion.a(it.hierarchy)
                binding.flipButton.isEnabled = it.isEnabled
            }
            field = value
        }

    private val panClip: ClipData
        get() = ClipData.newPlainText(CLIPBOARD_PAN_LABEL, cardFrontView.pan.value)

    init {
        View.inflate(context, R.layout.credit_card_virtual_card_view_layout, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Lets the card views draw outside this layout's bounds, such as while rotating or casting
        // shadows.
        clipChildren = false
        clipToPadding = false
        setupCardsAndButtons()
        binding.copyButton.setOnClickListener { copyPan() }
        binding.flipButton.setOnClickListener { flip() }
        // Set as the finish callback so each completed flip re-syncs visibility and the copy
        // button with the side now showing.
        cardFlipAnimator.onFlipFinished = ::setupCardsAndButtons
    }

    /**
     * Example: with the back showing and copyButton enabled, isEnabled (true) differs from isFront
     * (false), so a copy with isEnabled false is assigned and the setter disables the widget. When
     * the two already match, nothing is reassigned. INVISIBLE keeps the hidden card's layout
     * space.
     */
    private fun setupCardsAndButtons() {
        val isFront = cardFlipAnimator.isFrontShowing
        cardFrontView.visibility = if (isFront) VISIBLE else INVISIBLE
        cardBackView.visibility = if (!cardFlipAnimator.isFrontShowing) VISIBLE else INVISIBLE
        // The copy button is only enabled while the front of the card is showing
        copyButton?.takeIf { it.isEnabled != isFront }?.let {
            copyButton = it.copy(isEnabled = isFront)
        }
    }

    private fun flip(): Unit = with(cardFlipAnimator) {
        // Clicks during a running flip start nothing new.
        if (!isFlipping) {
            isFlipping = true

            val flipInView: CardView
            val flipInElevation: Float
            val flipOutView: CardView
            val flipOutElevation: Float

            if (isFrontShowing) {
                flipInView = backCard
                flipInElevation = backElevation
                flipOutView = frontCard
                flipOutElevation = frontElevation
            } else {
                flipInView = frontCard
                flipInElevation = frontElevation
                flipOutView = backCard
                flipOutElevation = backElevation
            }

            // The incoming card starts flat so it casts no shadow while rotating in; the outgoing
            // card starts at its full elevation.
            flipInView.visibility = VISIBLE
            flipInView.cardElevation = 0f
            flipOutView.cardElevation = flipOutElevation

            val flipOutAnimator = AnimatorInflater.loadAnimator(context, CardFlipAnimator.flipOutAnimRes).apply {
                setTarget(flipOutView)
            }

            val flipInAnimator = AnimatorInflater.loadAnimator(context, CardFlipAnimator.flipInAnimRes).apply {
                setTarget(flipInView)

                addListener(CardFlipListener(this@with))
            }

            // Targets the outgoing card, dropping its elevation to zero with no delay. The next
            // animator raises the incoming card only after the flip duration plus offset.
            val flipInElevationAnimator = CardFlipAnimator.createElevationAnimator(
                view = flipOutView,
                startDelay = 0,
                from = flipOutElevation,
                to = 0f
            )

            val flipOutElevationAnimator = CardFlipAnimator.createElevationAnimator(
                view = flipInView,
                startDelay = context.resources.getInteger(CardFlipAnimator.flipDurationPlusOffsetRes),
                from = 0f,
                to = flipInElevation
            )

            // All four start in the same call; the timing between them comes from that start
            // delay, not list order.
            listOf(
                flipOutElevationAnimator,
                flipInAnimator,
                flipOutAnimator,
                flipInElevationAnimator
            ).forEach(Animator::start)
        }

        // Fires on every click, including clicks ignored because a flip was already running.
        flipButton?.event?.invoke()
    }

    private fun copyPan() {
        // If no clipboard service is returned, nothing is copied but the copy event still fires.
        ContextCompat.getSystemService(context, ClipboardManager::class.java)?.setPrimaryClip(panClip)
        copyButton?.event?.invoke()
    }

    private companion object {
        const val DEFAULT_VALUE = 0
        const val CLIPBOARD_PAN_LABEL = "CLIPBOARD_PAN_LABEL"
    }
}
