/*
 * Effects carrying either an operation id to re-authenticate or a mobile action to launch.
 */
package com.quanerex.android.da_management.features.pix.limits.congrats.presentation.effects

import com.quanerex.android.mobile_actions.core.base.Action

sealed class PixLimitsCongratsEffect {

    data class LaunchReAuthEffect(val operationId: String) : PixLimitsCongratsEffect()
    data class LaunchMobileActionEffect(val action: Action<Any>) : PixLimitsCongratsEffect()
}
