/*
 * A ViewSwitcher row that inflates its layout into itself and binds it, passes a
 * NavigationAccessibilityDelegate to ViewCompat, and builds a controller around itself. Deeplink
 * events are forwarded to a callback set from outside. The closed and default statuses dim or
 * restore the title, cover and logo by changing their alpha.
 */
package com.quanerex.android.instore_ui_components.core.row.hybrid_gallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ViewSwitcher
import androidx.core.view.ViewCompat
import com.quanerex.android.instore_ui_components.core.databinding.HybridGalleryBinding
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.row.callback.RowCallback
import com.quanerex.android.instore_ui_components.core.row.tracking.RowTracking
import com.quanerex.android.instore_ui_components.core.utils.AccessibilityLabelUtils
import com.quanerex.android.instore_ui_components.core.utils.NavigationAccessibilityDelegate

class HybridGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewSwitcher(
    context,
    attrs
), RowCallback, HybridGalleryViewContract {

    private val binding: HybridGalleryBinding
    private val controller: HybridGalleryController
    private var onClickCallback: RowCallback? = null

    init {
        // Inflation must come first, because bind finds the child views inside this view and would
        // fail on an empty one.
        LayoutInflater.from(context).inflate(InstoreLayoutIds.instore_ui_components_core_hybrid_galley_view, this)
        binding = HybridGalleryBinding.bind(this)
        val accessibilityLabelUtils = AccessibilityLabelUtils

        ViewCompat.q0(this, NavigationAccessibilityDelegate())
        // The controller is created last, so it receives a view whose binding is already in place.
        controller = HybridGalleryController(this)
    }

    /**
     * Tracking data is accepted and ignored.
     */
    override fun trackRow(tracking: RowTracking?) {
    }

    override fun onDeeplink(deeplink: String?) {
        // Null deeplinks stop here, and nothing is forwarded unless a callback has been set.
        deeplink ?: return
        onClickCallback?.onDeeplink(deeplink)
    }

    fun setOnClickCallback(onClickCallback: RowCallback?) {
        // A null argument leaves any earlier callback in place.
        onClickCallback?.let {
            this.onClickCallback = it
        }
    }

    /**
     * Title drops to 0.7 opacity, cover to 0.3 and logo to 0.4.
     */
    override fun setClosedStatus() {
        setTitleToClosedStatus()
        setLeftImageToClosedStatus()
    }

    /**
     * Sets the title, cover and logo back to full opacity.
     */
    override fun setDefaultStatus() {
        setDefaultTitleClosedStatus()
        setLeftImageToDefaultStatus()
    }

    fun setTitleToClosedStatus() {
        binding.mainText.alpha = .7f
    }

    fun setDefaultTitleClosedStatus() {
        binding.mainText.alpha = 1f
    }

    fun setLeftImageToClosedStatus() {
        binding.imageCover.alpha = .3f
        binding.logoImage.alpha = .4f
    }

    fun setLeftImageToDefaultStatus() {
        binding.imageCover.alpha = 1f
        binding.logoImage.alpha = 1f
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
