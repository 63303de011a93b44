/*
 * Extends the shared calculator presenter with soft-POS behaviour: a state flow that starts in
 * loading and becomes ready once prefixed amounts are supplied, NFC antenna position lookup, and
 * reading of cached amounts. getNfcAntennaLocation gates on a use case and resolves a position
 * through getNfcPosition. It then reports the position to analytics and the log and finally stores
 * it through saveNfcAntennaPosition. Coroutine work is launched on the injected dispatcher inside
 * the lifecycle owner's scope, so it is cancelled along with that lifecycle. Several steps cast
 * injected dependencies to concrete implementation classes, so those implementations must be the
 * ones supplied.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.calculator

import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.mpoc.datasource.repository.logger.LoggerRepositoryImpl
import com.mercadopago.android.isp.point.commons.domain.usecase.GetContingencyMessageUseCase
import com.mercadopago.android.isp.point.softpos.commons.SoftposCommons
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.LoggerUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.model.prefixedamount.FixedAmounts
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.nfc.NfcRepositoryImpl
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums.NfcAntennaPosition
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.NfcDeviceInfo
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.NfcAntennaPositionUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.prefixedamount.PrefixedAmountUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.CalculatorViewAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.state.NewPaymentState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.state.PaymentStateLoading
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.state.PrefixedAmountsReadyState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.service.nfc.NfcDeviceInfoProvider
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.calculator.analytic.CalculatorAnalytics
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorDataModel
import com.mercadopago.payment.flow.fcu.module.calculator.presenter.CalculatorPaymentPresenter
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Fallback returned by getCachedAmount when no usable cached value is found.
 */
private val DEFAULT_AMOUNT: BigDecimal = BigDecimal.ZERO

/**
 * The presenter also implements NfcDeviceInfoProvider by delegating to getNfcAntennaInfo, which
 * lets getNfcPosition use readDeviceInfo as its local fallback.
 */
class SoftPosCalculatorPaymentPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    lifecycleOwner: LifecycleOwner,
    willUpdateLater: Boolean,
    model: CalculatorDataModel,
    analytics: CalculatorAnalytics,
    private val contingencyMessageUseCase: GetContingencyMessageUseCase,
    private val nfcAntennaPositionUseCase: NfcAntennaPositionUseCase,
    private val validateVersion: SoftposCommons,
    private val loggerUseCase: LoggerUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val getNfcAntennaInfo: NfcDeviceInfoProvider,
    private val prefixedAmountsFeatureFlag: PrefixedAmountUseCase,
    private val preferencesDataSource: AdviceDataSourceFactory
) : CalculatorPaymentPresenter(
    flowManager,
    flowStateRepository,
    lifecycleOwner,
    willUpdateLater,
    model,
    analytics
),
    NfcDeviceInfoProvider {

    /**
     * Stays PaymentStateLoading until loadPrefixedAmounts emits; the public state exposes it
     * read-only.
     */
    private val mutableState = MutableStateFlow<NewPaymentState>(PaymentStateLoading)
    val state: StateFlow<NewPaymentState> = mutableState.asStateFlow()

    override fun readDeviceInfo(context: Context): NfcDeviceInfo {
        return getNfcAntennaInfo.readDeviceInfo(context)
    }

    /**
     * Emission happens inside a launched coroutine, so collectors see the ready state
     * asynchronously, and nothing is emitted if the lifecycle scope is already cancelled.
     */
    fun loadPrefixedAmounts(resultPrefixedAmounts: FixedAmounts) {
        lifecycleOwner.lifecycleScope.launch(dispatcher) {
            mutableState.emit(PrefixedAmountsReadyState(resultPrefixedAmounts))
        }
    }

    fun getNfcAntennaLocation(context: Context) {
        lifecycleOwner.lifecycleScope.launch(dispatcher) {
            // When the initiative use case returns false, the coroutine ends here, with no
            // tracking, logging or saving.
            if (!nfcAntennaPositionUseCase.getNfcAntennaInitiativeUseCase.invoke()) return@launch
            val nfcAntennaInfo = getNfcPosition(context)
            (analytics as? CalculatorViewAnalytics)?.apply {
                setPath("softpos/nfc_info")
                val eventData = EventData()
                eventData.set("nfc_position_from", nfcAntennaInfo.source.value)
                eventData.set("nfc_location_y", nfcAntennaInfo.deviceSpecs.locationY)
                eventData.set("nfc_device_height", nfcAntennaInfo.deviceSpecs.height)
                setEventData(eventData)
                trackApp()
            }
            (loggerUseCase.loggerRepository as LoggerRepositoryImpl).writeMposLog(
                buildString {
                    append("SoftPosCalculatorPaymentPresenter -> nfc_tracking_log: {")
                    append("\n\tnfc_position_height: ${nfcAntennaInfo.deviceSpecs.height}")
                    append("\n\tnfc_position_y: ${nfcAntennaInfo.deviceSpecs.locationY}")
                    append("\n\tmessage: ${nfcAntennaInfo.message}")
                    append("\n\tnfc_position_model: ${nfcAntennaInfo.deviceSpecs.model}")
                    append("\n\tnfc_position_source: ${nfcAntennaInfo.source.value}")
                    append("\n\tnfc_calculated_position: ${nfcAntennaInfo.deviceSpecs.position.position}")
                    append("\n\tmanufacturer: ${nfcAntennaInfo.deviceSpecs.manufacturer}")
                    append("\n\tmanufacturersBlackList: ${nfcAntennaInfo.manufacturersBlackList}")
                    append("\n}")
                }
            )
            // Saving runs last and stores whatever position was resolved, including UNKNOWN.
            saveNfcAntennaPosition(nfcAntennaInfo.deviceSpecs.position)
        }
    }

    /**
     * Below Android 14 (UPSIDE_DOWN_CAKE), the remote result is returned as is; only from that
     * level on can a local device reading replace it.
     */
    private suspend fun getNfcPosition(context: Context): NfcDeviceInfo =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            nfcAntennaPositionUseCase.getRemoteNfcPositionV2UseCase.invoke()
        } else {
            // Fall back to the device reading when the position is unknown and the manufacturer is not listed
            nfcAntennaPositionUseCase.getRemoteNfcPositionV2UseCase.invoke().let { nfcDeviceInfo ->
                if (nfcDeviceInfo.deviceSpecs.position == NfcAntennaPosition.UNKNOWN && nfcDeviceInfo.manufacturersBlackList.firstOrNull {
                        it.equals(
                            nfcDeviceInfo.deviceSpecs.manufacturer,
                            true
                        )
                    }.isNullOrBlank()) {
                    readDeviceInfo(context)
                } else {
                    nfcDeviceInfo
                }
            }
        }

    /**
     * Amounts are stored as the raw bits of a double in a long preference, and Long.MIN_VALUE is
     * the default that marks a missing key. For example, the stored bits of 12.5 yield BigDecimal
     * 12.5, because valueOf goes through the double's string form.
     */
    fun getCachedAmount(key: String): BigDecimal {
        try {
            val bits = (preferencesDataSource as PreferencesDataSourceImpl).getLong(key, Long.MIN_VALUE)
            if (bits != Long.MIN_VALUE) {
                return java.math.BigDecimal.valueOf(java.lang.Double.longBitsToDouble(bits))
            }
        } catch (e: ClassCastException) {
            // The amount may be stored as an int; rewrite it in the long-bits form
            val preferences = preferencesDataSource as PreferencesDataSourceImpl
            // A value of -1 marks a missing int, so a stored -1 is treated as absent. For example,
            // a stored int of 150 returns 150, and its double bits are written back.
            val intValue = preferences.getInt(key, -1)
            if (intValue != -1) {
                val cachedAmount = java.math.BigDecimal.valueOf(intValue.toLong())
                preferences.putLong(java.lang.Double.doubleToLongBits(cachedAmount.toDouble()), key)
                return cachedAmount
            }
        }
        // Reached when the key is missing in both forms, or when the int fallback finds -1.
        return DEFAULT_AMOUNT
    }

    /**
     * Writes the position's string to the "nfc_antenna_position" key by going through the
     * preferences of the repository behind setLocalNfcPositionUseCase rather than calling the use
     * case. Both casts require the concrete repository and preferences classes.
     */
    fun saveNfcAntennaPosition(nfcAntennaPosition: NfcAntennaPosition) {
        val position = nfcAntennaPosition.position
        val nfcRepository = nfcAntennaPositionUseCase.setLocalNfcPositionUseCase.nfcRepository as NfcRepositoryImpl
        (nfcRepository.preferencesDataSource as PreferencesDataSourceImpl).putString("nfc_antenna_position", position)
    }
}
