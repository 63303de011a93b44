package com.quanerex.android.commons.core.intent

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

/**
 * Intent restricted to the app's own package.
 */
@Deprecated("")
@SuppressLint("ParcelCreator")
open class SafeIntent(private val context: Context) : Intent() {

    init {
        // Runs before the secondary constructor's body, so the package is already set when setData
        // first queries activities.
        setPackage(context.packageName)
    }

    constructor(context: Context, uri: Uri) : this(context) {
        data = uri
    }

    /* Below API 30, when more than one activity resolves the data, the intent is pinned to the first one
    within the app's own package. */
    override fun setData(uri: Uri?): Intent {
        val intent = super.setData(uri)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return intent

        val resolvedIntents = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // With zero or one match the intent keeps only its package and no class.
        if (resolvedIntents.size > 1) {
            resolvedIntents.firstOrNull()?.let {
                intent.setClassName(context.packageName, it.activityInfo.name)
            }
        }
        return intent
    }
}
