/*
 * Shows a Pix amount calculator screen. onCreate reads the amount, reason, flow id and callback
 * from the launching intent or its deeplink, then sends a view track. onResume focuses the amount
 * field, subscribes to two view-model streams and requests the calculator configuration for the
 * flow. The configuration stream fills the screen on success, shows progress while idle, tracks
 * requests, opens redirect deeplinks and shows an error screen on network failure. The amount
 * stream enables the continue button and sets or clears the display's disclaimer for each
 * validation state.
 */
package com.quanerex.android.da_management.features.pix.calculator

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.K3
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import androidx.core.view.isVisible
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.ActionRunner
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.utils.AndesMappingUtils
import com.quanerex.android.da_management.databinding.PixCalculatorBinding
import com.quanerex.android.da_management.features.mlb.pix.limits.periods.presentation.AmountChangeListener
import com.quanerex.android.da_management.features.pix.calculator.model.DeeplinkParams
import com.quanerex.android.da_management.features.pix.calculator.viewmodel.PixCalculatorViewModel
import com.quanerex.android.da_management.features.pix.commons.repository.RepositoryHolder
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.mercadopago.android.digital_accounts_components.AnimResources
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.digital_accounts_components.amount_edit.DisclaimerType
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import java.net.URLDecoder

class PixCalculatorActivity : DaBaseActivity() {

    private lateinit var binding: PixCalculatorBinding
    /**
     * Starts as the reason read from the intent. It is only read through
     * this@PixCalculatorActivity inside the binding scope, because binding has its own reason
     * view.
     */
    private var reason: String? = null
    private val viewModel: PixCalculatorViewModel by viewModels()

    /**
     * Starting amount, read once in onCreate and pushed into the display when configuration
     * succeeds.
     */
    private var amount: Double = 0.0
    var deeplinkParams: DeeplinkParams? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated against contentView with attachToRoot false, so it gets that
        // parent's layout params without being attached. setContentView then installs it.
        binding = PixCalculatorBinding.bind(
            layoutInflater.inflate(
                com.quanerex.android.da_management.LayoutIds.activity_pix_calculator,
                contentView,
                false
            )
        )

        setContentView(binding.root)
        supportActionBar?.h()
        // Progress stays visible until a Success status hides it.
        showProgress()
        // The intent extra wins; the deeplink query parameter is only the fallback.
        amount = intent.getDoubleExtra(
            "amount",
            intent.data?.getQueryParameter("amount")?.toDoubleOrNull()
                ?: RepositoryHolder.cachedAmount
        )
        // Unlike amount, the deeplink query wins over the extra here. A missing reason becomes an
        // empty string rather than null.
        reason = intent.data?.getQueryParameter("reason")
            ?: intent.getStringExtra("reason")
            ?: ""
        // flow_id follows the same query-then-extra order and falls back to "unknown". callback is
        // read only from the deeplink query and is URL-decoded as UTF-8.
        deeplinkParams = DeeplinkParams(
            flowId = intent.data?.getQueryParameter("flow_id")
                ?: intent.getStringExtra("flow_id")
                ?: "unknown",
            callback = intent.data?.getQueryParameter("callback")?.let { URLDecoder.decode(it, "UTF8") }
        )

        // deeplinkParams was assigned just above, so the "unknown" fallback only applies when
        // flowId itself is "unknown".
        TrackDto(
            path = "/accounts_admin/pix/calculator",
            type = TrackDto.TrackActionType.VIEW,
            data = hashMapOf("flow_id" to (deeplinkParams?.flowId ?: "unknown"))
        ).sendTrack(utils)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The view model is torn down after the activity's own destroy handling runs.
        viewModel.tearDown()
    }

    public override fun onResume() {
        super.onResume()
        // Focuses the amount display and asks for the soft keyboard each time the screen resumes.
        binding.display.run {
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }

        viewModel.pixCalculatorLiveStatus.observe(this) { status ->
            when (status) {
                is PixCalculatorViewModel.PixCalculatorStatus.Success -> {
                    val texts = status.texts
                    with(binding) {
                        AndesMappingUtils.loadWithVisibility(backArrow, "pix_calculator_arrow_back")
                        backArrow.setOnClickListener(PixCalculatorClickListener(this@PixCalculatorActivity, 0))
                        infoIcon.apply {
                            AndesMappingUtils.loadWithVisibility(this, "pix_limits_faq")
                            // This check runs after loadWithVisibility, so the help deeplink alone
                            // decides whether the icon shows.
                            visibility = if (viewModel.helpDeeplink.isNullOrEmpty()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                        infoIcon.setOnClickListener(PixCalculatorClickListener(this@PixCalculatorActivity, 1))

                        ViewUtils.setTextOrHide(title, texts?.get("pix_v2_calculator_title"))
                        ViewUtils.setTextOrHide(description, texts?.get("pix_v2_calculator_description"))
                        continueButton.text = texts?.get("pix_v2_calculator_continue")

                        display.apply {
                            // Qualified so the activity's amount field is used, not a member of
                            // the display.
                            setAmount(this@PixCalculatorActivity.amount)
                            status.currencySymbol?.let { setCurrencySymbol(it) }
                            setDecimalFormatSymbols(
                                K3.f(AuthenticationInstance.INSTANCE.siteId)
                            )
                            setOnAmountChanged(AmountChangeListener(this@PixCalculatorActivity, this, 4))
                        }

                        // Inside with(binding), reason resolves to the binding's reason view, not
                        // the activity's String field.
                        reason.apply {
                            setLabel(texts?.get("pix_v2_calculator_reason_title"))
                            setText(this@PixCalculatorActivity.reason)
                            setPlaceholder(
                                if (!this@PixCalculatorActivity.reason.isNullOrEmpty()) {
                                    this@PixCalculatorActivity.reason
                                } else {
                                    texts?.get("pix_v2_calculator_reason_placeholder")
                                }
                            )
                        }

                        continueButton.apply {
                            // The continue button is only made visible once configuration has
                            // loaded.
                            this.isVisible = true
                            setOnClickListener(PixCalculatorClickListener(this@PixCalculatorActivity, 2))
                        }

                        hideProgress()
                    }
                }
                is PixCalculatorViewModel.PixCalculatorStatus.Idle -> {
                    // Idle brings the progress back, and only a later Success hides it again.
                    showProgress()
                }
                is PixCalculatorViewModel.PixCalculatorStatus.TrackServiceRequest -> {
                    AccountDataTracks.track("/accounts_admin/pix/calculator/request").sendTrackAppToMetrics(utils)
                }
                is PixCalculatorViewModel.PixCalculatorStatus.Redirect -> {
                    try {
                        startActivity(SafeIntent(this, Uri.parse(status.deeplink)))
                    } catch (_: Exception) {
                    }
                }
                is PixCalculatorViewModel.PixCalculatorStatus.NetworkError -> {
                    AccountDataTracks.track("/accounts_admin/pix/calculator/network_error")
                        .sendTrackAppToMetrics(utils)
                    // The error view is built inside the binding's content container.
                    val errorView = binding.content
                    ErrorScreenPresenter(
                        container = errorView,
                        throwable = status.exception,
                        activityName = PixCalculatorActivity::class.java.name,
                        actionRunner = ActionRunner(this, 24),
                        trackUtils = utils
                    ).showErrorView()
                }
            }
        }

        // Called after the status observer is registered, so the result is delivered to it. It
        // runs again on every resume.
        viewModel.getCalculatorConfigs(deeplinkParams?.flowId)
        viewModel.pixAmountLiveStatus.observe(this) { amountValidationState ->
            when (amountValidationState) {
                is PixCalculatorViewModel.PixAmountState.InvalidMax -> {
                    // The view model decides whether continuing is allowed, even for an invalid
                    // amount.
                    binding.continueButton.isEnabled = amountValidationState.continueEnabled
                    val display = binding.display
                    val message = amountValidationState.message.orEmpty()
                    val type = DisclaimerType.ERROR
                    val disclaimerText = display.binding.disclaimerText
                    // Setting the text, animation and notification only when the message changes
                    // keeps repeated identical states from re-shaking the display.
                    if (disclaimerText.text.toString() != message) {
                        disclaimerText.setTextColor(ContextCompat.getColor(disclaimerText.context, type.color))
                        disclaimerText.text = message
                        // Only the over-maximum case shakes the amount container.
                        display.binding.amountContainer.startAnimation(
                            AnimationUtils.loadAnimation(display.context, AnimResources.da_components_shake)
                        )
                        display.onDisclaimerChanged()
                    }
                }
                is PixCalculatorViewModel.PixAmountState.InvalidMin -> {
                    binding.continueButton.isEnabled = amountValidationState.continueEnabled
                    val display = binding.display
                    val message = amountValidationState.message.orEmpty()
                    // Below-minimum uses the DISCLAIMER colour and no animation.
                    val type = DisclaimerType.DISCLAIMER
                    val disclaimerText = display.binding.disclaimerText
                    if (disclaimerText.text.toString() != message) {
                        disclaimerText.setTextColor(ContextCompat.getColor(disclaimerText.context, type.color))
                        disclaimerText.text = message
                        // Tells the display its disclaimer changed, as in the over-maximum case.
                        display.onDisclaimerChanged()
                    }
                }
                is PixCalculatorViewModel.PixAmountState.Valid -> {
                    binding.continueButton.isEnabled = amountValidationState.continueEnabled
                    binding.display.binding.disclaimerText.run {
                        // Clears any disclaimer left by an earlier invalid state. Already-empty
                        // text is left untouched.
                        if (!text.isNullOrEmpty()) {
                            text = ""
                        }
                    }
                }
                is PixCalculatorViewModel.PixAmountState.Empty -> {
                    // Empty input also clears the disclaimer and takes its button state from the
                    // view model.
                    binding.continueButton.isEnabled = amountValidationState.continueEnabled
                    binding.display.binding.disclaimerText.run {
                        if (!text.isNullOrEmpty()) {
                            text = ""
                        }
                    }
                }
            }
        }
    }

    companion object
}
