/*
 * Draws four horizontal dashed gray guide lines across the padded width. They are spaced evenly
 * from the top padding down to a bottom edge that leaves 24dp free above the bottom padding, and
 * both ends are inset by half the stroke width.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.bar_chart.dashed_liines

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.utils.resolveColor

class DashedLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): View(context, attrs, defStyleAttr) {
    /**
     * Built once per view and reused on every draw: 10px dash, 5px gap, starting at phase 0, with
     * a stroke width of 1dp.
     */
    internal val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resolveColor(context, "andes-color-gray-70")
        strokeWidth = resources.getDimension(ComponentDimenIds.credits_ui_components_1dp)
        // Definir o padrão do tracejado.
        pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
        style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val startX = paddingLeft.toFloat()
        val endX = (width - paddingRight).toFloat()
        val availableTop = paddingTop.toFloat() // Espaço disponível no topo
        val availableBottom = (height - paddingBottom).toFloat() // Espaço disponível até a base

        // Evitar divisão por zero ou valores negativos
        if (availableBottom <= availableTop) return

        val halfStroke = paint.strokeWidth / 2f
        val minTop = availableTop + halfStroke
        val maxBottom = availableBottom - halfStroke - resources.getDimension(ComponentDimenIds.credits_ui_components_24dp)

        // Garantir que maxBottom nunca fique abaixo de minTop
        val safeMaxBottom = maxBottom.coerceAtLeast(minTop)
        // When the view is shorter than the 24dp reserve plus the stroke, maxBottom lands above
        // minTop. This height then becomes 0 and all four lines are drawn on top of each other at
        // minTop.
        val totalHeight = (safeMaxBottom - minTop).coerceAtLeast(0f)

        // Four lines leave three gaps. With totalHeight 90 the lines fall at minTop + 0, 30, 60
        // and 90, so the last one sits exactly on safeMaxBottom.
        val verticalStep = totalHeight / 3

        for (i in 0 until 4) {
            val y = minTop + i * verticalStep
            canvas.drawLine(startX, y, endX, y, paint)
        }
    }
}
