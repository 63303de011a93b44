/*
 * Footer row of the detail screen that shows a title and an icon, and opens the section action's
 * deeplink when tapped. The constructor inflates the layout, finds the title and icon views and
 * wraps this view in a holder, so the view acts as its own contract. updateContent stores the
 * section in the holder and sends the title and icon back through the holder's view. onClick reads
 * that same stored section, so a tap does nothing until a section with an action has been bound.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.footer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.android.gms.internal.mlkit_vision_common.s3
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.detail.domain.response.Text
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.home.domain.models.items.footer.FooterSection
import com.quanerex.android.everest_canvas.core.component.CanvasImageView

class FooterSectionView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionView2<FooterSection>(context, attrs, defStyleAttr), FooterSectionContract, View.OnClickListener {

    private val titleView: TextView
    private val iconView: CanvasImageView
    private val holder: FooterSectionHolder

    init {
        View.inflate(context, DiscountsPayersLayouts.discounts_payers_detail_footer_section_view, this)
        titleView = findViewById(PayersViewIds.title)
        iconView = findViewById(PayersViewIds.icon)
        holder = FooterSectionHolder(this)
        setOnClickListener(this)
    }

    // The section is stored before rendering, so a null content clears what onClick sees. Null
    // fields leave the title or icon from an earlier bind on screen.
    override fun updateContent(content: FooterSection?) {
        holder.section = content
        holder.section?.let {
            it.title?.let { text -> holder.view.setTitle(text) }
            it.action?.let { action ->
                action.icon?.let { imagePath ->
                    holder.view.setIcon(imagePath)
                }
            }
        }
    }

    // Does nothing when no section or no action is bound. The holder's view is cast back to this
    // class only to get a Context for the launcher.
    override fun onClick(v: View) {
        holder.section?.action?.let { action ->
            val deeplink = action.deeplink
            ActionLauncher.openDeeplink((holder.view as FooterSectionView).context, deeplink, null)
        }
    }

    // The icon path is sent to the image loader with the prefix "discounts_payers_", the same
    // prefix the header logo uses.
    override fun setIcon(iconPath: String) {
        ImageLoader.request()
                .into(iconView)
                .with(iconPath)
                .prefix("discounts_payers_")
                .load()
    }

    override fun setTitle(title: Text) {
        s3.c(titleView, title)
    }
}
