/*
 * Runs the SoftPos checklist screen, which has no layout content of its own and leaves the NFC
 * decision to CheckListPresenter. onStart stores in NfcPromptState.nfcEnabled the result of a
 * check against the configured full package name and, when it is false, tracks a view and opens a
 * download dialog. Both that dialog and the presenter's NFC dialog report back through
 * onActivityResult. On success it tracks the confirmation and opens the Play Store or the NFC
 * settings. On RESULT_CODE_RESET it tracks a close and passes AppRestartHelper's restart intent
 * on. NfcPromptState is shared static state, and promptShown keeps a prompt from opening twice.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.checklist

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.google.android.gms.internal.mlkit_vision_common.q8
import com.google.android.gms.internal.mlkit_vision_common.s7
import com.google.android.gms.internal.mlkit_vision_common.t7
import com.google.android.gms.internal.mlkit_vision_common.u7
import com.quanerex.android.security.security_preferences.SecurityState
import com.mercadopago.android.isp.point.commons.utils.extensions.ErrorDeeplinkManager
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.app.presentation.engine.actions.ActionsSoftPos
import com.mercadopago.android.isp.point.softpos.app.presentation.utils.config.PinOnCotsInformation
import com.mercadopago.android.isp.point.softpos.app.presentation.utils.extensions.AppRestartHelper
import com.mercadopago.android.isp.point.softpos.commons.presentation.NfcPromptState
import com.mercadopago.android.isp.point.softpos.di.SoftPosDependencies
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.core.log.Logger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocatorHolder
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.module.utm.helper.addUtm
import com.mercadopago.payment.flow.fcu.utils.informationdialog.InformationDialogContent
import com.mercadopago.payment.flow.fcu.utils.informationdialog.TypeAction
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

class CheckListActivity : ActionAbstractActivity<CheckListView, CheckListPresenter>(), CheckListView {

  override fun getName(): ActionId = ActionsSoftPos.CheckList
  override val layoutResourceId: Int = R.layout.empty

  /**
   * Four collaborators come from the service locator, each type inferred from the matching
   * constructor parameter; CheckListAnalytics is created new.
   */
  override fun createPresenter(): CheckListPresenter = CheckListPresenter(
    resolveDependency(),
    resolveDependency(),
    CheckListAnalytics(),
    resolveDependency(),
    resolveDependency()
  )

  // When a dependency is missing, the SoftPos modules are loaded again and the lookup is retried.
  private inline fun <reified T : Any> resolveDependency(): T =
    try {
      ServiceLocatorHolder.serviceLocator.get(T::class.java, null)
    } catch (e: DependencyNotFoundException) {
      Logger.error(e.message)
      u7.a(this)
      SoftPosDependencies.initModules()
      SoftPosDependencies.registerModules()
      s7.i(this)
      // If the lookup still fails after the modules are reloaded, the exception is not caught and
      // propagates out of createPresenter.
      ServiceLocatorHolder.serviceLocator.get(T::class.java, null)
    }

  override fun getMvpView(): CheckListView = this

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cleared on every result, whatever the request or result code.
    SecurityState.pendingResult = false
    // RESULT_OK also resets promptShown so that a later attachView may show the NFC prompt again.
    if (resultCode == Activity.RESULT_OK) {
      NfcPromptState.promptShown = false
      when (requestCode) {
        // The download dialog was confirmed: tracks PATH_DOWNLOAD_APP_CONFIRM with the flow origin
        // and UTM data, then opens the configured Play Store URL.
        REQUEST_CODE_CCCT -> {
          with(presenter.analytics) {
            val flowOrigin = presenter.getFlowOrigin()
            val source = presenter.getSource()
            val medium = presenter.getMedium()

            setPath(PATH_DOWNLOAD_APP_CONFIRM)
            val trackingData = EventData()
            q8.f(trackingData, "app_to_download", flowOrigin)
            q8.f(trackingData, "payment_method", "")
            setEventData(addUtm(trackingData, source, medium))
            trackEvent()

            val openURL = Intent(Intent.ACTION_VIEW)
            val urlPlayStore = t7.n(PinOnCotsInformation.config).urlPlayStore
            openURL.data = Uri.parse(urlPlayStore)
            startActivity(openURL)
          }
        }

        // The NFC dialog was confirmed: tracks the sensor as allowed, then sends the user to the
        // system NFC settings.
        REQUEST_CODE_ENABLE_NFC -> {
          with(presenter.analytics) {
            setPath(PATH_REQUEST_ENABLE_SENSOR_STATUS)
            val trackingData = EventData()
            q8.f(trackingData, "sensor", SENSOR_NFC)
            q8.f(trackingData, "allowed", true)
            setEventData(trackingData)
            trackEvent()
            startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
          }
        }
      }
    } else if (resultCode == RESULT_CODE_RESET &&
      (requestCode == REQUEST_CODE_ENABLE_NFC || requestCode == REQUEST_CODE_CCCT)
    ) {
      // A close (RESULT_CODE_RESET, 3003) of either dialog is tracked per dialog, the download
      // close as a view and the NFC close as an event; any other result only clears pendingResult.
      if (requestCode == REQUEST_CODE_CCCT) {
        with(presenter.analytics) {
          val flowOrigin = presenter.getFlowOrigin()
          val source = presenter.getSource()
          val medium = presenter.getMedium()
          setPath(PATH_DOWNLOAD_APP_CLOSE)
          val trackingData = EventData()
          q8.f(trackingData, "app_to_download", flowOrigin)
          q8.f(trackingData, "payment_method", "")
          setEventData(addUtm(trackingData, source, medium))
          trackView()
        }
      } else {
        presenter.analytics.apply {
          setPath(PATH_REQUEST_NFC_CLOSE)
          val trackingData = EventData()
          q8.f(trackingData, "payment_method", "")
          setEventData(trackingData)
          trackEvent()
        }
      }
      // Runs after either close branch has tracked its event.
      s7.v(this, AppRestartHelper.getRestartIntent())
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    title = getString(R.string.softpos_title)
    // Includes the analytics keys of both dialogs, mpos_ttp_download and point_nfc_activate.
    val errorList = arrayListOf(
      "point_fcu_cpoc_visa",
      "point_mpos_ttp_card_master",
      "point_fcu_cpoc_download",
      "point_nfc_activate",
      "mpos_softpos_time_out",
      "mpp_default_card_error",
      "point_mpos_error_lector_bloqueado",
      "mp_invalid_bin",
      "point_mpos_cpoc_max_attempts",
      "mpos_ttp_download"
    )
    ErrorDeeplinkManager.setListError(errorList)
    // The layout is R.layout.empty, so the progress layout is what the screen shows while the
    // checks run.
    showProgressLayout()
  }

  override fun onDestroy() {
    // Resetting here lets a new instance of the screen show its prompt again.
    NfcPromptState.promptShown = false
    super.onDestroy()
  }

  override fun onStart() {
    SecurityState.skipCheck = true
    // CheckListPresenter.attachView reads this flag; when it is false the presenter does nothing,
    // and this download dialog is the only prompt.
    val enabled = s7.j(this, t7.n(PinOnCotsInformation.config).packageNameFull)
    NfcPromptState.nfcEnabled = enabled
    if (!enabled) {
      NfcPromptState.promptShown = true
      with(presenter.analytics) {
        val flowOrigin = presenter.getFlowOrigin()
        val source = presenter.getSource()
        val medium = presenter.getMedium()
        setPath(PATH_DOWNLOAD_APP)
        val trackingData = EventData()
        q8.f(trackingData, "app_to_download", flowOrigin)
        q8.f(trackingData, "payment_method", "")
        setEventData(addUtm(trackingData, source, medium))
        trackView()
      }
      // onActivityResult branches on REQUEST_CODE_CCCT for this dialog, and the dialog's close
      // action is of type RESET_FLOW.
      s7.t(
        this,
        InformationDialogContent(
          body = getString(R.string.empty),
          imageUrl = getString(R.string.empty),
          idLocale = getString(R.string.empty),
          analytics = "mpos_ttp_download",
          closeAction = InformationDialogContent.CloseAction(
            enableAnalytics = true,
            typeOfAction = TypeAction.RESET_FLOW
          )
        ),
        REQUEST_CODE_CCCT
      )
    }
    super.onStart()
  }

  private companion object {
    /**
     * Must stay equal to the presenter's own copy (2022), since the presenter opens the NFC dialog
     * and this activity receives its result.
     */
    const val REQUEST_CODE_ENABLE_NFC = 2022
    const val REQUEST_CODE_CCCT = 2024
    /**
     * Treated as a dialog close; it differs from Activity.RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    const val RESULT_CODE_RESET = 3003
    const val PATH_DOWNLOAD_APP_CONFIRM = "payment/complement_app/download/confirm"
    const val PATH_REQUEST_ENABLE_SENSOR_STATUS = "payment/point/pairing/request_enable_sensor/status"
    const val SENSOR_NFC = "nfc"
    const val PATH_REQUEST_NFC_CLOSE = "payment/request_nfc/close"
    const val PATH_DOWNLOAD_APP = "payment/complement_app/download"
    const val PATH_DOWNLOAD_APP_CLOSE = "payment/complement_app/download/close"
  }
}
