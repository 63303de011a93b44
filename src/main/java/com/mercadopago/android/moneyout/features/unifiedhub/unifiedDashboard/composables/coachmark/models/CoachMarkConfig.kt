/*
 * Builds the default coach mark styling from the dimension set in the current composition and from
 * theme colors. It bundles a mark stroke config, a horizontal and a vertical padding that use the
 * same dimension, and the arrow settings.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals

/**
 * The constructor is private, so code outside this class gets instances through default().
 */
internal data class CoachMarkConfig private constructor(
    val markStrokeConfig: MarkStrokeConfig,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val arrowSettings: ArrowSettings
) {
    companion object {
        /**
         * This must run inside a composable because it reads a CompositionLocal, so the values it
         * returns follow the current composition.
         */
        @Composable
        fun default(): CoachMarkConfig {
            val dimens = CompositionLocals.localReasonDimens.current
            val markStrokeConfig = MarkStrokeConfig(
                strokeWidth = dimens.moneyOut3Dp,
                strokeColor = BaseTheme.colors.strokeColor()
            )
            val arrowSettings = ArrowSettings(
                endPadding = dimens.moneyOut16Dp,
                startPadding = dimens.moneyOut14Dp,
                arrowHeadSize = dimens.moneyOut8Dp,
                strokeWidth = dimens.moneyOut2Dp,
                arrowHeight = dimens.moneyOut48Dp,
                color = BaseTheme.colors.arrowColor()
            )

            return CoachMarkConfig(
                markStrokeConfig = markStrokeConfig,
                horizontalPadding = dimens.moneyOut24Dp,
                verticalPadding = dimens.moneyOut24Dp,
                arrowSettings = arrowSettings
            )
        }
    }
}
