/*
 * A vertical LinearLayout that inflates a header layout with two text views, fills them from the
 * taskText and detailText XML attributes, and lets callers change them later through the task and
 * detail properties. The binding is built lazily, and init reads it first, so both text views
 * exist before the setters run there. Padding changes only when setWithPadding is called.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.i6
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.DimenResources
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.StyleableRes
import com.quanerex.android.credits.ui_components.components.databinding.HeaderBinding

/**
 * Implementation of a header information.
 *
 * <p> Usage example:
 *
 * <HeaderView
 *
 *      android:id="@+id/amount_header"
 *
 *      app:HeaderView_taskText="Pedí QR con este código:"
 *
 *      app:HeaderView_detailText="$ 1.500" />
 *
 * <p>
 */
class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as root attaches the header layout to this view; the lazy delegate runs
     * it once, on first access.
     */
    private val binding by lazy {
        val view = LayoutInflater.from(context)
            .inflate(LayoutResources.credits_ui_components_header_layout, this)
        HeaderBinding.bind(view)
    }

    private val taskTextView: AndesTextView by lazy { binding.headerViewTask }
    private val detailTextView: AndesTextView by lazy { binding.headerViewDetail }

    var task = ""
        set(value) {
            field = value
            // Stores the value first, then hands it and the task view to i6.y.
            i6.y(value, taskTextView)
        }

    var detail = ""
        set(value) {
            field = value
            i6.y(value, detailTextView)
        }

    /**
     * Any value, even an empty one, makes the header focusable and becomes its content
     * description.
     */
    var accessibilityDescription: String = ""
        set(value) {
            field = value
            isFocusable = true
            contentDescription = value
        }

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        // Reading binding here triggers the inflation; the root is then bound a second time.
        HeaderBinding.bind(binding.root)

        // Uses the pixel unit because getDimension already returns pixels.
        taskTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenResources.credits_ui_components_24sp))

        if (attrs != null) {
            val typed = context.obtainStyledAttributes(
                attrs,
                StyleableRes.HeaderView,
                defStyleAttr,
                0
            )

            // When attributes are given, at least one of the two texts must be set; otherwise the
            // constructor throws IllegalStateException.
            if (!typed.hasValue(StyleableRes.HeaderView_HeaderView_taskText) &&
                !typed.hasValue(StyleableRes.HeaderView_HeaderView_detailText)
            ) {
                throw IllegalStateException("Either taskText or detailText attributes has to be provided.")
            }

            // A missing attribute yields null, turned into an empty string, so one text may be
            // blank.
            task = typed.getString(StyleableRes.HeaderView_HeaderView_taskText).orEmpty()
            detail = typed.getString(StyleableRes.HeaderView_HeaderView_detailText).orEmpty()

            typed.recycle()
        }
    }

    /**
     * Horizontal padding is 20dp on both sides or 0dp; top is always 8dp and bottom 0.
     */
    fun setWithPadding(withPadding: Boolean) {
        val paddingHorizontal = if (withPadding) {
            resources.getDimension(DimenResources.credits_ui_components_20dp).toInt()
        } else {
            resources.getDimension(DimenResources.credits_ui_components_0dp).toInt()
        }
        val paddingTop = resources.getDimensionPixelSize(DimenResources.credits_ui_components_8dp)
        val paddingBottom = 0

        setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)
    }
}
