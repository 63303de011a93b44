/*
 * Builds the three MPoC flow processes (attestation, tokenization and post-tokenization) and hands
 * them to the delegated StatesView. It also works out where the NFC antenna sits so the
 * ProcessUseCase can use that position. Every StatesView member except onResume is forwarded to
 * lottieViewModel. initialize must be called to register the processes and the finish callback.
 * The antenna position is read from platform antenna info on Android 14 and above, from the remote
 * data source on older versions, and falls back to MIDDLE.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui

import android.app.Application
import android.nfc.NfcAdapter
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.mpoc.datasource.MpocRemoteDataSource
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.MyPinPadSetFlowConfigurationUseCase
import com.mercadopago.android.isp.point.mpoc.tte.di.FacadeCrabModule
import com.mercadopago.android.isp.point.mpoc.tte.domain.GetNfcAntennaInitiativeUseCase
import com.mercadopago.android.isp.point.mpoc.tte.domain.NfcPositionDependencies
import com.mercadopago.android.isp.point.mpoc.tte.domain.TteConfigUseCase
import com.mercadopago.android.isp.point.mpoc.tte.domain.TteSettingsUseCase
import com.mercadopago.android.isp.point.mpoc.tte.domain.TteStateUseCase
import com.mercadopago.android.isp.point.mpoc.tte.feature.usecase.GetTablesUseCase
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.FlowProcess
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.NfcAntennaPosition
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process.ProcessType
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.usecase.ProcessUseCase
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process.AttestationMpocProcess
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process.PosTokenizationMpocProcess
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process.ProcessController
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.process.TokenizationMpocProcess
import com.mercadopago.android.isp.point.mpoc.tte.util.log.TteLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Calls made on lottieViewModel directly and calls forwarded through the delegation both reach the
 * same object, so the state of both paths is shared.
 */
class StatesViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val getNfcAntennaInitiativeUseCase: GetNfcAntennaInitiativeUseCase,
    private val getNfcPositionUseCase: NfcPositionDependencies,
    private val getAnimationIdByNameUseCase: ProcessUseCase,
    private val tteFacade: MpocRemoteDataSource,
    private val getTablesUseCase: GetTablesUseCase,
    private val setTokenizationUseCase: TteConfigUseCase,
    private val getTokenizationUseCase: TteSettingsUseCase,
    private val clearTokenizationUseCase: TteStateUseCase,
    internal val myPinPadSetFlowConfigurationUseCase: MyPinPadSetFlowConfigurationUseCase,
    private val lottieViewModel: StatesView
) : ViewModel(), StatesView by lottieViewModel {

    /**
     * Null means the position has not been resolved yet. While it stays null, onResume starts
     * another lookup.
     */
    private var nfcAntennaPosition: NfcAntennaPosition? = null

    init {
        // Passes viewModelScope to the view through setViewModelScope, so work started in that
        // scope is cancelled when this view model is cleared.
        setViewModelScope(viewModelScope)
    }

    fun getAttestationProcess(application: Application): ProcessController =
        AttestationMpocProcess(
            tteFacade,
            FacadeCrabModule.getAttestationAnalytics().get(),
            viewModelScope,
            Dispatchers.IO,
            getTablesUseCase,
            myPinPadSetFlowConfigurationUseCase
        ).apply {
            // The attestation manager is initialized before the process is returned, so each call
            // creates and initializes a separate instance.
            attestationManager.initialize(application)
        }

    fun getPosTokenizationMpocProcess(application: Application): ProcessController =
        PosTokenizationMpocProcess(
            FacadeCrabModule.getPosTokenizationAnalytics().get(),
            viewModelScope,
            Dispatchers.IO,
            application,
            getTokenizationUseCase,
            clearTokenizationUseCase
        )

    /**
     * Each call builds fresh process instances, in the order ATTESTATION, TOKENIZATION,
     * POST_TOKENIZATION.
     */
    fun getProcess(application: Application): List<FlowProcess> =
        listOf(
            FlowProcess(getAttestationProcess(application), ProcessType.ATTESTATION),
            FlowProcess(getTokenizationMpocProcess(application), ProcessType.TOKENIZATION),
            FlowProcess(getPosTokenizationMpocProcess(application), ProcessType.POST_TOKENIZATION)
        )

    fun getTokenizationMpocProcess(application: Application): ProcessController =
        TokenizationMpocProcess(
            tteFacade,
            FacadeCrabModule.getCardReaderAnalytics().get(),
            viewModelScope,
            Dispatchers.IO,
            getTablesUseCase,
            setTokenizationUseCase,
            application
        )

    fun initialize(application: Application) {
        setProcess(getProcess(application))
        // When the view reports that it has finished, the pin pad flow configuration use case is
        // invoked with an empty argument inside a new launched process.
        lottieViewModel.registerOnFinish {
            launchProcess {
                myPinPadSetFlowConfigurationUseCase("")
            }
        }
    }

    fun loadNfcAntennaPosition() {
        launchProcess {
            // Returns early if a position is already stored or the initiative use case returns
            // false. In the false case the field stays null, so a later onResume tries again.
            if (nfcAntennaPosition != null || !getNfcAntennaInitiativeUseCase()) return@launchProcess
            val nfcPosition =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val nfcAdapter = NfcAdapter.getDefaultAdapter(getNfcPositionUseCase.context)
                    val antennaInfo = nfcAdapter?.nfcAntennaInfo
                    // The non-zero deviceHeight check prevents a division by zero below. Only the
                    // first listed antenna is used.
                    if (nfcAdapter != null && antennaInfo != null &&
                        antennaInfo.availableNfcAntennas.isNotEmpty() && antennaInfo.deviceHeight != 0
                    ) {
                        val deviceHeight = nfcAdapter.nfcAntennaInfo?.deviceHeight
                        val locationY = nfcAdapter.nfcAntennaInfo?.availableNfcAntennas?.firstOrNull()?.locationY
                        // Vertical antenna location as a percentage of the device height
                        val locationPercent =
                            if (deviceHeight != null && locationY != null) locationY * 100 / deviceHeight else null
                        // Integer division truncates the percentage. For example, locationY 500
                        // with deviceHeight 2000 gives 25, which maps to TOP. A locationY of 1500
                        // gives 75, which maps to BOTTOM. A value of 679 gives 33, which still
                        // maps to TOP. Any result outside 0..100 yields null.
                        when (locationPercent) {
                            in 0..33 -> NfcAntennaPosition.TOP
                            in 34..66 -> NfcAntennaPosition.MIDDLE
                            in 67..100 -> NfcAntennaPosition.BOTTOM
                            else -> null
                        }
                    } else {
                        null
                    }
                } else {
                    // Below API 34, the position comes from the remote data source.
                    getNfcPositionUseCase.remoteDataSource.getAntennaPosition()
                }
            // Any missing or out-of-range position becomes MIDDLE, so once this line runs the
            // field is never null again.
            nfcAntennaPosition = nfcPosition ?: NfcAntennaPosition.MIDDLE
            TteLog.log("NFC antenna position: $nfcAntennaPosition")
            // Stores the resolved position on ProcessUseCase so that use case has it available.
            getAnimationIdByNameUseCase.nfcAntennaPosition = nfcAntennaPosition
        }
    }

    override fun onResume() {
        lottieViewModel.onResume()
        // Retries the antenna lookup only while no position has been stored.
        if (nfcAntennaPosition == null) {
            loadNfcAntennaPosition()
        }
    }

    fun stop() {
        // Stop is forwarded to finishTransaction on the delegated view.
        finishTransaction()
    }

}
