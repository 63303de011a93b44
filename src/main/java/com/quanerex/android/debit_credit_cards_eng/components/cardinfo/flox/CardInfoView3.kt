/*
 * Fills the card-detail sub-layouts of a FrameLayout (static and dynamic CVV blocks, their v2
 * variants and a freeze screen) from a CardInfoData, while bind itself is left empty for
 * subclasses to drive. Click handlers and the end of the progress animation send their events
 * through the listener, cast to CardInfoFloxHolder, to its flox.performEvent. Dynamic CVV setup
 * first assigns mCountDownTimerView and stores the first step's start time in mTimeLeftInMillis,
 * and only then calls startCountDown, which relies on both. setListener must run before any event
 * fires, or clicks and refreshes do nothing.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextUtils
import com.quanerex.android.debit_credit_cards_eng.commons.setAccessibilityInfo
import com.quanerex.android.debit_credit_cards_eng.components.R
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.CVVCircleProgess
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.CardCVV
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.CardInfoButton
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.CardInfoData
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.Step

open class CardInfoView3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every use checks for null and then casts to CardInfoFloxHolder, so the value passed to
     * setListener must be a CardInfoFloxHolder for its events to be delivered.
     */
    internal var listener: ClabeErrorValue? = null
    /**
     * Holds milliseconds, taken from the first step's startTime in seconds (for example 30 becomes
     * 30000), and is passed to CvvCountDownTimer as its starting duration.
     */
    var mTimeLeftInMillis = 0L
    /**
     * Kept so that the next startCountDown can cancel the previous timer before creating a new
     * one.
     */
    var mCountDownTimer: CountDownTimer? = null
    var mTimerRunning: Boolean = false
    /**
     * It is assigned only inside setDynamicCvv or setDynamicCvvV2, so calling startCountDown
     * before either of them throws UninitializedPropertyAccessException.
     */
    lateinit var mCountDownTimerView: TextView

    /**
     * Does nothing here; subclasses override it to choose which of the internal set* methods to
     * call for their layout.
     */
    open fun bind(data: CardInfoData) {
    }

    /**
     * Fires the refresh timer event only when refreshEvents, the listener and the timer event are
     * all non-null; otherwise it silently does nothing. It is used as the end callback of the CVV
     * progress animation.
     */
    fun performRefreshEvents(cvvCircleProgess: CVVCircleProgess) {
        cvvCircleProgess.refreshEvents?.let { refreshEvents ->
            listener?.let { listener ->
                refreshEvents.timer?.let {
                    (listener as CardInfoFloxHolder).flox.performEvent(it)
                }
            }
        }
    }

    /**
     * The steps list must be non-empty, because first() throws on an empty list; both callers
     * check this. Colour strings go through Color.parseColor, which throws
     * IllegalArgumentException on a format it cannot parse.
     */
    fun startCountDown(steps: List<Step>, cvv: CardCVV) {
        // Stays empty when the cvv has no timer or the timer has no accessibility text.
        var contentText = ""
        cvv.timer?.let {
            contentText = it.accessibilityTextTimer ?: ""
        }

        // Cancelling first keeps an older timer from ticking on the same badge after it is
        // replaced.
        mCountDownTimer?.cancel()
        // Set the background color of the TextView to the color from the first step
        mCountDownTimerView.setBackgroundColor(Color.parseColor(steps.first().color))

        // Set the text color based on the first step (if available)
        steps.first().numberColor?.let { numberColor ->
            mCountDownTimerView.setTextColor(Color.parseColor(numberColor))
        }

        // The new timer receives this view, the steps, the accessibility text, the cvv and the
        // remaining time, so it starts from the value set just before this call.
        mCountDownTimer = CvvCountDownTimer(this, steps, contentText, cvv, mTimeLeftInMillis)
        mCountDownTimer?.start()

        mTimerRunning = true
    }

    fun setAndesButtonEvent(
        view: AndesButton,
        button: ButtonBrickData
    ) {
        view.setOnClickListener {
            listener?.let { (listener as CardInfoFloxHolder).flox.performEvent(button.onClick) }
        }
    }

    /**
     * A null button leaves the view untouched, with no text, tint or click handler.
     */
    fun setCardEvent(
        view: TextView,
        button: CardInfoButton?
    ) {
        button?.let {
            TextUtils.applyTextModel(view, it.label)

            if (button.backgroundColor != null) {
                // The view's background must be a GradientDrawable, or this cast throws
                // ClassCastException.
                val drawable = view.background as GradientDrawable
                drawable.setTint(Color.parseColor(button.backgroundColor))
            }
            view.setAccessibilityInfo(button.accessibilityText, role = "button")
            view.setOnClickListener {
                listener?.let { (listener as CardInfoFloxHolder).flox.performEvent(button.onClickEvent) }
                // The click event is performed first; after that, "status" is set to showApp2App
                // only when dependentStatusChange is true and showApp2App is present.
                if (button.dependentStatusChange == true && button.showApp2App != null) {
                    listener?.let { listener ->
                        (listener as CardInfoFloxHolder).setValue("status", button.showApp2App)
                    }
                }
            }
        }
    }

    /**
     * When the ccvDynamicCl container is absent, nothing happens. Inside apply, findViewById
     * searches within that container rather than the whole view.
     */
    internal fun setDynamicCvv(data: CardInfoData) {
        findViewById<View>(R.id.ccvDynamicCl)?.apply {
            visibility = View.VISIBLE
            // Set text views for dynamic card
            data.expDateTitle?.let {
                TextUtils.applyTextModel(findViewById<TextView>(R.id.dynamicCardExpDateTitle), it)
            }
            data.expDateValue?.let {
                TextUtils.applyTextModel(findViewById<TextView>(R.id.dynamicCardExpDateValue), it)
            }
            findViewById<ConstraintLayout>(R.id.dynamicCardExpDateContainer).setAccessibilityInfo(
                data.dateAccessibilityText
            )

            data.cvv?.label?.let {
                TextUtils.applyTextModel(findViewById<TextView>(R.id.dynamicCardSecCodeTitle), it)
            }
            data.cvv?.code?.let {
                TextUtils.applyTextModel(findViewById<TextView>(R.id.dynamicCardSecCodeValue), it)
            }

            // Set dynamic cvv timer
            data.cvv?.timer?.let { timer ->
                mCountDownTimerView = findViewById(R.id.cardSecCodeTimerBadge)

                // An empty step list hides the badge. Otherwise the first step's seconds become
                // the remaining time, for example 45 becomes 45000 ms, before the countdown
                // starts.
                if (timer.steps.isNotEmpty()) {
                    mTimeLeftInMillis = timer.steps.first().startTime * 1000L
                    data.cvv?.let { cvv ->
                        startCountDown(timer.steps, cvv)
                    }
                } else {
                    mCountDownTimerView.visibility = View.GONE
                }
            }

            findViewById<ConstraintLayout>(R.id.dynamicCardSecCodeContainer)
                .setAccessibilityInfo(
                    data.cvvAccessibilityText
                )
        }
    }

    /**
     * A v2 dynamic layout that adds a timer card, a status gate on the countdown and a circular
     * progress bar.
     */
    internal fun setDynamicCvvV2(data: CardInfoData) {
        findViewById<View>(R.id.cvv)?.apply {
            visibility = View.VISIBLE
            // Set text views for dynamic card
            data.expDateTitle?.let {
                TextUtils.applyTextModel(findViewById<TextView>(R.id.dynamicCardExpDateTitlev2), it)
            }
            data.expDateValue?.let {
                TextUtils.applyTextModel(findViewById<TextView>(R.id.dynamicCardExpDateValuev2), it)
            }
            findViewById<ConstraintLayout>(R.id.dynamicCardExpDateContainerv2).setAccessibilityInfo(
                data.dateAccessibilityText
            )

            data.cvv?.label?.let {
                TextUtils.applyTextModel(findViewById<TextView>(R.id.dynamicCardSecCodeTitlev2), it)
            }
            data.cvv?.code?.let {
                TextUtils.applyTextModel(findViewById<TextView>(R.id.dynamicCardSecCodeValuev2), it)
            }

            data.cvv?.timer?.let { timer ->
                findViewById<CardView>(R.id.timerCVv2).visibility = View.VISIBLE

                mCountDownTimerView =
                    findViewById<TextView>(R.id.cardSecCodeTimerBadgev2).apply {
                        visibility = View.VISIBLE
                        // The timer's accessibility text goes on the badge itself here, whereas
                        // the v1 path passes it into the countdown.
                        this.setAccessibilityInfo(timer.accessibilityTextTimer)
                    }

                if (timer.steps.isNotEmpty()) {
                    mTimeLeftInMillis = timer.steps.first().startTime * 1000L

                    // The countdown runs only when status is exactly "unfreeze". For any other
                    // status the badge is hidden, even though mTimeLeftInMillis was already set.
                    if (data.status == "unfreeze")
                        data.cvv?.let { cvv ->
                            startCountDown(timer.steps, cvv)
                        }
                    else
                        mCountDownTimerView.visibility = View.GONE
                } else {
                    mCountDownTimerView.visibility = View.GONE
                }

            }

            data.cvv?.circleProgess?.let { progress ->
                val cvvProgressBar = findViewById<CardInfoCvvCircleProgressBar>(
                    R.id.circleProgressBar
                )
                if (progress.backgroundColor != null) {
                    cvvProgressBar.setProgressColor(Color.parseColor(progress.backgroundColor))
                }

                progress.steps?.let { steps ->
                    val colors = steps.map { Color.parseColor(it.color) }.toTypedArray()
                    // mapNotNull drops steps that have no percentage, so this array can be shorter
                    // than the colors array.
                    var percentages: Array<Int> = steps.mapNotNull {
                        it.percentage?.toInt()
                    }.toTypedArray()

                    cvvProgressBar.setBackgroundColors(colors)

                    // Rotate the percentages array, keeping the remaining share of each later step
                    if (percentages.isNotEmpty()) {
                        val firstElement = percentages[0]
                        val rotatedPercentages =
                            Array(percentages.size) { 0 } // Create a new array with the same size

                        // Each later step becomes 100 minus its value, and the first value moves
                        // to the end, for example [100, 60, 30] becomes [40, 70, 100]. A single
                        // element such as [80] stays [80] because the loop does not run.
                        for (i in 1 until percentages.size) {
                            rotatedPercentages[i - 1] =
                                100 - percentages[i]
                        }

                        rotatedPercentages[rotatedPercentages.size - 1] = firstElement
                        percentages = rotatedPercentages
                    }

                    cvvProgressBar.setPercentagesArray(percentages)
                }

                // startTime and currentTime are in seconds. Progress is measured on a 0 to 100
                // scale whatever the duration.
                progress.startTime?.toInt()?.let { timeInSeconds ->

                    val timeInMilliseconds = timeInSeconds * 1000L

                    cvvProgressBar.maxProgress = 100

                    progress.currentTime?.let { // Time left in seconds
                        val timeLeftSeconds = it.toInt()

                        // Only a remaining time strictly between zero and the total starts the bar
                        // partway. For example, a total of 60 s with 15 s left gives 100 - 25 =
                        // 75, and the bar then animates from 75 to 100 over 15000 ms. Zero,
                        // negative or full-length values fall back to animating the whole
                        // duration.
                        if (timeLeftSeconds > 0 && timeLeftSeconds < timeInSeconds) {
                            // Map current time to progress
                            cvvProgressBar.progress =
                                (100 - (timeLeftSeconds / timeInSeconds.toFloat() * 100).toInt())

                            val progressAnimationEnd: () -> Unit = {
                                performRefreshEvents(progress)
                            }

                            ValueAnimator
                                .ofInt(
                                    cvvProgressBar.progress,
                                    cvvProgressBar.maxProgress
                                ).apply {
                                    // The duration covers only the remaining seconds, so the bar
                                    // reaches 100 just as the CVV time runs out.
                                    duration = timeLeftSeconds * 1000L // Duration in milliseconds

                                    addUpdateListener { animation ->
                                        cvvProgressBar.progress = animation.animatedValue as Int
                                    }

                                    // When the animation finishes, the end listener calls
                                    // progressAnimationEnd, which fires the refresh events.
                                    addListener(
                                        ProgressAnimationEndListener(
                                            cvvProgressBar,
                                            progressAnimationEnd
                                        )
                                    )
                                }.start()
                        } else {
                            // Animate progress for the total duration and call refresh events
                            val progressAnimationEnd: () -> Unit = {
                                performRefreshEvents(progress)
                            }
                            cvvProgressBar.animateProgress(timeInMilliseconds, progressAnimationEnd)
                        }
                    } ?: run {
                        // Start progress animation if currentTime is null
                        val progressAnimationEnd: () -> Unit = {
                            performRefreshEvents(progress)
                        }

                        // With no currentTime the bar runs for the full startTime, the same as the
                        // out-of-range case.
                        cvvProgressBar.animateProgress(timeInMilliseconds, progressAnimationEnd)
                    }
                }

            }

            findViewById<ConstraintLayout>(R.id.dynamicCardSecCodeContainerv2)
                .setAccessibilityInfo(
                    data.cvvAccessibilityText
                )
        }
    }

    /**
     * Each of the title, badge and image is changed only when its own data is present; otherwise
     * it keeps its layout state.
     */
    internal fun setFreezeData(data: CardInfoData) {
        findViewById<TextView>(R.id.tvFreezeScreen).apply {
            data.freezeScreenTitle?.let {
                visibility = View.VISIBLE
                TextUtils.applyTextModel(this, it, false)
                // This runs after applyTextModel, so the HTML-parsed text replaces whatever plain
                // text that call set, while the styling applyTextModel applied is kept.
                text = HtmlCompat.fromHtml(it.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        findViewById<AndesBadgeIconPill>(R.id.badgeIvFreezeScreen).apply {
            data.freezeScreenBadge?.let {
                visibility = View.VISIBLE
                // Type, hierarchy and size all come from the badge model and are set just after
                // the badge is made visible.
                setType(it.geAndesBadgeType)
                setHierarchy(it.andesBadgeHierarchy)
                setSize(it.andesBadgeSize)
            }
        }

        findViewById<ImageView>(R.id.ivFreezeScreen).apply {
            data.freezeScreenEvent?.let { event ->
                setOnClickListener {
                    // The click handler exists only when freezeScreenEvent is non-null, and it
                    // needs the listener set to do anything.
                    listener?.let { (listener as CardInfoFloxHolder).flox.performEvent(event) }
                }
            }
        }
    }

    fun setListener(cardInfoListener: ClabeErrorValue) {
        listener = cardInfoListener
    }

    /**
     * Unlike the other CVV setters, the container is made visible only after its contents are
     * filled. The security-code button view is optional and is wired through setCardEvent only
     * when found.
     */
    internal fun setStaticCvv(data: CardInfoData) {
        findViewById<View>(R.id.ccvStaticCl)?.apply {
            // Set text views for static card
            findViewById<TextView>(R.id.cardExpDateTitle)
                .also { textView ->
                    data.expDateTitle?.let { TextUtils.applyTextModel(textView, it) }
                }
            findViewById<TextView>(R.id.cardExpDateValue)
                .also { textView ->
                    data.expDateValue?.let { TextUtils.applyTextModel(textView, it) }
                }
            findViewById<ConstraintLayout>(R.id.cardExpDateContainer).setAccessibilityInfo(
                data.dateAccessibilityText
            )

            findViewById<TextView>(R.id.cardSecCodeTitle)
                .also { textView ->
                    data.cvv?.label?.let { TextUtils.applyTextModel(textView, it) }
                }
            findViewById<TextView>(R.id.cardSecCodeValue)
                .also { textView ->
                    data.cvv?.code?.let { TextUtils.applyTextModel(textView, it) }
                }
            findViewById<ConstraintLayout>(R.id.cardSecCodeContainer)
                .setAccessibilityInfo(
                    data.cvvAccessibilityText
                )
            findViewById<TextView>(R.id.cardSecCodeEvent)
                ?.let { view -> setCardEvent(view, data.cardSecCodeButton) }

            visibility = View.VISIBLE
        }
    }

    /**
     * Fills the v2 static block the same way as the dynamic v2 setter, without a timer, progress
     * bar or button.
     */
    internal fun setStaticCvvV2(data: CardInfoData) {
        findViewById<View>(R.id.ccvStaticv2)?.apply {
            visibility = View.VISIBLE
            // Set text views for static card
            findViewById<TextView>(R.id.staticCardExpDateTitlev2)
                .also { textView ->
                    data.expDateTitle?.let { TextUtils.applyTextModel(textView, it) }
                }
            findViewById<TextView>(R.id.staticCardExpDateValuev2)
                .also { textView ->
                    data.expDateValue?.let { TextUtils.applyTextModel(textView, it) }
                }
            findViewById<ConstraintLayout>(R.id.staticCardExpDateContainerv2).apply {
                // Marks the container as important for accessibility so that screen readers read
                // the date as one item with the info set below.
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                setAccessibilityInfo(
                    data.dateAccessibilityText
                )
            }

            findViewById<TextView>(R.id.staticCardSecCodeTitlev2)
                .also { textView ->
                    data.cvv?.label?.let { TextUtils.applyTextModel(textView, it) }
                }
            findViewById<TextView>(R.id.staticCardSecCodeValuev2)
                .also { textView ->
                    data.cvv?.code?.let { TextUtils.applyTextModel(textView, it) }
                }
            findViewById<ConstraintLayout>(R.id.staticCardSecCodeContainerv2).apply {
                // Does the same for the security-code container, so it is read as a single item.
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                setAccessibilityInfo(
                    data.cvvAccessibilityText
                )
            }

        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
