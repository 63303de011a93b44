/*
 * Returns a lambda that, when invoked, creates an intent with the given action and starts an
 * activity from it.
 */
package com.mercadopago.android.isp.point.softpos.commons.modal

import android.app.Activity
import android.content.Intent

internal fun startActivityAction(action: String, activity: Activity): () -> Unit = {
    val intent = Intent(action)
    activity.startActivity(intent)
}
