/*
 * Shows a preview of the card with the holder's name and formatted identification, then lets the
 * user confirm. The presenter depends on the launching deeplink: the reissue preview path gets the
 * reissue service, and any other path gets the regular preview service. onStart triggers load, and
 * the presenter reports back through showPreview, setConfirmLabel, showLoading/hideLoading and
 * showError. Confirming leads either to openReview or to openRedirectUrl. Tracking paths come from
 * companion fields shared by all instances.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mla.preview

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errors.DialogUtils
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.acquisition.mla.model.PreviewAcquisitionDTO
import com.quanerex.android.melicards.prepaid.acquisition.review.ReviewAcquisitionActivity
import com.quanerex.android.melicards.prepaid.commons.navigation.DeeplinkNavigator
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity2
import com.quanerex.android.melicards.prepaid.core.di.ServiceLocator
import com.quanerex.android.melicards.prepaid.utils.PersonalInfoFormatter
import kotlinx.android.synthetic.main.melicards_activity_mla_preview_card_acquisition.*

@SuppressLint("GoogleAppIndexingApiWarning")
class MLAPreviewAcquisitionActivity : PrepaidBaseActivity2(), PreviewAcquisitionView {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_mla_preview_card_acquisition)
        setupActionBar()
        // Must run after setContentView, because it uses the ivBack view from that layout.
        setupBackButton()
    }

    public override fun onStart() {
        super.onStart()
        (getPresenter() as PreviewAcquisitionPresenter).load()
    }

    private fun setupActionBar() {
        supportActionBar?.d()
    }

    private fun setupBackButton() {
        overridePendingTransition(
            R.anim.melicards_slide_in_from_right,
            R.anim.melicards_slide_out_to_left
        )
        // The custom back icon goes through finish, so the reverse slide animation set there also
        // applies here.
        ivBack.setOnClickListener { finish() }
    }

    override fun createPresenter(): PreviewAcquisitionPresenter {
        // With no intent data the path is null, which never matches the resource, so the regular
        // preview service is used.
        val path = intent?.data?.path

        // Only an exact match with the reissue deeplink path string selects the reissue preview
        // service.
        return if (path == this.getString(R.string.melicards_deeplink_card_prepaid_reissue_preview)) {
            PreviewAcquisitionPresenter(ServiceLocator.provideReissuePreviewService())
        } else {
            PreviewAcquisitionPresenter(ServiceLocator.providePreviewService())
        }
    }

    override fun asView(): PreviewAcquisitionView {
        return this
    }

    override fun showPreview(previewAcquisitionDTO: PreviewAcquisitionDTO) {
        tvInfoTitle.text = previewAcquisitionDTO.text1
        tvInfoSubtitle.text = previewAcquisitionDTO.text2
        tvInfoNaming.text = previewAcquisitionDTO.text3
        tvCardName.text = previewAcquisitionDTO.identity.fullName
        // The identification type and number are combined into one displayed string by
        // PersonalInfoFormatter.
        tvCardIdentification.text = PersonalInfoFormatter.formatIdentification(
            previewAcquisitionDTO.identity.identificationType,
            previewAcquisitionDTO.identity.identificationNumber
        )
    }

    // The click listener is attached only here, so the button does nothing until the presenter
    // supplies a label.
    override fun setConfirmLabel(label: String) {
        btConfirm.text = label
        btConfirm.setOnClickListener {
            (getPresenter() as PreviewAcquisitionPresenter).confirm()
        }
    }

    override fun openReview() {
        startActivity(Intent(this, ReviewAcquisitionActivity::class.java))
    }

    override fun openRedirectUrl(redirectUrl: String) {
        DeeplinkNavigator.openDeeplink(this, redirectUrl)
    }

    override fun showLoading() {
        frameLoading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        frameLoading.visibility = View.GONE
    }

    override fun showError(messageId: Int?) {
        // As in the occupation screen, the loading frame is shown so DialogUtils can place the
        // error in it; retry calls load again.
        frameLoading?.visibility = View.VISIBLE
        DialogUtils.showError(messageId, frameLoading, object : DialogUtils.ErrorRetryListener {
            override fun onRetry() {
                (getPresenter() as PreviewAcquisitionPresenter).load()
            }
        })
    }

    override fun getTrackingPath(): String {
        return path
    }

    override fun getTrackingPathUpper(): String {
        return pathUpper
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Adds an action-bar behaviour built with no action items.
        behaviourCollection.add(ActionBarBehaviour.Builder().build())
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.melicards_slide_in_from_left, R.anim.melicards_slide_out_to_right
        )
    }

    companion object {

        /**
         * These values are returned by getTrackingPath and getTrackingPathUpper, one in lowercase
         * and one in uppercase with a trailing slash.
         */
        private var path : String = "/prepaid/acquisition/preview"
        private var pathUpper : String = "/PREPAID/ACQUISITION/PREVIEW/"
    }
}
