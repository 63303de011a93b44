/*
 * Builds the account row of the menu header from a HeaderAccountData brick. It inflates a fixed
 * layout, then on bind applies the background, padding, texts, icons and a click action, each only
 * when its field is present. Text and icon views are made visible only when they receive content,
 * so parts that are not set keep the visibility the layout gives them. adaptBackground picks the
 * ripple drawable and vertical padding before the optional background color is applied. Clicks run
 * the brick's events through performEventsAndTrack.
 */
package com.quanerex.android.navigation.navmenu.bricks.headeraccount

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import android.graphics.Color
import android.content.ActivityNotFoundException
import android.view.LayoutInflater
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.ui.UiDimensions
import com.quanerex.android.ui_sections.DrawableResources
import com.quanerex.android.ui_sections.IdResources
import com.quanerex.android.ui_sections.LayoutResources
import com.quanerex.android.ui_sections.utils.loadIcon
import com.quanerex.android.ui_sections.utils.mapIconResource
import com.quanerex.android.ui_sections.utils.performEventsAndTrack
import java.util.Locale

class HeaderAccountViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View {
        return LayoutInflater.from(flox.currentContext).inflate(LayoutResources.ui_sections_menu_row_header_account, null)
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // A brick with no data returns before any view is touched, which leaves the inflated
        // defaults in place.
        val data = brick.data as HeaderAccountData? ?: return

        // adaptBackground works on the view found by menu_header_accounts_layout, while the color
        // on the next line goes on the root view.
        adaptBackground(view, data)

        data.backgroundColor?.let { view.setBackgroundColor(Color.parseColor(it)) }
        data.accessibilityText?.let { view.contentDescription = it }
        data.title?.let { bindText(view, it, IdResources.menu_header_accounts_title) }
        data.subtitle?.let { bindText(view, it, IdResources.menu_header_accounts_subtitle) }
        data.leftIcon?.let { bindIcon(view, it, IdResources.menu_header_accounts_left_icon) }
        data.rightIcon?.let { bindIcon(view, it, IdResources.menu_header_accounts_right_icon) }
        // The click listener goes on the same inner layout; when there are no events, no listener
        // is set here.
        data.events?.let { events ->
            view.findViewById<View>(IdResources.menu_header_accounts_layout)
                .setOnClickListener {
                    // A click with no activity to handle it does nothing.
                    try { performEventsAndTrack(flox, events) } catch (e: ActivityNotFoundException) { }
                }
        }
    }

    // Uses the smaller ripple and larger vertical padding when both title and subtitle have text.
    private fun adaptBackground(view: View, data: HeaderAccountData) {
        // Example: a title with text "Hi" and a null subtitle gives false, so ripple_20 and
        // ui_050m padding are used; text in both gives ripple_12 and ui_1m.
        val hasTopBlock = data.title?.text != null && data.subtitle?.text != null
        val backgroundRes = if (hasTopBlock) {
            DrawableResources.ui_sections_menu_header_account_ripple_12
        } else {
            DrawableResources.ui_sections_menu_header_account_ripple_20
        }
        val verticalPadding = if (hasTopBlock) {
            view.context.resources.getDimensionPixelSize(UiDimensions.ui_1m)
        } else {
            view.context.resources.getDimensionPixelSize(UiDimensions.ui_050m)
        }
        view.findViewById<View>(IdResources.menu_header_accounts_layout).apply {
            background = ContextCompat.getDrawable(view.context, backgroundRes)
            // Only the top and bottom padding change; left and right keep the layout's current
            // values.
            setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)
        }
    }

    companion object {
        /**
         * Nothing changes when text is null, even if style, size or color are set.
         */
        private fun bindText(view: View, data: TextData, textViewId: Int) {
            data.text?.let { text ->
                val textView = view.findViewById<AndesTextView>(textViewId)
                textView.text = text
                data.style?.let { style ->
                    textView.setFontWeight(
                        when (style.lowercase(Locale.ROOT)) {
                            "bold" -> AndesFontWeightStyle.Bold
                            "semibold" -> AndesFontWeightStyle.SemiBold
                            else -> AndesFontWeightStyle.SemiBold
                        }
                    )
                }
                // fontSize is applied in scaled pixels, so 16 becomes 16sp.
                data.fontSize?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
                // Color.parseColor throws on a color string it cannot read.
                data.color?.let { textView.setTextColor(Color.parseColor(it)) }
                textView.visibility = View.VISIBLE
            }
        }

        /**
         * With no name the icon view is left untouched and keeps its layout visibility.
         */
        private fun bindIcon(view: View, data: IconData, imageViewId: Int) {
            data.name?.let { iconName ->
                val imageView = view.findViewById<ImageView>(imageViewId)
                val resourceId = mapIconResource(iconName)
                // Names that mapIconResource cannot map are loaded with loadIcon; mapped names are
                // loaded as local drawables.
                if (resourceId == null) {
                    loadIcon(imageView, iconName)
                } else {
                    imageView.setImageDrawable(ResourcesCompat.getDrawable(view.resources, resourceId, null))
                }
                imageView.visibility = View.VISIBLE
            }
        }
    }
}
