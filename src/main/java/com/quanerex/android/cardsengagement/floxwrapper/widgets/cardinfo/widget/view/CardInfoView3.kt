/*
 * Fills in a card's expiry date and security code section in one of four layouts (static, dynamic,
 * and a second version of each), plus a freeze screen and tap handlers. A subclass overrides
 * bindData and calls the internal setters it needs. Each setter finds a container by id, writes
 * only the texts that are non-null, and puts accessibility text on the grouping containers. The
 * dynamic layouts start a CountDownTimer that writes mm:ss into a badge and recolors it as steps
 * are reached. The timer, the remaining time and the badge view are shared fields, so the badge
 * must be assigned before startCountDown runs.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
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
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.commons.model.TextUtils
import com.quanerex.android.cardsengagement.floxwrapper.R
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.AccountInfoClickListener
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.CardInfoWidgetFlox
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.CVVCircleProgess
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.CardCVV
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.CardInfoButton
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.CardInfoData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.Step

open class CardInfoView3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned through setListener and read by dispatchRefreshEvent, which casts it to
     * CardInfoWidgetFlox.
     */
    internal var listener: CardInfoViewCallback? = null
    var mTimerRunning: Boolean = false
    /**
     * Set by the dynamic setters to the first step's start time in milliseconds, passed as the
     * countdown length, then overwritten on every tick with the time still left.
     */
    var mTimeLeftInMillis: Long = 0L
    /**
     * Kept so that a new call to startCountDown can cancel the running timer before starting
     * another one.
     */
    var mCountDownTimer: CountDownTimer? = null
    /**
     * Assigned only inside the dynamic setters; reading it before then throws
     * UninitializedPropertyAccessException, so startCountDown relies on that order.
     */
    lateinit var mCountDownTimerView: AndesTextView

    /**
     * Hook for subclasses to pick which of the setters below to call; the base class draws
     * nothing.
     */
    open fun bindData(data: CardInfoData) {
        // To be overwritten
    }

    /**
     * Returns without doing anything if the layout has no ccvStaticCl container. Every text is
     * left at its layout value when its data field is null.
     */
    internal fun setStaticCvv(data: CardInfoData) {
        findViewById<View>(R.id.ccvStaticCl)?.apply {
            findViewById<AndesTextView>(R.id.cardExpDateTitle).apply {
                data.expDateTitle?.let {
                    TextUtils.applyStyleWithoutHtml(this, it)
                }
            }
            findViewById<AndesTextView>(R.id.cardExpDateValue).apply {
                data.expDateValue?.let {
                    TextUtils.applyStyleWithoutHtml(this, it)
                }
            }
            findViewById<ConstraintLayout>(R.id.cardExpDateContainer).apply {
                // The accessibility text is put on the container rather than the two texts inside
                // it, so title and value are read as one unit.
                ViewUtils.setAccessibilityInfo(this, (data.dateAccessibilityText))
            }

            findViewById<AndesTextView>(R.id.cardSecCodeTitle).apply {
                data.cvv?.label?.let {
                    TextUtils.applyStyleWithoutHtml(this, it)
                }
            }
            findViewById<AndesTextView>(R.id.cardSecCodeValue).apply {
                data.cvv?.code?.let {
                    TextUtils.applyStyleWithoutHtml(this, it)
                }
            }

            findViewById<ConstraintLayout>(R.id.cardSecCodeContainer).apply {
                ViewUtils.setAccessibilityInfo(this, (data.cvvAccessibilityText))
            }

            // Looked up with a safe call, so a layout without this view skips the button wiring.
            findViewById<AndesTextView>(R.id.cardSecCodeEvent)?.apply {
                setCardEvent(this, data.cardSecCodeButton)
            }
            // The container is shown only after all of its children are filled.
            visibility = View.VISIBLE
        }
    }

    /**
     * Views are made visible only when their data is present; they are never hidden here, so a
     * null field keeps the layout's own visibility.
     */
    internal fun setFreezeData(data: CardInfoData) {
        findViewById<AndesTextView>(R.id.tvFreezeScreen).apply {
            data.freezeScreenTitle?.let {
                this.visibility = View.VISIBLE
                TextUtils.applyStyle(this, it, false)
                // Runs after applyStyle, so the HTML-parsed text replaces whatever text the style
                // set, while the other styling stays.
                text = HtmlCompat.fromHtml(it.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        findViewById<AndesBadgeIconPill>(R.id.badgeIvFreezeScreen).apply {
            data.freezeScreenBadge?.let { badge ->
                this.visibility = View.VISIBLE
                this.type = badge.geAndesBadgeType
                this.hierarchy = badge.andesBadgeHierarchy
                this.size = badge.andesBadgeSize
            }
        }

        // The freeze image gets a click handler only when an event is supplied.
        findViewById<ImageView>(R.id.ivFreezeScreen).apply {
            data.freezeScreenEvent?.let { event ->
                setOnClickListener(AccountInfoClickListener(this@CardInfoView3, event, 3))
            }
        }
    }

    fun setListener(cardInfoListener: CardInfoViewCallback) {
        this.listener = cardInfoListener
    }

    fun setAndesButtonEvent(view: AndesButton, button: ButtonBrickData) {
        view.setOnClickListener(AccountInfoClickListener(button, this@CardInfoView3, 4))
    }

    /**
     * A null button leaves the view unchanged.
     */
    fun setCardEvent(view: AndesTextView, button: CardInfoButton?) {
        button?.let {
            TextUtils.applyStyleWithoutHtml(view, it.label)
            // The view's background must be a GradientDrawable for the cast to succeed.
            // Color.parseColor throws IllegalArgumentException on a color string it cannot parse.
            it.backgroundColor?.let { backgroundColor ->
                (view.background as GradientDrawable).setTint(Color.parseColor(backgroundColor))
            }
            ViewUtils.setAccessibilityInfo(view, it.accessibilityText, false, "button")
            view.setOnClickListener(AccountInfoClickListener(this@CardInfoView3, it, 2))
        }
    }

    /**
     * Shows the dynamic container before filling it. A countdown starts only when the CVV has a
     * timer with at least one step; with an empty step list, the badge is hidden.
     */
    internal fun setDynamicCvv(data: CardInfoData) {
        findViewById<View>(R.id.ccvDynamicCl)?.apply {
            visibility = View.VISIBLE

            findViewById<AndesTextView>(R.id.dynamicCardExpDateTitle).apply {
                data.expDateTitle?.let {
                    TextUtils.applyStyleWithoutHtml(this, it)
                }
            }
            findViewById<AndesTextView>(R.id.dynamicCardExpDateValue).apply {
                data.expDateValue?.let {
                    TextUtils.applyStyleWithoutHtml(this, it)
                }
            }
            findViewById<ConstraintLayout>(R.id.dynamicCardExpDateContainer).apply {
                ViewUtils.setAccessibilityInfo(this, (data.dateAccessibilityText))
            }

            findViewById<AndesTextView>(R.id.dynamicCardSecCodeTitle).apply {
                data.cvv?.label?.let {
                    TextUtils.applyStyleWithoutHtml(this, it)
                }
            }
            findViewById<AndesTextView>(R.id.dynamicCardSecCodeValue).apply {
                data.cvv?.code?.let {
                    TextUtils.applyStyleWithoutHtml(this, it)
                }
            }

            data.cvv?.timer?.let { timer ->
                mCountDownTimerView = findViewById<AndesTextView>(R.id.cardSecCodeTimerBadge)
                if (timer.steps.isNotEmpty()) {
                    // Step start times are in seconds; a first step of 300 gives a countdown of
                    // 300000 ms.
                    mTimeLeftInMillis = timer.steps.first().startTime * 1000L
                    data.cvv?.let { startCountDown(timer.steps, it) }
                } else {
                    mCountDownTimerView.visibility = View.GONE
                }
            }

            findViewById<ConstraintLayout>(R.id.dynamicCardSecCodeContainer).apply {
                ViewUtils.setAccessibilityInfo(this, (data.cvvAccessibilityText))
            }
        }
    }

    /**
     * Requires a non-empty steps list, because steps.first() is read, and an assigned
     * mCountDownTimerView. A missing accessibilityTextTimer becomes an empty template.
     */
    fun startCountDown(steps: List<Step>, cvv: CardCVV) {
        var timerAccessibilityText = ""
        cvv.timer?.let {
            timerAccessibilityText = it.accessibilityTextTimer ?: ""
        }

        // Cancelling first stops two timers from writing to the same badge.
        mCountDownTimer?.cancel()
        // The badge starts in the first step's colors, so it is colored even before the first
        // tick.
        mCountDownTimerView.setBackgroundColor(Color.parseColor(steps.first().color))
        steps.first().numberColor?.let {
            mCountDownTimerView.setTextColor(Color.parseColor(it))
        }

        // Ticks once per second for mTimeLeftInMillis milliseconds.
        mCountDownTimer = object : CountDownTimer(mTimeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                mTimeLeftInMillis = millisUntilFinished
                // Example: 179500 ms left gives 179 seconds, so minutes = 2 and seconds = 59,
                // shown as "02:59". The {{timer}} placeholder in the accessibility template gets
                // the same string.
                val minutes = (mTimeLeftInMillis / 1000) / 60
                val seconds = (mTimeLeftInMillis / 1000) % 60
                val timeLeftFormatted = String.format("%02d:%02d", minutes, seconds)
                mCountDownTimerView.text = timeLeftFormatted
                ViewUtils.setAccessibilityInfo(
                    mCountDownTimerView,
                    timerAccessibilityText.replace("{{timer}}", timeLeftFormatted)
                )

                // A step whose startTime is 120 gives minutesTillExpire = 2, so its colors are
                // applied on every tick while 2 whole minutes remain. If several steps share a
                // minute, the last one in the list wins.
                for (step in steps) {
                    val minutesTillExpire = (step.startTime / 60).toLong()
                    if (minutes == minutesTillExpire) {
                        mCountDownTimerView.setBackgroundColor(Color.parseColor(step.color))
                        step.numberColor?.let {
                            mCountDownTimerView.setTextColor(Color.parseColor(it))
                        }
                    }
                }
            }

            // Nothing resets on finish; the badge keeps the text from the last tick.
            override fun onFinish() {
            }
        }.start()
        mTimerRunning = true
    }

    /**
     * Does nothing when refreshEvents, the listener or the timer event is null. Otherwise the
     * listener must be a CardInfoWidgetFlox, because the cast is unconditional, and the timer
     * event goes to its flox.
     */
    fun dispatchRefreshEvent(cvvCircleProgess: CVVCircleProgess) {
        cvvCircleProgess.refreshEvents?.let { refreshEvents ->
            listener?.apply {
                val timer = refreshEvents.timer
                val widget = this as CardInfoWidgetFlox
                timer?.let {
                    widget.flox.performEvent(it)
                }
            }
        }
    }

    /**
     * In this variant, the countdown badge runs only when data.status equals "unfreeze". The CVV's
     * circleProgess, if present, drives a circular bar that ends by invoking a CVVCircleAction.
     */
    internal fun setDynamicCvvV2(data: CardInfoData) {
        findViewById<View>(R.id.cvv)?.apply {
            visibility = View.VISIBLE

            findViewById<AndesTextView>(R.id.dynamicCardExpDateTitlev2).apply {
                data.expDateTitle?.let {
                    TextUtils.applyStyleWithoutHtml(this, it)
                }
            }
            findViewById<AndesTextView>(R.id.dynamicCardExpDateValuev2).apply {
                data.expDateValue?.let {
                    TextUtils.applyStyleWithoutHtml(this, it)
                }
            }
            findViewById<ConstraintLayout>(R.id.dynamicCardExpDateContainerv2).apply {
                ViewUtils.setAccessibilityInfo(this, (data.dateAccessibilityText))
            }
            findViewById<AndesTextView>(R.id.dynamicCardSecCodeTitlev2).apply {
                data.cvv?.label?.let {
                    TextUtils.applyStyleWithoutHtml(this, it)
                }
            }
            findViewById<AndesTextView>(R.id.dynamicCardSecCodeValuev2).apply {
                data.cvv?.code?.let {
                    TextUtils.applyStyleWithoutHtml(this, it)
                }
            }
            data.cvv?.timer?.let {
                // The timer card is shown as soon as a timer exists, even if the badge inside it
                // is hidden further down.
                findViewById<CardView>(R.id.timerCVv2).visibility = View.VISIBLE
                mCountDownTimerView = findViewById<AndesTextView>(R.id.cardSecCodeTimerBadgev2).apply {
                    visibility = View.VISIBLE
                }
                // Sets the raw template here; once a countdown runs, each tick replaces it with
                // the filled-in time.
                ViewUtils.setAccessibilityInfo(mCountDownTimerView, it.accessibilityTextTimer)

                if (it.steps.isNotEmpty()) {
                    mTimeLeftInMillis = it.steps.first().startTime * 1000L

                    // Any other status, or none, hides the badge, and no timer is started.
                    if (data.status == "unfreeze") {
                        data.cvv?.let { dyn -> startCountDown(it.steps, dyn) }
                    } else {
                        mCountDownTimerView.visibility = View.GONE
                    }
                } else {
                    mCountDownTimerView.visibility = View.GONE
                }
            }

            data.cvv?.circleProgess?.let {
                findViewById<CardInfoCvvCircleProgressBar>(R.id.circleProgressBar).apply {

                    it.backgroundColor?.let {
                        this.setProgressColor(Color.parseColor(it))
                    }

                    // Each step's color is parsed here, so every step must carry a parseable color
                    // string.
                    val colorArray = it.steps.map { Color.parseColor(it.color) }.toTypedArray()
                    this.setBackgroundColors(colorArray)
                    // Steps without a percentage are dropped, so this array can be shorter than
                    // the color array.
                    var percentageArray = it.steps.mapNotNull { it.percentage?.toInt() }.toTypedArray()
                    // Each slot takes the remainder of the next step's percentage; the first step's value goes last
                    if (percentageArray.isNotEmpty()) {
                        // Example: percentages [30, 60, 90] become [100-60, 100-90, 30] = [40, 10,
                        // 30]. A single value [50] stays [50].
                        val firstPercentage = percentageArray[0]
                        val shiftedArray = Array(percentageArray.size) { 0 }
                        for (index in 1 until percentageArray.size) {
                            shiftedArray[index - 1] = 100 - percentageArray[index]
                        }
                        shiftedArray[shiftedArray.size - 1] = firstPercentage
                        percentageArray = shiftedArray
                    }
                    this.setPercentagesArray(percentageArray)

                    // Set the maximum progress value
                    it.startTime?.toInt()?.let { startTime ->

                        val startTimerMil = startTime * 1000L
                        // Progress is kept on a 0–100 scale, whatever the start time in seconds.
                        val maxProgress = 100

                        this.setMaxProgress(maxProgress)

                        it.currentTime?.toInt()?.let { currentTime ->
                            // Set the progress value
                            if (currentTime in 1..<startTime) {
                                // Example: startTime 30 and currentTime 12 give 12/30 = 0.4, so
                                // 40, and the progress starts at 60.
                                this.progress = 100 - ((currentTime.toFloat() / startTime) * 100).toInt()

                                val currentTimerMil = currentTime * 1000L
                                val action = CVVCircleAction(this@CardInfoView3, it, 0)

                                // Animates from the computed progress up to 100 over the seconds
                                // that remain, so 12 seconds become 12000 ms. The action runs when
                                // the animation ends.
                                val animator = ValueAnimator.ofInt(this.progress, maxProgress)
                                animator.duration = currentTimerMil
                                animator.addUpdateListener { valueAnimator ->
                                    this.progress = valueAnimator.animatedValue as Int
                                }
                                animator.addListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        action.invoke(this@apply)
                                    }
                                })
                                animator.start()
                            } else {
                                // A currentTime of zero or less, or one not below startTime,
                                // animates over the full startTime instead.
                                this.animateProgress(startTimerMil, CVVCircleAction(this@CardInfoView3, it, 1))
                            }
                        } ?: run {
                            // With no currentTime, the bar also animates over the full startTime,
                            // but with a different action code.
                            this.animateProgress(startTimerMil, CVVCircleAction(this@CardInfoView3, it, 2))
                        }
                    }
                }
            }

            findViewById<ConstraintLayout>(R.id.dynamicCardSecCodeContainerv2).apply {
                ViewUtils.setAccessibilityInfo(this, (data.cvvAccessibilityText))
            }
        }
    }

    /**
     * Same text filling as setStaticCvv, but on the second-version ids, and without the security
     * code button.
     */
    internal fun setStaticCvvV2(data: CardInfoData) {
        findViewById<View>(R.id.ccvStaticv2)?.apply {
            visibility = View.VISIBLE

            findViewById<AndesTextView>(R.id.staticCardExpDateTitlev2).apply {
                data.expDateTitle?.let {
                    TextUtils.applyStyleWithoutHtml(this, it)
                }
            }
            findViewById<AndesTextView>(R.id.staticCardExpDateValuev2).apply {
                data.expDateValue?.let {
                    TextUtils.applyStyleWithoutHtml(this, it)
                }
            }
            findViewById<ConstraintLayout>(R.id.staticCardExpDateContainerv2).apply {
                // Marks the container as important for accessibility, so its combined description
                // is announced even if the layout left this unset.
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
                ViewUtils.setAccessibilityInfo(this, (data.dateAccessibilityText))
            }
            findViewById<AndesTextView>(R.id.staticCardSecCodeTitlev2).apply {
                data.cvv?.label?.let {
                    TextUtils.applyStyleWithoutHtml(this, it)
                }
            }
            findViewById<AndesTextView>(R.id.staticCardSecCodeValuev2).apply {
                data.cvv?.code?.let {
                    TextUtils.applyStyleWithoutHtml(this, it)
                }
            }
            findViewById<ConstraintLayout>(R.id.staticCardSecCodeContainerv2).apply {
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
                ViewUtils.setAccessibilityInfo(this, (data.cvvAccessibilityText))
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
