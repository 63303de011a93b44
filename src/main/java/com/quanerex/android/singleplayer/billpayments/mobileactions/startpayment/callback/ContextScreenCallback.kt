/*
 * Turns screen-flow events into navigation from one fixed Context. Errors are shown in place when
 * that context is a BaseActivity and are otherwise opened in ErrorFromMobileActionActivity. Ready
 * screens are started as new activities.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.callback

import android.content.Context
import android.content.Intent
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.mobileactions.ErrorFromMobileActionActivity
import com.quanerex.android.singleplayer.billpayments.mobileactions.MobileActionError
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.ScreenFlowListener
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.ScreenPresenterResult

internal class ContextScreenCallback(
    internal val context: Context
) : ScreenFlowListener {

    override fun onScreenError(response: ErrorResponse?) {
        // A null response is replaced by a default whose first field is the context's simple class
        // name, so the error still carries where it came from.
        val errorResponse = response ?: ErrorResponse(context.javaClass.simpleName, errorValue = "00")
        // The wrapped exception is used only by the non-activity branch below.
        val mobileActionException = MobileActionError("Mobile action error", errorResponse)

        when (val currentContext = context) {
            is BaseActivity<*> -> {
                currentContext.showErrorView(errorResponse)
            }
            else -> {
                ErrorFromMobileActionActivity.launch(
                    context,
                    mobileActionException
                )
            }
        }
    }

    override fun onScreenReady(screenPresenterResult: ScreenPresenterResult) {
        // setPackage limits resolution to the app's own package, and every launch from here sets
        // INTERNAL to true.
        val intent = Intent(context, screenPresenterResult.clazz)
            .setPackage(context.packageName)
            .putExtra("INTERNAL", true)

        intent.putExtra("screen_info", screenPresenterResult.screen)
        context.startActivity(intent)
    }

    companion object
}
