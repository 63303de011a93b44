/*
 * Builds the banner shield screen from the query parameters of the launching intent's URI and then
 * hands off to a web view, a deep link or a plain exit. The base onCreate calls setupViewModel,
 * which parses the data, creates the view model through its factory and starts observing
 * redirectUrl. Every onResume rebuilds the banner view and looks up a banner for the parsed data.
 * If a banner is found, the screen duration goes to the view model; if not, redirectOrFinish takes
 * over. A blank redirect URL hides the banner and finishes; any other URL hides the banner and
 * then opens the web view fragment.
 */
package com.quanerex.android.regulations.ifpe.ui.banner

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.regulations.ifpe.components.banner.BannerAnimationListener
import com.quanerex.android.regulations.ifpe.components.banner.RegulationBannerComponent
import com.quanerex.android.regulations.ifpe.models.RegulationsData
import com.quanerex.android.regulations.ifpe.tracking.RegulationsTracker
import com.quanerex.android.regulations.ifpe.ui.common.base.RegulationsBaseActivity

class RegulationsBannerShieldActivity : RegulationsBaseActivity() {

    /**
     * Assigned in setupViewModel, which the base onCreate runs before any onResume reads it.
     */
    private lateinit var bannerViewModel: RegulationsBannerShieldViewModel
    private var regulationsData = RegulationsData()

    override fun onInvalidLink() {
        RegulationsTracker.reset()
        // The false here is the same flag that redirectOrFinish passes as finishOnly when it does
        // not finish only.
        RegulationsTracker.trackRedirect(regulationsData, false, "invalid_link")
        dismissBanner()
    }

    override fun setupViewModel() {
        regulationsData = parseRegulationsData(intent?.data)
        val bannerBuilderFactory = RegulationsBannerShieldViewModelFactory(regulationsData)

        bannerViewModel = ViewModelProvider(
            this,
            bannerBuilderFactory,
        )[RegulationsBannerShieldViewModel::class.java]

        bannerViewModel.redirectUrl.observe(this) { url ->
            if (url.isNullOrBlank()) {
                dismissBanner()
            } else {
                // This replaces any earlier hide listener, so this hide animation ends in the web
                // view and not in finish().
                bannerComponent?.setOnHideListener { _ -> goWebViewFragment(url) }
                bannerComponent?.let {
                    it.hideAnimation.setAnimationListener(BannerAnimationListener(it))
                    it.startAnimation(it.hideAnimation)
                }

                // Only an explicit "false" closes the shield right after the redirect starts
                val keepStackNavigation = bannerViewModel.data.keepInsideStack
                // String.toBoolean is true only for "true", ignoring case. So null or "" keeps the
                // shield, "true" keeps it, and "false" or any other text such as "no" dismisses
                // it.
                if (!keepStackNavigation.isNullOrEmpty() &&
                    !keepStackNavigation.toBoolean()
                ) {
                    dismissBanner()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the container first means repeated resumes replace the banner view instead of
        // stacking new ones.
        binding.bannerContainer.removeAllViews()
        bannerComponent = RegulationBannerComponent(this)
        bannerComponent?.let {
            binding.bannerContainer.addView(it)
        }
        // With false, only the default banner map is searched.
        val bannerBuilder = findBanner(regulationsData, false)

        if (bannerBuilder != null) {
            bannerComponent?.let {
                it.setupComponent(bannerBuilder)
                it.startAnimation(it.showAnimation)
            }
            val screenDuration = bannerBuilder.screenDuration
            bannerViewModel.setShieldAndRedirect(screenDuration)
        } else {
            // When no banner is registered for this transition type, the shield is skipped and the
            // data's url is opened straight away.
            redirectOrFinish(regulationsData, false)
        }

        RegulationsTracker.reset()
        RegulationsTracker.trackScreen(this)
    }
}
