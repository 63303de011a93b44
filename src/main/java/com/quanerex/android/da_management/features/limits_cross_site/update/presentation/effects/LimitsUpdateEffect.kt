package com.quanerex.android.da_management.features.limits_cross_site.update.presentation.effects

import com.quanerex.android.mobile_actions.core.base.Action

/**
 * Sealed, so an exhaustive when over effects must handle every subclass, including any new one.
 */
sealed class LimitsUpdateEffect {

    /**
     * Launch mobile action effect.
     *
     * @property action [Action]
     */
    data class LaunchMobileActionEffect(val action: Action<Any>) : LimitsUpdateEffect()

    /**
     * Launch reauth flow effect.
     *
     * @property operationId [String]
     */
    data class LaunchReAuthEffect(val operationId: String) : LimitsUpdateEffect()
}
