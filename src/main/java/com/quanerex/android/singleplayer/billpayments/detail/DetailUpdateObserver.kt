/*
 * Updates parts of a detail screen as observed values arrive, and each instance does one job
 * picked by the operation code it was built with. onChanged casts the value to the type that job
 * expects and writes it into views found on the given DetailActivity. Codes 0 to 7 open a URL,
 * pass a title string to the action bar, load the header icon, show a message, store menu info and
 * refresh the options menu, or bind one of three buttons. Any other code, negative ones included,
 * builds detail rows from a list. Apart from the views, the only shared state it touches is the
 * activity's menuScreenInfo field.
 */
package com.quanerex.android.singleplayer.billpayments.detail

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.AndesTextViewDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.common.extensions.applyBodyBold
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindButton
import com.quanerex.android.singleplayer.billpayments.common.extensions.setTextColor
import com.quanerex.android.singleplayer.billpayments.common.extensions.toAndesTextViewStyle
import com.quanerex.android.singleplayer.billpayments.common.ui.DetailsRowView
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.home.invoices.FloatMenuView
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.MenuScreenInfo
import com.quanerex.android.security.security_ui.securitysettings.ml.DispatchingClickListener
import com.mercadopago.android.px.core.presentation.extensions.h
import java.math.BigDecimal

/**
 * The operation code is fixed at construction, so one observer serves one stream, and its values
 * must have the type that code's branch casts to.
 */
internal class DetailUpdateObserver(private val activity: DetailActivity,
                                    private val operation: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (operation) {
            0 -> {
                // A nullable cast, so a null emission is ignored rather than opening anything.
                val url = value as String?
                if (url != null) {
                    DeeplinkNavigator.openUrlOrFinish(activity, url)
                }
            }
            // The safe call means nothing happens when the activity has no support action bar, and
            // a null value is passed through as is.
            1 -> activity.supportActionBar?.E(value as String?)
            2 -> {
                // The non-null cast throws if this stream emits null, and the same holds for the
                // Message, MenuScreenInfo, Button and list branches.
                val image = value as Image
                val icon = activity.findViewById<CanvasImageView>(R.id.billpayment_detail_icon)
                // The background is cleared before the image is loaded into the same view.
                icon.background = null
                loadImageInto(image, icon)
            }
            3 -> {
                val message = value as Message
                val messageView = activity.findViewById<AndesMessage>(R.id.detail_message)
                // The message view is made visible here and no branch hides it again, so it stays
                // shown once any message arrives.
                messageView.visibility = View.VISIBLE
                messageView.title = message.title
                messageView.body = message.body
                messageView.type = AndesMessageType.Companion.a(message.type)
                messageView.hierarchy = AndesMessageHierarchy.Companion.a(message.hierarchy)
                // The primary action is wired only when both the button and its label are present;
                // otherwise the message shows without an action.
                message.buttonPrimary?.label?.let {
                    messageView.setupPrimaryAction(it, DispatchingClickListener(activity, message, 21))
                }
            }
            4 -> {
                val info = value as MenuScreenInfo
                // The info is stored on the activity before the options menu is invalidated, so
                // the rebuilt menu can read it.
                activity.menuScreenInfo = info
                val items = info.items
                // BigDecimal.ONE.toInt() is 1, so the listener is attached when items is null or
                // holds other than exactly one entry. For example, 3 items attach it, while 1 item
                // skips it.
                if (items == null || items.size != BigDecimal.ONE.toInt()) {
                    activity.findViewById<FloatMenuView>(R.id.detail_popup)
                        .setMenuItemListener(DetailMenuItemListener(activity))
                }
                // Invalidating makes Android recreate the options menu, which picks up the stored
                // info.
                activity.invalidateOptionsMenu()
            }
            5 -> {
                val button = value as Button
                val buttonView = activity.findViewById<AndesButton>(R.id.billpayments_detail_btn_secondary)
                buttonView.bindButton(button)
                // Each of the three button branches is the same apart from the view id and the
                // number passed to DetailButtonClickListener. Here secondary uses 2, tertiary uses
                // 0 and primary uses 1.
                buttonView.setOnClickListener(DetailButtonClickListener(activity, button, 2))
            }
            6 -> {
                val button = value as Button
                val buttonView = activity.findViewById<AndesButton>(R.id.billpayments_detail_btn_tertiary)
                buttonView.bindButton(button)
                buttonView.setOnClickListener(DetailButtonClickListener(activity, button, 0))
            }
            7 -> {
                val button = value as Button
                val buttonView = activity.findViewById<AndesButton>(R.id.billpayments_detail_btn_primary)
                buttonView.bindButton(button)
                buttonView.setOnClickListener(DetailButtonClickListener(activity, button, 1))
            }
            else -> {
                // Every other operation code lands here. Each entry must be a SimpleScreen, or the
                // cast at the top of the loop throws.
                val list = value as ArrayList<*>
                val group: ViewGroup = activity.findViewById<LinearLayout>(R.id.billpayment_card_inner_container)
                // Rows are appended after any children the container already has; nothing is
                // removed first, so each emission adds its rows to the end.
                for (entry in list) {
                    val screen = entry as SimpleScreen
                    val row: View = DetailsRowView(activity)
                    val icon = row.findViewById<CanvasImageView>(R.id.billpayments_details_row_icon)
                    loadImageInto(screen.image, icon)
                    val label = row.findViewById<TextView>(R.id.billpayments_details_row_label)
                    ViewTextUtils.setHtmlText(label, screen.title)
                    val items = screen.items
                    // Rows with nested items show them as columns; other rows show a single value
                    if (items != null && items.isNotEmpty()) {
                        val rowContainer = row.findViewById<LinearLayout>(R.id.billpayments_details_row_container)
                        rowContainer.visibility = View.VISIBLE
                        for (column in items) {
                            // It is inflated with no parent, and it is attached only by addView
                            // once it is filled.
                            val columnView = View.inflate(rowContainer.context,
                                R.layout.billpayments_details_columns_item_line, null)
                            val columnLabel = columnView.findViewById<AndesTextView>(R.id.billpayments_details_column_label_item)
                            val columnValue = columnView.findViewById<AndesTextView>(R.id.billpayments_details_colums_label_value_item)
                            val columnButton = columnView.findViewById<CanvasImageView>(R.id.billpayments_button_item)

                            ViewTextUtils.setHtmlText(columnLabel, column.title)
                            column.titleStyle?.let { columnLabel.style = it.toAndesTextViewStyle() }
                            // Only the BODY_M style also gets bold, applied after the style has
                            // been assigned. The description below follows the same rule.
                            if (column.titleStyle == AndesTextViewDTO.TextStyle.BODY_M) {
                                columnLabel.applyBodyBold()
                            }
                            columnLabel.setTextColor(column.titleColor)

                            ViewTextUtils.setHtmlText(columnValue, column.description)
                            column.descriptionStyle?.let { columnValue.style = it.toAndesTextViewStyle() }
                            if (column.descriptionStyle == AndesTextViewDTO.TextStyle.BODY_M) {
                                columnValue.applyBodyBold()
                            }
                            columnValue.setTextColor(column.descriptionColor)

                            val buttonImage = column.buttonImage
                            // Columns without a button image leave the button view untouched and
                            // without a click listener.
                            if (buttonImage != null) {
                                loadImageInto(buttonImage, columnButton)
                                h.m(columnButton)
                                columnButton.setOnClickListener(DispatchingClickListener(column, row, 11))
                            }
                            rowContainer.addView(columnView)
                        }
                        // When columns exist, the description goes to the right-hand data view
                        // rather than the plain row data view used in the else branch.
                        val rightValue = row.findViewById<TextView>(R.id.billpayments_details_row_data_right)
                        ViewTextUtils.setHtmlText(rightValue, screen.description)
                    } else {
                        val rowValue = row.findViewById<TextView>(R.id.billpayments_details_row_data)
                        ViewTextUtils.setHtmlText(rowValue, screen.description)
                    }
                    group.addView(row)
                }
            }
        }
    }
}
