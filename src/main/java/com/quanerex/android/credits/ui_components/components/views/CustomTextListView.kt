/*
 * Builds a row that stacks styled text views, each followed by a separator, next to optional
 * images, thumbnails and a button inflated from ImageButtonRowBinding. Public properties drive the
 * view through their setters: `texts` rebuilds the text column, while `backgroundColor`,
 * `buttonText`, `buttonHierarchy` and `buttonSpacing` update the container and button as soon as
 * they are assigned. Margin, constraint and alignment helpers clone the container's constraints,
 * edit one side of a view and apply them back. Separators copy `backgroundColor` and `space` only
 * when `texts` is set, so set those two first.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentIds
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.databinding.ImageButtonRowBinding
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.models.TextFontStyle
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.credits.ui_components.components.utils.AccessibilityUtils
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

/**
 * A custom layout that shows a list of [TextView]s, each one followed by a [SeparatorView] that
 * takes the [backgroundColor] and the [space] of this layout.
 *
 * This layout also helps to create a [AndesButton] with an [AndesButtonHierarchy], There is also an option to add a OnClickListener.
 *
 * We can set sides margins, end/start images and end/start thumbnails.
 *
 * For an image, we need to pass the name of the drawable.
 *
 * Margins and spacings are given as names of the [SeparatorSize] enum.
 */
class CustomTextListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout on first access; every view property below reaches its
     * view through this binding.
     */
    private val binding: ImageButtonRowBinding by lazy {
        ImageButtonRowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val container: ConstraintLayout by lazy {
        binding.container
    }

    /**
     * endImage is bound to the layout's leftImage view and startImage to rightImage, so callers
     * pass these properties, not the layout ids, to the helper methods.
     */
    val endImage: ImageView by lazy {
        binding.leftImage
    }

    val startImage: ImageView by lazy {
        binding.rightImage
    }

    /**
     * As with the images, startThumbnail is bound to rightThumbnail and endThumbnail to
     * leftThumbnail.
     */
    val startThumbnail: AndesThumbnail by lazy {
        binding.rightThumbnail
    }

    val endThumbnail: AndesThumbnail by lazy {
        binding.leftThumbnail
    }

    val listOfText: LinearLayoutCompat by lazy {
        binding.customTextList
    }

    val andesButton: AndesButton by lazy {
        binding.button
    }

    var texts: List<TextModel>? = null
        set(value) {
            // Clears the column before rebuilding it, so each assignment replaces the list; null
            // leaves the column empty.
            listOfText.removeAllViews()
            value?.forEach {
                listOfText.addView(createTextView(it))
                // Every text gets a trailing separator, the last one included: three models give
                // six children (text, separator, text, separator, text, separator).
                listOfText.addView(
                    createDivisor().apply {
                        // Colour and size are copied here, so later changes to backgroundColor or
                        // spacingText do not reach separators that already exist.
                        backgroundColor = this@CustomTextListView.backgroundColor
                        size = this@CustomTextListView.space
                    }
                )
            }
            field = value
        }

    var backgroundColor: String = ""
        set(value) {
            field = value
            // Applies the colour to the whole container group, not just this outer layout.
            ViewUtils.setGroupBackgroundColor(container, value)
        }

    var buttonText: String = ""
        set(value) {
            // An empty string hides the button with GONE, so it takes no space in the layout; any
            // other text shows it.
            andesButton.visibility = if (value.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            andesButton.text = value
            field = value
        }

    var buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.QUIET
        get() {
            return field
        }
        set(value) {
            // The hierarchy is pushed to the button before the field is stored, so the getter
            // always matches the button's current style.
            andesButton.setHierarchy(value)
            field = value

        }

    var accessibilityDescription: String = ""
        set(value) {
            contentDescription = value
            field = value
        }

    /***
     * Top margin of the button.
     * It must be a string in order to match with the SeparatorSize enum.
     * @see SeparatorSize
     */
    var buttonSpacing: String? = null
        set(value) {
            // A null value keeps the button's current top margin and buttonSpace untouched.
            if (value != null) {
                buttonSpace = SeparatorSize.fromString(value)

                // Reassigning the layout params after editing them makes the button request a new
                // layout with the new margin.
                val layoutParams = andesButton.layoutParams as MarginLayoutParams

                layoutParams.topMargin = dpToPx(buttonSpace.value)

                andesButton.layoutParams = layoutParams
            }
            field = value
        }

    /**
     * Used as the size of every separator created by the texts setter; defaults to NONE.
     */
    var space: SeparatorSize = SeparatorSize.NONE
    var buttonSpace: SeparatorSize = SeparatorSize.NONE
    var spacingText: String? = null
        set(value) {
            if (value != null) {
                // Converts the name to its SeparatorSize; null leaves the previous space in place.
                space = SeparatorSize.fromString(value)
            }
            field = value
        }
    /**
     * Handed to every text view created afterwards; views that already exist keep the map they
     * were given.
     */
    var storage: Map<Any, Any> = emptyMap()

    private fun createTextView(customTextModel: TextModel): TextView {
        return TextView(context).apply {
            storage = this@CustomTextListView.storage
            customText = customTextModel.text
            customFontStyle = TextFontStyle.fromString(customTextModel.fontProperties.fontStyle)
            customFontSize =
                FontSize.parse(customTextModel.fontProperties.fontSize)
            customAlignment = TextAlignment.fromString(customTextModel.fontProperties.alignment)
            // Letter and line spacing are applied only when the model provides them, otherwise the
            // text view keeps its own defaults.
            customTextModel.fontProperties.letterSpacing?.let {
                setCustomLetterSpacing(it.toFloat())
            }
            customTextModel.fontProperties.lineSpacing?.let { customLineSpacing = it.toFloat() }
            // Builds the spoken description from the model's accessibility data; without it the
            // text view has no content description of its own.
            customTextModel.accessibilityData?.let {
                contentDescription = AccessibilityUtils.buildContentDescription(it, context)
            }
        }
    }

    private fun createDivisor(): SeparatorView {
        return SeparatorView(context)
    }

    /**
     * Sets a click event on the container of the layout, or removes it when null is passed.
     */
    fun setEvent(block: (() -> Unit)?) {
        ViewUtils.setClickAction(container, block)
    }

    /**
     * Sets the click listener of the AndesButton.
     *
     * @param event
     */

    fun setButtonEvent(event: () -> Unit) {
        // Each call replaces the button's previous listener.
        andesButton.setOnClickListener { event() }
    }

    fun setImageResource(resName: String?, asset: ImageView) {
        // A null or empty name leaves the image's current drawable in place.
        if (!resName.isNullOrEmpty()) {
            ViewUtils.loadDrawableByName(asset, resName)
        }
    }

    fun setAssetToContainerMargin(
        resName: String?,
        asset: View,
        marginSet: String
    ) {
        val lp = asset.layoutParams as MarginLayoutParams
        // The match is case-sensitive, so only exactly "END" or "START" changes a margin; other
        // values reassign the params unchanged.
        when (marginSet) {
            "END" -> lp.rightMargin = dpToPx(SeparatorSize.fromString(resName).value)
            "START" -> lp.leftMargin = dpToPx(SeparatorSize.fromString(resName).value)
        }
        asset.layoutParams = lp
    }

    fun setTextToAssetMargin(
        resName: String?,
        constraintSet: String,
        asset: View
    ) {
        // The constraints are cloned from the container, edited, then applied back, because
        // ConstraintLayout only takes a whole set at once.
        val constraints = ConstraintSet()
        val container: ConstraintLayout = findViewById(ComponentIds.container)
        constraints.clone(container)
        // Unlike setAssetToContainerMargin, the side name is uppercased first, so "end" and "END"
        // behave alike.
        when (constraintSet.uppercase()) {
            "END" -> {
                // The old END link of the text column is removed before it is tied to the asset's
                // START edge, with the SeparatorSize converted to pixels as the gap.
                constraints.clear(listOfText.id, ConstraintSet.END)
                constraints.connect(
                    listOfText.id,
                    ConstraintSet.END,
                    asset.id,
                    ConstraintSet.START,
                    dpToPx(SeparatorSize.fromString(resName).value)
                )
            }
            "START" -> {
                // Mirrors the END case: the column's START is tied to the asset's END edge.
                constraints.clear(listOfText.id, ConstraintSet.START)
                constraints.connect(
                    listOfText.id,
                    ConstraintSet.START,
                    asset.id,
                    ConstraintSet.END,
                    dpToPx(SeparatorSize.fromString(resName).value)
                )
            }
        }
        constraints.applyTo(container)
    }

    fun setWithPadding(isWithPadding: Boolean) {
        // getDimension returns pixels, so 16dp at density 2.0 gives 32.0, truncated to 32 on all
        // four sides.
        val padding = resources.getDimension(
            if (isWithPadding) {
                ComponentDimenIds.credits_ui_components_16dp
            } else {
                ComponentDimenIds.credits_ui_components_0dp
            }
        ).toInt()
        container.setPadding(
            padding,
            padding,
            padding,
            padding
        )
    }

    fun setAlignment(alignment: String?, asset: View) {
        val constraintSet = ConstraintSet()
        val container: ConstraintLayout = findViewById(ComponentIds.container)
        constraintSet.clone(container)
        // TOP drops the asset's bottom constraint, so it stays pinned to the top, and BOTTOM does
        // the reverse; null or any other value leaves the constraints unchanged.
        when (alignment?.uppercase()) {
            "TOP" -> constraintSet.clear(
                asset.id,
                ConstraintSet.BOTTOM
            )
            "BOTTOM" -> constraintSet.clear(
                asset.id,
                ConstraintSet.TOP
            )
        }
        constraintSet.applyTo(container)
    }

    /**
     * Picking up properties from attributes.xml
     */
    init {
        // Reading binding.root triggers the lazy inflation, so the child views exist before the
        // attribute setters below use them.
        ImageButtonRowBinding.bind(binding.root)
        // Fills the parent's width and wraps its content in height.
        layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                    .LayoutParams.WRAP_CONTENT
            )
        context.obtainStyledAttributes(
            attrs,
            ComponentStyleables.CustomTextListView,
            defStyleAttr, 0
        ).apply {
            // Padding is on by default when the attribute is absent.
            setWithPadding(
                getBoolean(ComponentStyleables.CustomTextListView_CustomTextListView_isWithPadding, true)
            )
            // A missing colour attribute falls back to an empty string.
            backgroundColor =
                getString(
                    ComponentStyleables.CustomTextListView_CustomTextListView_backgroundColor
                ) ?: ""
            // Goes through the spacingText setter, which fills space for the separators.
            spacingText =
                getString(
                    ComponentStyleables.CustomTextListView_CustomTextListView_spacing
                )
            // The TypedArray must be recycled once its values have been read.
            recycle()
        }
    }

    companion object Binding {
        /**
         * Passing 0 as defStyleAttr means no default style attribute is looked up from the theme.
         */
        const val DEFAULT_VALUE = 0
    }
}
