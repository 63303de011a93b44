/*
 * Sends tracking events for the splash ad through use cases. Each call runs in viewModelScope on
 * the injected dispatcher, which is IO by default. sendTrackPrint reads the first stored
 * SplashData, hands its template to the caller, then sends a print track; sendTrackView sends a
 * view track for a given template. Failures in either are caught and logged under the same path
 * rather than rethrown.
 */
package com.quanerex.android.advertising.adn.presentation.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.SplashStatus
import com.quanerex.android.advertising.adn.domain.model.TrackInfo
import com.quanerex.android.advertising.adn.domain.usecase.GetSplashDataUseCase
import com.quanerex.android.advertising.adn.domain.usecase.SaveSplashDataUseCase
import com.quanerex.android.advertising.adn.domain.usecase.SendTrackUseCase
import com.quanerex.android.advertising.adn.log.AdnLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

internal class FullScreenAdsViewModel(
    private val getSplashDataUseCase: GetSplashDataUseCase,
    internal val saveSplashDataUseCase: SaveSplashDataUseCase,
    private val sendTrackUseCase: SendTrackUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    fun sendTrackPrint(onTemplateReady: (AdnTemplate?) -> Unit) {
        viewModelScope.launch(dispatcher) {
            try {
                // Only the first emission is read; an empty flow gives null, so the callback is
                // never invoked and no track is sent.
                getSplashDataUseCase(Unit).firstOrNull()?.let { splashData ->
                    val adnTemplate = splashData.adnTemplate
                    // Invoked before the print track is sent, so the fragment's one-second view
                    // timer starts whether or not the print succeeds.
                    onTemplateReady(adnTemplate)
                    // Marks the splash SHOWN with the current epoch milliseconds; this copy is
                    // written only from the catch below, when the print track flow fails.
                    val splashDataCopy = splashData.copy(
                        status = SplashStatus.SHOWN,
                        startedOn = System.currentTimeMillis()
                    )
                    // catch handles upstream errors of the track flow by saving the copy; an error
                    // thrown by the save itself reaches the outer try.
                    sendTrackUseCase(TrackInfo.Print(adnTemplate)).catch {
                        saveSplashDataUseCase(splashDataCopy).collect()
                    }.collect()
                }
            } catch (e: Throwable) {
                // The caught throwable is not passed on; a new Exception with a fixed message is
                // logged.
                AdnLogger.logError(
                    exception = Exception("Error sending tracks print"),
                    message = "Error sending tracks print",
                    path = "VIDEO_SPLASH-SCREEN_ANDROID_1"
                )
            }
        }
    }

    fun sendTrackView(adnTemplate: AdnTemplate?) {
        // A null template launches no coroutine and sends nothing.
        adnTemplate?.let {
            viewModelScope.launch(dispatcher) {
                try {
                    sendTrackUseCase(TrackInfo.View(it))
                        .collect()
                } catch (e: Throwable) {
                    AdnLogger.logError(
                        exception = Exception("Error sending tracks view"),
                        message = "Error sending tracks view",
                        path = "VIDEO_SPLASH-SCREEN_ANDROID_1"
                    )
                }
            }
        }
    }
}
