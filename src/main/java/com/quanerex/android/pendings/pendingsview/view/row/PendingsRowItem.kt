/*
 * A LinearLayout row that inflates its content layout once and, in bind, fills it from a
 * PendingsItemResponse: accessibility text, marker, image, title and subtitle, badge, overflow
 * menu or close button, action button, and the row's background and click. bind stores the
 * deep-link handler and dismiss listener first, because later taps go through
 * setTapHandlerStrategy, which reads them to pick a strategy and writes it into the shared
 * TapHandlerHolder.handler. TapHandlerHolder.dispatch then runs with the overflow container's
 * section id and event data. So bind has to run before any menu or close-button tap, and
 * handleMenuTap also needs showOverflowMenu to have built floatingMenu.
 */
package com.quanerex.android.pendings.pendingsview.view.row

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgeIconHierarchy
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType
import com.quanerex.android.andesui.floatingmenu.c
import com.quanerex.android.andesui.floatingmenu.width.AndesFloatingMenuWidth
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.home.core.utils.odr.OdrIconLoader
import com.quanerex.android.pendings.pendingsview.Dimens
import com.quanerex.android.pendings.pendingsview.Layouts
import com.quanerex.android.pendings.pendingsview.Strings
import com.quanerex.android.pendings.pendingsview.databinding.PendingsItemContentBinding
import com.quanerex.android.pendings.pendingsview.model.ColoredText
import com.quanerex.android.pendings.pendingsview.model.DismissModel
import com.quanerex.android.pendings.pendingsview.model.ItemsWithImage
import com.quanerex.android.pendings.pendingsview.model.SectionItem2
import com.quanerex.android.pendings.pendingsview.utils.IntParser
import com.quanerex.android.pendings.pendingsview.utils.imageloader.ImageUrlLoader
import com.quanerex.android.pendings.pendingsview.utils.taphandler.ComponentTapHandler
import com.quanerex.android.pendings.pendingsview.utils.taphandler.DeepLinkTapHandler
import com.quanerex.android.pendings.pendingsview.utils.taphandler.NoOpTapHandler
import com.quanerex.android.pendings.pendingsview.utils.taphandler.TapHandlerHolder
import com.quanerex.android.pendings.pendingsview.utils.taphandler.TapListener
import com.quanerex.android.pendings.pendingsview.utils.taphandler.TapTarget
import com.quanerex.android.pendings.pendingsview.view.ViewConstants
import com.quanerex.android.pendings.pendingsview.view.row.overflowlist.OverflowListAdapter
import com.quanerex.android.pendingscontainer.response.PendingsItemResponse
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.wallet.home.api.model.CardStyle
import com.quanerex.android.wallet.home.api.model.Decorators
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.DeepLinkNavigator
import java.util.Locale

class PendingsRowItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = INITIAL_VALUE,
) : LinearLayout(context, attrs, defStyleAttr), PendingsRowView, RowMarker, TapListener, TapTarget {

    /**
     * Dismiss data already tagged with the section id, set by bind and showOverflowMenu and passed
     * to ComponentTapHandler for "dismiss" taps; it stays null until an overflow menu has been
     * bound.
     */
    private var dismissModel: SectionItem2? = null

    private val binding: PendingsItemContentBinding

    private val rowTracker = ViewConstants()
    /**
     * lateinit and set only in bind; choosing the "dismiss" strategy before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dismissListener: RowTapListener
    /**
     * Assigned only in showOverflowMenu when the menu has items, and read by handleMenuTap, so a
     * menu tap must come after that call.
     */
    private lateinit var floatingMenu: c
    /**
     * Set by bind and used only when the "deeplink" strategy is built.
     */
    internal lateinit var onTapHandler: DeepLinkHandler

    init {
        // Inflated with attachToRoot false and then added by hand, so the content view is attached
        // once and can be passed to bind for the binding.
        val itemContentView = LayoutInflater.from(context).inflate(Layouts.pendings_pendingsview_item_content_view, this, false)
        addView(itemContentView)
        binding = PendingsItemContentBinding.bind(itemContentView)
    }

    /**
     * Overwrites the shared TapHandlerHolder.handler, so each caller sets it right before
     * dispatching. For example, "dismiss" builds a ComponentTapHandler with this row as both
     * callback and tap target, and any other string, such as "share", gets a NoOpTapHandler.
     */
    private fun setTapHandlerStrategy(type: String) {
        TapHandlerHolder.handler = when {
            type == "deeplink" -> DeepLinkTapHandler(deepLinkHandler = onTapHandler)
            type == "dismiss" -> ComponentTapHandler(
                dismissListener = dismissListener,
                dismissModel = dismissModel,
                callback = this,
                tapTarget = this
            )
            else -> NoOpTapHandler()
        }
    }

    fun bind(data: PendingsItemResponse?, onTapHandler: DeepLinkHandler, sectionId: String?, dismissListener: RowTapListener, decorators: Decorators?) {
        this.onTapHandler = onTapHandler
        this.dismissListener = dismissListener

        with(binding) {
            // A null sectionId keeps the ids that the views already held.
            sectionId?.let {
                pendingsButtonActionable.sectionId = sectionId
                overflowContainer.sectionId = sectionId
            }

            // Uses eventData["component_id"] only when it is a String. A map of {"component_id":
            // 5}, or no map at all, gives "pending".
            pendingsButtonActionable.componentId = data?.eventData?.get("component_id") as? String ?: "pending"
            // Each view gets its own HashMap copy, so writing "component_id" into the overflow
            // copy below leaves the button's map unchanged.
            pendingsButtonActionable.eventData = data?.eventData?.let { HashMap(it) }

            overflowContainer.componentId = "overflow"
            overflowContainer.eventData = data?.eventData?.let { HashMap(it) }
            overflowContainer.eventData["component_id"] = "overflow"

            data?.let { dataNotnull ->
                if (data.accessibilityText != null) {
                    setContentDescription(data.accessibilityText)
                } else {
                    setContentDescription(data.title?.text ?: "")
                }

                // The marker is shown only when it has a background color, which IntParser turns
                // into a color int.
                if (data.marker != null && data.marker.backgroundColor != null) {
                    marker.setBackgroundColor(IntParser.toIntColor(data.marker?.backgroundColor))
                    marker.visibility = View.VISIBLE
                } else {
                    marker.visibility = View.GONE
                }

                if (data.image != null) {
                    itemImageContainer.visibility = View.VISIBLE
                    // The stroke is set only when a border color is given; without one, the
                    // container keeps whatever stroke it already had.
                    data.image.borderColor?.let {
                        itemImageContainer.strokeWidth =
                            resources.getDimension(Dimens.pendings_pendingsview_image_border_width).toInt()
                        itemImageContainer.strokeColor = IntParser.toIntColor(it)
                    }
                    with(itemIcon) {
                        // Clears any tint so the loaded image keeps its own colors, then loads the
                        // URL with a crossfade; a null URL becomes an empty string.
                        this.clearColorFilter()
                        this.visibility = View.VISIBLE
                        canvasLoadImage(url = data.image.value.orEmpty(), crossfadeProvider = { DrawableCrossFadeFactory.Builder() })
                    }
                } else {
                    itemImageContainer.visibility = View.GONE
                }

                // A subtitle counts only when it has non-blank text. Then the title gets 1 line;
                // otherwise it gets 2 and the subtitle is hidden. For example, subtitle text "  "
                // leaves a two-line title.
                if (data.subtitle != null && data.title != null && data.subtitle.text?.isNotBlank() == true) {
                    setTitle(data.title, 1)
                    setSubtitle(data.subtitle)
                } else {
                    setTitle(data.title, 2)
                    subtitleText.visibility = View.GONE
                }

                if (data.badge != null) {
                    badgeContainer.visibility = View.VISIBLE
                    val text = data.badge.text
                    val textColor = data.badge.textColor

                    // The label color changes only for a non-blank color string, so a blank one
                    // keeps the current color.
                    if (text != null) {
                        badgeLabel.visibility = View.VISIBLE
                        badgeLabel.text = text
                        if (!textColor.isNullOrBlank()) {
                            badgeLabel.setTextColor(IntParser.toIntColor(textColor))
                        }
                    } else {
                        badgeLabel.visibility = View.GONE
                    }

                    val hierarchy = data.badge.hierarchy
                    val type = data.badge.type
                    // The icon needs both a type and a hierarchy; with only one of them, the icon
                    // is hidden while the label still shows.
                    if (type != null && hierarchy != null) {
                        badgeIcon.visibility = View.VISIBLE
                        // Matches enum names after uppercasing with Locale.ROOT, so the match does
                        // not depend on the device locale. An unknown value such as "foo" falls
                        // back to WARNING, and to LOUD for the hierarchy.
                        val badgeType = AndesBadgeIconType.values()
                            .firstOrNull { it.name == type.uppercase(Locale.ROOT) } ?: AndesBadgeIconType.WARNING
                        val badgeHierarchy = AndesBadgeIconHierarchy.values()
                            .firstOrNull { it.name == hierarchy.uppercase(Locale.ROOT) } ?: AndesBadgeIconHierarchy.LOUD

                        badgeIcon.type = badgeType
                        badgeIcon.hierarchy = badgeHierarchy
                    } else {
                        badgeIcon.visibility = View.GONE
                    }
                } else {
                    badgeContainer.visibility = View.GONE
                }

                if (dataNotnull.overflowMenu != null) {
                    // The flag defaults to false. When it is off, a present overflow menu is
                    // always shown as a full menu.
                    if (FeatureFlagChecker.isFeatureEnabled("is_pending_closed_button_enabled", false)) {
                        val dismissItemModel =
                            DismissModel(
                                businessUnit = dataNotnull.businessUnit,
                                flow = dataNotnull.flow,
                                subflow = dataNotnull.subflow,
                                businessLine = dataNotnull.businessLine,
                                referenceId = dataNotnull.referenceId
                            )
                        // Stored here too, so the dismiss path has the section-tagged model even
                        // when the menu is not built.
                        dismissModel = dismissItemModel.withSectionId(sectionId = pendingsButtonActionable.sectionId)

                        val overflowOptionsList = dataNotnull.overflowMenu.items
                        if (overflowOptionsList != null) {
                            // With more than one option the full menu is shown. A single "dismiss"
                            // option becomes the close button; any other single action, or one
                            // with no action type, falls back to the menu.
                            if (overflowOptionsList.size > 1) {
                                showOverflowMenu(dataNotnull.overflowMenu, dismissItemModel)
                            } else {
                                val overflowItemAction =
                                    overflowOptionsList.first().action?.type
                                if (overflowItemAction != null) {
                                    // A single dismiss option is shown as a close button instead of the overflow menu.
                                    if (overflowItemAction == "dismiss") {
                                        val itemList = overflowOptionsList.first()
                                        // The container is shown only as the holder of the close
                                        // button; the tap itself is wired on buttonClosePending
                                        // below.
                                        with(overflowContainer) {
                                            visibility = View.VISIBLE
                                            isFocusable = true
                                            TooltipCompat.setTooltipText(this, this.context.getString(Strings.pendings_pendingsview_closed_button))
                                            itemList.action?.let { action ->
                                                val actionValue = action.value
                                                with(buttonClosePending) {
                                                    visibility = View.VISIBLE
                                                    TooltipCompat.setTooltipText(this, this.context.getString(Strings.pendings_pendingsview_closed_button))
                                                    itemList.action?.let {
                                                        setOnClickListener {
                                                            // Routes through beaconTapHandler with type
                                                            // "dismiss", which picks ComponentTapHandler, and
                                                            // uses the action's value as the destination.
                                                            beaconTapHandler(this@PendingsRowItem, overflowItemAction, actionValue)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        with(buttonClosePending) {
                                            visibility = View.GONE
                                        }
                                        showOverflowMenu(dataNotnull.overflowMenu, dismissItemModel)
                                    }
                                } else {
                                    showOverflowMenu(dataNotnull.overflowMenu, dismissItemModel)
                                }
                            }
                        } else {
                            showOverflowMenu(dataNotnull.overflowMenu, dismissItemModel)
                        }
                    } else {
                        showOverflowMenu(
                            dataNotnull.overflowMenu,
                            DismissModel(
                                businessUnit = dataNotnull.businessUnit,
                                businessLine = dataNotnull.businessLine,
                                flow = dataNotnull.flow,
                                subflow = dataNotnull.subflow,
                                referenceId = dataNotnull.referenceId
                            )
                        )
                    }
                } else {
                    // Without an overflow menu, both the menu icon and the close button are
                    // hidden.
                    with(overflowContainer) {
                        visibility = View.GONE
                    }
                    with(buttonClosePending) {
                        visibility = View.GONE
                    }
                }

                if (dataNotnull.button != null) {
                    setButton(dataNotnull.button.text, dataNotnull.button.textColor, dataNotnull.button.backgroundColor, dataNotnull.button.backgroundColorPressed, dataNotnull.button.link)
                } else {
                    // Hidden and made inert, so a reused row keeps no clickable button from
                    // earlier data.
                    with(buttonContainer) {
                        isClickable = false
                        isFocusable = false
                        visibility = View.GONE
                    }
                }
            } ?: run {
                // A null item hides the whole row, but the background step below still runs when
                // decorators are present.
                visibility = View.GONE
            }

            if (data != null || decorators != null) {
                layersConstraint.let { layer ->
                    if (data != null) {
                        // Only a row with a link becomes clickable, and only then is the pressed
                        // color used for the ripple.
                        data.link?.let { link ->
                            layer.isClickable = true
                            layer.isFocusable = true
                            layer.setOnClickListener(
                                RowClickListener(
                                    row = this@PendingsRowItem,
                                    link = link,
                                    actionableView = pendingsButtonActionable,
                                    isButton = false
                                )
                            )
                            setBackground(data.backgroundColor, data.backgroundColorPressed, decorators)
                            // Ends bind here, so the non-clickable reset below runs only when
                            // there is no link.
                            return
                        }
                    }
                    layer.isClickable = false
                    layer.isFocusable = false
                    // The background color is passed as the pressed color too, so the ripple
                    // matches the fill. When data is null, backgroundColor is null and
                    // setBackground changes nothing; only the clickability is reset.
                    setBackground(data?.backgroundColor, data?.backgroundColor, decorators)
                }
            }
        }
    }

    /**
     * Hides the shimmer row, stops its animation and turns off auto start.
     */
    fun hideLoadingShimmer() {
        binding.shimmerRow.apply {
            visibility = View.GONE
            hideShimmer()
            setAutoStart(false)
        }
    }

    /**
     * Picks the strategy for the tapped option's type and dispatches with onTapHandler as the
     * destination and the overflow container's section id and event data. It then calls
     * floatingMenu.a(), so showOverflowMenu must already have assigned floatingMenu.
     */
    fun handleMenuTap(type: String, onTapHandler: String?) {
        setTapHandlerStrategy(type)
        with(binding.overflowContainer) {
            TapHandlerHolder.dispatch(
                onTapHandler,
                this.sectionId,
                type, this.eventData
            )
        }
        floatingMenu.a()
    }

    /**
     * Refreshes dismissModel with the button's section id and makes the overflow icon visible and
     * tappable. The menu and its click listener are created only when items is non-null; otherwise
     * the container keeps any listener it already had.
     */
    fun showOverflowMenu(data: ItemsWithImage, dismissItemModel: DismissModel) {
        with(binding) {
            dismissModel = dismissItemModel.withSectionId(sectionId = pendingsButtonActionable.sectionId)
            with(overflowContainer) {
                contentDescription = this.context.getString(Strings.pendings_pendingsview_other_options)
                // With no image, the loader gets an empty string.
                setDefaultIcon(data.image ?: "")
                isClickable = true
                isFocusable = true
                visibility = View.VISIBLE

                TooltipCompat.setTooltipText(this, this.context.getString(Strings.pendings_pendingsview_other_options))

                data.items?.let { overflowOptions ->
                    val rowContext = this@PendingsRowItem.context
                    floatingMenu = c(
                        rowContext,
                        AndesList(rowContext).apply {
                            // The adapter receives this row, which gives the list a reference back
                            // to the row.
                            delegate = OverflowListAdapter(overflowOptions, this@PendingsRowItem)
                        },
                    ).apply {
                        width = AndesFloatingMenuWidth.a(450)
                    }
                    this.setOnClickListener {
                        // Each click shows the menu built by the latest call, since floatingMenu
                        // is replaced on every call that has items.
                        floatingMenu.show()
                    }
                }
            }
        }
    }

    private fun setDefaultIcon(linkImage: String) {
        OdrIconLoader.loadIcon(linkImage, ImageUrlLoader(null), binding.pendingsOverflowMenu)
    }

    /**
     * Drops entries with null values, then overwrites "component_id" and sets "from" to "section",
     * so the caller's values for those keys are lost. For example, {"a":1,"b":null,"from":"x"}
     * with componentId "close" becomes {"a":1,"component_id":"close","from":"section"}. The event
     * is published under the action button's section id.
     */
    fun trackComponentEvent(componentId: String, eventData: Map<String, Any?>) {
        val data = (eventData ?: emptyMap()).mapNotNull { (key, value) ->
            if (key != null && value != null) key to value else null
        }.toMap().toMutableMap()

        data["component_id"] = componentId
        data["from"] = "section"

        DeepLinkNavigator.publishSectionEvent(
            app = "",
            sectionId = binding.pendingsButtonActionable.sectionId,
            componentId = componentId,
            eventData = data.toMap(),
        )
    }

    /**
     * Does nothing when backgroundColor is null. Otherwise it fills a GradientDrawable and wraps
     * it in a ripple in the pressed color. The OUTLINED style adds a 1-pixel gray stroke and
     * rounds the corners by the margin_8 dimension.
     */
    override fun setBackground(backgroundColor: String?, backgroundColorPressed: String?, decorators: Decorators?) {
        with(binding.layersConstraint) {
            backgroundColor?.let {
                val background = GradientDrawable().apply {
                    setColor(IntParser.toIntColor(it))
                    if (decorators?.style == CardStyle.OUTLINED) {
                        this.setStroke(
                            1,
                            ContextCompat.getColor(this@with.context, com.quanerex.android.andesui.c.andes_gray_250_solid)
                        )
                        this.setCornerRadius(this@with.resources.getDimensionPixelSize(Dimens.pendings_pendingsview_margin_8).toFloat())
                    }
                }
                setBackground(
                    RippleDrawable(
                        ColorStateList.valueOf(IntParser.toIntColor(backgroundColorPressed)),
                        background,
                        null
                    )
                )
            }
        }
    }

    /**
     * Text is replaced only when non-null, and the text color falls back to white. The background
     * is rebuilt only when backgroundColor is given, with both the fill and the pressed color
     * falling back to black.
     */
    override fun setButton(text: String?, textColor: String?, backgroundColor: String?, backgroundColorPressed: String?, link: String?) {
        with(binding.buttonContainer) {
            this.isClickable = true
            this.isFocusable = true

            text?.run { this@with.text = this }
            this@with.setTextColor(colorOrDefault(this.context, Color.WHITE, textColor))

            if (backgroundColor != null) {
                val bgColor = colorOrDefault(this.context, Color.BLACK, backgroundColor)
                val bgColorPressed = colorOrDefault(this.context, Color.BLACK, backgroundColorPressed)

                // A single empty state set matches every state, so the ripple always uses the
                // pressed color.
                val states = arrayOf(intArrayOf())
                val colors = intArrayOf(bgColorPressed)
                val colorStateList = android.content.res.ColorStateList(states, colors)

                setBackground(
                    RippleDrawable(
                        colorStateList,
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            setColor(bgColor)
                            // The radius is in pixels, so the rounding does not scale with screen
                            // density.
                            cornerRadius = 10f
                        },
                        null
                    )
                )
            }

            // isButton true marks the tap as coming from the button, while the row's layer uses
            // false.
            setOnClickListener(
                RowClickListener(
                    row = this@PendingsRowItem,
                    link = link,
                    actionableView = binding.pendingsButtonActionable,
                    isButton = true
                )
            )
        }

        // The description and tooltip go on pendingsButtonActionable, not on the button container
        // that holds the text.
        with(binding.pendingsButtonActionable) {
            this.contentDescription = text
            TooltipCompat.setTooltipText(this, text)
        }
    }

    /**
     * A null text is ignored, so the previous description stays.
     */
    override fun setContentDescription(text: String?) {
        text?.let { binding.contentContainer.contentDescription = it }
    }

    /**
     * Without a text color, the subtitle keeps its current color.
     */
    override fun setSubtitle(subtitle: ColoredText?) {
        binding.subtitleText.apply {
            this.text = subtitle?.text
            subtitle?.textColor?.let {
                this.setTextColor(IntParser.toIntColor(it))
            }
            this.visibility = View.VISIBLE
        }
    }

    /**
     * A null title shows as an empty string, and maxLines comes from bind: 1 when a subtitle is
     * shown, 2 when it is not.
     */
    override fun setTitle(title: ColoredText?, maxLines: Int) {
        binding.titleText.apply {
            this.text = title?.text ?: ""
            title?.textColor?.let { this.setTextColor(IntParser.toIntColor(it)) }
            this.maxLines = maxLines
            this.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Default style attribute for the generated constructors.
         */
        internal const val INITIAL_VALUE = 0
        /**
         * The same dispatch as handleMenuTap, used by the close button and taking the row
         * explicitly, but without the floatingMenu step, so it works when no menu was built.
         */
        fun beaconTapHandler(row: PendingsRowItem, onTapHandler: String, destination: String?) {
            row.setTapHandlerStrategy(onTapHandler)
            with(row.binding.overflowContainer) {
                TapHandlerHolder.dispatch(
                    destination,
                    this.sectionId,
                    onTapHandler, this.eventData
                )
            }
        }
    }
}
