/*
 * Shows one recurring debit entry in a RecyclerView row: title, amount with currency symbol,
 * description, hour and an optional badge pill. The adapter calls create to inflate the row and
 * wrap it in a holder, then calls bind for each position shown. bind copies the Recurrence model
 * into the views and attaches a click listener that carries the tracking helper and flow id. It
 * also merges the row's children into one accessibility element with a spoken description.
 */
package com.mercadopago.android.moneyin.v2.recurrence.hub.debin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType
import com.quanerex.android.andesui.snackbar.SwitchClickListener
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceDebinItemBinding
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.RecurrenceFullPickerFactory
import com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model.RecurrenceHubDebinModel

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import com.mercadopago.android.moneyin.v2.commons.utils.formatSiteAmount

/**
 * Holds the inflated row binding, and bind may be called again for the same holder when the row is
 * recycled.
 */
class RecurrenceItemViewHolder(
    val binding: RecurrenceDebinItemBinding,
    context: Context
) : RecyclerView.ViewHolder(binding.root) {
    private val lazyHelper by lazy(RecurrenceFullPickerFactory(6))

    fun bind(
        recurrence: RecurrenceHubDebinModel.Recurrence,
        context: Context,
        analytics: TrackingUtils,
        flowId: String
    ) {
        binding.recurrenceItemTitle.text = recurrence.title
        val currencySymbol = recurrence.currencySymbol
        val amount = recurrence.amount
        // Whole amounts use the Argentine grouping format; fractional ones go through the site formatter
        val formattedAmount = if (amount % 1 != 0.0) {
            formatSiteAmount(amount, "MLA")
        } else {
            // Whole amounts print with no decimals and es-AR grouping, so 1500.0 becomes "1.500".
            DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale("es", "AR"))).format(amount)
        }
        // The symbol is joined to the amount with no space between them; "$" and "1.500" give
        // "$1.500".
        binding.recurrenceItemAmount.text = "$currencySymbol$formattedAmount"
        binding.recurrenceItemDescription.text = recurrence.description
        binding.recurrenceItemHour.text = recurrence.hour
        // A new listener is set on every bind, so the click always refers to the recurrence bound
        // last.
        binding.root.setOnClickListener(SwitchClickListener(analytics, flowId, context, recurrence, this, 11))

        val badge = recurrence.badge
        val badgePill = binding.recurrenceItemBadge
        // The pill is shown and filled only when a badge is present, and a missing size falls back
        // to "small".
        if (badge != null) {
            badgePill.setVisible(true)
            badgePill.text = badge.text
            badgePill.pillHierarchy = AndesBadgePillHierarchy.fromString(badge.hierarchy.name)
            badgePill.type = AndesBadgeType.fromString(badge.type.name)
            badgePill.pillSize = AndesBadgePillSize.fromString(badge.size ?: "small")
        }

        // A non-empty description from the model wins. Otherwise one is built from the fields and
        // uses the raw amount, so 1500.0 is read as "1500.0". A missing badge leaves a leading
        // space.
        val contentDescription = if (!recurrence.contentDescription.isNullOrEmpty()) {
            recurrence.contentDescription
        } else {
            "${recurrence.badge?.text.orEmpty()} El ${recurrence.title} por ${recurrence.currencySymbol}" +
                "${recurrence.amount} a las ${recurrence.hour} ${recurrence.description}"
        }

        // The whole row is read as a single element by accessibility services
        binding.recurrenceItemTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        badgePill.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.recurrenceItemAmount.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.recurrenceItemChevron.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.recurrenceItemDescription.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.recurrenceItemHour.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // The container is the only view left focusable for accessibility, and it carries the
        // combined description.
        binding.recurrenceItemContainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.recurrenceItemContainer.contentDescription = contentDescription
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): RecurrenceItemViewHolder {
            // The row is inflated with the parent's context and is not attached (false), because
            // RecyclerView adds the view itself.
            val binding = RecurrenceDebinItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RecurrenceItemViewHolder(binding, context)
        }
    }
}
