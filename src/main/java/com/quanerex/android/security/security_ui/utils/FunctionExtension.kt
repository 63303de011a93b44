/*
 * Hands the source to t8.a in a coroutine on the given scope, then sets the returned JSON on this
 * animation view on the main thread. If either step throws, t8.e receives the exception,
 * lottieName and the view on Main.
 */
package com.quanerex.android.security.security_ui.utils

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.internal.mlkit_vision_common.t8
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.BufferedSource

fun LottieAnimationView.loadLottieAsync(
    coroutineScope: CoroutineScope,
    lottieName: String,
    source: BufferedSource,
) {
    coroutineScope.launch {
        try {
            val lottieJson = t8.a(source)

            withContext(Dispatchers.Main) {
                this@loadLottieAsync.setAnimationFromJson(lottieJson, null)
            }
        } catch (exception: Exception) {
            withContext(Dispatchers.Main) {
                t8.e(exception, lottieName, this@loadLottieAsync)
            }
        }
    }
}
