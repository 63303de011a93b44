/*
 * Sends a view track for the splash screen as the "track_page" step. Collecting the returned flow
 * only launches the send in the given scope on the IO dispatcher, so the flow ends at once, emits
 * no step and does not wait for the send.
 */
package com.quanerex.android.startupinitializer.splash.flows

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.startupinitializer.splash.SplashBundle
import com.quanerex.android.startupinitializer.splash.SplashStep
import com.quanerex.android.startupinitializer.splash.SplashUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class TrackPageFlow(
    val coroutineScope: CoroutineScope
) : SplashUseCase("track_page") {

    override fun execute(bundle: SplashBundle): Flow<SplashStep> {
        return flow<SplashStep> {
            coroutineScope.launch(Dispatchers.IO) {
                // A failure or cancellation of this launched send goes to the given scope, not to
                // the flow's collector.
                TrackBuilder(TrackType.VIEW, SPLASH_ACTIVITY).setTrackMode(TrackMode.NORMAL).send()
            }
        }
    }

    companion object {
        private const val SPLASH_ACTIVITY = "/splash_activity"
    }
}
