/*
 * Hosts the review-and-confirm step of a ticket payment: it loads a screen configuration, shows
 * loading or error states, dispatches user actions and submits the payment confirmation. init
 * reads the flow arguments from argsDelegate and asks the view model for the configuration.
 * initViews observes two view-model streams, screenConfiguration and paymentConfirmation, each
 * through observeUiState with four callbacks for loading, success, business error and generic
 * error. A submit action builds a PaymentConfirmation from the last loaded configuration, and a
 * successful response opens the returned deep link. The state-toggling helpers work on
 * viewDelegate.viewBinding, which init assigns.
 */
package com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review

import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_face.G4
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pay_ticket_on.core.domain.model.IdentifiedModel
import com.quanerex.android.pay_ticket_on.core.domain.model.ShieldModel
import com.quanerex.android.pay_ticket_on.core.domain.model.SnackbarModel
import com.quanerex.android.pay_ticket_on.core.presentation.base.BaseActivity
import com.quanerex.android.pay_ticket_on.core.utils.observeUiState
import com.quanerex.android.pay_ticket_on.payticket.databinding.ReviewAndConfirmBinding
import com.quanerex.android.pay_ticket_on.payticket.domain.model.Action
import com.quanerex.android.pay_ticket_on.payticket.domain.model.CloseAction
import com.quanerex.android.pay_ticket_on.payticket.domain.model.NavigateAction
import com.quanerex.android.pay_ticket_on.payticket.domain.model.OpenModalAction
import com.quanerex.android.pay_ticket_on.payticket.domain.model.PaymentConfirmation
import com.quanerex.android.pay_ticket_on.payticket.domain.model.ReviewAndConfirm
import com.quanerex.android.pay_ticket_on.payticket.domain.model.SubmitAction
import com.quanerex.android.pay_ticket_on.payticket.presentation.component.modal.ActionDialog
import com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review.delegate.ReviewDelegate
import com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review.delegate.ReviewLoadingStateController
import com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review.delegate.UiConfigDelegate.LoadingType
import com.quanerex.android.pay_ticket_on.payticket.tracking.ReviewTracker
import com.quanerex.android.pay_ticket_on.payticket.tracking.data.ActionClicked
import com.quanerex.android.pay_ticket_on.payticket.tracking.data.ReviewShield
import com.quanerex.android.pay_ticket_on.payticket.tracking.data.ReviewSnackbar
import com.quanerex.android.tfs_commons.errorhandler.configuration.ErrorHandlerConfiguration
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

internal class ReviewAndConfirmActivity :
    BaseActivity<ReviewAndConfirmViewModel, ReviewAndConfirmBinding>() {

    /**
     * Owns the loading and skeleton views; its viewBinding is assigned in init, and every show*
     * helper below goes through it.
     */
    internal val viewDelegate: ReviewLoadingStateController = ReviewLoadingStateController()
    /**
     * Supplies the site, public key, flow, confirmation hash and session values used by both
     * view-model requests, after init attaches this activity to it.
     */
    internal val argsDelegate: ReviewDelegate = ReviewDelegate()
    internal val tracker: ReviewTracker by lazy { ReviewTracker() }
    val viewModel: ReviewAndConfirmViewModel by viewModels { ReviewAndConfirmViewModelFactory() }
    override val viewBinding: ReviewAndConfirmBinding by lazy {
        ReviewAndConfirmBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Dispatches every action, whether from a footer button, a card row or a modal dialog, so all
     * of them share the same tracking and handling.
     */
    private fun onActionClick(action: Action) {
        // An event is tracked only when a view tagged with the action id exists in the footer
        // stack or in the card rows; if both contain one, two events are sent.
        if (viewBinding.actionStack.findViewWithTag<AndesButton>(action.id) != null) {
            tracker.track(
                TrackType.EVENT,
                "/footer/action",
                ActionClicked(action.id, action.type.toString())
            )
        }
        if (viewBinding.recyclerRows.findViewWithTag<View>(action.id) != null) {
            tracker.track(
                TrackType.EVENT,
                "/card/row/action",
                ActionClicked(action.id, action.type.toString())
            )
        }
        when (action) {
            is NavigateAction -> openDeepLink(action.link)
            is CloseAction -> finish()
            is OpenModalAction -> {
                // The dialog receives this same method as its click callback, so actions chosen
                // inside a modal are dispatched recursively through this when block.
                ActionDialog(
                    this,
                    action.modal.title,
                    action.modal.subtitle,
                    action.modal.actions,
                    true,
                    ::onActionClick
                ).let { it.dialog.t1(it.activity) }
            }

            is SubmitAction -> sendPaymentConfirmation()
        }
    }

    /**
     * Parse or launch failures are swallowed, so a bad link never reaches the caller.
     */
    private fun openDeepLink(link: String) {
        try {
            val uri = Uri.parse(link)
            startActivity(G4.b(baseContext, uri))
        } catch (ex: Exception) {
            // No op
        } finally {
            // The activity finishes whether or not the launch succeeded, because this runs in
            // finally.
            finish()
        }
    }

    fun showErrorState(error: IdentifiedModel) {
        viewDelegate.viewBinding.showErrorState(error)
    }

    /**
     * A ShieldModel shows the custom error view and hides the content, spinner, skeleton and
     * generic error screen; any other error only hides loading and leaves the content visible.
     */
    private fun ReviewAndConfirmBinding.showErrorState(error: IdentifiedModel) {
        if (error is ShieldModel) {
            piLoading.isVisible = false
            I4.a(inSkeleton)
            svMainContent.isVisible = false
            evCustomErrors.isVisible = true
            flErrorSreen.isVisible = false
        } else {
            viewDelegate.hideLoadingState()
        }
    }

    fun showGenericErrorState() {
        viewDelegate.viewBinding.showGenericErrorState()
    }

    /**
     * Hides everything except the generic error screen.
     */
    private fun ReviewAndConfirmBinding.showGenericErrorState() {
        piLoading.isVisible = false
        I4.a(inSkeleton)
        svMainContent.isVisible = false
        evCustomErrors.isVisible = false
        flErrorSreen.isVisible = true
    }

    fun showLoading(type: LoadingType) {
        viewDelegate.viewBinding.showLoading(type)
    }

    /**
     * SPINNER and SKELETON choose which loading indicator appears; in both cases the main content
     * and both error views are hidden afterwards.
     */
    private fun ReviewAndConfirmBinding.showLoading(type: LoadingType) {
        when (type) {
            LoadingType.SPINNER -> {
                piLoading.visibility = View.VISIBLE
                piLoading.y0()
            }

            LoadingType.SKELETON -> inSkeleton.run {
                root.isVisible = true
                shSkeletonTitle.startIfEnabled()
                shSkeletonCard.startIfEnabled()
                shSkeletonFooter.startIfEnabled()
            }
        }
        svMainContent.isVisible = false
        evCustomErrors.isVisible = false
        flErrorSreen.isVisible = false
    }

    /**
     * Fills in the content for business errors: a ShieldModel configures the custom error view
     * whose button closes the screen, and a SnackbarModel shows a snackbar over the still-visible
     * content. Any other error type gets no content here.
     */
    private fun showBusinessError(error: IdentifiedModel) {
        if (error is ShieldModel) {
            viewBinding.toolbar.title = error.sectionTitle
            ErrorHandlerConfiguration.Builder(baseContext).apply {
                iconName(error.iconName)
                title(error.title)
                subtitle(error.description)
                type(ErrorHandlerConfiguration.Type.CUSTOM)
                // If actionText is null, the button label becomes an empty string; the button
                // closes the activity either way.
                action = ErrorHandlerConfiguration.Action(error.actionText.orEmpty(), ::finish)
            }.also { builder ->
                viewBinding.evCustomErrors.setConfig(builder.build())
                tracker.track(TrackType.VIEW, "/shield", ReviewShield(error.id))
            }
        } else if (error is SnackbarModel) {
            AndesSnackbar(
                this,
                viewBinding.root,
                error.type,
                error.message,
                AndesSnackbarDuration.NORMAL
            ).apply {
                // The snackbar gets an action only when the model carries one; tapping it opens
                // the link and finishes the activity.
                error.action?.run {
                    setAction(
                        AndesSnackbarAction(
                            text,
                            View.OnClickListener { openDeepLink(link) }
                        )
                    )
                }
                n()
                tracker.track(
                    TrackType.VIEW,
                    "/snackbar",
                    ReviewSnackbar(error.id, error.type.toString())
                )
            }
        }
    }

    /**
     * The confirmation is built from whatever configuration was last delivered; if that data is
     * not a ReviewAndConfirm, every field falls back to its default.
     */
    private fun sendPaymentConfirmation() {
        val screenConfiguration = viewModel.screenConfiguration.value?.data
        val reviewAndConfirm = screenConfiguration as? ReviewAndConfirm

        // The amount comes from the first body row. For example, a first row whose content amount
        // is 150.0 sends 150.0, while a null anywhere along that chain sends 0.0. A null payer id
        // sends 0L.
        val confirmation = PaymentConfirmation(
            reviewAndConfirm?.payerId ?: 0L,
            reviewAndConfirm?.body?.content?.rows?.get(0)?.content?.amount?.value ?: 0.0,
            reviewAndConfirm?.token ?: "",
            argsDelegate.sessionId
        )

        viewModel.sendPaymentConfirmation(
            argsDelegate.publicKey,
            argsDelegate.siteId,
            argsDelegate.flowId,
            argsDelegate.confirmationHash,
            confirmation
        )
    }

    /**
     * Order matters here: argsDelegate must get the activity before its values are read for
     * getConfig, and viewDelegate.viewBinding must be set before any loading or error state is
     * shown.
     */
    override fun init() {
        viewBinding.run {
            piLoading.setSize(AndesProgressSize.XXLARGE)
            toolbar.setNavigationAction(this@ReviewAndConfirmActivity, ToolbarConfiguration.Action.BACK)
        }
        tracker.track(TrackType.VIEW)
        argsDelegate.run {
            activity = this@ReviewAndConfirmActivity
        }
        // The binding is captured before entering viewDelegate.run, because inside that block the
        // name viewBinding refers to the delegate's own property.
        val binding = viewBinding
        viewDelegate.run {
            applyShimmerStyle(binding.inSkeleton.shSkeletonTitle)
            applyShimmerStyle(binding.inSkeleton.shSkeletonCard)
            applyShimmerStyle(binding.inSkeleton.shSkeletonFooter)
            viewBinding = binding
        }
        viewModel.getConfig(
            argsDelegate.siteId,
            argsDelegate.publicKey,
            argsDelegate.flowId,
            argsDelegate.confirmationHash
        )
    }

    override fun onBackPressed() {
        tracker.track(TrackType.EVENT, "/close")
        super.onBackPressed()
    }

    /**
     * Both streams use the same error handling: showErrorState toggles visibility first, then
     * showBusinessError fills in the content. For example, a SnackbarModel hides loading and then
     * shows the snackbar.
     */
    override fun initViews() {
        observeUiState(
            this,
            viewModel.screenConfiguration,
            { showLoading(LoadingType.SKELETON) },
            { viewDelegate.hideLoadingState() },
            { error ->
                showErrorState(error)
                showBusinessError(error)
            },
            { showGenericErrorState() }
        )
        // Confirmation loading uses the spinner rather than the skeleton, and success hands off to
        // openDeepLink, which also finishes this screen.
        observeUiState(
            this,
            viewModel.paymentConfirmation,
            { showLoading(LoadingType.SPINNER) },
            { response -> openDeepLink(response.deeplink) },
            { error ->
                showErrorState(error)
                showBusinessError(error)
            },
            { showGenericErrorState() }
        )
    }

    /**
     * Removing both observers stops late emissions from updating views or opening links while the
     * screen is being left.
     */
    override fun beforeBackPressed() {
        viewModel.run {
            screenConfiguration.removeObservers(this@ReviewAndConfirmActivity)
            paymentConfirmation.removeObservers(this@ReviewAndConfirmActivity)
        }
    }
}
