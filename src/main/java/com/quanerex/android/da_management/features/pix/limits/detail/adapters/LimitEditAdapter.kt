/*
 * Binds each LimitDto into an editable limit row with a header card, a themed slider, min, max and
 * current amounts, and an optional disabled badge. onCreateViewHolder gives each LimitViewHolder a
 * SiteNumberFormatter for the authenticated site and the limitsState lambda. onBindViewHolder
 * first stores the DTO, the enabled flag, the value and a ConfirmationItem on the holder, then
 * reads them back while styling the views. It ends by reporting the bound value through
 * dispatchState. Sliders not marked DISABLED get the holder's slider listener.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.N2
import androidx.core.view.isVisible
import com.google.firebase.perf.config.u
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.utils.AndesMappingUtils
import com.quanerex.android.da_management.commons.utils.SiteNumberFormatter
import com.quanerex.android.da_management.databinding.LimitsEditItemBinding
import com.quanerex.android.da_management.features.pix.limits.detail.models.ConfirmationItem
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitDto
import com.quanerex.android.da_management.features.pix.limits.detail.models.LimitState
import com.quanerex.android.da_management.features.pix.limits.detail.viewholder.LimitViewHolder
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible

/**
 * [ListAdapter] responsible for the data binding of the edit limits list
 * @property limitsState a lambda function passed to each [LimitViewHolder] to handle [LimitState] changes
 */
class LimitEditAdapter(private val limitsState: (LimitState) -> Unit
) : ListAdapter<LimitDto, RecyclerView.ViewHolder>(LimitDiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val limitViewHolder = holder as LimitViewHolder
        val limitDto = getItem(position)

        // Later steps read enabled and limitDto back from the holder, so this block must run
        // first.
        limitViewHolder.apply {
            this.limitDto = limitDto
            // enabled mirrors showCurrency and is passed as the second argument of every
            // formatAmount call below.
            enabled = limitDto.showCurrency
            value = limitDto.currentLimitValue
            confirmationItem = ConfirmationItem(limitDto.id, limitDto.title, limitDto.icon)
        }

        with(limitViewHolder.binding) {
            // The card is hidden only when hideTitleCard is true; a null DTO or null flag counts
            // as false.
            cardEditItem.setVisible(!(limitViewHolder.limitDto?.hideTitleCard ?: false))
            AndesMappingUtils.loadImageWithVisibility(limitsHeaderIcon, limitDto.icon)
            limitsHeaderText.setTextOrHide(limitDto.title)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            limitDto.titleBackgroundColor?.let { cardEditItem.setCardBackgroundColor(Color.parseColor(it)) }

            val mainColor = limitDto.themeColor?.let { Color.parseColor(it) }
            // Both colors are null when themeColor is null, and then the two blocks below are
            // skipped.
            val mainLightColor = limitDto.themeColor?.let { N2.e(it) }

            mainColor?.run {
                limitsHeaderText.setTextColor(this)
                value.setTextColor(this)
            }

            mainLightColor?.run {
                limitsHeaderIcon.setColorFilter(this, PorterDuff.Mode.SRC_IN)

                // The track, thumb and thumb stroke each get a single-entry ColorStateList holding
                // the light color.
                slider.trackActiveTintList =
                    ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.colorPrimary)),
                        intArrayOf(this)
                    )
                slider.thumbTintList =
                    ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.colorPrimary)),
                        intArrayOf(this)
                    )
                slider.thumbStrokeColor =
                    ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.colorPrimary)),
                        intArrayOf(this)
                    )
            }

            // The label is formatted from slider.valueFrom after assignment; when minLimitValue is
            // null, both keep whatever they held before.
            limitDto.minLimitValue?.let {
                slider.valueFrom = it.toFloat()
                minValue.setTextOrHide(
                    limitViewHolder.currencyFormatter?.formatAmount(
                        slider.valueFrom,
                        limitViewHolder.enabled
                    )
                )
            }

            limitDto.maxLimitValue?.let {
                slider.valueTo = it.toFloat()
                maxValue.setTextOrHide(
                    limitViewHolder.currencyFormatter?.formatAmount(
                        slider.valueTo,
                        limitViewHolder.enabled
                    )
                )
            }

            // The step is truncated through toLong; for example, 50.7 becomes 50.0.
            limitDto.sliderStepRange?.let { slider.stepSize = it.toLong().toFloat() }
            limitDto.currentLimitValue?.let {
                // The slider gets a whole number (1234.56 becomes 1234.0), while the text and
                // dispatchState use the untruncated value.
                slider.value = it.toFloat().toInt().toFloat()
                value.setTextOrHide(
                    limitViewHolder.currencyFormatter?.formatAmount(it.toFloat(), limitViewHolder.enabled)
                )
                // Runs on every bind, so each rebind reports the current value with state
                // UNMODIFIED.
                limitViewHolder.dispatchState(
                    it.toFloat(),
                    LimitState.STATE.UNMODIFIED,
                    false
                )
            }

            // DISABLED rows lock the slider, show the badge text and tint the min and max labels
            // with themeColor; other rows get the holder's change listener.
            if (limitDto.statusBadgeType == LimitDto.StatusBadge.DISABLED) {
                slider.isEnabled = false
                statusBadgeCard.isVisible = true
                statusBadge.setTextOrHide(limitDto.statusBadge)
                limitDto.themeColor?.let { Color.parseColor(it) }?.let {
                    maxValue.setTextColor(it)
                    minValue.setTextColor(it)
                }
            } else {
                slider.addOnChangeListener(limitViewHolder.slider)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LimitsEditItemBinding.bind(
            u.c(parent, "parent").inflate(R.layout.da_management_limits_edit_item, parent, false)
        )

        // siteId holds a SiteNumberFormatter, or null when there is no site id; with null, the ?.
        // formatAmount calls pass null to setTextOrHide.
        val siteId = AuthenticationInstance.siteId?.let {
            SiteNumberFormatter(
                it
            )
        }

        return LimitViewHolder(binding, siteId, limitsState)
    }
}
