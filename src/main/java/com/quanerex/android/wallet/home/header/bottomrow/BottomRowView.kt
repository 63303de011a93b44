/*
 * Shows one bottom row of the wallet home header: a remote badge image, a text, an optional
 * chevron and a click action built from the row's cta, plus accessibility text and a tag. bind can
 * run again on the same view, and each field either overwrites or keeps earlier state as noted
 * below. The view also receives OdrViewCallback fetch and render callbacks.
 */
package com.quanerex.android.wallet.home.header.bottomrow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.media3.ui.o
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.quanerex.android.andesui.feedback.screen.header.ImageLoadListener
import com.quanerex.android.home.core.utils.ChevronIconMapper
import com.quanerex.android.home.core.utils.odr.OdrViewCallback
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.wallet.home.R
import com.quanerex.android.wallet.home.databinding.WalletHomeBottomRowBinding
import com.quanerex.android.wallet.home.header.HeaderTrackingData
import com.quanerex.android.wallet.home.loading.BottomRow
import com.quanerex.android.wallet.home.sections.utils.ImageLoaderUtils

class BottomRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), OdrViewCallback {

    companion object {

        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflating with this as root attaches the layout directly inside this LinearLayout, and the
     * binding wraps that result.
     */
    private val binding = WalletHomeBottomRowBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.wallet_home_toolbar_bottom_row, this)
    )

    fun bind(bottomRow: BottomRow, presenter: HeaderTrackingData) {
        setBadge(bottomRow.badge)
        setText(bottomRow.text)

        val cta = bottomRow.cta
        if (cta != null) {
            // A null iconSize leaves the chevron's current drawable, and the size is truncated to
            // Int before the mapper picks the icon.
            cta.iconSize?.toInt()?.let {
                binding.chevron.setImageDrawable(ResourcesCompat.getDrawable(resources, ChevronIconMapper.getChevronIcon(it), context.theme))
            }
            // When enableIcon is false the chevron keeps whatever visibility an earlier bind left
            // it with.
            if (cta.enableIcon) {
                binding.chevron.visibility = VISIBLE
            }

            setOnClickListener(o(
                29,
                presenter,
                this,
                cta.link,
                bottomRow.eventData
            ))
        } else {
            // Clearing both here stops a view bound again without a cta from keeping the previous
            // chevron and click action.
            binding.chevron.visibility = GONE
            setOnClickListener(null)
        }

        setAccessibilityText(bottomRow.accessibilityText)

        setBottomRowTag(bottomRow.componentId)
    }

    private fun setBadge(badge: String?) {
        val imageView = binding.badge
        if (badge != null) {
            imageView.visibility = View.VISIBLE

            // All configuration runs on the same loader before into hands it the image view.
            val loader = ImageLoaderProvider.create()
                .resource(badge)

            c4.c(
                loader,
                ImageLoadListener(
                    imageView,
                    24
                )
            )
            ImageLoaderUtils.initialize(loader)
            loader.into(imageView)
        } else {
            imageView.visibility = View.GONE
        }
    }

    private fun setText(text: String?) {
        // A null text clears any earlier text instead of keeping it.
        binding.text.text = text ?: ""
    }

    private fun setAccessibilityText(accessibilityText: String?) {
        contentDescription = accessibilityText
    }

    private fun setBottomRowTag(componentId: String?) {
        // A null componentId leaves any earlier tag in place.
        componentId?.let { tag = it }
    }

    override fun onFetchSuccess(view: View) {
        super.onFetchSuccess(view)
    }

    override fun onRenderSuccess(view: View) {
        super.onRenderSuccess(view)
    }

    override fun onFetchFailure(view: View) {
        super.onFetchFailure(view)
    }

    /**
     * Render failures are ignored here, while the other three callbacks defer to the interface's
     * default behaviour.
     */
    override fun onRenderFailure(view: View) {
    }
}
