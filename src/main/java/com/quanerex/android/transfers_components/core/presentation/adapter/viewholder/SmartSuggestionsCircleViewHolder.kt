/*
 * Binds a SmartSuggestion circle into its row. It shows either a badge or an institution image,
 * sets initials and an optional remote action icon on the thumbnail, fills in the title, and
 * installs a click listener that reports the action's tracking data. Because the tracker is lazy,
 * it is created only when a click happens on a circle that has an action.
 */
package com.quanerex.android.transfers_components.core.presentation.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.f7
import com.google.android.gms.internal.recaptcha.u1
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.thumbnail.assetType.InitialsAssetType
import com.quanerex.android.transfers_components.core.databinding.SmartSuggestionsCircleBinding
import com.quanerex.android.transfers_components.core.extension.ImageLoaders
import com.quanerex.android.transfers_components.core.model.SmartSuggestion
import com.quanerex.android.transfers_components.core.utils.TransfersTracker

class SmartSuggestionsCircleViewHolder(
    val binding: SmartSuggestionsCircleBinding,
    val deeplinkParameters: HashMap<String, Any>
) : RecyclerView.ViewHolder(binding.root) {

    val tracker: Lazy<TransfersTracker> = lazy { TransfersTracker(null) }
    fun bindCircle(circle: SmartSuggestion.SuggestionCircle) {
        with(circle) {
            // Only one branch runs, and a non-null badge wins, so the institution image is left
            // alone even when an icon is present. Neither branch hides the other view.
            when {
                circle.badge != null -> {
                    binding.badge.apply {
                        text = circle.badge
                        visibility = View.VISIBLE
                    }
                }
                circle.icon != null -> {
                    circle.icon?.value?.let {
                        f7.h(binding.institutionImage, binding.institutionImage.context, it)
                        binding.institutionImage.visibility = View.VISIBLE
                    }
                }
            }
            // A circle without an action still gets a click listener, but clicks on it then do
            // nothing.
            val withDeepLink = circle.action
            binding.root.setOnClickListener {
                withDeepLink?.let {
                    tracker.value.trackOnClick(withDeepLink.tracking)
                }
            }
            // Initials are set on every bind. The step below changes the thumbnail only when the
            // action carries an icon value.
            binding.thumbnail.assetType = InitialsAssetType(nameInitials)
            circle.action?.icon?.value?.let {
                val thumbCtx = binding.thumbnail.context
                ImageLoaders.load(thumbCtx, it) { res ->
                    if (res != null) u1.t(res, binding.thumbnail)
                }
                binding.thumbnail.visibility = View.VISIBLE
                binding.thumbnail.backgroundTintList = binding.thumbnail.context.getColorStateList(R.color.andes_gray_070)
            }

            binding.title.text = title
        }
    }

    companion object {
        const val defaultViewType = 0
    }
}
