/*
 * Custom ConstraintLayout that inflates a full-screen requester layout and fills it with a title,
 * a body text and one illustration. The constructor inflates and binds the layout once, so binding
 * is ready before any call to updateContent. Each updateContent call sets both texts. It then
 * picks one of three views by resource type and hides the other two: a static image view, an
 * animation view, or a canvas animation view, the last two chosen by a remote feature flag.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.mobile_permissions.permissions.LayoutResources
import com.quanerex.android.mobile_permissions.permissions.databinding.FullScreenRequesterBinding
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.internal.renderer.AnimationRenderer
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlin.jvm.JvmOverloads

class FullScreenRequesterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: FullScreenRequesterBinding

    init {
        // The layout is inflated with attachToRoot false and then added explicitly, so the
        // inflated root becomes a child of this view and the binding is built from that same root.
        val root = LayoutInflater.from(context).inflate(
            LayoutResources.mobile_permissions_full_screen_requester_view,
            this,
            false
        )
        addView(root)

        binding = FullScreenRequesterBinding.bind(root)
    }

    /**
     * Shows [title] and [text], and loads [resource] as an image or as an animation
     * depending on its type.
     */

    fun updateContent(title: String?, text: String?, resource: Resource?) {
        binding.titleModalView.text = title
        binding.textModalView.text = text

        // This is null whenever resource is null, and that case falls to the null branch. In every
        // other branch resource is therefore non-null, so the !! operators below do not throw.
        val typeResource = resource?.type

        val illustrationView = binding.illustrationView
        val animationCanvasView = binding.animationCanvasView
        val animationView = binding.animationView

        // Each non-null branch leaves exactly one of the three views visible. The null branch
        // changes no visibility, so views shown by a previous call keep their state while only the
        // texts change.
        when(typeResource){
            TypeResource.LOTTIE -> {
                animationView.isVisible = false
                animationCanvasView.isVisible = false
                illustrationView.isVisible = true
                // Loads the resource id through the general image loader into the static
                // illustration view.
                resource!!.id.let {
                    val img = ImageLoaderProvider.create()
                    img.load(it)
                    img.into(illustrationView)
                }
            }
            TypeResource.ODR -> {
                // When this check returns false, the id goes through the animation loader into
                // animationView; otherwise it is loaded as a canvas resource into
                // animationCanvasView.
                if(!FeatureFlagChecker.isFeatureEnabled("feature_flag_canvas_enabled",  false)){
                    animationView.isVisible = true
                    animationCanvasView.isVisible = false
                    illustrationView.isVisible = false
                    resource!!.id.let {
                        val img = ImageLoaderProvider.animationLoader().load(it)
                        img.into(
                            animationView,
                            AnimationRenderer {}
                        )
                    }
                }
                else{
                    animationView.isVisible = false
                    animationCanvasView.isVisible = true
                    illustrationView.isVisible = false
                    resource!!.id.let {
                        val canvasResource = CanvasResource.Odr(it)
                        // The animation loops, starts playing as soon as it loads and runs at
                        // normal speed (1.0).
                        val options = CanvasAnimationOptions()
                            .withLoopAnimation(true)
                            .withAutoPlay(true)
                            .withAnimationSpeed(1.0f)
                        animationCanvasView.load(canvasResource, options = options)
                    }
                }
            }
            null -> Unit
        }
    }
}
