/*
 * Draws an outline around each recognised text line that the optional pattern matches, and a
 * filled label holding the first match just above it. Line boxes arrive in image coordinates and
 * are mapped into overlay view coordinates with the overlay's scale factor and offsets. With a
 * null pattern nothing is drawn.
 */
package com.quanerex.android.ocr.internal

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.google.mlkit.vision.text.Text
import com.quanerex.android.scanner.base.ui.GraphicOverlay.Graphic
import java.util.Collections
import kotlin.math.max
import kotlin.math.min

/**
 * Graphic instance for rendering the position and the matched value of text lines inside the
 * associated graphic overlay view.
 */
class TextOverlayGraphic(
    private val text: Text,
    private val pattern: Regex?
) : Graphic() {

    private val boxPaint = Paint().apply {
        color = Color.GREEN // Static color
        style = Paint.Style.STROKE
        strokeWidth =  2.0f
    }

    private val textPaint = Paint().apply {
        color = Color.WHITE // Static color
        textSize = 48.0f
    }

    private val fillPaint = Paint().apply {
        color = Color.GREEN // Static color
        style = Paint.Style.FILL
    }

    companion object

    override fun draw(canvas: Canvas?) {
        for (textBlock in Collections.unmodifiableList(text.textBlocks)) {

            var lines: List<Text.Line>
            synchronized(textBlock) {
                lines = textBlock.lines
            }

            for (line in lines){
                if (pattern != null && pattern.containsMatchIn(line.text) ){
                    val lineText = line.text
                    val regex = pattern
                    // A line that passed containsMatchIn always has a match here, so value holds
                    // the first matched substring.
                    val matchResult: MatchResult? = regex.find(lineText, 0)
                    var value : String? = null

                    matchResult?.let {
                        value = it.value
                    }
                    // Get Bounding box
                    val rect = RectF(line.boundingBox)

                    // Adjust position with scale and offset of the graphic view
                    rect.left = rect.left * getOverlay().scaleFactor - getOverlay().offsetX
                    // Each edge maps as x * scaleFactor - offsetX. With scale 2 and offsetX 30,
                    // edges 10 and 50 become -10 and 70.
                    rect.right = rect.right * getOverlay().scaleFactor - getOverlay().offsetX

                    // Keep left as the smaller horizontal edge
                    var tmp = rect.left
                    // The swap keeps the box valid if the mapping leaves right smaller than left;
                    // the vertical edges are not reordered.
                    rect.left = min(tmp, rect.right)
                    rect.right = max(tmp, rect.right)

                    rect.top = rect.top * getOverlay().scaleFactor - getOverlay().offsetY
                    rect.bottom = rect.bottom * getOverlay().scaleFactor - getOverlay().offsetY

                    canvas?.drawRect(rect, boxPaint)

                    // Calculate the widths of highlighted background
                    val textWidth = value?.let {
                        textPaint.measureText(it)
                    } ?: 0f

                    val paddingFront = 2f
                    val paddingBack = 4f

                    // Example: a box with left 100 and top 300, and a text width of 120, gives a
                    // label from (98, 248) to (224, 300). That is 52 px tall, fitting the 48 px
                    // text plus 4 px, and it sits on the box's top edge.
                    val highlightRect = RectF(
                        rect.left - paddingFront,
                        rect.top - textPaint.textSize - 4f,
                        rect.left + textWidth + paddingBack,
                        rect.top
                    )
                    canvas?.drawRect(highlightRect, fillPaint)
                    // The baseline sits 2 px above the box top, inside the filled label.
                    value?.let { canvas?.drawText(it, rect.left, rect.top - 2, textPaint )}
                }
            }
        }
    }
}
