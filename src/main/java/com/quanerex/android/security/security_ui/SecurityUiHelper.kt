/*
 * Maps numeric blocker types to flow names and blocker deep links, sends the blocker launch
 * tracking event, and applies the locale of the current site's country config to an activity. An
 * instance holds a tracker and a screen-lock state provider. The companion keeps a shared instance
 * that init() builds with default collaborators, while its helper functions need no instance.
 * getFlowType and sendLaunchTrack read onboarding and auth state from the provider.
 * createBlockerIntent builds the Intent that opens the blocker, with the type and flow attached as
 * extras.
 */
package com.quanerex.android.security.security_ui

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils
import android.util.DisplayMetrics
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.model.CountryConfig
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory
import com.quanerex.android.security.security_ui.exception.NullIntentException
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager
import com.quanerex.android.security.security_ui.securityblocker.SecurityBlockerActivity
import com.quanerex.android.security.security_ui.track.ScreenLockTracker
import java.util.Locale

class SecurityUiHelper {
    val tracker: ScreenLockTracker
    val provider: ScreenLockStateManager

    /**
     * Creates its own default tracker and provider; only init() calls it, while other callers must
     * pass both collaborators.
     */
    private constructor() {
        this.tracker = ScreenLockTracker()
        this.provider = ScreenLockStateManager()
    }

    constructor(tracker: ScreenLockTracker, provider: ScreenLockStateManager) {
        this.tracker = tracker
        this.provider = provider
    }

    fun getFlowType(type: Int): String {
        // These types report enrollment whatever the onboarding type is, so getFlowType(12)
        // returns "flow_enrollment" without reading the provider.
        if (type == 11 || type == 12 || type == 13) {
            return "flow_enrollment"
        }

        val onboardingType: ScreenLockManager.OnboardingType? =
            provider.onboardingType
        // A missing onboarding type gives "campaign", the same result as any value the when below
        // does not list.
        if (onboardingType == null) {
            return "campaign"
        }
        when (onboardingType) {
            ScreenLockManager.OnboardingType.FROM_LOGIN -> return "login"
            ScreenLockManager.OnboardingType.FROM_REGIS -> return "registration"
            ScreenLockManager.OnboardingType.FROM_SSO -> return "sso"
            else -> return "campaign"
        }
    }

    fun sendLaunchTrack(launcher: Activity?, forcedComplianceLevel: Int,
                        blockerType: String) {
        var label: String? = null
        // The label is built only when no lock is required and a launcher exists; otherwise the
        // tracker receives null.
        if (!provider.isLockRequired && null != launcher) {
            label = buildActivityLabel(launcher)
        }

        val authType = provider.screenLockManager.authType
        // The provider's auth type wins unless it is null or "undefined"; with authType
        // "undefined" and blockerType "screenlock", the flow sent is "screenlock".
        val flow = if (authType != null
            && "undefined" != authType
        ) authType else blockerType

        ScreenLockTracker
            .trackBlockerLaunch(provider, "launch", flow, forcedComplianceLevel, label).send()
    }

    companion object {
        var instance: SecurityUiHelper? = null

        fun buildActivityLabel(launcher: Activity): String {
            val label: String = launcher.javaClass.getName()
            var url = ""

            // Without Intent data the url stays empty, so the label reads like " -
            // com.example.MainActivity".
            if (null != launcher.getIntent() && null != launcher.getIntent()
                    .data
            ) {
                url = launcher.getIntent().data.toString()
            }

            return "$url - $label"
        }


        fun createBlockerIntent(caller: Activity, type: Int, flowType: String?): Intent {
            val blockerUri: String

            // While the reauth shield flag is set, this throws NullIntentException instead of
            // returning an Intent, so callers must catch it.
            if (SecurityBlockerActivity.reauthShieldShown) {
                throw NullIntentException()
            }

            // Types not matched below, including 12, fall through to the screen-lock blocker; for
            // example, type 15 opens the congrats blocker.
            if (listOf<Int?>(8, 11).contains(type)) {
                blockerUri = "security-ui://blocker-autoenroll"
            } else if (listOf<Int?>(10, 13, 15).contains(
                    type
                )
            ) {
                blockerUri = "security-ui://blocker-congrats"
            } else if (14 == type) {
                blockerUri = "security-ui://blocker-mixed-use-ask"
            } else if (19 == type) {
                blockerUri = "security-ui://blocker-mixed-use-ask-retry"
            } else if (20 == type) {
                blockerUri = "security-ui://blocker-mixed-use-ask-without_facetec"
            } else if (17 == type) {
                blockerUri = "security-ui://blocker-suggest-enroll-fingerprint-invitation"
            } else if (18 == type) {
                blockerUri = "security-ui://blocker-suggest-enroll-fingerprint-retry"
            } else {
                blockerUri = "security-ui://blocker-screenlock"
            }

            // REORDER_TO_FRONT brings an existing blocker activity forward instead of stacking a
            // new one; the extras carry the flow and the numeric type.
            return ViewIntentFactory.createViewIntent(caller, blockerUri)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("type.from", flowType)
                .putExtra("type.blocker", type)
        }

        fun applyCountryLocale(activity: Activity) {
            val configuration = Configuration()
            val current: Configuration = activity.getResources().getConfiguration()

            val siteId: String? = AuthenticationInstance.siteId

            // A null or empty site id leaves the activity's locale untouched.
            if (!TextUtils.isEmpty(siteId)) {
                val configs: MutableMap<SiteId?, CountryConfig?> =
                    CountryConfigManager.getCountryConfigs(activity)

                val country: String? = siteId

                val siteI: SiteId = SiteId.valueOfCheckingNullability(country)
                // The !! throws if the country configs have no entry for this site.
                val locale: Locale? = configs.get(siteI)!!.getLocale()

                configuration.locale = locale
                // The resources are updated only when the locale changes, so repeated calls with
                // the same locale do nothing.
                if (null != locale && current.locale != locale) {
                    activity.getResources().updateConfiguration(configuration, null as DisplayMetrics?)
                }
            }
        }

        /**
         * Each call replaces any earlier shared instance with a new one built from default
         * collaborators.
         */
        fun init() {
            instance = SecurityUiHelper()
        }
    }
}
