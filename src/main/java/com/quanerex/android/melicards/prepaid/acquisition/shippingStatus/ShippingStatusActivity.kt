/*
 * Shows the card delivery status screen, driven by a ViewModel's LiveData state. onCreate builds
 * ShippingStatusViewModel through a factory lambda that takes its scheduler provider and
 * repository from ServiceLocator, then observes its state. Each state type maps to one UI update:
 * the loading overlay, an error dialog with retry, the header text, a phone info fragment in
 * flShippingStatus, or a title-and-link fragment in flTitleAndLink. Retry calls back into
 * viewModel.loadShippingStatus, so the viewModel must be assigned before any state can arrive.
 */
package com.quanerex.android.melicards.prepaid.acquisition.shippingStatus

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.errors.DialogUtils
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.acquisition.challenge.ChallengeFragmentFactory
import com.quanerex.android.melicards.prepaid.acquisition.challenge.model.TitleAndLink
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity
import com.quanerex.android.melicards.prepaid.core.ViewModelFactory
import com.quanerex.android.melicards.prepaid.core.di.ServiceLocator
import com.quanerex.android.melicards.prepaid.setup.model.PhoneInfo
import com.quanerex.android.melicards.prepaid.setup.reissue.reissue.PhoneInfoFragmentFactory

class ShippingStatusActivity : PrepaidBaseActivity() {

    lateinit var viewModel: ShippingStatusViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.melicards_activity_shipping_status)

        setupBackButton()

        // ViewModelProviders keeps the ViewModel across configuration changes, so the lambda only
        // runs when no instance is stored yet. After a rotation the existing ViewModel, and any
        // load it has in progress, is reused.
        viewModel = ViewModelProviders.of(this, ViewModelFactory {
            ShippingStatusViewModel(ServiceLocator.getSchedulerProvider(),
                    ServiceLocator.getShippingStatusRepository())
        }).get(ShippingStatusViewModel::class.java)

        // With the activity as lifecycle owner, states are delivered only while the activity is at
        // least started. A newly attached observer first receives the latest stored value.
        viewModel.state.observe(this, stateObserver)
    }

    /**
     * This property is set during construction, before onCreate runs, so it already exists when
     * onCreate passes it to observe.
     */
    private val stateObserver = Observer<ShippingStatusState> {
        // Each state type triggers exactly one UI call. A state of any other type is ignored.
        when (it) {
            is ShippingStatusState.Loading -> setLoadingVisible(it.isLoading)
            is ShippingStatusState.Error -> showError(it.code)
            is ShippingStatusState.ContentHeader -> showTitle(it.title)
            is ShippingStatusState.ContentBody -> showPhoneInfo(it.phoneInfo)
            is ShippingStatusState.ContentFooter -> showTitleAndLink(it.titleAndLink)
        }
    }

    private fun setupBackButton() {
        // The framework action bar is hidden. The layout's ivBack image provides back navigation
        // instead and closes the screen.
        supportActionBar?.hide()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
    }

    fun setLoadingVisible(isLoading: Boolean) {
        findViewById<FrameLayout>(R.id.frameLoading).visibility =
                if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showError(code: Int?) {
        // The error dialog is anchored on the loading frame. On retry the whole load runs again,
        // which first emits Loading(true).
        DialogUtils.showError(code, findViewById<FrameLayout>(R.id.frameLoading),
                object : DialogUtils.ErrorRetryListener {
                    override fun onRetry() {
                        viewModel.loadShippingStatus()
                    }
                })
    }

    private fun showTitle(title: String) {
        findViewById<TextView>(R.id.tvTitle).text = title
    }

    private fun showPhoneInfo(phoneInfo: PhoneInfo) {
        val phoneInfoFragment = PhoneInfoFragmentFactory.newInstance(phoneInfo)

        // replace removes whatever fragment is already in the container, so a repeated render
        // after a retry does not stack a second fragment.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.flShippingStatus, phoneInfoFragment)
                .commit()
    }

    private fun showTitleAndLink(titleAndLink: TitleAndLink) {
        val challengeFragment = ChallengeFragmentFactory.newInstance(titleAndLink.text, titleAndLink.link)
        // The same replace rule applies to the footer container flTitleAndLink.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.flTitleAndLink, challengeFragment)
                .commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Applies the slide-in-from-left and slide-out-to-right animation pair as the screen goes
        // away.
        overridePendingTransition(R.anim.melicards_slide_in_from_left, R.anim.melicards_slide_out_to_right)
    }

    override fun getScreenPath(): String {
        return "/PREPAID/CHALLENGE/DELIVERY/"
    }

    override fun getAnalyticsPath(): String {
        return "/prepaid/challenge/delivery"
    }
}
