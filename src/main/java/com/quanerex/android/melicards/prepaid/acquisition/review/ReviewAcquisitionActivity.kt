/*
 * Drives the review step of a prepaid card request. It lays out the review screen, hands loading
 * and submission to a ReviewAcquisitionPresenter, and fills the screen with whatever the presenter
 * returns through the ReviewAcquisitionView methods. createPresenter picks the presenter from the
 * deep link path. The presenter's start runs on every onStart and again on error retry. The
 * request button stays disabled until the terms checkbox is ticked, and both submitting and
 * picking an address go through presenter.selectAddress.
 */
package com.quanerex.android.melicards.prepaid.acquisition.review

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.error.DialogUtils
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.acquisition.mla.model.ReviewAcquisitionDTO
import com.quanerex.android.melicards.prepaid.acquisition.mlb.review.AddressSelectedEvent
import com.quanerex.android.melicards.prepaid.acquisition.mlb.review.MLBAddAddressAcquisitionEvent
import com.quanerex.android.melicards.prepaid.acquisition.model.AddressesDialogDTO
import com.quanerex.android.melicards.prepaid.acquisition.model.Link
import com.quanerex.android.melicards.prepaid.acquisition.model.Modal
import com.quanerex.android.melicards.prepaid.acquisition.model.TermsConditionsDTO
import com.quanerex.android.melicards.prepaid.commons.dialog.AddressesDialog
import com.quanerex.android.melicards.prepaid.commons.navigation.navigate
import com.quanerex.android.melicards.prepaid.commons.navigation.navigateAndClose
import com.quanerex.android.melicards.prepaid.commons.congrats.CongratsDTO
import com.quanerex.android.melicards.prepaid.commons.congrats.CongratsFragment
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity2
import com.quanerex.android.melicards.prepaid.core.di.ServiceLocator
import com.quanerex.android.ui.widgets.MeliButton
import com.mercadopago.android.congrats.presentation.CongratsAction
import com.mercadopago.android.congrats.presentation.builder.ButtonItem
import com.mercadopago.android.congrats.presentation.builder.CongratsFlowBuilder
import com.mercadopago.android.congrats.presentation.builder.CongratsPage
import com.mercadopago.android.congrats.presentation.builder.Status

@SuppressLint("GoogleAppIndexingApiWarning")
class ReviewAcquisitionActivity : PrepaidBaseActivity2(), ReviewAcquisitionView {

    /**
     * Kept so that updateAddress and the add-address event can dismiss the dialog later. It stays
     * null until showAddressesDialog opens a dialog for two or more addresses.
     */
    private var addressesDialog: AddressesDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_review_card_acquisition)
        setupActionBar()
        setupBackButton()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart rather than onCreate, so the presenter starts again each time the
        // activity comes back to the foreground.
        reviewPresenter.start()
    }

    private fun setupActionBar() {
        supportActionBar?.d()
    }

    private fun setupBackButton() {
        // Zero animation resources turn off the window transition, and finish does the same on the
        // way out.
        overridePendingTransition(0, 0)
        (findViewById<View>(R.id.ivBack) as ImageView).setOnClickListener { finish() }
    }

    override fun createPresenter(): ReviewAcquisitionPresenter {
        // A reissue deep link path gets the reissue dependency set. Any other path, or an intent
        // with no data, gets the default set. Either cast throws if the locator returns a
        // different type.
        return if (intent?.data?.path == getString(R.string.melicards_deeplink_card_prepaid_reissue_review)) {
            ReviewAcquisitionPresenter(ServiceLocator.reissueDependencies() as ReviewAcquisitionDependencies)
        } else {
            ReviewAcquisitionPresenter(ServiceLocator.dependencies() as ReviewAcquisitionDependencies)
        }
    }

    override fun getView(): ReviewAcquisitionView {
        return this
    }

    override fun getAnalyticsPath(): String {
        return "/PREPAID/ACQUISITION/REVIEW/"
    }

    override fun getTrackPath(): String {
        return "/prepaid/acquisition/review"
    }

    /**
     * presenter is typed to the base class, so this cast runs on every access.
     */
    private val reviewPresenter: ReviewAcquisitionPresenter
        get() = presenter as ReviewAcquisitionPresenter

    /**
     * Both flags are set together, so the button neither looks active nor reacts to taps.
     */
    private fun disableButton(button: MeliButton) {
        button.isEnabled = false
        button.isClickable = false
    }

    private fun enableButton(button: MeliButton) {
        button.isEnabled = true
        button.isClickable = true
    }

    override fun showCongrats(status: Status, congratsDTO: CongratsDTO) {
        val page = CongratsPage.CongratsPageBuilder(
            congratsDTO.headerTitle
        )
            .headerIcon(congratsDTO.headerIcon)
            .build()
        val builder =
            CongratsFlowBuilder.CongratsFlow(page, status, ReviewAcquisitionActivity.NEXT_STEP)
        // The button and the link are each optional and are added the same way, both at position 0
        // inside addCongratsLinkAction.
        if (congratsDTO.button != null) {
            addCongratsLinkAction(builder, congratsDTO.button)
        }
        if (congratsDTO.link != null) {
            addCongratsLinkAction(builder, congratsDTO.link)
        }
        val bundle = Bundle()
        bundle.putString("primaryText", congratsDTO.primaryText)
        bundle.putString("secondaryText", congratsDTO.secondaryText)
        // Only the class is passed on; the instance made here just supplies javaClass.
        builder.setFragment(CongratsFragment().javaClass, bundle)
        builder.setFlowName("prepaid")
        val flow = builder.build()
        // The flow is started from this activity with request code 0.
        flow.start(this, 0)
    }

    override fun showReviewData(reviewAcquisitionDTO: ReviewAcquisitionDTO) {
        findViewById<TextView>(R.id.tvInfoTitle).text = reviewAcquisitionDTO.text1
        // text2 is optional. When it is null, the subtitle keeps the visibility set in the layout.
        if (reviewAcquisitionDTO.text2 != null) {
            findViewById<TextView>(R.id.tvInfoSubTitle).text = reviewAcquisitionDTO.text2
            findViewById<TextView>(R.id.tvInfoSubTitle).visibility = View.VISIBLE
        }
        (findViewById<View>(R.id.tvAddressLine) as TextView).text =
            reviewAcquisitionDTO.address.label.line
        (findViewById<View>(R.id.tvAddressZone) as TextView).text =
            reviewAcquisitionDTO.address.label.zone
        (findViewById<View>(R.id.btChangeAddress) as MeliButton).text =
            reviewAcquisitionDTO.addressLinkLabel
        (findViewById<View>(R.id.btRequest) as MeliButton).text = reviewAcquisitionDTO.submitLabel
        (findViewById<View>(R.id.btChangeAddress) as MeliButton).setOnClickListener {
            // The click uses the modal from the DTO captured when this data was shown, not any DTO
            // passed later to updateAddress.
            showAddressesDialog(reviewAcquisitionDTO.modal)

        }

        (findViewById<View>(R.id.btRequest) as MeliButton).setOnClickListener { reviewPresenter.selectAddress(reviewAcquisitionDTO.address.value.toString()) }

    }

    /**
     * Each call unchecks the box and disables the request button, so the user must accept the
     * terms again before submitting.
     */
    override fun showTermsConditions(termsConditionsDTO: TermsConditionsDTO) {
        (findViewById<View>(R.id.layoutTyC) as View).visibility = View.VISIBLE
        (findViewById<View>(R.id.tvAcceptTyC) as TextView).text = termsConditionsDTO.text1
        (findViewById<View>(R.id.checkBoxTermsAndConditions) as CheckBox).isChecked = false
        (findViewById<View>(R.id.checkBoxTermsAndConditions) as CheckBox).setOnCheckedChangeListener { _, isChecked ->
            val button = findViewById<MeliButton>(R.id.btRequest)

            // In this activity, this toggle is the only place that re-enables the request button.
            if (isChecked) {
                enableButton(button)
            } else {
                disableButton(button)
            }
        }
        (findViewById<View>(R.id.btTyC) as MeliButton).text = termsConditionsDTO.link.label
        (findViewById<View>(R.id.btTyC) as MeliButton).setOnClickListener { navigate(termsConditionsDTO.link.url) }
    // isChecked was set to false before the listener existed, so that change fired nothing; this
    // call is what actually disables the button.
    disableButton(findViewById<MeliButton>(R.id.btRequest))
}

/**
 * With one address or none, there is nothing to choose, so it goes straight to adding one. With
 * two or more, it lists each address plus a final add-address entry. A null address list does
 * nothing at all.
 */
private fun showAddressesDialog(modal: Modal) {
    val addressesDialogDTOs: MutableList<AddressesDialogDTO> = ArrayList()
    val addresses = modal.addresses
    if (addresses != null) {
        if (addresses.size <= 1) {
            // Nothing to choose from, so go straight to adding a new address
            reviewPresenter.onAddAddress()
        } else {
            for (address in addresses) {
                addressesDialogDTOs.add(AddressesDialogDTO(address, null))
            }
            // This trailing entry carries only the link and no address, which marks it as the
            // add-address row.
            addressesDialogDTOs.add(AddressesDialogDTO(null, modal.link))
            addressesDialog = AddressesDialog.newInstance(addressesDialogDTOs, modal.text1)
            addressesDialog?.let { it.show(supportFragmentManager, "TAG") }
        }
    }
}

/**
 * Only the two address lines are refreshed. The button labels and the request click listener still
 * use the DTO from showReviewData.
 */
override fun updateAddress(reviewAcquisitionDTO: ReviewAcquisitionDTO) {
    (findViewById<View>(R.id.tvAddressLine) as TextView).text =
        reviewAcquisitionDTO.address.label.line
    (findViewById<View>(R.id.tvAddressZone) as TextView).text =
        reviewAcquisitionDTO.address.label.zone
    addressesDialog?.dismiss()
}

override fun openUrl(redirectUrl: String) {
    navigate(redirectUrl)
}

/**
 * navigateAndClose is followed by finish, so this activity closes as well.
 */
override fun openUrlAndFinish(redirectUrl: String) {
    navigateAndClose(redirectUrl)
    finish()
}

private fun addCongratsLinkAction(builder: CongratsFlowBuilder.CongratsFlow, link: Link) {
    val action = object : CongratsAction() {
        override fun onClick(activity: Activity) {
            // Only an id equal to go_to_root, in any letter case, closes this screen after
            // navigating. A null id or any other id just navigates.
            if (link.id != null){
                if(link.id.equals("go_to_root", ignoreCase = true)){
                    openUrlAndFinish(link.url)
                }else{
                    openUrl(link.url)
                }
            }else{
                openUrl(link.url)
            }
        }
    }
    builder.addButton(
        ButtonItem.CongratsButtonBuilder(link.label, action)
            .position(0)
            .build()
    )
}

/**
 * Removes the exit animation, matching the zero transition set in setupBackButton.
 */
override fun finish() {
    super.finish()
    overridePendingTransition(0, 0)
}

/**
 * Any open address dialog is dismissed first, then the presenter's add-address path takes over.
 */
fun onEvent(event: MLBAddAddressAcquisitionEvent) {
    addressesDialog?.let { it.dismiss() }
    reviewPresenter.onAddAddress()
}

/**
 * A pick from the dialog is submitted the same way as the request button. The dialog itself is
 * only dismissed in updateAddress or on the add-address event.
 */
fun onEvent(event: AddressSelectedEvent) {
    reviewPresenter.selectAddress(event.selectedAddress)
}

override fun showLoading() {
    findViewById<FrameLayout>(R.id.frameLoading).visibility = View.VISIBLE
}

override fun hideLoading() {
    findViewById<FrameLayout>(R.id.frameLoading)?.visibility = View.GONE
    findViewById<LottieAnimationView>(R.id.lottieEnvelope).b()
}

/**
 * The loading frame is made visible again to host the error view from DialogUtils. Retry reruns
 * the presenter's start, just like onStart.
 */
override fun showError(message: Int?) {
    findViewById<FrameLayout>(R.id.frameLoading).visibility = View.VISIBLE

    DialogUtils.show(
        message,
        findViewById<FrameLayout>(R.id.frameLoading),
        object : DialogUtils.ErrorRetryListener{
        override fun onRetry() {
            reviewPresenter.start()
        }

    })


}

@SuppressLint("CheckResult")
override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
    // The action bar behaviour is added after whatever the base class registers.
    super.onBehavioursCreated(behaviourCollection)
    behaviourCollection.add(ActionBarBehaviour.Builder().build())
}

companion object {
    /**
     * Passed as the step name when the congrats flow is built in showCongrats.
     */
    const val NEXT_STEP = "review"
}

}
