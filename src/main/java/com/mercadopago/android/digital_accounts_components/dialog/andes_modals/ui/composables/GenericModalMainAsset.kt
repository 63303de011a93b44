/*
 * Shows a modal's optional main image across the full width, scaled to fit with its height capped
 * at 160 dp and a theme gap below it.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

@Composable
fun GenericModalMainAsset(
    asset: ModalConfiguration.MainAsset? = null
) {
    // With no asset nothing is drawn, so the bottom gap is not added either.
    if (asset == null) return
    CanvasImage(
        source = asset.name.orEmpty(),
        contentScale = ContentScale.Fit,
        modifier = Modifier.padding(bottom = AndesTheme.spacing.scale.gap)
            .fillMaxWidth()
            .heightIn(max = 160.dp)
    )
}
