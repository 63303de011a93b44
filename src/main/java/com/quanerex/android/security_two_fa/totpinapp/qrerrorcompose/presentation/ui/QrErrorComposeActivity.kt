/*
 * Shows a QR-scan error screen in Compose, built from the first state the view model publishes,
 * and routes button taps to a rescan, to re-authentication for enrollment, or to a deep link home.
 * onCreate first hands the launching intent to the view model. It then renders any state already
 * held and renders again on each new LiveData emission. The enroll path launches re-authentication
 * with request code 1. onActivityResult reads the returned result and either starts enrollment
 * through the view model or tracks the outcome and closes. Each user action is tracked through the
 * same view model.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.presentation.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security_two_fa.totpinapp.core.DeviceInfo
import com.quanerex.android.security_two_fa.totpinapp.GroupIdProvider
import com.quanerex.android.security_two_fa.totpinapp.mvvm.provider.ProviderHolder
import com.quanerex.android.security_two_fa.totpinapp.mvvm.view.uistate.QrErrorUIState
import com.quanerex.android.security_two_fa.totpinapp.mvvm.viewmodel.QrErrorViewModel
import com.quanerex.android.security_two_fa.totpinapp.process.EnrollProcess
import com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.domain.model.QrErrorScreenData
import com.quanerex.android.security_two_fa.totpinapp.tracking.ConformityErrorActionsTrack

class QrErrorComposeActivity : AbstractActivity() {
  /**
   * Created lazily through the nested factory; viewModels keeps the instance across configuration
   * changes.
   */
  private val qrViewModel: QrErrorViewModel by viewModels {
    ViewModelFactory2((this))
  }

  class ViewModelFactory2(private val activity: QrErrorComposeActivity) : ViewModelProvider.Factory {
    /**
     * Whatever class is requested, this builds a QrErrorViewModel with its collaborators and casts
     * it unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      val process = EnrollProcess.ioDispatcher(activity)
      val deviceInfo = DeviceInfo(activity)
      val groupId = GroupIdProvider(activity)
      val backPress = BackPressListener()
      return QrErrorViewModel(process, deviceInfo, groupId, backPress) as T
    }

  }

  @Composable
  private fun RenderLoadScreen(loadScreen: QrErrorUIState.ErrorContent2) {
    val onClickSupported = getViewModel()
    val action = onClickSupported.action

    // The action is read from the view model when composition runs; the state's message becomes
    // the subtitle and its image the image URL.
    val data: QrErrorScreenData = QrErrorScreenData (
      title = loadScreen.title,
      subTitle = loadScreen.message,
      imageUrl = loadScreen.image,
      primaryButton = loadScreen.primaryButton,
      secondaryButton = loadScreen.secondaryButton,
      action = action
    )

    QrErrorContent(data = data, onClickPrimaryButton = {
      getViewModel().sendTrackQrErrorActionsButtons()
      when (getViewModel().action) {
        "re_scan" -> {
          getViewModel().sendActionTrack(ConformityErrorActionsTrack.RESCAN)
          // Only closes this screen, returning to whatever activity launched it.
          finish()
        }
        "enroll" -> {
          getViewModel().sendActionTrack(ConformityErrorActionsTrack.ENROLL)
          val operationInformation =
            OperationInformation.Builder("qr_enrollment")
          // Request code 1 must equal REAUTH_SUCCESS_CALL_CODE, or onActivityResult treats the
          // result as a failure.
          ReauthLauncher().startReauthFromActivity(this@QrErrorComposeActivity,operationInformation.operationInformation,1)
        }
        else -> {
          navigateHome()
        }
      }
    },
      onClickSecondaryButton = {
        getViewModel().sendTrackQrErrorActionsButtons()
        navigateHome()
      })
  }

  /**
   * Tracks GO_HOME, opens the home deep link with FLAG_ACTIVITY_CLEAR_TOP and then closes this
   * screen.
   */
  fun navigateHome() {
    getViewModel().sendActionTrack(ConformityErrorActionsTrack.GO_HOME)
    ProviderHolder()
    val uri = Uri.parse("mercadopago://home?from=totpinapp")
    val intent = SafeIntent(this, uri)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
    finish()
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A missing extra, or one of another type, yields null through the safe cast, so reauthId is
    // null and TRACK_DEFAULT_ELEMENT is tracked.
    val reAuthResult = if (data != null) data.getSerializableExtra("reauth_result") as? ReauthResult else null
    val trackingConsequence: String? = reAuthResult?.reauthId
    // Enrollment runs only when both checks pass; for example, backing out of re-authentication
    // returns RESULT_CANCELED, which is tracked and closes the screen.
    if (REAUTH_SUCCESS_CALL_CODE == requestCode && Activity.RESULT_OK == resultCode) {
      getViewModel().sendReAuthTrack(REAUTH_EVENT_ENROLL, trackingConsequence ?: TRACK_DEFAULT_ELEMENT)
      getViewModel().enrollmentAndEnableFactor(reAuthResult)
    } else {
      getViewModel().sendTrackQrErrorReAuth(REAUTH_EVENT_ENROLL, trackingConsequence ?: TRACK_DEFAULT_ELEMENT)
      finish()
    }
  }

  override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
    super.onBehavioursCreated(behaviourCollection)
    checkNotNull(this)
    // Enables operator support on the shield behaviour when the collection holds one; otherwise
    // nothing happens.
    behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs before setContent so the first composition can already find a response.
    getViewModel().processDataFromIntent(intent)
    setContent {
      // Shows the error screen right away when a response is already available
      getViewModel().onResponse.value?.let { state ->
        RenderLoadScreen(loadScreen = state[DEFAULT_INDEX] as QrErrorUIState.ErrorContent2)
      }
    }
    // Each emission replaces the whole content; the list's first element must be an ErrorContent2
    // for the cast to succeed.
    getViewModel().onResponse.observe(this) { state ->
      val loadScreen: QrErrorUIState.ErrorContent2 = state[DEFAULT_INDEX] as QrErrorUIState.ErrorContent2
      setContent {
        RenderLoadScreen(loadScreen = loadScreen)
      }
    }
  }

  fun getViewModel(): QrErrorViewModel {
    return qrViewModel
  }

  companion object {
    const val DEFAULT_INDEX: Int = 0
    /**
     * Matches the request code passed to startReauthFromActivity for the enroll action.
     */
    private const val REAUTH_SUCCESS_CALL_CODE: Int = 1
    private const val REAUTH_EVENT_ENROLL: String = "enrollment_on_scan"
    private const val TRACK_DEFAULT_ELEMENT: String = "not_apply"
  }
}
