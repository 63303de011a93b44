/*
 * Hosts the card reissue flow by building a ReissueCardViewModel, whose construction already
 * starts loading, and turning each ReissueCardState it observes into a UI action. Block-card and
 * phone-info content go into the same container, so whichever of those states arrives last stays
 * on screen. Errors show a retry dialog that reloads through the view model. A redirect closes
 * this screen before navigating to the given deeplink. Each content screen is tracked both as a
 * view and as an event, with the referral taken from the opening intent.
 */
package com.quanerex.android.melicards.prepaid.setup.reissue.reissue

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.errorhandling.DialogUtils
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.commons.utils.DeeplinkNavigator
import com.quanerex.android.melicards.prepaid.commons.utils.PrepaidTracker
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity
import com.quanerex.android.melicards.prepaid.core.ViewModelFactory
import com.quanerex.android.melicards.prepaid.core.locator.ServiceLocator
import com.quanerex.android.melicards.prepaid.setup.model.BlockCard
import com.quanerex.android.melicards.prepaid.setup.model.PhoneInfo
import com.quanerex.android.melicards.prepaid.setup.reissue.reissue.blockCard.BlockCardScreen
import com.quanerex.android.melicards.prepaid.setup.reissue.reissue.PhoneInfoFragmentFactory
import kotlinx.android.synthetic.main.melicards_activity_reissue_card.*

class ReissueCardActivity : PrepaidBaseActivity(), BlockCardScreen.BlockCardListener {

    lateinit var viewModel: ReissueCardViewModel

    // A null value, which the view model sets when an optional part of the response is missing,
    // matches no branch and is ignored.
    private val stateObserver = Observer<ReissueCardState> {
        when (it) {
            is ReissueCardState.Loading -> setLoading(it.isLoading)
            is ReissueCardState.Error -> showRetry(it.errorCode)
            is ReissueCardState.TitleLoaded -> setTitleText(it.title)
            is ReissueCardState.BlockCardRequired -> showBlockCardFragment(it.blockCard)
            is ReissueCardState.PhoneInfoRequired -> showPhoneInfoFragment(it.phoneInfo)
            is ReissueCardState.RedirectRequired -> openDeeplink(it.redirectUrl)
        }
    }

    override fun getTrackingPath() = null

    override fun getTrackingName() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_reissue_card)
        // The factory lambda runs only when no view model is already retained for this activity,
        // so the initial load is not repeated when the activity is recreated.
        viewModel = ViewModelProviders.of(this, ViewModelFactory { ReissueCardViewModel(ServiceLocator.holder.schedulers, ServiceLocator.holder.repository) })
                .get(ReissueCardViewModel::class.java)
        // With this activity as lifecycle owner, delivery stops once it is destroyed.
        viewModel.observeState().observe(this, stateObserver)
        setupActionBar()
    }

    private fun setupActionBar() {
        // The layout supplies its own back button and title in place of the support action bar.
        supportActionBar?.hide()
        overridePendingTransition(R.anim.melicards_slide_in_from_right, R.anim.melicards_slide_out_to_left)
        ivBack.setOnClickListener { finish() }
    }

    private fun setTitleText(title: String) {
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = title
    }

    override fun setLoading(isLoading: Boolean) {
        frameLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showBlockCardFragment(blockCard: BlockCard) {
        val screen = BlockCardScreen.newInstance(blockCard)
        // replace drops whatever fragment the container held, such as a phone-info screen shown a
        // moment earlier.
        supportFragmentManager.beginTransaction().replace(R.id.fLReissueCardInfo, screen).commit()
        PrepaidTracker.trackView(this, "/prepaid/reissue/inactivate_card", null, null, getReferral())
        PrepaidTracker.track(this, "/PREPAID/REISSUE/INACTIVATE_CARD/")
    }

    private fun showPhoneInfoFragment(phoneInfo: PhoneInfo) {
        val screen = PhoneInfoFragmentFactory.newInstance(phoneInfo)
        supportFragmentManager.beginTransaction().replace(R.id.fLReissueCardInfo, screen).commit()
        PrepaidTracker.trackView(this, "/prepaid/reissue/phone_info", null, null, getReferral())
        PrepaidTracker.track(this, "/PREPAID/REISSUE/PHONE_INFO/")
    }

    // Referral sent in the query string of the deeplink that opened this screen
    private fun getReferral(): String? {
        // Null when the activity was not opened with a data URI or the parameter is absent.
        return intent.data?.getQueryParameter(getString(R.string.melicards_query_param_referral))
    }

    override fun showRetry(errorCode: Int?) {
        // Retrying triggers a full reload, which emits Loading again before the new result.
        DialogUtils.showErrorRetry(errorCode, frameLoading) { viewModel.loadCard() }
    }

    override fun openDeeplink(deeplink: String) {
        // Finishing first keeps this screen out of the back stack once the deeplink target opens.
        finish()
        DeeplinkNavigator.navigate(this, deeplink)
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.add(ActionBarBehaviour.Builder()
            .build())
    }

    companion object

}
