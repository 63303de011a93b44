/*
 * Renders the server-driven "meli_plus_pill" component. The untyped Render casts its value to
 * MeliPlusPillParams and passes it to the typed Render. The typed Render copies the title,
 * accessibility text and icon into a MeliPlusPillModel and draws MeliPlusPill with the theme's
 * horizontal padding.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar.component.melipluspill

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.u6
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType("meli_plus_pill")
class MeliPlusPillComponentAndes : FujiSDUIComponent {

    @Composable
    override fun Render(
        value: Any?,
        modifier: Modifier,
    ) {
        // The cast throws if value is null or of any other type.
        Render(value as MeliPlusPillParams, modifier)
    }

    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    fun Render(
        params: MeliPlusPillParams,
        modifier: Modifier,
    ) {
        // When params.onTap is null, tapHelper stays null and the pill gets no tap callback.
        val tapHelper = params.onTap?.let { u6.a(it) }

        // The padding is appended after the caller's modifier chain.
        MeliPlusPill(
            MeliPlusPillModel(
                title = params.title,
                accessibilityText = params.accessibilityText,
                icon = params.icon,
                // The tap callback is remembered per helper instance
                onTap = tapHelper?.let { helper -> remember(helper) { { helper.handleAction(null) } } },
            ),
            modifier.padding(horizontal = AndesTheme.dimensions.spacing.horizontalPadding),
        )
    }
}
