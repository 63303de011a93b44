/*
 * Sends the result of a TTE flow back to the app that started it, then closes this task. When the
 * view attaches, it reads the TTE data from the flow state and appends the status and token as
 * query parameters to that data's callback URI. It launches the URI through an ACTION_VIEW intent
 * only if some activity can handle it.
 */
package com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.callback

import android.content.Intent
import android.net.Uri
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionPresenter
import com.mercadopago.android.isp.point.softpos.sdk.tte.core.engine.fields.TteFields
import com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.model.TteData
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.helpers.canResolveIntent
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

class ReturnCallbackPresenter(
    flowManager: FlowManager,
    flowStateRepository: FlowStateRepository
) : SoftposActionPresenter<ReturnCallbackView>(flowManager, flowStateRepository) {

    override fun attachView(view: ReturnCallbackView) {
        super.attachView(view)

        // The safe cast gives null when the field is absent or has another type, and then the
        // defaults below apply.
        val tteData = getField(TteFields.TTE_DATA) as? TteData
        // The attached view must be a ReturnCallbackActivity; any other view implementation throws
        // ClassCastException here.
        val returnCallbackView = view as ReturnCallbackActivity

        val callback = tteData?.callback
        // With no TTE data, the URI carries result_status=failed and an empty token_id.
        val resultStatus = tteData?.status ?: "failed"
        val token = tteData?.tokenId ?: ""

        val uri = Uri.parse(callback)
            .buildUpon()
            .appendQueryParameter("result_status", resultStatus)
            .appendQueryParameter("token_id", token)

        val backToApp = Intent(Intent.ACTION_VIEW, uri.build())
        // Checking resolution first keeps startActivity from throwing ActivityNotFoundException
        // when no app handles the URI.
        if (canResolveIntent(returnCallbackView, backToApp)) {
            returnCallbackView.startActivity(backToApp)
        }
        // The task is closed whether or not the calling app could be opened
        returnCallbackView.finishAffinity()
    }
}
