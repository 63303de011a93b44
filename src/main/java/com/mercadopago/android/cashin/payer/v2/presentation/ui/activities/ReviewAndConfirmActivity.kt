/*
 * Shows a cash-in payer's review-and-confirm screen, filling its title, subtitle, amount and two
 * buttons from a ResultText parcelable read from the intent extra "result_text". The view model
 * reports two states as LiveData: confirmation first, then the cash-in status check. A
 * confirmation success starts the status check with the intent's "reference_id". The status result
 * then stores a congrats model and sets an icon on the continue button, or hands the error to an
 * error handler. Both buttons lead to onButtonClicked, which tracks the click, navigates when a
 * target is set and finishes, while the system back press is ignored.
 */
package com.mercadopago.android.cashin.payer.v2.presentation.ui.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.d9
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.mercadopago.android.cardslist.detail.presentation.presenter.ViewModelFactoryProducer
import com.mercadopago.android.cashin.R
import com.mercadopago.android.cashin.commons.components.utils.CashinComponentsUtils
import com.mercadopago.android.cashin.commons.crowding.CashinCrowdingHolder
import com.mercadopago.android.cashin.commons.crowding.CashinStorageKey
import com.mercadopago.android.cashin.commons.presentation.CashinPresentation
import com.mercadopago.android.cashin.commons.presentation.CashinPresentationInitializer
import com.mercadopago.android.cashin.databinding.ReviewAndConfirmBinding
import com.mercadopago.android.cashin.payer.v2.domain.models.congrats.CashinUiModel
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.CashinOtherStatusState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.CashinSuccessState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.CheckCashinDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ConfirmErrorState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ConfirmLoadingState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ConfirmSuccessState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ErrorState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.LoadingDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.datastate.ReviewAndConfirmDataState
import com.mercadopago.android.cashin.payer.v2.domain.models.delay.ResultText
import com.mercadopago.android.cashin.payer.v2.presentation.viewmodels.ryc.ReviewAndConfirmViewModel
import kotlinx.coroutines.launch

class ReviewAndConfirmActivity : PayerHeartBeatActivity() {

    lateinit var binding: ReviewAndConfirmBinding
    var cashRailsTracker: com.quanerex.android.cash_rails.commons.presentation.track.utils.b? = null
    val viewModel by viewModels<ReviewAndConfirmViewModel>(factoryProducer = ViewModelFactoryProducer(9))
    val tracker = com.quanerex.android.mercadopago_login.login.activities.e.z(8)
    /**
     * Evaluated once on first access in onCreate; the value must be a Boolean or null, or the cast
     * there throws.
     */
    val heartBeatEnabledLazy = lazy(ReviewAndConfirmAction(this, 0))

    /**
     * Holds the most recent non-null model from the status check; a later state with a null model
     * keeps the earlier one.
     */
    var congratsModel: CashinUiModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the value is already set when the base activity's
        // onCreate runs.
        heartBeatEnabled = heartBeatEnabledLazy.value as Boolean?
        super.onCreate(savedInstanceState)
        // The layout is inflated against the content view with attachToRoot false, so its layout
        // params are resolved there; setContentView below does the attaching.
        val rootView = findViewById<View>(android.R.id.content) as ViewGroup
        binding = ReviewAndConfirmBinding.bind(
            layoutInflater.inflate(
                R.layout.cashin_activity_review_and_confirm_payer,
                rootView,
                false
            )
        )

        // Runs before provideTracker on the next line, and only when the application is non-null.
        application?.also { CashinPresentationInitializer.initialize(it) }
        cashRailsTracker = CashinPresentation.provideTracker()
        setContentView(binding.root)
        supportActionBar?.hide()
        supportActionBar?.w(0f)
        getComponent(com.quanerex.android.commons.core.behaviour.navigation.a::class.java)?.b()

        // Every getResultText call reads the parcelable from the intent again; when it is absent,
        // the views keep their layout defaults.
        lifecycleScope.launch {
            getResultText()?.let {
                binding.title.text = it.title
                binding.subtitle.text = it.subtitle
                // A missing amount shows as 0.0, while the currency is set only when present.
                binding.moneyAmount.amount = it.amount?.toDouble() ?: 0.0
                it.currency?.let { currency -> binding.moneyAmount.currency = currency }
            }

            // The continue and back buttons are set up in their own coroutines in the same scope
            // as this one.
            lifecycleScope.launch {
                val action = getResultText()?.primaryButton?.action

                with(binding.continueButton) {
                    b0 = binding.continueButtonContainer
                    i(16)
                    // The primary button's action text is passed for both arguments and may be
                    // null.
                    h(action, action)
                    d0 = ReviewAndConfirmProgressListener(this@ReviewAndConfirmActivity)
                    // Index 1 marks the continue button's listener and index 0 the back button's.
                    setOnClickListener(ReviewAndConfirmClickListener(this@ReviewAndConfirmActivity, 1))
                }
            }

            lifecycleScope.launch {
                val action = getResultText()?.secondaryButton?.action

                with(binding.backButton) {
                    // Requires a result text with a secondary button and a hierarchy; if any of
                    // them is null, the !! throws a NullPointerException.
                    setHierarchy(getResultText()?.secondaryButton?.buttonHierarchy!!)
                    setText(action)
                    setOnClickListener(ReviewAndConfirmClickListener(this@ReviewAndConfirmActivity, 0))
                }
            }

            // Se puede trabajar con los crowding asi
            supportActionBar?.E(
                CashinCrowdingHolder.getText(
                    applicationContext,
                    CashinStorageKey.CASHIN_RYC_TITLE
                ) // -> Recuperando un crwoding
            ) // -> Asignando valor del crowding a una UI
        }

        // Both observers follow this activity's lifecycle, so states arrive only while it is at
        // least started.
        viewModel.reviewAndConfirmState.observe(this, ::onRycComponents)
        viewModel.checkCashinState.observe(this, ::onCheckCashinStatus)
    }

    /**
     * Tracks the page again on every start, including each return from the background.
     */
    override fun onStart() {
        super.onStart()
        (tracker.value as CashinComponentsUtils).track("/cash_in/payer/review_and_confirm")
    }

    /**
     * Left empty, so the back key does nothing; the screen closes only through finish in
     * onButtonClicked.
     */
    override fun onBackPressed() {}

    private fun onRycComponents(status: ReviewAndConfirmDataState) {
        when (status) {
            // Loading needs no UI change here.
            ConfirmLoadingState -> {}

            ConfirmSuccessState -> {
                // The reference id is null when the extra is missing, and it is passed on
                // unchanged.
                viewModel.checkCashinStatus(getReferenceId())
                binding.continueButton.j()
            }

            ConfirmErrorState -> {
                lifecycleScope.launch {
                    // The error title key goes through keyValue and back through
                    // toCrowdingStorageKey, while the button title below uses its key directly.
                    val keyValue = CashinStorageKey.CASHIN_RYC_ERROR_TITLE.keyValue
                    val title = CashinCrowdingHolder.getText(
                        applicationContext,
                        CashinStorageKey.toCrowdingStorageKey(keyValue)
                    )

                    val actionTitle = CashinCrowdingHolder.getText(
                        applicationContext,
                        CashinStorageKey.CASHIN_RYC_ERROR_BUTTON_TITLE
                    )

                    // A short error snackbar whose action calls ReviewAndConfirmSnackbarListener
                    // for this activity.
                    AndesSnackbar(
                        this@ReviewAndConfirmActivity,
                        binding.root,
                        AndesSnackbarType.ERROR,
                        title,
                        AndesSnackbarDuration.SHORT,
                        AndesSnackbarAction(
                            actionTitle,
                            ReviewAndConfirmSnackbarListener(this@ReviewAndConfirmActivity)
                        )
                    ).show()
                }
            }
        }
    }

    private fun onCheckCashinStatus(status: CheckCashinDataState) {
        when (status) {
            is LoadingDataState -> {

            }

            is CashinSuccessState -> {
                status.model?.let { congratsModel = it }

                // Success shows a check icon on a transparent background.
                binding.continueButton.b(
                    R.color.transparent,
                    R.drawable.ic_check_white_24dp
                )
            }

            is CashinOtherStatusState -> {
                status.model?.let { congratsModel = it }

                // Any other status shows a warning icon instead of the check icon.
                binding.continueButton.b(
                    R.color.transparent,
                    R.drawable.congrats_warning
                )
            }

            is ErrorState -> {
                val error = status.error
                val action = ReviewAndConfirmAction(this, 1)

                // Without an error container nothing is shown, and the error is dropped.
                getErrorContainer()?.let {
                    // Passes the error message, an error code built from "CSI", the error code
                    // value, this activity's toString and the error detail, together with the
                    // tracker, the container, the throwable, and ReviewAndConfirmAction(this, 1)
                    // wrapped in ActionAdapter(2, ...).
                    com.quanerex.android.cash_rails.commons.errorHandler.e(
                        this,
                        error.errorMessage,
                        com.quanerex.android.errorhandler.v2.utils.e(
                            "CSI",
                            error.errorCode.value,
                            null,
                            toString(),
                            error.errorDetail
                        ),
                        cashRailsTracker,
                        it,
                        ActionAdapter(2, action),
                        error.throwable
                    )
                }
            }
        }
    }

    /**
     * Returns null when the intent has no "reference_id" extra.
     */
    fun getReferenceId() = intent.getStringExtra("reference_id")

    /**
     * Tracks the button's track data, navigates to its target only when both the attrs and the
     * target are non-null, then always finishes, even for null attrs.
     */
    fun onButtonClicked(buttonAttrs: ButtonAttrs?) {
        com.quanerex.android.cash_rails.commons.presentation.track.utils.b(
            this,
            com.quanerex.android.cash_rails.commons.presentation.track.utils.d()
        ).a(buttonAttrs?.track)
        buttonAttrs?.target?.let { d9.u(this, it) }

        finish()
    }

    companion object {
        /**
         * Declared as an extension in the companion so the launched coroutines can call it on the
         * activity; it returns null when "result_text" is absent.
         */
        fun ReviewAndConfirmActivity.getResultText(): ResultText? =
            intent.getParcelableExtra("result_text")
    }
}
