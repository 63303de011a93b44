/*
 * Forwards containerId to the onContainerIdReady callback without suspending.
 */
package com.quanerex.android.maxwell_integrations.components.ui.bottomsheet

private suspend fun notifyContainerIdReady(onContainerIdReady: (Int) -> Unit, containerId: Int) {
    onContainerIdReady(containerId)
}
