/*
 * Screen for the review step of a prepaid card acquisition, reissue or renewal, which draws
 * whatever UiState the ReviewAcquisitionViewModel pushes. onCreate picks a repository from the
 * deeplink path and builds the view model from it, and onStart asks that view model for a network
 * request. render then fills in the review data, the terms block, the loading or error overlay,
 * address changes, or a feedback screen that replaces the whole layout. The address event handlers
 * write the chosen address into the view model's DTO, or launch address screens whose results
 * onActivityResult records as viewModel.addressId. The continue button is enabled only when the
 * address is accurate and, if the terms block is visible, its checkbox is selected.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.review

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.error.ErrorViewHelper
import com.quanerex.android.acquisition.commons.odr.OdrListener
import com.quanerex.android.acquisition.commons.presentation.modal.core.MessageAddress
import com.quanerex.android.acquisition.commons.presentation.modal.ui.CustomModal
import com.quanerex.android.acquisition.commons.util.DeeplinkParams
import com.quanerex.android.acquisition.prepaid.R
import com.quanerex.android.acquisition.prepaid.acquisition.model.CongratsDTO
import com.quanerex.android.acquisition.prepaid.acquisition.model.Link
import com.quanerex.android.acquisition.prepaid.acquisition.model.ReviewAcquisitionDTO
import com.quanerex.android.acquisition.prepaid.acquisition.model.TermsConditionsDTO
import com.quanerex.android.acquisition.prepaid.acquisition.review.AddAddressAcquisitionEvent
import com.quanerex.android.acquisition.prepaid.acquisition.review.AddressEditEvent
import com.quanerex.android.acquisition.prepaid.acquisition.review.AddressSelectedEvent
import com.quanerex.android.acquisition.prepaid.clean.acquisition.data.remote.AcquisitionProcessLoader
import com.quanerex.android.acquisition.prepaid.clean.acquisition.data.remote.ReissueProcessLoader
import com.quanerex.android.acquisition.prepaid.clean.acquisition.data.remote.RenewalProcessLoader
import com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.review.AcquisitionReviewRepository
import com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.review.ReviewRepository
import com.quanerex.android.acquisition.prepaid.clean.acquisition.presentation.review.ReviewAcquisitionViewModel
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMViewClean
import com.quanerex.android.acquisition.prepaid.clean.core.UiState
import com.quanerex.android.acquisition.prepaid.commons.core.MVVMAbstractActivity
import com.quanerex.android.acquisition.prepaid.commons.core.ViewModelFactory
import com.quanerex.android.acquisition.prepaid.commons.core.di.DependencyModule
import com.quanerex.android.acquisition.prepaid.commons.core.di.ServiceFactory
import com.quanerex.android.acquisition.prepaid.commons.network.AcquisitionService
import com.quanerex.android.acquisition.prepaid.commons.network.PrepaidCardService
import com.quanerex.android.acquisition.prepaid.commons.setup.review.ReissueReviewRepository
import com.quanerex.android.acquisition.prepaid.commons.setup.review.RenewalReviewRepository
import com.quanerex.android.acquisition.prepaid.databinding.ReviewAcquisitionBinding
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.action.bar.normal.ActionBarSettings
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.feedback.screen.AndesFeedbackScreenView
import com.quanerex.android.andesui.feedback.screen.header.n
import com.quanerex.android.andesui.thumbnail.badge.type.r
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import java.util.Locale

class ReviewAcquisitionActivity : MVVMAbstractActivity(), OdrListener, MVVMViewClean {

    /**
     * Inflated on first access; onCreate makes its root the content view, and every render branch
     * except the congrats one writes into this view tree.
     */
    val binding by lazy { ReviewAcquisitionBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreate; every use goes through a safe call, so anything that runs before then
     * does nothing.
     */
    var viewModel: ReviewAcquisitionViewModel? = null
    /**
     * Read only to dismiss the open modal on address add, edit or update; this class never assigns
     * it, and while it is null those dismiss calls do nothing.
     */
    var currentModal: CustomModal? = null

    /**
     * Only the first branch matching the state's concrete type runs; a state of any other type
     * changes nothing.
     */
    override fun render(state: UiState) {

        if (state is ReviewDataState) {
            val data: ReviewAcquisitionDTO = state.getReviewAcquisitionDTO()
            binding.titleText.text = data.getText1()
            // The subtitle is shown only when getText2() is non-null; otherwise it keeps the
            // visibility it has in the layout.
            data.getText2()?.let {
                binding.subtitleText.text = it
                binding.subtitleText.visibility = View.VISIBLE
            }
            binding.addressLineText.text = data.getAddress().getLabel().getAddressLine()
            binding.addressDetailText.text = data.getAddress().getLabel().getText3()
            binding.changeAddressLink.text = data.getAddressLinkLabel()
            binding.btRequest.text = data.getSubmitLabel()
            // The same listener class serves both views, told apart by 0 for the address link and
            // 1 for the submit button; each render attaches fresh listeners that hold the current
            // data.
            binding.changeAddressLink.setOnClickListener(ReviewClickListener(this, data, 0))
            binding.btRequest.setOnClickListener(ReviewClickListener(this, data, 1))
            showAddressMessage(data.getAddress().getMessage())
            // Reads the address accuracy from the view model's DTO, not from this state's data, so
            // both must hold the same address.
            updateContinueButtonState()
        } else if (state is TermsState) {
            val data: TermsConditionsDTO = state.getTermsConditionsDTO()
            binding.layoutTyC.root.visibility = View.VISIBLE
            binding.layoutTyC.tvAcceptTyC.apply {
                // Example: a getText1() of 11 characters plus a 5-character link label gives a
                // 16-character text and a link range from 11 to 16.
                text = data.getText1() + data.getLink().getLabel()
                // The link covers the text that follows getText1()
                setBodyLinks(
                    com.quanerex.android.andesui.message.bodylinks.b(
                        listOf(
                            com.quanerex.android.andesui.message.bodylinks.a(
                                data.getText1().length,
                                text.length
                            )
                        )
                    ) {
                        viewModel?.canRequest = false
                        androidx.lifecycle.m.q(this@ReviewAcquisitionActivity, data.getLink().getUrl())
                    }
                )
            }
            // Each TermsState render resets the checkbox to UNSELECTED, so any earlier acceptance
            // is lost, and attaches the handler with code 1.
            binding.layoutTyC.checkboxTyC.apply {
                this.status = AndesCheckboxStatus.UNSELECTED
                setupCallback(
                    ReviewActionHandler(
                        this@ReviewAcquisitionActivity,
                        1
                    )
                )
            }
            // The button starts disabled here; updateContinueButtonState can enable it again only
            // once the checkbox is SELECTED, because the terms block is now visible.
            binding.btRequest.apply {
                isEnabled = false
                isClickable = false
            }
        } else if (state is OpenUrlState) {
            // Unlike RedirectState below, this keeps the review screen open.
            androidx.lifecycle.m.q(this, state.getRedirectUrl())
        } else if (state is RedirectState) {
            androidx.lifecycle.m.r(this, state.getRedirectUrl())
            finish()
        } else if (state is ReviewLoadingState) {
            // The loading overlay shows exactly when getLoading() is true.
            binding.frameLoadingRev.frameLoading.visibility = if (state.getLoading()) View.VISIBLE else View.GONE
        } else if (state is ErrorScreenState) {
            // The error view is placed in the loading frame, so that frame must be visible; its
            // retry calls performNetworkRequest, the same request onStart makes.
            binding.frameLoadingRev.frameLoading.visibility = View.VISIBLE
            ErrorViewHelper.showError(
                binding.frameLoadingRev.root,
                "ReviewAcquisitionActivity",
                state.getError(),
                {
                    viewModel?.performNetworkRequest()
                }
            )
        } else if (state is AddressUpdateState) {
            // Only the address lines and message are refreshed; title, labels and button state are
            // left alone, and the AddressSelectedEvent handler recomputes the button right after
            // it emits this state.
            val data: ReviewAcquisitionDTO = state.getReviewAcquisitionDTO()
            binding.addressLineText.text = data.getAddress().getLabel().getAddressLine()
            binding.addressDetailText.text = data.getAddress().getLabel().getText3()
            showAddressMessage(data.getAddress().getMessage())
            currentModal?.dismiss()
        } else if (state is CongratsUiState) {
            val feedbackType = state.getFeedbackType()
            val data: CongratsDTO = state.getCongratsDTO()
            // With an image the header gets an image slot as well; without one it is built from
            // the text header alone.
            val header: com.quanerex.android.andesui.feedback.screen.header.h = if (data.getImage() != null) {
                com.quanerex.android.andesui.feedback.screen.header.h(
                    buildCongratsHeader(data),
                    com.quanerex.android.andesui.feedback.screen.header.d(BitmapDrawable(resources, data.getImage()), r),
                )
            } else {
                com.quanerex.android.andesui.feedback.screen.header.h(buildCongratsHeader(data))
            }
            // createLinkButton returns null for a missing or incomplete link, so this list holds
            // zero, one or two buttons, primary first.
            val buttons = ArrayList<AndesButton>()
            createLinkButton(data.getPrimaryLink(), AndesButtonHierarchy.LOUD)?.let(buttons::add)
            createLinkButton(data.getSecondaryLink(), AndesButtonHierarchy.TRANSPARENT)?.let(buttons::add)
            // With no usable link the action slot gets a ReviewActionHandler with code 2;
            // otherwise it gets the buttons as a vertical group.
            val actionSlotData: com.quanerex.android.andesui.feedback.screen.actions.a = if (buttons.isEmpty()) {
                com.quanerex.android.andesui.feedback.screen.actions.a(ReviewActionHandler(this, 2))
            } else {
                com.quanerex.android.andesui.feedback.screen.actions.a(
                    AndesButtonGroup(
                        this,
                        buttons,
                        com.quanerex.android.andesui.buttongroup.type.c.b,
                        AndesButtonGroupDistribution.VERTICAL,
                    )
                )
            }
            val feedbackView = AndesFeedbackScreenView(
                this,
                feedbackType,
                header,
                null,
                actionSlotData,
            )
            // Both calls below use the literal "limited" whatever the feedback type: lowercased
            // for one, and uppercased into "/PREPAID/ACQUISITION/ERROR/LIMITED/" for the other.
            val errorType = "limited".lowercase(Locale.getDefault())
            androidx.room.z0.u(this, "/prepaid/acquisition/error", "error_type", errorType)
            androidx.room.z0.t(
                this,
                "/PREPAID/ACQUISITION/ERROR/" + "limited".uppercase(Locale.getDefault()) + '/'
            )
            // Replaces the whole review layout, so binding views are no longer on screen once this
            // runs.
            setContentView(feedbackView)
        }
    }

    /**
     * Example: terms hidden and an accurate address enables the button; terms visible but
     * unchecked disables it; an inaccurate address, or a null view model or DTO, disables it in
     * every case.
     */
    fun updateContinueButtonState() {
        val isConditionsVisible = binding.layoutTyC.root.visibility == View.VISIBLE
        val isTermsAccepted = binding.layoutTyC.checkboxTyC.status == AndesCheckboxStatus.SELECTED
        // Comparing with true turns a null anywhere in this chain into false.
        val isAddressAccurate = viewModel?.getReviewAcquisitionDTO()
            ?.getAddress()?.getAccurate() == true

        val isEnabled = (!isConditionsVisible || isTermsAccepted) && isAddressAccurate
        binding.btRequest.apply {
            this@apply.isEnabled = isEnabled
            isClickable = isEnabled
        }
    }

    /**
     * Returns a button only when the link exists, its label is non-null and non-empty, and its URL
     * is non-empty; otherwise null.
     */
    fun createLinkButton(link: Link?, type: AndesButtonHierarchy): AndesButton? {
        if (link != null) {
            val text = link.getLabel()
            if (text != null && text.isNotEmpty() && link.getUrl().isNotEmpty()) {
                return AndesButton(this).apply {
                    hierarchy = type
                    setText(text)
                    setOnClickListener { androidx.lifecycle.m.q(this@ReviewAcquisitionActivity, link.getUrl()) }
                }
            }
        }
        return null
    }

    /**
     * With a title, the header gets overline, title and description; without one, the description
     * is passed through n in the title's place and no third argument is given.
     */
    fun buildCongratsHeader(data: CongratsDTO): com.quanerex.android.andesui.feedback.screen.header.m =
        if (data.getTitle() != null) {
            com.quanerex.android.andesui.feedback.screen.header.m(
                data.getOverline(),
                n(data.getTitle()),
                data.getDescription()
            )
        } else {
            com.quanerex.android.andesui.feedback.screen.header.m(
                data.getOverline(),
                n(data.getDescription())
            )
        }

    /**
     * A null message hides the view, so an address without a message clears one left from an
     * earlier address.
     */
    fun showAddressMessage(address: MessageAddress?) {
        if (address != null) {
            binding.addressMessage.apply {
                body = address.getBody()
                isDismissable = address.getDismissable()
                hierarchy = address.getHierarchy()
                type = address.getType()
                visibility = View.VISIBLE
            }
        } else {
            binding.addressMessage.visibility = View.GONE
        }
    }

    /**
     * No closing animation, matching the zero transition set in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 201: new address flow, 202: edit address flow
            viewModel?.addressId = when (requestCode) {
                201 -> "success_new_address"
                202 -> "success_edit_address"
                else -> null
            }
        }
    }

    /**
     * The action bar behaviour is added after the superclass has added its own behaviours.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.add(ActionBarBehaviour(ActionBarSettings()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            binding.root,
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        supportActionBar?.h()
        overridePendingTransition(0, 0)
        binding.closeButton.setOnClickListener(ReviewActionHandler(this, 0))
        // With no intent data the path is null and the when below falls to the acquisition
        // repository.
        val path = intent?.data?.path
        val deeplinkParams = DeeplinkParams(intent.data)
        // The reissue and renewal paths come from string resources and use PrepaidCardService plus
        // a DependencyModule; any other path uses AcquisitionService. In each case the site id is
        // lowercased, or becomes an empty string when it is null.
        val repository: ReviewRepository = when (path) {
            getString(R.string.prepaid_deeplink_card_prepaid_reissue_review) -> ReissueReviewRepository(
                DependencyModule(),
                ReissueProcessLoader(
                    ServiceFactory.create(PrepaidCardService::class.java, deeplinkParams) as PrepaidCardService,
                ),
                AuthenticationFacade.getSiteId()?.lowercase(Locale.getDefault()) ?: ""
            )

            getString(R.string.prepaid_deeplink_card_prepaid_renewal_review) -> RenewalReviewRepository(
                DependencyModule(),
                RenewalProcessLoader(
                    ServiceFactory.create(PrepaidCardService::class.java, deeplinkParams) as PrepaidCardService,
                ),
                AuthenticationFacade.getSiteId()?.lowercase(Locale.getDefault()) ?: ""
            )

            else -> AcquisitionReviewRepository(
                AcquisitionProcessLoader(
                    ServiceFactory.create(AcquisitionService::class.java, deeplinkParams) as AcquisitionService,
                ),
                AuthenticationFacade.getSiteId()?.lowercase(Locale.getDefault()) ?: ""
            )
        }
        // ViewModelProvider returns an existing view model if this owner already has one, so the
        // factory, and with it the repository just built, is used only when none exists yet.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory {
                ReviewAcquisitionViewModel(repository)
            }
        ).get(ReviewAcquisitionViewModel::class.java)
        com.google.android.gms.internal.mlkit_vision_common.s.l(this, this)
    }

    /**
     * Dismisses any current modal and, only when the event carries an address, hands it on with
     * request code 201, whose OK result onActivityResult stores as success_new_address.
     */
    fun onEvent(event: AddAddressAcquisitionEvent) {
        com.google.android.gms.internal.mlkit_vision_common.q.k(this, "/prepaid/acquisition/review/add", null)
        com.google.android.gms.internal.mlkit_vision_common.q.i(this, "ADD_ADDRESS", null)
        currentModal?.dismiss()
        event.address?.let { address ->
            com.google.android.gms.internal.mlkit_vision_common.r.o(this, address, null, 201)
        }
    }

    /**
     * Runs on every start, not just the first, so the review is requested again each time the
     * activity comes back to the foreground.
     */
    override fun onStart() {
        super.onStart()
        viewModel?.performNetworkRequest()
    }

    /**
     * Writes the selected address into the view model's DTO and emits AddressUpdateState with that
     * same DTO, so render and updateContinueButtonState both see the new address.
     */
    fun onEvent(event: AddressSelectedEvent) {
        val isAccurate = event.selectedAddress.getAccurate()
        com.google.android.gms.internal.mlkit_vision_common.q.k(
            this,
            "/prepaid/acquisition/review/select",
            mapOf(Pair("is_accurate", isAccurate))
        )
        // Key 80 carries whether the address is accurate
        com.google.android.gms.internal.mlkit_vision_common.q.g(
            this,
            "SELECT_ADDRESS",
            "",
            mapOf(Pair(80, isAccurate.toString()))
        )

        // If the view model is still null nothing is stored, and the call below then disables the
        // button because no accurate address can be read.
        viewModel?.let { viewModel ->
            viewModel.getReviewAcquisitionDTO().setAddress(event.selectedAddress)
            viewModel.successState.l(
                AddressUpdateState(
                    viewModel.getReviewAcquisitionDTO()
                )
            )
        }
        updateContinueButtonState()
    }

    /**
     * Unlike selection, editing does not change the DTO; it dismisses the modal and opens the
     * address's edit deeplink with request code 202.
     */
    fun onEvent(event: AddressEditEvent) {
        val isAccurate = event.editedAddress.getAccurate()
        com.google.android.gms.internal.mlkit_vision_common.q.k(
            this,
            "/prepaid/acquisition/review/edit",
            mapOf(Pair("is_accurate", isAccurate))
        )
        com.google.android.gms.internal.mlkit_vision_common.q.g(
            this,
            "EDIT_ADDRESS",
            "",
            mapOf(Pair(80, isAccurate.toString()))
        )

        currentModal?.dismiss()
        com.google.android.gms.internal.mlkit_vision_common.r.o(
            this,
            event.editedAddress.getEditDeeplink(),
            null,
            202
        )
    }

    /**
     * Null until onCreate has built the view model.
     */
    override fun getActiveViewModel(): MVVMAbstractViewModelClean? = viewModel

    override fun getTrackingPath(): String = "/prepaid/acquisition/review"

    /**
     * Uppercase with a trailing slash, in the same form as the error path built in render.
     */
    override fun getAnalyticsPath(): String = "/PREPAID/ACQUISITION/REVIEW/"

    /**
     * Both OdrListener callbacks are empty, so resource results do not change this screen.
     */
    override fun onResourceError(icon: String, error: Throwable?) {}

    override fun onResourceLoaded() {}

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
