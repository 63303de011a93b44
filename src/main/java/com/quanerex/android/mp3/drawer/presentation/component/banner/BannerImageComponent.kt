/*
 * Renders a drawer image banner. It resolves the optional tap action and passes the image, with a
 * click handler, in a BannerImageData to d8.e.
 */
package com.quanerex.android.mp3.drawer.presentation.component.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import com.google.android.gms.internal.mlkit_vision_common.d8
import com.google.android.gms.internal.mlkit_vision_common.i8
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

import kotlinx.coroutines.launch

@FujiSDUIType("drawer_banner_image")
class BannerImageComponent : FujiSDUIComponent<BannerImageParams> {

    @Composable
    override fun Render(
        params: BannerImageParams,
    ) {
        // Coroutines launched here are cancelled when this Render leaves the composition.
        val scope = rememberCoroutineScope()

        // No onTap means no action, and therefore a null onClick.
        val action = params.onTap?.let { i8.m(it) }

        d8.e(
            BannerImageData(
                image = params.image,
                // Tapping runs the SDUI action in the composition's coroutine scope
                onClick = action?.let {
                    // Remembered per scope and action, so recomposition reuses one lambda.
                    remember(scope, it) {
                        { scope.launch { it.launch() } }
                    }
                },
            )
        )
    }
}
