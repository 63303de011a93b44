/*
 * Inflates the collector info layout into this ConstraintLayout and fills it from a CollectorInfo.
 * bindCollectorInfo makes the view visible, shows a thumbnail from the initials when present, sets
 * each text row through setTextOrHide, and then builds the container's content description from
 * the same fields. The binding is created once in init, so binding calls can follow construction.
 */
package com.mercadopago.android.multiplayer.commons.widgets.collectorinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.mercadopago.android.multiplayer.commons.LayoutResources
import com.mercadopago.android.multiplayer.commons.databinding.CollectorInfoBinding
import com.mercadopago.android.multiplayer.commons.extensions.joinNonBlank
import com.mercadopago.android.multiplayer.commons.extensions.setTextOrHide
import com.mercadopago.android.multiplayer.commons.utils.show

/**
 * View that shows the data of a [CollectorInfo].
 */
class CollectorInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CollectorInfoBinding

    init {
        // With attachToRoot false, inflate returns the layout root itself, which is then added by
        // hand and passed to CollectorInfoBinding.bind.
        val view = LayoutInflater.from(context).inflate(
            LayoutResources.multiplayer_commons_collector_info_view,
            this,
            false
        )
        addView(view)
        binding = CollectorInfoBinding.bind(view)
    }

    private fun setupAccessibility(collectorInfo: CollectorInfo) = with(collectorInfo) {
        // List order sets the spoken order: title, subtitle, bank, account.
        val accessibilityList = listOf(title, subtitle, bank, account)
        binding.collectorInfoContainer.contentDescription = accessibilityList.joinNonBlank()
    }

    /**
     * Bind the CollectorInfo data object
     * @param collectorInfo - CollectorInfo object
     */
    fun bindCollectorInfo(collectorInfo: CollectorInfo) = with(collectorInfo) {
        visibility = View.VISIBLE
        // Null or empty initials leave the thumbnail untouched; "ABC" is cut to "AB", while "A"
        // stays "A".
        if (initials?.isNotEmpty() == true) {
            // The thumbnail shows at most two characters
            val builtInitials = if (initials.length > 2) initials.substring(0, 2) else initials
            binding.thumbnail.setAssetType(AndesThumbnailAssetType.e(builtInitials))
            binding.thumbnail.show()
        }
        title.setTextOrHide(binding.title)
        subtitle.setTextOrHide(binding.subtitle)
        bank.setTextOrHide(binding.bank)
        account.setTextOrHide(binding.account)
        setupAccessibility(collectorInfo)
    }
}
