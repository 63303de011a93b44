/*
 * Binds a StandardButtonModel into one of two minicard buttons (first or second), using views
 * looked up once inside the sections container, while subclasses supply the click listener.
 * bindButtons is the single entry point: it sets accessibility, the press animator, actionable
 * data and the click listener, adjusts widths and constraints, then calls startPulseAnimation, the
 * background image helper, the text helpers and populateBadge, and finally places chevrons.
 * startPulseAnimation chooses between a pulsing halo and a canvas animation and records the choice
 * in private shared preferences. loadAnimation runs on the main dispatcher and keeps its state in
 * lastState and initialized. The first-button path reads the second button's visibility, so the
 * layout depends on which position was bound first.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.cardsminicard.cardwidget.CardWidgetDrawables
import com.quanerex.android.cardsminicard.cardwidget.CardWidgetResourceIds
import com.quanerex.android.cardsminicard.cardwidget.card.MinicardActionable
import com.quanerex.android.cardsminicard.cardwidget.models.BadgeModel
import com.quanerex.android.cardsminicard.cardwidget.models.StandardButtonModel
import com.quanerex.android.cardsminicard.cardwidget.models.TextUtils
import com.quanerex.android.cardsminicard.cardwidget.utils.BackgroundImageHelper
import com.quanerex.android.cardsminicard.cardwidget.utils.CardViewUtils
import com.quanerex.android.cardsminicard.cardwidget.utils.DeviceExclusions
import com.quanerex.android.cardsminicard.cardwidget.utils.MiniCardLogger
import com.quanerex.android.cardsminicard.cardwidget.utils.RestartingAnimatorListener
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each instance binds exactly one button, chosen by buttonPosition: "second" selects the second
 * button, and any other value takes the first-button path. Both buttons' views are still resolved,
 * because each path reads or changes the other button's views.
 */
abstract class CardButtonSection(
    sectionsViewContainer: LinearLayout,
    private val data: Map<String, *>,
    private val buttonPosition: String,
    private val sectionListener: MinicardActionable,
    private val cardLayoutType: Int,
    private val buttonOrientation: String,
) {

    /**
     * Every view below is looked up from this container, so the container must hold the full
     * button layout when the object is constructed.
     */
    private val sectionsContainer = sectionsViewContainer

    /**
     * Non-null Kotlin types on these lookups mean a missing id fails at construction with a
     * NullPointerException, not later during binding.
     */
    private val secondButtonImage: ImageView = sectionsContainer.findViewById(CardWidgetResourceIds.miniCardSecondButtonImage)
    private val secondButtonTopText: TextView = sectionsContainer.findViewById(CardWidgetResourceIds.miniCardSecondButtonTopText)
    private val secondButtonBottomText: TextView = sectionsContainer.findViewById(CardWidgetResourceIds.miniCardSecondButtonBottomText)
    private val secondButtonSingleText: TextView = sectionsContainer.findViewById(CardWidgetResourceIds.miniCardSecondButtonSingleText)
    private val secondButton: ActionableConstraintLayout = sectionsContainer.findViewById(CardWidgetResourceIds.cardSecondButton)
    private val secondButtonAnimation: CanvasAnimationView =
        sectionsContainer.findViewById(CardWidgetResourceIds.minicardSecondButtonAnimation)

    private val firstButtonImage: ImageView = sectionsContainer.findViewById(CardWidgetResourceIds.miniCardFirstButtonImage)
    private val firstButtonTopText: TextView = sectionsContainer.findViewById(CardWidgetResourceIds.miniCardFirstButtonTopText)
    private val firstButtonBottomText: TextView = sectionsContainer.findViewById(CardWidgetResourceIds.miniCardFirstButtonBottomText)
    private val firstButton: ActionableConstraintLayout = sectionsContainer.findViewById(CardWidgetResourceIds.cardFirstButton)
    private val firstButtonAnimation: CanvasAnimationView =
        sectionsContainer.findViewById(CardWidgetResourceIds.minicardFirstButtonAnimation)
    private val firstButtonSingleText: TextView = sectionsContainer.findViewById(CardWidgetResourceIds.miniCardFirstButtonSingleText)

    private val secondPulse: View = sectionsContainer.findViewById(CardWidgetResourceIds.miniCardSecondPulse)
    private val firstPulse: View = sectionsContainer.findViewById(CardWidgetResourceIds.miniCardFirstPulse)
    private val buttonSeparator: View = sectionsContainer.findViewById(CardWidgetResourceIds.miniCardButtonSeparator)
    private val firstButtonBadge: AndesBadgePill = sectionsContainer.findViewById(CardWidgetResourceIds.miniCardFirstButtonBadge)
    private val secondButtonBadge: AndesBadgePill = sectionsContainer.findViewById(CardWidgetResourceIds.miniCardSecondButtonBadge)
    /**
     * The chevrons are nullable because the layout may leave them out; bindButtons skips chevron
     * handling unless both are present.
     */
    private val leftChevron: ImageView? = sectionsContainer.findViewById(CardWidgetResourceIds.cardWidgetLeftChevron)
    private val rightChevron: ImageView? = sectionsContainer.findViewById(CardWidgetResourceIds.cardWidgetRightChevron)

    /**
     * Work launched here runs on the main thread, so loadAnimation can touch views directly; the
     * scope lives as long as this object.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * The animator is built at most once per instance; later pulse calls reuse it and only set the
     * pulse view visible again.
     */
    private var pulseAnimator: AnimatorSet? = null
    /**
     * Holds the name of the state the canvas animation last played or entered; null until the
     * first successful init.
     */
    private var lastState: String? = null
    /**
     * Three states: false means init has not succeeded yet and will be retried, true means init
     * just succeeded, and null means setup is finished, so init and the listeners are not
     * repeated.
     */
    private var initialized: Boolean? = false

    // mandatory method to work
    abstract fun createClickListener(
        buttonModel: StandardButtonModel,
        viewLayout: ActionableConstraintLayout
    ): View.OnClickListener

    /**
     * Takes the target from the second button's visibility, which is why bindButtons makes the
     * second button visible before calling this.
     */
    private fun constrainToColumn(
        viewLayout: ActionableConstraintLayout,
    ) {
        // Returns quietly when the layout has no column container, as happens in layouts without a
        // column arrangement.
        val columnContainer =
            sectionsContainer.findViewById<ConstraintLayout>(CardWidgetResourceIds.miniCardColumnButtonContainer) ?: return
        val constraintSet = u.e(columnContainer)
        // With the second button gone the column container itself is the target; otherwise the
        // separator is, so the first button sits relative to the separator.
        if (secondButton.visibility == View.GONE) {
            constraintSet.k(viewLayout.id, 4, columnContainer.id, 4)
        } else {
            constraintSet.k(viewLayout.id, 4, buttonSeparator.id, 4)
        }
        constraintSet.b(columnContainer)
    }

    /**
     * Reads a flag from the "card_status" preferences; a key that was never written reads as
     * false.
     */
    fun readStatusFlag(state: String): Boolean {
        return sectionsContainer.context
            .getSharedPreferences(SHAREDPREF_CARD_STATUS, Context.MODE_PRIVATE)
            .getBoolean(state, false)
    }

    /**
     * apply() queues the write asynchronously, but an immediate readStatusFlag in the same process
     * already sees the new value.
     */
    private fun saveStatusFlag(status: String, value: Boolean) {
        sectionsContainer.context
            .getSharedPreferences(SHAREDPREF_CARD_STATUS, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(status, value)
            .apply()
    }

    /**
     * Shows the badge unless a stored flag marks it as already handled for this badge, site and
     * user; this method itself never writes that flag.
     */
    private fun populateBadge(
        badgeModel: BadgeModel,
        badgePill: AndesBadgePill
    ) {
        val badgeKey = badgeModel.id
        val sharedPreferences: SharedPreferences = sectionsContainer.context.getSharedPreferences(
            SHARED_PREF_CARDS,
            Context.MODE_PRIVATE
        )
        // Example key: for badge id "promo", siteId "ABC" and userId 42 the lookup is
        // "cards_banking_promo_abc_42"; a null siteId gives "cards_banking_promo__42".
        val storeBadge = sharedPreferences.getBoolean(
            KEY_CARDS + badgeKey + "_"
                + AuthenticationInstance.siteId.orEmpty().lowercase(Locale.getDefault())
                    .plus("_${AuthenticationInstance.userId}"), false
        )
        if (!storeBadge) {
            badgePill.text = badgeModel.text
            badgePill.pillHierarchy = badgeModel.andesBadgeHierarchy
            badgePill.type = badgeModel.andesBadgeType
            badgePill.pillBorder = badgeModel.andesBadgeBorder
            badgePill.pillSize = badgeModel.andesBadgeSize
            badgePill.visibility = View.VISIBLE
        } else {
            badgePill.visibility = View.GONE
        }
    }

    /**
     * Any exception while populating views is caught and only logged, so a bad model leaves the
     * button partly bound but never crashes the card; chevron handling runs after the try block
     * and still happens.
     */
    fun bindButtons(
        button: StandardButtonModel,
        isCredit: Boolean,
        instant: Boolean?
    ) {
        try {
            // The second-button path: the button is wired and shown, then the first button is
            // re-constrained against the separator, because the second now occupies the column.
            if (buttonPosition == "second") {
                CardViewUtils.setAccessibilityDelegate(
                    2,
                    secondButton,
                    button.accessibilityText,
                    button.roleDescription
                )

                secondButton.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                    sectionsContainer.context,
                    CardWidgetDrawables.cardwidget_view_selector
                )

                sectionListener.setActionableData(
                    button.componentId,
                    button.eventData,
                    secondButton
                )

                secondButton.setOnClickListener(createClickListener(button, secondButton))
                // Visibility must be set before constrainToColumn, which reads it to choose the
                // separator as the target.
                secondButton.visibility = View.VISIBLE

                constrainToColumn(firstButton)

                startPulseAnimation(
                    button, secondPulse, secondButtonImage, secondButtonAnimation,
                    isCredit, instant
                )
                BackgroundImageHelper.setBackgroundImage(
                    secondButtonImage,
                    sectionsContainer.context,
                    button.icon
                )

                // Without a badge model the badge view keeps whatever visibility the layout gives
                // it.
                if (button.badge != null) {
                    populateBadge(button.badge, secondButtonBadge)
                }

                val secondButtonTextviews = mutableListOf<TextView>()

                // A single text takes precedence, and top and bottom texts are ignored for the
                // second button in that case.
                if (null != button.singleText) {
                    TextUtils.showTextModel(
                        TextUtils,
                        secondButtonSingleText,
                        button.singleText
                    )

                    // clear padding of the first button single text
                    firstButtonSingleText.setPadding(0, 0, 0, 0)
                    // Single text is collected but not passed to scaleTextSizes on this path, so
                    // it keeps its unscaled size.
                    secondButtonTextviews.add(secondButtonSingleText)
                } else {
                    if (null != button.topText) {
                        TextUtils.showTextModel(
                            TextUtils,
                            secondButtonTopText,
                            button.topText
                        )
                        secondButtonTextviews.add(secondButtonTopText)
                    }
                    if (null != button.bottomText) {
                        TextUtils.showTextModel(
                            TextUtils,
                            secondButtonBottomText,
                            button.bottomText
                        )
                        secondButtonTextviews.add(secondButtonBottomText)
                    }
                    // Scales the collected texts by the system font scale, e.g. 1.3 when the user
                    // has enlarged fonts.
                    val scale = sectionsContainer.resources.configuration.fontScale
                    CardViewUtils.scaleTextSizes(secondButtonTextviews, scale)
                    // showTextPair works on the first button's top and bottom views, not the
                    // second's, and only changes anything if both already hold text.
                    showTextPair()
                }

                // The separator is shown only when a second button is bound.
                buttonSeparator.visibility = View.VISIBLE
            } else {
                CardViewUtils.setAccessibilityDelegate(
                    2,
                    firstButton,
                    button.accessibilityText,
                    button.roleDescription
                )

                firstButton.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                    sectionsContainer.context,
                    CardWidgetDrawables.cardwidget_view_selector
                )

                sectionListener.setActionableData(
                    button.componentId,
                    button.eventData,
                    firstButton
                )

                firstButton.setOnClickListener(createClickListener(button, firstButton))

                // The first button takes full width and the second is hidden for layout type 1, or
                // when no second button is visible yet; binding the second button earlier
                // therefore keeps both buttons side by side.
                if (cardLayoutType == 1 || (secondButton.visibility == View.GONE)) {
                    firstButton.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    secondButton.visibility = View.GONE

                    // Vertical orientation works on the vertical row container instead of the
                    // column; if that container is absent nothing is re-constrained.
                    if (buttonOrientation == "vertical") {
                        val parent: ConstraintLayout? = sectionsContainer.findViewById(
                            CardWidgetResourceIds.cardButtonsRowVertical
                        )

                        if (parent != null) {
                            // The set is filled from the parent's current constraints, so only the
                            // first button's END link is changed when the set is applied back.
                            val constraintSet = ConstraintSet()
                            constraintSet.i(parent)

                            constraintSet.k(
                                firstButton.id,
                                ConstraintSet.END,
                                parent.id,
                                ConstraintSet.END
                            )

                            constraintSet.b(parent)
                        }
                    } else {
                        constrainToColumn(firstButton)
                    }
                }

                startPulseAnimation(
                    button, firstPulse, firstButtonImage, firstButtonAnimation,
                    isCredit, instant
                )

                BackgroundImageHelper.setBackgroundImage(
                    firstButtonImage,
                    sectionsContainer.context,
                    button.icon
                )

                val firstButtonTextviews = mutableListOf<TextView>()

                // Unlike the second path, all three texts can be applied together here, and every
                // collected view is scaled.
                if (null != button.singleText) {
                    TextUtils.showTextModel(TextUtils, firstButtonSingleText, button.singleText)
                    firstButtonTextviews.add(firstButtonSingleText)
                }
                if (null != button.topText) {
                    // applyTextModel is used for top and bottom, whereas singleText goes through
                    // showTextModel.
                    TextUtils.applyTextModel(firstButtonTopText, button.topText, 4)
                    firstButtonTextviews.add(firstButtonTopText)
                }
                if (null != button.bottomText) {
                    TextUtils.applyTextModel(firstButtonBottomText, button.bottomText, 4)
                    firstButtonTextviews.add(firstButtonBottomText)
                }
                val scale = sectionsContainer.resources.configuration.fontScale
                CardViewUtils.scaleTextSizes(firstButtonTextviews, scale)

                // The top/bottom pair replaces the single text only in vertical orientation and
                // only when both models exist.
                if (buttonOrientation == "vertical" && button.topText != null && button.bottomText != null) {
                    showTextPair()
                }

                if (button.badge != null) {
                    populateBadge(button.badge, firstButtonBadge)
                }
            }
        } catch (exception: Exception) {
            // Logging is gated, so with error logging off a failed bind leaves no trace.
            if (MiniCardLogger.isErrorLoggingEnabled()) {
                val errorMessage = if (buttonPosition == "second") {
                    "Minicard - Error populating view Second Button: ${exception.message}, Model: $button"
                } else {
                    "Minicard - Error populating view First Button: ${exception.message}, Model: $button"
                }
                MiniCardLogger.logError(errorMessage)
            }
        }

        // process chevron if exist
        if (button.chevron != null) {
            // chevron views may be missing from the layout
            if (leftChevron != null && rightChevron != null) {
                val displayCheverrons = button.chevron.image

                // single layout shows the right chevron, otherwise the chevron follows the button position
                if (cardLayoutType == 1) {
                    rightChevron.visibility = View.VISIBLE
                    leftChevron.visibility = View.GONE
                } else {
                    // Any position other than "first" shows the right chevron and switches the
                    // second button to MATCH_CONSTRAINT width so it can fit beside it.
                    if (buttonPosition == "first") {
                        leftChevron.visibility = View.VISIBLE
                    } else {
                        rightChevron.visibility = View.VISIBLE
                        secondButton.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    }
                }

                // light blue chevron is drawn with the dark resource
                if (displayCheverrons != null
                    && displayCheverrons == "home_banking_cards_chevron_light_blue"
                ) {
                    if (rightChevron.visibility == View.VISIBLE) {
                        rightChevron.setImageResource(CardWidgetDrawables.cardwidget_chevron_dark)
                    }
                    if (leftChevron.visibility == View.VISIBLE) {
                        leftChevron.setImageResource(CardWidgetDrawables.cardwidget_chevron_dark)
                    }
                }
            }
        }
    }

    /**
     * Decides between a pulse halo and a canvas animation. A pulse applies only when the model
     * asks for one and the matching hide flag for credit or debit is unset; the status flags then
     * record which card type is pulsing. With no pulse the halo is hidden, any animation is loaded
     * and the method returns. A credit pulse also loads the animation, while a debit pulse does
     * not.
     */
    private fun startPulseAnimation(
        buttonModel: StandardButtonModel,
        pulse: View,
        imageView: ImageView,
        compositionView: CanvasAnimationView,
        isCredit: Boolean,
        instant: Boolean?
    ) {
        // show pulse for credit or debit card
        if (buttonModel.pulse == true && isCredit && !readStatusFlag("minicard_button_hide_pulse_credit")) {
            // The two status flags are always written as a pair, so at most one of credit and
            // debit is true after a pulse.
            saveStatusFlag("minicard_button_status_debit", false)
            saveStatusFlag("minicard_button_status_credit", true)
        } else if (buttonModel.pulse == true && !isCredit && !readStatusFlag("minicard_button_hide_pulse_debit")) {
            saveStatusFlag("minicard_button_status_debit", true)
            saveStatusFlag("minicard_button_status_credit", false)
        } else {
            pulse.visibility = View.GONE
            // A null or empty animation URL skips loading, and the canvas view is left untouched.
            if (buttonModel.animationIcon != null && buttonModel.animationIcon.isNotEmpty()) {
                scope.launch {
                    loadAnimation(compositionView, buttonModel.animationIcon, isCredit, instant)
                }
            }
            return
        }

        if (isCredit) {
            if (buttonModel.animationIcon != null && buttonModel.animationIcon.isNotEmpty()) {
                scope.launch {
                    loadAnimation(compositionView, buttonModel.animationIcon, isCredit, instant)
                }
            }
        }

        // Building and starting happen once; later binds on the same instance skip the whole
        // block, including the tint.
        if (pulseAnimator == null) {
            pulseAnimator = AnimatorSet()
            var cardPrimaryColor: Int = Color.DKGRAY
            val background: Drawable? = AppCompatResources.b(
                sectionsContainer.context,
                CardWidgetDrawables.cardwidget_button_pulse_background
            )
            // Assumes the container's parent is a ViewGroup whose first child holds the card
            // background.
            val mainLayout = sectionsContainer.parent as ViewGroup
            val mainLayoutBackground = mainLayout.getChildAt(0).background

            // The first gradient colour becomes the halo tint; below Android N, with no background
            // or with no colours, the tint stays dark gray.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && mainLayoutBackground != null) {
                cardPrimaryColor = (mainLayoutBackground as GradientDrawable).colors?.get(0) ?: Color.DKGRAY
            }

            // If the pulse background drawable cannot be loaded, the image keeps its current
            // background.
            background?.let {
                it.setTint(cardPrimaryColor)
                imageView.background = it
            }

            // The exclusion key is manufacturer plus SDK level in lower case, e.g. manufacturer
            // "Foo" on SDK 29 gives "foo29"; excluded devices get no animator started.
            if (!DeviceExclusions.EXCLUDED_DEVICES
                .contains("${Build.MANUFACTURER}${Build.VERSION.SDK_INT}".lowercase(Locale.getDefault()))
            ) {
                pulse.visibility = View.VISIBLE

                // Each cycle waits 500 ms, then over 1200 ms fades the pulse from opaque to
                // transparent while it grows to 1.36 times its size.
                val alpha: ObjectAnimator = ObjectAnimator.ofFloat(pulse, "alpha", 1f, 0f)
                alpha.duration = 1200
                alpha.startDelay = 500

                val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(pulse, "scaleX", 1.36f)
                val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(pulse, "scaleY", 1.36f)
                scaleX.duration = 1200
                scaleY.duration = 1200
                scaleX.startDelay = 500
                scaleY.startDelay = 500

                pulseAnimator?.playTogether(scaleX, scaleY, alpha)

                pulseAnimator?.addListener(RestartingAnimatorListener())
                pulseAnimator?.start()
            }
        }

        pulse.visibility = View.VISIBLE
    }

    /**
     * Swaps the first button's single text for its top and bottom pair, but only when both of
     * those views already hold non-empty text.
     */
    private fun showTextPair() {
        val topText = firstButtonTopText
        val bottomText = firstButtonBottomText
        if (topText.text.isNullOrEmpty() || bottomText.text.isNullOrEmpty()) return

        firstButtonSingleText.visibility = View.GONE
        topText.visibility = View.VISIBLE
        bottomText.visibility = View.VISIBLE
    }

    /**
     * Sets up the canvas animation once, then on later calls only switches between states based on
     * lastState and the card type.
     */
    private suspend fun loadAnimation(
        view: CanvasAnimationView,
        url: String,
        isCredit: Boolean,
        instant: Boolean?
    ) {
        // Looping is the default; an instant bind plays the initial state once.
        var playForever = true
        val animationRequest = CanvasAnimationRequest.FromUrl(
            urlJson = url,
            stateMachineClass = STATE_MACHINE_NAME_INPUT
        )

        // Transitions apply only after lastState is known: credit while resting plays DEBIT, and
        // debit while in DEBIT plays REST, each without looping.
        if (lastState != null && isCredit && lastState == AnimationHelper.STATE_REST) {
            view.playState(AnimationHelper.STATE_DEBIT, false)
            lastState = AnimationHelper.STATE_DEBIT
        } else if (lastState != null && !isCredit && lastState == AnimationHelper.STATE_DEBIT) {
            view.playState(AnimationHelper.STATE_REST, false)
            lastState = AnimationHelper.STATE_REST
        }

        // If init returns false, initialized stays false and the next call tries again.
        if (initialized == false) {
            initialized = view.init(animationRequest)
        }

        // Example: the first credit call with instant true, after a successful init, sets
        // initialized to null, records CREDIT and plays it once; later calls skip this block.
        if (initialized == true) {
            initialized = null
            lastState = if (isCredit) AnimationHelper.STATE_CREDIT else AnimationHelper.STATE_DEBIT
            if (instant == true) {
                playForever = false
            }
            view.playState(lastState ?: "", playForever)

            // A Playback event on the click channel sends the animation back to REST.
            view.addEventListener(CLICK_PLAY) { event: AnimationEvent ->
                when (event) {
                    is Playback -> {
                        view.playState(AnimationHelper.STATE_REST)
                    }

                    else -> {}
                }
            }

            // Every entered state is recorded, so the transition checks above see the state the
            // view is actually in.
            view.addEventListener(STATE_ENTER) { event: AnimationEvent ->
                when (event) {
                    is State -> {
                        lastState = (event.state)
                    }

                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * Preferences file for the pulse status and hide flags read by readStatusFlag.
         */
        private const val SHAREDPREF_CARD_STATUS = "card_status"
        /**
         * Preferences file holding the per-user badge flags.
         */
        private const val SHARED_PREF_CARDS = "Cards_SharedPreferences"
        /**
         * Prefix of each badge key, followed by badge id, site and user.
         */
        private const val KEY_CARDS = "cards_banking_"
    }
}
