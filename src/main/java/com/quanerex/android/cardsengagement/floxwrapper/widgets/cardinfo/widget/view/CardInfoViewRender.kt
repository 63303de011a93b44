/*
 * Fills an inflated card-info layout with the card's expiry date, security code, countdown timer,
 * circular progress ring and frozen-card screen, all taken from a CardInfoData. Subclasses
 * override renderData and pick which setter to call: the static or dynamic security-code block,
 * each in a first and a V2 layout. The dynamic setters share state with startCountDown: they look
 * up the timer badge, seed mTimeLeftInMillis from the first step, and then hand both to a
 * CvvCountDownTimer that receives this view. When the progress ring's animation ends, the refresh
 * timer event is sent to the listener's flox.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.w0
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.cardsengagement.commons.model.TextModelBinder
import com.quanerex.android.cardsengagement.flows.visaintegration.presentation.view.ViewClickAction
import com.quanerex.android.cardsengagement.floxwrapper.R
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.FloxCardInfoListener
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.CardCVV
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.CardInfoButton
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.CardInfoData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.RefreshEvents
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.Step

open class CardInfoViewRender @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Read only when the progress animation ends. It is then cast to FloxCardInfoListener to reach
     * its flox.
     */
    internal var listener: CardInfoListener? = null
    /**
     * Assigned by setDynamicCvv or setDynamicCvvV2 only when the CVV has a timer. startCountDown
     * reads it, so it must be set before any countdown starts.
     */
    lateinit var mCountDownTimerView: AndesTextView
    /**
     * Set to true when a countdown starts. Nothing in this class sets it back to false.
     */
    var mTimerRunning: Boolean = false
    /**
     * Starting countdown length in milliseconds, taken from the first step's startTime times 1000.
     * For example, a startTime of 30 gives 30000.
     */
    var mTimeLeftInMillis: Long = 0
    /**
     * Kept so that starting a new countdown can cancel the one already running.
     */
    var mCountDownTimer: CountDownTimer? = null

    companion object CardInfoCompanion {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Does nothing here. Subclasses override it to decide which of the setters below run for the
     * given data.
     */
    open fun renderData(data: CardInfoData) {}

    /**
     * Clicks on the button are handled by a ViewClickAction built from the brick data and this
     * view.
     */
    fun setAndesButtonEvent(view: AndesButton, button: ButtonBrickData) {
        view.setOnClickListener(ViewClickAction(button, this, 5))
    }

    fun setListener(cardInfoListener: CardInfoListener) {
        listener = cardInfoListener
    }

    /**
     * If the layout has no ccvStaticCl container, nothing happens. Each text is bound only when
     * its field is non-null; otherwise the view keeps its layout text. The container becomes
     * visible only after all binding is done.
     */
    internal fun setStaticCvv(data: CardInfoData) {
        val staticCvvContainer = findViewById<View>(R.id.ccvStaticCl)
        staticCvvContainer?.run {
            val cardExpDateTitle = this.findViewById<AndesTextView>(R.id.cardExpDateTitle)
            data.expDateTitle?.let {
                TextModelBinder.bind(cardExpDateTitle, it, false)
            }

            val cardExpDateValue = this.findViewById<AndesTextView>(R.id.cardExpDateValue)
            data.expDateValue?.let {
                TextModelBinder.bind(cardExpDateValue, it, false)
            }

            val staticCardCvvDateContainer = this.findViewById<ConstraintLayout>(R.id.cardExpDateContainer)
            staticCardCvvDateContainer.w0(data.dateAccessibilityText)

            val cardSecCodeTitle = this.findViewById<AndesTextView>(R.id.cardSecCodeTitle)
            data.cvv?.label?.let {
                TextModelBinder.bind(cardSecCodeTitle, it, false)
            }

            val cardSecCode = this.findViewById<AndesTextView>(R.id.cardSecCodeValue)
            data.cvv?.code?.let {
                TextModelBinder.bind(cardSecCode, it, false)
            }

            val staticCardCvvContainer = this.findViewById<ConstraintLayout>(R.id.cardSecCodeContainer)
            staticCardCvvContainer.w0(data.cvvAccessibilityText)

            // The event view is looked up as nullable. setCardEvent then does nothing when
            // cardSecCodeButton is null.
            val andesTextViewCardSecCodeEventView = this.findViewById<AndesTextView>(R.id.cardSecCodeEvent)
            andesTextViewCardSecCodeEventView?.let {
                setCardEvent(it, data.cardSecCodeButton)
            }

            this.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Unlike setStaticCvv, this shows the container before binding, wires no event button, and
     * marks both containers as important for accessibility.
     */
    internal fun setStaticCvvV2(data: CardInfoData) {
        val staticCvvContainer = findViewById<View>(R.id.ccvStaticv2)
        staticCvvContainer?.run {
            this.setVisibility(View.VISIBLE)
            val staticCardExpDateTitle: AndesTextView = this.findViewById(R.id.staticCardExpDateTitlev2)
            data.expDateTitle?.let {
                TextModelBinder.bind(staticCardExpDateTitle, it, false)
            }

            val staticCardExpDateValue: AndesTextView = this.findViewById(R.id.staticCardExpDateValuev2)
            data.expDateValue?.let {
                TextModelBinder.bind(staticCardExpDateValue, it, false)
            }

            val staticCardCvvDateContainer = this.findViewById<ConstraintLayout>(R.id.staticCardExpDateContainerv2)
            staticCardCvvDateContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            staticCardCvvDateContainer.w0(data.dateAccessibilityText)

            val staticCardSecCodeTitle: AndesTextView = this.findViewById(R.id.staticCardSecCodeTitlev2)
            data.cvv?.label?.let {
                TextModelBinder.bind(staticCardSecCodeTitle, it, false)
            }

            val staticCardSecCodeValue: AndesTextView = this.findViewById(R.id.staticCardSecCodeValuev2)
            data.cvv?.code?.let {
                TextModelBinder.bind(staticCardSecCodeValue, it, false)
            }

            val staticCardCvvContainer = this.findViewById<ConstraintLayout>(R.id.staticCardSecCodeContainerv2)
            staticCardCvvContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            staticCardCvvContainer.w0(data.cvvAccessibilityText)
        }
    }

    /**
     * Binds the same fields as the static block and also drives the countdown badge from the CVV
     * timer.
     */
    internal fun setDynamicCvv(data: CardInfoData) {
        val dynamicCvvContainer = findViewById<View>(R.id.ccvDynamicCl)
        dynamicCvvContainer?.run {
            this.setVisibility(View.VISIBLE)
            val cardExpDateTitle: AndesTextView = this.findViewById(R.id.dynamicCardExpDateTitle)
            data.expDateTitle?.let {
                TextModelBinder.bind(cardExpDateTitle, it, false)
            }

            val cardExpDateValue: AndesTextView = this.findViewById(R.id.dynamicCardExpDateValue)
            data.expDateValue?.let {
                TextModelBinder.bind(cardExpDateValue, it, false)
            }

            val dynamicCardCvvDateContainer = this.findViewById<ConstraintLayout>(R.id.dynamicCardExpDateContainer)
            dynamicCardCvvDateContainer.w0(data.dateAccessibilityText)

            val dynamicCardSecCodeTitle: AndesTextView = this.findViewById(R.id.dynamicCardSecCodeTitle)
            data.cvv?.label?.let {
                TextModelBinder.bind(dynamicCardSecCodeTitle, it, false)
            }

            val dynamicCardSecCode: AndesTextView = this.findViewById(R.id.dynamicCardSecCodeValue)
            data.cvv?.code?.let {
                TextModelBinder.bind(dynamicCardSecCode, it, false)
            }

            // If there is no timer, the badge is left as the layout defines it. If the timer has
            // no steps, the badge is hidden and no countdown starts.
            data.cvv?.timer?.let { timer ->
                mCountDownTimerView = this.findViewById(R.id.cardSecCodeTimerBadge)
                if (timer.steps.isNotEmpty()) {
                    // mTimeLeftInMillis must be set here, before startCountDown, because the new
                    // CvvCountDownTimer is built from it.
                    mTimeLeftInMillis = timer.steps.first().startTime * 1000L
                    data.cvv?.let {
                        startCountDown(timer.steps, it)
                    }
                } else {
                    mCountDownTimerView.setVisibility(View.GONE)
                }
            }

            val dynamicCardCvvContainer = this.findViewById<ConstraintLayout>(R.id.dynamicCardSecCodeContainer)
            dynamicCardCvvContainer.w0(data.cvvAccessibilityText)
        }
    }

    /**
     * Like setDynamicCvv, but it also shows the timer card and configures the circular progress
     * ring from cvv.circleProgess.
     */
    internal fun setDynamicCvvV2(data: CardInfoData) {
        val dynamicCvvContainer = findViewById<View>(R.id.cvv)
        dynamicCvvContainer?.run {
            this.setVisibility(View.VISIBLE)
            val cardExpDateTitle: AndesTextView = this.findViewById(R.id.dynamicCardExpDateTitlev2)
            data.expDateTitle?.let {
                TextModelBinder.bind(cardExpDateTitle, it, false)
            }

            val cardExpDateValue: AndesTextView = this.findViewById(R.id.dynamicCardExpDateValuev2)
            data.expDateValue?.let {
                TextModelBinder.bind(cardExpDateValue, it, false)
            }

            val dynamicCardCvvDateContainer = this.findViewById<ConstraintLayout>(R.id.dynamicCardExpDateContainerv2)
            dynamicCardCvvDateContainer.w0(data.dateAccessibilityText)

            val dynamicCardSecCodeTitle: AndesTextView = this.findViewById(R.id.dynamicCardSecCodeTitlev2)
            data.cvv?.label?.let {
                TextModelBinder.bind(dynamicCardSecCodeTitle, it, false)
            }

            val dynamicCardSecCode: AndesTextView = this.findViewById(R.id.dynamicCardSecCodeValuev2)
            data.cvv?.code?.let {
                TextModelBinder.bind(dynamicCardSecCode, it, false)
            }

            data.cvv?.timer?.let { timer ->
                this.findViewById<CardView>(R.id.timerCVv2).setVisibility(View.VISIBLE)
                mCountDownTimerView = this.findViewById(R.id.cardSecCodeTimerBadgev2)
                mCountDownTimerView.setVisibility(View.VISIBLE)
                mCountDownTimerView.w0(timer.accessibilityTextTimer)
                if (timer.steps.isNotEmpty()) {
                    mTimeLeftInMillis = timer.steps.first().startTime * 1000L
                    // The countdown runs only when status is exactly "unfreeze". For any other
                    // status the badge is hidden, even though mTimeLeftInMillis has already been
                    // seeded.
                    if (data.status == "unfreeze"){
                        data.cvv?.let {
                            startCountDown(timer.steps, it )
                        }
                    } else {
                        mCountDownTimerView.setVisibility(View.GONE)
                    }
                } else {
                    mCountDownTimerView.setVisibility(View.GONE)
                }
            }

            data.cvv?.circleProgess?.let { progess ->
                val circularProgressBar = this.findViewById<CardInfoCvvCircleProgressBar>(R.id.circleProgressBar)
                progess.backgroundColor?.let {
                    // The progress object's backgroundColor becomes the ring's progress colour,
                    // while each step's colour goes into the background colours. Color.parseColor
                    // throws IllegalArgumentException on a string it cannot parse.
                    circularProgressBar.setProgressColor(Color.parseColor(it))
                }

                val backgroundColorsLinear = progess.steps.map { Color.parseColor(it.color) }.toTypedArray()
                // mapNotNull drops steps that have no percentage, so this array can be shorter
                // than the colour array.
                var percentagesArrayLinear  = progess.steps.mapNotNull {
                    it.percentage?.toInt()
                }.toTypedArray()

                circularProgressBar.setBackgroundColors(backgroundColorsLinear)

                // The first percentage moves to the end; the others become their complement to 100.
                if (percentagesArrayLinear.isNotEmpty()) {
                    // Example: [30, 80, 60] becomes [100-80, 100-60, 30] = [20, 40, 30]. A single
                    // value such as [50] stays [50].
                    val lastItem = percentagesArrayLinear[0]
                    val reorderedPercentages = Array(percentagesArrayLinear.size) { 0 }
                    for (it in 1 until percentagesArrayLinear.size) {
                        reorderedPercentages[it - 1] = 100 - percentagesArrayLinear[it]
                    }
                    reorderedPercentages[reorderedPercentages.size - 1] = lastItem
                    percentagesArrayLinear = reorderedPercentages
                }

                circularProgressBar.setPercentagesArray(percentagesArrayLinear)

                // Without a startTime, no animation runs and the ring only keeps the colours and
                // percentages set above. startTime is cut to whole seconds by toInt before being
                // scaled to milliseconds.
                progess.startTime?.let { time ->
                    val timeInMillis = time.toInt() * 1000L
                    // The max is set before animateProgressBar runs, because that method reads
                    // maxProgressValue as the animation's end value.
                    circularProgressBar.setMaxProgress(100)
                    animateProgressBar(circularProgressBar, timeInMillis, progess.refreshEvents)
                }
            }

            val ccvContainer = this.findViewById<ConstraintLayout>(R.id.dynamicCardSecCodeContainerv2)
            ccvContainer.w0(data.cvvAccessibilityText)
        }
    }

    /**
     * Animates the ring from empty to full over the given time. The end-of-animation callback
     * fires the refresh timer event, but only when refreshEvents, the listener and its timer event
     * are all non-null.
     */
    private fun animateProgressBar(circularProgressBar: CardInfoCvvCircleProgressBar, time: Long, refreshEvents: RefreshEvents?) {
        val onAnimationEnd: () -> Unit = {
            refreshEvents?.let { events ->
                listener?.let { cardInfoListener ->
                    val timerEvent = events.timer
                    // The listener must be a FloxCardInfoListener here, since performEvent is
                    // reached through its flox.
                    val floxListener = cardInfoListener as FloxCardInfoListener
                    timerEvent?.let {
                        floxListener.flox.performEvent(it)
                    }
                }
            }
        }

        val animator = ValueAnimator.ofInt(0, circularProgressBar.maxProgressValue)
        animator.duration = time
        // On each frame, the same integer is used both as the progress and, as a float, as the
        // budget value.
        animator.addUpdateListener { animation ->
            val newStrokeWidth = animation.animatedValue as Int
            circularProgressBar.setProgress(newStrokeWidth)
            circularProgressBar.setBudgetValue(newStrokeWidth.toFloat())
        }
        // ProgressAnimatorListener is given the ring and the onAnimationEnd callback defined
        // above.
        animator.addListener(ProgressAnimatorListener(circularProgressBar, onAnimationEnd))
        animator.start()
    }

    /**
     * A null button leaves the view untouched, with no text, tint or click handler. Otherwise the
     * label is bound, the optional background colour is applied, and the click is routed through
     * ViewClickAction.
     */
    fun setCardEvent(view: AndesTextView, button: CardInfoButton?) {
        button?.let { cardEventData ->
            cardEventData.label.let { textButton ->
                TextModelBinder.bind(view, textButton, false)
            }

            cardEventData.backgroundColor?.let { backgroundColor ->
                val background = view.background as GradientDrawable
                background.setTint(Color.parseColor(backgroundColor))
            }
            view.w0(cardEventData.accessibilityText, false, "button")
            view.setOnClickListener(ViewClickAction(this, cardEventData, 4))
        }
    }

    /**
     * Replaces any running countdown with a new CvvCountDownTimer that starts at
     * mTimeLeftInMillis. The badge colours come from the first step only, so steps must not be
     * empty; both callers check this first.
     */
    private fun startCountDown(steps: List<Step>, cvv: CardCVV) {
        // If the timer has no accessibility text, an empty string is passed on.
        val timerAccessibilityText = cvv.timer?.accessibilityTextTimer ?: ""

        // Cancelling first keeps two timers from updating the same badge when a render runs again.
        mCountDownTimer?.cancel()

        mTimeLeftInMillis?.let { timeLeftInMillis ->
            mCountDownTimerView.setBackgroundColor(Color.parseColor(steps.first().color))
            var color = steps.first().numberColor
            // numberColor is optional. When it is absent, the badge keeps its current text colour.
            if (color != null) {
                mCountDownTimerView.setTextColor(Color.parseColor(color))
            }
            // The timer receives this view, the steps, the CVV and the starting time, so it can
            // update the badge as time passes.
            mCountDownTimer = CvvCountDownTimer(this@CardInfoViewRender, steps, timerAccessibilityText, cvv, timeLeftInMillis)
            mCountDownTimer?.start()
            mTimerRunning = true
        }
    }

    /**
     * Each part of the frozen-card screen (title, badge, click action) is applied only when its
     * field is present. Missing parts keep their layout visibility.
     */
    internal fun setFreezeData(data: CardInfoData) {
        val tvFreezeScreen = findViewById<AndesTextView>(R.id.tvFreezeScreen)
        data.freezeScreenTitle?.let { freezeScreenTitle ->
            tvFreezeScreen.setVisibility(View.VISIBLE)
            TextModelBinder.bind(tvFreezeScreen, freezeScreenTitle, false)
            // This runs after the bind so that the HTML-parsed text replaces the plain text that
            // bind set. The same text field is parsed in legacy HTML mode.
            tvFreezeScreen.text = HtmlCompat.fromHtml(freezeScreenTitle.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        val freezeScreenBadge = findViewById<AndesBadgeIconPill>(R.id.badgeIvFreezeScreen)
        data.freezeScreenBadge?.let { badgeData ->
            freezeScreenBadge.setVisibility(View.VISIBLE)
            // The badge's type, hierarchy and size are all read from the badge data, through its
            // own getter methods.
            freezeScreenBadge.type = badgeData.geAndesBadgeType()
            freezeScreenBadge.hierarchy = badgeData.getAndesBadgeHierarchy()
            freezeScreenBadge.size = badgeData.getAndesBadgeSize()
        }

        data.freezeScreenEvent?.let { action ->
            val ivFreezeScreen = findViewById<ImageView>(R.id.ivFreezeScreen)

            // A tap on the freeze image is handled by a ViewClickAction built from this view and
            // the freeze event.
            ivFreezeScreen.setOnClickListener(ViewClickAction(this, action, 6))
        }

    }

}
