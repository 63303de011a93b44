/*
 * Launch helpers that carry the current intent's extras forward. openDeeplink and openFcuScheme
 * both build an intent and route it through startWithExtras. That function copies the extras,
 * starts the intent and, if asked, finishes the caller.
 */
package com.mercadopago.android.isp.point.commons.presentation.extensions

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.mercadopago.android.isp.point.entrypoint.presentation.features.router.RouterActivity
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator

fun AppCompatActivity.startWithExtras(newIntent: Intent, finish: Boolean) {
    val bundle = getIntent().getExtras()
    bundle?.let {
        newIntent.putExtras(it)
    }
    startActivity(newIntent)
    if (finish) {
        finish()
    }
}

fun AppCompatActivity.openDeeplink(deeplink: String, finish: Boolean) {
    val uri = Uri.parse(deeplink)
    val intent = DeepLinkNavigator.buildIntent(this, uri)
    startWithExtras(intent, finish)
}

fun RouterActivity.openFcuScheme(intentData: Uri?, packageName: String) {
    val intent = Intent()
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.setPackage(packageName)
    // Keeps the rest of the incoming uri and swaps only its scheme. A null uri leaves the intent
    // with no data.
    val data = intentData?.buildUpon()?.scheme("mercadopago_fcu")?.build()
    intent.setData(data)
    startWithExtras(intent, true)
}
