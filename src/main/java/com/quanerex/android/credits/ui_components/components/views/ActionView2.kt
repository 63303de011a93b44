/*
 * Shows a title, an optional subtitle and one button on a white ConstraintLayout, with the child
 * views inflated lazily from ActionViewBinding. Each public property stores its value and at once
 * pushes it into the matching child view. Callers configure the view by assigning properties after
 * construction, or through the XML attributes read in init. The accessibility properties change
 * how the title, subtitle and button are announced.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.databinding.ActionViewBinding
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml
import com.quanerex.android.credits.ui_components.components.utils.setButtonText
import com.quanerex.android.credits.ui_components.components.utils.setGroupBackgroundColor
import com.quanerex.android.credits.ui_components.components.utils.setHtmlTextToAndes

class ActionView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        // Inflating with this as the parent attaches the layout to this view. The first access to
        // any child view, including from a setter, triggers the inflation.
        ActionViewBinding.inflate(LayoutInflater.from(context), this)
    }

    private val titleView by lazy { binding.actionViewTitle }

    private val subtitleView by lazy { binding.actionViewSubtitle }

    private val buttonView by lazy { binding.actionViewButton }

    var title: String = ""
        set(value) {
            field = value
            // The string is converted through getTextFromHtml before display, so markup in it is
            // interpreted rather than shown as typed.
            titleView.text = value.getTextFromHtml(context)
        }

    var subtitle: String? = ""
        set(value) {
            field = value
            setHtmlTextToAndes(value, subtitleView)
        }

    var backgroundColor: String = ""
        set(value) {
            field = value
            setGroupBackgroundColor(value)
        }

    var buttonText: String? = ""
        set(value) {
            field = value
            setButtonText(value, buttonView)
        }

    /**
     * QUIET is only the stored default. The button's hierarchy changes only when this property is
     * assigned.
     */
    var buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.QUIET
        set(value) {
            field = value
            buttonView.hierarchy = value
        }

    /**
     * Each call replaces the previous click listener, since a view keeps only one.
     */
    fun setButtonEvent(event: () -> Unit) {
        buttonView.setOnClickListener { event.invoke() }
    }

    var buttonEnabled: Boolean = true
        set(value) {
            field = value
            buttonView.isEnabled = value
        }

    var accessibilityDescription: String = ""
        set(value) {
            field = value
            // Hides the title from accessibility and makes the subtitle focusable. The given
            // description is then read once, through the subtitle, instead of both texts
            // separately.
            titleView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            subtitleView.run {
                isFocusable = true
                contentDescription = value
            }
        }

    var buttonAccessibilityDescription: String = ""
        set(value) {
            field = value
            // Every assignment installs a new delegate that replaces any earlier one. The delegate
            // captures this value and sets it as the role description each time the button's node
            // info is built.
            buttonView.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    v: View,
                    info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(v, info)
                    AccessibilityNodeInfoCompat.wrap(info).roleDescription = value
                }
            }
        }

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(resources.getColor(AndesR.color.andes_bg_color_white))
        ActionViewBinding.bind(binding.root)
        attrs?.let {
            // Attributes are read only when the view comes from XML. The title is required and a
            // missing one throws, while subtitle and button text may be null and enabled defaults
            // to true.
            context.obtainStyledAttributes(
                it,
                ComponentStyleables.ActionView,
                defStyleAttr,
                0
            ).run {
                title = getString(ComponentStyleables.ActionView_actionViewTitle)
                    ?: throw IllegalStateException("ActionViewTitle is mandatory to create ActionView.")
                buttonText = getString(ComponentStyleables.ActionView_actionViewButtonText)
                subtitle = getString(ComponentStyleables.ActionView_actionViewSubtitle)
                buttonEnabled =
                    getBoolean(ComponentStyleables.ActionView_actionViewButtonEnabled, true)
                // Returns the TypedArray for reuse, so it must not be read after this call.
                recycle()
            }
        }
    }

    companion object {
        const val UNUSED_INT = 0
    }
}
