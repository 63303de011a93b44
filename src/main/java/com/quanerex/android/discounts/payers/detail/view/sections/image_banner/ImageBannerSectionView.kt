/*
 * Shows an image banner as a detail section. init adds one ImageBannerView, sized to wrap its
 * content, below top padding. updateOverlay binds a valid ImageBanner to it and shows the section,
 * or hides the section otherwise. reset expects the first child to be a CardView and gives it zero
 * elevation and equal side margins; when that child is absent or of another type, reset hides the
 * section instead.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.image_banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.google.android.gms.internal.mlkit_vision_common.m3
import com.quanerex.android.discounts.payers.commons.domain.image_banner.ImageBanner
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2
import com.quanerex.android.discounts.payers.home.view.items.image_banner.ImageBannerView
import com.quanerex.android.discounts.payers.Dimens

class ImageBannerSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SectionView2(context, attrs, defStyleAttr) {

    /**
     * Created once in init and reused for every bind.
     */
    private val bannerView: ImageBannerView

    init {
        bannerView = ImageBannerView(context)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Only the top has padding; the sides and bottom are zero.
        setPadding(0, resources.getDimensionPixelSize(Dimens.ui_1_75m), 0, 0)

        addView(bannerView, params)
    }

    override fun updateOverlay(section: SectionContent?) {
        // A null section goes to the hidden branch, and a section of any other type makes this
        // cast throw.
        val banner = section as ImageBanner?
        if (banner != null && banner.isValid) {
            setVisibility(View.VISIBLE)
            bannerView.bindBanner(banner)
            // Runs after binding; it reassigns the banner's margin params unchanged and sets its
            // card elevation to zero.
            bannerView.applyCardImageMargin()
        } else {
            setVisibility(View.GONE)
        }
        super.updateOverlay(banner)
    }

    override fun reset() {
        // Either failure hides the section, passes the exception to m3.a and returns before any
        // margin change.
        val cardView = try {
            this.getChildAt(0) as CardView
        } catch (exception: ClassCastException) {
            setVisibility(View.GONE)
            m3.a(exception)
            return
        } catch (exception: IndexOutOfBoundsException) {
            setVisibility(View.GONE)
            m3.a(exception)
            return
        }
        cardView.applyNormalMargin()
    }

    private fun ImageBannerView.applyCardImageMargin() {
        // The cast needs margin params; the LinearLayout params given in init are of that kind.
        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
            setCardElevation(0F)
        }
    }

    private fun CardView.applyNormalMargin() {
        setCardElevation(0F)
        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Both side margins get the same ui_0125m size, and the top and bottom margins keep
            // their values.
            val horizontalMargin = this@ImageBannerSectionView.resources.getDimensionPixelSize(Dimens.ui_0125m)
            rightMargin = horizontalMargin
            leftMargin = horizontalMargin
        }
        // Requests a new layout so the changed margins take effect.
        requestLayout()
    }
}
