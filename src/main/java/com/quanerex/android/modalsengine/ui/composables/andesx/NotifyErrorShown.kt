/*
 * Runs the caller's error-shown callback once, inside a suspending context.
 */
package com.quanerex.android.modalsengine.ui.composables.andesx

internal suspend fun notifyErrorShown(onErrorShow: () -> Unit) = onErrorShow()
