/*
 * Fills one widget card with an icon loaded by name, a title, and a click listener that carries
 * the widget, analytics and flowId. WidgetAdapter creates these holders through the companion
 * create and binds them on every reuse.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.debin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.snackbar.SwitchClickListener
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceHubDebinWidgetBinding
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.RecurrenceFullPickerFactory
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model.RecurrenceHubDebinModel

class WidgetViewHolder(val binding: RecurrenceHubDebinWidgetBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val lazyHelper by lazy(RecurrenceFullPickerFactory(7))

    fun bind(
        widget: RecurrenceHubDebinModel.Widget?,
        context: Context,
        analytics: TrackingUtils,
        flowId: String
    ) {
        // A null widget makes bind do nothing, so the views keep whatever an earlier bind put
        // there.
        if (widget != null) {
            // The icon is looked up by the widget's icon name and loaded straight into the card's
            // image view.
            ImageLoaderProvider.create().withName(widget.icon).into(binding.recurrenceHubDebinWidgetIcon)
            binding.recurrenceHubDebinWidgetTitle.text = widget.title
            // The listener is replaced on every bind, so a reused card acts on the widget it
            // currently shows.
            binding.root.setOnClickListener(SwitchClickListener(this, analytics, widget, flowId, context, 12))
        }
    }

    companion object {
        fun create(parent: ViewGroup): WidgetViewHolder {
            // Passing the parent with attachToParent false gives the root its layout params and
            // leaves attaching to RecyclerView.
            val binding = RecurrenceHubDebinWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WidgetViewHolder(binding)
        }
    }
}
