/*
 * Shows an amount-entry screen with a title, an amount field, preset amounts and a submit button,
 * and turns user input into events for a view model that subclasses supply. onCreate inflates the
 * layout, starts collecting the view model's state flow and effect flow on lifecycleScope, and
 * only then sends Init. States (Loading, Error, Success, Finish) redraw the screen, while effects
 * handle one-off work: field validation, setting an amount, screen-lock requests and navigation.
 * The binding and durationProgress fields link these paths: Success writes the progress duration,
 * and the Deeplink effect reads it to decide when to navigate. Screen-lock and reauth results
 * return through onActivityResult as further events.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask.ActionDispatcher
import com.quanerex.android.cardsengagement.core.framework.sodium.SwitchInvoker
import com.quanerex.android.cash_rails.business_component.MenuIds
import com.quanerex.android.cash_rails.business_component.BusinessComponentLayouts
import com.quanerex.android.cash_rails.business_component.ResourceIds
import com.quanerex.android.cash_rails.business_component.calculator.domain.model.ButtonDomain
import com.quanerex.android.cash_rails.business_component.databinding.CalculatorActivityBinding
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.extension.show
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.ui_component.AnimRes
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity
import com.quanerex.android.cash_rails.ui_component.amountpreselected.model.AmountPreselectedAttrs
import com.quanerex.android.cash_rails.ui_component.amountpreselected.model.AmountPreselectedItemAttrs
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.text.HtmlCompat
import com.google.gson.Gson

/**
 * Subclasses only provide viewModel; everything else, including lifecycle handling, lives here.
 */
abstract class CalculatorActivity : CashBaseActivity() {

    /**
     * Null before onCreate and after onDestroy, so every binding?. call in a late flow callback
     * does nothing instead of touching a dead view.
     */
    private var binding: CalculatorActivityBinding? = null
    /**
     * Assigned in onCreate before either flow is collected, because every state and effect handler
     * that tracks reads it.
     */
    private lateinit var track: TrackSender
    /**
     * Set in onStart and cleared in onStop, so it is non-null only while the activity is started.
     */
    private var reauthenticator: ReauthLauncher? = null
    /**
     * Milliseconds, since it is passed to delay. Zero until a Success state carries a button
     * duration, which means the Deeplink effect navigates at once.
     */
    private var durationProgress: Long = 0

    /**
     * Read at the start of onCreate, so a subclass must be able to return it by then.
     */
    abstract val viewModel: CalculatorViewModel

    /**
     * Runs from both the button's click listener and the UpdateSubmitButton effect, so both paths
     * start the progress indicator and send SubmitClicked in the same way.
     */
    private fun updateSubmitButton(buttonId: String?, button: ButtonDomain?) {
        // Without a bound button, the method returns before any event is sent.
        val andesButton = binding?.buttonContinue ?: return
        // With a null button, nothing is sent, but the lines at the end still make the button
        // non-clickable.
        button?.let { buttonDomain ->
            buttonDomain.durationProgress?.let {
                with(andesButton) {
                    setProgressStatus(AndesButtonProgressAction.START)
                    setProgressLoadingText(buttonDomain.title.orEmpty())
                }
            }
            // Sent whether or not progress started. A null target becomes an empty string.
            viewModel.processUiEvent(
                CalculatorUiEvent.SubmitClicked(buttonId, buttonDomain.target.orEmpty(), buttonDomain.track)
            )
        }
        // The button stays unclickable until the Deeplink effect restores clickability, on either
        // its delayed path or its immediate path.
        binding?.buttonContinue?.apply {
            isClickable = false
            isFocusable = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation is skipped if a binding already exists. The view is inflated against
        // contentRoot but not attached (false), and setContentView attaches it.
        if (binding == null) {
            binding = CalculatorActivityBinding.bind(
                layoutInflater.inflate(
                    BusinessComponentLayouts.cash_rails_business_component_activity_calculator,
                    contentRoot,
                    false
                )
            )
        }
        setContentView(binding?.rootView)
        // Registers the application with the shared holder before the tracker is fetched and any
        // tracking runs.
        application?.let { ApplicationHolder.instance.setApplication(application = it) }
        track = CommonsModule.getTrackUtils()

        // Each state replaces the screen's content. Success may arrive more than once, so its
        // steps guard against adding the help menu twice.
        viewModel.uiStates()
            .onEach {
                when (it) {
                    is CalculatorUiState.Error -> {
                        binding?.amountField?.E0()
                        // Clears the loader that the Loading state showed before the error is
                        // routed.
                        removeLoadingScreen()
                        // The error UI is routed only when contentRoot exists. Otherwise the error
                        // only removes the loader. The context pairs the "CSH" prefix with the
                        // calculator error code, this activity's toString and the error message.
                        contentRoot?.let { root ->
                            ErrorRouter(
                                this@CalculatorActivity,
                                it.state,
                                ErrorCodeContext(
                                    "CSH",
                                    ErrorCode.ERROR_GET_CALCULATOR.value,
                                    null,
                                    this@CalculatorActivity.toString(),
                                    it.error?.message
                                ),
                                track,
                                root,
                                callback = SwitchInvoker(this),
                                it.error
                            )
                        }
                    }
                    is CalculatorUiState.Loading -> showLoadingScreen()
                    is CalculatorUiState.Success -> {
                        // Everything below reads fields of the Success state through with(it).
                        // Inner names such as header, buttonId and state belong to that state.
                        removeLoadingScreen()
                        with(it) {
                            supportActionBar?.h()
                            // A null header leaves the toolbar unchanged.
                            header?.let { header ->
                                val showHelpButton = !header.headerButton?.target.isNullOrEmpty()
                                binding?.toolbar?.apply {
                                    setTitle(header.title)
                                    // colorBackground is treated as a theme attribute and resolved
                                    // to a colour for this activity's theme.
                                    header.styleColor?.colorBackground?.let {
                                        setBackground(ColorDrawable(ColorTokenResolver.getThemeAttributeData(this@CalculatorActivity, it)))
                                    }
                                    setNavigationAction(this@CalculatorActivity, ToolbarConfiguration.Action.BACK)
                                    header.styleColor?.colorAccent?.let {
                                        // colorAccent is a string resource id. Its text is passed
                                        // with the BACK action when the navigation icon is set.
                                        setNavigationIcon(ToolbarConfiguration.Action.BACK, context.getString(it))
                                    }
                                    // The help button is shown only when its target is non-empty.
                                    // A null or "" target hides it.
                                    if (showHelpButton) {
                                        // The call below runs only while the help item cannot be
                                        // found, so repeated Success states skip it.
                                        if (menu.findItem(ResourceIds.help_button) == null) {
                                            m(MenuIds.cash_rails_business_component_menu)
                                        }
                                        // The listener is set again on each Success, replacing the
                                        // previous one. Returning true marks the click as handled.
                                        menu.findItem(ResourceIds.help_button)?.setOnMenuItemClickListener {
                                            viewModel.processUiEvent(CalculatorUiEvent.HeaderCLick)
                                            true
                                        }
                                    }
                                }
                            }
                            // The top margin is applied only when the header gives marginTopTitle.
                            // The value is cut to an Int with toInt.
                            binding?.title?.let { title ->
                                title.text = it.title
                                (header?.marginTopTitle)?.toInt()?.let { marginTop ->
                                    c5.g(title, MARGIN_TITLE_BOTTOM, marginTop)
                                }
                            }
                            binding?.amountField?.let { amountField ->
                                amountField.show()
                                // The field is focused first, so that findFocus below returns a
                                // view for showSoftInput. SHOW_IMPLICIT asks for the keyboard
                                // without forcing it.
                                amountField.setFocus(true)
                                it.amountField?.let { domain ->
                                    amountField.helperText = domain.helpText.orEmpty()
                                    domain.currencySymbol?.let { currency ->
                                        amountField.setCurrency(currency)
                                    }
                                    // A null flag leaves the entry mode as it was. A false flag
                                    // switches to integer entry and sets zero decimals.
                                    domain.hasDecimalValue?.let { hasDecimal ->
                                        if (hasDecimal) {
                                            amountField.setEntryMode(AndesAmountFieldEntryMode.DECIMAL)
                                        } else {
                                            amountField.setEntryMode(AndesAmountFieldEntryMode.INT)
                                            amountField.setNumberOfDecimals(INITIAL_VALUE)
                                        }
                                    }
                                }
                                // Each text change sends the current value and the kind of change,
                                // and the view model answers with FieldState effects.
                                amountField.setOnTextChangedListener(object : AmountFieldInvoker {
                                    override fun invoke(value: String, type: AmountFieldTypeChanged) {
                                        viewModel.processUiEvent(CalculatorUiEvent.OnAmountChanged(value, type))
                                    }
                                })
                                (amountField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                    .showSoftInput(amountField.findFocus(), InputMethodManager.SHOW_IMPLICIT)
                            }

                            // With no button in the state, the button keeps its earlier text and
                            // listener.
                            it.button?.let { buttonDomain ->
                                binding?.buttonContinue?.apply {
                                    text = buttonDomain.title.orEmpty()
                                    // The same duration goes to the progress indicator and to
                                    // durationProgress, so the Deeplink effect waits exactly as
                                    // long as the animation. For example, 1500 gives a 1500 ms
                                    // wait.
                                    buttonDomain.durationProgress?.let { _durationProgress ->
                                        setProgressIndicatorDuration(durationProgress = _durationProgress.toLong())
                                        durationProgress = _durationProgress.toLong()
                                    }
                                    // Captures this Success state's buttonId and button. A later
                                    // Success replaces the listener.
                                    setOnClickListener {
                                        updateSubmitButton(buttonId, buttonDomain)
                                    }
                                }
                            }

                            // A null presets list becomes an empty list. Each preset's title,
                            // value and track pass through unchanged.
                            binding?.presets?.w0(
                                AmountPreselectedAttrs(
                                    it.presets?.map {
                                        AmountPreselectedItemAttrs(
                                            title = it.title,
                                            value = it.value,
                                            track = it.track
                                        )
                                    }.orEmpty(),
                                    ActionDispatcher(this@CalculatorActivity)
                                )
                            )

                            this@CalculatorActivity.track.sendTrack(it.track)

                            // A non-empty state opens that deep link with a slide-up transition
                            // right after rendering, and this screen stays open. Finish, by
                            // contrast, closes the screen.
                            if (state.isNotEmpty()) {
                                openDeepLink(this@CalculatorActivity, state)
                                overridePendingTransition(
                                    AnimRes.cash_rails_ui_component_slide_up,
                                    AnimRes.cash_rails_ui_component_fade_in_with_opacity
                                )
                            }
                        }
                    }
                    is CalculatorUiState.Finish -> {
                        // Opens the link and then closes this screen, with no transition override.
                        openDeepLink(this@CalculatorActivity, it.state)
                        finish()
                    }
                }
            }.launchIn(scope = lifecycleScope)

        // Effects are one-off reactions to events and do not redraw the whole screen.
        viewModel.uiEffect().onEach {
            when (it) {
                is CalculatorUiEffect.FieldState -> {
                    binding?.amountField?.apply {
                        helperText = it.state
                        // The submit button's enabled state follows each validation result, so an
                        // invalid amount disables it.
                        binding?.buttonContinue?.isEnabled = it.enabled
                        setState(it.fieldState)
                    }
                    // The tip is parsed as legacy-mode HTML. A null text clears it.
                    binding?.tip?.text = HtmlCompat.fromHtml(it.text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    track.sendTrack(it.track)
                }
                is CalculatorUiEffect.ReauthRequired ->
                    ScreenLockLauncher().launch(
                        this@CalculatorActivity,
                        it.transactionInformation,
                        SCREENLOCK_ID
                    )
                is CalculatorUiEffect.SetAmount -> {
                    // Tracking is sent before the value is written into the field.
                    track.sendTrack(it.track)
                    binding?.amountField?.setValue(it.value)
                }
                is CalculatorUiEffect.Deeplink -> {
                    val buttonContinue = binding?.buttonContinue
                    // The delay applies only when the button is mid-progress (status not IDLE) and
                    // durationProgress is positive. For example, an IDLE button, or a duration of
                    // 0, takes the immediate path below. A running button with a duration of 2000
                    // resumes its progress and navigates after 2 s.
                    if (buttonContinue != null && buttonContinue.progressStatus != AndesButtonProgressAction.IDLE) {
                        buttonContinue.setProgressStatus(AndesButtonProgressAction.RESUME)
                        if (durationProgress > 0) {
                            // Navigate only after the button's progress indicator has run
                            lifecycleScope.launch {
                                delay(durationProgress)
                                // The view and intent work inside this block runs on the main
                                // thread.
                                withContext(Dispatchers.Main) {
                                    binding?.buttonContinue?.apply {
                                        isClickable = true
                                        isFocusable = true
                                    }
                                    track.sendTrack(it.track)
                                    // A null url skips navigation but still tracks and closes the
                                    // screen.
                                    if (it.url != null) {
                                        // Optional data is serialised to JSON with Gson and sent
                                        // in the "additionalData" extra. With no data, the extra
                                        // is null.
                                        val additionalData = it.data?.let { data ->
                                            Gson().toJson(data)
                                        }
                                        it.url.let { url ->
                                            val intent = Intent()
                                            // Restricting the intent to this app's package means
                                            // only its own components can resolve the ACTION_VIEW
                                            // url.
                                            intent.setPackage(packageName)
                                            intent.action = Intent.ACTION_VIEW
                                            intent.data = Uri.parse(url)
                                            intent.putExtra("additionalData", additionalData)
                                            intent.extras?.let { bundle ->
                                                intent.putExtras(bundle)
                                            }
                                            startActivity(intent)
                                        }
                                    }
                                    // The screen closes after navigating, or after tracking alone
                                    // when there is no url.
                                    finish()
                                }
                            }
                            // Skips the immediate path, because the launched coroutine now owns
                            // re-enabling the button, tracking, navigation and finish.
                            return@onEach
                        }
                    }
                    // The immediate path does the same cleanup as the delayed one, but it
                    // navigates through openDeepLink without the additionalData extra.
                    binding?.buttonContinue?.apply {
                        isClickable = true
                        isFocusable = true
                    }
                    track.sendTrack(it.track)
                    openDeepLink(this@CalculatorActivity, it.url)
                    finish()
                }
                is CalculatorUiEffect.TrackAndDeeplink -> {
                    // Unlike Deeplink, this keeps the screen open and leaves the button unchanged.
                    // A null url only tracks.
                    track.sendTrack(it.track)
                    it.url?.let { url ->
                        openDeepLink(this@CalculatorActivity, url)
                    }
                }
                is CalculatorUiEffect.UpdateSubmitButton -> updateSubmitButton(it.buttonId, it.button)
            }
        }.launchIn(scope = lifecycleScope)

        // Sent after both collectors are launched, so the states and effects that Init produces
        // already have subscribers.
        viewModel.processUiEvent(CalculatorUiEvent.Init)
    }

    /**
     * The launcher is created on every start and released in onStop.
     */
    override fun onStart() {
        super.onStart()
        reauthenticator = ReauthLauncher()
    }

    override fun onStop() {
        super.onStop()
        reauthenticator = null
    }

    /**
     * After the base teardown, the binding is released so later callbacks skip view work.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Only RESULT_OK is handled. A cancelled or failed result produces no event, and the view
     * model receives nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                // Matches the request code passed to ScreenLockLauncher in the ReauthRequired
                // effect.
                SCREENLOCK_ID ->
                    viewModel.processUiEvent(CalculatorUiEvent.ScreenLockSucceeded)
                REAUTH_ID -> {
                    // A missing extra, or one that is not a ReauthResult, gives null, which counts
                    // as failure.
                    val result = data?.getSerializableExtra(REAUTH_RESULT) as? ReauthResult
                    if (!result?.getReauthToken().isNullOrEmpty()) {
                        // On a non-empty token, the current amount text goes back with the success
                        // event. It is an empty string if the field is gone.
                        viewModel.processUiEvent(CalculatorUiEvent.ReauthSucceeded(binding?.amountField?.getValue().orEmpty()))
                    }
                }
            }
        }
    }

    /**
     * SCREENLOCK_ID and REAUTH_ID tell the two activity results apart, and REAUTH_RESULT is the
     * extra key read for reauth. MARGIN_TITLE_BOTTOM is the fixed bottom margin used with the
     * header's top margin.
     */
    companion object {
        private const val INITIAL_VALUE = 0
        private const val MARGIN_TITLE_BOTTOM = 20
        private const val SCREENLOCK_ID = 1
        private const val REAUTH_ID = 2
        private const val REAUTH_RESULT = "reauth_result"
    }
}
