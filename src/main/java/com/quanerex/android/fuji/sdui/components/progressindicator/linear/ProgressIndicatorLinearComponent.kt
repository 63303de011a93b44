/*
 * Server-driven component registered under the type key "progress_indicator_linear" and drawn with
 * the Andes linear progress indicator. Render reads the decoded params and maps each local enum to
 * its Andes counterpart, substituting a library value when the field is null. Optional primary and
 * secondary text become composable slots only when present.
 */
package com.quanerex.android.fuji.sdui.components.progressindicator.linear

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorLinear
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorLinearBackgroundType
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorLinearColor
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorLinearSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.serialization.Serializable

/**
 * commonParams falls back to a default-constructed FujiCommonParams, so a payload may leave it
 * out.
 */
@Serializable
@FujiSDUIComponentType("progress_indicator_linear")
data class ProgressIndicatorLinearComponent(
    override val id: String,
    override val params: ProgressIndicatorLinearParams,
    override val commonParams: FujiCommonParams = FujiCommonParams()
) : FujiSDUIComponent<ProgressIndicatorLinearParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // Progress is handed over as a lambda, so params.progress is read whenever the indicator
        // invokes it, not at call time.
        AndesProgressIndicatorLinear(
            progress = { params.progress },
            modifier = modifier,
            size = when (params.size) {
                ProgressIndicatorLinearSize.SMALL -> AndesProgressIndicatorLinearSize.SMALL
                ProgressIndicatorLinearSize.LARGE -> AndesProgressIndicatorLinearSize.LARGE
                // DEFAULT has no entry in the local size enum, so leaving size out is the only way
                // to get it.
                null -> AndesProgressIndicatorLinearSize.DEFAULT
            },
            color = when (params.color) {
                ProgressIndicatorLinearColor.ACCENT -> AndesProgressIndicatorLinearColor.ACCENT
                ProgressIndicatorLinearColor.POSITIVE -> AndesProgressIndicatorLinearColor.POSITIVE
                ProgressIndicatorLinearColor.NEGATIVE -> AndesProgressIndicatorLinearColor.NEGATIVE
                // Likewise, the Andes DEFAULT color is reached only through a null color.
                null -> AndesProgressIndicatorLinearColor.DEFAULT
            },
            backgroundType = when (params.backgroundType) {
                ProgressIndicatorLinearBackgroundType.DEFAULT -> AndesProgressIndicatorLinearBackgroundType.DEFAULT
                ProgressIndicatorLinearBackgroundType.ON_FILL_INVERSE -> AndesProgressIndicatorLinearBackgroundType.ON_FILL_INVERSE
                ProgressIndicatorLinearBackgroundType.ON_FILL -> AndesProgressIndicatorLinearBackgroundType.ON_FILL
                // A sent DEFAULT maps to DEFAULT, while a missing value maps to NONE, so omitting
                // backgroundType is not the same as sending DEFAULT.
                null -> AndesProgressIndicatorLinearBackgroundType.NONE
            },
            primaryText = params.primaryText?.let { text ->
                @Composable {
                    AndesText(text = text)
                }
            },
            secondaryText = params.secondaryText?.let { text ->
                @Composable {
                    AndesText(text = text)
                }
            }
        )
    }
}
