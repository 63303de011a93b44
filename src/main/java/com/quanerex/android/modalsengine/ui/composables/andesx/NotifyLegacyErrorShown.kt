/*
 * Invokes the given callback directly, exactly as notifyErrorShown does.
 */
package com.quanerex.android.modalsengine.ui.composables.andesx

internal suspend fun notifyLegacyErrorShown(onErrorShow: () -> Unit) = onErrorShow()
