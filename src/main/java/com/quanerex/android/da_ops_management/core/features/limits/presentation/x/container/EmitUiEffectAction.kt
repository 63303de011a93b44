/*
 * Pushes one container effect into the supplied shared flow; emit may suspend until that flow can
 * accept it.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.x.container

import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.ContainerEffect
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun LimitsContainerXViewModel.emitUiEffectAction(
    effects: MutableSharedFlow<Any?>,
    newUiEffect: ContainerEffect,
) {
    effects.emit(newUiEffect)
}
