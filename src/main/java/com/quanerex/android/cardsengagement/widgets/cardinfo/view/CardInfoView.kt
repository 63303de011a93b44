/*
 * Shows a card's details in an inflated layout and switches between a pause and a resume Lottie
 * animation and a blurred overlay as a status string changes. bindCard writes the texts and the
 * copy button, then hands off to updateState, which can also be called alone when only the status
 * changes. updateState sets the shared fields jsonName, endAnimationVisibility, blurCard and
 * progress, which loadAnimation and blur then read, so those fields must be set before either
 * runs. Taps on the copy button and on the animation go to the listener given to setListener.
 */
package com.quanerex.android.cardsengagement.widgets.cardinfo.view

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.quanerex.android.cardsengagement.commons.BlurringEffect
import com.quanerex.android.cardsengagement.widgets.cardinfo.R
import com.quanerex.android.cardsengagement.widgets.cardinfo.R.id
import com.quanerex.android.cardsengagement.widgets.cardinfo.R.layout
import com.quanerex.android.cardsengagement.widgets.cardinfo.model.CardInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This View is used to display card info
 */
class CardInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    //region properties
    var currentState: String? = CARD_STATUS_UNFREEZE
    /**
     * These three are set only when the status differs from currentState and are kept between
     * calls, so a repeated status reuses the last values.
     */
    var jsonName: String? = null
    var endAnimationVisibility: Int = View.GONE
    var blurCard: Boolean? = null
    /**
     * Set to 1f for a jump from unfreeze straight to freeze; loadAnimation then shows that frame
     * instead of playing and clears this back to null.
     */
    var progress: Float? = null
    private var listener: CardInfoListener? = null
    //endregion

    //region initialization
    init {
        inflate(context, layout.cards_engagement_card_info_layout, this)
    }

    //endregion

    fun setListener(l: CardInfoListener) {
        listener = l
    }

    //region data binding
    /**
     * Binding method passing the info to display
     */
    fun bindCard(data: CardInfo, blurringEffect: BlurringEffect) {
        // Each text is written only when its field is non-null, so a null field keeps the text
        // already in the layout.
        data.numberTitle?.let { (findViewById(id.cardNumberTitle) as TextView).text = it }
        data.numberValue?.let { (findViewById(id.cardNumberValue) as TextView).text = it }
        data.nameTitle?.let { (findViewById(id.cardNameTitle) as TextView).text = it }
        data.nameValue?.let { (findViewById(id.cardNameValue) as TextView).text = it }
        data.expDateTitle?.let { (findViewById(id.cardExpDateTitle) as TextView).text = it }
        data.expDateValue?.let { (findViewById(id.cardExpDateValue) as TextView).text = it }
        data.secCodeTitle?.let { (findViewById(id.cardSecCodeTitle) as TextView).text = it }
        data.secCodeValue?.let { (findViewById(id.cardSecCodeValue) as TextView).text = it }
        // The copy button is shown only when copyTitle is non-null; otherwise its visibility stays
        // as the layout sets it.
        data.copyTitle?.let {
            (findViewById(id.cardNumberCopy) as TextView).visibility = View.VISIBLE
            (findViewById(id.cardNumberCopy) as TextView).text = it
            (findViewById(id.cardNumberCopy) as TextView).setOnClickListener(CopyClickListener(data, this, blurringEffect))
        }
        // This runs after the copy listener is set, because setting a click listener makes the
        // view clickable and updateState may then turn that off.
        updateState(data, blurringEffect)
    }

    /**
     * Change the view state
     */
    fun updateState(data: CardInfo, blurringEffect: BlurringEffect) {
        // A null status changes nothing, and currentState keeps its value.
        data.status?.let { newState ->
            if (currentState != newState) {
                // Both freezing and freeze pick the pause animation, the blur and a visible
                // overlay at the end; any other string, including unfreezing, picks the resume
                // animation and hides the overlay.
                when (newState) {
                    CARD_STATUS_FREEZING, CARD_STATUS_FREEZE -> {
                        jsonName = CARD_PAUSE_ANIMATION_NAME
                        endAnimationVisibility = View.VISIBLE
                        blurCard = true
                        (findViewById(id.cardNumberCopy) as TextView?)?.setTextColor(ContextCompat.getColor(context, R.color.ui_components_mid_grey_color))
                        (findViewById(id.cardNumberCopy) as TextView?)?.isClickable = false
                    }
                    else -> {
                        jsonName = CARD_RESUME_ANIMATION_NAME
                        endAnimationVisibility = View.GONE
                        blurCard = false
                        (findViewById(id.cardNumberCopy) as TextView?)?.setTextColor(ContextCompat.getColor(context, R.color.ui_components_primary_color))
                        (findViewById(id.cardNumberCopy) as TextView?)?.isClickable = true
                    }
                }
            }
            // Example: currentState starts as "unfreeze", so a first bind with "freeze" sets
            // progress to 1f and the card shows the finished pause frame.
            if (currentState == CARD_STATUS_UNFREEZE && newState == CARD_STATUS_FREEZE) {
                progress = 1f
            }
            // The moves freezing→freeze and unfreezing→unfreeze load nothing, so the animation
            // started for the in-between state is left to finish.
            if (!(currentState == CARD_STATUS_FREEZING && newState == CARD_STATUS_FREEZE)
                    && !(currentState == CARD_STATUS_UNFREEZING && newState == CARD_STATUS_UNFREEZE)) {
                // jsonName is null only until the first status change.
                jsonName?.let {
                    loadAnimation(it)
                }
                // Only non-null is checked here, so blur is called whether blurCard is true or
                // false.
                blurCard?.let {
                    blur(blurringEffect)
                }
            }
            (findViewById(R.id.animationBlurImage) as LottieAnimationView?)?.setOnClickListener {
                // Each updateState call sets a fresh listener, which makes the view clickable
                // again, so one tap per status update reaches onToggle.
                listener?.onToggle(data)
                (findViewById(R.id.animationBlurImage) as LottieAnimationView).isClickable = false
            }
            // This is updated last because the comparisons above need the previous status.
            currentState = newState
        }
    }

    //endregion

    //region Private methods
    private class CopyClickListener(private val info: CardInfo,
                                    private val cardView: CardInfoView, private val blurringEffect: BlurringEffect) : View.OnClickListener {
        /**
         * This forwards the card data to the owning view's listener and does nothing if no
         * listener is set.
         */
        override fun onClick(v: View) {
            cardView.listener?.onCopy(info)
        }
    }

    private fun loadAnimation(jsonName: String) {
        (findViewById(id.animationBlurImage) as LottieAnimationView?)?.visibility = View.VISIBLE
        (findViewById(id.animationBlurImage) as LottieAnimationView?)?.setAnimation(jsonName)
        (findViewById(id.animationBlurImage) as LottieAnimationView?)?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // endAnimationVisibility is read when the animation ends, so after pausing the overlay
            // stays VISIBLE, and after resuming it becomes GONE.
            override fun onAnimationEnd(animation: Animator?) {
                (findViewById(id.animationBlurImage) as LottieAnimationView?)?.visibility = endAnimationVisibility
                (findViewById(id.blurView) as ImageView?)?.visibility = endAnimationVisibility
                (findViewById(id.blurColorFilter) as View?)?.visibility = endAnimationVisibility
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        // A pending progress is used once: it sets the frame directly, with no playback, and is
        // then cleared.
        progress?.let {
            (findViewById(id.animationBlurImage) as LottieAnimationView).progress = it
            progress = null
        } ?: run {
            // Playback starts only if the view is not already animating.
            if (!(findViewById(id.animationBlurImage) as LottieAnimationView).isAnimating) (findViewById(R.id.animationBlurImage) as LottieAnimationView?)?.playAnimation()
        }
    }

    private fun blur(blurringEffect: BlurringEffect) {
        CoroutineScope(Dispatchers.Main).launch {
            // If the blur image is already showing, the blur is not rebuilt.
            if ((findViewById(id.blurView) as ImageView).visibility == VISIBLE) return@launch
            val cardContainer = findViewById<CardView>(id.cardContainer)
            // The bitmap made from the card container is laid over the card, together with the
            // colour filter.
            val bitmap = blurringEffect.blur(cardContainer)
            (findViewById(id.blurView) as ImageView).setImageDrawable(BitmapDrawable(cardContainer.resources, bitmap))
            (findViewById(id.blurView) as ImageView).visibility = View.VISIBLE
            (findViewById(id.blurColorFilter) as View).visibility = View.VISIBLE
        }
    }

    companion object {

        /**
         * These are compared by value with CardInfo.status.
         */
        private const val CARD_STATUS_UNFREEZE = "unfreeze"
        private const val CARD_STATUS_UNFREEZING = "unfreezing"
        private const val CARD_STATUS_FREEZE = "freeze"
        private const val CARD_STATUS_FREEZING = "freezing"
        private const val CARD_PAUSE_ANIMATION_NAME = "cards_engagement_card_info_pause_animation.json"
        private const val CARD_RESUME_ANIMATION_NAME = "cards_engagement_card_info_reasume_animation.json"

    }
    //endregion
}
