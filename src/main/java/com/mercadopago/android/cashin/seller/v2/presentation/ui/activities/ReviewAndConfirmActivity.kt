/*
 * Shows the review-and-confirm step of a seller cash-in. It reads the amount, place, trace and
 * reference ids from the launching intent, asks ReviewAndConfirmViewModel for the screen's
 * components, and fills the user card, money amount and crowd-sourced labels from the result.
 * Three LiveData streams drive the screen: the review components, the cash-in creation status that
 * animates the continue button, and the confirm result that launches DelayActivity with the
 * collected data. Failure states end in a red button finish, an error snackbar or showError. The
 * token kept from the components state must be set before a confirm success is handled.
 */
package com.mercadopago.android.cashin.seller.v2.presentation.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.internal.mlkit_vision_common.d9
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorHandler
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.errorhandler.v2.utils.ErrorInfo
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.mercadopago.android.cashin.commons.components.utils.ViewTrackingUtils
import com.mercadopago.android.cashin.commons.crowding.CashinCrowdingHolder
import com.mercadopago.android.cashin.commons.crowding.CashinStorageKey
import com.mercadopago.android.cashin.commons.presentation.CashinPresentation
import com.mercadopago.android.cashin.commons.presentation.CashinPresentationInitializer
import com.mercadopago.android.cashin.commons.presentation.model.CashinErrorModel
import com.mercadopago.android.cashin.seller.R
import com.mercadopago.android.cashin.seller.databinding.ReviewAndConfirmBinding
import com.mercadopago.android.cashin.seller.v1.baseflow.SellerHeartBeatActivity
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinDataState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinErrorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinExceptionState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinLoadingState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinRedirectErrorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinRedirectPendingState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinRedirectSuccessState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc.ConfirmDataState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc.ConfirmSellerErrorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc.ConfirmSellerLoadingState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc.ConfirmSellerSuccessState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc.ReviewAndConfirmDataState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc.ReviewAndConfirmErrorState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc.ReviewAndConfirmLoadingState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc.ReviewAndConfirmSuccessState
import com.mercadopago.android.cashin.seller.v2.presentation.viewmodels.ryc.ReviewAndConfirmViewModel
import com.mercadopago.android.cashin.seller.v2.presentation.viewmodels.ryc.ReviewAndConfirmViewModelFactory
import kotlinx.coroutines.launch

/**
 * onCreate wires the views, the tracker and the observers, then requests the components only when
 * a place id is present; the two buttons hand their clicks to ButtonClickListener.
 */
class ReviewAndConfirmActivity : SellerHeartBeatActivity() {

    /**
     * Read from the intent on every access, and 0.0 when the extra is missing. It is the amount
     * sent to fetchReviewAndConfirm and shown in rycAmount.
     */
    val amount: Double
        get() = intent.getDoubleExtra(KEY_AMOUNT, 0.0)

    /**
     * Null when the extra is absent, which makes onCreate skip the components request;
     * DelayActivity then receives an empty string instead.
     */
    val placeId: String?
        get() = intent.getStringExtra(KEY_PLACE_ID)

    /**
     * Only forwarded to DelayActivity, as an empty string when absent.
     */
    val traceId: String?
        get() = intent.getStringExtra(KEY_TRACE_ID)

    /**
     * Bound in onCreate from a layout inflated against android.R.id.content; the view fields below
     * are copies of its children, taken before setContentView.
     */
    lateinit var binding: ReviewAndConfirmBinding

    lateinit var userImage: SimpleDraweeView

    lateinit var rycEditButton: AndesButton

    lateinit var userNameTextView: AndesTextView

    lateinit var rycDescriptionTextView: AndesTextView

    lateinit var cardTitleTextView: AndesTextView

    lateinit var accountTitleTextView: AndesTextView

    lateinit var rycContinueButton: ButtonProgress

    lateinit var rycAmount: AndesMoneyAmount

    /**
     * Set only when a ReviewAndConfirmSuccessState carries a non-null token. onConfirm reads it,
     * so a confirm success handled before that throws UninitializedPropertyAccessException.
     */
    lateinit var token: String

    /**
     * Null until onCreate obtains it from CashinPresentation; it is passed to every ErrorHandler
     * built by showError.
     */
    private var tracker: TrackUtils? = null

    /**
     * Created through ReviewAndConfirmViewModelFactory and scoped to this activity, so it outlives
     * configuration changes.
     */
    val viewModel: ReviewAndConfirmViewModel by viewModels { ReviewAndConfirmViewModelFactory() }

    /**
     * The ReviewAndConfirmCallback initializer runs at most once, on first access; onCreate casts
     * its result to Boolean, so the initializer must return a Boolean or the cast throws
     * ClassCastException.
     */
    private val shouldInstanceHeartbeat by lazy(ReviewAndConfirmCallback(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already in place while the base onCreate
        // runs.
        needsHeartbeat = shouldInstanceHeartbeat as Boolean
        super.onCreate(savedInstanceState)

        // The content frame only supplies layout params, because attachToRoot is false; the root
        // is added later by setContentView.
        val content = findViewById<View>(android.R.id.content) as ViewGroup
        binding = ReviewAndConfirmBinding.bind(
            layoutInflater.inflate(R.layout.cashin_activity_review_and_confirm, content, false)
        )

        // Taken from the extras before initHeartBeat runs; onConfirm later forwards it to
        // DelayActivity, as an empty string when null.
        referenceId = intent.getStringExtra(KEY_REFERENCE_ID)

        initHeartBeat()

        userImage = binding.userImage
        rycEditButton = binding.editButton
        userNameTextView = binding.userName
        rycDescriptionTextView = binding.descriptionText
        cardTitleTextView = binding.cardTitle
        accountTitleTextView = binding.accountTitle
        rycContinueButton = binding.continueButton
        rycAmount = binding.amountView

        setContentView(binding.root)

        // Initializes the presentation layer only when the application is non-null, before the
        // tracker is requested from it.
        application?.let { CashinPresentationInitializer.initialize(it) }

        tracker = CashinPresentation.provideTracker()

        // Each observer is bound to this activity's lifecycle and routes one state family to its
        // handler below.
        viewModel.reviewAndConfirmLiveData.observe(this, Observer(::onRycComponents))
        viewModel.createCashinLiveData.observe(this, Observer(::onCreateCashinStatus))
        viewModel.confirmLiveData.observe(this, Observer(::onConfirm))

        // The continue button is styled inside a lifecycleScope coroutine, which is cancelled with
        // the activity. The same crowd text serves as both button texts, and completion of the
        // progress animation is reported to ProgressCompleteListener.
        lifecycleScope.launch {
            val accentColor =
                AndesColorUtils.getColorFromAttr(this@ReviewAndConfirmActivity, R.attr.andesColorFillAccent)
            val accentPressedColor =
                AndesColorUtils.getColorFromAttr(this@ReviewAndConfirmActivity, R.attr.andesColorAccent600)
            val buttonTittle = CashinCrowdingHolder.getText(
                applicationContext,
                CashinStorageKey.CASHIN_RYC_BUTTON_TITLE
            )
            rycContinueButton.apply {
                explodingContainer = binding.buttonContainer
                setColors(accentColor, accentPressedColor)
                setTextSize(16)
                setTexts(buttonTittle, buttonTittle)
                progressListener = ProgressCompleteListener(
                    this@ReviewAndConfirmActivity
                )
            }.setOnClickListener(ButtonClickListener(this@ReviewAndConfirmActivity, 1))
        }

        lifecycleScope.launch {
            // The edit button shares ButtonClickListener with the continue button; the second
            // argument tells them apart, 0 here and 1 for continue.
            rycEditButton.setOnClickListener(ButtonClickListener(this@ReviewAndConfirmActivity, 0))
        }

        // When placeId is null, no request is made, so this call produces no ReviewAndConfirm
        // state.
        placeId?.let { placeIdVal ->
            viewModel.fetchReviewAndConfirm(amount, referenceId.toString(), placeIdVal)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, including a return from DelayActivity, so the view is tracked
        // each time the screen comes back.
        ViewTrackingUtils.trackView(getTrackingData(), "/meliplaces/cash_in/seller/review_and_confirm")
    }

    /**
     * Does nothing when getErrorContainer returns null. Otherwise it builds an ErrorHandler from
     * the error's domain, code value, message and cause, with this activity's toString as the
     * fourth ErrorInfo field and the callback wrapped in ErrorHandlerCallback.
     */
    fun showError(error: CashinErrorModel, callback: () -> Any?) {
        getErrorContainer()?.let {
            ErrorHandler(
                this,
                error.domain,
                ErrorInfo(
                    "CSI",
                    error.errorCode.value,
                    null,
                    this.toString(),
                    error.errorMessage
                ),
                tracker,
                it,
                ErrorHandlerCallback(1, callback),
                error.cause
            )
        }
    }

    /**
     * On success the handler fills the user card, labels and token, then hides loading. An error
     * goes to showError, and the loading state shows the loader.
     */
    private fun onRycComponents(state: ReviewAndConfirmDataState) {
        when (state) {
            is ReviewAndConfirmSuccessState -> {
                lifecycleScope.launch {
                    state.components.also { components ->
                        val user = components.user
                        // The placeholder is loaded first and replaced by the user's image URL
                        // when a user is present, so a null user leaves the placeholder showing.
                        OnDemandResources
                            .getInstance()
                            .image(CASHIN_NAME_ON_DEMAND_PLACEHOLDER)
                            .into(userImage)
                        user?.let {
                            d9.y(userNameTextView, it.name)
                            userImage.setImageURI(it.imageUrl)
                        }
                        // Starts a separate coroutine that fetches the crowd texts and then sets
                        // the amount and labels.
                        setupLabels()
                        components.token?.let {
                            token = it
                        }
                        hideLoading()
                    }
                }
            }

            is ReviewAndConfirmErrorState -> showError(
                state.error,
                ReviewAndConfirmCallback(this, 3)
            )

            ReviewAndConfirmLoadingState -> showLoading()
        }
    }

    /**
     * Writes the values into the views. Amount and country are always set, but currency only when
     * currencyCountry is non-null, so a missing extra keeps the view's current currency.
     */
    private fun updateReviewAndConfirmLabels(
        amount: Double,
        currencyCountry: String?,
        countryCode: String,
        titleText: String,
        textDescription: String,
        textCardTitle: String,
        textEditButton: String,
        textAccountTitle: String
    ) {
        rycAmount.apply {
            this.amount = amount
            country = AndesCountry.fromString(countryCode)
            currencyCountry?.let {
                currency = AndesMoneyAmountCurrency.fromString(it)
            }
        }

        // Has no effect when the activity has no support action bar.
        supportActionBar?.title = titleText

        rycDescriptionTextView.text = textDescription

        cardTitleTextView.text = textCardTitle

        rycEditButton.text = textEditButton

        accountTitleTextView.text = textAccountTitle
    }

    private fun setupLabels() {
        lifecycleScope.launch {
            // All five texts are fetched by storage key before any view is touched, so the labels
            // change together in a single update.
            val textTitle = CashinCrowdingHolder.getText(applicationContext, CashinStorageKey.CASHIN_RYC_TITLE)

            val textDescription =
                CashinCrowdingHolder.getText(applicationContext, CashinStorageKey.CASHIN_RYC_DESCRIPTION)

            val textCardTitle =
                CashinCrowdingHolder.getText(applicationContext, CashinStorageKey.CASHIN_RYC_CARD_TITLE)

            val textEditButton =
                CashinCrowdingHolder.getText(applicationContext, CashinStorageKey.CASHIN_RYC_EDIT_BUTTON)

            val textAccountToTitle =
                CashinCrowdingHolder.getText(applicationContext, CashinStorageKey.CASHIN_RYC_ACCOUNT_TO_TITLE)

            updateReviewAndConfirmLabels(
                amount = amount,
                currencyCountry = intent.getStringExtra(KEY_CURRENCY_COUNTRY),
                countryCode = CountryConfigManager.getCurrentCountryConfig(this@ReviewAndConfirmActivity)
                    ?.countryId ?: "",
                titleText = textTitle,
                textDescription = textDescription,
                textCardTitle = textCardTitle,
                textEditButton = textEditButton,
                textAccountTitle = textAccountToTitle
            )
        }
    }

    /**
     * Drives the continue button through its states. Loading starts the progress, and the three
     * redirect states finish it with green, orange or red plus an icon. A plain error cancels the
     * progress and shows the snackbar, while an exception goes to showError without touching the
     * button.
     */
    private fun onCreateCashinStatus(state: CreateCashinDataState) {
        when (state) {
            CreateCashinLoadingState -> {
                rycContinueButton.startLoading()
            }
            CreateCashinRedirectSuccessState -> {
                rycContinueButton.finishLoading(R.color.andes_green_500, R.drawable.ic_check_white_24dp)
            }
            CreateCashinRedirectPendingState -> {
                rycContinueButton.finishLoading(R.color.andes_orange_500, R.drawable.ic_check_white_24dp)
            }
            CreateCashinRedirectErrorState -> {
                rycContinueButton.finishLoading(R.color.andes_red_500, R.drawable.congrats_warning)
            }
            is CreateCashinErrorState -> {
                rycContinueButton.cancelLoading()
                displayOnErrorSnackbar()
            }
            is CreateCashinExceptionState -> {
                showError(state.error, ReviewAndConfirmCallback(this, 0))
            }
        }
    }

    /**
     * Shows a short error snackbar on binding.root, with both texts taken from crowd storage and
     * its action handled by SnackbarActionListener.
     */
    private fun displayOnErrorSnackbar() {
        lifecycleScope.launch {
            val textErrorTitle =
                CashinCrowdingHolder.getText(
                    applicationContext,
                    CashinStorageKey.CASHIN_RYC_ERROR_TITLE
                )
            val textErrorButton =
                CashinCrowdingHolder.getText(
                    applicationContext,
                    CashinStorageKey.CASHIN_RYC_ERROR_BUTTON_TITLE
                )

            AndesSnackbar(
                this@ReviewAndConfirmActivity,
                binding.root,
                AndesSnackbarType.ERROR,
                textErrorTitle,
                AndesSnackbarDuration.SHORT,
                AndesSnackbarAction(textErrorButton, SnackbarActionListener(this@ReviewAndConfirmActivity))
            ).show()
        }
    }

    /**
     * On success the handler forwards everything DelayActivity needs and waits for its result
     * under CASHIN_DELAY_REQUEST_CODE. An error goes to showError, and the loading state changes
     * nothing.
     */
    private fun onConfirm(state: ConfirmDataState) {
        when (state) {
            is ConfirmSellerSuccessState -> {
                lifecycleScope.launch {
                    state.data.let { mapper ->
                        val referenceId = this@ReviewAndConfirmActivity.referenceId ?: ""
                        // Forwarded as is, so it stays null when the incoming intent had no
                        // callback.
                        val callback = intent.getStringExtra(KEY_CALLBACK)
                        // Taken from the money view, which setupLabels filled from the intent
                        // amount, rather than re-read from the extras.
                        val amount = rycAmount.amount
                        // Null mapper fields become empty strings, so DelayActivity always
                        // receives a non-null title, description and animation id.
                        val title = mapper.title ?: ""
                        val description = mapper.description ?: ""
                        val animationId = mapper.animation_id ?: ""
                        val traceId = this@ReviewAndConfirmActivity.traceId ?: ""
                        val placeId = this@ReviewAndConfirmActivity.placeId ?: ""
                        val delayIntent = Intent(
                            this@ReviewAndConfirmActivity,
                            DelayActivity::class.java
                        ).apply {
                            putExtra(KEY_REFERENCE_ID, referenceId)
                            putExtra(KEY_CALLBACK, callback)
                            // Reads the lateinit token, which requires an earlier success state
                            // that carried one.
                            putExtra(KEY_TOKEN, token)
                            putExtra(KEY_AMOUNT, amount)
                            putExtra(KEY_TRACE_ID, traceId)
                            putExtra(KEY_PLACE_ID, placeId)
                            putExtra(KEY_DELAY_TITLE, title)
                            putExtra(KEY_DELAY_DESCRIPTION, description)
                            putExtra(KEY_DELAY_ANIMATION_ID, animationId)
                            // Always true for this launch.
                            putExtra(KEY_SHOULD_INSTANCE_HEARTBEAT, true)
                        }
                        startActivityForResult(
                            delayIntent,
                            CASHIN_DELAY_REQUEST_CODE
                        )
                    }
                }
            }

            is ConfirmSellerErrorState -> showError(
                state.error,
                ReviewAndConfirmCallback(this, 2)
            )

            ConfirmSellerLoadingState -> {
                // No loading here
            }
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Extra keys shared between this activity's incoming intent and the one it builds for
     * DelayActivity. KEY_AMOUNT, KEY_CALLBACK, KEY_REFERENCE_ID, KEY_TRACE_ID and KEY_PLACE_ID are
     * used in both directions.
     */
    companion object {
        const val KEY_AMOUNT = "amount"

        const val KEY_CALLBACK = "callback"

        const val KEY_TOKEN = "token"

        const val KEY_SHOULD_INSTANCE_HEARTBEAT = "should_instance_heartbeat"

        const val KEY_REFERENCE_ID = "reference_id"

        const val KEY_CURRENCY_COUNTRY = "currency_country"

        const val KEY_DELAY_TITLE = "title"

        const val KEY_DELAY_DESCRIPTION = "description"

        const val KEY_DELAY_ANIMATION_ID = "animationId"

        /**
         * Name of the on-demand image shown until a user image is set.
         */
        const val CASHIN_NAME_ON_DEMAND_PLACEHOLDER = "cashin_person_placeholder"

        const val KEY_TRACE_ID = "trace_id"

        const val KEY_PLACE_ID = "place_id"

        /**
         * Identifies the DelayActivity result passed to startActivityForResult.
         */
        const val CASHIN_DELAY_REQUEST_CODE = 285
    }
}
