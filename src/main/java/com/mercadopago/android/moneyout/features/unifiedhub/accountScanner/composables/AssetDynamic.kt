/*
 * Draws an optional Icon as a composable chosen by its type string. It shows either an image
 * loaded through CanvasAsyncImage or an animation through CanvasAnimation.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.everest_canvas.animation_compose.CanvasAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.Icon
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.CanvasAsyncImage

@Composable
fun AssetDynamic(icon: Icon?, modifier: Modifier) {

    icon?.let {
        // Matching is exact and case-sensitive. A null icon or any other type draws nothing, and a
        // missing value is passed as an empty string.
        when (it.type) {
            "ODR" -> {
                CanvasAsyncImage(
                    modifier = modifier,
                    url = it.value ?: "",
                    contentDescription =  it.accessibility
                )
            }

            "URL" -> {
                CanvasAsyncImage(
                    modifier = modifier,
                    url = it.value ?: "",
                    contentDescription =  it.accessibility
                )
            }

            "ANIMATION" -> {
                // Unlike the image branches, the value is wrapped as CanvasResource.Odr instead of
                // being passed as a URL.
                CanvasAnimation(
                    CanvasResource.Odr(it.value ?: ""),
                    modifier,
                    true
                )
            }

        }
    }


}
