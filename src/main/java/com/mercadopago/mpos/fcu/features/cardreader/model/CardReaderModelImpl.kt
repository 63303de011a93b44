/*
 * Answers the card reader screen's state queries. It builds the ErrorInfo shown for a card
 * rejection and fetches lock info through the lock use case. It also decides whether the selected
 * reader is allowed, supports NFC and has passed the firmware-update battery check. Session data
 * comes from SessionInfoSource, while the selected reader, site configuration and Bluetooth
 * devices come from LocalRepository. Each query reads its repository when called, so the answer
 * follows the latest stored selection.
 */
package com.mercadopago.mpos.fcu.features.cardreader.model

import android.content.Context
import androidx.core.util.Pair
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.datasources.remote.services.lockservice.LockBody
import com.mercadopago.mpos.fcu.domain.usecases.LockInfoUseCase
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.mpos.fcu.utils.SupportedPoiTypes
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.core.helpers.ErrorHelper
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorInfo
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import java.util.Collections
import com.mercadopago.payment.flow.fcu.domain.models.isMLA

class CardReaderModelImpl(
  private val context: Context,
  private val flowStateRepository: FlowStateRepository,
  private val deviceRepository: LocalRepository,
  private val getLockInfoUseCase: LockInfoUseCase,
  private val sessionRepository: SessionInfoSource
) : CardReaderState {

  private val scale = 2

  private val readerResourceRepository: ReaderConfigRepository by lazy(ReaderRepositoryLazyInit(null))

  // Error for a generic card rejection without resource id; falls back to a default message
  override fun buildRejectionError(): ErrorInfo {
    val errorCode = R.string.core_cc_rejected_other_reason
    val resourceId: String? = null

    // In this branch, a site ID of "MLA" together with the resource "swipe_cap_exceeded" gives cap
    // texts and no action; any other case gets the try-another-card action.
    return if (errorCode == R.string.core_cc_rejected_high_risk) {
      val errorInfo = ErrorInfo()
      if ("MLA" == AuthenticationFacade.getSiteId() && "swipe_cap_exceeded" == resourceId) {
        errorInfo.cause = context.getString(R.string.core_cc_rejected_swipe_cap_exceeded, resourceId)
        errorInfo.description = context.getString(R.string.core_cc_rejected_cap)
        errorInfo.action = null
      } else {
        errorInfo.cause =
          context.getString(R.string.core_cc_rejected_high_risk)
        val action = context.getString(R.string.core_try_another_card)
        errorInfo.action = action
      }
      // Only the "chip_nfc" resource gets the NFC-specific type; every other resource, null
      // included, gets the plain high-risk type.
      val type = if (resourceId == "chip_nfc") {
        "payment_rejected_high_risk_nfc"
      } else "payment_rejected_high_risk"
      errorInfo.type = type
      errorInfo
    } else {
      // The message builder is looked up by errorCode; when none is registered, a default
      // ErrorInfo with generic texts and the default card error type is built instead.
      val builder = ErrorHelper.BUILDERS[errorCode]
      builder?.invoke(context) ?: ErrorInfo().apply {
        cause = context.getString(R.string.core_generic_error)
        description = context.getString(R.string.core_cc_rejected_other_reason_detail)
        action = context.getString(R.string.core_try_again_button)
        type = "payment_rejected_default_card_error"
      }
    }
  }

  /**
   * This is a suspend call, so it must run inside a coroutine.
   */
  override suspend fun fetchLockInfo(body: LockBody) =
    getLockInfoUseCase.repository.getLockInfo(body)

  override fun getSessionCode(): String? {
    val sessionInfo = sessionRepository.getSessionInfo()
    return sessionInfo.code
  }

  /**
   * The selected reader is checked against SupportedPoiTypes only when isMLA holds for the session
   * info. Otherwise every reader is allowed.
   */
  override fun isDeviceAllowed() =
    if (isMLA(sessionRepository.getSessionInfo())) {
      // The check compares the selected reader against SupportedPoiTypes.supportedTypes by
      // equality.
      SupportedPoiTypes.supportedTypes
        .contains(deviceRepository.getReaderSelected())
    } else true

  override fun isNfcSupported(): Boolean {
    val readerSelected = deviceRepository.getReaderSelected()
    val configuration = deviceRepository.getSiteConfiguration()
    // The first variant whose poiType equals the selected reader decides the result; a missing
    // configuration, no match or a null flag all give false.
    return configuration
      ?.readersAndVariants
      ?.find { it.poiType == readerSelected }
      ?.isNfcSupported ?: false
  }

  override fun isSelectedDeviceBatteryOk(): Boolean {
    val default = deviceRepository.getDefaultBtDevice()
    if (default.isNullOrEmpty()) return false
    val updatableDevices =
      deviceRepository.getFirmwareUpdatableDevices()
    // Elvis binds tighter than &&, so this is true only when the default device is in the
    // updatable list and the stored flag is true; deviceRepository must be a DeviceRepositoryImpl
    // here or the cast throws.
    return updatableDevices?.contains(default) ?: false &&
        (deviceRepository as DeviceRepositoryImpl).preferences
          .getBoolean("mpos_firmware_update_selected_device_battery_ok", false)
  }

  companion object {

    /**
     * Holds one pair of string resources, a waiting title and a payment-state message, in a list
     * that cannot be modified.
     */
    private val messages: List<Pair<Int, Int>> = Collections.unmodifiableList(
      arrayListOf(
        Pair(
          R.string.core_wait_a_moment,
          R.string.core_checking_payment_state
        )
      )
    )
  }
}
