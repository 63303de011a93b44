/*
 * Binds a carousel section. It sets the title and installs a new delegate that holds the section,
 * this holder and the event callback. The delegate uses clickHandler, so every item tap in this
 * carousel shares one throttle.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections

import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.Section
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionAction
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.databinding.UnifiedBottomsheetCarouselSectionBinding

class CarouselSectionViewHolder(
    private val binding: UnifiedBottomsheetCarouselSectionBinding,
) : SectionViewHolder(binding.root) {
    /**
     * The throttle lives as long as the holder, so it carries over from one bind to the next.
     */
    val clickHandler = DebouncedClickListener.ClickThrottle()

    override fun bind(section: Section, onUserEvent: (SectionAction) -> Unit) {
        // The smart cast throws ClassCastException if this holder is bound to any other kind of
        // section.
        section as Section.CarouselSection
        binding.run {
            // A new delegate is made on every bind, so item lookups always use the section from
            // the latest bind.
            carousel.delegate = CarouselSectionDelegate(section, this@CarouselSectionViewHolder, onUserEvent)
            // A null title leaves the carousel's current title unchanged, which may be a title
            // from an earlier bind.
            section.title?.let { carousel.title = it }
        }
    }
}
