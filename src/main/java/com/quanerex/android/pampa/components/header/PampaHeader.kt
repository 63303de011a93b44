/*
 * Shows an optional title and subtitle taken from a `Header`. `setupHeader` returns early and
 * leaves the view untouched when the header is null or both texts are null or empty. Otherwise it
 * hides both text views and makes itself visible. It then reveals and fills each non-null text
 * through `ContentPropertyResolver`. Horizontal padding of `ui_2_5m` and vertical padding of
 * `ui_2m` are applied at construction.
 */
package com.quanerex.android.pampa.components.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.pampa.DimenResources
import com.quanerex.android.pampa.databinding.PampaHeaderBinding
import com.quanerex.android.pampa.dtos.Header
import com.quanerex.android.pampa.utils.ContentPropertyResolver

class PampaHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val bindingDelegate = lazy { PampaHeaderBinding.inflate(LayoutInflater.from(context), this) }

    init {
        if (id == View.NO_ID) {
            id = generateViewId()
        }

        context.resources.getDimensionPixelSize(DimenResources.ui_2_5m).also {
            val vertical = context.resources.getDimensionPixelSize(DimenResources.ui_2m)
            setPadding(it, vertical, it, vertical)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding: PampaHeaderBinding by bindingDelegate

    fun setupHeader(header: Header?) {
        when {
            header == null -> return
            // For example, title "" with a null subtitle returns here, while title "A" with a null
            // subtitle goes on: the title is shown and the subtitle stays gone.
            header.title.isNullOrEmpty() && header.subtitle.isNullOrEmpty() -> return
            else -> {
                // Hiding both first resets the result of an earlier call, so a text absent from
                // this header does not stay visible.
                binding.pampaHeaderTitle.visibility = View.GONE
                binding.pampaHeaderSubtitle.visibility = View.GONE

                visibility = View.VISIBLE
            }
        }

        with(header) {
            // The check is only for null, so an empty title still becomes visible when the
            // subtitle has text.
            this.title?.let {
                binding.pampaHeaderTitle.visibility = View.VISIBLE
                ContentPropertyResolver.applyText(binding.pampaHeaderTitle, it)
            }

            this.subtitle?.let {
                binding.pampaHeaderSubtitle.visibility = View.VISIBLE
                ContentPropertyResolver.applyText(binding.pampaHeaderSubtitle, it)
            }
        }
    }
}
