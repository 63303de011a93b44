/*
 * Builds a vertical header with a task line and a detail line, both rendered from HTML-formatted
 * strings. The view inflates its layout into itself during construction and enlarges the task text
 * to a fixed 24sp size. In XML it must get at least one of taskText or detailText, or construction
 * throws; a missing one becomes "". The task and detail setters redraw their text views right
 * away, and setWithPadding switches the side padding on or off after construction.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.updatePadding
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.HeaderViewBinding2
import com.quanerex.android.credits.ui_components.components.utils.setHtmlTextToAndes

class HeaderView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE,
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflating with attachToRoot true makes this view the layout's parent; the first read of
     * binding in init triggers it.
     */
    private val binding: HeaderViewBinding2 by lazy {
        HeaderViewBinding2.inflate(LayoutInflater.from(context), this, true)
    }

    private val taskTextView: AndesTextView by lazy {
        binding.headerViewTask
    }

    private val detailTextView: AndesTextView by lazy {
        binding.headerViewDetail
    }

    /**
     * Each assignment stores the raw string and renders it as HTML into the task view straight
     * away, so the field and the display stay in step.
     */
    var task: String = ""
        set(value) {
            field = value
            setHtmlTextToAndes(value, taskTextView)
        }

    var detail: String = ""
        set(value) {
            field = value
            setHtmlTextToAndes(value, detailTextView)
        }

    /**
     * Makes the header focusable so accessibility services can stop on the whole header and read
     * this description.
     */
    var accessibilityDescription: String = ""
        set(value) {
            field = value
            isFocusable = true
            contentDescription = value
        }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        // Reading binding here forces the lazy inflation, so the children exist before the text
        // size and XML attributes below are applied.
        HeaderViewBinding2.bind(binding.root)

        // getDimension already returns pixels scaled for density and font size, so the size is
        // passed as COMPLEX_UNIT_PX to avoid scaling it twice.
        taskTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.credits_ui_components_24sp))

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.HeaderView, defStyle, DEFAULT_VALUE)
                .apply {
                    if (!hasValue(R.styleable.HeaderView_HeaderView_taskText) && !hasValue(R.styleable.HeaderView_HeaderView_detailText)) {
                        throw IllegalStateException(
                            "Either taskText or detailText attributes has to be provided."
                        )
                    }

                    // Assigning through the property setters renders each value as HTML, not just
                    // stores it.
                    task = getString(R.styleable.HeaderView_HeaderView_taskText) ?: ""
                    detail = getString(R.styleable.HeaderView_HeaderView_detailText) ?: ""

                    recycle()
                }
        }
    }

    /**
     * Side padding is 20dp or 0dp and top padding is always 8dp. getDimension().toInt() truncates,
     * so 20dp at density 2.625 (52.5px) gives 52px, while getDimensionPixelSize rounds.
     */
    fun setWithPadding(withPadding: Boolean) {
        val paddingPlaceholder = if (withPadding) R.dimen.credits_ui_components_20dp else R.dimen.credits_ui_components_0dp
        val paddingSides = resources.getDimension(paddingPlaceholder).toInt()
        val paddingVertical = resources.getDimensionPixelSize(R.dimen.credits_ui_components_8dp)

        updatePadding(
            left = paddingSides,
            top = paddingVertical,
            right = paddingSides,
            bottom = DEFAULT_VALUE
        )
    }

    internal companion object IDs {
        const val DEFAULT_VALUE = 0
    }
}
