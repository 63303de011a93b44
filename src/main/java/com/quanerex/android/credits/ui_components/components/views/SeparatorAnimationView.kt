/*
 * Builds a full-size page with an animation above an HTML title and subtitle, inflated into
 * itself. Each property setter pushes its value to a child view. init feeds the XML attributes
 * through those setters, then makes the page match its parent in both directions.
 * setAnimationResource plays an animation with a chosen repeat flag and source, separate from the
 * animationResource property, which uses the default playback.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.b
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.d
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.databinding.SeparatorAnimationPageBinding
import com.quanerex.android.credits.ui_components.components.utils.SeparatorAnimationSource
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView

/**
 * SeparatorAnimationView is a view that is used to display an animation with a title and subtitle
 * @param context context
 * @param attrs attributes
 * @param defStyleAttr style attributes
 */
class SeparatorAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * sets the background of the view
     */
    var backgroundColor: String? = null
        set(value) {
            field = value
            // A null color is skipped and leaves the current background. The color goes to the
            // inner container, not to this view.
            value?.let { ViewUtils.setGroupBackgroundColor(pageContainer, it) }
        }

    /**
     * sets the animation source
     */
    var animationResource: String? = null
        set(value) {
            field = value
            // A non-null name starts the default playback. Null, including an absent XML attribute
            // in init, hides the animation but keeps its space.
            value?.let {
                ViewUtils.playDefaultAnimation(animationView, it)
            } ?: run {
                animationView.visibility = View.INVISIBLE
            }
        }

    /**
     * sets the subtitle content
     */
    var subtitle: String? = ""
        set(value) {
            field = value

            // The gray text color is applied again on every assignment, before the text is set.
            BannerRightImageUtils.applyTextColor(d, context, b.andesColorGraySolid450, subtitleText)

            // Null is passed through unchanged; title applies its text the same way but without
            // the color step.
            ViewUtils.setHtmlTextToAndes(value, subtitleText)
        }

    /**
     * sets the title content
     */
    var title: String? = ""
        set(value) {
            field = value

            ViewUtils.setHtmlTextToAndes(value, titleText)
        }

    val binding: SeparatorAnimationPageBinding by lazy {
        SeparatorAnimationPageBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    private val pageContainer: ConstraintLayout by lazy { binding.separatorAnimationContainer }

    private val animationView: CanvasAnimationView by lazy { binding.separatorAnimationView }

    private val titleText: AndesTextView by lazy { binding.separatorAnimationTitle }

    private val subtitleText: AndesTextView by lazy { binding.separatorAnimationSubtitle }

    /**
     * This block must follow the lazy child declarations, because the setters it triggers read
     * them and Kotlin runs initializers in source order.
     */
    init {
        // Touching binding.root forces inflation before any setter reaches a child view.
        SeparatorAnimationPageBinding.bind(binding.root)

        context.obtainStyledAttributes(
            attrs,
            ComponentStyleables.SeparatorAnimationView,
            defStyleAttr,
            0
        ).apply {
            // Absent attributes give null. Title and subtitle pass null on to the text helper, and
            // a null animation hides the animation view.
            title = getString(ComponentStyleables.SeparatorAnimationView_SeparatorAnimationViewTitle)
            subtitle = getString(ComponentStyleables.SeparatorAnimationView_SeparatorAnimationViewSubtitle)
            animationResource = getString(ComponentStyleables.SeparatorAnimationView_SeparatorAnimationViewImage)

            recycle()
        }

        // LayoutParams here is ConstraintLayout's nested class, so the page fills its parent in
        // both width and height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * allows setting a custom animation from the given animation source
     */
    fun setAnimationResource(
        animationResource: String,
        repeat: Boolean,
        animationSource:
        SeparatorAnimationSource = SeparatorAnimationSource.ODR
    ) {
        // Plays directly on the animation view and leaves the animationResource property's stored
        // value unchanged; the source defaults to ODR.
        ViewUtils.playAnimation(
            animationView,
            animationResource,
            repeat,
            animationSource
        )
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
