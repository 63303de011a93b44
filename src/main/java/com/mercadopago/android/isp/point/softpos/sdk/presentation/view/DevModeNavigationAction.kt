/*
 * Runs as a no-argument callback. When the flow came from the chooser, it builds a
 * start_new_payment deep link with a from=chooser query parameter and launches it as a VIEW intent
 * limited to this app's package, with an INTERNAL extra. Otherwise it passes the activity to
 * another call.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_barcode.ma
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkBuilder
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkParams

class DevModeNavigationAction(private val isFromChooser: Boolean, private val thisRun: Activity) : Function0<Unit> {
    override fun invoke() {
        if (isFromChooser) {
            val context: Context = thisRun
            val builder = DeepLinkBuilder()
            builder.scheme = "exampleapp://"
            builder.path = "start_new_payment/"
            builder.addQueryParam(DeepLinkParams.FROM, "chooser")
            val uri = Uri.parse(builder.build())
            // Internal intent restricted to this app's package
            val intent = Intent(Intent.ACTION_VIEW).setPackage(context.packageName)
                .putExtra("INTERNAL", true)
            val deepLinkIntent = intent.setData(uri)
            // NEW_TASK lets the launch work from a plain Context, CLEAR_TOP closes activities
            // above an existing instance of the target, and NO_ANIMATION skips the transition.
            deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context.startActivity(deepLinkIntent)
        } else {
            ma.k(thisRun)
        }
    }
}
