package com.quanerex.android.wallet.home.api.view.section

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable

/**
 * Left-to-right gradient from startColor to endColor across the current width, for the
 * BackgroundLayout background set from its styled attributes (see GradientShaderFactory2 for the
 * oriented, percentage-stopped form).
 */
internal class GradientShaderFactory(
    private val startColor: Int,
    private val endColor: Int
) : ShapeDrawable.ShaderFactory() {

    override fun resize(width: Int, height: Int): Shader =
        LinearGradient(
            0f, 0f,
            width.toFloat(), 0f,
            startColor, endColor,
            Shader.TileMode.CLAMP
        )
}
