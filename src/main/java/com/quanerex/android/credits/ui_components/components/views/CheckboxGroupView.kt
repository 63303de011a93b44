/*
 * Stacks a list of CheckboxView items vertically and can put thin separators between them.
 * Assigning checkboxList rebuilds every child and hooks each checkbox's callback to
 * onCheckedChangeAction. withSeparator is read only during that rebuild, so it must be set before
 * the list. The group is valid only when every checkbox reports itself valid.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.interfaces.Validatable
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

class CheckboxGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Validatable {

    var checkboxList: List<CheckboxView> = emptyList()
        set(value) {
            field = value

            // Clears the old checkboxes and separators so that reassigning the list never
            // duplicates views.
            removeAllViews()

            value.forEachIndexed { index, view ->
                addView(view)
                // A separator follows every item except the last, so 3 checkboxes give 2
                // separators and 5 children in total.
                if (withSeparator && value.lastIndex != index) {
                    SeparatorView(context).apply {
                        // The gray_100 colour resource is resolved and then passed through
                        // ViewUtils.formatColorHex before it is used as the separator background.
                        setBackgroundColor(ViewUtils.formatColorHex(color = ContextCompat.getColor(context, ColorResources.andes_color_gray_100), true))
                        size = SeparatorSize.MIN
                    }.apply { this@CheckboxGroupView.addView(this) }
                }
            }
            checkboxList.forEach { checkboxView ->
                checkboxView.andesCheckbox.setupCallback {
                    onCheckedChangeAction?.invoke()
                }
            }
        }

    var checkedAction: (() -> Unit)? = null
    var uncheckedAction: (() -> Unit)? = null
    var onCheckedChangeAction: (() -> Unit)? = null

    var withSeparator = false
    var withPadding = false
    set(value) {
        field = value
        // When enabled, the 20dp dimension resource goes on the left and right and the 12dp
        // resource on the top and bottom. When disabled, the 0dp resource goes on all four sides.
        if (field) {
            val spacingSmall = resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_20dp)
            val spacingMedium = resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_12dp)

            setPadding(spacingSmall, spacingMedium, spacingSmall, spacingMedium)
        } else {
            val spacingRef = resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_0dp)

            setPadding(spacingRef, spacingRef, spacingRef, spacingRef)
        }
    }

    override fun isValid(): Boolean {
        // all returns true for an empty list, so a group with no checkboxes counts as valid.
        return checkboxList.all { it.isValid() }
    }

    var backgroundColor: String = ""
    set(value) {
        field = value
        ViewUtils.setGroupBackgroundColor(view = this, backgroundColor = value)
    }



    init {
        orientation = VERTICAL
        // These are default params; a parent that adds this view with its own params replaces
        // them.
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

}
