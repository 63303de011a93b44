/*
 * Helpers shared across the cash rails screens: view visibility toggles, deep-link navigation from
 * an Activity, snackbar construction from SnackbarParams, debounced click handling, on-demand
 * drawable loading and Lottie playback. The private constants at the bottom hold the deep-link
 * query keys, the debounce window and the Lottie loop count used by these functions. Each helper
 * is independent, so none needs to be called before another.
 */
package com.quanerex.android.cash_rails.commons.presentation.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.cash_rails.commons.presentation.model.SnackbarParams
import com.quanerex.android.cash_rails.ui_component.extensions.FloatingButtonIconSetter
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun Activity.openDeepLink(deepLink: String) {
    val uri = Uri.parse(deepLink)
    val intent = Intent().apply {
        setPackage(packageName)
        data = uri
        // A launching intent without extras falls back to an empty Bundle, so putExtras always
        // gets a non-null value.
        putExtras(this@openDeepLink.intent.extras ?: Bundle())
    }
    // A missing parameter yields null and counts as false. Only a case-insensitive "true" enables
    // the flag.
    val shouldClearNavigation = uri.getQueryParameter(SHOULD_CLEAR_NAVIGATION)?.toBoolean() == true
    if (shouldClearNavigation) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
    val shouldPop = uri.getQueryParameter(SHOULD_POP)?.toBoolean() == true
    if (shouldPop) {
        finish()
    }
}

fun createSnackbar(
    rootView: ConstraintLayout,
    context: Context,
    params: SnackbarParams
) = AndesSnackbar(
    context,
    rootView,
    params.getType(),
    params.text,
    params.getDuration()
).apply {
    callback = SnackbarCallback(params.onShownListener, params.onDismissedListener)
    val actionText = params.getActionMessage()
    val actionListener = params.actionListener
    // The action button is added only when there is both non-empty text and a listener. Otherwise
    // the snackbar shows text alone.
    if (actionText.isNotEmpty() && actionListener != null) {
        setAction(
            AndesSnackbarAction(actionText) {
                actionListener.invoke()
            }
        )
    }
}

fun View.setDebouncedOnClickListener(action: () -> Unit) {
    // Each call installs a new listener with the 1000 ms window from CLICK_TIME_DEBOUNCE.
    setOnClickListener(DebouncedClickListener(CLICK_TIME_DEBOUNCE, action))
}

fun getDrawableFromOdr(
    asset: String,
    context: Context,
    block: FloatingButtonIconSetter
) {
    // Runs the overloaded loader on the IO dispatcher. The setter then receives the drawable from
    // that coroutine.
    CoroutineScope(Dispatchers.IO).launch {
        getDrawableFromOdr(context, asset) { drawable -> block.invoke(drawable) }
    }
}

fun CanvasAnimationView.playLottie(lottieName: String, lottieView: CanvasAnimationView) {
    val onError: (Throwable) -> Unit = {
        // Nothing to do...
    }
    // Exceptions thrown while building or starting the load are routed to the same onError that
    // the listener gets, and that handler ignores them.
    try {
        ImageLoaderProvider.create()
            .load(lottieName)
            .withListener(
                LottieAnimationListener(
                    lottieView,
                    LOTTIE_PLAYS_LOOP_INFINITE,
                    onError
                )
            )
            .start()
    } catch (e: Exception) {
        onError(e)
    }
}

private const val SHOULD_CLEAR_NAVIGATION = "should_clear_navigation"
private const val SHOULD_POP = "should_pop"
private const val CLICK_TIME_DEBOUNCE = 1000L
private const val LOTTIE_PLAYS_LOOP_INFINITE = -1
