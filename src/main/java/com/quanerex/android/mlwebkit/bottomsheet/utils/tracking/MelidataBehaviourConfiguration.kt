/*
 * Implements the behaviour configuration with tracking turned off: it is never trackable and
 * supplies no module, customizer or mode.
 */
package com.quanerex.android.mlwebkit.bottomsheet.utils.tracking

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.quanerex.android.melidata.behaviour.MelidataBehaviour

@StabilityInferred(parameters = 1)
class MelidataBehaviourConfiguration : MelidataBehaviour.MelidataBehaviourConfiguration {
    /**
     * Returns null whatever context is passed in.
     */
    override fun getTrackingModule(context: Context) = null
    override fun getTrackCustomizable() = null
    override fun getTrackMode() = null
    override fun isTrackable() = false
}
