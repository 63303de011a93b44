/*
 * Shows the review step of prepaid card acquisition: a presenter fills in the cardholder name,
 * CPF, phone and delivery address through the view callbacks, and the change buttons open deep
 * links or an address chooser. Tapping the confirmation text disables it, starts the exploding
 * animation and asks the presenter to confirm. The presenter answers through onRedirectUrlReceived
 * or showCongrats, which store a redirect URL or a status with congrats data and then finish the
 * animation. When the animation event arrives, the stored status picks the path: REJECTED builds a
 * congrats flow, and any other status opens the redirect URL.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.review

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.DialogUtils
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.Phone
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.ReviewAcquisitionDTO
import com.quanerex.android.melicards.prepaid.acquisition.model.AddressesDialogDTO
import com.quanerex.android.melicards.prepaid.acquisition.model.Link
import com.quanerex.android.melicards.prepaid.acquisition.model.Modal
import com.quanerex.android.melicards.prepaid.commons.animations.MLBExplodingAnimation
import com.quanerex.android.melicards.prepaid.commons.animations.MLBExplodingAnimationEvent
import com.quanerex.android.melicards.prepaid.commons.congrats.CongratsDTO
import com.quanerex.android.melicards.prepaid.commons.congrats.CongratsFragment
import com.quanerex.android.melicards.prepaid.commons.dialogs.AddressesDialog
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity2
import com.quanerex.android.melicards.prepaid.utils.DeepLinkNavigator
import com.quanerex.android.melicards.prepaid.utils.PersonalInfoFormatter
import com.quanerex.android.ui.widgets.MeliButton
import com.mercadopago.android.congrats.presentation.CongratsAction
import com.mercadopago.android.congrats.presentation.builder.ButtonItem
import com.mercadopago.android.congrats.presentation.builder.CongratsFlowBuilder
import com.mercadopago.android.congrats.presentation.builder.CongratsPage
import com.mercadopago.android.congrats.presentation.builder.Status

@SuppressLint("GoogleAppIndexingApiWarning")
class MLBReviewAcquisitionActivity : PrepaidBaseActivity2(), MLBReviewAcquisitionView {

    /**
     * Created in setupAnimation and set to null in finish; every use goes through ?., so calls
     * made after finish do nothing.
     */
    private var explodingAnimation: MLBExplodingAnimation? = null
    /**
     * Set only by onRedirectUrlReceived; the non-rejected branch of the animation event reads it
     * and throws if it was never set.
     */
    lateinit var redirectUrl: String
    private var addressesDialog: AddressesDialog? = null
    lateinit var congratsDTO: CongratsDTO
    /**
     * Stays null until showCongrats runs; null is not REJECTED, so the animation event then takes
     * the redirect path.
     */
    private var status: Status? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_mlb_review_acquisition)

        setupActionBar()
        setupAnimation()
    }

    override fun onResume() {
        super.onResume()
        // The review is reloaded on every resume, so returning from a CPF or phone deep link shows
        // fresh data.
        presenter.loadReviewAcquisition()
    }

    private fun setupActionBar() {
        supportActionBar?.a(ColorDrawable(ContextCompat.getColor(this, R.color.melicards_primary_light)))
        supportActionBar?.elevation = 0F
    }

    private fun setupAnimation() {
        // The forward slide here is mirrored by the reverse slide in finish.
        overridePendingTransition(R.anim.melicards_slide_in_from_right, R.anim.melicards_slide_out_to_left)

        val progressBar = findViewById<ProgressBar>(R.id.progressBarReviewAcquisition)
        val confirmationText = findViewById<TextView>(R.id.tvConfirmationReview)
        val tickView = findViewById<View>(R.id.tickView)
        val xView = findViewById<View>(R.id.xView)
        val frameExploding = findViewById<FrameLayout>(R.id.frameLayoutExplodingBt)

        explodingAnimation = MLBExplodingAnimation(progressBar, confirmationText, tickView, xView, frameExploding)
    }

    override fun createPresenter(): MLBReviewAcquisitionPresenter = MLBReviewAcquisitionPresenter(
        MLBReviewAcquisitionInteractor()
    )

    override fun getView(): MLBReviewAcquisitionView = this

    override fun showTitle(title: String) {
        supportActionBar?.a(title)
    }

    override fun showCardholderName(name: String) {
        findViewById<TextView>(R.id.tvCardholderNameReview).text = name
        findViewById<TextView>(R.id.tvCardholderNameReview).visibility = View.VISIBLE
    }

    override fun showCpf(idLabel: String) {
        findViewById<TextView>(R.id.tvCPFReview).text = idLabel
        findViewById<TextView>(R.id.tvCPFReview).visibility = View.VISIBLE
    }

    override fun showChangeCpfButton(btLabel: String) {
        findViewById<MeliButton>(R.id.btChangeCPF).text = btLabel
        findViewById<MeliButton>(R.id.btChangeCPF).visibility = View.VISIBLE
    }

    override fun showPhone(phone: Phone) {
        findViewById<TextView>(R.id.tvSubtitleCellphone).text = phone.text1

        // The formatted number is written only when both parts are non-blank; otherwise the
        // TextView keeps its current text.
        if (!phone.areaCode.isNullOrBlank() && !phone.number.isNullOrBlank()) {
            findViewById<TextView>(R.id.tvCellphoneReview).text =
                PersonalInfoFormatter.formatPhone(phone.areaCode!!, phone.number!!)
        }

        findViewById<MeliButton>(R.id.btChangeCellphone).text = phone.linkLabel
    }

    @SuppressLint("StaticFieldLeak")
    override fun showReviewAcquisition(reviewAcquisitionDTO: ReviewAcquisitionDTO) {

        findViewById<TextView>(R.id.tvSubtitleCardholderInfo).text = reviewAcquisitionDTO.identity.title
        findViewById<TextView>(R.id.tvSubtitleAddressInfo).text = reviewAcquisitionDTO.addressTitle
        // A missing address or label sets null text, which the TextView shows as empty.
        findViewById<TextView>(R.id.tvAddressLine1Review).text = reviewAcquisitionDTO.address?.label?.text1
        findViewById<TextView>(R.id.tvAddressLine2Review).text = reviewAcquisitionDTO.address?.label?.text3
        findViewById<MeliButton>(R.id.btChangeAddress).text = reviewAcquisitionDTO.addressLinkLabel
        findViewById<TextView>(R.id.tvConfirmationReview).text = reviewAcquisitionDTO.submitLabel

        // Listeners are set again on each load and capture the latest DTO, so clicks act on the
        // most recent data.
        findViewById<MeliButton>(R.id.btChangeCPF).setOnClickListener {
            reviewAcquisitionDTO.identity.link?.let { openUrl(it) }
        }

        findViewById<MeliButton>(R.id.btChangeCellphone).setOnClickListener {
            reviewAcquisitionDTO.phone.link?.let {
                openUrl(it)
            }
        }

        findViewById<MeliButton>(R.id.btChangeAddress).setOnClickListener {
            showAddressesDialog(reviewAcquisitionDTO.modal)
        }

        findViewById<TextView>(R.id.tvConfirmationReview).setOnClickListener {
            // Disabled first so repeated taps cannot start a second confirmation while the
            // animation runs.
            findViewById<TextView>(R.id.tvConfirmationReview).isEnabled = false
            explodingAnimation?.startAnimation()

            // The request is sent only when both phone parts are non-null; the address value is
            // passed as its string form.
            if (reviewAcquisitionDTO.phone.areaCode != null && reviewAcquisitionDTO.phone.number != null) {
                presenter.confirmAcquisition(
                    reviewAcquisitionDTO.phone.areaCode!!,
                    reviewAcquisitionDTO.phone.number!!,
                    reviewAcquisitionDTO.address?.value.toString()
                )
            }
        }
    }

    override fun showCongrats(status: Status, congratsDTO: CongratsDTO) {
        this.congratsDTO = congratsDTO
        this.status = status

        // Only records the outcome here; the branching happens when the animation event reaches
        // onEvent.
        explodingAnimation?.finishAnimation("error")
    }

    private fun showAddressesDialog(modal: Modal) {
        val addressesDialogDTOs = ArrayList<AddressesDialogDTO>()

        // A null address list does nothing. With more than one address, e.g. three, the dialog
        // gets four entries: one per address plus a trailing entry that carries only the modal
        // link. With zero or one address, the presenter's changeAddress runs instead of the
        // dialog.
        modal.addresses?.let { addresses ->
            if (addresses.size > 1) {
                for (address in addresses) {
                    addressesDialogDTOs.add(AddressesDialogDTO(address, null))
                }
                addressesDialogDTOs.add(AddressesDialogDTO(null, modal.link))
                addressesDialog = AddressesDialog.newInstance(addressesDialogDTOs, modal.text1)
                addressesDialog?.show(supportFragmentManager, "TAG")
            } else {
                presenter.changeAddress()
            }
        }
    }

    override fun updateAddress(reviewAcquisitionDTO: ReviewAcquisitionDTO) {
        findViewById<TextView>(R.id.tvAddressLine1Review).text = reviewAcquisitionDTO.address?.label?.text1
        findViewById<TextView>(R.id.tvAddressLine2Review).text = reviewAcquisitionDTO.address?.label?.text3
        // Closes the chooser once the address lines have been refreshed.
        addressesDialog?.dismiss()
    }

    fun onEvent(event: MLBAddAddressAcquisitionEvent) {
        addressesDialog?.dismiss()
        presenter.changeAddress()
    }

    override fun showLoading() {
        val frameLoading = findViewById<FrameLayout>(R.id.frameLoading)
        // The null check covers a layout that lacks frameLoading.
        if (frameLoading != null) {
            frameLoading.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        val frameLoading = findViewById<FrameLayout>(R.id.frameLoading)
        if (frameLoading != null) {
            frameLoading.visibility = View.GONE
        }
    }

    override fun showError(errorCode: Int?) {
        // The loading frame is shown because the error view is drawn inside that same frame; the
        // animation is stopped so it does not keep running behind the error.
        showLoading()
        explodingAnimation?.stopAnimation()

        DialogUtils.showErrorView(
            errorCode, findViewById<FrameLayout>(R.id.frameLoading),
            object : DialogUtils.ErrorRetryListener {
                override fun onRetry() {
                    // Retry repeats the full review load, the same call made in onResume.
                    presenter.loadReviewAcquisition()
                }
            })
    }

    override fun onRedirectUrlReceived(redirectUrl: String) {
        this.redirectUrl = redirectUrl
        explodingAnimation?.finishAnimation("success")
    }

    /**
     * This is reached after finishAnimation, so showCongrats or onRedirectUrlReceived must already
     * have stored status or redirectUrl.
     */
    fun onEvent(event: MLBExplodingAnimationEvent) {
        supportActionBar?.d()

        if (status == Status.REJECTED) {
            showCongratsScreen()
        } else {
            // statusBarColor only exists from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = window
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = resources.getColor(R.color.melicards_congrats_success_status_bar)
            }

            openUrl(redirectUrl)
        }
    }

    private fun showCongratsScreen() {
        // congratsDTO is lateinit and is set only in showCongrats, which is the only path that
        // makes status REJECTED.
        val headerBuilder = CongratsPage.Builder(congratsDTO.headerTitle)
        val headerPage = headerBuilder
            .withIcon(congratsDTO.headerIcon)
            .build()

        val congratsFlowBuilder = CongratsFlowBuilder.CongratsFlow(headerPage, status, "review")

        // The button is added before the link, and the flow keeps that order.
        congratsDTO.button?.let {
            addLinkButton(congratsFlowBuilder, it)
        }

        congratsDTO.link?.let {
            addLinkButton(congratsFlowBuilder, it)
        }

        val bundle = Bundle()
        // The texts are handed to CongratsFragment under these keys.
        bundle.putString("primaryText", congratsDTO.primaryText)
        bundle.putString("secondaryText", congratsDTO.secondaryText)
        congratsFlowBuilder.withFragment(CongratsFragment().javaClass, bundle)
        congratsFlowBuilder.withFlow("prepaid")

        overridePendingTransition(0, 0)
        congratsFlowBuilder.build().start(this, 0)
    }

    private fun addLinkButton(congratsFlowBuilder: CongratsFlowBuilder.CongratsFlow, link: Link) {
        congratsFlowBuilder.addButton(
            ButtonItem.CongratsButtonBuilder(link.label,
                CongratsAction { _ ->
                    if (link.id != null) {
                        // The id is compared case-insensitively, so "GO_TO_ROOT" also goes to
                        // root; a null id or any other id opens the URL normally.
                        if (link.id.equals("go_to_root", ignoreCase = true)) {
                            redirectToRoot(link.url)
                        } else {
                            openUrl(link.url)
                        }
                    } else {
                        openUrl(link.url)
                    }
                }
            )
                .setStyle(0)
                .build()
        )
    }

    override fun openUrl(redirectUrl: String) {
        // The caller's class name goes with the intent to the navigator.
        val intent = DeepLinkNavigator.createIntent(this, redirectUrl)
            .putExtra("viewType", 3)
        val callerClass = javaClass.name
        DeepLinkNavigator.navigate(this, intent, redirectUrl, callerClass)
    }

    fun redirectToRoot(redirectUrl: String) {
        // CLEAR_TASK only takes effect together with NEW_TASK; the target becomes the root of a
        // fresh task, so back does not return to this screen.
        val intent = DeepLinkNavigator.createIntent(this, redirectUrl).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        }

        val callerClass = javaClass.name
        DeepLinkNavigator.navigate(this, intent, redirectUrl, callerClass)
    }

    override fun finish() {
        super.finish()
        // Dropping the reference after super.finish makes any later animation callbacks here
        // no-ops.
        explodingAnimation = null
        overridePendingTransition(
            R.anim.melicards_slide_in_from_left,
            R.anim.melicards_slide_out_to_right
        )
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Adds a back action item to the action bar.
        val actionBarBehaviour = ActionBarBehaviour.Builder()
            .withActionItem(ActionBarType.of("BACK"))
            .build()
        behaviourCollection.add(actionBarBehaviour)
    }

    fun onEvent(event: AddressSelectedEvent) {
        // Hands the chosen address to the presenter.
        presenter.selectAddress(event.selectedAddress)
    }

    /**
     * The cache key is lowercase and differs from the uppercase screen path below; both are fixed
     * per screen.
     */
    override fun getCacheKey(): String {
        return "/prepaid/acquisition/review"
    }

    override fun getScreenPath(): String {
        return "/PREPAID/ACQUISITION/REVIEW/"
    }

    companion object
}
