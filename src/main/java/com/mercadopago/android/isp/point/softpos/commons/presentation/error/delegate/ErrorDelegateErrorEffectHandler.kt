/*
 * Turns each error effect from an error screen into one action on the hosting activity: closing
 * it, restarting it, opening a URL in a web landing screen, starting an intent, retrying through
 * the delegate, or logging a warning. Effects that match no branch do nothing.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.effect.ErrorDeepLinkEffect
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.effect.ErrorDismissEffect
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.effect.ErrorEffect
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.effect.ErrorLogEffect
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.effect.ErrorRestartEffect
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.effect.ErrorRetryEffect
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.effect.ErrorUrlEffect
import com.mercadopago.android.isp.point.softpos.sdk.ttp.core.utils.ActivityUtils
import com.mercadopago.android.isp.point.softpos.v2.R
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import java.lang.ref.WeakReference

internal fun ErrorDelegate.handleErrorEffect(effect: ErrorEffect, activity: AppCompatActivity) {
    val context: AppCompatActivity? = (WeakReference(activity)).get()

    // Only the first matching branch runs. Singleton effects are compared with ==, and effects
    // that carry data are matched with is.
    when {
        context == null -> {
            Log.w("handleEffect", "Activity reference is null")
        }

        effect == ErrorDismissEffect -> {
            context.finish()
        }

        effect == ErrorRestartEffect -> {
            ActivityUtils.restart(context)
        }

        effect is ErrorUrlEffect -> {
            val contextCurrent: Context = context
            contextCurrent.startActivity(
                WebkitLandingHelper.openWithArrowBack(
                    context,
                    effect.url,
                    context.getString(R.string.ttp_title)
                ).apply {
                    // With this flag the web screen opens without a transition animation.
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
            )
        }

        effect is ErrorDeepLinkEffect -> {
            // The effect's tag becomes the intent action with no data URI, so the target activity
            // is resolved by action alone.
            context.startActivity(Intent(effect.tag))
        }

        effect is ErrorRetryEffect -> {
            onRetry()
            // onRetry runs first, so the retry starts while the activity is still alive. Whether
            // the activity then closes depends on the effect.
            if (effect.shouldFinish) context.finish()
        }

        effect == ErrorLogEffect -> {
            errorHandleDelegate.logEvent(
                LogSeverityLevel.WARN,
                emptyMap()
            )
            // The warning is logged with no extra attributes before the activity is passed on.
            ActivityUtils.onErrorLogged(context)
        }
    }
}
