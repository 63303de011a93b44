/*
 * Hosts MoneyInQrFragment full screen, with a back-action toolbar, a loading overlay and an error
 * frame. onCreate inflates the binding and sets up the toolbar. Only on a fresh start does it show
 * loading, add the fragment with its arguments and report the screen view. After recreation the
 * fragment manager restores the fragment, so none of this repeats. As MoneyInQrErrorListener, the
 * activity receives failures in onError. Back presses are reported to the view model before
 * default handling runs.
 */
package com.quanerex.android.instore.framework.ui.activities.moneyin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.quanerex.android.instore.R
import com.quanerex.android.instore.core.ui.resources.ResourcesProvider
import com.quanerex.android.instore.core.utils.ErrorPresenter
import com.quanerex.android.instore.databinding.ActivityFullScreenMoneyInQrBinding
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.melidata.core.ISTrackerAdapter
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar
import com.quanerex.android.instore.framework.ui.activities.base.ISBaseAbstractActivity
import com.quanerex.android.instore.framework.ui.viewmodels.ISFullScreenMoneyInQRViewModel
import com.quanerex.android.instore.framework.ui.viewmodels.base.ISBaseViewModel
import com.quanerex.android.instore.moneyinqr.ui.MoneyInQrErrorListener
import com.quanerex.android.instore.moneyinqr.ui.MoneyInQrFragment
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

class ISFullScreenMoneyInQRActivity :
    ISBaseAbstractActivity<ISFullScreenMoneyInQRViewModel>(),
    MoneyInQrErrorListener {

    companion object {
        const val TAG = "ISFullScreenMoneyInQRActivity"
    }

    /**
     * Inflated once on first access, so setContentView and every later view lookup share the same
     * instance.
     */
    val binding: ActivityFullScreenMoneyInQrBinding by lazy {
        ActivityFullScreenMoneyInQrBinding.inflate(layoutInflater)
    }

    /**
     * The simple class name, "ISFullScreenMoneyInQRActivity", identifies the screen in both
     * view-model tracking calls.
     */
    private val screenName: String by lazy { javaClass.simpleName }

    /**
     * The view model is built around a tracker adapter from MelidataProvider.
     */
    override fun createViewModel(): ISBaseViewModel {
        val trackerAdapter: ISTrackerAdapter = MelidataProvider.createTrackerAdapter()
        return ISFullScreenMoneyInQRViewModel(trackerAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val navigationBar = ISNavigationBar(
            title = null,
            backButtonAction = null,
            menuIcon = null,
            hideBackGround = false
        )

        binding.moneyInQrToolbar.setup(
            activity = this@ISFullScreenMoneyInQRActivity,
            navigationBar = navigationBar,
            action = ToolbarConfiguration.Action.BACK
        )

        // Skipped on recreation, so restoring state neither adds a second fragment nor reports the
        // view again.
        if (savedInstanceState == null) {
            // Within this class, only onError hides this overlay again.
            showLoading(true)

            val fragment: Fragment = MoneyInQrFragment().apply {
                val args = Bundle()
                args.putInt("initial_state", 3)
                args.putBoolean("full_screen", true)
                arguments = args
            }
            val transaction: androidx.fragment.app.FragmentTransaction =
                supportFragmentManager.beginTransaction()
            transaction.n(R.id.money_in_qr_fragment, fragment, null)
            transaction.s(false)
            viewModel.onScreenViewed(screenName)
        }
    }

    override fun onBackPressed() {
        // Reported before super, because the default handling may finish the activity.
        viewModel.onBackPressed(screenName)
        super.onBackPressed()
    }

    /**
     * Loading is always hidden. The error frame appears only when a throwable is given, and a null
     * throwable leaves the screen otherwise unchanged.
     */
    override fun onError(viewState: String, throwable: Throwable?) {
        showLoading(false)

        throwable?.let {
            binding.moneyInFrameError.apply {
                visibility = View.VISIBLE
                ErrorPresenter.showErrorScreen(
                    this,
                    tag = TAG,
                    throwable = it,
                    resourcesProvider = ResourcesProvider(resources)
                )
            }
        }
    }

    /**
     * The overlay and the progress indicator are switched together, so both are shown or both are
     * hidden.
     */
    fun showLoading(show: Boolean) {
        if (show) {
            binding.moneyFrameLoading.visibility = View.VISIBLE
            binding.moneyInProgress.showProgress()
        } else {
            binding.moneyFrameLoading.visibility = View.GONE
            binding.moneyInProgress.hideProgress()
        }
    }
}
