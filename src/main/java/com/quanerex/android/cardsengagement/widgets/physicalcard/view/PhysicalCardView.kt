/*
 * Shows a card image and switches it between frozen and unfrozen looks. loadImage loads the image
 * and, only after a successful load, creates the blur helper and calls bindCard, which passes the
 * status to applyStatus and then records it in currentStatus. applyStatus compares the new status
 * with currentStatus to pick a Lottie animation and an alpha range for the overlay. applyBlur then
 * draws a blurred copy of the card and fades the overlay on the dispatcher. blurring must be set
 * before any call that shows the blur, and every child view is fetched through the getChildView
 * cache.
 */
package com.quanerex.android.cardsengagement.widgets.physicalcard.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.quanerex.android.cardsengagement.commons.BlurringEffect
import com.quanerex.android.cardsengagement.commons.ImageLoader
import com.quanerex.android.cardsengagement.commons.ImageResult
import com.quanerex.android.cardsengagement.widgets.physicalcard.R
import com.quanerex.android.cardsengagement.widgets.physicalcard.model.PhysicalCard
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhysicalCardView : ConstraintLayout {

    companion object

    /**
     * The blur and the overlay fade run on this dispatcher; they touch views, so it defaults to
     * Main.
     */
    var dispatcher: CoroutineDispatcher = Dispatchers.Main
    private var listener: PhysicalCardListener? = null
    lateinit var blurring: BlurringEffect
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * These three persist between calls, so a status that sets none of them reuses the previous
     * values; nothing here ever resets blurCard to false.
     */
    var blurCard = false
    var from = 0.0F
    var to = 0.0F
    /**
     * The first status is compared against an unfrozen card.
     */
    var currentStatus: String? = "unfreeze"

    constructor(context: Context) : super(context) { inflateLayout() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { inflateLayout() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    private fun inflateLayout() {
        inflate(context, R.layout.cards_engagement_physical_card_layout, this)
    }

    fun setListener(physicalCardListener: PhysicalCardListener) {
        listener = physicalCardListener
    }

    /**
     * A null image does nothing, and bindCard runs only after a successful load.
     */
    fun loadImage(data: PhysicalCard) {
        data.image?.let { image ->
            ImageLoader.load((getChildView(R.id.ivPhysicalCard) as ImageView), image
            ) { imageResult ->
                if (imageResult is ImageResult.Success) {
                    blurring = BlurringEffect(context, 16)
                    bindCard(data)
                }
            }
        }
    }

    fun bindCard(data: PhysicalCard) {
        // A null status skips everything, including showing the card image.
        data.status?.let { status -> applyStatus(status)
            (getChildView(R.id.ivPhysicalCard) as ImageView).visibility = View.VISIBLE
            // A tap reports to the listener once and then disables clicks on the blur view until a
            // freeze turns them back on.
            getChildView(R.id.blurImage)?.apply { setOnClickListener {
                listener?.onBlurClick(data)
                setClickable(false)
            } }
            // Recorded after applyStatus, so applyStatus always compares against the previous
            // status.
            currentStatus = status
        }
    }

    private fun applyStatus(status: String) {
        // Nothing to do when the card is already in (or moving to) the requested state
        if (currentStatus == "freeze" && status == "freeze" || (currentStatus == "freezing" && status == "freeze") || (currentStatus == "unfreezing" && status == "unfreeze")) { return }
        // Defaults: no animation, the animation view is hidden when it ends, and the blur fades.
        var animationName: String? = null
        var animationVisibility = View.GONE
        var animateBlur = true

        // Example: going from "unfreeze" to "freeze" enters the freeze branch (0 to 1, pause
        // animation, stays visible). The override below then sets 1 to 1 with no animating, so the
        // final frame shows at once and the overlay sits at full alpha.
        if (status != currentStatus) {
            (getChildView(R.id.blurImage) as ImageView).isClickable = false
            when (status) {
                "freeze", "freezing" -> {
                    (getChildView(R.id.blurImage) as ImageView).isClickable = true
                    blurCard = true
                    from = 0.0F; to = 1.0F
                    animationName = "cards_engagement_physical_card_pause_animation.json"
                    animationVisibility = View.VISIBLE
                }
                "unfreeze", "unfreezing" -> {
                    // blurCard keeps its earlier value, and animationVisibility stays GONE, so the
                    // animation, blur and overlay hide when the animation ends.
                    from = 1.0F; to = 0.0F
                    animationName = "cards_engagement_physical_card_resume_animation.json"
                }
            }
        }
        // Going from an unfrozen state straight to frozen shows the final frame without animating
        if (currentStatus == "unfreeze" && status == "freeze" || currentStatus == "unfreezing" && status == "freeze") { blurCard = true; from = 1.0F; to = 1.0F; animateBlur = false }
        // Going from frozen to unfreezing still draws the blurred image and fades the overlay out
        // from 1 to 0 while the resume animation plays.
        if (currentStatus == "freeze" && status == "unfreezing") { blurCard = true; from = 1.0F; to = 0.0F; animateBlur = true }

        // An unchanged or unknown status plays no animation but still reapplies the blur with the
        // stored fields; for example, a second "unfreeze" with blurCard false hides the blur.
        animationName?.let { playAnimation(it, animationVisibility, animateBlur) }
        applyBlur(blurCard, from, to)
    }

    private fun playAnimation(animationName: String, animationVisibility: Int, animateBlur: Boolean) {
        (getChildView(R.id.animationImage) as LottieAnimationView?)?.apply {
            visibility = View.VISIBLE
            setAnimation(animationName)
            a(AnimationVisibilityListener(this, this@PhysicalCardView, animationName, animationVisibility, animateBlur))
            // When animateBlur is false, the animation is set to its last frame instead.
            if (animateBlur) b() else setProgress(1.0F) }
    }

    private fun applyBlur(blurCard: Boolean, from: Float, to: Float) {
        // With blurCard false, the blur and overlay are hidden at once, with no fade.
        if (blurCard) {
            CoroutineScope(dispatcher).launch {
                // Blurs whatever the card image currently shows; this throws if loadImage has not
                // yet set blurring.
                val bitmap = blurring.blurImage(getChildView(R.id.ivPhysicalCard) as ImageView)
                (getChildView(R.id.blurImage) as ImageView).apply {
                    setImageDrawable(BitmapDrawable((getChildView(R.id.ivPhysicalCard) as ImageView).resources, bitmap)) }
                    (getChildView(R.id.blurImage) as ImageView).visibility = View.VISIBLE
                (getChildView(R.id.blurColorFilter) as View).visibility = View.VISIBLE
                // Fades the overlay alpha from `from` to `to` over 1500 ms; when from equals to,
                // it just holds that alpha.
                ObjectAnimator.ofFloat(getChildView(R.id.blurColorFilter), View.ALPHA, from, to).let { alpha ->
                    alpha.duration = 1500
                    alpha.start()
                }
            } } else { (getChildView(R.id.blurImage) as ImageView).visibility = View.INVISIBLE
                (getChildView(R.id.blurColorFilter) as View).visibility = View.INVISIBLE }
    }

    // Looks up child views once and caches them by id, including misses
    fun getChildView(id: Int): View? {
        if (viewCache == null) { viewCache = HashMap() }
        // A stored null still falls through to findViewById, so only views that were found save a
        // lookup.
        return viewCache?.get(id) ?: findViewById<View?>(id).also { viewCache!![id] = it }
    }

    /**
     * When the animation ends, it gives the animation, blur image and overlay the target
     * visibility: VISIBLE after a freeze, GONE after an unfreeze.
     */
    class AnimationVisibilityListener(private val animation: LottieAnimationView,
                                      private val cardView: PhysicalCardView, private val animationName:
                                      String, private val visibility: Int, private val blur: Boolean)
        : Animator.AnimatorListener {

        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            animation.visibility = visibility
            cardView.getChildView(R.id.blurImage)?.visibility = visibility
            cardView.getChildView(R.id.blurColorFilter)?.visibility = visibility }
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}
    }
}
