/*
 * Builds a full-screen failure view inside a container and keeps it current by redrawing on the
 * main thread each time the component's screen updates flow emits. The screen config sits in a
 * state flow and the error code in a local variable, and a refresh replaces both before the redraw
 * reads them. For a MaximumComponent, a sibling coroutine forwards exception signals to the
 * caller's callbacks. A feature flag picks one of two view builders.
 */
package com.quanerex.android.errorhandler.v2.core.experienceconfig

import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.google.android.gms.internal.mlkit_vision_face.C0
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.errorhandler.v2.R
import com.quanerex.android.errorhandler.v2.core.experienceconfig.component.MaximumComponent
import com.quanerex.android.errorhandler.v2.core.model.ErrorModel
import com.quanerex.android.errorhandler.v2.ui.ErrorScreenBuilder2
import com.quanerex.android.errorhandler.v2.ui.FailureScreenView
import com.quanerex.android.errorhandler.v2.ui.model.ErrorComponent
import com.quanerex.android.errorhandler.v2.ui.type.ScreenType2
import com.quanerex.android.errorhandler.v2.ui.utils.prepareContainer
import com.quanerex.android.errorhandler.v2.ui.view.ScreenContentModel
import com.quanerex.android.errorhandler.v2.ui.view.ScreenMediaModel.ScreenIconModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MaximumScreenFactory {

    /**
     * Creates an updatable full-screen failure view inside [root]. The view is rebuilt on the main
     * thread each time [errorComponent] emits a screen update; a `true` update first rebuilds the
     * screen config and refreshes the error code.
     *
     * Exception signals of a [MaximumComponent] are forwarded to [onNetworkError] and
     * [onTooManyRequests] on the main thread.
     */
    fun createUpdatableFailureScreen(
        scope: CoroutineScope,
        errorComponent: ErrorComponent,
        isRestyled: Boolean,
        onNetworkError: (((() -> Unit) -> Unit))?,
        onTooManyRequests: (() -> Unit)?,
        root: ViewGroup,
        isFeatureFlagAndesXEnabled: Boolean
    ) {
        // Both collections run under this one coroutine on the caller's scope, so cancelling that
        // scope stops signal forwarding and redrawing together.
        scope.launch {
            // Built once up front, so an update with false redraws from this initial config until
            // a true update replaces it.
            val screenConfigFlow = MutableStateFlow(errorComponent.buildScreenConfig(isRestyled))
            var errorCode = errorComponent.getErrorCode()

            if (errorComponent is MaximumComponent) {
                // A child launch lets signal collection run alongside the screenUpdates collection
                // below rather than blocking it until the signals flow completes.
                launch {
                    errorComponent.exceptionSignals.collect { signal ->
                        withContext(Dispatchers.Main) {
                            when (signal) {
                                MaximumComponent.ExceptionSignal.NETWORK_ERROR -> {
                                    // The callback gets a retry action that calls sendException on
                                    // the component when the caller invokes it.
                                    onNetworkError?.invoke { errorComponent.sendException() }
                                }
                                MaximumComponent.ExceptionSignal.TOO_MANY_REQUESTS -> {
                                    onTooManyRequests?.invoke()
                                }
                            }
                        }
                    }
                }
            }

            // collectLatest cancels a redraw still in progress when a newer update arrives, so
            // only the latest emission finishes drawing.
            errorComponent.screenUpdates.collectLatest { refresh ->
                if (refresh) {
                    screenConfigFlow.update { errorComponent.buildScreenConfig(isRestyled) }
                    errorCode = errorComponent.getErrorCode()
                }
                // Read after the refresh so a true update draws the rebuilt config rather than the
                // previous one.
                val screenConfig = screenConfigFlow.value
                withContext(Dispatchers.Main) {
                    // This branch builds no view and does not clear root, so whatever root already
                    // shows stays unless C0.c changes it.
                    if (screenConfig == null) {
                        C0.c(isFeatureFlagAndesXEnabled, root)
                    } else {
                        val layout: FrameLayout = if (isFeatureFlagAndesXEnabled) {
                            // Only the newer builder path prepares root first; the older path
                            // below goes straight to building its view.
                            root.prepareContainer()
                            ErrorScreenBuilder2.buildScreenView(
                                context = root.context,
                                screenConfig = screenConfig,
                                errorCode = errorCode,
                                errorComponent = errorComponent
                            )
                        } else {
                            // The category picks the screen type: network errors get a Network
                            // type without the error code and no icon, while every other category
                            // gets a Generic type that carries the code.
                            val isNetworkError = screenConfig.errorType() is ErrorModel.Category.Network
                            FailureScreenView(
                                context = root.context,
                                screenType = if (isNetworkError) {
                                    ScreenType2.Network(screenConfig.message(), isRestyled)
                                } else {
                                    ScreenType2.Generic(errorCode, screenConfig.message(), isRestyled)
                                },
                                screenContentModel = ScreenContentModel(
                                    screenTextModel = ErrorScreenBuilder2.buildTextModel(
                                        title = screenConfig.title().orEmpty(),
                                        subtitle = screenConfig.subtitle(),
                                        isClosable = screenConfig.isClosable()
                                    ),
                                    // Network errors are shown without an icon
                                    screenIconModel = if (!isNetworkError) {
                                        // A non-network error still gets no icon model when the
                                        // config has no icon, and iconColor is read only when an
                                        // icon exists.
                                        screenConfig.icon()?.let {
                                            ScreenIconModel(
                                                icon = it,
                                                iconColor = screenConfig.iconColor()
                                            )
                                        }
                                    } else {
                                        null
                                    }
                                ),
                                screenActions = screenConfig.actions(),
                                closeListener = (errorComponent as MaximumComponent)::onClose
                            )
                        }
                        // Clearing before adding leaves the new layout as the only child of root
                        // after each non-null redraw.
                        root.removeAllViews()
                        root.addView(layout)

                        // Fade in the waiting header description only once
                        val component = errorComponent as MaximumComponent
                        // The flag is cleared before the header lookup, so later redraws never
                        // fade again, even when this layout had no such header view and nothing
                        // animated.
                        if (component.shouldAnimateHeader) {
                            component.shouldAnimateHeader = false
                            root.findViewById<AndesTextView>(R.id.full_experience_waiting_header_description)
                                ?.startAnimation(
                                    AnimationUtils.loadAnimation(
                                        root.context,
                                        R.anim.error_handler_core_text_fade_in_animation
                                    )
                                )
                        }
                    }
                }
            }
        }
    }
}
