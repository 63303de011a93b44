/*
 * A ConstraintLayout box item that keeps its selected, enabled, error, radius and padding values
 * in an AndesBoxSelectorItemAttrs value and redraws itself from a BoxSelectorConfig derived from
 * it. Each public setter swaps itemAttrs for a modified copy, calls buildConfig and applies only
 * the view properties that setter can affect. buildConfig chooses the border width and colour set
 * from the three flags and decides whether the caller's padding counts as custom. Both
 * constructors fill itemAttrs first and then run setupComponents, which applies background,
 * enabled, selected and padding in that order.
 */
package com.quanerex.android.andesui.boxselector

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.DimenResourceIds
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.boxselector.factory.AndesBoxSelectorItemAttrs
import com.quanerex.android.andesui.boxselector.factory.AndesBoxSelectorPaddingItem
import com.quanerex.android.andesui.boxselector.factory.BoxSelectorConfig
import com.quanerex.android.andesui.boxselector.factory.BoxSelectorFactory
import com.quanerex.android.andesui.boxselector.utilsBackground.AndesBoxSelectorItemBackgroundColorConfig

class AndesBoxSelectorItem : ConstraintLayout {

    /**
     * Changing the radius only changes the drawable, so only the background is rebuilt; the view's
     * selected and enabled flags are left as they were.
     */
    var radius: Float
        get() = itemAttrs.radius
        set(value) {
            // copy keeps every other attribute, so the earlier state, error and padding values
            // survive the change.
            itemAttrs = itemAttrs.copy(radius = value)
            setupBackground(buildConfig())
        }

    /**
     * The background is rebuilt as well as isSelected, because both the border width and the
     * colour set in buildConfig depend on the selected flag.
     */
    fun setItemSelected(value: Boolean) {
        itemAttrs = itemAttrs.copy(state = value)
        val config = buildConfig()
        setupBackground(config)
        setupSelected(config)
    }

    /**
     * Enabled matters to the background because an error border is drawn at the selected width
     * only while the item is enabled; setupSelected is not called here.
     */
    fun setItemEnabled(value: Boolean) {
        itemAttrs = itemAttrs.copy(enabled = value)
        val config = buildConfig()
        setupBackground(config)
        setupEnabled(config)
    }

    /**
     * Only the drawable depends on the error flag, so no view flag is updated; an unselected,
     * disabled item with error keeps the unselected border width.
     */
    fun setItemError(value: Boolean) {
        itemAttrs = itemAttrs.copy(error = value)
        setupBackground(buildConfig())
    }

    /**
     * Both constructors assign this before they call setupComponents, which is what lets
     * buildConfig and the setters read it.
     */
    internal lateinit var itemAttrs: AndesBoxSelectorItemAttrs

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The array is read in full and then recycled below, before any setup runs.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AndesBoxSelectorItem)

        // Each padding side defaults to -1f when the XML does not set it, and buildConfig's
        // custom-padding check works from these values; the radius defaults to the library radius
        // dimension rather than a sentinel.
        itemAttrs = AndesBoxSelectorItemAttrs(
            typedArray.getBoolean(
                R.styleable.AndesBoxSelectorItem_andesBoxSelectorItemIsSelected,
                false
            ),
            typedArray.getBoolean(
                R.styleable.AndesBoxSelectorItem_andesBoxSelectorItemIsEnabled,
                true
            ),
            typedArray.getBoolean(
                R.styleable.AndesBoxSelectorItem_andesBoxSelectorItemIsError,
                false
            ),
            typedArray.getDimension(
                R.styleable.AndesBoxSelectorItem_andesBoxSelectorItemRadius,
                context.resources.getDimension(DimenResourceIds.andesBoxSelectorRadius)
            ),
            typedArray.getDimension(
                R.styleable.AndesBoxSelectorItem_android_padding,
                -1f
            ),
            typedArray.getDimension(
                R.styleable.AndesBoxSelectorItem_android_paddingTop,
                -1f
            ),
            typedArray.getDimension(
                R.styleable.AndesBoxSelectorItem_android_paddingBottom,
                -1f
            ),
            typedArray.getDimension(
                R.styleable.AndesBoxSelectorItem_android_paddingLeft,
                -1f
            ),
            typedArray.getDimension(
                R.styleable.AndesBoxSelectorItem_android_paddingRight,
                -1f
            ),
            typedArray.getDimension(
                R.styleable.AndesBoxSelectorItem_android_paddingStart,
                -1f
            ),
            typedArray.getDimension(
                R.styleable.AndesBoxSelectorItem_android_paddingEnd,
                -1f
            )
        )

        // No typed-array reads may follow this recycle call.
        typedArray.recycle()

        // Setup must run after itemAttrs is assigned, since buildConfig reads it.
        setupComponents(buildConfig())
    }

    /**
     * Takes only the three flags and the radius; with no AttributeSet, no XML padding is read.
     */
    private constructor(
        context: Context,
        isSelected: Boolean,
        isEnabled: Boolean,
        isError: Boolean,
        radius: Float
    ) : super(context) {
        itemAttrs = AndesBoxSelectorItemAttrs(isSelected, isEnabled, isError, radius)
        setupComponents(buildConfig())
    }

    private fun setupBackground(config: BoxSelectorConfig) {
        background = config.background
    }

    private fun setupSelected(config: BoxSelectorConfig) {
        isSelected = config.state
    }

    private fun setupEnabled(config: BoxSelectorConfig) {
        isEnabled = config.enabled
    }

    /**
     * When the padding is not custom, the four library dimensions are applied in setPadding's
     * left, top, right, bottom order; otherwise the view keeps the padding it already has.
     */
    private fun setupPaddings(config: BoxSelectorConfig) {
        if (!config.customPadding) {
            setPadding(
                resources.getDimension(DimenResourceIds.andes_box_selector_padding_Left).toInt(),
                resources.getDimension(DimenResourceIds.andes_box_selector_padding_top).toInt(),
                resources.getDimension(DimenResourceIds.andes_box_selector_padding_right).toInt(),
                resources.getDimension(DimenResourceIds.andes_box_selector_padding_bottom).toInt()
            )
        }
    }

    /**
     * Background comes first, then the view flags, then padding; setupPaddings only ever writes
     * the default dimensions.
     */
    private fun setupComponents(config: BoxSelectorConfig) {
        setupBackground(config)
        setupEnabled(config)
        setupSelected(config)
        setupPaddings(config)
    }

    /**
     * Reports this item to accessibility services as a radio button.
     *
     * @return the class name
     */
    override fun getAccessibilityClassName(): CharSequence {
        return RadioButton::class.java.name
    }

    /**
     * Builds the [BoxSelectorConfig] from the current item attributes: the states, the
     * bordered background and whether a custom padding was set.
     *
     * @return the final treated data of the BoxSelectorItem object.
     */
    fun buildConfig(): BoxSelectorConfig {
        val itemContext = context
        // A radius of -1f is treated as unset and replaced by the default radius dimension.
        var radius = itemAttrs.radius
        if (radius == -1f) {
            radius = itemContext.resources.getDimension(DimenResourceIds.andesBoxSelectorRadius)
        }
        // Arguments are passed as general, left, top, right, bottom, end, start, which differs
        // from the order used to build itemAttrs.
        val itemPadding = AndesBoxSelectorPaddingItem(
            itemAttrs.padding,
            itemAttrs.paddingLeft,
            itemAttrs.paddingTop,
            itemAttrs.paddingRight,
            itemAttrs.paddingBottom,
            itemAttrs.paddingEnd,
            itemAttrs.paddingStart
        )
        val itemStateSelected = itemAttrs.state
        val itemStateEnabled = itemAttrs.enabled
        val itemStateError = itemAttrs.error
        // Selected gives the selected width; unselected with error and enabled also gives it;
        // unselected with error but disabled gives the unselected width.
        val borderSize =
            if (itemStateSelected || (itemStateError && itemStateEnabled)) {
                itemContext.resources.getDimension(DimenResourceIds.andesBoxSelectorSelectedBorderWidth)
            } else {
                itemContext.resources.getDimension(DimenResourceIds.andesBoxSelectorUnselectedBorderWidth)
            }
        // The when checks selected before error, so an item that is both selected and in error
        // gets the selected colours; each tokenColor call names a fallback colour resource.
        val background: StateListDrawable = when {
            itemStateSelected -> BoxSelectorFactory.createBackground(
                itemContext,
                AndesBoxSelectorItemBackgroundColorConfig(
                    BoxSelectorFactory.tokenColor(R.styleable.AndesBoxSelectorTokens_andesBoxSelectorColorSelectedBorderDefault, ColorResources.andes_color_blue_500, itemContext),
                    BoxSelectorFactory.tokenColor(R.styleable.AndesBoxSelectorTokens_andesBoxSelectorColorSelectedBorderActive, ColorResources.andes_color_blue_700, itemContext),
                    BoxSelectorFactory.tokenColor(R.styleable.AndesBoxSelectorTokens_andesBoxSelectorColorSelectedBorderDisabled, ColorResources.andes_color_gray_100, itemContext)
                ),
                borderSize.toInt(),
                radius
            )
            itemStateError -> BoxSelectorFactory.createBackground(
                itemContext,
                AndesBoxSelectorItemBackgroundColorConfig(
                    BoxSelectorFactory.tokenColor(R.styleable.AndesBoxSelectorTokens_andesBoxSelectorColorUnselectedBorderError, ColorResources.andes_color_red_500, itemContext),
                    BoxSelectorFactory.tokenColor(R.styleable.AndesBoxSelectorTokens_andesBoxSelectorColorUnselectedBorderActive, ColorResources.andes_color_blue_500, itemContext),
                    BoxSelectorFactory.tokenColor(R.styleable.AndesBoxSelectorTokens_andesBoxSelectorColorUnselectedBorderDisabled, ColorResources.andes_color_gray_100, itemContext)
                ),
                borderSize.toInt(),
                radius
            )
            else -> BoxSelectorFactory.createBackground(
                itemContext,
                AndesBoxSelectorItemBackgroundColorConfig(
                    BoxSelectorFactory.tokenColor(R.styleable.AndesBoxSelectorTokens_andesBoxSelectorColorUnselectedBorderDefault, ColorResources.andes_color_gray_250, itemContext),
                    BoxSelectorFactory.tokenColor(R.styleable.AndesBoxSelectorTokens_andesBoxSelectorColorUnselectedBorderActive, ColorResources.andes_color_blue_500, itemContext),
                    BoxSelectorFactory.tokenColor(R.styleable.AndesBoxSelectorTokens_andesBoxSelectorColorUnselectedBorderDisabled, ColorResources.andes_color_gray_100, itemContext)
                ),
                borderSize.toInt(),
                radius
            )
        }

        // Because && binds tighter than ||, this is true when the general padding is neither -1f
        // nor 0f, or when top, bottom and both horizontal sides pass isPaddingSet, where left or
        // end counts for one side and start or right for the other. With general padding -1f, top
        // 8, bottom 8, left 16 and neither start nor right set, the second clause fails and the
        // result is false.
        val customPadding = itemPadding.generalPadding != -1f && itemPadding.generalPadding != 0f ||
            (BoxSelectorFactory.isPaddingSet(itemPadding.paddingLeft) || BoxSelectorFactory.isPaddingSet(itemPadding.paddingEnd)) &&
            (BoxSelectorFactory.isPaddingSet(itemPadding.paddingStart) || BoxSelectorFactory.isPaddingSet(itemPadding.paddingRight)) &&
            BoxSelectorFactory.isPaddingSet(itemPadding.paddingTop) &&
            BoxSelectorFactory.isPaddingSet(itemPadding.paddingBottom)

        // The config carries the flags unchanged together with the chosen drawable and the padding
        // decision.
        return BoxSelectorConfig(itemStateSelected, itemStateEnabled, itemStateError, background, customPadding)
    }
}
