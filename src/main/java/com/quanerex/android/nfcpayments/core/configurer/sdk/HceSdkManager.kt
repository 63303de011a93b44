package com.quanerex.android.nfcpayments.core.configurer.sdk

import android.content.Context
import com.quanerex.android.nfcpayments.core.initialization.checker.SdkInitializationCheckerFactory
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.InitializationResult2
import com.quanerex.android.nfcpayments.core.initialization.usecase.initialization.CompleteInitializationProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.initialization.QuickInitializationProcess
import com.quanerex.android.nfcpayments.core.initialization.usecase.initialization.SdkInitUseCase
import com.quanerex.android.nfcpayments.core.tokenization.domain.SdkDataCleaner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class contains the core HCE-related functionalities of the Sdk. These functionalities can be performed
 * in the client app using kotlin coroutines.
 */
object HceSdkManager {

    /**
     * Coroutine function encargada de iniciar el sdk.
     *
     * Resultados posibles:
     * HceSdkInitResult.Success = indica que el sdk se inicializo exitosamente.
     * Cualquier otro caso = no se puede garantizar que todo se haya inicializado correctamente por lo que se notifica como "Failure".
     */
    suspend fun initializeSDK(context: Context, ): HceSdkInitResult = withContext(Dispatchers.IO) {
        // Only the application context reaches the cached process, so a caller's Activity is not
        // kept alive by it.
        val ctxt = context.applicationContext
        // Checked before and inside the lock, so concurrent first calls create one process and
        // later calls reuse it without locking.
        val initResult = CompleteInitializationProcess.instance ?: synchronized(CompleteInitializationProcess) {
            CompleteInitializationProcess.instance ?: CompleteInitializationProcess
                .create(ctxt.applicationContext)
                .also {
                    CompleteInitializationProcess.instance = it
                }
        }.execute()

        // Only Stop counts as success. Every other result is reported as Failure.
        if (initResult is InitializationResult2.Stop) HceSdkInitResult.Success else HceSdkInitResult.Failure
    }

    suspend fun isSDKInitialized(context: Context): Boolean = withContext(Dispatchers.IO) {
        val ctxt = context.applicationContext
        // Builds a new checker on every call. Nothing here is cached.
        SdkInitializationCheckerFactory.create(ctxt).isSDKInitialized()
    }

    suspend fun quickInitializeSDK(context: Context): HceSdkInitResult = withContext(Dispatchers.IO) {
        val ctxt = context.applicationContext
        // Same pattern as the complete process, but with its own cached instance.
        val initResult = QuickInitializationProcess.instance ?: synchronized(QuickInitializationProcess) {
            QuickInitializationProcess.instance ?: QuickInitializationProcess
                .create(ctxt.applicationContext)
                .also {
                    QuickInitializationProcess.instance = it
                }
        }.execute()

        if (initResult is InitializationResult2.Stop) HceSdkInitResult.Success else HceSdkInitResult.Failure
    }

    suspend fun wipeDataNInitialize(context: Context): HceSdkInitResult = withContext(Dispatchers.IO) {
        val ctxt = context.applicationContext
        // Cached separately from the other two processes, so each entry point reuses only its own
        // instance.
        val initResult = SdkInitUseCase.instance ?: synchronized(SdkInitUseCase) {
            SdkInitUseCase.instance ?: SdkInitUseCase
                .create(ctxt.applicationContext)
                .also {
                    SdkInitUseCase.instance = it
                }
        }.execute()

        if (initResult is InitializationResult2.Stop) HceSdkInitResult.Success else HceSdkInitResult.Failure
    }

    /**
     * Wipes the SDK's data and the app's NFC preferences without initializing again (the wallet
     * secure enrollment retry asks for it before its next attempt).
     */
    suspend fun wipeSdkData(context: Context): SdkDataCleaner.WipeDataResult = withContext(Dispatchers.IO) {
        SdkDataCleaner.create(context.applicationContext).wipeSDKAndPreferencesData()
    }
}
