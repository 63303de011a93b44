/*
 * Hosts a KYC web page on top of the webkit landing screen and sends KYC deeplinks found in the
 * page back to the app. Callers build the launch intent with createIntent, which stores the url,
 * title and modal flag as extras. onCreate turns those extras into query parameters on intent.data
 * before super.onCreate runs, then reads the url parameter back to decide whether to open it in a
 * Custom Tab instead. The isModal flag is set once in onCreate and read again in close to choose
 * the exit animation.
 */
package com.quanerex.android.remedy.core.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.mlwebkit.landing.WebkitLandingActivity
import com.quanerex.android.mlwebkit.webkitcomponent.WebKitResourcesRequest
import com.quanerex.android.mlwebkit.webkitcomponent.WebViewComponent
import com.quanerex.android.mlwebkit.webkitcomponent.WebKitUrlHelper
import com.quanerex.android.remedy.AnimRes
import com.quanerex.android.remedy.RemedyColorIds
import com.quanerex.android.remedy.RemedyResources
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.core.utils.MelidataBehaviourConfiguration
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment

class KycWebViewActivity : WebkitLandingActivity(), IgnoreScreenLockEnrollment {

    /**
     * Set at the start of onCreate and used by both the entry and exit transitions; false means
     * plain activity animations.
     */
    private var isModal = false

    override fun shouldOverrideRequest(
        webview: WebViewComponent,
        request: WebKitResourcesRequest
    ): Boolean {
        val deeplink = request.url
        // A matching link is started as a new intent and true is returned so the web view does not
        // load it; anything else goes to the base class.
        return if (isKycDeeplink(deeplink)) {
            val intent = SafeIntent(this, deeplink!!).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            startActivity(intent)
            true
        } else {
            super.shouldOverrideRequest(webview, request)
        }
    }

    /**
     * All three checks must pass: a null uri is rejected, the webkit helper must accept it, and
     * its text must contain the kyc_deeplink string resource.
     */
    fun isKycDeeplink(uri: Uri?) =
        uri != null && WebKitUrlHelper.canOpenUri(applicationContext, uri) &&
                uri.toString().contains(getString(RemedyResources.kyc_deeplink))

    override fun shouldOverrideUrl(webview: WebViewComponent, url: String): Boolean {
        // Does the same as shouldOverrideRequest, but for a plain url string, which is parsed into
        // a Uri first.
        val deeplink = Uri.parse(url)
        return if (isKycDeeplink(deeplink)) {
            val intent = SafeIntent(this, deeplink!!).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            startActivity(intent)
            true
        } else {
            super.shouldOverrideUrl(webview, url)
        }
    }

    override fun close(){
        finish()
        // The slide-up-out animation runs only when the screen was opened as a modal, so it
        // mirrors the slide-up-in used in onCreate.
        if (isModal) {
            overridePendingTransition(AnimRes.remedy_trans_no_move, AnimRes.remedy_trans_slide_up_out)
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        (behaviourCollection.getBehaviour(MelidataBehaviour::class.java))
            ?.setMelidataConfiguration(MelidataBehaviourConfiguration(null, TrackMode.NORMAL))

        (behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java))
            ?.setShowShield(false)

        // The value returned by shouldSkipLogin is not used here.
        getComponent(SessionLessComponent::class.java)
            ?.let { sessionLessComponent ->
                sessionLessComponent.shouldSkipLogin()
            }

        // Gives the action bar a single BACK item and attaches it through
        // ToStringAppender.attachActionBarBehaviour.
        ActionBarBehaviour.Builder()
            .withActionItem(
                ActionBarType.of("BACK")).let { config -> ToStringAppender.attachActionBarBehaviour(
                    config, behaviourCollection) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        isModal = (intent.data?.getBooleanQueryParameter(
            "is_modal", false) ?: false) ||
                intent.getBooleanExtra("extra_param_is_modal", false)

        title = ""
        val url = intent.getStringExtra("extra_param_url")
        if (url != null){
            val intent = intent
            // The builder sets no scheme or host, so the new data is only a query string, for
            // example url=U&title=T&use_web_title=false&back_action=close&back_style=cross for a
            // modal with a title.
            val builder = Uri.Builder().appendQueryParameter("url", url)

            val title = getIntent().getStringExtra("extra_param_bar_title")
            if (title != null) {
                builder.appendQueryParameter("title", title)
                builder.appendQueryParameter("use_web_title", false.toString())
            }

            if(isModal){
                builder.appendQueryParameter("back_action", "close")
                builder.appendQueryParameter("back_style", "cross")
            }

            builder.build().let { uri -> intent.data = uri }
        }

        if(isModal){
            overridePendingTransition(AnimRes.remedy_trans_slide_up_in, AnimRes.remedy_trans_no_move)
        }
        // Runs after the data rewrite and the entry animation, so the base activity is created
        // with the rebuilt intent.
        super.onCreate(savedInstanceState)
        try {
            val deeplink = getIntent().data
            val targetUrl = deeplink?.getQueryParameter("url")

            // A missing or empty url parameter gives null, and no Custom Tab is opened.
            val url = if (targetUrl == null || targetUrl.isEmpty()) {
                null
            } else {
                Uri.parse(targetUrl)
            }
            // Target urls the webkit helper does not accept are opened in a Custom Tab
            if (url != null && !WebKitUrlHelper.isSafeWebUrl(url)) {
                CustomTabsIntent.Builder()
                    .apply {
                        setToolbarColor(
                            ContextCompat.getColor(
                                this@KycWebViewActivity,
                                RemedyColorIds.ui_components_primary_color
                            )
                        )
                    }.build()
                    .let { customTabsIntent -> customTabsIntent.launchUrl(this@KycWebViewActivity, url) }

            }
        } catch (e: ActivityNotFoundException) {
            // When no app can handle the Custom Tab, the error is tracked along with the intent
            // data, and the activity stays open.
            RemedyTracker.trackError(this, "ActivityNotFoundException ${getIntent().data}")
        }
    }
    companion object {
        fun createIntent(
            context: Context,
            url: String,
            defaultTitle: String?,
            isModal: Boolean = false
        ): SafeIntent {
            val intent = context
                .getString(RemedyResources.kyc_webview_deeplink).toUri().run {
                SafeIntent(context, this)
            }

            // A non-empty bar_title query in the url wins over defaultTitle; for example,
            // bar_title=Hi gives Hi, while an empty or missing one gives defaultTitle, which may
            // be null.
            val title = Uri.parse(url).getQueryParameter("bar_title")
                .takeIf { it != null && it.isNotEmpty() }
                ?.let { Uri.parse(url).getQueryParameter("bar_title") }
                ?: defaultTitle

            return intent.apply {
                putExtra("extra_param_url", url)
                putExtra("extra_param_bar_title", title)
                putExtra("extra_param_is_modal", isModal)
                // NO_HISTORY keeps this screen out of the back stack once the user leaves it.
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            }
        }
    }
}
