/*
 * A card view that inflates a fixed layout into itself and pushes text, button labels, button
 * styles, accessibility descriptions, margins, an image and table rows onto its child views. Child
 * views come lazily from the binding through companion accessors, so the first access to any of
 * them inflates the layout. Body and table text pass through replaceVariables with storage at the
 * moment they are set, so storage must be assigned before body, setTable or setTableHeader. In the
 * same way, maxLines must come before body, and spacing before setTable, for them to take effect.
 * The constructor applies padding and background from styled attributes.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentIds
import com.quanerex.android.credits.ui_components.components.ComponentLayouts
import com.quanerex.android.credits.ui_components.components.ComponentStyleables
import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder
import com.quanerex.android.credits.ui_components.components.databinding.CreditCardUpgradeBinding
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.models.TableModel
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.utils.replaceVariables
import com.quanerex.android.credits.ui_components.components.utils.dpToPx
@Suppress("LateinitCanBeUsed", "TooManyFunctions")
class CardContentView : ConstraintLayout {
    /**
     * Inflation attaches the layout to this view as its parent. Every lazy child property below
     * reads from this binding, so it is inflated once, on first use.
     */
    private val binding: CreditCardUpgradeBinding by lazy {
        CreditCardUpgradeBinding.inflate(LayoutInflater.from(context), this)
    }
    val buttonView: AndesButton by lazy { getBindingButton(this) }
    val secondButtonView: AndesButton by lazy { getBindingSecondButton(this) }
    val rightHandSideButtonView: AndesButton by lazy { getBindingAction(this) }
    val tableHeaderView: TableLayout by lazy { getBindingTableHeader(this) }
    val tableView: TableLayout by lazy { getBindingTable(this) }
    val imageView: ImageView by lazy { getBindingImage(this) }
    val bodyView: TextView by lazy { getBindingBody(this) }
    private val iconView: AndesThumbnail by lazy { getBindingThumbnail(this) }
    private val linearLayout: LinearLayout by lazy { getBindingLinearLayout(this) }

    /**
     * This field and tableRows keep the header and rows after variable substitution. They are
     * exposed read-only through tableHeader and table.
     */
    private var tableHeaderModel: TableModel? = null
    private var tableRows: ArrayList<TableModel>? = null
    /**
     * Bottom padding in pixels applied between table rows. It changes only through the spacing
     * setter.
     */
    private var rowPadding: Int = dpToPx(ZERO)
    /**
     * A value of zero or less means no limit. A positive value caps the body's lines only when
     * body is assigned afterwards.
     */
    var maxLines = VALUE_NO_LINES
    /**
     * Variables in body and table text are resolved from this map when those values are set.
     * Changing the map later does not update text already shown.
     */
    var storage: Map<Any, Any> = mapOf()

    /**
     * The body text view becomes focusable and uses this string as its content description. The
     * two table setters below do the same for their tables.
     */
    var accessibilityBody: String = ""
        set(value) {
            field = value
            with(binding.upgradeCardBodyText) {
                isFocusable = true
                contentDescription = value
            }
        }

    var accessibilityTable: String = ""
        set(value) {
            field = value
            with(binding.upgradeCardTable) {
                isFocusable = true
                contentDescription = value
            }
        }

    var accessibilityTableHeader: String = ""
        set(value) {
            field = value
            with(binding.upgradeCardTableHeader) {
                isFocusable = true
                contentDescription = value
            }
        }

    var body: String = ""
        set(value) {
            field = value
            // Visibility is judged on the raw string before substitution.
            bodyView.visibility = if (body.isEmpty()) GONE else VISIBLE
            bodyView.setCustomText(value.replaceVariables(storage))
            // The limit and ellipsizing are applied only for a positive maxLines. Otherwise any
            // earlier setting on the view is left as it was.
            if (maxLines > VALUE_NO_LINES) {
                bodyView.setMaxLines(maxLines)
                bodyView.setEllipsize(ELLIPSIZE_MARQUEE)
            }
        }

    /**
     * An empty label hides the button and a non-empty one shows it. The other two button texts
     * follow the same rule.
     */
    var buttonText: String = ""
        set(value) {
            field = value
            buttonView.visibility = if (value.isEmpty()) GONE else VISIBLE
            buttonView.text = value
        }

    var secondButtonText: String = ""
        set(value) {
            field = value
            secondButtonView.visibility = if (value.isEmpty()) GONE else VISIBLE
            secondButtonView.text = value
        }

    var rightHandSideButtonText: String = ""
        set(value) {
            field = value
            rightHandSideButtonView.visibility = if (value.isEmpty()) GONE else VISIBLE
            rightHandSideButtonView.text = value
        }

    var buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.TRANSPARENT
        set(value) {
            field = value
            buttonView.setHierarchy(value)
        }

    var secondButtonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.TRANSPARENT
        set(value) {
            field = value
            secondButtonView.setHierarchy(value)
        }

    var rightHandSideButtonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.TRANSPARENT
        set(value) {
            field = value
            rightHandSideButtonView.setHierarchy(value)
        }

    var backgroundColor: String = ""
        set(value) {
            field = value
            // The colour string is handed to ViewUtils with this view as the group. It comes
            // either from the XML attribute or from a caller.
            ViewUtils.setGroupBackgroundColor(this, value)
        }

    val icon: AndesThumbnail
        get() = iconView

    /**
     * The value is in dp. For example, spacing = 8 gives rowPadding = dpToPx(8). Null is stored
     * but leaves rowPadding unchanged, and rows already built keep their old padding.
     */
    var spacing: Int? = dpToPx(ZERO)
        set(value) {
            if (null != value) {
                rowPadding = dpToPx(value)
            }
            field = value
        }

    val table: List<TableModel>?
        get() = tableRows

    val tableHeader: TableModel?
        get() = tableHeaderModel

    @JvmOverloads
    @Suppress("UnusedPrivateMember")
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = ZERO) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Reading binding.root triggers the lazy inflation, and bind then binds to that same root.
        CreditCardUpgradeBinding.bind(binding.root)
        // The card fills its parent's width and wraps its content's height.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // When the attributes are absent, padding defaults to on and the background colour to an
        // empty string. recycle releases the typed array once both values are read.
        context.obtainStyledAttributes(attrs, ComponentStyleables.CardContentView, defStyleAttr, ZERO)
            .apply {
                val isWithPadding = getBoolean(ComponentStyleables.CardContentView_CardContentView_isWithPadding, true)
                setWithPadding(isWithPadding)

                backgroundColor =
                    getString(ComponentStyleables.CardContentView_CardContentView_backgroundColor).orEmpty()

                recycle()
            }
    }

    /**
     * The value is uppercased, so "top" and "Top" both match. Null or any other value changes
     * nothing, though the params are still reassigned. TOP also adds a 2dp top margin.
     */
    fun setAlignment(alignment: String?, asset: View) {
        val layoutParams = asset.layoutParams as ConstraintLayout.LayoutParams

        when (alignment?.uppercase()) {
            "TOP" -> {
                layoutParams.l = ALIGNMENT_OFFSET
                layoutParams.topMargin = dpToPx(2)
            }
            "BOTTOM" ->
                layoutParams.i = ALIGNMENT_OFFSET
        }
        // Reassigning layoutParams makes the view lay itself out again with the edited values.
        asset.layoutParams = layoutParams
    }

    /**
     * This replaces any earlier click listener, and it wires only buttonView.
     */
    fun setButtonEvent(event: () -> Unit) {
        buttonView.setOnClickListener { event() }
    }

    fun setButtonVisibilityToGone(button: AndesButton) {
        button.visibility = GONE
    }

    /**
     * A null or empty name does nothing. Otherwise the drawable is loaded by name, and the
     * container's constraint is pointed at the asset's id.
     */
    fun setImageResource(resourceName: String?, asset: ImageView) {
        resourceName?.let {
            if (it.isNotEmpty()) {
                ViewUtils.loadDrawableByName(asset, it)
                val params = linearLayout.layoutParams as ConstraintLayout.LayoutParams
                params.s = ConstraintLayout.LayoutParams.UNSET
                params.s = asset.id
                linearLayout.layoutParams = params
            }
        }
    }

    /**
     * SIZE_20 is used when the name is null, when parse throws IllegalArgumentException, or when
     * parse yields null. Width and height get the same value, truncated to whole pixels.
     */
    fun setImageSize(imageSizeName: String?) {
        val imageSize =
            try {
                imageSizeName?.let { ImageSize.parse(it) }
            } catch (e: IllegalArgumentException) {
                ImageSize.SIZE_20
            } ?: ImageSize.SIZE_20

        val layoutParams = imageView.layoutParams
        layoutParams.width = imageSize.getImageSize(context).toInt()
        layoutParams.height = imageSize.getImageSize(context).toInt()
        imageView.layoutParams = layoutParams
    }

    fun setLeftAssetMargin(leftAssetMargin: String?, asset: View) {
        // SeparatorSize.parse turns the name into a dp value, which is converted to pixels and set
        // as the asset's left margin.
        val marginSpacing =
            SeparatorSize.parse(leftAssetMargin)
        val layoutParams = asset.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftMargin = dpToPx(marginSpacing.value)
        asset.layoutParams = layoutParams
    }

    fun setRightAssetMargin(rightAssetMargin: String?) {
        // The parsed dp value is converted to pixels and written to the container's left margin.
        val marginSpacing =
            SeparatorSize.parse(rightAssetMargin)
        val layoutParams = linearLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftMargin = dpToPx(marginSpacing.value)
        linearLayout.layoutParams = layoutParams
    }

    fun setTable(table: List<TableModel>?) {
        // Old rows are removed before new ones are built. The run block only scopes the list that
        // is built.
        val parsedRows = tableView.removeAllViews().run {
            val parsedRows = arrayListOf<TableModel>()
            // A null table counts as empty, so no rows are built and the table is hidden.
            table.orEmpty().forEachIndexed { index, row ->
                row.apply {
                    // Rows keep their text and font properties but always drop any icon, unlike
                    // the header.
                    val parsedTable = TableModel(
                        left.replaceVariables(storage),
                        right.replaceVariables(storage),
                        null,
                        leftFontProperties,
                        rightFontProperties
                    )
                    parsedRows.add(index, parsedTable)

                    // Each row is inflated without a parent and then added at its own index, so
                    // rows keep the input order.
                    val view = inflate(context, ComponentLayouts.credits_ui_components_card_row_view, null)
                    view.bindRowText(parsedTable.left, parsedTable.leftFontProperties, ComponentIds.content_card_row_left)
                    view.bindRowText(parsedTable.right, parsedTable.rightFontProperties, ComponentIds.content_card_row_right)

                    tableView.addView(view, index)

                    // every row except the last gets the spacing as bottom padding
                    if ((table?.lastIndex ?: index) != index) {
                        // With three rows, lastIndex is 2, so rows 0 and 1 get rowPadding and row
                        // 2 keeps its layout padding.
                        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, rowPadding)
                    }
                }
            }
            parsedRows
        }
        tableRows = parsedRows
        // Visibility follows the input list, not the substituted rows.
        tableView.visibility = if (table.isNullOrEmpty()) GONE else VISIBLE
    }

    /**
     * A null header clears and hides the header. Otherwise exactly one header row is built, with
     * an optional icon.
     */
    fun setTableHeader(header: TableModel?) {
        tableHeaderView.removeAllViews()
        header?.apply {
            val parsedHeader = TableModel(
                left.replaceVariables(storage),
                right.replaceVariables(storage),
                icon,
                leftFontProperties,
                rightFontProperties
            )
            tableHeaderModel = parsedHeader

            val view = inflate(context, ComponentLayouts.credits_ui_components_header_row_view, null)
            view.bindRowText(parsedHeader.left, parsedHeader.leftFontProperties, ComponentIds.content_card_header_row_left)
            view.bindRowText(parsedHeader.right, parsedHeader.rightFontProperties, ComponentIds.content_card_header_row_right)
            // The icon is loaded only when non-null; an empty name is still passed on to
            // loadDrawableByName.
            icon?.let {
                val imageView = view.findViewById<ImageView>(ComponentIds.content_card_header_icon)
                ViewUtils.loadDrawableByName(imageView, it)
            }

            tableHeaderView.addView(view)
            tableHeaderView.visibility = VISIBLE
        } ?: run {
            tableHeaderView.visibility = GONE
        }
    }

    /**
     * The text is rebuilt from the current body and storage, so calling this after storage changes
     * also refreshes substituted values, along with alignment, size, style and spacing.
     */
    fun setBodyFontProperties(fontProperties: FontModel) {
        TextViewBuilder().apply {
            state = body.replaceVariables(storage)
            alignment = fontProperties.alignment
            fontSize = fontProperties.fontSize
            fontStyle = fontProperties.fontStyle
            lineSpacing = fontProperties.lineSpacing
            letterSpacing = fontProperties.letterSpacing
        }.applyTo(bodyView)
    }

    /**
     * The 16dp or 0dp dimension is applied to all four sides, with fractional pixels truncated.
     */
    fun setWithPadding(withPadding: Boolean) {
        @Suppress("MagicNumber")
        val padding =
            (if (withPadding) resources.getDimension(ComponentDimenIds.credits_ui_components_16dp) else resources.getDimension(
                ComponentDimenIds.credits_ui_components_0dp
            )).toInt()
        setPadding(padding, padding, padding, padding)
    }

    companion object {
        private const val ZERO = 0

        @Suppress("MagicNumber")
        private const val ALIGNMENT_OFFSET = -1

        /**
         * maxLines must be greater than this for the line limit to apply.
         */
        private const val VALUE_NO_LINES = 0

        @Suppress("MagicNumber")
        private const val ELLIPSIZE_MARQUEE = 3

        /**
         * These accessors map properties to binding children. buttonView is secondaryCardButton,
         * secondButtonView is rightHandSideButton, and rightHandSideButtonView is
         * primaryCardButton.
         */
        @JvmStatic
        fun getBindingThumbnail(view: CardContentView) = view.binding.upgradeCardIcon

        @JvmStatic
        fun getBindingButton(view: CardContentView) = view.binding.secondaryCardButton

        @JvmStatic
        fun getBindingSecondButton(view: CardContentView) = view.binding.rightHandSideButton

        @JvmStatic
        fun getBindingAction(view: CardContentView) = view.binding.primaryCardButton

        @JvmStatic
        fun getBindingImage(view: CardContentView) = view.binding.image

        @JvmStatic
        fun getBindingBody(view: CardContentView) = view.binding.upgradeCardBodyText

        @JvmStatic
        fun getBindingLinearLayout(view: CardContentView) = view.binding.container

        @JvmStatic
        fun getBindingTable(view: CardContentView) = view.binding.upgradeCardTable

        @JvmStatic
        fun getBindingTableHeader(view: CardContentView) = view.binding.upgradeCardTableHeader

        @JvmStatic
        fun View.bindRowText(state: String, leftProperties: FontModel?, idInt: Int) {
            if (leftProperties != null) {
                val textView = this.findViewById<TextView>(idInt)
                TextViewBuilder().apply {
                    this.state = state
                    alignment = leftProperties.alignment
                    fontSize = leftProperties.fontSize
                    fontStyle = leftProperties.fontStyle
                    lineSpacing = leftProperties.lineSpacing
                    letterSpacing = leftProperties.letterSpacing
                }.applyTo(textView)
            } else {
                this.findViewById<TextView>(idInt).setCustomText(state)
            }
        }
    }
}
