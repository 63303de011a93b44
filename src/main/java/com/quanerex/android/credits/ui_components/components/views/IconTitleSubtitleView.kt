package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.databinding.HeaderViewBinding
import com.quanerex.android.credits.ui_components.components.interfaces.ViewTaggable
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize

/**
 * A custom view that displays an icon, title, subtitle, and an optional link.
 *
 * @property title The title TextView.
 * @property subtitle The subtitle TextView.
 * @property icon The icon ImageView.
 * @property linkText The link text TextView.
 * @property linkIcon The link icon ImageView.
 * @property horizontalSeparator The horizontal separator size.
 * @property verticalSeparator The vertical separator size.
 */
class IconTitleSubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ViewTaggable {

    /**
     * Inflated and attached to this view on first access; the init block's read of binding.root is
     * what triggers it.
     */
    private val binding by lazy {
        HeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val container: ConstraintLayout by lazy { binding.titleContainer }
    private val titleView: TextView by lazy { binding.title }
    private val subtitleView: TextView by lazy { binding.subtitle }
    private val iconView: ImageView by lazy { binding.headerIcon }
    private val linkTextView: TextView by lazy { binding.linkText }
    private val linkIconView: ImageView by lazy { binding.headerIconLink }
    private val containerLinkView: ConstraintLayout by lazy { binding.linkLayout }

    /**
     * The title TextView.
     */
    val title: TextView
        get() = titleView

    /**
     * The subtitle TextView.
     */
    val subtitle: TextView
        get() = subtitleView

    /**
     * The icon ImageView.
     */
    val icon: ImageView
        get() = iconView

    /**
     * The link text TextView.
     */
    val linkText: TextView
        get() = linkTextView

    /**
     * The link icon ImageView.
     */
    val linkIcon: ImageView
        get() = linkIconView

    /**
     * The horizontal separator size.
     *
     * When set, it updates the padding of the title TextView.
     */
    fun getHorizontalSeparator(): Int {
        return horizontalSeparatorSize
    }

    /**
     * Holds the raw value passed in. The padding actually applied is E.d(separator), so the getter
     * does not return the pixel padding.
     */
    private var horizontalSeparatorSize = SeparatorSize.XSMALL.value
    fun setHorizontalSeparator(separator: Int) {
        this.horizontalSeparatorSize = separator

        // setPadding replaces all four sides, so any top, right or bottom padding on the title is
        // reset to 0.
        titleView.setPadding(
            com.google.android.gms.internal.mlkit_vision_common.E.d(separator),
            0,
            0,
            0,
        )
    }

    /**
     * The vertical separator size.
     *
     * When set, it updates the padding of the subtitle TextView.
     */
    fun getVerticalSeparator(): Int {
        return verticalSeparatorSize
    }

    private var verticalSeparatorSize = SeparatorSize.XSMALL.value
    fun setVerticalSeparator(separator: Int) {
        this.verticalSeparatorSize = separator
        // Only the top is set; left, right and bottom padding on the subtitle are reset to 0.
        subtitleView.setPadding(
            0,
            com.google.android.gms.internal.mlkit_vision_common.E.d(separator),
            0,
            0,
        )
    }

    init {
        HeaderViewBinding.bind(binding.root)
        // Width fills the parent and height wraps content, sized for a LinearLayout parent.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Applies the same inset to all four sides of the inner title container, not to this view:
     * 16dp when true, 0dp when false.
     */
    fun setWithPadding(withPadding: Boolean) {

        val padding =
            if (withPadding) ComponentDimenIds.credits_ui_components_16dp else ComponentDimenIds.credits_ui_components_0dp

        // getDimension returns pixels as a Float; toInt truncates the fraction.
        container.setPadding(
            resources.getDimension(padding).toInt(),
            resources.getDimension(padding).toInt(),
            resources.getDimension(padding).toInt(),
            resources.getDimension(padding).toInt(),
        )
    }

    /**
     * The link layout is the view exposed for tagging.
     */
    override fun getViewTagged(): View = containerLinkView

    companion object
}
