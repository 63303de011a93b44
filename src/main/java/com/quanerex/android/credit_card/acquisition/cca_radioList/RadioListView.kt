/*
 * Builds a vertical list of selectable radio rows from CCARadioRowModel data and keeps one row
 * marked as selected. setRows copies each model into a RadioRowBuilder, builds a RadioRowView from
 * it, wraps the row according to rowStyle and rowSeparationSize, and appends the result to this
 * layout. Each row receives ClickListener instances built from this view, its model and its index,
 * and selectRadioButton moves the selection mark between rows. The separation, spacing, style,
 * padding and multiline properties are read while rows are built, so they must be set before
 * setRows; rowSeparation and rowStyle also rebuild the divider whenever they change.
 */
package com.quanerex.android.credit_card.acquisition.cca_radioList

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
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.radiobutton.type.AndesRadioButtonType
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.builders.AndesBadgeBuilder
import com.quanerex.android.credits.ui_components.components.builders.AndesCardBuilder
import com.quanerex.android.credits.ui_components.components.builders.AndesMoneyAmountBuilder
import com.quanerex.android.credits.ui_components.components.builders.ContainerLayoutBuilder
import com.quanerex.android.credits.ui_components.components.builders.SeparatorBuilder
import com.quanerex.android.credits.ui_components.components.models.PaddingModel
import com.quanerex.android.credits.ui_components.components.models.RadioListStyle
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.utils.RadioListState
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

class RadioListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * When non-null, this index decides the selected row in setRows and every model's isSelected
     * flag is ignored; an index outside the row range leaves no row selected.
     */
    var preselectedIndex: Int? = null

    /**
     * Setting this parses the string into rowSeparationSize and redraws the divider, so the two
     * fields stay in step. A null or empty value also makes setDivider fall back to a fixed 24dp
     * inset.
     */
    var rowSeparation: String? = ""
        set(value) {
            field = value
            rowSeparationSize = SeparatorSize.parse(value)
            setDivider()
        }

    /**
     * Read by wrapRowView for rows built afterwards; NONE makes wrapRowView return rows without
     * any separators.
     */
    var rowSeparationSize: SeparatorSize = SeparatorSize.NONE

    /**
     * Only the parsed radioButtonSpacing is used; changing it affects rows added by later setRows
     * calls, not rows already shown.
     */
    var radioControlSpacing: String? = null
        set(value) {
            field = value
            radioButtonSpacing = SeparatorSize.parse(value)
        }

    /**
     * Converted with dpToPx in setRows and applied as the left margin of each row's first text;
     * stays LARGE unless radioControlSpacing is set.
     */
    var radioButtonSpacing: SeparatorSize = SeparatorSize.LARGE

    /**
     * OUTLINED puts each row inside an outlined card and hides the divider; NONE shows the divider
     * between children.
     */
    var rowStyle: RadioListStyle = RadioListStyle.NONE
        set(value) {
            field = value
            setDivider()
        }

    /**
     * The setter pushes the color straight to ViewUtils.setGroupBackgroundColor. wrapRowView also
     * reuses the value for its containers, and for separators when it is not empty.
     */
    var backgroundColor: String = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(this, value)
        }

    /**
     * Extra padding for each row's text container, applied in setRows only to rows whose own
     * withPadding is false.
     */
    var withRowPadding: PaddingModel? = null

    /**
     * Copied into every row's builder as multiline when setRows runs; the setter only stores the
     * value.
     */
    var withMultiLine: Boolean = false
        set(value) {
            field = value
        }

    /**
     * Property initializers have already run at this point, so setDivider sees the default
     * rowSeparation and rowStyle and uses the 24dp fallback inset.
     */
    init {
        this.layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        setDivider()

        // Padding defaults to on when the attribute is absent. Assigning backgroundColor runs its
        // setter, so the color from XML is applied right away; the typed array is recycled only
        // after both reads.
        context.obtainStyledAttributes(attrs, ComponentStyleables.RadioListView).apply {
            applyPadding(getBoolean(ComponentStyleables.RadioListView_RadioListView_isWithPadding, true))
            backgroundColor =
                (getString(ComponentStyleables.RadioListView_RadioListView_backgroundColor) ?: "")
            recycle()
        }
    }

    fun wrapRowView(rowView: ViewGroup): View {
        // The raw value, which may be empty, is kept for the container backgrounds, while the
        // separators always get a color: the configured one or a white fallback.
        val defaultBackgroundColor = backgroundColor
        val finalBackgroundColor = backgroundColor.takeIf { it.isNotEmpty() } ?: "#FFFFFF"

        // Each separator view is built separately because a single view can only have one parent.
        if (rowSeparationSize != SeparatorSize.NONE) {
            val topSeparator = SeparatorBuilder().apply {
                color = finalBackgroundColor
                size = rowSeparationSize
            }

            val bottomSeparator = SeparatorBuilder().apply {
                color = finalBackgroundColor
                size = rowSeparationSize
            }

            return when (rowStyle) {
                // Outlined rows already sit in a card, so only a bottom separator follows them;
                // NONE rows get a separator both above and below.
                RadioListStyle.OUTLINED -> {
                    val wrapper = ContainerLayoutBuilder().apply {
                        isRounded = false
                        shadow = "NONE"
                        backgroundColor = defaultBackgroundColor
                        views = listOf(rowView, bottomSeparator.build(context))
                    }
                    wrapper.build(context)
                }
                RadioListStyle.NONE -> {
                    val wrapper = ContainerLayoutBuilder().apply {
                        isRounded = false
                        shadow = "NONE"
                        backgroundColor = defaultBackgroundColor
                        views = listOf(topSeparator.build(context),
                            rowView,
                            bottomSeparator.build(context))
                    }
                    wrapper.build(context)
                }
            }
        } else {
            return rowView
        }
    }

    fun setRows(rows: List<CCARadioRowModel>, radioRowBuilder: RadioRowBuilder = RadioRowBuilder()) {
        // The selection is resolved before any row is built. Example: with preselectedIndex null
        // and isSelected flags [false, true, true], the loop leaves selectedIndex at 2, because
        // the last flagged row wins; with no flagged row it stays -1 and no row is selected.
        var selectedIndex = preselectedIndex ?: -1
        if (preselectedIndex == null) {
            rows.forEachIndexed { index, model ->
                if (model.isSelected == true) {
                    selectedIndex = index
                }
            }
        }

        // Rows are appended to the current children. Calling this twice adds both sets of rows.
        rows.forEachIndexed { index, model ->

            radioRowBuilder.apply {
                firstText = model.firstText
                secondText = model.secondText
                thirdText = model.thirdText
                rightAmount = model.rightAmount
                fourthText = model.fourthText
                multiline = withMultiLine
                selected = selectedIndex == index
                enabled = model.isEnabled
                // Two listeners are made per row and told apart only by the final argument: 0 goes
                // to the row's event and 1 to its radioButtonEvent.
                onClick = ClickListener(this@RadioListView, model, index, 0)
                onRadioClick = ClickListener(this@RadioListView, model, index, 1)

                withPadding = model.withPadding
                pill = model.pill
                customColors = model.radioButtonCustomColors
            }

            val rowView = RadioRowView(context).apply {

                // A model without firstText stops the whole build with IllegalStateException,
                // which leaves the rows added so far in place.
                firstText = radioRowBuilder.firstText
                    ?: throw IllegalStateException("First text is needed for RadioRowView")

                radioRowBuilder.let { builder ->
                    builder.secondText?.let { secondText = it }

                    val thirdTextModel = builder.thirdText
                    // thirdText takes precedence: when it is set, rightAmount is hidden and the
                    // amount model is ignored. An amount is rendered only when there is no
                    // thirdText, and it then replaces the third text view in the right column.
                    if (thirdTextModel != null) {
                        thirdText = thirdTextModel
                        rightAmount.visibility = GONE
                    } else {
                        builder.rightAmount?.let { amountModel ->
                            AndesMoneyAmountBuilder().apply {
                                amount = amountModel.amount
                                amountTextColor = amountModel.amountTextColor
                                decimalsStyle = amountModel.decimalsStyle
                                type = amountModel.type
                                size = amountModel.size
                                currency = amountModel.currency
                                country = amountModel.country
                                showIcon = amountModel.showIcon
                                semiBold = amountModel.semiBold
                                showZerosDecimal = amountModel.showZerosDecimal
                            }.build(rightAmount)
                            rightAmount.visibility = VISIBLE
                            thirdTextView.visibility = GONE
                            rightTextColumnContainer.visibility = VISIBLE
                        }
                    }

                    builder.fourthText?.let { fourthText = it }

                    // With nothing to show on the right side, the left text column's constraint
                    // params are changed and a relayout is requested.
                    if (builder.thirdText == null && builder.fourthText == null && builder.rightAmount == null) {
                        leftTextColumnContainer.layoutParams =
                            (leftTextColumnContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                                R = 1f
                            }
                        leftTextColumnContainer.requestLayout()
                    }

                    radioSelected = builder.selected
                    radioEnabled = builder.enabled
                    withPadding = builder.withPadding
                    builder.pill?.let { badgeModel ->
                        AndesBadgeBuilder().apply {
                            border = badgeModel.border
                            hierarchy = badgeModel.hierarchy
                            size = badgeModel.size
                            text = badgeModel.text
                            modifier = badgeModel.modifier
                            type = badgeModel.type
                        }.build(pill)
                        badgeView.visibility = VISIBLE

                        // A pill with a non-CORNER border and no visible right column gets the
                        // text container placed beside it: the 0dp width, an 8dp end margin and
                        // the badge's id in its constraint params. Otherwise a row without its own
                        // padding gets 16dp horizontal and 24dp vertical padding.
                        if (
                            rightTextColumnContainer.visibility != VISIBLE && pill.pill.roundedCorner != AndesBadgePillBorder.CORNER
                        ) {
                            val constraintLayoutParams =
                                (textContentContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    width = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp)
                                        .toInt()
                                    t = 0
                                    u = badgeView.id
                                    marginEnd =
                                        resources.getDimension(ComponentDimenIds.credits_ui_components_8dp)
                                            .toInt()
                                    E = 0f
                                }

                            textContentContainer.layoutParams = constraintLayoutParams
                            textContentContainer.requestLayout()
                        } else {
                            if (!withPadding) {
                                val paddingVertical =
                                    resources.getDimension(ComponentDimenIds.credits_ui_components_24dp)
                                        .toInt()
                                val paddingHorizontal =
                                    resources.getDimension(ComponentDimenIds.credits_ui_components_16dp)
                                        .toInt()
                                textContentContainer.setPadding(
                                    paddingHorizontal,
                                    paddingVertical,
                                    paddingHorizontal,
                                    paddingVertical
                                )
                            }
                        }
                    } ?: run {
                        // Without a pill model the badge is hidden, so a reused row layout never
                        // shows a stale badge.
                        badgeView.visibility = GONE
                    }

                    multiline = builder.multiline
                    builder.customColors?.let { customRadioButtonCustomColors = it }
                    builder.onClick?.let { event = it }
                    builder.onRadioClick?.let { radioButtonEvent = it }
                }
            }

            // Outlined rows go into a small-padded primary outline card first, and the card is
            // then passed through wrapRowView, so any separator sits outside the card.
            when (rowStyle) {
                RadioListStyle.NONE -> {
                    addView(wrapRowView(rowView))
                }

                RadioListStyle.OUTLINED -> {
                    this.addView(wrapRowView(
                        AndesCardBuilder().apply {
                            padding = AndesCardPadding.SMALL
                            hierarchy = AndesCardHierarchy.PRIMARY
                            style = AndesCardStyle.OUTLINE
                            content = rowView
                        }.build(context)))
                }
            }

            // Runs after the row has been added. Example: a spacing whose value is 16 becomes
            // dpToPx(16) pixels of left margin on the first text.
            val radioEnd = dpToPx(radioButtonSpacing.value)

            (rowView.firstTextView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = radioEnd

            val rowPadding = withRowPadding
            // A row's own padding wins over list-level padding. allSize overrides the four sides;
            // otherwise each missing side resolves to the 0dp dimension. All these values are
            // dimension resource ids, not pixels.
            if (!rowView.withPadding && rowPadding != null) {
                rowPadding.allSize?.let { padding ->
                    val paddingToApply =
                        resources.getDimensionPixelSize(padding.toInt())
                    rowView.textContentContainer.setPadding(
                        paddingToApply,
                        paddingToApply,
                        paddingToApply,
                        paddingToApply
                    )
                } ?: run {
                    val leftToApply = resources.getDimensionPixelSize(
                        rowPadding.leftSize ?: ComponentDimenIds.credits_ui_components_0dp
                    )
                    val rightToApply = resources.getDimensionPixelSize(
                        rowPadding.rightSize ?: ComponentDimenIds.credits_ui_components_0dp
                    )
                    val topToApply = resources.getDimensionPixelSize(
                        rowPadding.topSize ?: ComponentDimenIds.credits_ui_components_0dp
                    )
                    val bottomToApply = resources.getDimensionPixelSize(
                        rowPadding.bottomSize ?: ComponentDimenIds.credits_ui_components_0dp
                    )

                    rowView.textContentContainer.setPadding(leftToApply,
                        topToApply,
                        rightToApply,
                        bottomToApply)
                }
            }
            // This runs after every padding step above, so the pill margins read the text
            // container's final top and left padding. A STANDARD pill with a right column is
            // switched to BOTTOM_LEFT instead.
            if (rowView.pill.pill.text != null) {
                if (rowView.pill.pill.roundedCorner == AndesBadgePillBorder.STANDARD &&
                    rowView.rightTextColumnContainer.visibility == GONE
                ) {
                    ViewUtils.setMargins(
                        rowView.pill,
                        0,
                        rowView.textContentContainer.paddingTop,
                        rowView.textContentContainer.paddingLeft,
                        0
                    )
                }
                if (rowView.pill.pill.roundedCorner == AndesBadgePillBorder.STANDARD &&
                    rowView.rightTextColumnContainer.visibility != GONE
                ) {
                    rowView.pill.pill.roundedCorner = AndesBadgePillBorder.BOTTOM_LEFT
                }
            }
        }
    }

    fun setListState(state: RadioListState) {
        // Only direct RadioRowView children receive the state; the safe cast cannot fail once the
        // filter has passed.
        children
            .filter { it is RadioRowView }
            .forEach { (it as? RadioRowView)?.setRowState(state) }
    }

    // region RadioList auxiliary
    fun selectRadioButton(clickedRadioButtonView: View, rowPosition: Int, onClick: (() -> Unit)?) {
        val type: AndesRadioButtonType
        when (clickedRadioButtonView) {
            is CCACustomRadioButtonView -> {
                type = clickedRadioButtonView.type
                clickedRadioButtonView.status
            }
            is AndesRadioButton -> {
                type = clickedRadioButtonView.type
                clickedRadioButtonView.status
            }
            else -> return
        }

        // Only IDLE radio types change the selection: every direct RadioRowView child is compared
        // by its child index with rowPosition, so exactly one matching child is marked. Other
        // types leave the marks as they are, but the callback still runs. An unrecognized view
        // returns earlier, without invoking it.
        if (type == AndesRadioButtonType.IDLE) {
            children.forEachIndexed { index, rowViewBuilder ->
                if (rowViewBuilder is RadioRowView) {
                    rowViewBuilder.radioSelected = (index == rowPosition)
                }
            }
        }
        onClick?.invoke()
    }
    // endregion

    fun applyPadding(isWithPadding: Boolean) {
        // 20dp left and right, 24dp top and bottom, with the dimensions truncated to whole pixels;
        // false clears all padding.
        if (isWithPadding) {
            setPadding(
                resources.getDimension(ComponentDimenIds.credits_ui_components_20dp).toInt(),
                resources.getDimension(ComponentDimenIds.credits_ui_components_24dp).toInt(),
                resources.getDimension(ComponentDimenIds.credits_ui_components_20dp).toInt(),
                resources.getDimension(ComponentDimenIds.credits_ui_components_24dp).toInt()
            )
        } else {
            setPadding(0, 0, 0, 0)
        }
    }

    // Divider drawn between rows, inset vertically by the row separation
    fun setDivider() {
        // A set rowSeparation uses the parsed size's raw value as the inset; a null or empty one
        // uses the 24dp dimension in pixels.
        val shouldInset = !rowSeparation.isNullOrEmpty()
        val insets = if (shouldInset) {
            rowSeparationSize.value
        } else {
            resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_24dp)
        }

        val colorDivider = ContextCompat.getColor(context, ColorResources.andes_gray_100)

        val divider = ShapeDrawable(RectShape())
        divider.intrinsicHeight =
            resources.getDimensionPixelSize(ComponentDimenIds.credits_ui_components_1dp)
        divider.paint.color = colorDivider

        val insetDivider = LayerDrawable(arrayOf(divider))
        // The inset is applied to the top and bottom only, so each divider keeps the full width
        // and gets space above and below its 1dp line.
        insetDivider.setLayerInset(0, 0, insets, 0, insets)

        this.dividerDrawable = insetDivider
        // Outlined rows are separated by their card borders, so no divider is drawn; any other
        // style draws one only between children, never at the ends.
        showDividers = if (rowStyle != RadioListStyle.OUTLINED) {
            SHOW_DIVIDER_MIDDLE
        } else {
            SHOW_DIVIDER_NONE
        }
    }

    /**
     * Same as applyPadding; it lets the padding be changed after construction in the same way as
     * the XML attribute sets it.
     */
    fun setWithPadding(isWithPadding: Boolean) {
        applyPadding(isWithPadding)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
