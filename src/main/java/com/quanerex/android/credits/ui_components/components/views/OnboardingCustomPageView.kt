/*
 * Builds an onboarding page that inflates its own layout and exposes a title, a background color
 * name, a list of child views and an image container. Each property setter stores its value and
 * pushes it into the matching child of one lazily inflated binding, which every child lookup goes
 * through.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.i6
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.LayoutResources
import com.quanerex.android.credits.ui_components.components.databinding.OnboardingCustomPageBinding
import com.quanerex.android.credits.ui_components.components.utils.setBackgroundColorByName

/**
 * Custom page view for onboarding page
 */
class OnboardingCustomPageView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomPageView(context, attrs, defStyleAttr) {

    // Inflates with attachToRoot false and then adds the view explicitly; the first access to any
    // child property triggers this once.
    private val binding: OnboardingCustomPageBinding by lazy {
        LayoutInflater.from(context).inflate(
            LayoutResources.credits_ui_components_onboarding_custom_page,
            this,
            false
        ).let { view ->
            addView(view)
            OnboardingCustomPageBinding.bind(view)
        }
    }

    private val pageContainer: ConstraintLayout by lazy {
        binding.pageContainer
    }

    private val titleText: AndesTextView by lazy {
        binding.titleText
    }

    val viewsContainer: LinearLayoutCompat by lazy {
        binding.viewsContainer
    }

    private val imageContainerView: ImageContainerView by lazy {
        binding.imageContainerView
    }

    var backgroundColor: String? = null
        /**
         * Sets the background color of the container
         */
        set(value) {
            field = value
            // A null color is stored but leaves the container's current background untouched.
            value?.let { backgroundColor ->
                pageContainer.setBackgroundColorByName(backgroundColor)
            }
        }

    var title: String = ""
        /**
         * Sets the title of the custom page
         */
        set(value) {
            field = value
            // Passes the new text and the title view to i6.y.
            i6.y(value, titleText)
        }

    var views: List<View> = emptyList()
        /**
         * Sets the list of views in the container
         */
        set(value) {
            field = value
            // An empty list hides the container; a non-empty list appends each view, in list
            // order, after the container's existing children.
            if (value.isEmpty()) {
                viewsContainer.visibility = View.GONE
            } else {
                value.forEach { view ->
                    viewsContainer.addView(view)
                }
            }
        }

    val imageContainer: ImageContainerView
        get() = imageContainerView

    // Reading binding.root here forces inflation during construction, so the child views exist
    // before any setter runs; the page then fills its parent in both dimensions.
    init {
        OnboardingCustomPageBinding.bind(binding.root)
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    }
}
