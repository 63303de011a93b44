/*
 * Starts animating progress to 1 in its own coroutine and, without waiting for that, sends an
 * upload event with the Uri and the current text. A null text is sent as an empty string, so the
 * event's text is never null.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose

import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Anima el envío y sube el documento digital elegido. */
class UriSubmitAction(
    val scope: CoroutineScope,
    val callback: (PVCameraComposeEvent) -> Unit,
    val uri: Uri,
    val animatable: Animatable<Float, AnimationVector1D>,
    val textState: State<String?>
) : Function0<Unit> {

    override fun invoke() {
        scope.launch {
            animatable.animateTo(1f)
        }
        val text = textState.value.orEmpty()
        callback(PVCameraComposeEvent.UserAction.UploadDigitalDocument(uri, text))
    }
}
