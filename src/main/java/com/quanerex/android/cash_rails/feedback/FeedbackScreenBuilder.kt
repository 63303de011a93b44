/*
 * Turns a FeedbackConfig into a rendered feedback screen. build() picks a screen type from the
 * config's kind and assembles three parts: a header, an optional body of cards and an optional
 * button group. It passes them in one FeedbackAttrs2 to a new FeedbackBinder and keeps that binder
 * in screen. The header and actions come from companion helpers that only read their arguments,
 * while createBody and its local helpers build the card views and read and write the instance's
 * styleToggle. For the primary kind only, a rating bottom sheet is also attached to the activity's
 * content root when the config carries rating parameters.
 */
package com.quanerex.android.cash_rails.feedback

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_face.Z4
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttongroup.type.AndesButtonGroupType
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.hierarchy.AndesCardHierarchy
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.card.type.AndesCardType
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.cash_rails.commons.presentation.extension.loadImage
import com.quanerex.android.cash_rails.commons.presentation.extension.setLeftButtonIcon
import com.quanerex.android.cash_rails.commons.presentation.extension.stableButtonId
import com.quanerex.android.cash_rails.feedback.model.FeedbackAdditionalInfoAttrs
import com.quanerex.android.cash_rails.feedback.model.FeedbackAttrs2
import com.quanerex.android.cash_rails.feedback.model.FeedbackBody
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.feedback.model.FeedbackConfig
import com.quanerex.android.cash_rails.feedback.model.FeedbackDescription
import com.quanerex.android.cash_rails.feedback.model.FeedbackHeaderAttrs
import com.quanerex.android.cash_rails.feedback.model.FeedbackScreenKind
import com.quanerex.android.cash_rails.rating.presentation.RatingExperienceBuilder
import com.quanerex.android.cash_rails.rating.presentation.RatingExperienceFragment
import com.quanerex.android.cash_rails.rating.presentation.model.ExperienceType
import com.quanerex.android.cash_rails.rating.presentation.model.RatingExperienceParams
import com.quanerex.android.cash_rails.ui_component.genericitem.GenericItemView
import com.quanerex.android.cash_rails.ui_component.genericitem.model.GenericItemAttrs
import com.quanerex.android.cash_rails.ui_component.intructionitem.InstructionItemView
import com.quanerex.android.cash_rails.ui_component.intructionitem.model.InstructionItemAttrs
import androidx.core.text.HtmlCompat

/**
 * params is the only constructor property, so the generated equals, hashCode and copy consider it
 * alone. screen and styleToggle are body state that equality ignores and that a copy starts fresh,
 * with screen null and styleToggle 0.
 */
data class FeedbackScreenBuilder(
    val params: FeedbackConfig,
) {

    /**
     * Set inside build() right after render runs, so it stays null until build() has been called
     * and is replaced by a new binder on every later call.
     */
    var screen: FeedbackBinder? = null
    /**
     * Shared by every description rendered through createBody on this instance. It starts at 0 and
     * becomes -1 after the first description, and no code here resets it, so a second build() on
     * the same builder renders all of its descriptions with style c.
     */
    var styleToggle: Int = 0

    /**
     * Every branch builds the same header, body and actions from params and differs only in the
     * screen type and, for PrimaryKind, the optional rating sheet. In each branch render is called
     * before the binder is stored in screen.
     */
    fun build() {
        val context = params.context
        val attrs = params.container
        val info = params.info

        // PrimaryKind uses type a with no color. SecondaryKind and TertiaryKind share type c with
        // RED, QuaternaryKind uses GREEN and QuinaryKind uses ORANGE.
        when (params.kind) {
            FeedbackScreenKind.PrimaryKind -> {
                // header falls back through the config as described in buildHeader. body is null
                // when info.body is null, and actions is null when no button carries attrs.
                val screenParams = FeedbackAttrs2(
                    context = context,
                    attrs = attrs,
                    type = AndesFeedbackScreenType.a,
                    header = buildHeader(
                        context = context,
                        title = info.title,
                        subTitle = info.description,
                        headerAttrs = params.header,
                        infoAttrs = params.additionalInfo
                    ),
                    body = createBody(context = context, body = info.body),
                    actions = buildActions(
                        context = context,
                        buttons = info.buttons,
                        primaryButton = info.primaryButton,
                        secondaryButton = info.secondaryButton,
                        closeButton = info.closeButton
                    )
                )
                // The binder renders first and is stored next, and only then is the rating sheet
                // attached, so the sheet is added after the feedback content has been rendered.
                FeedbackBinder().apply {
                    this.render(screenParams)

                    screen = this

                    // Runs only when the config carries rating parameters; without them the
                    // primary screen gets no bottom sheet.
                    params.rating?.let { ratingParams ->
                        val activity = ratingParams.activity
                        val fragmentManager = ratingParams.fragmentManager
                        val placeId = ratingParams.placeId
                        val flowId = ratingParams.flowId
                        // The builder serves as the receiver of the apply block, and
                        // fragmentActivity below is read from it; no method of the builder is
                        // called here.
                        RatingExperienceBuilder(
                            fragmentActivity = activity,
                            fragmentManager = fragmentManager,
                            placeId = placeId,
                            flowId = flowId
                        ).apply {
                            // Match-parent in both directions so the sheet can span the content
                            // area it is added to.
                            val bottomSheetParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            ).apply {
                                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                            }
                            // Declared as a nullable var so the dismiss callback can clear it.
                            // Once it is cleared, the collapse and expand callbacks do nothing
                            // through their safe calls.
                            var bottomSheet: AndesBottomSheet? = AndesBottomSheet(
                                fragmentActivity,
                                state = AndesBottomSheetState.COLLAPSED
                            ).apply {
                                layoutParams = bottomSheetParams
                            }
                            // android.R.id.content is the activity's content frame, so the sheet
                            // is added there rather than inside the feedback screen's container.
                            // As the last child of that FrameLayout, it draws above the children
                            // added before it.
                            val rootView: ViewGroup =
                                fragmentActivity.findViewById<FrameLayout>(android.R.id.content)
                            rootView.addView(bottomSheet)

                            // The arguments are positional: place and flow ids, three nulls,
                            // ExperienceType.Secondary, then callbacks that collapse the sheet,
                            // expand it and remove it, in that order.
                            val ratingExperienceParams = RatingExperienceParams(
                                placeId,
                                flowId,
                                null,
                                null,
                                null,
                                ExperienceType.Secondary,
                                { bottomSheet?.collapse() },
                                { bottomSheet?.expand() },
                                {
                                    // Detaching the sheet from the root and dropping the reference
                                    // releases it from this code. Any later collapse or expand
                                    // call then finds null.
                                    rootView.removeView(bottomSheet)
                                    bottomSheet = null
                                }
                            )
                            // Assigned on the fragment class itself before the instance is
                            // created, since the fragment is constructed with no arguments. A
                            // later build on any builder overwrites this value.
                            RatingExperienceFragment.ratingExperienceParams = ratingExperienceParams
                            val ratingFragment = RatingExperienceFragment()

                            // The same fragment instance becomes the sheet's content, placed
                            // through the given fragmentManager, and also its listener. The
                            // content margin is set before the content.
                            bottomSheet?.apply {
                                F()
                                setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
                                setContent(fragmentManager, ratingFragment)
                                setBottomSheetListener(ratingFragment)
                            }
                        }
                    }
                }
            }
            // Secondary and Tertiary produce identical screens, and the remaining branches differ
            // from each other only in the color passed to type c.
            FeedbackScreenKind.SecondaryKind,
            FeedbackScreenKind.TertiaryKind -> {
                val screenParams = FeedbackAttrs2(
                    context = context,
                    attrs = attrs,
                    type = AndesFeedbackScreenType.c(
                        AndesFeedbackScreenColor.RED
                    ),
                    header = buildHeader(
                        context = context,
                        title = info.title,
                        subTitle = info.description,
                        headerAttrs = params.header,
                        infoAttrs = params.additionalInfo
                    ),
                    body = createBody(context = context, body = info.body),
                    actions = buildActions(
                        context = context,
                        buttons = info.buttons,
                        primaryButton = info.primaryButton,
                        secondaryButton = info.secondaryButton,
                        closeButton = info.closeButton
                    )
                )
                FeedbackBinder().apply {
                    this.render(screenParams)
                    screen = this
                }
            }
            FeedbackScreenKind.QuaternaryKind -> {
                val screenParams = FeedbackAttrs2(
                    context = context,
                    attrs = attrs,
                    type = AndesFeedbackScreenType.c(
                        AndesFeedbackScreenColor.GREEN
                    ),
                    header = buildHeader(
                        context = context,
                        title = info.title,
                        subTitle = info.description,
                        headerAttrs = params.header,
                        infoAttrs = params.additionalInfo
                    ),
                    body = createBody(context = context, body = info.body),
                    actions = buildActions(
                        context = context,
                        buttons = info.buttons,
                        primaryButton = info.primaryButton,
                        secondaryButton = info.secondaryButton,
                        closeButton = info.closeButton
                    )
                )
                FeedbackBinder().apply {
                    this.render(screenParams)
                    screen = this
                }
            }
            FeedbackScreenKind.QuinaryKind -> {
                val screenParams = FeedbackAttrs2(
                    context = context,
                    attrs = attrs,
                    type = AndesFeedbackScreenType.c(
                        AndesFeedbackScreenColor.ORANGE
                    ),
                    header = buildHeader(
                        context = context,
                        title = info.title,
                        subTitle = info.description,
                        headerAttrs = params.header,
                        infoAttrs = params.additionalInfo
                    ),
                    body = createBody(context = context, body = info.body),
                    actions = buildActions(
                        context = context,
                        buttons = info.buttons,
                        primaryButton = info.primaryButton,
                        secondaryButton = info.secondaryButton,
                        closeButton = info.closeButton
                    )
                )
                FeedbackBinder().apply {
                    this.render(screenParams)
                    screen = this
                }
            }
        }
    }

    /**
     * Builds one vertical column holding a card for each usable body item, each card followed by a
     * view from Z4.a. It returns null only when body is null; an empty list yields an empty
     * column.
     */
    private fun createBody(
        context: Context,
        body: List<FeedbackBody>?
    ): LinearLayout? {
        // Appends one GenericItemView per description to layout, each using the layoutParams
        // passed in. A null or empty list adds nothing and leaves styleToggle untouched.
        fun addDescriptions(
            context: Context,
            descriptions: List<FeedbackDescription>?,
            layoutParams: LinearLayout.LayoutParams,
            layout: LinearLayout
        ) {
            descriptions?.forEach { descriptionModel ->
                // Only the first description ever rendered gets the "b" style
                val descriptionStyle = if (styleToggle == 0) AndesTextViewStyle.b else AndesTextViewStyle.c
                // Written on every iteration; the value is only ever compared with 0, so any
                // non-zero value would act the same.
                styleToggle = -1

                val item = GenericItemView(context = context)
                // The attrs object is built only to be read back below. Its onClick forwards the
                // clicked attrs to the description's own button action, if any.
                val itemAttrs = GenericItemAttrs(
                    descriptionModel.odr,
                    descriptionModel.title,
                    descriptionModel.subtitle,
                    descriptionModel.description,
                    descriptionModel.withLine,
                    textViewStyle = descriptionStyle,
                    descriptionModel.button?.buttonAttrs,
                ) { clickedAttrs ->
                    descriptionModel.button?.action?.invoke(clickedAttrs)
                }

                val binding = item.binding
                // Title and subtitle are bound with no style argument. The description gets style
                // b only when the item has button attrs, and null otherwise.
                GenericItemView.bindText(itemAttrs.title, binding.title, null)
                GenericItemView.bindText(itemAttrs.subtitle, binding.subTitle, null)
                GenericItemView.bindText(
                    itemAttrs.description,
                    binding.description,
                    if (itemAttrs.buttonAttrs != null) AndesTextViewStyle.b else null
                )

                // Without button attrs the button view is left as the item's layout has it. With
                // them, the button is shown, end-aligned and LOUD unless a hierarchy is given, and
                // a click runs onClick with those attrs.
                val buttonAttrs = itemAttrs.buttonAttrs
                val onClick = itemAttrs.onClick
                if (buttonAttrs != null) {
                    binding.button.apply {
                        text = buttonAttrs.text
                        textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                        hierarchy = buttonAttrs.hierarchy ?: AndesButtonHierarchy.LOUD
                        visibility = View.VISIBLE
                        setOnClickListener { onClick(buttonAttrs) }
                    }
                }

                // The icon is shown and loaded only for a non-blank odr; otherwise it keeps
                // whatever visibility the item's layout gives it.
                if (!itemAttrs.odr.isNullOrBlank()) {
                    binding.icon.visibility = View.VISIBLE
                    binding.icon.loadImage(itemAttrs.odr)
                }

                // withLine is nullable, so only an explicit true shows the line; null and false
                // both hide it.
                binding.line.visibility = if (itemAttrs.withLine == true) View.VISIBLE else View.GONE

                item.layoutParams = layoutParams
                layout.addView(item)
            }
        }

        // Returns null for null text so callers can chain ?.let(addView) and skip the view, but an
        // empty string still yields a view. Text is parsed as HTML in legacy mode, and
        // layoutParams is applied only when one is given.
        fun createTextView(
            context: Context,
            text: String?,
            layoutParams: ViewGroup.LayoutParams?,
            style: AndesTextViewStyle
        ): AndesTextView? {
            return text?.let {
                AndesTextView(context).apply {
                    setStyle(style)
                    setText(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY))
                    layoutParams?.let { parameters -> this.layoutParams = parameters }
                }
            }
        }

        // Builds a plain View used as a horizontal rule: full width, DIVIDER_HEIGHT (2) pixels
        // tall, with the given pixel margins above and below. Its background color is resolved
        // from the andesColorGray100 attribute.
        fun createDivider(
            marginTopInPx: Int,
            marginBottomInPx: Int,
            context: Context
        ): View {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Width and height are written after the constructor, so the WRAP_CONTENT height
                // passed to it is replaced by DIVIDER_HEIGHT.
                topMargin = marginTopInPx
                bottomMargin = marginBottomInPx
                width = LinearLayout.LayoutParams.MATCH_PARENT
                height = DIVIDER_HEIGHT
            }
            return View(context).apply {
                background = ColorDrawable(
                    com.quanerex.android.andesui.utils.d.c(
                        context,
                        R.attr.andesColorGray100
                    )
                )
                layoutParams = params
            }
        }

        // A null body means no body view at all, unlike an empty list, which still returns the
        // column.
        if (body == null) return null

        // Full width and wrap height; each item's card and its trailing view stack top to bottom
        // in list order.
        val responseLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
        }

        // A card dropped for missing data adds neither itself nor its trailing Z4.a view, so it
        // leaves nothing behind in the column.
        body.forEach { feedbackBodyItem ->
            when (feedbackBodyItem) {
                is FeedbackBody.IncomingDetailFeedbackBody -> {
                    // run lets return@run yield null for the whole widget. A non-empty title and
                    // at least one description are both required; for example, a title with an
                    // empty descriptions list produces no card.
                    val incomingWidget = run {
                        val title = feedbackBodyItem.title
                        val descriptions = feedbackBodyItem.descriptions
                        if (title.isNullOrEmpty() || descriptions.isNullOrEmpty()) {
                            return@run null
                        }

                        LinearLayout(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            orientation = LinearLayout.VERTICAL

                            // The title uses style h. Each description follows with 16 pixels
                            // above and none below.
                            addView(
                                AndesTextView(context).apply {
                                    setText(HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY))
                                    setStyle(AndesTextViewStyle.h)
                                }
                            )

                            addDescriptions(
                                context = context,
                                descriptions = descriptions,
                                layoutParams = createLayoutParams(
                                    marginBottom = NO_MARGIN,
                                    marginTop = MARGIN_BETWEEN_VIEWS
                                ),
                                layout = this
                            )
                        }.run {
                            // The finished column becomes the card's content, and this second run
                            // returns the card, which is what incomingWidget receives.
                            AndesCard(
                                context,
                                this,
                                AndesCardType.NONE,
                                AndesCardPadding.SMALL,
                                null,
                                AndesCardStyle.ELEVATED,
                                AndesCardHierarchy.PRIMARY
                            )
                        }
                    }
                    // The card comes first and the Z4.a view second, the same order every other
                    // branch uses.
                    incomingWidget?.let {
                        responseLayout.addView(it)
                        responseLayout.addView(Z4.a(context))
                    }
                }
                is FeedbackBody.ReceiptFeedbackBody -> {
                    // Only a non-empty title is required. The print button is optional, and a
                    // missing one leaves a card with just the title.
                    val receiptWidget = run {
                        val title = feedbackBodyItem.title
                        val action = feedbackBodyItem.buttonPrint
                        if (title.isNullOrEmpty()) {
                            return@run null
                        }
                        LinearLayout(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            orientation = LinearLayout.VERTICAL
                            addView(
                                AndesTextView(context).apply {
                                    setText(HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY))
                                    setStyle(AndesTextViewStyle.b)
                                }
                            )
                            // return@let leaves only this let block. A print entry without attrs
                            // adds neither the Z4.a view nor a button, while the title stays. With
                            // attrs, the Z4.a view sits between the title and the button.
                            action?.let { printButton ->
                                val button = printButton.buttonAttrs ?: return@let
                                val printButtonView = AndesButton(context).apply {
                                    // The id comes from stableButtonId with the button text and
                                    // this view. The icon is read again from
                                    // printButton.buttonAttrs, the same non-null attrs already
                                    // held in button, and a click passes those attrs to the
                                    // action.
                                    id = stableButtonId(button.text, this)
                                    size = AndesButtonSize.LARGE
                                    text = button.text
                                    hierarchy = AndesButtonHierarchy.TRANSPARENT
                                    setLeftButtonIcon(context, printButton.buttonAttrs?.icon)
                                    setOnClickListener {
                                        printButton.action?.invoke(button)
                                    }
                                }
                                addView(Z4.a(context))
                                addView(printButtonView)
                            }
                        }.run {
                            AndesCard(
                                context,
                                this,
                                AndesCardType.NONE,
                                AndesCardPadding.SMALL,
                                null,
                                AndesCardStyle.ELEVATED,
                                AndesCardHierarchy.PRIMARY
                            )
                        }
                    }
                    receiptWidget?.let {
                        responseLayout.addView(it)
                        responseLayout.addView(Z4.a(context))
                    }
                }
                is FeedbackBody.CashMainCardOne -> {
                    // Unlike the two cases above, this card is always added. When title, items,
                    // footer and buttons are all null, the card holds an empty column.
                    val title = feedbackBodyItem.title
                    val items = feedbackBodyItem.items
                    val footer = feedbackBodyItem.descriptions
                    val buttonList = feedbackBodyItem.feedbackButtonList

                    val widgetOne = LinearLayout(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        orientation = LinearLayout.VERTICAL
                    }

                    // The title gets 10 pixels below and none above; a null title adds no view.
                    createTextView(
                        context = context,
                        text = title,
                        layoutParams = createLayoutParams(
                            marginBottom = MARGIN_TITLE,
                            marginTop = NO_MARGIN
                        ),
                        style = AndesTextViewStyle.c
                    )?.let(widgetOne::addView)

                    // Each item gets 16 pixels above and below; these descriptions also advance
                    // styleToggle.
                    addDescriptions(
                        context = context,
                        descriptions = items,
                        layoutParams = createLayoutParams(
                            marginBottom = MARGIN_BETWEEN_VIEWS,
                            marginTop = MARGIN_BETWEEN_VIEWS
                        ),
                        layout = widgetOne
                    )

                    // The divider is added only for a non-empty footer, with 16 above and 0 below,
                    // so it sits between the items and the footer text.
                    if (!footer.isNullOrEmpty()) {
                        widgetOne.addView(createDivider(
                            marginTopInPx = MARGIN_BETWEEN_VIEWS,
                            marginBottomInPx = NO_MARGIN,
                            context = context
                        ))
                    }

                    // Only marginBottom is given, so the footer gets 16 below and the default 40
                    // above.
                    createTextView(
                        context = context,
                        text = footer,
                        layoutParams = createLayoutParams(
                            marginBottom = MARGIN_BETWEEN_VIEWS
                        ),
                        style = AndesTextViewStyle.c
                    )?.let(widgetOne::addView)

                    // Every entry becomes a LARGE button, including entries whose attrs are null.
                    // Those get LOUD hierarchy, null text and an id from null text, and their
                    // click passes null to the action.
                    val widgets = buttonList?.map { feedbackButton ->
                        AndesButton(
                            context,
                            AndesButtonSize.LARGE,
                            feedbackButton.buttonAttrs?.hierarchy ?: AndesButtonHierarchy.LOUD,
                            text = feedbackButton.buttonAttrs?.text
                        ).apply {
                            id = stableButtonId(feedbackButton.buttonAttrs?.text, this)
                            setLeftButtonIcon(context, feedbackButton.buttonAttrs?.icon)
                            setOnClickListener {
                                feedbackButton.action?.invoke(feedbackButton.buttonAttrs)
                            }
                        }
                    }

                    // A null list adds no group, but an empty list still builds a group from zero
                    // buttons. The group keeps the default 40 above and gets 0 below.
                    widgets?.let {
                        AndesButtonGroup(
                            context,
                            it,
                            AndesButtonGroupType.a,
                            AndesButtonGroupDistribution.VERTICAL,
                        )
                    }?.apply {
                        layoutParams = createLayoutParams(
                            marginBottom = NO_MARGIN
                        )
                    }?.let(widgetOne::addView)

                    // Padding is fixed at SMALL here, unlike CashCardTitleItem, which takes its
                    // padding from the item.
                    AndesCard(
                        context,
                        widgetOne,
                        AndesCardType.NONE,
                        AndesCardPadding.SMALL,
                        null,
                        AndesCardStyle.ELEVATED,
                        AndesCardHierarchy.PRIMARY
                    ).let {
                        responseLayout.addView(it)
                        responseLayout.addView(Z4.a(context))
                    }
                }
                is FeedbackBody.CashCardTitleItem -> {
                    val paddingValue = feedbackBodyItem.padding
                    val title = feedbackBodyItem.title
                    val items = feedbackBodyItem.items

                    // A fresh column per item, which the card below wraps.
                    val widgetOne = LinearLayout(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        orientation = LinearLayout.VERTICAL
                    }

                    // The title gets 40 pixels on every side: left and right explicitly, top and
                    // bottom from the defaults.
                    createTextView(
                        context = context,
                        text = title,
                        layoutParams = createLayoutParams(
                            marginLeft = DEFAULT_MARGIN,
                            marginRight = DEFAULT_MARGIN
                        ),
                        style = AndesTextViewStyle.b
                    )?.let(widgetOne::addView)

                    // The divider is added whether or not a title exists, with 0 above and 40
                    // below.
                    widgetOne.addView(
                        createDivider(
                            marginTopInPx = NO_MARGIN,
                            marginBottomInPx = DEFAULT_MARGIN,
                            context = context
                        )
                    )

                    // Each item becomes an InstructionItemView, whose attrs are built and read
                    // straight back. Bullet and title are shown and filled as HTML only when their
                    // text is non-blank; otherwise they keep the layout's own visibility.
                    items?.forEach {
                        val instructionItem = InstructionItemView(
                            context = context
                        )
                        val instructionAttrs = InstructionItemAttrs(
                            bullet = it.bullet,
                            title = it.title
                        )

                        val bulletText = instructionAttrs.bullet
                        val bulletView = instructionItem.binding.bullet
                        if (!bulletText.isNullOrBlank()) {
                            bulletView.visibility = View.VISIBLE
                            bulletView.setText(HtmlCompat.fromHtml(bulletText, HtmlCompat.FROM_HTML_MODE_LEGACY))
                        }

                        val titleText = instructionAttrs.title
                        val titleView = instructionItem.binding.title
                        if (!titleText.isNullOrBlank()) {
                            titleView.visibility = View.VISIBLE
                            titleView.setText(HtmlCompat.fromHtml(titleText, HtmlCompat.FROM_HTML_MODE_LEGACY))
                        }

                        widgetOne.addView(instructionItem)
                    }

                    // paddingValue comes from the body item, so the caller controls this card's
                    // padding.
                    AndesCard(
                        context,
                        widgetOne,
                        AndesCardType.NONE,
                        paddingValue,
                        null,
                        AndesCardStyle.ELEVATED,
                        AndesCardHierarchy.PRIMARY
                    ).let {
                        responseLayout.addView(it)
                        responseLayout.addView(Z4.a(context))
                    }
                }
            }
        }

        return responseLayout
    }

    /**
     * Returns a new match-parent width, wrap-content height params object on each call, with
     * margins in pixels. The defaults are 40 above and below and 0 left and right, so
     * createLayoutParams(marginBottom = 16) gives 40 above and 16 below.
     */
    private fun createLayoutParams(
        marginBottom: Int = DEFAULT_MARGIN,
        marginTop: Int = DEFAULT_MARGIN,
        marginLeft: Int = NO_MARGIN,
        marginRight: Int = NO_MARGIN,
    ): LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = marginBottom
            topMargin = marginTop
            leftMargin = marginLeft
            rightMargin = marginRight
        }

    /**
     * Labels the output Builder instead of the class name. Like the generated form, it shows only
     * params and leaves out screen and styleToggle.
     */
    override fun toString(): String = "Builder(params=$params)"

    companion object {
        /**
         * Each header text falls back field by field: the explicit argument, then headerAttrs,
         * then infoAttrs, then an empty string. For example, a null title, a null
         * headerAttrs.title and an infoAttrs.title of "Done" give "Done", while the description is
         * resolved on its own chain. Icon also falls back to infoAttrs, but illustration and
         * initials come only from headerAttrs.
         */
        private fun buildHeader(
            context: Context,
            title: String?,
            subTitle: String?,
            headerAttrs: FeedbackHeaderAttrs?,
            infoAttrs: FeedbackAdditionalInfoAttrs?
        ): AndesFeedbackScreenHeader {
            val headerText = title ?: headerAttrs?.title ?: infoAttrs?.title ?: ""
            val headerDescription = subTitle ?: headerAttrs?.description ?: infoAttrs?.description ?: ""
            // highlighted comes only from headerAttrs and is null when headerAttrs is null.
            val headerStyle = AndesFeedbackScreenText(
                headerText,
                AndesFeedbackScreenTextDescription(headerDescription),
                headerAttrs?.highlighted
            )
            val icon = headerAttrs?.icon ?: infoAttrs?.icon
            val illustration = headerAttrs?.illustration
            val initials = headerAttrs?.initials
            var feedbackHeaderAttrState: com.quanerex.android.andesui.feedback.screen.header.a? = null
            // Initials win outright and need no drawable. The icon and illustration choices both
            // take the placeholder drawable as their first argument, so if it cannot be resolved
            // the header gets no image state even when an icon or illustration exists.
            if (initials != null) {
                feedbackHeaderAttrState =
                    com.quanerex.android.andesui.feedback.screen.header.a.c(initials)
            } else {
                ContextCompat.getDrawable(context, R.drawable.cash_rails_feedback_image_placeholder)
                    ?.let {
                        // when stops at the first match, so an icon beats an illustration. With
                        // neither, the state stays null and is passed to the header that way. Each
                        // lambda hands its string to loadImage for the ImageView it receives.
                        when {
                            !icon.isNullOrEmpty() ->
                                feedbackHeaderAttrState =
                                    com.quanerex.android.andesui.feedback.screen.header.a.e(
                                        it,
                                        AndesThumbnailBadgeType.f,
                                        { imageView: ImageView -> imageView.loadImage(icon) }
                                    )

                            !illustration.isNullOrEmpty() ->
                                feedbackHeaderAttrState =
                                    com.quanerex.android.andesui.feedback.screen.header.a.b(
                                        it,
                                        com.quanerex.android.andesui.feedback.screen.header.b.a.c,
                                        { imageView: ImageView -> imageView.loadImage(illustration) }
                                    )
                        }
                    }
            }

            return AndesFeedbackScreenHeader(
                headerStyle,
                feedbackHeaderAttrState
            )
        }

        /**
         * Collects buttons in a fixed order: every entry of buttons, then primaryButton, then
         * secondaryButton, skipping any without buttonAttrs. closeButton never becomes a button
         * and only drives cancelAction. For example, two list entries, a primary with attrs and a
         * secondary without attrs give a group of three, with the list entries first.
         */
        private fun buildActions(
            context: Context,
            buttons: List<FeedbackButton>?,
            primaryButton: FeedbackButton?,
            secondaryButton: FeedbackButton?,
            closeButton: FeedbackButton?,
        ): AndesFeedbackScreenActions? {
            // Invokes the close button's action with its attrs, which may be null; it does nothing
            // when closeButton or its action is null.
            val cancelAction = View.OnClickListener {
                closeButton?.let { button -> button.action?.invoke(button.buttonAttrs) }
            }
            // apply on the list makes each add() inside the blocks below append to it. All three
            // blocks build buttons the same way: a stableButtonId id, the text, and LOUD when no
            // hierarchy is set.
            val buttonList = ArrayList<AndesButton>().apply {
                buttons?.forEach { feedbackButton ->
                    feedbackButton.buttonAttrs?.let { buttonAttrs ->
                        val button = AndesButton(context).apply {
                            id = stableButtonId(buttonAttrs.text, this)
                            text = buttonAttrs.text
                            hierarchy = buttonAttrs.hierarchy ?: AndesButtonHierarchy.LOUD
                            setOnClickListener {
                                feedbackButton.action?.invoke(buttonAttrs)
                            }
                        }
                        add(button)
                    }
                }

                primaryButton?.let { feedbackButton ->
                    feedbackButton.buttonAttrs?.let { buttonAttrs ->
                        val button = AndesButton(context).apply {
                            id = stableButtonId(buttonAttrs.text, this)
                            text = buttonAttrs.text
                            hierarchy = buttonAttrs.hierarchy ?: AndesButtonHierarchy.LOUD
                            setOnClickListener {
                                feedbackButton.action?.invoke(buttonAttrs)
                            }
                        }
                        add(button)
                    }
                }

                secondaryButton?.let { feedbackButton ->
                    feedbackButton.buttonAttrs?.let { buttonAttrs ->
                        val button = AndesButton(context).apply {
                            id = stableButtonId(buttonAttrs.text, this)
                            text = buttonAttrs.text
                            hierarchy = buttonAttrs.hierarchy ?: AndesButtonHierarchy.LOUD
                            setOnClickListener {
                                feedbackButton.action?.invoke(buttonAttrs)
                            }
                        }
                        add(button)
                    }
                }
            }

            // With no buttons the whole result is null, so cancelAction is dropped as well, even
            // when closeButton is set.
            val primaryAction = if (buttonList.isNotEmpty()) {
                // Only distribution is named, VERTICAL; the group type is left to the
                // constructor's default.
                val buttonGroup = AndesButtonGroup(
                    context,
                    buttonList,
                    distribution = AndesButtonGroupDistribution.VERTICAL
                )
                AndesFeedbackScreenActions(
                    buttonGroup,
                    cancelAction
                )
            } else null
            return primaryAction
        }

        /**
         * Margins and divider height in raw pixels, used by createLayoutParams, createDivider and
         * the body builders.
         */
        private const val MARGIN_BETWEEN_VIEWS = 16
        private const val DEFAULT_MARGIN = 40
        private const val MARGIN_TITLE = 10
        private const val NO_MARGIN = 0
        private const val DIVIDER_HEIGHT = 2
    }
}
