/*
 * Renders the splash-congrats screen from one state snapshot. On Success it draws a canvas
 * animation and reports the animation's end through the dispatch callback as an AnimationEnded
 * intent.
 */
package com.mercadopago.android.isp.point.softpos.features.splashcongrats.presentation.ui.compose

import android.widget.ImageView
import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mercadopago.android.isp.point.softpos.commons.presentation.animation.CanvasAnimation
import com.mercadopago.android.isp.point.softpos.features.splashcongrats.presentation.viewmodel.intent.AnimationEnded
import com.mercadopago.android.isp.point.softpos.features.splashcongrats.presentation.viewmodel.intent.SplashCongratsIntent
import com.mercadopago.android.isp.point.softpos.features.splashcongrats.presentation.viewmodel.state.SplashCongratsState
import com.mercadopago.android.isp.point.softpos.features.splashcongrats.presentation.viewmodel.state.Success

internal class SplashCongratsScreen(
    private val state: SplashCongratsState,
    private val dispatch: (SplashCongratsIntent) -> Unit
) {

    @Composable
    operator fun p.invoke() {
        // Every state other than Success draws nothing, so the screen stays blank until Success
        // arrives. The image URL in Success serves as the animation identifier.
        when (state) {
            is Success -> CanvasAnimation(
                identifier = state.imageUrl,
                modifier = Modifier.c(1f),
                scaleType = ImageView.ScaleType.CENTER_CROP,
                onInitialize = { onAnimationEnd = { dispatch(AnimationEnded) } },
                false
            )
            else -> Unit
        }
    }
}
