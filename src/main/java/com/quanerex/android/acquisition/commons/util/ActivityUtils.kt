package com.quanerex.android.acquisition.commons.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.commons.utils.intent.SafeIntent

/** Opens [url] from [activity], with [bundle] as extras when given; a null url opens nothing. */
fun startDeeplink(activity: Activity, url: String?, bundle: Bundle? = null) {
    if (url == null) return
    val intent = SafeIntent(activity, Uri.parse(url))
    bundle?.let { intent.putExtras(it) }
    activity.startActivity(intent)
}

/** A view intent for [uri]. */
fun viewIntent(uri: Uri): Intent = Intent(Intent.ACTION_VIEW, uri)

/** Keeps [intent] among [activity]'s own app screens. */
fun keepInApp(activity: Activity, intent: Intent) {
    intent.setPackage(activity.packageName)
}
