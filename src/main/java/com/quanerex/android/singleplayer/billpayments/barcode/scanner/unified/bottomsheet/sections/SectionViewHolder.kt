/*
 * Gives the adapter a single bind entry point, so onBindViewHolder can pass any Section and the
 * callback without knowing the concrete holder. Each subclass receives the whole sealed type and
 * handles its own subtype.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.Section
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionAction

/**
 * Base class for ViewHolders that can bind [Section] elements like:
 * [Section.InputSection]
 * [Section.CarouselSection]
 */
abstract class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The callback comes in on every bind, not through the constructor.
     */
    abstract fun bind(section: Section, onUserEvent: (SectionAction) -> Unit)
}
