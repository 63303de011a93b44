/*
 * Binds card expiry-date and security-code data, plus a freeze overlay, into child views that this
 * FrameLayout finds by id, with separate static and dynamic setters for two layout versions.
 * renderData does nothing here, so a subclass decides which setters to call. The dynamic setters
 * share mCountDownTimerView and mTimeLeftInMillis with startCvvTimer: both must be assigned before
 * the countdown starts. The V2 dynamic setter also animates a circular progress bar and hands a
 * refresh event to the Flox engine. Click handlers read listener only when a click happens, so
 * setListener may be called before or after binding.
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
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_common.h6
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.debit_credit_cards_eng.commons.model.TextModelHelper
import com.quanerex.android.debit_credit_cards_eng.components.R
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.CardCVV
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.CardInfoButton
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.CardInfoData
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.Step

open class CardInfoViewRender @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Null until setListener is called; click handlers pass whatever value it holds at click time,
     * which may still be null.
     */
    internal var listener: CardInfoListener? = null
    /**
     * Set to true by startCvvTimer once a countdown has been started.
     */
    var mTimerRunning: Boolean = false
    /**
     * Countdown length in milliseconds, seeded from the first timer step and read by startCvvTimer
     * when it builds the timer.
     */
    var mTimeLeftInMillis: Long = 0
    var mCountDownTimer: CountDownTimer? = null
    /**
     * Badge view that startCvvTimer colours; reading it before either dynamic setter assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mCountDownTimerView: TextView

    /**
     * The default does nothing; subclasses choose which of the setters below to run for their
     * layout.
     */
    open fun renderData(data: CardInfoData) { }

    internal fun setStaticCvv(data: CardInfoData) {
        // The root lookup is nullable, so a layout without this section skips the whole block; the
        // child lookups inside it are not.
        findViewById<View?>(R.id.ccvStaticCl)?.let { component ->
            component.findViewById<TextView>(R.id.cardExpDateTitle).let {
                // A null text model leaves the view with whatever the layout already shows.
                data.expDateTitle?.let { textModel -> TextModelHelper.bindTextModel(it, textModel, false) }
            }
            component.findViewById<TextView>(R.id.cardExpDateValue).let {
                data.expDateValue?.let { textModel -> TextModelHelper.bindTextModel(it, textModel, false) }
            }
            component.findViewById<ConstraintLayout>(R.id.cardExpDateContainer).let {
                h6.o(it, data.dateAccessibilityText, false, null, 6)
            }
            component.findViewById<TextView>(R.id.cardSecCodeTitle).let {
                data.cvv?.label?.let { textModel -> TextModelHelper.bindTextModel(it, textModel, false) }
            }
            component.findViewById<TextView>(R.id.cardSecCodeValue).let {
                data.cvv?.code?.let { textModel -> TextModelHelper.bindTextModel(it, textModel, false) }
            }

            component.findViewById<ConstraintLayout>(R.id.cardSecCodeContainer).let {
                h6.o(it, data.cvvAccessibilityText, false, null, 6)
            }

            // Only this static variant binds an action view, and the view is optional, so a
            // missing id is tolerated.
            component.findViewById<TextView?>(R.id.cardSecCodeEvent)?.let {
                setCardEvent(it, data.cardSecCodeButton)
            }

            // The section is shown only after all of its children are bound.
            component.isVisible = true
        }
    }

    internal fun setStaticCvvV2(data: CardInfoData) {
        findViewById<View?>(R.id.ccvStaticv2)?.let { component ->
            component.isVisible = true
            component.findViewById<TextView>(R.id.staticCardExpDateTitlev2).let {
                data.expDateTitle?.let { textModel -> TextModelHelper.bindTextModel(it, textModel, false) }
            }
            component.findViewById<TextView>(R.id.staticCardExpDateValuev2).let {
                data.expDateValue?.let { textModel -> TextModelHelper.bindTextModel(it, textModel, false) }
            }
            component.findViewById<ConstraintLayout>(R.id.staticCardExpDateContainerv2).let {
                // Forces the container to be reported to accessibility services before its text is
                // applied.
                it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                h6.o(it, data.dateAccessibilityText, false, null, 6)
            }
            component.findViewById<TextView>(R.id.staticCardSecCodeTitlev2).let {
                data.cvv?.label?.let { textModel -> TextModelHelper.bindTextModel(it, textModel, false) }
            }
            component.findViewById<TextView>(R.id.staticCardSecCodeValuev2).let {
                data.cvv?.code?.let { textModel -> TextModelHelper.bindTextModel(it, textModel, false) }
            }

            component.findViewById<ConstraintLayout>(R.id.staticCardSecCodeContainerv2).let {
                it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                h6.o(it, data.cvvAccessibilityText, false, null, 6)
            }
        }
    }

    fun setCardEvent(view: TextView, button: CardInfoButton?) {
        // A null button leaves the view unbound and without a click handler.
        button?.let {
            TextModelHelper.bindTextModel(view, it.label, false)

            it.backgroundColor?.let { hexColor ->
                val drawable = view.background as GradientDrawable
                drawable.setTint(Color.parseColor(hexColor))
            }
            h6.o(view, it.accessibilityText, false, "button", 2)
            // The click handler captures the button but reads listener at click time.
            view.setOnClickListener {
                button.onClickEvent(listener)
            }
        }
    }

    fun setAndesButtonEvent(view: AndesButton, button: ButtonBrickData) {
        view.setOnClickListener {
            // Passes this view as the source along with the current listener when the click fires.
            button.onClick(this, listener)
        }
    }

    internal fun setDynamicCvv(data: CardInfoData) {
        findViewById<View?>(R.id.ccvDynamicCl)?.let {
            it.isVisible = true
            it.findViewById<TextView>(R.id.dynamicCardExpDateTitle).let {
                    tvText ->
                data.expDateTitle?.let { textModel -> TextModelHelper.bindTextModel(tvText, textModel, false) }
            }
            it.findViewById<TextView>(R.id.dynamicCardExpDateValue).let {
                    tvText ->
                data.expDateValue?.let { textModel -> TextModelHelper.bindTextModel(tvText, textModel, false) }
            }
            it.findViewById<ConstraintLayout>(R.id.dynamicCardExpDateContainer).let {
                h6.o(it, data.dateAccessibilityText, false, null, 6)
            }
            it.findViewById<TextView>(R.id.dynamicCardSecCodeTitle).let {
                    tvText ->
                data.cvv?.label?.let { textModel -> TextModelHelper.bindTextModel(tvText, textModel, false) }
            }
            it.findViewById<TextView>(R.id.dynamicCardSecCodeValue).let {
                    tvText ->
                data.cvv?.code?.let { textModel -> TextModelHelper.bindTextModel(tvText, textModel, false) }
            }

            // Without a timer model the badge is neither looked up nor changed.
            data.cvv?.timer?.let { timer ->
                mCountDownTimerView =
                    it.findViewById(R.id.cardSecCodeTimerBadge)
                timer.steps.takeUnless { timerStep -> timerStep.isEmpty() }?.let { stepsList ->
                    mTimeLeftInMillis = stepsList.first().startTime * 1000L
                    data.cvv?.let { cvv ->
                        startCvvTimer(stepsList, cvv)
                    }
                } ?: run {
                    // An empty steps list hides the badge instead of starting a countdown.
                    mCountDownTimerView.visibility = View.GONE
                }
            }

            it.findViewById<ConstraintLayout>(R.id.dynamicCardSecCodeContainer).let {
                h6.o(it, data.cvvAccessibilityText, false, null, 6)
            }
        }
    }

    internal fun setDynamicCvvV2(data: CardInfoData) {
        // This variant looks up its section by the id R.id.cvv.
        findViewById<View?>(R.id.cvv)?.let {
            it.isVisible = true
            it.findViewById<TextView>(R.id.dynamicCardExpDateTitlev2).let {
                    tvText ->
                data.expDateTitle?.let { textModel -> TextModelHelper.bindTextModel(tvText, textModel, false) }
            }
            it.findViewById<TextView>(R.id.dynamicCardExpDateValuev2).let {
                    tvText ->
                data.expDateValue?.let { textModel -> TextModelHelper.bindTextModel(tvText, textModel, false) }
            }
            it.findViewById<ConstraintLayout>(R.id.dynamicCardExpDateContainerv2).let {
                h6.o(it, data.dateAccessibilityText, false, null, 6)
            }
            it.findViewById<TextView>(R.id.dynamicCardSecCodeTitlev2).let {
                    tvText ->
                data.cvv?.label?.let { textModel -> TextModelHelper.bindTextModel(tvText, textModel, false) }
            }
            it.findViewById<TextView>(R.id.dynamicCardSecCodeValuev2).let {
                    tvText ->
                data.cvv?.code?.let { textModel -> TextModelHelper.bindTextModel(tvText, textModel, false) }
            }

            data.cvv?.timer?.let { timer ->
                it.findViewById<CardView>(R.id.timerCVv2).isVisible = true
                mCountDownTimerView =
                    it.findViewById(R.id.cardSecCodeTimerBadgev2)
                mCountDownTimerView.isVisible = true
                // The timer's accessibility text is passed for the badge even when it is later
                // hidden.
                h6.o(mCountDownTimerView, timer.accessibilityTextTimer, false, null, 6)
                timer.steps.takeUnless { timerStep -> timerStep.isEmpty() }?.let { stepsList ->
                    mTimeLeftInMillis = stepsList.first().startTime * 1000L
                    // The countdown starts only when status equals "unfreeze"; any other status,
                    // including null, hides the badge.
                    if (data.status == "unfreeze") {
                        data.cvv?.let { cvv ->
                            startCvvTimer(stepsList, cvv)
                        }
                    } else {
                        mCountDownTimerView.visibility = View.GONE
                    }
                } ?: run {
                    mCountDownTimerView.visibility = View.GONE
                }
            }
            // The circular progress bar is configured only when the security code carries a
            // progress model.
            data.cvv?.circleProgess?.let { circleProgess ->

                val circleProgressBar: CardInfoCvvCircleProgressBar = it.findViewById(R.id.circleProgressBar)

                circleProgess.backgroundColor?.let { hexBackgroundColor ->
                    circleProgressBar.setProgressColor(Color.parseColor(hexBackgroundColor))
                }

                // Each step's colour must parse with Color.parseColor or the whole binding throws.
                circleProgess.steps?.let { circleSteps ->
                    var colorsList = circleSteps.map { circleStep ->
                        Color.parseColor(circleStep.color)
                    }.toTypedArray()
                    // Steps with a null percentage are dropped, so this array can be shorter than
                    // the colour array.
                    val percentages = circleSteps.mapNotNull { circleStep ->
                        circleStep.percentage?.toInt()
                    }.toTypedArray()

                    circleProgressBar.setBackgroundColors(colorsList)
                    // Every following step becomes its complement, shifted one place back; the first value goes last
                    val correctedPercentages = if (percentages.isNotEmpty()) {
                        val firstElement = percentages[0]
                        val newArray = Array(percentages.size) { 0 }

                        // For example [30, 60, 90] gives newArray[0] = 100 - 60 = 40 and
                        // newArray[1] = 100 - 90 = 10, then the last slot takes 30, giving [40,
                        // 10, 30]; a single value [70] stays [70].
                        for (i in 1 until percentages.size) {
                            newArray[i - 1] = 100 - percentages[i]
                        }

                        // The isNotEmpty check guarantees at least one slot here.
                        newArray[newArray.size - 1] = firstElement
                        newArray
                    } else {
                        percentages
                    }

                    circleProgressBar.setPercentagesArray(correctedPercentages)
                }

                circleProgess.startTime?.let { circleStartTime ->
                    val totalTimeInMillis = circleStartTime.toInt() * 1000L

                    // The maximum is set before it is read back as the animator's end value.
                    circleProgressBar.setMaxProgress(100)
                    // Does nothing if refresh events, the listener or the timer event is null.
                    val onAnimationEnd: () -> Unit = {
                        circleProgess.refreshEvents?.let { refreshEvents ->
                            listener?.let { listener ->
                                val timerEvent = refreshEvents.timer
                                // The listener must be a FloxCardInfoListener; any other
                                // implementation makes this cast throw.
                                val floxListener = listener as FloxCardInfoListener
                                timerEvent?.let { floxEvent ->
                                    floxListener.floxEngine.performEvent(floxEvent)
                                }
                            }
                        }
                    }

                    // A new animator is created on every call and runs progress from 0 up to the
                    // bar's maximum over the whole countdown time.
                    val animator = ValueAnimator.ofInt(0, circleProgressBar.getMaxProgress())
                    animator.duration = totalTimeInMillis

                    // animatedValue is an Int because the animator was built with ofInt.
                    animator.addUpdateListener { animation ->
                        circleProgressBar.setProgress(animation.animatedValue as Int)
                    }

                    // The end callback is handed to CvvAnimatorListener together with the bar.
                    animator.addListener(CvvAnimatorListener(circleProgressBar, onAnimationEnd = onAnimationEnd))

                    animator.start()
                }
            }

            it.findViewById<ConstraintLayout>(R.id.dynamicCardSecCodeContainerv2).let {
                h6.o(it, data.cvvAccessibilityText, false, null, 6)
            }
        }
    }

    private fun startCvvTimer(list: List<Step>, cvv: CardCVV) {
        val eopAccessibilityText = cvv.timer?.accessibilityTextTimer.orEmpty()
        // Cancelling the previous timer first keeps a rebinding from leaving an older countdown
        // ticking alongside the new one.
        mCountDownTimer?.cancel()
        // The badge starts with the first step's colours; a missing numberColor keeps the current
        // text colour.
        mCountDownTimerView.setBackgroundColor(Color.parseColor(list.first().color))

        list.first().numberColor?.let {
            mCountDownTimerView.setTextColor(Color.parseColor(it))
        }
        // The timer is given this view, all steps, the security-code model and the remaining time
        // computed by the caller.
        mCountDownTimer =
            CvvCountDownTimer(
                this,
                list,
                eopAccessibilityText,
                cvv,
                mTimeLeftInMillis
            )
        mCountDownTimer?.start()

        mTimerRunning = true
    }

    internal fun setFreezeData(data: CardInfoData) {
        findViewById<TextView>(R.id.tvFreezeScreen).let {
            data.freezeScreenTitle?.let { textModel ->
                it.visibility = View.VISIBLE
                TextModelHelper.bindTextModel(it, textModel, false)
                // The HTML-parsed text replaces the plain text that bindTextModel just set, so
                // this order must be kept.
                it.text = textModel.text.parseAsHtml()
            }
        }

        findViewById<AndesBadgeIconPill>(R.id.badgeIvFreezeScreen).apply {
            // Without badge data the badge keeps its layout visibility and styling.
            data.freezeScreenBadge?.let { badgeIcon ->
                visibility = View.VISIBLE
                type = badgeIcon.geAndesBadgeType
                hierarchy = badgeIcon.andesBadgeHierarchy
                size = badgeIcon.andesBadgeSize
            }
        }

        findViewById<ImageView>(R.id.ivFreezeScreen).apply {
            // The click handler is attached only when a freeze event exists, and it reads listener
            // at click time.
            data.freezeScreenEvent?.let { freezeScreenEvent ->
                setOnClickListener {
                    freezeScreenEvent.onClickEvent(listener)
                }
            }
        }
    }

    fun setListener(cardInfoListener: CardInfoListener) {
        this.listener = cardInfoListener
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
