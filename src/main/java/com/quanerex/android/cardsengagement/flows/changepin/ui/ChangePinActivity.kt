/*
 * Runs the card PIN change screen that a deeplink opens. The activity builds its view model from
 * the deeplink path and its extras, shows a shimmer skeleton and asks the view model for the
 * screen. It then draws error states onto the OTP input and onto one of two progress buttons. When
 * reauthentication returns a result, the activity passes the ReauthResult to the view model's
 * changePin. showSuccessMessage then picks what happens next: open a stored deeplink, show the
 * success animation for the restyled listing, or simply finish.
 */
package com.quanerex.android.cardsengagement.flows.changepin.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.attachActionBarBehaviour
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.andesui.textfield.AndesTextfieldCode
import com.quanerex.android.andesui.textfield.state.AndesTextfieldCodeState
import com.quanerex.android.cardsengagement.commons.DeeplinkLauncher
import com.quanerex.android.cardsengagement.commons.RequestOrigin
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.cardsengagement.commons.error.CardErrorHandler
import com.quanerex.android.cardsengagement.core.AbstractCardActivity
import com.quanerex.android.cardsengagement.core.CardsLifecycleOwner
import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.flows.R
import com.quanerex.android.cardsengagement.flows.changepin.domain.network.ChangePinService
import com.quanerex.android.cardsengagement.flows.changepin.domain.repository.PinRepository
import com.quanerex.android.cardsengagement.flows.services.cardtokenservice.repository.CardTokenRepository
import com.quanerex.android.cardsengagement.flows.services.cardtokenservice.service.CardTokenService
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangePinActivity : AbstractCardActivity(), CardsLifecycleOwner {

    /**
     * The view model is built lazily on first use, which is in onCreate after super.onCreate, so
     * the intent can be read. ViewModelProvider keeps one instance across configuration changes,
     * so the factory runs only when no instance exists yet.
     */
    val viewModel: ChangePinViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // The cast is needed because the factory must return the generic T, but it always
                // builds a ChangePinViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The deeplink path carries the product and the pin path
                    val product = intent?.data?.pathSegments?.first()
                        ?: throw IllegalArgumentException("Intent data doesn\u00b4t contain product id")
                    // An intent extra wins over a query parameter of the same name. If neither is
                    // present, "from" becomes an empty string.
                    val from = intent?.getStringExtra("from") ?: intent?.data?.getQueryParameter("from") ?: ""
                    // Unlike "from", additionalInfo stays null when both the extra and the query
                    // parameter are missing.
                    val additionalInfo = intent?.getStringExtra("additional_info")
                        ?: intent?.data?.getQueryParameter("additional_info")
                    val origin = RequestOrigin(from, additionalInfo)
                    // For a path such as /debit/change, product is "debit" and pinPath is
                    // "change". With only one segment, get(1) throws IndexOutOfBoundsException, so
                    // the elvis branch never runs.
                    val pinPath = intent?.data?.pathSegments?.get(1)
                        ?: throw IllegalArgumentException("Intent data doesn\u00b4t contain type id")
                    // The PIN service is created through a Retrofit instance built from this
                    // product and origin.
                    val changePinService = CardsWrapper.buildRetrofit(product, origin)
                        .create(ChangePinService::class.java)
                    // The repository receives pinPath, the second path segment.
                    val pinRepository = PinRepository(changePinService, pinPath)
                    val cardTokenService = MoneyAmountUtils.createService(
                        "https://api.payments.example/",
                        CardTokenService::class.java,
                        "create(...)"
                    )
                    val cardTokenRepository = CardTokenRepository(cardTokenService)
                    // An empty string is passed on when no card id is given.
                    val cardId = intent?.getStringExtra("card_id")
                        ?: intent?.data?.getQueryParameter("card_id") ?: ""
                    return ChangePinViewModel(pinRepository, cardTokenRepository, cardId) as T
                }
            }
        ).get(ChangePinViewModel::class.java)
    }
    /**
     * When true, the success animation plays before the stored deeplink is opened in-app.
     * Otherwise the deeplink is started as an ACTION_VIEW intent.
     */
    private var isNative: Boolean = false
    /**
     * Chooses which button gets updated: the ButtonProgress when true, the AndesButton otherwise.
     */
    private var useExplodingButton = true
    /**
     * When non-null, a successful change opens this deeplink and the activity finishes.
     */
    private var deeplink: String? = null
    private var pendingMessage: String = ""

    private val backEnabled = true
    /**
     * Slide transitions follow backEnabled, which is always true here.
     */
    override fun useSlideTransitions(): Boolean = backEnabled

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Adds a back action item to the action bar behaviour.
        val builder = ActionBarBehaviour.Builder()
            .withActionItem(ActionBarType.of("BACK"))
        builder.attachActionBarBehaviour(behaviourCollection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cards_engagement_flow_change_pin_activity)
        supportActionBar?.h()

        val btnBack: ImageView = findViewById(R.id.icBack)
        btnBack.setOnClickListener { onBackPressed() }

        val shimmer = findViewById<ShimmerFrameLayout>(R.id.skeletonContainer)
        val mainContentContainer = findViewById<ConstraintLayout>(R.id.mainContentContainer)
        // The skeleton shimmers and the main content stays hidden while the screen is loading.
        shimmer.visibility = View.VISIBLE
        shimmer.startShimmer()
        mainContentContainer.visibility = View.GONE

        // HCE support is sent with the screen request, so the response can depend on the device's
        // NFC ability.
        val canDoNfcTransactions = NfcDeviceSupport.isHceSupported(this)
        viewModel.retrieveChangePinScreen(canDoNfcTransactions)
    }

    /**
     * Acts on only three states and ignores the rest. For both OTP error states, the input is set
     * to ERROR and the message goes in its helper text.
     */
    fun renderState(uiState: ChangePinUiState) {
        supportActionBar?.h()
        val progressButton = findViewById<ButtonProgress>(R.id.explodingButton)
        val progressButtonAndesUI = findViewById<AndesButton>(R.id.progressButton)
        val root = findViewById<ConstraintLayout>(R.id.rootView)
        if (uiState is ChangePinUiState.ErrorGettingScreen) {
            // The retry action recreates the activity, which runs onCreate again and requests the
            // screen anew.
            CardErrorHandler.showError(
                root,
                uiState.error,
                ChangePinActivity::class.java.simpleName
            ) { recreate() }
        } else if (uiState is ChangePinUiState.ErrorChangingPin) {
            val errorMessage =
                getString(R.string.cards_engagement_flow_changepin_snackbar_error)
            val otpInput = findViewById<AndesTextfieldCode>(R.id.otpInput)
            otpInput.state = AndesTextfieldCodeState.ERROR
            otpInput.setHelper(errorMessage)

            // The button's texts are restored and its loading state is stopped, so the user can
            // submit again.
            if (useExplodingButton) {
                progressButton.setTexts(uiState.button.text, uiState.button.loadingText)
                progressButton.stopLoading()
            } else {
                progressButtonAndesUI.text = uiState.button.text
                progressButtonAndesUI.setProgressLoadingText(uiState.button.loadingText)
                progressButtonAndesUI.setProgressStatus(AndesButtonProgressAction.IDLE)
            }
        } else if (uiState is ChangePinUiState.CustomValidationError) {
            val errorMessage =
                uiState.message
            val otpInput = findViewById<AndesTextfieldCode>(R.id.otpInput)
            otpInput.state = AndesTextfieldCodeState.ERROR
            otpInput.setHelper(errorMessage)

            if (useExplodingButton) {
                // A custom validation error disables the active button instead of resetting it.
                progressButton.setStateRebranding(ButtonProgressState.DISABLED)
            } else {
                progressButtonAndesUI.isEnabled = false
            }
        } else {
            // do nothing
        }
    }

    fun showSuccessMessage(successMessage: String) {
        val otpInput = findViewById<AndesTextfieldCode>(R.id.otpInput)
        // The keyboard is hidden and focus cleared before the success views fade in.
        ViewUtils.hideKeyboard(otpInput)
        otpInput.clearFocus()
        // The work runs on the main dispatcher because showSuccess suspends and touches views.
        CoroutineScope(Dispatchers.Main).launch {
            deeplink?.let { deeplink ->
                if (isNative) {
                    showSuccess(this@ChangePinActivity, successMessage)
                    // The success message shows for two seconds before the deeplink opens, because
                    // showSuccess suspends.
                    DeeplinkLauncher.openDeeplink(this@ChangePinActivity, deeplink)
                } else {
                    val intent = SafeIntent(this@ChangePinActivity).apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(deeplink)
                    }
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // A missing handler for the deeplink is reported, not thrown. The activity
                        // still finishes below.
                        CrashReporter.report(TrackableException("Activity with deeplink: $deeplink not found in ${this@ChangePinActivity}"))
                    }
                }
            }
            if (deeplink != null) {
                finish()
                // Returning here stops the later branches from calling finish a second time.
                return@launch
            }
            // Reads "from" with the same precedence as the factory: extra first, then query
            // parameter, then an empty string.
            val from = intent?.getStringExtra("from") ?: intent?.data?.getQueryParameter("from") ?: ""
            if (from == "cards_listing_restyling") {
                showSuccess(this@ChangePinActivity, successMessage)
                // Posts an event with an empty Bundle under this key, after the two-second success
                // animation.
                EventBus.post("change_pin_listing_restyling", Bundle())
                finish()
                return@launch
            }
            finish()
        }
    }

    /**
     * Sets the message, fades in the tick icon and the text, then suspends for 2000 ms so they
     * stay visible before the caller navigates or finishes.
     */
    private suspend fun showSuccess(changePinActivity: ChangePinActivity, successMessage: String) {
        val success: TextView = changePinActivity.findViewById<TextView>(R.id.tvChangePinSuccess).apply {
            text = successMessage
        }
        val ivSuccessWithTick: ImageView = changePinActivity.findViewById(R.id.ivSuccessWithTick)
        ViewUtils.fadeIn(ivSuccessWithTick)
        ViewUtils.fadeIn(success)
        delay(2000L)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard and clears focus when the activity goes to the background.
        val otpInput = findViewById<AndesTextfieldCode>(R.id.otpInput)
        ViewUtils.hideKeyboard(otpInput)
        otpInput.clearFocus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left to the superclass alone.
        if (requestCode == REAUTH_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The safe cast gives null when the extra is missing or has another type. In that
                // case changePin is not called, but the exploding button still starts loading.
                val reauthResult = data?.getSerializableExtra("reauth_result") as? ReauthResult
                if (useExplodingButton) {
                    val progressButton = findViewById<ButtonProgress>(R.id.explodingButton)
                    progressButton.startLoading()
                }
                reauthResult?.let(viewModel::changePin)
            } else {
                // A cancelled or failed reauthentication is reported to the view model.
                viewModel.errorReAuth()
            }
        }
    }

    companion object {

        /**
         * Identifies the reauthentication result in onActivityResult.
         */
        private const val REAUTH_REQUEST_CODE = 101
    }
}
