/*
 * Builds a card with a title, text, date, image container, text link and thumbnail, all inflated
 * into this ConstraintLayout. Read-only properties expose those child views so callers fill them
 * directly. XML attributes supply the initial title, text and date, the padding flag and the
 * background color. The spacingTitle and backgroundColor setters push their values straight to the
 * views. The card asks for full width and wrapped height.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.databinding.SelfManagementCardBinding
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

/**
 * View used to define a self management card
 * @param context context
 * @param attrs attributes
 * @param defStyleAttr style attributes
 */
class SelfManagementCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The value is the title's bottom padding in pixels. Each assignment also zeroes the title's
     * left, top and right padding. The initializer does not run the setter, so the title keeps its
     * inflated padding until the first assignment.
     */
    var spacingTitle: Int = SeparatorSize.NONE.value
        set(value) {
            field = value
            title.setPadding(0, 0, 0, value)
        }

    /**
     * The empty initializer bypasses the setter. init assigns the attribute value or an empty
     * string through the setter, so the group background is always set once at construction.
     */
    var backgroundColor: String = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(this, value)
        }

    /**
     * Each exposed view reads a lazy child, so the first read triggers inflation if init has not
     * already done so.
     */
    val containerAsset: FrameLayout
        get() = containerImageView

    val date: TextView
        get() = dateView

    val image: ImageContainerView
        get() = imageView

    val text: TextView
        get() = textView

    val textLink: TextLinkView
        get() = textLinkView

    val thumbnail: AndesThumbnail
        get() = thumbnailView

    val title: TextView
        get() = titleView

    /**
     * Read once at construction and used only by setWithPadding.
     */
    private val paddingHorizontal = context.resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_20dp)

    private val paddingVertical = context.resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_14dp)

    private val binding by lazy {
        SelfManagementCardBinding.inflate(LayoutInflater.from(context), this)
    }

    private val containerImageView: FrameLayout by lazy { binding.selfManagementContainerImage }

    private val dateView: TextView by lazy { binding.selfManagementDate }

    private val imageView: ImageContainerView by lazy { binding.selfManagementImage }

    private val textView: TextView by lazy { binding.selfManagementText }

    private val textLinkView: TextLinkView by lazy { binding.selfManagementTextLink }

    private val thumbnailView: AndesThumbnail by lazy { binding.selfManagementThumbnail }

    private val titleView: TextView by lazy { binding.selfManagementTitle }

    /**
     * Method to set the default values for padding
     * @param isWithPadding if it is with padding or without it
     */
    fun setWithPadding(isWithPadding: Boolean) {
        // Applies the horizontal dimension to the left and right and the vertical one to the top
        // and bottom; false zeroes all four. Either way, earlier padding, including XML padding,
        // is replaced.
        if (isWithPadding) {
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        } else {
            setPadding(0, 0, 0, 0)
        }
    }

    /**
     * This block must stay below the lazy and padding declarations, because Kotlin runs
     * initializers in source order and the calls here read those properties.
     */
    init {
        SelfManagementCardBinding.bind(binding.root)
        // Width matches the parent and height wraps content; this replaces whatever params the
        // view had at this point.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        context.obtainStyledAttributes(
            attrs,
            ComponentStyleables.SelfManagementCardView,
            defStyleAttr,
            0
        ).apply {
            // A title, text or date attribute that is absent leaves that child's inflated text
            // untouched.
            getString(ComponentStyleables.SelfManagementCardView_SelfManagementCardView_title)?.let {
                title.setCustomText(it)
            }

            getString(ComponentStyleables.SelfManagementCardView_SelfManagementCardView_text)?.let {
                text.setCustomText(it)
            }

            getString(ComponentStyleables.SelfManagementCardView_SelfManagementCardView_date)?.let {
                date.setCustomText(it)
            }

            // With no isWithPadding attribute the default is false, so padding given through
            // attributes is reset to zero.
            setWithPadding(
                getBoolean(
                    ComponentStyleables.SelfManagementCardView_SelfManagementCardView_isWithPadding,
                    false
                )
            )

            backgroundColor = getString(ComponentStyleables.SelfManagementCardView_SelfManagementCardView_backgroundColor) ?: ""

            // Returns the TypedArray, so no attribute reads may come after it.
            recycle()
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
