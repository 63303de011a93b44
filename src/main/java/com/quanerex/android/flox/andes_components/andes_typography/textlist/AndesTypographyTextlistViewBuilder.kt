/*
 * Renders a text list brick with classic Android views. build makes an empty vertical
 * LinearLayout, and bind subscribes to the brick's live data for the activity's lifecycle. Each
 * emission clears the container and adds one full-width TextView per item. build must therefore
 * run before bind, and the rows always mirror the latest data.
 */
package com.quanerex.android.flox.andes_components.andes_typography.textlist

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.quanerex.android.flox.andes_components.andes_typography.textlist.model.AndesTypographyTextlistBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.flox.utils.ColorParser

/**
 * "flox:andes_textlist": a list of texts, one a line, each with a marker: a bullet ("bullet",
 * the default), its number ("number") or none ("none"), in the data's color, weight, size and
 * alignment.
 */
class AndesTypographyTextlistViewBuilder : BrickViewBuilder {

    /**
     * Null when Flox has no activity; the rows are added later by render.
     */
    override fun build(flox: Flox): View? = flox.safeActivity?.let {
        LinearLayout(it).apply { orientation = LinearLayout.VERTICAL }
    }

    override fun build(flox: Flox, floxBrick: FloxBrick<*>): View? = build(flox)

    override fun bind(flox: Flox, view: View, floxBrick: FloxBrick<*>) {
        // A view of another type, or a missing activity, makes binding do nothing.
        val container = view as? LinearLayout ?: return
        val activity = flox.safeActivity ?: return
        floxBrick.liveData?.observe(activity, Observer<Any?> { data ->
            (data as? AndesTypographyTextlistBrickData)?.let { render(container, it) }
        })
    }

    private fun render(container: LinearLayout, data: AndesTypographyTextlistBrickData) {
        // Clearing first makes each emission replace the rows instead of appending to them.
        container.removeAllViews()
        val context = container.context
        val textColor = ColorParser.parseColor(context, data.color)
        // A missing marker colour falls back to the text colour; with neither, the bullet keeps
        // its default colour.
        val markerColor = ColorParser.parseColor(context, data.markerColor) ?: textColor
        // Size names ignore case: "S" gives 14sp, and null or any other name gives 16sp.
        val textSize = when (data.size?.lowercase()) {
            "xs" -> 12f
            "s", "small" -> 14f
            "l", "large" -> 18f
            else -> 16f
        }
        // The index counts skipped items too: for items a, one with neither text, and c, the
        // numbers show "1. a" and "3. c".
        data.items.orEmpty().forEachIndexed { index, item ->
            val text = item.text ?: item.richText ?: return@forEachIndexed
            // Marker names ignore case; null or an unknown name draws a bullet.
            val line = when (data.markerType?.lowercase()) {
                "none" -> SpannableString(text)
                "number", "numbered" -> SpannableString("${index + 1}. $text")
                else -> SpannableString(text).apply {
                    setSpan(
                        if (markerColor != null) BulletSpan(BULLET_GAP, markerColor) else BulletSpan(BULLET_GAP),
                        0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }
            container.addView(
                TextView(context).apply {
                    this.text = line
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                    textColor?.let { setTextColor(it) }
                    // Semibold and bold both map to the bold typeface; other weights keep the
                    // default one.
                    if (data.weight.equals("semibold", ignoreCase = true) || data.weight.equals("bold", ignoreCase = true)) {
                        setTypeface(typeface, Typeface.BOLD)
                    }
                    gravity = when (data.align?.lowercase()) {
                        "center" -> Gravity.CENTER_HORIZONTAL
                        "right", "end" -> Gravity.END
                        else -> Gravity.START
                    }
                },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
            )
        }
    }

    private companion object {
        const val BULLET_GAP = 16
    }
}
