/*
 * Shows a fixed list of Row2 models in a RecyclerView, one row component per item.
 * onCreateViewHolder inflates the row layout and wraps its binding in a RowViewHolder.
 * onBindViewHolder gives the component its model and the shared action callback, then fills the
 * header, the icon, the optional action text and icon, and any text or money content. Images load
 * through ImageProvider callbacks, and a failed load hides the view it was meant for.
 */
package com.quanerex.android.pay_ticket_on.payticket.presentation.component.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLink
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBold
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBolds
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.pay_ticket_on.payticket.R
import com.quanerex.android.pay_ticket_on.payticket.databinding.ViewholderRowBinding
import com.quanerex.android.pay_ticket_on.payticket.domain.model.Action
import com.quanerex.android.pay_ticket_on.payticket.domain.model.Row2
import com.quanerex.android.tfs_commons.imageutils.ImageProvider
import androidx.core.view.isVisible

/**
 * rows is read only by position, and the same onRowActionClick is given to every bound row
 * component.
 */
internal class RowAdapter(
    private val rows: List<Row2>,
    private val onRowActionClick: (Action) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the only holder type, so every viewType gets the same layout.
     */
    class RowViewHolder(val binding: ViewholderRowBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    /**
     * An empty rows list shows no rows.
     */
    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RowViewHolder).binding.rowComponent.let {
            // The model is assigned first because every later step reads it back through
            // it.rowModel.
            it.rowModel = rows[position]
            it.onRowActionClick = onRowActionClick
            val context = it.context
            with(it.viewBinding.headerText) {
                text = it.rowModel.header.text.value
                setStyle(it.rowModel.header.text.size)
            }
            // The header icon comes from the model URL; on a load error the icon view is hidden
            // and no image is shown.
            it.viewBinding.icon.let { imageView ->
                ImageProvider.load(
                    context = imageView.context,
                    url = it.rowModel.icon,
                    onSuccess = {
                        imageView.run {
                            setImageDrawable(it)
                        }
                    },
                    onError = {
                        imageView.run {
                            this.isVisible = false
                        }
                    }
                )
            }
            it.rowModel.action?.let { action ->
                val textColor = if (action.isEnabled) {
                    ColorTokenResolver.getThemeAttributeData(
                        context,
                        R.attr.andesColorTextAccent
                    )
                } else {
                    ColorTokenResolver.getThemeAttributeData(
                        context,
                        R.attr.andesColorTextSecondary
                    )
                }
                with(it.viewBinding.rowActionText) {
                    // The action id is stored as the tag on both the text and the icon views, so
                    // either view can be matched to its action.
                    tag = action.id
                    text = action.text

                    // Only an enabled action gets click handling, and both the link and a plain
                    // tap call rowComponent.onRowClicked(). A disabled action just gets the
                    // secondary color and no listener.
                    if (action.isEnabled) {
                        val rowComponent = it
                        // The whole action text is a single link
                        val actionLinkText = listOf(
                            AndesBodyLink(
                                0,
                                action.text.length
                            )
                        )
                        // The link range runs from 0 to the full text length; for the text "Pay"
                        // that is AndesBodyLink(0, 3).
                        setBodyLinks(
                            AndesBodyLinks(actionLinkText) {
                                rowComponent.onRowClicked()
                            }
                        )
                        setOnClickListener {
                            rowComponent.onRowClicked()
                        }
                    } else {
                        setTextColor(textColor)
                    }
                }
                with(it.viewBinding.rowActionIcon) {
                    tag = action.id
                    // Without an icon URL, nothing is loaded and the view is hidden
                    // directly.
                    action.icon?.let {
                        ImageProvider.load(
                            context = this.context,
                            url = it,
                            onSuccess = {
                                run {
                                    setImageDrawable(it)
                                    // The icon is tinted with the same color as the action text so
                                    // the two match.
                                    imageTintList = android.content.res.ColorStateList.valueOf(
                                        textColor
                                    )
                                }
                            },
                            onError = {
                                run {
                                    this.isVisible = false
                                }
                            }
                        )
                    } ?: run { this.isVisible = false }
                }
            }

            it.viewBinding.contentContainer.let { contentContainer ->
                it.rowModel.content.text?.run {
                    contentContainer.addView(
                        AndesTextView(contentContainer.context, AndesTextViewColor.Primary, size).apply {
                            text = value
                            // The whole content text is bold, for example "Total" gives
                            // AndesBodyBold(0, 5).
                            setBodyBolds(
                                AndesBodyBolds(
                                    listOf(AndesBodyBold(0, value.length))
                                )
                            )
                        }
                    )
                }
                it.rowModel.content.moneyAmount?.run {
                    contentContainer.addView(
                        AndesMoneyAmount(
                            contentContainer.context,
                            value = value,
                            currencyId = currency,
                            size = size,
                            type = if (value >= 0) AndesMoneyAmountType.POSITIVE else AndesMoneyAmountType.NEGATIVE
                        ).apply {
                            isSemiBold = true
                        }
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return RowViewHolder(
            ViewholderRowBinding.bind(
                LayoutInflater.from(
                    parent.context
                )
                    .inflate(R.layout.payticket_viewholder_row, parent, false)
            )
        )
    }
}
