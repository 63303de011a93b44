/*
 * Acts as a pass-through screen that reads the redirect_to query parameter from the launching
 * intent's data URI, decodes it and opens it through SafeIntent with an activity-result launcher.
 * If the target is missing or blank, or any step throws, it records the problem and sends the user
 * to the home route in a fresh task.
 */
package com.quanerex.android.mp_home.home.stories

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent

@StabilityInferred(parameters = 0)
class StoriesProxyActivity : AbstractActivity() {

    /**
     * The lazy launcher is first used inside onCreate, before the activity is started, as
     * registerForActivityResult requires, and its result callback ignores whatever comes back.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> by lazy { registerForActivityResult(StartActivityForResult()) {} }

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Missing data or a missing parameter both yield an empty string.
            val targetUrl = intent.data?.getQueryParameter("redirect_to") ?: ""
            // Blank input becomes null so it is never decoded.
            val webkitUrl = targetUrl.ifBlank { null }?.let { Uri.decode(it) }
            // Decoding can still produce blank text, for example "%20" decodes to a single space,
            // so the check runs on the decoded value.
            if (webkitUrl.isNullOrBlank()) {
                AppMonitoring.errorTracking.recordNonFatal(Breadcrumb("URL decoded is null or empty", "StoriesProxyActivity"))
                redirectToHome()
            } else {
                val internalIntent = SafeIntent(this, Uri.parse(webkitUrl))
                resultLauncher.launch(internalIntent, null)
            }
        } catch (ex: Throwable) {
            AppMonitoring.errorTracking.addCustomError(Throwable("Error launching stories webkit", ex))
            redirectToHome()
        }
    }

    private fun redirectToHome() {
        SafeIntent(this, Uri.parse("exampleapp://home")).apply {
            // These flags clear the existing task, so home becomes the new root.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }
        // Finishing removes this screen from the back stack after the redirect.
        finish()
    }
}
