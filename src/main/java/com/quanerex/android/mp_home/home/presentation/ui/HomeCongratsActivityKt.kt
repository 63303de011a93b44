/*
 * Shows a web page as a full-screen congratulations overlay that fades in once the web component
 * reports it is ready, and fades out before calling onFinish. The screen composable keeps three
 * state flags (isClosing, webKitReady, isCloseButtonVisible) and two Animatables, one for page
 * opacity and one for close-button opacity. Every exit path (blank URL, back press, close button,
 * or the finished message from the page) goes through fadeOutAndClose, which sets isClosing first
 * so that pending entrance steps skip tracking and the button. When the context is a
 * HomeCongratsActivity, it supplies screenId, closeButtonDelay and the component used for
 * tracking.
 */
package com.quanerex.android.mp_home.home.presentation.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quanerex.android.mlwebkit.declarative.component.WebKit
import com.quanerex.android.mlwebkit.declarative.component.rememberWebkitController
import com.quanerex.android.mlwebkit.declarative.component.config.ComponentConfig
import com.quanerex.android.mp3.components.view.FujiView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun HomeCongratsScreen(
    url: String?,
    onBackPressed: (() -> Unit) -> Unit,
    onFinish: () -> Unit,
    eventData: Map<String, Any?>,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // This is null when the context is not a HomeCongratsActivity; every tracking call is then
    // skipped by the safe calls, and the close-button delay counts as 0.
    val activity = context as? HomeCongratsActivity
    val isClosing = remember { mutableStateOf(false) }
    val webKitReady = remember { mutableStateOf(false) }
    val isCloseButtonVisible = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Starting at 0 keeps the whole Box invisible until the entrance effect runs; fadeOutAndClose
    // animates this same value back to 0.
    var alpha = remember { Animatable(0f) }
    var closeButtonAlpha = remember { Animatable(0f) }
    val webKitController = rememberWebkitController(coroutineScope)

    var config = remember {
        ComponentConfig().apply {
            cacheEnabled = true

            // modo debug
            debugEnabled = false

            preloadEnabled = false
        }
    }

    FujiView {

        // Animación de salida cuando la URL es nula o vacía
        LaunchedEffect(Unit) {
            // With a blank URL the WebKit is never composed, so webKitReady never turns true and
            // this effect is the only way the screen ends: it animates 0 to 0 and then calls
            // onFinish.
            if (url == null || url.isBlank()) {
                fadeOutAndClose(alpha, onFinish, isClosing)
            }
        }

        // Animación de entrada cuando el webView está listo
        LaunchedEffect(webKitReady.value) {
            // This effect is keyed on webKitReady, so it runs once with false (and returns here)
            // and again when the callback sets it to true.
            if (!webKitReady.value || isClosing.value) return@LaunchedEffect
            alpha.animateTo(
                targetValue = 1f,
                animationSpec = tween(durationMillis = 500)
            )
            // Rechecked after the 500 ms fade-in because a close may have begun meanwhile; in that
            // case the page view and the seen confirmation are not reported.
            if (!isClosing.value) {
                activity?.componentLazy?.value?.trackPageView(activity.screenId, eventData)
                activity?.componentLazy?.value?.confirmInstantActionSeen(activity.screenId)
            }
        }

        // Delay para mostrar el botón de cierre
        LaunchedEffect(webKitReady.value) {
            if (!webKitReady.value || isClosing.value) return@LaunchedEffect
            // For example, a closeButtonDelay of 3000 shows the button 3 seconds after the page is
            // ready; a null activity or a non-positive delay shows it at once.
            if (activity?.closeButtonDelay ?: 0L > 0) {
                delay(activity?.closeButtonDelay ?: 0L)
            }
            if (!isClosing.value) {
                // Visibility flips first so the button is composed at alpha 0 and then fades in
                // over 300 ms.
                isCloseButtonVisible.value = true
                closeButtonAlpha.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(durationMillis = 300)
                )
            }
        }

        // Captura el evento físico del botón "atrás"
        LaunchedEffect(Unit) {
            // The handler is registered with the host once; a back press closes without
            // confirmation, records a cancel and then fades out.
            onBackPressed {
                activity?.componentLazy?.value?.closeWithoutConfirmation(
                    screenId = activity.screenId,
                    eventData = eventData
                )
                activity?.componentLazy?.value?.trackCongratsCancel(eventData)
                // The handler is a plain callback, so the remembered scope is needed to run the
                // suspending fade.
                coroutineScope.launch {
                    fadeOutAndClose(alpha, onFinish, isClosing)
                }
            }
        }

        // UI
        Box(
            modifier = modifier
                .fillMaxSize()
                .graphicsLayer { this.alpha = alpha.value }
        ) {

            // Renderiza el webview
            if (url != null && !url.isBlank()) {
                // Its callback sets webKitReady, which restarts both ready-keyed effects above.
                WebKit(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Transparent),
                    componentConfig = config,
                    initialUrl = url,
                    webKitController = webKitController,
                    onComponentConfig = {
                        onBridgeReceive {
                            "con.mercadolibre.fb.on.finished" isEqualTo Bridge { message ->
                                if (!isClosing.value) {
                                    // The isClosing guard keeps repeated finished messages from
                                    // starting another fade.
                                    coroutineScope.launch {
                                        fadeOutAndClose(alpha, onFinish, isClosing)
                                    }
                                }
                            }
                        }
                    },
                    callback = {
                        webKitReady.value = true
                    }
                )
            }

            // Botón  de cierre con animación
            if (isCloseButtonVisible.value) {
                // Unlike the back press, this button only records the cancel and does not call
                // closeWithoutConfirmation.
                IconButton(
                    onClick = {
                        activity?.componentLazy?.value?.trackCongratsCancel(eventData)
                        coroutineScope.launch {
                            fadeOutAndClose(alpha, onFinish, isClosing)
                        }
                    },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 40.dp, end = 16.dp)
                        .zIndex(1f)
                        .background(Color.Transparent)
                        .graphicsLayer { this.alpha = closeButtonAlpha.value }
                        .semantics { contentDescription = context.getString(android.R.string.cancel) },
                    colors = IconButtonDefaults.iconButtonColors(containerColor = Color.Transparent)
                ) {
                    Icon(Icons.Filled.Close, contentDescription = "Close Icon", tint = Color(0xFFFF1A1A))
                }
            }
        }
    }
}

/**
 * Helper function para cerrar la pantalla con una animación de fade-out.
 *
 * @param alpha El estado de alpha a animar.
 * @param onFinish El callback para finalizar el flujo.
 * @param isClosing Estado para prevenir múltiples ejecuciones.
 */
suspend fun fadeOutAndClose(
    alpha: Animatable<Float, AnimationVector1D>,
    onFinish: () -> Unit,
    isClosing: MutableState<Boolean>
) {
    // This is set before animating so the effects and the bridge handler see the closing state
    // during the whole 500 ms fade.
    isClosing.value = true
    alpha.animateTo(
        targetValue = 0f,
        animationSpec = tween(durationMillis = 500)
    )
    // This is reached only after the fade completes; if the animation's coroutine is cancelled,
    // onFinish is not called from this invocation.
    onFinish()
}
