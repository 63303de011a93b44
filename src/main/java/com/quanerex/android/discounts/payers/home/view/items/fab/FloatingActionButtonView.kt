/*
 * Wraps an inflated floating action button layout in a FrameLayout and forwards color, hierarchy,
 * size and text settings to the inner button. setDeeplink installs a DeeplinkClickListener. That
 * listener reads tapState at click time, so setTapListener may run before or after setDeeplink.
 * setIcon loads the icon URL into a separate image view and hands both that image view and this
 * view to FabImageCallback.
 */
package com.quanerex.android.discounts.payers.home.view.items.fab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quanerex.android.andesui.floatingactionbutton.color.AndesCustomButtonColor
import com.quanerex.android.andesui.floatingactionbutton.hierarchy.AndesFloatingActionButtonHierarchy
import com.quanerex.android.andesui.floatingactionbutton.size.AndesFloatingActionButtonSize
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.databinding.FabBinding
import com.quanerex.android.everest_canvas.core.component.CanvasImageView

class FloatingActionButtonView @JvmOverloads constructor(
    @JvmField val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToRoot false and then passed to addView. This way the
     * binding wraps the inflated root, which becomes a child of this FrameLayout.
     */
    private val binding =
        FabBinding.bind(
            LayoutInflater.from(context)
                .inflate(
                    DiscountsPayersLayouts.discounts_payers_fab,
                    this,
                    false
                )
                .also(this::addView)
        )

    private val fabButton = binding.floatingActionButton

    val tapState: FabTapState = FabTapState(this)

    fun setColor(color: AndesCustomButtonColor) {
        binding.floatingActionButton.setColor(color)
    }

    fun setDeeplink(deeplink: String) {
        fabButton.setOnClickListener(DeeplinkClickListener(this, deeplink))
    }

    fun setHierarchy(hierarchy: AndesFloatingActionButtonHierarchy) {
        fabButton.setHierarchy(hierarchy)
    }

    /**
     * Each call creates a new CanvasImageView that is not yet in any layout. The request's
     * callback receives that image view together with this view once loading reports back.
     */
    fun setIcon(icon: String) {
        val view = CanvasImageView(context)
        val imageRequest = ImageLoader.Builder()
        imageRequest.imageContainer = view
        imageRequest.url(icon)
        imageRequest.listener = FabImageCallback(this, view)
        imageRequest.load()
    }

    fun setSize(size: AndesFloatingActionButtonSize) {
        fabButton.setSize(size)
    }

    fun setTapListener(tapListener: FabMarker) {
        tapState.listener = tapListener
    }

    fun setText(text: String) {
        binding.floatingActionButton.setText(text)
    }
}
