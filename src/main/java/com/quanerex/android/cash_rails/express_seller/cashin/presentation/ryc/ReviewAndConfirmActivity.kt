/*
 * Shows the review-and-confirm step of a cash-in and starts the transaction from it. onCreate
 * reads the reference id from the launching Intent and binds the views. It then asks the view
 * model for the screen's components, using the amount and place id extras. Two LiveData streams
 * from the view model drive the UI. liveRycComponents fills the review card, or shows a loading or
 * retry screen. liveCreateCashinStatus moves the continue button between its states. The inherited
 * referenceId, set once in onCreate, is the shared value that every transaction attempt reads.
 * Attempts come from the button, the error snackbar and the retry dialog.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.ryc

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cash_rails.commons.crowding.express.ExpressCrowdingStore
import com.quanerex.android.cash_rails.commons.crowding.express.ExpressStorageKey
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.commons.presentation.model.ErrorScreenParams
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.express_seller.R
import com.quanerex.android.cash_rails.express_seller.cashin.domain.datastate.CreateCashinDataState
import com.quanerex.android.cash_rails.express_seller.cashin.domain.datastate.ryc.ReviewAndConfirmDataState
import com.quanerex.android.cash_rails.express_seller.cashin.domain.model.ryc.ReviewAndConfirmComponents
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.ProviderFactory
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.heartbeat.HeartBeatActivity
import com.quanerex.android.cash_rails.express_seller.databinding.CashinReviewAndConfirmBinding
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.errorhandler.v2.utils.i
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress
import kotlinx.coroutines.launch

/**
 * Represents the Get / RYC activity of the cashin flow.
 */
class ReviewAndConfirmActivity : HeartBeatActivity() {

    /**
     * The factory lambda runs only on first access of viewModel, so it reads
     * ApplicationHolder.application at that moment. That first access is in initViewModel, which
     * runs after the holder is updated in onCreate.
     */
    val viewModel: ReviewAndConfirmViewModel by viewModels {
        ProviderFactory(ApplicationHolder.application)
    }
    /**
     * Read once, on first access, from the "ryc_enabled" extra. A missing extra gives false, and
     * the value is copied into shouldBindService before super.onCreate is called.
     */
    private val rycEnabled by lazy {
        intent.getBooleanExtra("ryc_enabled", false)
    }
    /**
     * The binding and every lateinit view below are assigned in onCreate. Touching any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CashinReviewAndConfirmBinding
    lateinit var userImage: CanvasImageView
    lateinit var rycEditButton: AndesButton
    lateinit var userNameTextView: AndesTextView
    lateinit var rycDescriptionTextView: AndesTextView
    lateinit var cardTitleTextView: AndesTextView
    lateinit var accountTitleTextView: AndesTextView
    lateinit var rycContinueButton: ButtonProgress
    lateinit var rycAmount: AndesMoneyAmount
    /**
     * Stays null until onCreate sets it. Each use goes through ?., so a null tracker silently
     * skips the track call.
     */
    var tracker: TrackSender? = null

    /**
     * Returns 0.0 when the "amount" extra is absent. It is also 0.0 after onGoBackToRyc removes
     * it. The same value is sent to getRYC, to initTransaction and to the amount view.
     */
    fun getAmount(): Double {
        return intent.getDoubleExtra("amount", 0.0)
    }

    /**
     * Returns null when the "place_id" extra is absent. In that case onCreate never requests the
     * components, so no component state is ever delivered.
     */
    fun getPlaceId(): String? {
        return intent.getStringExtra("place_id")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        shouldBindService = rycEnabled
        super.onCreate(savedInstanceState)

        // Inflating against the content frame with attachToRoot false gives the layout its
        // parent's layout params without attaching it. setContentView attaches it afterwards.
        val root = this.findViewById<View>(android.R.id.content) as ViewGroup
        val view = layoutInflater.inflate(
            R.layout.cash_rails_express_seller_cashin_review_and_confirm,
            root,
            false
        )
        binding = CashinReviewAndConfirmBinding.bind(view)

        // The reference id may be null here. Both launchCashinFlow and the snackbar retry return
        // without starting a transaction when it is.
        this.referenceId = intent.getStringExtra("reference_id")
        startHeartBeat()
        userImage = binding.userImage
        rycEditButton = binding.rycEditButton
        userNameTextView = binding.userName
        rycDescriptionTextView = binding.rycDescription
        cardTitleTextView = binding.cardTitle
        accountTitleTextView = binding.accountTitle
        rycContinueButton = binding.rycContinueButton
        rycAmount = binding.rycAmount

        setContentView(binding.root)
        // The holder is updated before initViewModel first touches viewModel, so the factory sees
        // this application.
        application?.let {
            ApplicationHolder.setApplication(it)
        }

        tracker = CommonsModule.getTrackUtils()
        initViewModel()

        // Configures the continue button inside a coroutine. It uses two theme colors and one
        // crowding-store title, and passes that title as both arguments of h.
        lifecycleScope.launch {
            val colorFill = com.quanerex.android.andesui.utils.d.c(
                this@ReviewAndConfirmActivity,
                R.attr.andesColorFillAccent
            )
            val colorAccent = com.quanerex.android.andesui.utils.d.c(
                this@ReviewAndConfirmActivity,
                R.attr.andesColorAccent600
            )
            val buttonTitle = ExpressCrowdingStore.getCrowdingResource(
                applicationContext,
                ExpressStorageKey.CASHIN_RYC_BUTTON_TITLE
            )
            rycContinueButton.apply {
                // ripple view shown behind the button
                b0 = this@ReviewAndConfirmActivity.binding.ripple
                g(colorFill, colorAccent)
                L.textSize = 16f
                h(buttonTitle, buttonTitle)
                // called once the done animation has finished
                d0 = {
                    finish()
                }
                // A tap only asks the view model to start the transaction. Progress, success and
                // failure come back through liveCreateCashinStatus and are handled in
                // onCreateCashinStatus.
                setOnClickListener {
                    launchCashinFlow()
                }
            }
        }

        lifecycleScope.launch {
            rycEditButton.setOnClickListener { onGoBackToRyc() }
        }

        // The observers are registered just above, so the result of this request reaches
        // onRycComponents.
        getPlaceId()?.let { viewModel.getRYC(referenceId.toString(), getAmount(), it) }
    }

    /**
     * Sent on every onStart, so returning to the screen from the background records the view
     * again.
     */
    override fun onStart() {
        super.onStart()
        tracker?.sendTrack(
            TrackAttrs(
                TrackType.VIEW,
                MelidataAttrs("/meliplaces/cash_in/seller/review_and_confirm", null),
                null
            )
        )
    }

    /**
     * If getErrorContainer returns null, nothing is shown and onRetry is never invoked. Otherwise
     * the error context is built from the fixed "CSI" string, the error code value, this
     * activity's toString() and the error detail. That context and onRetry are handed to
     * ErrorRouter.
     */
    fun showRetryDialog(errorScrParams: ErrorScreenParams, onRetry: () -> Unit) {
        getErrorContainer()?.let { group ->
            val errorCodeContext = i(
                "CSI",
                errorScrParams.errorCode.value,
                null,
                toString(),
                errorScrParams.errorDetail
            )
            ErrorRouter(
                this,
                errorScrParams.errorId,
                errorCodeContext,
                tracker,
                group,
                { onRetry() },
                errorScrParams.throwable
            )
        }
    }

    /**
     * Without a reference id the tap does nothing. The trace id and place id extras are passed on
     * even when they are null.
     */
    private fun launchCashinFlow() {
        val referenceId = referenceId ?: return
        viewModel.initTransaction(
            referenceId,
            getAmount(),
            intent.getStringExtra("trace_id"),
            getPlaceId()
        )
    }

    /**
     * Strips the three request extras before dispatching back. Later reads through getAmount and
     * getPlaceId on this intent then give 0.0 and null.
     */
    private fun onGoBackToRyc() {
        listOf("reference_id", "place_id", "amount").forEach {
            intent.removeExtra(it)
        }
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Both observers are bound to this activity's lifecycle. LiveData only delivers while the
     * activity is started and redelivers the latest value on return.
     */
    private fun initViewModel() {
        viewModel.liveRycComponents.observe(this, ::onRycComponents)

        viewModel.liveCreateCashinStatus.observe(this, ::onCreateCashinStatus)
    }

    /**
     * A failed component load offers a retry whose action leaves the screen through onGoBackToRyc.
     * It does not request the components again.
     */
    private fun onRycComponents(dataState: ReviewAndConfirmDataState) {
        when (dataState) {
            is ReviewAndConfirmDataState.Error -> showRetryDialog(dataState.errorScrParams) {
                onGoBackToRyc()
            }
            ReviewAndConfirmDataState.Loading -> showLoadingScreen()
            is ReviewAndConfirmDataState.Success -> handleSuccessRycStatus(dataState.data)
        }
    }

    /**
     * The placeholder icon is always loaded first. The screen therefore shows an image when user
     * is null or has no imageUrl, and a present URL replaces it.
     */
    private fun handleSuccessRycStatus(components: ReviewAndConfirmComponents) {
        lifecycleScope.launch {
            val user = components.user
            userImage.loadCanvasIcon("cashin_person_placeholder")
            user?.let { user ->
                val name = user.name
                // A null or empty name hides the name view instead of showing a blank line.
                if (name.isNullOrEmpty()) {
                    userNameTextView.visibility = View.GONE
                } else {
                    userNameTextView.text = name
                    userNameTextView.visibility = View.VISIBLE
                }
                user.imageUrl?.let {
                    userImage.setImageURI(Uri.parse(it))
                }
            }
            lifecycleScope.launch {
                rycAmount.setAmount(getAmount())
                // A null country config falls back to an empty code string before it is passed to
                // AndesCountry.
                rycAmount.setCountry(
                    AndesCountry.Companion.a(
                        CountryConfigManager.b(this@ReviewAndConfirmActivity)?.a() ?: ""
                    )
                )
                // The currency is only set when the "currency_country" extra exists; otherwise the
                // view keeps whatever currency it already had.
                intent.getStringExtra("currency_country")?.let {
                    rycAmount.setCurrency(AndesMoneyAmountCurrency.Companion.a(it))
                }
                supportActionBar?.title = ExpressCrowdingStore.getCrowdingResource(
                    applicationContext,
                    ExpressStorageKey.CASHIN_RYC_TITLE
                )
                rycDescriptionTextView.text = ExpressCrowdingStore.getCrowdingResource(
                    applicationContext,
                    ExpressStorageKey.CASHIN_RYC_DESCRIPTION
                )
                cardTitleTextView.text = ExpressCrowdingStore.getCrowdingResource(
                    applicationContext,
                    ExpressStorageKey.CASHIN_RYC_CARD_TITLE
                )
                rycEditButton.text = ExpressCrowdingStore.getCrowdingResource(
                    applicationContext,
                    ExpressStorageKey.CASHIN_RYC_EDIT_BUTTON
                )
                accountTitleTextView.text = ExpressCrowdingStore.getCrowdingResource(
                    applicationContext,
                    ExpressStorageKey.CASHIN_RYC_ACCOUNT_TO_TITLE
                )
            }
            removeLoadingScreen()
        }
    }

    /**
     * Maps each transaction state to the continue button. Idle passes a red color with the warning
     * drawable. Empty passes orange and Dismissed passes green, both with the check drawable.
     */
    private fun onCreateCashinStatus(dataState: CreateCashinDataState) {
        when (dataState) {
            CreateCashinDataState.Idle -> {
                rycContinueButton.b(
                    R.color.andes_red_500,
                    R.drawable.cash_rails_express_seller_congrats_warning
                )
            }
            CreateCashinDataState.InProgress -> {
                rycContinueButton.i()
            }
            is CreateCashinDataState.Error -> {
                // After the button call, a short error snackbar is shown. Its action runs a retry,
                // with the title and action label taken from the crowding store.
                rycContinueButton.f()
                lifecycleScope.launch {
                    val title = ExpressCrowdingStore.getCrowdingResource(
                        applicationContext,
                        ExpressStorageKey.CASHIN_RYC_ERROR_TITLE
                    )
                    val buttonTitle = ExpressCrowdingStore.getCrowdingResource(
                        applicationContext,
                        ExpressStorageKey.CASHIN_RYC_ERROR_BUTTON_TITLE
                    )
                    AndesSnackbar(
                        this@ReviewAndConfirmActivity,
                        binding.root,
                        AndesSnackbarType.ERROR,
                        title,
                        AndesSnackbarDuration.SHORT,
                        AndesSnackbarAction(
                            buttonTitle,
                            View.OnClickListener {
                                // The retry sends its own "retry" event, then repeats the same
                                // initTransaction call as launchCashinFlow. It stops before either
                                // step when the reference id is null.
                                val referenceId = this@ReviewAndConfirmActivity.referenceId ?: return@OnClickListener

                                val trackAttrs = TrackAttrs(
                                    TrackType.EVENT,
                                    MelidataAttrs("/meliplaces/cash_in/seller/review_and_confirm/retry", null),
                                    null
                                )

                                tracker?.sendTrack(trackAttrs)
                                viewModel.initTransaction(
                                    referenceId,
                                    getAmount(),
                                    intent.getStringExtra("trace_id"),
                                    getPlaceId()
                                )
                            }
                        )
                    ).n()
                }
            }
            is CreateCashinDataState.Retry -> showRetryDialog(dataState.errorModel) {
                launchCashinFlow()
            }
            CreateCashinDataState.Empty -> {
                rycContinueButton.b(
                    R.color.andes_orange_500,
                    R.drawable.cash_rails_express_seller_ic_check_white_24dp
                )
            }

            CreateCashinDataState.Dismissed -> {
                rycContinueButton.b(
                    R.color.andes_green_500,
                    R.drawable.cash_rails_express_seller_ic_check_white_24dp
                )
            }
        }
    }

    companion object
}
