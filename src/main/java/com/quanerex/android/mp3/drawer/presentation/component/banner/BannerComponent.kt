/*
 * Renders a drawer banner from server-driven parameters. It resolves the optional tap action,
 * fills a BannerData with the text, icons, style and image, and hands it to s7.d. The click
 * handler runs in a scope bound to this composition.
 */
package com.quanerex.android.mp3.drawer.presentation.component.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import com.google.android.gms.internal.mlkit_vision_common.i8
import com.google.android.gms.internal.mlkit_vision_common.s7
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

import kotlinx.coroutines.launch

@FujiSDUIType("drawer_banner")
class BannerComponent : FujiSDUIComponent<BannerParams> {

    @Composable
    override fun Render(
        params: BannerParams,
    ) {
        // Coroutines started in this scope are cancelled when Render leaves the composition.
        val scope = rememberCoroutineScope()

        // With no onTap, action stays null, so the banner gets a null onClick.
        val action = params.onTap?.let { i8.m(it) }

        // A missing style falls back to PRIMARY, and leftIconAspect is narrowed from Double to
        // Float, staying null when absent.
        s7.d(
            BannerData(
                text = params.text,
                leftIcon = params.leftIcon,
                rightIcon = params.rightIcon,
                style = params.style?.value ?: BannerProperties.Style.PRIMARY,
                backgroundImage = params.backgroundImage,
                leftIconAspect = params.leftIconAspect?.toFloat(),
                // Tapping runs the SDUI action in the composition's coroutine scope
                onClick = action?.let {
                    // Keyed on scope and action, so the same lambda survives recomposition until
                    // either one changes.
                    remember(scope, it) {
                        { scope.launch { it.launch() } }
                    }
                },
            )
        )
    }
}
