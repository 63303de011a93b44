/*
 * Turns an error-screen button choice into an outcome for a payment flow view. The single method
 * switches on the action's subtype. Some actions clear card and readiness fields in the flow
 * state, call next() to advance the flow, and then close the view. Others work through the view,
 * cast to SoftposActionActivity, to open a webview deep link, start an intent, or hide the error
 * and retry. Field writes always come before next(), so they are in place when the flow advances.
 */
package com.mercadopago.android.isp.point.softpos.sdk.core.base

import android.content.Intent
import android.net.Uri
import android.view.View
import com.mercadopago.android.isp.point.softpos.sdk.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.CardErrorAction
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.ErrorActionButtons
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.ErrorDismissAction
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.FinishAction
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.HomeAction
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.IntentErrorAction
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.NewPaymentAction
import com.mercadopago.android.isp.point.softpos.sdk.core.error.domain.WebviewErrorAction
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import com.mercadopago.payment.flow.fcu.utils.deeplink.AuthenticationKey
import com.mercadopago.payment.flow.fcu.utils.deeplink.BackActionKey
import com.mercadopago.payment.flow.fcu.utils.deeplink.BackStyleKey
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkBuilder
import com.mercadopago.payment.flow.fcu.utils.deeplink.EngineKey
import com.mercadopago.payment.flow.fcu.utils.deeplink.LoadingModeKey
import com.mercadopago.payment.flow.fcu.utils.deeplink.ParamsValueUri
import com.mercadopago.payment.flow.fcu.utils.deeplink.ToolbarElevationKey
import com.mercadopago.payment.flow.fcu.utils.deeplink.UrlKey
import com.mercadopago.payment.flow.fcu.utils.deeplink.ValidationModeKey

abstract class SoftposActionPresenter<T : SoftposActionView>(
  flowManager: FlowManager,
  flowStateRepository: FlowStateRepository,
) : ActionMvpPointPresenter<T>(flowManager, flowStateRepository, null) {
  /**
   * Each branch either ends the view or hands control to the activity. Only the reset branches
   * touch flow state.
   */
  fun handleErrorAction(action: ErrorActionButtons) {
    when (action) {
      is FinishAction -> runView { finishView() }
      is CardErrorAction -> {
        // Clears the card-specific choices and sets both readiness flags to false, so a later
        // attempt does not reuse the previous card's installments, type or readiness.
        setField(Fields.AVAILABLE_INSTALLMENTS, null)
        setField(Fields.INSTALLMENTS, null)
        setField(Fields.CARD_TYPE, null)
        setField(SdkFields.ATTESTATION_READY, false)
        setField(SdkFields.READ_CARD_READY, false)

        // next() runs before finishView(), so the flow advances while this view still exists.
        next()
        runView { finishView() }
      }
      is WebviewErrorAction -> {
        runView {
          val deepLink = DeepLinkBuilder().apply {
            scheme = "mercadopago://"
            path = "webview/"
            add(AuthenticationKey, WebkitLandingHelper.AuthenticationMode.REQUIRED.value)
            add(BackStyleKey, WebkitLandingHelper.BackStyle.ARROW.value)
            add(LoadingModeKey, WebkitLandingHelper.LoadingMode.VISIBLE.value)
            add(ToolbarElevationKey, WebkitLandingHelper.ToolbarElevation.DEFAULT.value)
            add(BackActionKey, WebkitLandingHelper.BackAction.BACK.value)
            add(UrlKey, action.url)
            add(EngineKey, ParamsValueUri.WEBKIT_ENGINE.value)
            add(ValidationModeKey, ParamsValueUri.VALIDATION_MODE_FEND.value)
          }.build()
          // The cast assumes the view is a SoftposActionActivity. Any other SoftposActionView
          // throws ClassCastException here.
          val activity = this as SoftposActionActivity

          val uri = Uri.parse(deepLink)
          // setPackage restricts the ACTION_VIEW intent to this app's own package, so the deep
          // link resolves only inside the app. The INTERNAL extra travels with it.
          val webkitPermissionsIntent = Intent(Intent.ACTION_VIEW)
            .setPackage(activity.packageName)
            .putExtra("INTERNAL", true)
            .setData(uri)
          activity.startActivity(webkitPermissionsIntent)
        }
      }
      is HomeAction -> {
        // Performs the same reset and advance as the card error branch.
        setField(Fields.AVAILABLE_INSTALLMENTS, null)
        setField(Fields.INSTALLMENTS, null)
        setField(Fields.CARD_TYPE, null)
        setField(SdkFields.ATTESTATION_READY, false)
        setField(SdkFields.READ_CARD_READY, false)
        next()
        runView { finishView() }
      }
      is ErrorDismissAction -> {
        runView {
          val activity = this as SoftposActionActivity
          // Hides the error container before onRetry() runs, so the screen's normal content shows
          // again.
          activity.activityViewBinding.errorContainer.visibility = View.GONE
          activity.supportActionBar?.G()
          activity.onRetry()
        }
      }
      is IntentErrorAction -> {
        runView {
          val activity = this as SoftposActionActivity
          // action.tag is used as the intent action string. If no activity handles that action,
          // startActivity throws ActivityNotFoundException.
          activity.startActivity(Intent(action.tag))
        }
      }
      is NewPaymentAction -> {
        // Unlike the other reset branches, this one also clears the amount, so the new payment
        // does not carry over the previous total.
        setField(Fields.AMOUNT, null)
        setField(Fields.AVAILABLE_INSTALLMENTS, null)
        setField(Fields.INSTALLMENTS, null)
        setField(Fields.CARD_TYPE, null)
        setField(SdkFields.ATTESTATION_READY, false)
        setField(SdkFields.READ_CARD_READY, false)
        next()
        runView { finishView() }
      }
    }
  }
}
