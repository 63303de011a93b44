/*
 * Shows one title line of HTML-rendered text inside an inflated layout, with alignment and padding
 * set from XML attributes or from code. The init block forces the lazy binding to inflate, which
 * adds the child views to this layout; the container and title views are then taken from that
 * binding on first use. Setting text renders the string with getTextFromHtml, and setting
 * textAlignment turns the enum into a gravity on the title view. At construction the view reads
 * the isWithPadding flag (default true) and the alignment string from the styled attributes,
 * applies both, and then recycles the typed array.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.databinding.TitleBinding
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml

class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToRoot true adds the layout's views as children of this view the first
     * time the binding is accessed.
     */
    private val binding: TitleBinding by lazy {
        TitleBinding.inflate(LayoutInflater.from(context), this, true)
    }
    internal val container: ConstraintLayout by lazy { binding.titleContainer }
    private val title: AndesTextView by lazy { binding.titleText }

    /**
     * The field keeps the raw markup string, while the view shows the rendered result, so reading
     * text returns what was set.
     */
    var text: String = ""
        set(value) {
            field = value
            title.text = value.getTextFromHtml(context)
        }

    var textAlignment: TextAlignment = TextAlignment.LEFT
        set(value) {
            field = value
            // Only CENTER and RIGHT get their own gravity; LEFT and any other value fall back to
            // Gravity.START, and START/END follow the layout direction.
            when (value) {
                TextAlignment.CENTER -> Gravity.CENTER
                TextAlignment.RIGHT -> Gravity.END
                else -> Gravity.START
            }.let {
                title.gravity = it
            }
        }

    init {
        TitleBinding.bind(binding.root)
        // Full parent width and content height are the size used when the view is created from
        // code.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val typedArray =
            context.obtainStyledAttributes(attrs, ComponentStyleables.TitleView, defStyleAttr, 0)
        val isWithPadding = typedArray.getBoolean(
            ComponentStyleables.TitleView_TitleView_isWithPadding, true
        )
        val textAlignmentValue =
            typedArray.getString(ComponentStyleables.TitleView_TitleView_textAlignment)

        setWithPadding(isWithPadding)
        // getString gives null when the attribute is absent, and that value goes straight to
        // TextAlignment.fromString; assigning the result runs the setter, which applies the
        // gravity.
        textAlignment = textAlignmentValue.let { TextAlignment.fromString(textAlignmentValue) }

        // Recycle only after the last read, because a recycled typed array must not be read again.
        typedArray.recycle()
    }

    fun setWithPadding(isWithPadding: Boolean) {
        applyPadding(isWithPadding)
    }

    private fun applyPadding(isWithPadding: Boolean) {
        // Without padding, all four sides use the 0dp dimension resource; with padding, left and
        // right use the 20dp one and top and bottom the 12dp one, each converted to pixels and
        // truncated by toInt (52.5px becomes 52).
        if (!isWithPadding) {
            val padding = context.resources
                .getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt()
            container.setPadding(padding, padding, padding, padding)
        } else {
            val horizontalPadding = context.resources
                .getDimension(ComponentDimenIds.credits_ui_components_20dp).toInt()
            val verticalPadding = context.resources
                .getDimension(ComponentDimenIds.credits_ui_components_12dp).toInt()
            container.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
        }
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
