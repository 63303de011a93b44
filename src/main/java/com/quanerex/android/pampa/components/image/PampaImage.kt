/*
 * Renders a server-described image with a shimmer placeholder. setupComponent reads
 * PampaImageAttributes from the component and sizes and aligns the image and the shimmer. If an
 * odrName is present, it asks OnDemandResources to load that resource into the image view, with a
 * ShimmerLoadListener on the shimmer and this view as render listener. onResourceRender then turns
 * off the shimmer's auto-start and hands the shimmer to n7.k. The image takes no input, so
 * validation and status reporting just post success and a null value for the component id.
 */
package com.quanerex.android.pampa.components.image

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_common.n7
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.on.demand.resources.core.listener.ResourceRenderListener
import com.quanerex.android.pampa.PampaDimens
import com.quanerex.android.pampa.PampaLayouts
import com.quanerex.android.pampa.activities.main.MainViewModel
import com.quanerex.android.pampa.components.base.BaseComponent
import com.quanerex.android.pampa.core.mvvm.viewmodel.ComponentViewModel
import com.quanerex.android.pampa.databinding.PampaLayoutImageBinding
import com.quanerex.android.pampa.dtos.Component
import com.quanerex.android.pampa.dtos.image.PampaImageAttributes
import com.quanerex.android.pampa.models.UserInputHandler
import com.quanerex.android.pampa.models.ValidationHandler
import com.quanerex.android.pampa.utils.AlignmentUtils
import com.quanerex.android.pampa.utils.ShimmerLoadListener
import okio.BufferedSource

@SuppressLint("ViewConstructor")
class PampaImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseComponent(context, attrs), ResourceRenderListener {

    /**
     * The layout is inflated into this view and bound on first access only, so repeated uses of
     * binding never add the layout twice.
     */
    private val binding by lazy {
        LayoutInflater.from(context).inflate(PampaLayouts.pampa_layout_image, this)
        PampaLayoutImageBinding.bind(this)
    }

    override fun setupComponent(
        componentReceived: Component,
        viewModelReceived: MainViewModel,
        lifecycleOwnerReceived: LifecycleOwner,
        componentViewModel: ComponentViewModel?
    ) {
        super.setupComponent(componentReceived, viewModelReceived, lifecycleOwnerReceived, componentViewModel)

        // Props of any other type make this cast throw ClassCastException.
        val attributes = component.componentProps as PampaImageAttributes

        binding.apply {
            // The image defaults to wrap-content on both axes and keeps that for any axis the
            // attributes leave null.
            val originalLayoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            AlignmentUtils.applyAlignment(originalLayoutParams, attributes.alignment)

            // The shimmer defaults to 184 by 184 through n7.g, so it has a size before the image
            // arrives. Width and height override each axis separately: with only height 80, the
            // shimmer keeps width 184 and the image keeps wrap-content width.
            val shimmerLayoutParams = ConstraintLayout.LayoutParams(n7.g(184, context), n7.g(184, context))
            AlignmentUtils.applyAlignment(shimmerLayoutParams, attributes.alignment)

            attributes.width?.let {
                originalLayoutParams.width = n7.g(it.toInt(), context)
                shimmerLayoutParams.width = n7.g(it.toInt(), context)
            }

            attributes.height?.let {
                originalLayoutParams.height = n7.g(it.toInt(), context)
                shimmerLayoutParams.height = n7.g(it.toInt(), context)
            }

            pampaImage.layoutParams = originalLayoutParams
            pampaImageShimmer.layoutParams = shimmerLayoutParams
        }

        // Asks for a new layout pass so the replaced params take effect.
        requestLayout()

        // Without an odrName nothing is requested and the image view stays empty.
        attributes.odrName?.let { odrName ->
            val imageView = binding.pampaImage
            val shimmer = binding.pampaImageShimmer
            val imageBuilder = OnDemandResources.createBuilder()
            imageBuilder.withName(odrName)
            imageBuilder.addLoadListener(ShimmerLoadListener(shimmer))
            // Registering this sends render callbacks to onResourceRender below.
            imageBuilder.withRenderListener(this)
            imageBuilder.into(imageView)
        }

        // Horizontal padding is ui_2_5m and vertical padding is ui_1m, the same as in the text
        // component.
        setPadding(
            context.resources.getDimensionPixelSize(PampaDimens.ui_2_5m),
            context.resources.getDimensionPixelSize(PampaDimens.ui_1m),
            context.resources.getDimensionPixelSize(PampaDimens.ui_2_5m),
            context.resources.getDimensionPixelSize(PampaDimens.ui_1m)
        )
    }

    /**
     * Updates are ignored, so the view keeps what setupComponent applied.
     */
    override fun onComponentChanged(newComponent: Component) {
        return
    }

    override fun onValidationSuccess() {
        ValidationHandler().postSuccessValidation(component.id)
    }

    override fun reportInputStatus() {
        UserInputHandler().reportStatus(component.id, null)
    }

    override fun onResourceRender(resourceName: String, view: View, source: BufferedSource) {
        val shimmer = binding.pampaImageShimmer
        shimmer.setAutoStart(false)
        n7.k(shimmer)
    }

    /**
     * Failures are ignored here, so nothing in this class acts on the shimmer when loading fails.
     */
    override fun onFailure(resourceName: String, view: View?, cause: Throwable) {}

    override fun setComponentViewModel(componentViewModelReceived: ComponentViewModel) {
        // To don't use the base functionality.
    }
}
