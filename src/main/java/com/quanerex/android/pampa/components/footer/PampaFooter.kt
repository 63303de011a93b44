/*
 * Rebuilds a vertical list of views from a footer's component list. Each `setupFooter` call clears
 * the container, then asks `ComponentFactory` to build one view per component, using the given
 * view model and lifecycle owner, and appends the views in list order. The layout itself is only
 * inflated the first time the binding is read. Construction gives the view an id if it has none,
 * adds bottom padding and sets vertical orientation.
 */
package com.quanerex.android.pampa.components.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.pampa.DimenResources
import com.quanerex.android.pampa.activities.main.MainViewModel
import com.quanerex.android.pampa.databinding.PampaFooterBinding
import com.quanerex.android.pampa.dtos.Footer
import com.quanerex.android.pampa.utils.ComponentFactory

class PampaFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    /**
     * Inflation waits until `binding` is first read, which here happens in the first `setupFooter`
     * call; passing `this` as parent places the layout's views inside this view.
     */
    private val bindingDelegate = lazy { PampaFooterBinding.inflate(LayoutInflater.from(context), this) }

    init {
        // An id set from XML is kept; only views without one get a generated id.
        if (id == View.NO_ID) {
            id = generateViewId()
        }

        setPadding(0,0,0,context.resources.getDimensionPixelSize(DimenResources.ui_1_5m))
        orientation = VERTICAL
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding: PampaFooterBinding by bindingDelegate

    fun setupFooter(footer: Footer?, viewModelReceived: MainViewModel, lifecycleOwnerReceived: LifecycleOwner) {
        // Clearing first means a repeated call replaces the earlier views instead of adding to
        // them.
        binding.pampaFooterContainer.removeAllViews()

        footer?.anyComponents?.let {
            // Only a non-empty list makes the footer visible; an empty or null list leaves its
            // visibility as it was.
            if(it.isNotEmpty())
                visibility = View.VISIBLE

            it.forEach { component ->
                ComponentFactory
                    .createComponent(context, component, viewModelReceived, lifecycleOwnerReceived)
                    .also { anyComponent -> binding.pampaFooterContainer.addView(anyComponent) }
            }
        }
    }
}
