package com.quanerex.android.portable_widget.compose.ui.andes_x.bottomsheet

/**
 * invokeOnComplete — Function that invokes the completion callback.
 *
 * @param onComplete Completion callback to invoke.
 */
internal suspend fun invokeOnComplete(onComplete: () -> Unit) {
	// The callback is not suspending; this wrapper only lets coroutines call it.
	onComplete()
}
