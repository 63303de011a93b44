/*
 * Full-size page that inflates a title, an image container and a container of child views into
 * itself. Construction forces the lazy binding to inflate, and companion find functions back the
 * lazy child properties. Setting title, views or backgroundColor stores the value and pushes it
 * straight into the matching child view.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.databinding.OnboardingCustomPageBinding
import com.quanerex.android.credits.ui_components.components.utils.setGroupBackgroundColor
import com.quanerex.android.credits.ui_components.components.utils.setHtmlTextToAndes
import kotlin.jvm.JvmOverloads

/**
 * Page with a title, an image container and a list of child views.
 * An empty list of views hides the views container.
 */
class TitledContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseOnboardingView(context, attrs, defStyleAttr) {

    /**
     * attachToRoot set to true adds the inflated page as a child the first time binding is read,
     * which init forces.
     */
    private val binding: OnboardingCustomPageBinding by lazy {
        OnboardingCustomPageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val pageContainer: ConstraintLayout by lazy { findPageContainer(this) }

    private val titleText: AndesTextView by lazy { findTitle(this) }

    val viewsContainer: LinearLayoutCompat by lazy { findViewsContainer(this) }

    private val imageContainerView: ImageContainerView by lazy { findImageContainer(this) }

    val imageContainer get() = imageContainerView

    var title: String = ""
        set(value) {
            field = value
            // Each assignment rewrites the title view through setHtmlTextToAndes.
            setHtmlTextToAndes(text = value, textView = titleText)
        }

    var views = listOf<View>()
        set(value) {
            field = value
            // Views are appended without clearing earlier ones, so setting the list twice adds
            // both lists; an empty list hides the container, and a later non-empty list does not
            // show it again.
            if (value.isEmpty()) viewsContainer.visibility = View.GONE else value.forEach { viewsContainer.addView(it) }
        }

    var backgroundColor: String? = null
        set(value) {
            field = value
            // Assigning null stores it but leaves the current background as it was.
            field?.let { pageContainer.setGroupBackgroundColor(it) }
        }

    init {
        OnboardingCustomPageBinding.bind(binding.root)
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun findTitle(view: TitledContentView) = view.binding.pageTitle

        @JvmStatic
        fun findViewsContainer(view: TitledContentView) = view.binding.viewsContainer

        @JvmStatic
        fun findImageContainer(view: TitledContentView) = view.binding.imageContainer

        @JvmStatic
        fun findPageContainer(view: TitledContentView) = view.binding.pageContainer
    }
}
