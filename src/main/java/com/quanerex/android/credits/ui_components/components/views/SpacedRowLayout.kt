/*
 * Lays views out in a LinearLayout and inserts a Space of fixed dip width between views added one
 * after another, so the gaps follow separationSize. Changing that size resizes every existing
 * Space. It also stores per-child settings, rejecting lists with repeated ids, and maps a row
 * alignment to horizontal and vertical gravity.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.view.children
import com.quanerex.android.credits.ui_components.components.exceptions.DuplicatedChildSettingIdException
import com.quanerex.android.credits.ui_components.components.models.ChildSettings
import com.quanerex.android.credits.ui_components.components.models.ContainerRowAlignment
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import kotlin.math.roundToInt

class SpacedRowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Converts separationSize.value from dp to whole pixels, so on a display of density 2.0 a
     * value of 4 becomes 8 px.
     */
    private val separationPx: Int
        get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            separationSize.value,
            resources.displayMetrics
        ).roundToInt()

    var separationSize: SeparatorSize = SeparatorSize.XSMALL
        set(value) {
            field = value
            children.filterIsInstance<Space>().forEach { space ->
                space.minimumWidth = separationPx
            }
        }

    var childrenSettings: List<ChildSettings> = emptyList()
        set(value) {
            // A duplicate shows up when the distinct-by-id count is smaller than the full size. In
            // that case the previous list is kept and DuplicatedChildSettingIdException is thrown.
            val uniqueChildSettings = value.distinctBy { it.id }
            if (uniqueChildSettings.size == value.size) {
                field = value
            } else {
                throw DuplicatedChildSettingIdException()
            }
        }

    override fun addView(child: View) {
        // Only this single-argument addView inserts a spacer. The first child gets none, and
        // neither does a Space added directly, so adding A then B yields A, Space, B.
        if (childCount > 0 && child !is Space) {
            super.addView(
                Space(context).apply {
                    minimumWidth = separationPx
                }
            )
        }
        super.addView(child)
    }

    fun setAlignment(alignment: ContainerRowAlignment) {
        setHorizontalGravity(alignment.horizontal)
        setVerticalGravity(alignment.vertical)
    }

    companion object {
        val DEFAULT_LAYOUT_PARAMS = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }
}
