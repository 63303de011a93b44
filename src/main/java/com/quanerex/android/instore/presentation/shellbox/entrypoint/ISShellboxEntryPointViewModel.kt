/*
 * Reads the SHELLBOX_V2_FF flag once per ViewModel and emits a single effect that sends the
 * original Intent either to the restyled Shellbox flow or to the legacy flow. The caller invokes
 * evaluateAndRoute and collects effects; the channel buffers the effect until a collector is
 * active.
 */
package com.quanerex.android.instore.presentation.shellbox.entrypoint

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.M4
import com.quanerex.android.instore.commons.featureflags.core.FeatureFlagManager
import com.quanerex.android.instore.commons.featureflags.core.FeatureFlagProvider2
import com.quanerex.android.instore.commons.melidata.core.Tracker2
import com.quanerex.android.instore.commons.melidata.tracks.BuyerQrProxyTrack
import com.quanerex.android.instore.commons.models.featureflags.ISFeatureFlagEnum
import com.quanerex.android.instore.presentation.shellbox.entrypoint.model.EntryPointEffect
import com.quanerex.android.instore.presentation.shellbox.entrypoint.model.RouteToLegacyEffect
import com.quanerex.android.instore.presentation.shellbox.entrypoint.model.RouteToShellboxEffect
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ISShellboxEntryPointViewModel(
    private val featureFlagProvider: FeatureFlagProvider2,
    private val tracker: Tracker2?
) : ViewModel() {

    /**
     * Effects wait in the buffer while no one collects (for example while the activity is
     * stopped), and each effect is delivered to exactly one collector.
     */
    private val effectsChannel = Channel<EntryPointEffect>(Channel.BUFFERED)
    val effects: Flow<EntryPointEffect> = effectsChannel.receiveAsFlow()

    // Set once the evaluation has been launched, so it runs only once per ViewModel.
    private var evaluationStarted = false

    fun evaluateAndRoute(originalIntent: Intent) {
        // Later calls do nothing, so one ViewModel never emits a second routing effect.
        if (!evaluationStarted) {
            evaluationStarted = true
            viewModelScope.launch {
                val useShellbox = (featureFlagProvider as FeatureFlagManager).isEnabled(ISFeatureFlagEnum.SHELLBOX_V2_FF)
                // With a null tracker, tracking is skipped but routing still happens.
                if (tracker != null) {
                    M4.f(tracker, BuyerQrProxyTrack("shell", if (useShellbox) "restyled" else "v1"))
                }
                // Flag enabled gives RouteToShellboxEffect and disabled gives RouteToLegacyEffect;
                // both carry the Intent unchanged.
                val effect = if (useShellbox) {
                    RouteToShellboxEffect(originalIntent)
                } else {
                    RouteToLegacyEffect(originalIntent)
                }
                effectsChannel.send(effect)
            }
        }
    }
}
