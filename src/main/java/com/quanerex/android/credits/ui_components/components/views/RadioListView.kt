/*
 * Builds a vertical list of selectable rows from RadioRowModel data, adding one RadioRowView per
 * model and optionally wrapping it in separator containers or an outlined card. The appearance
 * properties (row style, separation, spacing, row padding, multiline, preselection) are read while
 * setRows builds each row, so they must be set before rows are added; rowStyle and rowSeparation
 * also rebuild the LinearLayout divider at once. Each row is filled from its model, laid out by
 * caption, amount and badge, padded, and then has its pill adjusted. selectRadioButton, used for
 * row clicks, relies on findRowView to reach rows nested inside wrappers and keeps a single radio
 * selected.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.builders.AndesBadgeBuilder
import com.quanerex.android.credits.ui_components.components.builders.AndesCardBuilder
import com.quanerex.android.credits.ui_components.components.builders.AndesMoneyAmountBuilder
import com.quanerex.android.credits.ui_components.components.builders.ContainerLayoutBuilder
import com.quanerex.android.credits.ui_components.components.builders.RadioRowBuilder
import com.quanerex.android.credits.ui_components.components.builders.SeparatorBuilder
import com.quanerex.android.credits.ui_components.components.models.PaddingModel
import com.quanerex.android.credits.ui_components.components.models.RadioListStyle
import com.quanerex.android.credits.ui_components.components.models.RadioRowModel
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.utils.RadioListState
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

/**
 * Only works vertically.
 *  */
class RadioListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Starts empty; wrapWithSeparators reuses this string as the wrapper background, and as the
     * separator color when it is not empty.
     */
    var backgroundColor: String = ""
        set(value) {
            field = value
            // Each assignment, including the one in init, applies the color to this view group
            // right away.
            ViewUtils.setGroupBackgroundColor(this, value)
        }

    // region: Row Appearance
    var withRowPadding: PaddingModel? = null
    /**
     * Derived from rowSeparation. NONE makes wrapWithSeparators return rows unwrapped.
     */
    var rowSeparationSize: SeparatorSize = SeparatorSize.NONE

    // Parsed to SeparatorSize
    var rowSeparation: String? = ""
        set(value) {
            field = value
            // The initial "" is a plain field value that never passes through this setter, so
            // rowSeparationSize stays NONE until a value is assigned.
            rowSeparationSize = SeparatorSize.parse(value)
            // Rebuilds the divider so that its inset follows the new separation. Rows that are
            // already added are not re-wrapped.
            setDivider()
        }

    var rowStyle: RadioListStyle = RadioListStyle.NONE
        set(value) {
            field = value
            // The divider's visibility depends on the style, so it is rebuilt here. The style also
            // picks the wrapper and card layout for rows added later.
            setDivider()
        }
    // endregion: Row Appearance

    var withMultiLine: Boolean = false

    /**
     * When non-null, this index wins over the models' isSelected flags. An index that matches no
     * row leaves every radio unselected.
     */
    var preselectedIndex: Int? = null

    /**
     * Read once per row in setRows to set the first text's left margin, so changing it later only
     * affects rows added afterwards.
     */
    var radioButtonSpacing: SeparatorSize = SeparatorSize.LARGE

    // Parsed to SeparatorSize
    var radioControlSpacing: String? = null
        set(value) {
            field = value
            // The raw string is kept, and the parsed size is what the rows use.
            radioButtonSpacing = SeparatorSize.parse(value)
        }

    init {
        // Rows stack vertically at full width, which is the only orientation the class supports.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        // Runs before any attribute is read. rowSeparation is still "" here, so the divider gets
        // the 24dp fallback inset.
        setDivider()

        val styledAttrs = context.obtainStyledAttributes(
            attrs, R.styleable.RadioListView
        )

        // Padding defaults to on when the XML attribute is missing.
        applyPadding(
            styledAttrs.getBoolean(
                R.styleable.RadioListView_RadioListView_isWithPadding,
                true
            )
        )

        // Goes through the backgroundColor setter, so the color is applied during construction. A
        // missing attribute becomes "".
        backgroundColor = styledAttrs.getString(
            R.styleable.RadioListView_RadioListView_backgroundColor
        ) ?: ""

        // Frees the TypedArray. Both attributes have been read before this point, and it must not
        // be used afterwards.
        styledAttrs.recycle()
    }

    @Suppress("UNUSED")
    fun setWithPadding(isWithPadding: Boolean) {
        // Setter-style entry point that simply delegates to applyPadding.
        applyPadding(isWithPadding)
    }

    fun applyPadding(
        isWithPadding: Boolean
    ) {
        if (isWithPadding) {
            // getDimension returns float pixels and toInt truncates them. Horizontal padding is
            // 20dp and vertical padding is 24dp.
            setPadding(
                resources.getDimension(R.dimen.credits_ui_components_20dp).toInt(),
                resources.getDimension(R.dimen.credits_ui_components_24dp).toInt(),
                resources.getDimension(R.dimen.credits_ui_components_20dp).toInt(),
                resources.getDimension(R.dimen.credits_ui_components_24dp).toInt()
            )
        } else {
            setPadding(0, 0, 0, 0)
        }
    }

    fun setDivider() {
        // Uses the parsed separation when rowSeparation is non-empty, otherwise 24dp in pixels.
        // Either number becomes the top and bottom inset around the divider line.
        val dividerSize = (!rowSeparation.isNullOrEmpty()).let {
            if (it) {
                rowSeparationSize.value
            } else {
                resources.getDimensionPixelSize(R.dimen.credits_ui_components_24dp)
            }
        }

        val dividerColor = ContextCompat.getColor(context, com.quanerex.android.andesui.R.color.andes_gray_100)
        // The line itself is 1dp tall in gray_100. Wrapping it in a LayerDrawable lets the insets
        // add space above and below it.
        val dividerDrawable = ShapeDrawable(RectShape())
        dividerDrawable.intrinsicHeight = resources.getDimensionPixelSize(R.dimen.credits_ui_components_1dp)
        dividerDrawable.paint.color = dividerColor
        val layerDrawable = LayerDrawable(arrayOf(dividerDrawable))
        layerDrawable.setLayerInset(0, 0, dividerSize, 0, dividerSize)

        this.dividerDrawable = layerDrawable
        // Outlined rows are drawn as cards, so no divider is drawn between them. Any other style
        // shows dividers between children only, never before the first or after the last.
        this.showDividers = if (rowStyle == RadioListStyle.OUTLINED)
            LinearLayout.SHOW_DIVIDER_NONE else LinearLayout.SHOW_DIVIDER_MIDDLE
    }

    fun setListState(state: RadioListState) {
        // Only direct children that are RadioRowView receive the state. Rows added inside a
        // separator container or a card are not children of this type, so they are passed over.
        children.forEach { view ->
            if (view is RadioRowView)
                view.setRowState(state)
        }
    }

    fun setRows(
        rows: List<RadioRowModel>,
        radioRowBuilder: RadioRowBuilder = RadioRowBuilder()
    ) {
        // When no index is preset, the last row flagged selected wins, or -1 if none is. For
        // example, flags [false, true, true] give 2.
        val checkedPosition = preselectedIndex ?: rows.foldIndexed(-1) { i, acc, row ->
            if (row.isSelected == true) i else acc
        }

        // Each call appends rows after any existing children, since nothing is removed first. The
        // same builder is reused and overwritten for every row.
        rows.forEachIndexed { i, model ->
            radioRowBuilder.title = model.firstText
            radioRowBuilder.subtitle = model.secondText
            radioRowBuilder.caption = model.thirdText
            radioRowBuilder.amount = model.rightAmount
            radioRowBuilder.value = model.fourthText
            radioRowBuilder.checked = withMultiLine
            // Copies model fields across to builder fields. checked carries withMultiLine, enabled
            // marks the row at checkedPosition, visible carries isEnabled and clickable carries
            // withPadding. The lines below read these fields back in that sense.
            radioRowBuilder.enabled = checkedPosition == i
            radioRowBuilder.visible = model.isEnabled
            // The left action is built with index 0 and the right one with index 1. They become
            // the row's event and radioButtonEvent further down.
            radioRowBuilder.leftView = RadioRowClickAction(this, model, DEFAULT_INDEX)
            radioRowBuilder.rightView = RadioRowClickAction(this, model, DEFAULT_INDEX + 1)
            radioRowBuilder.clickable = model.withPadding
            radioRowBuilder.badge = model.pill
            radioRowBuilder.accessibility = model.accessibilityData

            val radioRowView = RadioRowView(context)
            // A model without firstText throws here. Rows already built in this call stay added.
            radioRowView.firstText =
                radioRowBuilder.title
                    ?: throw IllegalStateException("First text is needed for RadioRowView")
            radioRowBuilder.subtitle?.let {
                radioRowView.secondText = it
            }
            // A caption takes precedence. Because the let block ends in an assignment, it yields
            // Unit, which is non-null, so the amount branch is skipped whenever a caption exists.
            radioRowBuilder.caption?.let {
                radioRowView.thirdText = it
                radioRowView.rightAmount.visibility = View.GONE
            } ?: radioRowBuilder.amount?.let { money ->
                AndesMoneyAmountBuilder().apply {
                    amount = money.amount
                    amountTextColor = money.amountTextColor
                    decimalsStyle = money.decimalsStyle
                    type = money.type
                    size = money.size
                    currency = money.currency
                    country = money.country
                    showIcon = money.showIcon
                    semiBold = money.semiBold
                    showZerosDecimal = money.showZerosDecimal
                }.into(radioRowView.rightAmount)
                // The amount replaces the caption text and forces the right column to show. That
                // visibility later decides the badge layout and the pill corner.
                radioRowView.rightAmount.visibility = View.VISIBLE
                radioRowView.thirdTextView.visibility = View.GONE
                radioRowView.rightTextColumnContainer.visibility = View.VISIBLE
            }
            radioRowBuilder.value?.let {
                radioRowView.fourthText = it
            }

            // With nothing for the right side, the left column takes the full constrained width
            // (percent 1.0).
            if (radioRowBuilder.caption == null && radioRowBuilder.value == null && radioRowBuilder.amount == null) {
                radioRowView.leftTextColumnContainer.layoutParams = (
                    radioRowView.leftTextColumnContainer.layoutParams as
                        ConstraintLayout.LayoutParams
                    ).apply {
                    // SET MATCH_PARENT TO LEFT COLUMN
                    // matchConstraintPercentWidth
                    matchConstraintPercentWidth = 1f
                }

                radioRowView.leftTextColumnContainer.requestLayout()
            }
            radioRowView.radioSelected = radioRowBuilder.enabled
            radioRowView.radioEnabled = radioRowBuilder.visible
            radioRowView.withPadding = radioRowBuilder.clickable
            radioRowBuilder.accessibility?.let {
                radioRowView.accessibilityData = it
            }
            val badge = radioRowBuilder.badge
            if (badge != null) {
                AndesBadgeBuilder().apply {
                    border = badge.border
                    hierarchy = badge.hierarchy
                    size = badge.size
                    text = badge.text
                    modifier(badge.modifier)
                    type = badge.type
                }.into(radioRowView.pill)
                radioRowView.pill.visibility = View.VISIBLE

                // Place the text content according to the pill shape and the right column
                val pill = radioRowView.pill
                // When there is a right column or the pill uses the CORNER border, the text keeps
                // its place, and rows without their own padding get 16dp horizontal and 24dp
                // vertical padding. Otherwise the text is constrained to end 8dp before the badge.
                if (radioRowView.rightTextColumnContainer.visibility == View.VISIBLE ||
                    pill.pill.roundedCorner == AndesBadgePillBorder.CORNER
                ) {
                    if (!radioRowView.withPadding) {
                        val verticalPadding =
                            radioRowView.resources.getDimension(R.dimen.credits_ui_components_24dp).toInt()
                        val horizontalPadding =
                            radioRowView.resources.getDimension(R.dimen.credits_ui_components_16dp).toInt()
                        radioRowView.textContentContainer.setPadding(
                            horizontalPadding,
                            verticalPadding,
                            horizontalPadding,
                            verticalPadding
                        )
                    }
                } else {
                    radioRowView.textContentContainer.layoutParams = (
                        radioRowView.textContentContainer.layoutParams as
                            ConstraintLayout.LayoutParams
                        ).apply {
                        // A width of 0dp in ConstraintLayout means "match constraints", so the
                        // text stretches between the parent's start and the badge's start, with a
                        // bias of 0 pinning it to the start.
                        width = radioRowView.resources.getDimension(R.dimen.credits_ui_components_0dp).toInt()
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToStart = radioRowView.badgeView.id
                        marginEnd = radioRowView.resources.getDimension(R.dimen.credits_ui_components_8dp).toInt()
                        horizontalBias = 0f
                    }
                    radioRowView.textContentContainer.requestLayout()
                }
            } else {
                // Without a badge model, the pill stays hidden.
                radioRowView.pill.visibility = View.GONE
            }
            radioRowBuilder.checked.let {
                radioRowView.multiline = it
            }
            radioRowBuilder.leftView?.let {
                radioRowView.event = it
            }
            radioRowBuilder.rightView?.let {
                radioRowView.radioButtonEvent = it
            }

            // The row goes in bare or inside a small-padding primary card, and in either case
            // wrapWithSeparators may add spacing around it.
            when (rowStyle) {
                RadioListStyle.NONE -> {
                    this.addView(wrapWithSeparators(radioRowView))
                }
                RadioListStyle.OUTLINED -> {
                    val cardContainer = AndesCardBuilder().apply {
                        padding(AndesCardPadding.SMALL)
                        hierarchy = AndesCardHierarchy.PRIMARY
                        style = AndesCardStyle.OUTLINE ?: AndesCardStyle.ELEVATED
                        content = radioRowView
                    }
                    this.addView(wrapWithSeparators(cardContainer.build(context)))
                }
            }

            // A local copy is taken so that the value is read once for this row when setting its
            // first text's left margin.
            val radioButtonSpacing = this.radioButtonSpacing

            (radioRowView.firstTextView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                com.google.android.gms.internal.mlkit_vision_common.E.d(radioButtonSpacing.value)

            // Row padding applies only to rows whose withPadding is false. Because it runs after
            // the badge step, it overrides the 16dp/24dp padding set there.
            withRowPadding?.let { padding ->
                if (!radioRowView.withPadding) {
                    padding.allSize?.let {
                        // allSize is treated as a dimension resource id, and its size in pixels is
                        // used on all four sides.
                        val size = radioRowView.resources.getDimensionPixelSize(it.toInt())
                        radioRowView.textContentContainer.setPadding(size, size, size, size)
                    } ?: run {
                        // Without allSize, each side is resolved on its own through
                        // RadioRowView.value.
                        val paddingStart = RadioRowView.value(radioRowView.resources, padding.leftSize)
                        val paddingEnd = RadioRowView.value(radioRowView.resources, padding.rightSize)
                        val paddingTop = RadioRowView.value(radioRowView.resources, padding.topSize)
                        val paddingBottom = RadioRowView.value(radioRowView.resources, padding.bottomSize)

                        radioRowView.textContentContainer.setPadding(
                            paddingStart,
                            paddingTop,
                            paddingEnd,
                            paddingBottom
                        )
                    }
                }
            }

            // Pill Override
            withPill(radioRowView)
        }
    }

    /**
     * Runs last for each row because it reads the text container's final padding. It only acts
     * when the pill has text.
     */
    private fun withPill(radioRowView: RadioRowView) {
        radioRowView.pill.pill.text?.let {
            val corner = radioRowView.pill.pill.roundedCorner
            val isStandardPill = corner == AndesBadgePillBorder.STANDARD
            // Only GONE counts as having no right column, so an INVISIBLE column still takes the
            // corner branch.
            val hasNoRightColumn = radioRowView.rightTextColumnContainer.visibility == View.GONE

            // A standard pill on a row with no right column is offset using the text container's
            // top and left padding, so it lines up with the text.
            if (isStandardPill && hasNoRightColumn) {
                ViewUtils.setMargins(
                    radioRowView.pill,
                    0,
                    radioRowView.textContentContainer.paddingTop,
                    radioRowView.textContentContainer.paddingLeft,
                    0
                )
            }

            if (isStandardPill && !hasNoRightColumn) {
                // When a right column is present, the standard pill is switched to a bottom-left
                // rounded corner.
                radioRowView.pill.pill.roundedCorner = AndesBadgePillBorder.BOTTOM_LEFT
            }
        }
    }

    private fun wrapWithSeparators(
        child: ViewGroup
    ): View {
        if (rowSeparationSize == SeparatorSize.NONE) {
            return child
        }

        // Separators fall back to white when no background color has been set.
        val separatorColor = this.backgroundColor.ifEmpty { "#FFFFFF" }
        // A local function, so each separator slot gets a fresh builder with the current color and
        // size.
        fun separatorBuilder() = SeparatorBuilder().apply {
            color = separatorColor
            size = rowSeparationSize
        }

        return when (this.rowStyle) {
            // Outlined cards get one separator below each card, while plain rows get one above and
            // one below.
            RadioListStyle.OUTLINED ->
                ContainerLayoutBuilder().apply {
                    showShadow = false
                    shadowType = "NONE"
                    backgroundColor = this@RadioListView.backgroundColor
                    views = listOf(
                        child,
                        separatorBuilder().build(context)
                    )
                }.build(context)
            RadioListStyle.NONE ->
                ContainerLayoutBuilder().apply {
                    showShadow = false
                    shadowType = "NONE"
                    backgroundColor = this@RadioListView.backgroundColor
                    views = listOf(
                        separatorBuilder().build(context),
                        child,
                        separatorBuilder().build(context)
                    )
                }.build(context)
        }
    }

    // Methods for click row action
    internal fun selectRadioButton(
        function: (() -> Unit)?,
        andesRadioButton: AndesRadioButton
    ) {
        // Only IDLE-type buttons change selection, but the callback below runs for every type.
        if (andesRadioButton.type == AndesRadioButtonType.IDLE) {
            // For each child, the row holding the clicked button is marked selected and all others
            // are unmarked. Then that child's first radio_button found by id is set to UNSELECTED.
            this.children.forEach { view ->
                findRowView(view)?.let { it.radioSelected = it.radioButton == andesRadioButton }
                view.findViewById<AndesRadioButton>(R.id.radio_button).status =
                    AndesRadioButtonStatus.UNSELECTED
            }
            // Selecting the clicked button after clearing them all ensures the loop above does not
            // undo it.
            andesRadioButton.status = AndesRadioButtonStatus.SELECTED
        }
        // The callback runs after the selection state is updated. A null callback is skipped.
        function?.invoke()
    }

    companion object {
        /**
         * Index passed to the left click action, while the right action gets this value plus 1.
         */
        const val DEFAULT_INDEX = 0

        // Depth-first search for the first RadioRowView in the hierarchy
        internal fun findRowView(view: View?): RadioRowView? =
            if (view is RadioRowView) {
                view
            } else {
                // Null views and views that are not a ViewGroup give a child count of 0, so they
                // return null.
                val viewGroup = view as? ViewGroup
                val viewsCount = viewGroup?.childCount ?: 0
                var rowView: RadioRowView? = null

                // Children are searched in order and depth-first, and the search stops at the
                // first match. For example, a card whose content holds a RadioRowView two levels
                // down returns that row.
                for (i in 0 until viewsCount) {
                    rowView = findRowView(viewGroup?.getChildAt(i))
                    if (rowView != null) {
                        break
                    }
                }

                rowView
            }
    }
}
