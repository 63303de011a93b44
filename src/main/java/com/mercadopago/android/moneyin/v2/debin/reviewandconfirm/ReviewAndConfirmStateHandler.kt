/*
 * Observes a review-and-confirm flow and applies each emitted value to the activity passed to the
 * constructor. The constructor's type picks which cast runs: type 0 handles ViewState values,
 * which fill in and show the review screen, and any other type handles ConfirmState values, which
 * close the flow or replace the screen with feedback. The handler keeps no state of its own.
 * Everything it sets, such as transactionId, reviewResponse, click listeners and visibility, lives
 * on the activity, so the activity's binding must be ready before the first value arrives. Error
 * states on both paths go to activity.showError with an ActivityCallback, using 2 for screen
 * errors and 1 for confirmation errors.
 */
package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.google.android.gms.internal.mlkit_vision_common.c3
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.dami_ui_components.utils.DividerItemDecoration
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.debin.calculator.model.CalculatorData
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackScreenBuilder
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.adapters.MovementAdapter
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.viewmodel.DebinV2ReviewAndConfirmViewModel
import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.activities.BindingInitializer
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import com.mercadopago.android.moneyin.v2.commons.utils.formatSiteAmount

/**
 * Implementing Function1 lets an instance be passed wherever an (Any?) -> Unit observer is
 * expected; one instance serves one kind of state, fixed by type.
 */
class ReviewAndConfirmStateHandler(
    private val activity: DebinV2ReviewAndConfirmActivity,
    private val type: Int
) : Function1<Any?, Unit> {

    // Type 0 observes the screen states, any other type observes the confirmation states.
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The as cast is unchecked, so a ConfirmState or a null reaching a type 0 handler
                // throws a ClassCastException or NullPointerException instead of being ignored.
                when (val state = value as DebinV2ReviewAndConfirmViewModel.ViewState) {
                    is DebinV2ReviewAndConfirmViewModel.ViewState.LoadingState -> {
                        // The error screen is hidden before the progress bar is shown, so a retry
                        // after an error never shows both at once.
                        activity.hideErrorScreen()
                        activity.showProgressBar()
                    }
                    is DebinV2ReviewAndConfirmViewModel.ViewState.SuccessState -> {
                        // A success can follow an error shown earlier, so the error screen is
                        // cleared before the content container is made visible.
                        activity.hideErrorScreen()
                        activity.binding.svReviewAndConfirmContainer.visibility = View.VISIBLE
                        with(activity) {
                            with(state) {
                                // Whole amounts use an es-AR DecimalFormat, for example 1500.0 has
                                // rem 0.0 and becomes "1.500". Fractional amounts such as 1500.5
                                // go to formatSiteAmount. A null amount gives null != 0.0, so it
                                // also takes the formatSiteAmount path.
                                binding.amountLabel.text =
                                    currencySymbol + " " + (if (amount?.rem(1.0) != 0.0) formatSiteAmount(
                                        amount,
                                        "MLA"
                                    ) else DecimalFormat(
                                        "#,###.##",
                                        DecimalFormatSymbols.getInstance(Locale("es", "AR"))
                                    ).format(
                                        amount
                                    ))
                                binding.confirmCardview.visibility = View.VISIBLE

                                // Each edit button opens a sheet chosen by its tag constant.
                                // accountId is read from the state that was current when the
                                // listener was set.
                                binding.editAmountButton.setOnClickListener {
                                    showSheet(DebinV2ReviewAndConfirmActivity.EDIT_AMOUNT_DIALOG_TAG, accountId)
                                }
                                binding.editAccountButton.setOnClickListener {
                                    showSheet(DebinV2ReviewAndConfirmActivity.EDIT_ACCOUNT_DIALOG_TAG, accountId)
                                }
                                binding.editConceptButton.run {
                                    setOnClickListener {
                                        showSheet(DebinV2ReviewAndConfirmActivity.EDIT_CONCEPT_DIALOG_TAG, accountId)
                                    }
                                    visibility = View.VISIBLE
                                }
                                ImageLoaderProvider.create().withName(viewModel.iconFooter.orEmpty()).into(binding.validationIcon)
                                binding.continueButton.setOnClickListener {
                                    // The reauth path is chosen at tap time: a non-blank email in
                                    // the response starts startReauthDebinNbs, otherwise
                                    // startReauth receives the amount shown.
                                    if (response?.email.isNullOrEmpty().not()) {
                                        startReauthDebinNbs()
                                    } else {
                                        startReauth(amount)
                                    }
                                }

                                supportActionBar?.E(texts?.get("debin_title"))
                                binding.reviewAndConfirmTitle.text =
                                    texts?.get("debin_review_and_confirm_title")
                                binding.reviewAndConfirmTitle.isHeading = true
                                binding.amountTitle.text =
                                    texts?.get("debin_review_and_confirm_amount_title")
                                binding.dataAccountTitle.text =
                                    texts?.get("debin_review_and_confirm_account_title")
                                binding.conceptTitle.text =
                                    texts?.get("debin_review_and_confirm_concept_title")
                                binding.continueButton.text =
                                    texts?.get("debin_review_and_confirm_primary_button")
                                binding.continueButton.setProgressLoadingText(texts?.get("debin_review_and_confirm_progress_primary_button"))
                                binding.validationLabel.text = c3.b(texts?.get("debin_review_and_confirm_footer_text"))
                                // This screen event is sent on every SuccessState, so repeated
                                // successes send it again.
                                utilsHelper.sendScreen("/money_in/debin/ryc/security_footer", null)
                                // menu is null until the options menu exists, and then this step
                                // is skipped; otherwise the menu is prepared again so it matches
                                // the new texts.
                                menu?.run { onPrepareOptionsMenu(this@run) }
                                binding.bankAccountName.setTextAndVisibility(response?.bankName)
                                binding.accountNumber.setTextAndVisibility(response?.number)
                                // The account type label always ends in exactly one colon:
                                // "Savings" becomes "Savings:", "Savings:" stays as it is, and a
                                // null type passes null.
                                binding.accountTypeTile.setTextAndVisibility(
                                    if (response?.type?.endsWith(":") == true)
                                        response?.type
                                    else if (response?.type != null)
                                        "${response?.type}:"
                                    else
                                        null
                                )
                                binding.bankAccountType.setTextAndVisibility(response?.accountType)
                                binding.conceptHolder.text = response?.reasons?.firstOrNull()?.description
                                binding.amountSeparator.visibility =
                                    if (binding.amountLabel.text.isNotEmpty()) View.VISIBLE else View.GONE
                                // The concept and transactionId both come from the first reason
                                // only; an empty or null reasons list leaves both null.
                                transactionId = response?.reasons?.firstOrNull()?.id
                                // When movements is null this whole block is skipped and the list
                                // views keep their previous visibility. An empty list hides the
                                // container, the separator and the list together.
                                response?.movements?.let {
                                    binding.movementsContainer.visibility =
                                        if (it.isNotEmpty()) View.VISIBLE else View.GONE
                                    binding.movementSeparator.visibility =
                                        if (it.isNotEmpty()) View.VISIBLE else View.GONE
                                    binding.movementsRecyclerView.apply {
                                        adapter = MovementAdapter(it)
                                        layoutManager = LinearLayoutManager(context)
                                        addItemDecoration(
                                            DividerItemDecoration(
                                                context,
                                                R.drawable.moneyin_v2_divider_horizontal
                                            )
                                        )
                                        visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                                    }
                                }
                                // reviewResponse keeps the latest response on the activity,
                                // replacing any earlier one.
                                reviewResponse = response
                                response?.let {
                                    with(binding) {
                                        // The frequency views are only ever made visible here; a
                                        // response without frequency leaves them as they already
                                        // were.
                                        it.frequency?.let { frequency ->
                                            conceptDataSeparator.visibility = View.VISIBLE
                                            frequencyContainer.visibility = View.VISIBLE
                                            frequencyContainer.contentDescription = frequency.contentDescription
                                            ImageLoaderProvider.create().withName(frequency.icon.orEmpty()).into(calendarIcon)
                                            // The icon is requested before this check, but it is
                                            // only shown when the frequency has a non-empty icon
                                            // name.
                                            calendarIcon.visibility = if (!frequency.icon.isNullOrEmpty()) View.VISIBLE else View.GONE
                                            frequencyDate.text = frequency.title.orEmpty()
                                            frequencyTime.text = frequency.description.orEmpty()
                                        }
                                    }
                                }
                                with(binding ) {
                                    // The accessibility texts are looked up in texts using keys
                                    // carried by the response; a missing key or missing entry
                                    // gives a null description.
                                    amountContainer.contentDescription = texts?.get(response?.amountContentDescriptionKey)
                                    accountsContainer.contentDescription = texts?.get(response?.originContentDescriptionKey)
                                    conceptContainer.contentDescription = response?.reasons?.firstOrNull()?.contentDescription
                                    editAmountButton.contentDescription = texts?.get(response?.editAmountContentDescriptionKey)
                                    editAccountButton.contentDescription = texts?.get(response?.editOriginContentDescriptionKey)
                                    editConceptButton.contentDescription = texts?.get(response?.editReasonContentDescriptionKey)
                                    // The continue button is enabled and shown only after every
                                    // field is filled, and the progress bar is hidden last.
                                    continueButton.isEnabled = true
                                    continueButton.visibility = View.VISIBLE
                                }
                                hideProgressBar()
                            }
                        }
                    }
                    is DebinV2ReviewAndConfirmViewModel.ViewState.ShowToastState -> state.state?.let { startDeeplink(activity, it) }
                    is DebinV2ReviewAndConfirmViewModel.ViewState.ErrorState -> state.run {
                        // Callback code 2 marks a review-screen error, so the activity can tell it
                        // apart from confirmation errors, which use 1.
                        activity.showError(
                            code,
                            error,
                            ActivityCallback(activity, 2)
                        )
                    }
                }
            }
            else -> confirm(value as DebinV2ReviewAndConfirmViewModel.ConfirmState)
        }
    }

    /**
     * Ends the confirmation request, so the continue button's loading state is reset on the
     * success and feedback branches.
     */
    private fun confirm(confirmState: DebinV2ReviewAndConfirmViewModel.ConfirmState) {
        when (confirmState) {
            is DebinV2ReviewAndConfirmViewModel.ConfirmState.ConfirmSuccessState -> {
                with(activity) {
                    hideErrorScreen()
                    // A success with a null message only hides the error screen; the buttons stay
                    // as they are and the activity does not finish.
                    confirmState.state?.let { message ->
                        try {
                            // The continue button stops loading and the edit buttons are enabled
                            // again before the activity leaves.
                            binding.continueButton.setLoading(false)
                            with(binding) {
                                editAmountButton.isEnabled = true
                                editAccountButton.isEnabled = true
                                editConceptButton.isEnabled = true
                            }
                            // The result is set before finish so the caller receives 1. The
                            // calculator data and the view model are cleared first, so the shared
                            // amount is not reused when the flow is opened again.
                            setResult(1)
                            startDeeplink(this, message)
                            CalculatorData.clear()
                            viewModel.tearDown()
                            finish()
                        } catch (e: Exception) {
                            //Do nothing
                        }
                    }
                }
            }
            is DebinV2ReviewAndConfirmViewModel.ConfirmState.ConfirmErrorState -> {
                // Code 1 marks a confirmation error, unlike the code 2 used for screen errors in
                // invoke.
                activity.showError(
                    confirmState.code,
                    confirmState.state,
                    ActivityCallback(activity, 1)
                )
            }
            is DebinV2ReviewAndConfirmViewModel.ConfirmState.FeedbackState -> {
                with(activity) {
                    // The feedback view is built from the state's data and texts and then replaces
                    // the whole content view below. Unlike a success, the activity is not finished
                    // and stays on the feedback screen.
                    val feedbackScreen = FeedbackScreenBuilder(
                        this,
                        confirmState.state,
                        confirmState.texts,
                        utilsHelper,
                        BindingInitializer(this, confirmState, 8)
                    ).build()
                    binding.continueButton.setLoading(false)
                    binding.continueButton.isEnabled = true
                    setContentView(feedbackScreen)
                    // The same result code 1 and the same cleanup as a success are used, so the
                    // caller sees both outcomes alike.
                    setResult(1)
                    CalculatorData.clear()
                    viewModel.tearDown()
                    // With extra data, the screen is sent through utilsHelper.sendScreen together
                    // with that data; without it, TrackingUtils.trackScreen sends only the path. A
                    // null track sends nothing.
                    confirmState.state.track?.let { track ->
                        if (track.extraData != null) {
                            utilsHelper.sendScreen(track.trackPath, track.extraData)
                        } else {
                            TrackingUtils.trackScreen(track.trackPath, utilsHelper)
                        }
                    }
                }
            }
        }
    }
}
