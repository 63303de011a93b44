/*
 * Checks NFC readiness for the checklist screen and supplies the flow origin and UTM values that
 * the activity's tracking uses. attachView is the entry point. It reads the NfcPromptState that
 * CheckListActivity set in onStart. It then either marks CAPABILITIES_READY and advances the flow,
 * or shows the NFC dialog once. UTM calls are delegated to a UTMDataSourceImpl built over the
 * injected repository.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.checklist

import android.nfc.NfcAdapter
import com.google.android.gms.internal.mlkit_vision_common.q8
import com.google.android.gms.internal.mlkit_vision_common.s7
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.app.core.engine.fields.AppFields
import com.mercadopago.android.isp.point.softpos.commons.presentation.NfcPromptState
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowEngine
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.utm.data.UTMDataSourceImpl
import com.mercadopago.payment.flow.fcu.module.utm.model.UTMHandler
import com.mercadopago.payment.flow.fcu.module.utm.model.UTMRepository
import com.mercadopago.payment.flow.fcu.utils.informationdialog.InformationDialogContent
import com.mercadopago.payment.flow.fcu.utils.informationdialog.TypeAction
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

class CheckListPresenter(
  flowManager: FlowEngine,
  flowStateRepository: FlowStateRepository,
  val analytics: CheckListAnalytics,
  private val sellerRepository: SellerRepository,
  override var utmRepository: UTMRepository
) : ActionMvpPointPresenter<CheckListView>(flowManager, flowStateRepository), UTMHandler {

  /**
   * Built once from the constructor's repository, so a later reassignment of utmRepository does
   * not reach it.
   */
  private val utmDataSource = UTMDataSourceImpl(utmRepository)
  private lateinit var mView: CheckListView
  override fun attachView(view: CheckListView) {
    super.attachView(view)
    this.mView = view
    // The view must be a CheckListActivity, since it is cast here, and the block uses it as
    // context and reads its presenter.
    with((view as CheckListActivity)) {
      if (NfcPromptState.nfcEnabled) {
        // getDefaultAdapter returns null on devices without NFC, and the == true check treats that
        // like a disabled adapter, which leads to the prompt branch.
        if (NfcAdapter.getDefaultAdapter(this)?.isEnabled == true) {
          // Ready path: sets the field, moves the flow on, then closes the screen.
          presenter.setField(AppFields.CAPABILITIES_READY, true)
          presenter.next()
          presenter.mView.finishView()
        } else if (!NfcPromptState.promptShown) {
          // promptShown stops a second prompt when the view is attached again before a result or
          // onDestroy resets the flag.
          NfcPromptState.promptShown = true
          with(presenter.analytics) {
            setPath(PATH_REQUEST_NFC)
            val trackingData = EventData()
            q8.f(trackingData, "payment_method", "")
            setEventData(trackingData)
            trackView()
          }
          // The result comes back to CheckListActivity.onActivityResult under
          // REQUEST_CODE_ENABLE_NFC.
          s7.t(
            this,
            InformationDialogContent(
              body = getString(R.string.softpos_nfc_active_title),
              imageUrl = getString(R.string.softpos_nfc_active_subtitle),
              idLocale = getString(R.string.softpos_nfc_active_action),
              analytics = "point_nfc_activate",
              closeAction = InformationDialogContent.CloseAction(
                enableAnalytics = true,
                typeOfAction = TypeAction.RESET_FLOW
              )
            ),
            REQUEST_CODE_ENABLE_NFC
          )
        }
      }
    }
  }

  private companion object {
    const val REQUEST_CODE_ENABLE_NFC = 2022
    const val PATH_REQUEST_NFC = "payment/request_nfc"
    const val ANALYTICS_FLOW_ORIGIN_NO_SESSION = "extension_contactless"
    const val ANALYTICS_FLOW_ORIGIN_ACTIVE_SESSION = "complement_point"
  }

  /**
   * An empty seller id counts as no session: "" gives extension_contactless, and any other id
   * gives complement_point.
   */
  fun getFlowOrigin(): String = if (sellerRepository.getSellerId() == "") {
    ANALYTICS_FLOW_ORIGIN_NO_SESSION
  } else {
    ANALYTICS_FLOW_ORIGIN_ACTIVE_SESSION
  }

  override fun clearUTM() {
    utmDataSource.clearUTM()
  }

  override fun getMedium(): String = utmDataSource.getMedium()

  override fun getSource(): String = utmDataSource.getSource()

  override fun saveUTM(source: String, medium: String) {
    utmDataSource.saveUTM(source, medium)
  }
}
