/*
 * Drives a preview screen. onCreate inflates the layout, wires the continue button and builds a
 * PreviewAcquisitionViewModel around one of two use cases, chosen from the intent's path. onStart
 * asks that view model to run its network request. render maps each ViewState to view changes, to
 * navigation to ReviewAcquisitionActivity, or to finishing the screen. The view model is shared by
 * onCreate, onStart, the error retry callback and getViewModel, so it stays null until onCreate
 * assigns it, and each use goes through a safe call.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.preview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.m
import com.google.android.gms.internal.mlkit_vision_common.r
import com.google.android.gms.internal.mlkit_vision_common.s
import com.quanerex.android.acquisition.commons.error.ErrorHandler
import com.quanerex.android.acquisition.commons.odr.OdrListener
import com.quanerex.android.acquisition.commons.odr.OdrTracker
import com.quanerex.android.acquisition.commons.util.DeeplinkData
import com.quanerex.android.acquisition.prepaid.clean.acquisition.presentation.preview.PreviewAcquisitionViewModel
import com.quanerex.android.acquisition.prepaid.clean.acquisition.data.remote.PreviewRemoteSource
import com.quanerex.android.acquisition.prepaid.clean.acquisition.data.remote.ReissuePreviewRemoteSource
import com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.preview.PreviewUseCase
import com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.preview.ReissuePreviewUseCase
import com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.review.ReviewAcquisitionActivity
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import com.quanerex.android.acquisition.prepaid.clean.core.StateRenderer
import com.quanerex.android.acquisition.prepaid.clean.core.ViewState
import com.quanerex.android.acquisition.prepaid.commons.core.MVVMAbstractActivity
import com.quanerex.android.acquisition.prepaid.commons.core.di.DiModule
import com.quanerex.android.acquisition.prepaid.commons.core.di.DiResolver
import com.quanerex.android.acquisition.prepaid.commons.network.PreviewApi
import com.quanerex.android.acquisition.prepaid.commons.network.ReissuePreviewApi
import com.quanerex.android.acquisition.prepaid.commons.utils.AmountFormatter
import com.quanerex.android.acquisition.prepaid.databinding.PreviewAcquisitionBinding
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.action.bar.normal.ActionBarOptions
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

/**
 * Preview screen of the Prepaid Card acquisition flow. It picks the reissue or the regular preview
 * use case from the deep link path and renders the states emitted by the view model.
 */
class PreviewAcquisitionActivity : MVVMAbstractActivity(), OdrListener, StateRenderer {

    /**
     * Null until onCreate assigns it, so performNetworkRequest calls made before then do nothing
     * and getViewModel returns null.
     */
    private var viewModel: PreviewAcquisitionViewModel? = null

    override val path: String
        get() = "/prepaid/acquisition/preview"

    override val screenId: String
        get() = "/PREPAID/ACQUISITION/PREVIEW/"

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so render and the
     * click listeners work on the same views that are on screen.
     */
    private val binding by lazy { PreviewAcquisitionBinding.inflate(layoutInflater) }

    override fun render(state: ViewState) {
        // This is a statement with no else branch, so any ViewState type not matched below leaves
        // the screen unchanged.
        when (state) {
            is ContentState -> {
                val preview = state.preview
                with(binding) {
                    textTitle.text = preview.title
                    textSubtitle.text = preview.subtitle
                    textCardholder.text = preview.card.holderName
                    textAmount.text = AmountFormatter.format(
                        preview.card.amount,
                        preview.card.currency
                    )
                }
            }
            is TitleState -> {
                val title = state.title
                binding.titleView.text = title
                // The title gets a PreviewClickListener built with 1, while the continue button in
                // onCreate gets one built with 0; that number is the only difference between the
                // two constructions.
                binding.titleView.setOnClickListener(PreviewClickListener(this, 1))
            }
            is LoadingState -> {
                if (state.isLoading) {
                    binding.framePreview.loadingView.visibility = View.VISIBLE
                } else
                    binding.framePreview.loadingView.visibility = View.GONE
            }
            is ErrorState -> {
                val throwable = state.throwable
                // An error makes the loading view visible rather than hiding it, and only a
                // LoadingState with isLoading false sets it back to GONE. The retry lambda reruns
                // performNetworkRequest on the same view model.
                binding.framePreview.loadingView.visibility = View.VISIBLE
                ErrorHandler.show(binding.framePreview.root, "PreviewAcquisitionActivity", throwable) {
                    viewModel?.performNetworkRequest()
                }
            }
            is ReviewNavigationState -> {
                val intent = Intent(this, ReviewAcquisitionActivity::class.java)
                r.q(this, intent)
                startActivity(intent)
            }
            is CloseState -> {
                m.q(this, state.message)
                finish()
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(ActionBarBehaviour(ActionBarOptions()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            binding.root,
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Passes this activity as the OdrListener together with the preview card image. Its
        // onError and onFlowClosed callbacks below are empty, so tracking results never change the
        // screen.
        OdrTracker.track("prepaid_card_preview", this, binding.ivPreviewCard)

        supportActionBar?.h()

        overridePendingTransition(
            com.quanerex.android.acquisition.prepaid.a.prepaid_slide_in_from_right,
            com.quanerex.android.acquisition.prepaid.a.prepaid_slide_out_to_left
        )

        with(binding) {
            continueButton.setOnClickListener(PreviewClickListener(this@PreviewAcquisitionActivity, 0))
        }
        // If the intent has no data or no path, this is null and can never equal the reissue
        // string, so such a launch falls through to the regular preview branch.
        val deepLinkPath = intent?.data?.path
        val deeplinkData = DeeplinkData(intent.data)
        // The reissue deep link uses its own API and use case; any other path gets the regular preview
        viewModel = if (deepLinkPath == getString(com.quanerex.android.acquisition.prepaid.g.prepaid_deeplink_card_prepaid_reissue_preview)) {
            // Only the reissue branch gets a new DiModule. Both branches resolve their API with
            // the same deeplinkData.
            PreviewAcquisitionViewModel(
                ReissuePreviewUseCase(
                    DiModule(),
                    ReissuePreviewRemoteSource(DiResolver.resolve(ReissuePreviewApi::class.java, deeplinkData))
                )
            )
        } else {
            // The site id is lower-cased with the device's default locale, and a null site id is
            // passed as an empty string.
            PreviewAcquisitionViewModel(
                PreviewUseCase(
                    PreviewRemoteSource(DiResolver.resolve(PreviewApi::class.java, deeplinkData)),
                    AuthenticationFacade.getSiteId()?.toLowerCase() ?: ""
                )
            )
        }
        s.l(this, this)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible, including on return from the review
        // screen, so the preview is requested again every time and not only once after onCreate.
        viewModel?.performNetworkRequest()
    }

    override fun onError(icon: String, throwable: Throwable?) {
    }

    override fun onFlowClosed() {
        //ignore
    }

    override fun getViewModel(): MVVMAbstractViewModelClean? = viewModel

    companion object {
        const val DEFAULT_CODE = 0
    }
}
