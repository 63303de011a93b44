/*
 * Base activity that builds its view model lazily, reads JSON-encoded query parameters from the
 * launching URI and opens deep links. Subclasses supply createViewModel, and getViewModel hands
 * back that single instance on every call. openDeeplink resolves a link, applies the flags, extras
 * and request code from ISIntentParam, starts it and may then finish this activity.
 */
package com.quanerex.android.instore.presentation.activities

import android.content.ActivityNotFoundException
import androidx.lifecycle.ViewModel
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.framework.ui.utils.gson.GsonHelper
import com.quanerex.android.instore.framework.ui.utils.gson.GsonProvider
import com.quanerex.android.instore.presentation.utils.DeepLinkIntents
import com.quanerex.android.instore.presentation.utils.ISIntentParam
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour

abstract class ISBaseAbstractActivity<VM : ViewModel> : AbstractActivity() {
    /**
     * Deferred so createViewModel runs only once, on the first getViewModel call, after the
     * activity and its intent exist.
     */
    private val lazyViewModel by lazy { createViewModel() }
    abstract fun createViewModel(): ViewModel
    private val gson: GsonProvider by lazy { GsonHelper() }

    fun getViewModel(): ViewModel = lazyViewModel

    /**
     * Reads the query parameter named key from the launching intent's data URI and parses it as
     * JSON into clazz. Returns null when there is no URI or no such parameter, or when parsing
     * throws.
     */
    fun getExtraFromUri(clazz: Class<*>, key: String): Any? {
        return intent.data?.getQueryParameter(key)?.let { data ->
            try {
                (gson as GsonHelper).fromJson(data, clazz)
            } catch (e: Throwable) {
                Log.d(TAG)
                null
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Added after the base behaviours from super.
        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour.Version2.RestyledSetup()
            )
        )
    }

    fun openDeeplink(intentParams: ISIntentParam) {
        try {
            val intent = DeepLinkIntents.resolveDeepLinkIntent(this, intentParams.deeplink)
            // Wiping the flags before the loop drops any flags the resolved intent already had but
            // keeps the ones listed in intentParams.flags.
            if (intentParams.clearFlags) {
                intent.flags = 0
            }
            intentParams.flags?.forEach { flag -> intent.addFlags(flag) }
            intentParams.bundle?.let { intent.putExtras(it) }
            // A non-null requestCode starts the activity for a result. Otherwise it is a plain
            // start.
            intentParams.requestCode?.let { startActivityForResult(intent, it) } ?: run {
                startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            // The missing-activity failure is reported, tagged with the deeplink, and is not
            // rethrown.
            CrashReporter.reportTagged(
                "open_deeplink",
                intentParams.deeplink,
                TrackableException(
                    "Activity not found exception",
                    e
                )
            )
        }
        // Runs even when the launch failed, so this activity can close without anything opening in
        // its place.
        if (!intentParams.keepOnStack) {
            finish()
        }
    }

    companion object {
        const val TAG = "ISBaseAbstractActivity"
    }
}
