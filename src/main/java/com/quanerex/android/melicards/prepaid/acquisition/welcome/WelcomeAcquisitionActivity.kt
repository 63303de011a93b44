/*
 * Welcome screen for card acquisition, built on MVP. The activity is the view, and the presenter
 * is a WelcomeAcquisitionPresenter created with a new WelcomeAcquisitionInteractor. Every onStart
 * calls the presenter's start. The presenter then calls back into showTitle, showWelcome,
 * showLoading/hideLoading or showError. The confirm button opens the link from the welcome DTO
 * through DeepLinkNavigator, and slide animations are applied on entry and on finish.
 */
package com.quanerex.android.melicards.prepaid.acquisition.welcome

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errors.DialogUtils
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.acquisition.model.WelcomeDTO
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity2
import com.quanerex.android.melicards.prepaid.utils.DeepLinkNavigator
import com.quanerex.android.melicards.prepaid.utils.PersonalInfoFormatter
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import kotlinx.android.synthetic.main.melicards_activity_welcome_acquisition.*

@SuppressLint("GoogleAppIndexingApiWarning")
class WelcomeAcquisitionActivity : PrepaidBaseActivity2(), WelcomeAcquisitionView {

    // Each call creates a new presenter through createPresenter.
    override fun getPresenterContract(): MvpPresenter = createPresenter()

    override fun getViewContract(): MvpView = getView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_welcome_acquisition)
        overridePendingTransition(R.anim.melicards_slide_in_from_right, R.anim.melicards_slide_out_to_left)
        setupActionBar()
    }

    // Runs on every onStart, so start is called again each time the activity becomes visible,
    // including when the user comes back from the linked screen.
    override fun onStart() {
        super.onStart()
        (getPresenter() as WelcomeAcquisitionPresenter).start()
    }

    private fun setupActionBar() {
        supportActionBar?.run {
            // Colours the action bar with melicards_primary_light. Setting the elevation to zero
            // removes its shadow.
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@WelcomeAcquisitionActivity, R.color.melicards_primary_light)))
            elevation = 0f
        }
    }

    protected fun createPresenter() = WelcomeAcquisitionPresenter(WelcomeAcquisitionInteractor())

    fun getView(): WelcomeAcquisitionView {
        return this
    }

    override fun showTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun showWelcome(welcomeDTO: WelcomeDTO) {
        // Views are reached through Kotlin synthetic properties generated from the layout that
        // onCreate sets.
        tvInfoTitle.text = welcomeDTO.text1
        tvInfoNaming.text = welcomeDTO.text2
        tvCardName.text = welcomeDTO.identity.name
        // PersonalInfoFormatter combines the document type and the number into a single
        // identification line.
        tvCardIdentification.text = PersonalInfoFormatter.format(welcomeDTO.identity.documentType, welcomeDTO.identity.documentNumber)
        btConfirm.text = welcomeDTO.button.text
        // The listener captures this DTO's link. A later showWelcome call replaces the listener
        // with one for the new link.
        btConfirm.setOnClickListener { openRedirectUrl(welcomeDTO.button.link) }
    }

    fun openRedirectUrl(redirectUrl: String) {
        val intent = DeepLinkNavigator.createIntent(this, redirectUrl)
        // The referrer passed along is this activity's fully qualified class name.
        val referrer = javaClass.name
        DeepLinkNavigator.navigate(this, intent, redirectUrl, referrer)
    }

    override fun showLoading() {
        // The safe call skips the change when the synthetic view resolves to null.
        frameLoading?.run { visibility = View.VISIBLE }
    }

    override fun hideLoading() {
        frameLoading?.run { visibility = View.GONE }
    }

    override fun showError(code: Int?) {
        // The loading frame is made visible first because the error dialog is anchored on it. On
        // retry the presenter's start runs again.
        frameLoading?.run { visibility = View.VISIBLE }
        DialogUtils.showError(code, frameLoading, object : DialogUtils.ErrorRetryListener {
            override fun onRetry() {
                (getPresenter() as WelcomeAcquisitionPresenter).start()
            }
        })
    }

    override fun finish() {
        // Overriding finish makes the reverse slide animation play whenever the activity closes
        // through finish.
        super.finish()
        overridePendingTransition(R.anim.melicards_slide_in_from_left, R.anim.melicards_slide_out_to_right)
    }

    override fun getScreenPath() = screenPath

    override fun getTrackingPath() = trackingPath

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Registers an action bar behaviour with a BACK action item.
        behaviourCollection.add(ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK"))
                .build())
    }

    companion object {
        /**
         * These values live in the companion object, so all instances share them. They are
         * returned by getScreenPath and getTrackingPath.
         */
        private var screenPath = "/prepaid/acquisition/welcome_company"
        private var trackingPath = "/PREPAID/ACQUISITION/WELCOME_COMPANY/"
    }
}
