/*
 * Shows a contextual help block made of a title, a description, an action button and a looping
 * animation, each driven by its own property setter. The child views are bound once in init.
 * Setting a property to null hides the matching view, so callers can show any subset. The setters
 * can run in any order after construction because every view already exists by then.
 */
package com.quanerex.android.instore.core.ui.contextualhelp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.animation.extensions.viewgroup.loadCanvasLottieAnimation
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.instore.ResourceIds
import com.quanerex.android.instore.ResourceLayouts
import com.quanerex.android.instore.framework.ui.utils.canvasanimation.CanvasResourceFactory

class ContextualHelpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Values are only pushed to the views; reading them back yields null
    var title: String?
        get() = null
        set(value) {
            setupTitle(value)
        }

    var description: String?
        get() = null
        set(value) {
            setUpDescription(value)
        }

    var action: SingleAction?
        get() = null
        set(value) {
            setUpAction(value)
        }

    var imageResourceName: String?
        get() = null
        set(value) {
            setUpImage(value)
        }

    private val titleView: AndesTextView
    private val descriptionView: AndesTextView
    private val actionView: AndesButton
    private val imageView: CanvasAnimationView

    /**
     * Inflates the layout into this view and binds the four child views that the setters below
     * write to.
     */
    init {
        inflate(context, ResourceLayouts.instore_contextual_help_view, this)
        titleView = findViewById(ResourceIds.title)
        descriptionView = findViewById(ResourceIds.description)
        actionView = findViewById(ResourceIds.ins_contextual_help_view_action)
        imageView = findViewById(ResourceIds.image)
    }

    private fun setupTitle(title: String?) {
        titleView.text = title
        // Null hides the title, but an empty string still leaves an empty view visible.
        titleView.visibility = if (title != null) View.VISIBLE else View.GONE
    }

    private fun setUpDescription(description: String?) {
        descriptionView.text = description
        descriptionView.visibility = if (description != null) View.VISIBLE else View.GONE
    }

    private fun setUpAction(action: SingleAction?) {
        actionView.text = action?.title
        // The listener is replaced on every set, so only the latest action's handler runs; with a
        // null action a click does nothing, and the button is hidden anyway.
        actionView.setOnClickListener { action?.hanlder?.invoke() }
        actionView.visibility = if (action != null) View.VISIBLE else View.GONE
    }

    private fun setUpImage(animationResource: String?) {
        if (animationResource != null) {
            // The animation name is prefixed, so imageResourceName "help" requests "instore_help";
            // a null resource from the factory hides the image instead of failing.
            CanvasResourceFactory.createResource("instore_$animationResource")
                .let {
                    imageView.apply {
                        if (it != null) {
                            visibility = View.VISIBLE
                            // Clears any earlier animation so that repeated sets replace it rather
                            // than stack.
                            removeAllViews()

                            loadCanvasLottieAnimation(
                                it,
                                CanvasAnimationOptions()
                                    .withLoopAnimation(true)
                            )
                            playAnimation()
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
        } else {
            // Removes any earlier animation as well as hiding the view.
            imageView.visibility = View.GONE
            imageView.removeAllViews()
        }
    }
}
