/*
 * Shows the selectable hours as rows in a bottom sheet's RecyclerView. The starting selection is
 * worked out once, at construction, from selectedTime. Each bind either highlights the row through
 * HoursViewHolder.highlight or resets it to the plain look. Each row's click goes to a
 * SwitchClickListener, which gets the hour, the sheet, the flow id and the optional onHourSelected
 * callback.
 */
package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.snackbar.SwitchClickListener
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.isp.point.entrypoint.di.module.UiEventHandler
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceDatePickerHoursBottomSheetItemBinding
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.Hours
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model.SelectedHourDto

class HoursAdapter(
    private val hoursList: List<Hours>,
    private val selectedTime: String,
    private val context: Context,
    private val bottomSheet: AndesBottomSheet,
    private val flowId: String,
    private val onHourSelected: ((String, String) -> Unit)? = null
) : RecyclerView.Adapter<HoursViewHolder>() {

    /**
     * Uses the hour whose value equals selectedTime, or else the first hour. first() throws
     * NoSuchElementException on an empty list, so the adapter needs at least one hour.
     */
    private var selectedHour: SelectedHourDto = run {
        val hour = hoursList.firstOrNull { it.value == selectedTime } ?: hoursList.first()
        SelectedHourDto(hour.title, hour.value, hour.contentDescription, hour.isDefault)
    }

    override fun onBindViewHolder(holder: HoursViewHolder, position: Int) {
        val current = hoursList[position]
        val selected = selectedHour.value
        val onItemSelected = UiEventHandler(this, 20)
        holder.binding.apply {
            hourItem.apply {
                text = current.title
                contentDescription = current.contentDescription
                // When the selection has no value, the row flagged isDefault is highlighted
                // instead.
                if (selected == null) {
                    if (current.isDefault) holder.highlight(this)
                } else if (current.value == selected) {
                    holder.highlight(this)
                } else {
                    // Unselected rows are reset on purpose because view holders are reused.
                    // Without this, a recycled row would keep the accent text color, the divider
                    // and the background of a highlighted row.
                    BannerRightImageUtils.setTextColorFromRes(
                        ColorTokenResolver,
                        this.context,
                        R.attr.andesColorTextPrimary,
                        this
                    )
                    setVisible(divider, false)
                    setBackgroundResource(0)
                }
            }
            itemContainer.setOnClickListener(
                SwitchClickListener(
                    onHourSelected,
                    onItemSelected,
                    current,
                    bottomSheet,
                    flowId
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoursViewHolder {
        // The row is inflated with attachToRoot false, because RecyclerView adds the row to the
        // parent itself.
        return HoursViewHolder(RecurrenceDatePickerHoursBottomSheetItemBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.moneyin_v2_recurrence_datepicker_hours_bottom_sheet_item,
                parent,
                false
            )
        ))
    }

    override fun getItemCount() = hoursList.size
}
