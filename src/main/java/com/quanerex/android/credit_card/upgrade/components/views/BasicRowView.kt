/*
 * Row view inflated from its own layout into a ConstraintLayout. It exposes a label, an icon and a
 * background color as string properties whose setters push values straight into child views. The
 * label is rendered as legacy-mode HTML. The icon is looked up as a drawable by name, first as
 * given and then with a credit_card_upgrade_ prefix, and goes to the on-demand loader when neither
 * exists. Clicks anywhere on the row run the lambda given to setEvent.
 */
package com.quanerex.android.credit_card.upgrade.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat

import com.quanerex.android.credit_card.upgrade.UpgradeIds
import com.quanerex.android.credit_card.upgrade.UpgradeLayouts
import com.quanerex.android.credit_card.upgrade.utils.IconLoadListener
import com.quanerex.android.on.demand.resources.core.e

internal class BasicRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Both views are resolved on first access, which happens only after the inflate in init has
     * added them.
     */
    private val textView: TextView by lazy { findViewById(UpgradeIds.basic_row_label) }
    private val iconView: ImageView by lazy { findViewById(UpgradeIds.basic_row_icon) }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        inflate(context, UpgradeLayouts.credit_card_upgrade_basic_row_layout, this)
    }

    var label: String = ""
        set(value) {
            field = value
            textView.text = HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

    var icon: String = ""
        set(value) {
            field = value
            val listener = IconLoadListener
            val context = iconView.context
            // Looks for a local drawable by name, then with the module prefix; otherwise loads it as an on-demand resource.
            val resourceId = if (value.isEmpty()) {
                0
            } else {
                // For value "star", if no drawable named star exists, getIdentifier returns 0 and
                // the lookup retries with credit_card_upgrade_star.
                context.resources.getIdentifier(value, "drawable", context.packageName).takeIf { it != 0 }
                    ?: context.resources.getIdentifier("credit_card_upgrade_$value", "drawable", context.packageName)
            }
            if (resourceId != 0) {
                iconView.setImageResource(resourceId)
                iconView.visibility = View.VISIBLE
            } else if (value.isNotEmpty()) {
                e.c(iconView.context)
                val request = e.b()
                request.h(value)
                request.g(listener)
                request.d(iconView)
            } else {
                // INVISIBLE rather than GONE, so the icon's space stays reserved in the row.
                iconView.visibility = View.INVISIBLE
            }
        }

    var backgroundColor: String = ""
        set(value) {
            field = value
            // Color.parseColor throws IllegalArgumentException on unparseable input, the empty
            // default included, so set a value such as "#FFFFFF".
            setBackgroundColor(Color.parseColor(value))
        }

    /**
     * Replaces any click listener set on the row before.
     */
    fun setEvent(event: () -> Unit) {
        setOnClickListener { event() }
    }
}
