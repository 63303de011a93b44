package com.quanerex.android.flox.factories

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Makes the intents of a flox instance: each carries the instance's id, module, track module and
 * crash context, so the opened screen joins the same flox, and the transition it comes in with.
 * A link that isn't external stays in the app.
 */
class FloxIntentFactory : BaseIntentFactory {

    @Transient
    var context: WeakReference<Context?> = WeakReference(null)

    @Transient
    var activity: WeakReference<Activity>? = null

    var id: String? = null
    var module: String? = null
    var trackModule: String? = null
    var crashContext: String? = null

    /** Another name of [module]. */
    var floxModule: String?
        get() = module
        set(value) {
            module = value
        }

    /** The extras every intent of this factory carries. */
    val extras: Bundle
        get() = createBundle(null)

    fun setContext(context: Context?) {
        this.context = WeakReference(context)
    }

    private fun currentContext(): Context? = activity?.get() ?: context.get()

    fun createBundle(config: FloxIntentConfig?): Bundle = Bundle().apply {
        putString(KEY_ID, id)
        putString(KEY_MODULE, module)
        putString(KEY_TRACK_MODULE, trackModule)
        putString(KEY_CRASH_CONTEXT, crashContext)
        config?.transition?.let { putString(KEY_MODE, it) }
    }

    override fun createIntent(activityClass: Class<*>, config: FloxIntentConfig?): Intent {
        val context = currentContext() ?: throw IllegalStateException("FloxIntentFactory has no context")
        return Intent(context, activityClass).apply {
            putExtras(createBundle(config))
            if (config?.animated == false) addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun createIntent(uri: Uri, config: FloxIntentConfig?): Intent {
        val context = currentContext()
        return Intent(Intent.ACTION_VIEW, uri).apply {
            if (config?.external != true && context != null) {
                setPackage(context.packageName)
                putExtras(createBundle(config))
            }
            if (config?.animated == false) addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            if (context != null && context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    fun buildIntent(uri: Uri, config: FloxIntentConfig?): Intent = createIntent(uri, config)

    companion object {
        const val KEY_ID = "FLOX_ID"
        const val KEY_MODULE = "FLOX_MODULE"
        const val KEY_TRACK_MODULE = "FLOX_TRACK_MODULE"
        const val KEY_CRASH_CONTEXT = "FLOX_CRASH_CONTEXT"
        const val KEY_MODE = "MODE"
    }
}
