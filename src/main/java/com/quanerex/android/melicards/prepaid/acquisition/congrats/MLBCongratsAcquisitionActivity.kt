/*
 * Shows a congrats screen using an MVP setup: the activity is the CongratsView, and the
 * CongratsPresenter built in createPresenter calls back into showLoading, hideLoading, showError
 * and bindCongrats. The data source is picked from the deep-link path, and loading restarts on
 * every onStart. The link in the loaded congrats sets the button and replaces normal back
 * navigation. Opening and finishing use mirrored slide animations.
 */
package com.quanerex.android.melicards.prepaid.acquisition.congrats

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quanerex.android.errorhandler.DialogUtils
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.CongratsAcquisitionDTO
import com.quanerex.android.melicards.prepaid.commons.helpers.DeeplinkNavigator
import com.quanerex.android.melicards.prepaid.commons.helpers.PrepaidTracker
import com.quanerex.android.melicards.prepaid.core.PrepaidMvpBaseActivity
import com.quanerex.android.melicards.prepaid.core.injection.ServiceLocator
import com.quanerex.android.ui.widgets.MeliButton

@SuppressLint("GoogleAppIndexingApiWarning")
class MLBCongratsAcquisitionActivity : PrepaidMvpBaseActivity<CongratsView, CongratsPresenter>(), CongratsView {

    override fun getTrackingPath(): String {
        return "/PREPAID/ACQUISITION/CONGRATS/PREPAID/"
    }

    override fun getScreenName(): String? {
        return null
    }

    /**
     * Stays null until bindCongrats runs, so back closes the screen normally while loading or
     * after an error.
     */
    private var backUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_mlb_congrats_acquisition)
        overridePendingTransition(
            R.anim.melicards_slide_in_from_right,
            R.anim.melicards_slide_out_to_left
        )
        PrepaidTracker.track(this, "/prepaid/acquisition/congrats",
            getString(R.string.melicards_congrats_type),
            getString(R.string.melicards_event_prepaid))
    }

    override fun onStart() {
        super.onStart()
        // Because this runs on every start, returning to this activity after opening a link loads
        // and rebinds the congrats again.
        presenter.load()
    }

    override fun createPresenter(): CongratsPresenter {
        // With no intent data the path is empty and cannot equal the reissue congrats path, so the
        // remote data source is used. Only an exact path match selects the reissue repository.
        val path = intent?.data?.path ?: ""
        return if (path == getString(R.string.melicards_deeplink_card_prepaid_reissue_congrats)) {
            CongratsPresenter(ServiceLocator.getCongratsReissueRepository())
        } else CongratsPresenter(CongratsRemoteDataSource())
    }

    override fun bindCongrats(congrats: CongratsAcquisitionDTO) {
        findViewById<TextView>(R.id.tvCongratsText1).text = congrats.text
        // String.format renders a null part as the literal text null. For example, a missing part2
        // with part1 "Text" shows "Text null".
        findViewById<TextView>(R.id.tvCongratsText2).text = String.format(
            "%s %s",
            congrats.shipment.part1?.text,
            congrats.shipment.part2?.text
        )
        findViewById<TextView>(R.id.tvCongratsText3).text = congrats.addressLine
        findViewById<MeliButton>(R.id.btBackToActivity).text = congrats.link.text
        backUrl = congrats.link.url
        findViewById<MeliButton>(R.id.btBackToActivity).setOnClickListener { openUrl(congrats.link.url) }

    }

    override fun getView(): CongratsView {
        return this
    }

    override fun showLoading() {
        findViewById<FrameLayout>(R.id.frameLoading).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<FrameLayout>(R.id.frameLoading).visibility = View.GONE
    }

    override fun showError(errorCode: Int?) {
        findViewById<FrameLayout>(R.id.frameLoading)?.visibility = View.VISIBLE
        // The loading frame is made visible before DialogUtils receives it, and retry calls
        // presenter.load again.
        DialogUtils.showError(errorCode, findViewById<FrameLayout>(R.id.frameLoading), object : DialogUtils.ErrorRetryListener {
            override fun onRetry() {
                presenter.load()
            }
        })
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.melicards_slide_in_from_left,
            R.anim.melicards_slide_out_to_right
        )
    }

    public override fun onBackPressed() {
        // Once a link is bound, back opens that link through DeeplinkNavigator instead of closing
        // the screen. The !! is needed because backUrl is a mutable property that cannot be
        // smart-cast.
        if (backUrl == null) {
            super.onBackPressed()
        } else openUrl(backUrl!!)

    }

    fun openUrl(url: String) {
        DeeplinkNavigator.open(this, url)
    }

    companion object
}
