/*
 * Shows a regulation banner for the link in the launching intent, asking for security validation
 * first when needed. The shared SessionHolder keeps the time and user of the last validation. The
 * view model's hasRedirected flag records whether the link was already opened. onResume either
 * starts the security flow or shows the banner and, after its screen duration, posts a URL.
 * launchUrl observes that URL and either hides the banner and opens the link, or dismisses it.
 */
package com.quanerex.android.regulations.ifpe.ui.ifpe

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.regulations.ifpe.components.banner.BannerAnimationListener
import com.quanerex.android.regulations.ifpe.components.banner.RegulationBannerComponent
import com.quanerex.android.regulations.ifpe.models.RegulationsData
import com.quanerex.android.regulations.ifpe.tracking.RegulationsTracker
import com.quanerex.android.regulations.ifpe.ui.common.base.RegulationsBaseActivity
import com.quanerex.android.regulations.ifpe.utils.RegulationsFlow
import com.quanerex.android.regulations.ifpe.utils.SessionHolder
import com.quanerex.android.security.security_preferences.TransactionInformation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Passed to the security flow and matched in onActivityResult to recognise that flow's result.
 */
private const val REQUEST_CODE_SECURITY = 5

class RegulationsIfpeShieldActivity : RegulationsBaseActivity() {
    lateinit var ifpeViewModel: RegulationsIfpeShieldViewModel
    /**
     * Starts empty and is replaced in setupViewModel by data parsed from the intent's data URI.
     */
    var regulationsData: RegulationsData = RegulationsData()

    override fun setupViewModel() {
        regulationsData = parseRegulationsData(intent.data)
        val factory = RegulationsIfpeShieldViewModelFactory(regulationsData)
        ifpeViewModel = ViewModelProvider(this, factory).get(RegulationsIfpeShieldViewModel::class.java)

        ifpeViewModel.urlLiveData.observe(this, ::launchUrl)
    }

    /**
     * A null or blank URL means there is nothing to open, so the banner is dismissed instead of
     * animated out.
     */
    private fun launchUrl(url: String?) {
        if (url.isNullOrBlank()) {
            dismissBanner()
        } else {
            // Registered before the hide animation starts, so the listener is already in place
            // when the banner reports that it is hidden.
            bannerComponent?.setOnHideListener { openDeepLink(url, false) }
            bannerComponent?.let { component ->
                component.hideAnimation.setAnimationListener(BannerAnimationListener(component))
                component.startAnimation(component.hideAnimation)
            }
            ifpeViewModel.setOnDismissListener { dismissBanner() }
        }
    }

    override fun onInvalidLink() {
        RegulationsTracker.resetSession()
        RegulationsTracker.trackLinkResult(regulationsData, ifpeViewModel.hasRedirected, "invalid_link")
        dismissBanner()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left to the superclass only.
        if (requestCode == REQUEST_CODE_SECURITY) {
            if (resultCode == Activity.RESULT_OK) {
                val session = SessionHolder.getInstance()
                // Stores a fresh validation for the current user, so the onResume that follows
                // this result skips the security flow and shows the banner.
                session.lastValidated = System.currentTimeMillis()
                session.userId = AuthenticationFacade.getUserId()
                ifpeViewModel.setOnDismissListener { dismissBanner() }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                dismissBanner()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner view is rebuilt on every resume, so a return from the security flow or from
        // the link starts with a new component.
        binding.bannerContainer.removeAllViews()
        bannerComponent = RegulationBannerComponent(this)
        binding.bannerContainer.addView(bannerComponent)
        val session = SessionHolder.getInstance()
        val lastSecurityValidation = session.lastValidated
        val diff = System.currentTimeMillis() - lastSecurityValidation
        // For example, a validation at 1,000,000 ms and a resume at 1,200,000 ms give a diff of
        // 200,000. That is below 300,000, so the same user is not asked again.
        val canValidate = diff > TimeUnit.MINUTES.toMillis(5L)
        // Validate again when the user changed or the last validation is missing or older than five minutes
        val shouldValidateToken = when {
            !AuthenticationFacade.isUserLogged() -> false
            session.userId != AuthenticationFacade.getUserId() -> true
            lastSecurityValidation == 0L -> true
            else -> canValidate
        }

        // Once the link has been opened, no validation is requested, so coming back from it goes
        // straight to the banner lookup with hasRedirected true.
        if (shouldValidateToken && !ifpeViewModel.hasRedirected) {
            RegulationsFlow.securityFlow.start(
                this,
                TransactionInformation.Builder("REGULATION_IFPE").build(),
                REQUEST_CODE_SECURITY
            )
            // Returning here skips the tracking calls below; they run on the resume after the
            // security flow ends.
            return
        } else {
            findBanner(regulationsData, ifpeViewModel.hasRedirected)?.let { selectedBanner ->
                bannerComponent?.let { component ->
                    component.setupComponent(selectedBanner, true)
                    component.startAnimation(component.showAnimation)
                }
                val duration = selectedBanner.screenDuration
                val viewModel = ifpeViewModel
                // Because this runs in the view model's scope, the timer is not tied to this
                // activity instance.
                viewModel.viewModelScope.launch {
                    delay(duration.toLong())
                    val link = viewModel.banner.url
                    // An empty URL makes launchUrl dismiss the banner and clears the flag. A real
                    // link is posted and the flag set, so the next resume neither validates nor
                    // opens it again.
                    if (link.isNullOrEmpty() || viewModel.hasRedirected) {
                        viewModel.mutableUrl.value = ""
                        viewModel.hasRedirected = false
                    } else {
                        viewModel.mutableUrl.value = link
                        viewModel.hasRedirected = true
                    }
                }
            } ?: redirectOrFinish(regulationsData, ifpeViewModel.hasRedirected)
        }

        RegulationsTracker.resetSession()
        RegulationsTracker.trackScreen(this)
    }
}
