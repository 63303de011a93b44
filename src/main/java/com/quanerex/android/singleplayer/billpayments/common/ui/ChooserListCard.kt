package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.singleplayer.billpayments.BillpaymentsResources
import com.quanerex.android.singleplayer.billpayments.DimenRes
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.databinding.CustomAndesListBinding
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto.ChooserListDTO
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto.HeaderAndesListDTO
import com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto.ItemChooserListDTO

/**
 * ChooserListCard provides a UI component for displaying a chooser list within a CardView.
 * This class extends CardView and is designed to display a list of items, handling user interactions,
 * and setting up custom views for headers, items, and footers.
 *
 * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
 * @param attrs The attributes of the XML tag that is inflating the view.
 */
class ChooserListCard(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs) {

    /**
     * Inflate the custom layout for the chooser list card and bind views.
     */
    private val binding =
        CustomAndesListBinding.bind(
            LayoutInflater.from(context).inflate(LayoutIds.billpayments_custom_andes_list, this, false).also { addView(it) }
        )

    /**
     * Header, items and footer views are all appended to this container, never to the card itself.
     */
    private val listContainer = binding.listView

    /**
     * The border comes from the foreground drawable and elevation is zero, so the card shows an
     * outline rather than a shadow.
     */
    init {
        radius = context.resources.getDimension(DimenRes.ui_075m)
        elevation = 0f
        foreground = ResourcesCompat.getDrawable(
            context.resources,
            BillpaymentsResources.billpayments_background_border_rounded_medium_gray,
            null
        )
    }

    /**
     * Set up the header using a DTO.
     *
     * @param headerDto The DTO containing header information.
     */
    private fun setHeader(headerDto: HeaderAndesListDTO?) {
        // A null header adds no view, so the list starts directly with the items.
        if (headerDto == null) return
        val header = HeaderAndesListView(context)
        header.bindHeader(headerDto)
        listContainer.addView(header)
    }

    /**
     * Set up the chooser list with the provided data and listeners.
     *
     * @param chooserList The DTO containing chooser list information.
     * @param openDeeplinkFooter Callback for handling footer deeplink clicks.
     * @param onItemClick Callback for handling item clicks.
     */
    fun setChooserList(
        chooserList: ChooserListDTO,
        openDeeplinkFooter: (Button) -> Unit,
        onItemClick: (Int, List<ItemChooserListDTO>) -> Unit
    ) {
        // Views are added in call order, so the header sits above the items and the items above
        // the footer. Each call appends and removes nothing added before.
        setHeader(chooserList.header)
        // A null or empty item list adds no item view at all, leaving only the header and footer
        // if present.
        if (!chooserList.items.isNullOrEmpty()) {
            val itemChooser = ItemChooserView(context, null)
            itemChooser.setItems(chooserList.items, onItemClick)
            listContainer.addView(itemChooser)
        }
        // The footer is added only when present, and it receives the deeplink callback rather than
        // the item callback.
        chooserList.footer?.let {
            val footer = FooterAndesListView(context)
            footer.bindFooter(it, openDeeplinkFooter)
            listContainer.addView(footer)
        }
    }
}
