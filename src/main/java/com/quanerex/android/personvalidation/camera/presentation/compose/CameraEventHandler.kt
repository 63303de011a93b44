/*
 * Handles one of three camera-screen callbacks, chosen by kind. It sends events through the
 * untyped callback and writes into three shared MutableState slots whose value type depends on
 * kind. Kind 0 handles a captured image, kind 1 handles a validation Result, and every other kind
 * handles a tap on a top-bar item, which may open a bottom sheet before the item is passed on. The
 * state casts are unchecked, so the caller must pair each kind with states of matching types. A
 * mismatch only shows up later, when a reader casts the stored value.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose

import androidx.compose.runtime.MutableState
import com.quanerex.android.ccapcommons.extensions.StringExtensions
import com.quanerex.android.mp3.sdui.core.ComponentModelSource
import com.quanerex.android.personvalidation.camera.domain.ImageObtained
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home.BottomSheetSourceAction
import java.net.URLDecoder

/**
 * Callbacks de captura, de resultado y de la barra superior; `kind` elige cuál se ejecuta.
 */
@Suppress("UNCHECKED_CAST")
class CameraEventHandler(
    val callback: Function1<*, *>,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>,
    val thirdState: MutableState<*>,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        // The callback must accept every value sent below, which includes the raw TopBarItem as
        // well as the events.
        val handler = callback as (Any?) -> Any?
        when (kind) {
            0 -> {
                // For kind 0 the argument must be an ImageObtained. The upload event carries the
                // simple name of its runtime class and its metadata.
                val obtained = arg as ImageObtained
                handler(
                    PVCameraComposeEvent.AnalyzerEvent.UploadImage(
                        obtained.javaClass.simpleName,
                        obtained.metadata
                    )
                )
                (firstState as MutableState<Boolean>).value = false
                (secondState as MutableState<Boolean>).value = true
                (thirdState as MutableState<Boolean>).value = true
                // Everything here runs synchronously and in a fixed order: the upload event, then
                // the first flag off and the second and third on, then the confirm event, then
                // upload-succeeded.
                handler(PVCameraComposeEvent.UserAction.ConfirmImage(obtained))
                handler(PVCameraComposeEvent.AnalyzerEvent.UploadSucceeded)
            }
            1 -> {
                (arg as Result<Boolean>)
                    .onSuccess {
                        // On success the first flag is cleared through updateFlag and the second
                        // state, which holds an animation phase here, moves to SUCCESS before the
                        // success event is sent. The Boolean payload is not read.
                        updateFlag(firstState as MutableState<Boolean>, false)
                        (secondState as MutableState<PVCameraAnimationPhase>).value = PVCameraAnimationPhase.SUCCESS
                        handler(PVCameraComposeEvent.AnalyzerEvent.ValidationSucceeded)
                    }
                    .onFailure { error ->
                        handler(PVCameraComposeEvent.AnalyzerEvent.ValidationFailed(error))
                        // On failure the order changes: the failure event is sent first, then the
                        // flag is cleared and the error is stored in the third state.
                        updateFlag(firstState as MutableState<Boolean>, false)
                        (thirdState as MutableState<Throwable?>).value = error
                    }
            }
            else -> {
                // Any kind other than 0 or 1 treats the argument as a tapped top-bar item.
                val item = arg as TopBar.TopBarItem
                val content = item.bottomSheet?.content
                // If there is no bottom-sheet content, nothing is opened, but the item is still
                // passed to the handler below.
                if (content != null) {
                    // The source gets 0 when kind is 2 and 1 for any other kind that reaches this
                    // branch.
                    val source = BottomSheetSourceAction(
                        item,
                        firstState,
                        secondState,
                        thirdState,
                        if (kind == 2) 0 else 1
                    )
                    // The content is URL-encoded and is decoded as UTF-8 before it is read as
                    // JSON.
                    val decoded = URLDecoder.decode(content, "utf-8")
                    if (StringExtensions.hasContent(decoded)) {
                        try {
                            // Any exception thrown while interpreting the JSON is swallowed, so
                            // the handler still receives the item.
                            source.invoke(ComponentModelSource.Json(decoded))
                        } catch (e: Exception) {
                            // Un contenido que no se puede interpretar no abre el bottom sheet
                        }
                    }
                }
                // The item is passed on in every case of this branch, whether or not a sheet
                // opened.
                handler(item)
            }
        }
    }
}
