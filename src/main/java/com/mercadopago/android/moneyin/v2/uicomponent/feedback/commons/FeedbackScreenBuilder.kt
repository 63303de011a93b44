/*
 * Builds a feedback screen from a FeedbackModel and attaches it to a host ViewGroup. render is the
 * single entry point: it maps the model's type and color to a screen type, resolves header texts
 * through the texts map, picks a header thumbnail, stacks the body items in a vertical
 * LinearLayout by their configured order, and turns the model's buttons into a button group wired
 * either to deeplinks or to the constructor callbacks. Model fields hold text keys rather than
 * display strings, so every label passes through texts. The container given to render is kept, so
 * showError can later report into the same place; before render runs, showError has no target.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttongroup.type.AndesButtonGroupType
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.dami_ui_components.utils.Size
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.dpToPx
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.DispatchingFunction1
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptClickListener
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.AndesMessageActions
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.AndesMessageData
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.Asset
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.BodyItem
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.DebinTransactionData
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.DefaultTransactionData
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.FeedbackInAppData
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.FeedbackModel
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.InfoCardWithActionData
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.OpenFinanceTransactionData
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.OperationDetailData
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.PseTransactionData
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.RealEstateEverywhereData
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.SimpleImageData
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.TransactionData
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.TransactionDetailWithOperationTransactionData
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui.DebinTransactionDetailView
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui.DefaultTransactionDetailView
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui.InAppFeedbackView
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui.InfoCardWithActionView
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui.OpenFinanceTransactionDetailView
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui.OperationDetailView
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui.PseTransactionDetailView
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui.SimpleImageView
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.ui.TransactionDetailWithOperationView
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty

import java.util.ArrayList
import java.util.Locale

/**
 * Holds what one screen needs. render attaches a listener for button position 0 only when
 * primaryAction is set, for position 1 only with secondaryAction, for position 2 only with
 * tertiaryAction, and for the close control only with closeAction, unless a deeplink takes
 * precedence in each case.
 */
class FeedbackScreenBuilder(
    val context: Context,
    val feedbackModel: FeedbackModel<TransactionData>,
    val texts: Map<String?, String?>,
    val colorConfig: TrackingUtils?,
    val onRetry: (() -> Unit)? = null,
    val primaryAction: (() -> Unit)? = null,
    val secondaryAction: (() -> Unit)? = null,
    val tertiaryAction: (() -> Unit)? = null,
    val closeAction: (() -> Unit)? = null
) {
    /**
     * Created on first use, so a screen that never reports an error never builds a reporter.
     */
    private val errorHandler: ErrorReporter by lazy {
        ErrorReporter()
    }
    /**
     * Set at the start of render and null until then.
     */
    var container: ViewGroup? = null

    /**
     * Reports the throwable into the rendered container, tagged with the deeplink error code and
     * this class's simple name. A call made before render does nothing, because the container is
     * still null.
     */
    fun showError(e: Throwable) {
        container?.let {
            errorHandler.showError(
                it,
                ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                this.javaClass.simpleName,
                e
            )
        }
    }

    /**
     * Each call stores the given container and adds one more screen to it, so calling it twice on
     * the same container stacks two screens. The order below is header type, header text, header
     * asset, body, actions, then assembly.
     */
    fun render(container: ViewGroup) {
        this.container = container
        // CURRENT maps directly; CUSTOM and a missing type both build the screen type from the
        // model's color name.
        val feedbackScreenType = when (feedbackModel.type) {
            FeedbackScreenType.CURRENT -> AndesFeedbackScreenType.a
            FeedbackScreenType.CUSTOM, null -> {
                val feedbackScreenColor = AndesFeedbackScreenColor.Companion.a(
                    feedbackModel.color?.name ?: ""
                )
                AndesFeedbackScreenType.c(feedbackScreenColor)
            }
        }

        // With an overline key, the header shows only title and overline, and the description and
        // highlight keys are ignored.
        val screenText = if (feedbackModel.header?.overlineKey != null) {
            AndesFeedbackScreenText(
                texts[feedbackModel.header.titleKey].toString(),
                texts[feedbackModel.header.overlineKey].toString()
            )
        } else {
            // Without a description in the model, the header text carries no description at all.
            val textDescription = if (feedbackModel.header?.description != null) {
                val author = texts[feedbackModel.header.description.textKey].toString()
                // The link range covers the first occurrence of the link text inside the
                // description. For the description "Read the terms" and link text "terms", both
                // searches return 9, so the range runs from 9 to 14.
                val linksInfo = feedbackModel.header.description.bodylink?.let { bodylink ->
                    val text = texts[bodylink.substringKey].toString()
                    // The search starts at DEFAULT_VALUE and is case-sensitive, since ignoreCase
                    // is false.
                    val indexTextInit =
                        author.indexOf(text, DEFAULT_VALUE, false)
                    val indexTextFinal =
                        author.indexOf(text, DEFAULT_VALUE, false)
                    // One link range per description; its tap handler is a DispatchingFunction1
                    // that receives this builder and the description model.
                    AndesBodyLinks(
                        listOf(
                            com.quanerex.android.andesui.message.bodylinks.a(
                                indexTextInit,
                                indexTextFinal.plus(text.length)
                            )
                        ),
                        DispatchingFunction1(this, feedbackModel.header.description, 4)
                    )
                }

                AndesFeedbackScreenTextDescription(
                    author,
                    linksInfo
                )
            } else {
                null
            }
            // The highlight lookup may be null and is passed through as is, unlike the title,
            // which is converted to a string.
            AndesFeedbackScreenText(
                texts[feedbackModel.header?.titleKey].toString(),
                textDescription,
                texts[feedbackModel.header?.highlightKey]
            )
        }

        // Shared background for the icon, image and illustration thumbnails. When the resource
        // cannot be loaded it falls back to a transparent drawable, so those three cases always
        // get a non-null background.
        val headerBgDrawable =
            ContextCompat.getDrawable(context, R.drawable.andes_ui_placeholder_imagen_48)
                ?: ColorDrawable(Color.TRANSPARENT)

        val asset = feedbackModel.header?.asset
        val header = AndesFeedbackScreenHeader(
            screenText,
            when (asset?.type) {
                // Icon and remote image differ only in badge type; both load their drawable by the
                // asset id through a deferred loader.
                FeedbackScreenAssetType.Icon -> {
                    val badgeType = AndesThumbnailBadgeType.c
                    com.quanerex.android.andesui.feedback.screen.header.a.e(
                        headerBgDrawable,
                        badgeType,
                        getIcon(asset)
                    )
                }

                FeedbackScreenAssetType.ImageRemote -> {
                    val badgeType = AndesThumbnailBadgeType.f
                    com.quanerex.android.andesui.feedback.screen.header.a.e(
                        headerBgDrawable,
                        badgeType,
                        getImage(asset)
                    )
                }

                FeedbackScreenAssetType.Illustration -> {
                    // A missing size is treated like SIZE_24.
                    val badgeType = when (asset.size) {
                        Size.SIZE_24, null -> {
                            com.quanerex.android.andesui.feedback.screen.header.b.c
                        }

                        Size.SIZE_48 -> {
                            com.quanerex.android.andesui.feedback.screen.header.b.a
                        }

                        Size.SIZE_96 -> {
                            com.quanerex.android.andesui.feedback.screen.header.b.b
                        }
                    }

                    com.quanerex.android.andesui.feedback.screen.header.a.b(
                        headerBgDrawable,
                        badgeType,
                        getIllustration(asset)
                    )
                }

                // Custom passes only the asset id, with no background or loader.
                FeedbackScreenAssetType.Custom -> {
                    com.quanerex.android.andesui.feedback.screen.header.a.c(
                        asset.id
                    )
                }

                else -> {
                    // A missing asset or an unlisted asset type leaves the header without a
                    // thumbnail.
                    null
                }
            }
        )

        // A model without a body gives the screen no body view.
        val body = when (val bodyContent = feedbackModel.body) {
            null -> null

            else -> {
                LinearLayout(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    orientation = LinearLayout.VERTICAL
                    // The transaction detail is cast up to BodyItem? so that all seven slots share
                    // one list type; null slots are kept in the list and skipped when views are
                    // added.
                    val items = mutableListOf<BodyItem?>(
                        bodyContent.realEstateEverywhereData,
                        bodyContent.transactionDetail as BodyItem?,
                        bodyContent.andesMessageData,
                        bodyContent.operationDetailData,
                        bodyContent.feedbackInAppData,
                        bodyContent.simpleImageData,
                        bodyContent.infoCardWithAction
                    )
                    // Body components are shown in the order configured for each item
                    items.sortBy { it?.order }
                    // sortBy is stable and orders null keys first, so null slots and items without
                    // an order come before ordered ones, and items with equal order keep the
                    // listing order above.
                    items.forEach { item ->
                        if (item != null) {
                            // Each non-null item becomes exactly one child view; the factory
                            // throws for an item type it does not handle, which aborts the whole
                            // render.
                            this.addView(bodyComponentFactory(this@FeedbackScreenBuilder.context, item, texts))
                        }
                    }
                    // Every component but the first gets a top margin
                    children.drop(1).forEach { view ->
                        val params = view.layoutParams as ViewGroup.MarginLayoutParams
                        // 16 dp is converted to pixels for the current density. The cast holds
                        // because LinearLayout converts plain layout params into its own
                        // margin-capable params when a child is added.
                        params.setMargins(0, dpToPx(16, context), 0, 0)
                        view.layoutParams = params
                    }
                }
            }
        }

        // A model without actions gives the screen no action area and no close listener.
        val actions = if (feedbackModel.actions != null) {
            val buttons = ArrayList<AndesButton>()
            // A null buttons list yields an empty button group. The position passed along is what
            // links a button to a callback.
            feedbackModel.actions?.buttons?.forEachIndexed { index, item ->
                buttons.add(
                    AndesButton(context).apply {
                        // Upper-casing with Locale.ROOT keeps the enum-name mapping independent of
                        // the device language.
                        val hierarchy =
                            item.hierarchy.name.uppercase(
                                Locale.ROOT
                            )
                        setHierarchy(AndesButtonHierarchy.Companion.a(hierarchy))
                        text = item.title
                        visibility = View.VISIBLE
                        // Listener priority per button: a non-empty deeplink wins; otherwise
                        // positions 0, 1 and 2 get the matching callback listener if that callback
                        // was supplied. A button at position 3 or beyond without a deeplink, or
                        // one whose callback is missing, gets no listener.
                        if (item.deeplink.isNotNullNorEmpty()) setOnClickListener(
                            ReceiptClickListener(
                                this@FeedbackScreenBuilder,
                                item,
                                2
                            )
                        )
                        else if (primaryAction != null && index == 0) setOnClickListener(
                            FeedbackActionClickListener(this@FeedbackScreenBuilder, 0)
                        )
                        else if (secondaryAction != null && index == 1) setOnClickListener(
                            FeedbackActionClickListener(this@FeedbackScreenBuilder, 1)
                        )
                        else if (tertiaryAction != null && index == 2) setOnClickListener(
                            FeedbackActionClickListener(this@FeedbackScreenBuilder, 2)
                        )
                    }
                )
            }
            // The distribution is looked up from the enum name of the model's distribution.
            val buttonGroup = AndesButtonGroup(
                context,
                buttons,
                AndesButtonGroupType.a,
                AndesButtonGroupDistribution.Companion.a(
                    feedbackModel.actions.distribution.name
                )
            )

            AndesFeedbackScreenActions(
                buttonGroup,
                when {
                    // Close handling mirrors the buttons: a close deeplink takes precedence over
                    // closeAction, and with neither the screen gets no close listener.
                    feedbackModel.actions.closeCallback?.deeplink != null ->
                        ReceiptClickListener(this, feedbackModel.actions.closeCallback, 3)
                    closeAction != null -> FeedbackActionClickListener(this, 3)
                    else -> null
                }
            )
        } else {
            null
        }

        // Body and actions may be null here; the header and screen type are always built.
        val feedbackScreen = com.quanerex.android.andesui.feedback.screen.c(
            context,
            feedbackScreenType,
            header,
            body,
            actions
        )
        // Adds to the container stored at the start of render.
        this.container?.addView(feedbackScreen)
    }

    /**
     * Maps each body item to its view by runtime type, covering all five transaction detail types
     * and the other six slots; any other BodyItem throws IllegalStateException. Real-estate and
     * message views read their data from feedbackModel.body instead of from item, which is the
     * same object, since the item list is built from those body fields. Labels are looked up by
     * key in texts, and views that take nullable labels get null for a missing key. The PSE view
     * also receives the model's color.
     */
    private fun bodyComponentFactory(
        context: Context,
        item: BodyItem,
        texts: Map<String?, String?>
    ): ViewGroup = when (item) {
        is RealEstateEverywhereData -> RealEstatesView(context).apply {
            // The real-estate id is applied only when present.
            feedbackModel.body?.realEstateEverywhereData?.id?.let { setRealEstateId(it) }
        }

        is AndesMessageData -> {
            val andesMessageData = feedbackModel.body?.andesMessageData
            // Hierarchy and type are looked up from the enum names; the body text is converted to
            // a string while the title lookup stays nullable.
            val message = AndesMessage(
                context,
                AndesMessageHierarchy.Companion.a(andesMessageData?.hierarchy?.name.toString()),
                AndesMessageType.Companion.a(andesMessageData?.type?.name.toString()),
                texts[andesMessageData?.bodyKey].toString(),
                texts[andesMessageData?.titleKey]
            )
            // The index counts across all actions, links included: with a link at 0 and buttons at
            // 1 and 2, the link is set up, both buttons go through the secondary setup, and no
            // primary action is set up.
            andesMessageData?.actions?.forEachIndexed { index, action ->
                when (action.type) {
                    // Only a button in the very first position becomes the primary action.
                    AndesMessageActions.Type.BUTTON -> if (index == 0) {
                        message.setupPrimaryAction(
                            action.title,
                            ActionClickListener(message, action, this, 2)
                        )
                    } else {
                        message.setupSecondaryAction(
                            action.title,
                            ActionClickListener(message, action, this, 0)
                        )
                    }

                    // A link is set up whatever its position.
                    AndesMessageActions.Type.LINK -> message.setupLinkAction(
                        action.title,
                        ActionClickListener(message, action, this, 1)
                    )
                }
            }
            // The configured message is the view returned for this item.
            message
        }

        is DebinTransactionData -> DebinTransactionDetailView(
            context,
            item.amount,
            texts[item.fromLabelKey],
            item.iconId,
            item.bankName,
            texts[item.accountLabelKey],
            texts[item.contentDescriptionKey]
        )

        is OpenFinanceTransactionData -> OpenFinanceTransactionDetailView(
            context,
            item.amount,
            texts[item.fromLabelKey],
            item.iconId,
            item.bankName,
            texts[item.accountLabelKey],
            texts[item.contentDescriptionKey]
        )

        is PseTransactionData -> PseTransactionDetailView(
            context,
            feedbackModel.color,
            item.amount,
            texts[item.fromLabelKey],
            item.originBank,
            texts[item.accountLabelKey],
            texts[item.identificationLabelKey],
            texts[item.destinationLabelKey],
            texts[item.destinationBankKey],
            texts[item.contentDescriptionKey]
        )

        is TransactionDetailWithOperationTransactionData -> TransactionDetailWithOperationView(context, item)

        is OperationDetailData -> OperationDetailView(
            context,
            item.iconId,
            texts[item.operationNumberKey],
            item.date,
            texts[item.buttonLabelKey],
            item.deeplink,
            texts[item.contentDescriptionKey],
            item.track
        )

        is FeedbackInAppData -> InAppFeedbackView(
            context,
            item.iconId,
            texts[item.mainLabelKey],
            texts[item.buttonLabelKey],
            item.deeplink,
            item.contentDescription,
            item.track
        )

        is DefaultTransactionData -> DefaultTransactionDetailView(
            context,
            item.amount,
            item.topLabel,
            item.iconId,
            item.mainLabel,
            item.secondaryLabel,
            item.contentDescription
        )

        is SimpleImageData -> SimpleImageView(
            context,
            item.iconId,
            texts[item.contentDescriptionKey]
        )

        is InfoCardWithActionData -> InfoCardWithActionView(context, item)

        else -> throw IllegalStateException("Invalid Feedback Body item")
    }

    /**
     * The three loaders resolve in the same way, by asset id. Each returns a suspending function
     * rather than a drawable, so the lookup runs only when that function is invoked.
     */
    private fun getIcon(asset: Asset): suspend () -> Drawable? = {
        getDrawableByName(asset.id)
    }

    private fun getImage(asset: Asset): suspend () -> Drawable? = {
        getDrawableByName(asset.id)
    }

    private fun getIllustration(asset: Asset): suspend () -> Drawable? = {
        getDrawableByName(asset.id)
    }

    // Resolves a drawable resource of the app by its name, or null when there is none
    private fun getDrawableByName(name: String?): Drawable? {
        // A null or empty name skips the lookup.
        if (name.isNullOrEmpty()) return null
        // getIdentifier searches drawables in the app's own package and returns 0 when no drawable
        // has that name.
        val resId = context.resources.getIdentifier(name, "drawable", context.packageName)
        // A zero id yields null instead of a load attempt, so an unknown name gives a thumbnail
        // loader that produces null.
        return if (resId != 0) ContextCompat.getDrawable(context, resId) else null
    }

    companion object {
        /**
         * Start index for the search of the link text inside the header description.
         */
        const val DEFAULT_VALUE = 0
    }
}
