/*
 * Turns a feedback model and a map of text keys into one feedback screen made of a type, a header,
 * an optional body and an optional action group. Each section is built in turn inside buildScreen,
 * and every displayed string is looked up in texts by its key. The click handlers on the image,
 * the body link, the message actions, the cards and the buttons either send analytics through
 * trackEvent or call one of the optional constructor callbacks.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.content.Context
import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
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
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.dpToPx
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.debin.feedback.model.DebinTransactionDetailView
import com.mercadopago.android.moneyin.v2.debin.feedback.model.DebinV2TransactionData
import com.mercadopago.android.moneyin.v2.pse.feedback.model.PseTransactionData
import com.mercadopago.android.moneyin.v2.pse.feedback.model.PseTransactionDetailView
import com.mercadopago.android.moneyin.v2.recurrence.commons.Size

/**
 * The callbacks are optional; a null callback leaves its button or close action without that
 * handler. Which button gets which callback depends only on the button's position in the action
 * list.
 */
class FeedbackScreenBuilder(
    internal val context: Context,
    internal val feedbackModel: FeedbackModel<TransactionData>,
    private val texts: Map<String, String>,
    private val analytics: TrackingUtils,
    private val onPrimaryActionClick: (() -> Unit)? = null,
    private val onSecondaryActionClick: (() -> Unit)? = null,
    private val onTertiaryActionClick: (() -> Unit)? = null,
    private val onCloseClick: (() -> Unit)? = null
) {
    /**
     * Each call builds new views from context, so repeated calls give separate screens. The header
     * is always built; the body and actions are only built when the model has them.
     */
    fun buildScreen(): com.quanerex.android.andesui.feedback.screen.c {
        // CONGRATS maps to a fixed type. SIMPLE also carries the model color, found by its enum
        // name.
        val type =
            when (feedbackModel.type) {
                FeedbackScreenType.CONGRATS -> AndesFeedbackScreenType.a
                FeedbackScreenType.SIMPLE -> AndesFeedbackScreenType.c(
                    AndesFeedbackScreenColor.Companion.a(feedbackModel.color.name)
                )
            }

        // Text keys missing from texts become the literal string "null", because toString is
        // called on a null map lookup.
        val header: AndesFeedbackScreenHeader = feedbackModel.header.let { headerData ->
            val text: AndesFeedbackScreenText
            // When an overline key is present, only the title and overline are shown. The
            // description, its link and the highlight are ignored in that case.
            if (headerData.overlineKey != null) {
                text = AndesFeedbackScreenText(
                    texts[headerData.titleKey].toString(),
                    texts[headerData.overlineKey].toString()
                )
            } else {
                // The description and the highlight are both optional. A missing highlight key
                // passes null, while a present key that is absent from texts also gives null.
                text = AndesFeedbackScreenText(
                    texts[headerData.titleKey].toString(),
                    headerData.description?.let { description ->
                        AndesFeedbackScreenTextDescription(
                            texts[description.textKey].toString(),
                            description.bodylink?.let { bodylink ->
                                // The link range is located inside the displayed description text
                                val descriptionText = texts[description.textKey].toString()
                                // The link range is the substring's start index and that index
                                // plus the substring length. For example, the description "Pay now
                                // here" with the substring "here" gives 8 to 12. If the substring
                                // is not found, indexOf gives -1 and the range starts at -1.
                                // Tapping the link tracks the description's event.
                                AndesBodyLinks(
                                    listOf(
                                        descriptionText.indexOf(texts[bodylink.substringKey].toString()).let {
                                            index ->
                                            com.quanerex.android.andesui.message.bodylinks.a(
                                                descriptionText.indexOf(texts[bodylink.substringKey].toString()),
                                                index + texts[bodylink.substringKey].toString()
                                                    .length
                                            )
                                        }
                                    )
                                ) { trackEvent(description.track) }
                            }
                        )
                    },
                    headerData.highlightKey?.let { highlightKey -> texts[highlightKey] }
                )
            }

            // The placeholder is used as the image for the ANDES and LOCAL asset types. If the
            // resource can't be loaded, a transparent drawable keeps the argument non-null.
            val placeHolderDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.andes_ui_placeholder_imagen_48
            ) ?: ColorDrawable(TRANSPARENT)

            // Asset types not listed here give a null image, so the header shows text only.
            val headerImage = when (headerData.asset.type) {
                // ANDES and ANDES_NO_CHECK differ only in the badge type they pass. Both track the
                // asset's event when tapped.
                FeedbackScreenAssetType.ANDES -> com.quanerex.android.andesui.feedback.screen.header.a.e(
                    placeHolderDrawable,
                    AndesThumbnailBadgeType.c
                ) {
                    trackEvent(headerData.asset.track)
                }

                FeedbackScreenAssetType.ANDES_NO_CHECK -> com.quanerex.android.andesui.feedback.screen.header.a.e(
                    placeHolderDrawable,
                    AndesThumbnailBadgeType.f
                ) {
                    trackEvent(headerData.asset.track)
                }

                // A LOCAL asset's size picks the image size value, and a null size is treated the
                // same as SMALL.
                FeedbackScreenAssetType.LOCAL -> com.quanerex.android.andesui.feedback.screen.header.a.b(
                    placeHolderDrawable,
                    when (headerData.asset.size) {
                        Size.SMALL, null -> com.quanerex.android.andesui.feedback.screen.header.b.c
                        Size.MEDIUM -> com.quanerex.android.andesui.feedback.screen.header.b.a
                        Size.LARGE -> com.quanerex.android.andesui.feedback.screen.header.b.b
                    }
                ) {
                    trackEvent(headerData.asset.track)
                }

                // A URL asset passes the asset id and has no tap handler, so nothing is tracked
                // for it.
                FeedbackScreenAssetType.URL -> com.quanerex.android.andesui.feedback.screen.header.a.c(
                    headerData.asset.id
                )

                else -> null
            }

            // The header pairs whichever text branch ran with the image chosen above, which may be
            // null.
            AndesFeedbackScreenHeader(text, headerImage)
        }

        // The body is a vertical, full-width column that wraps its content. It is null when the
        // model has no body.
        val feedbackScreenBody =
            feedbackModel.body?.let { feedbackBody ->
                LinearLayout(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    orientation = LinearLayout.VERTICAL
                    // Six slots are collected, some possibly null, then reordered by the priority
                    // comparator. Null slots are skipped when views are added, so the column holds
                    // only the items that are present, in priority order.
                    mutableListOf<BodyItem?>(
                        feedbackBody.ree,
                        feedbackBody.transactionDetail,
                        feedbackBody.andesMessageData,
                        feedbackBody.operationDetailData,
                        feedbackBody.feedbackInAppData,
                        feedbackBody.simpleImageData
                    )
                        .apply {
                            // The list is sorted in place before iteration, so the comparator
                            // alone decides the display order, whatever order the slots are listed
                            // in.
                            sortWith(BodyItemPriorityComparator())
                        }
                        .forEach { item ->
                            if (item != null) {
                                // The transaction detail slot can hold Debin, PSE or default
                                // transaction data, and each branch builds its own view. Any other
                                // item type throws IllegalStateException, which stops the whole
                                // screen build.
                                addView(
                                    when (item) {
                                        is REE -> RealEstatesView(context).also { view ->
                                            feedbackModel.body?.ree?.id?.let { view.setRealEstateId(it) }
                                        }

                                        is AndesMessageData -> {
                                            // This branch reads the message data from the model's
                                            // body rather than from item. Both refer to the same
                                            // slot, since it was filled from
                                            // feedbackBody.andesMessageData.
                                            val andesMessageData = feedbackModel.body?.andesMessageData
                                            val body = texts[andesMessageData?.bodyKey].toString()
                                            // The message type and hierarchy are found by enum
                                            // name. A null value becomes the string "null" before
                                            // the lookup.
                                            val messageType = AndesMessageType.Companion.a(
                                                andesMessageData?.type?.name.toString()
                                            )
                                            val title = texts[andesMessageData?.titleKey]
                                            val hierarchy = AndesMessageHierarchy.Companion.a(
                                                andesMessageData?.hierarchy?.name.toString()
                                            )
                                            AndesMessage(
                                                context,
                                                hierarchy,
                                                messageType,
                                                body,
                                                title
                                            ).apply {
                                                // The message is made focusable and given its own
                                                // content description, so accessibility services
                                                // read it as one unit.
                                                isFocusable = true
                                                contentDescription =
                                                    texts[feedbackModel.body?.andesMessageData?.contentDescriptionKey]
                                                        .toString()
                                                // The index counts every action, links included.
                                                // Only a BUTTON at position 0 becomes the primary
                                                // action; a BUTTON at any later position, even right
                                                // after a leading link, is set as secondary.
                                                andesMessageData?.actions?.forEachIndexed { index, messageAction ->
                                                    when (messageAction.type) {
                                                        AndesMessageActions.Type.BUTTON -> {
                                                            if (index == 0) {
                                                                setupPrimaryAction(messageAction.title) {
                                                                    trackEvent(messageAction.track)
                                                                }
                                                            } else {
                                                                setupSecondaryAction(messageAction.title) {
                                                                    trackEvent(messageAction.track)
                                                                }
                                                            }
                                                        }

                                                        // A LINK at any position becomes the link action and
                                                        // tracks that action's event.
                                                        AndesMessageActions.Type.LINK -> setupLinkAction(
                                                            messageAction.title
                                                        ) {
                                                            trackEvent(messageAction.track)
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        is DebinV2TransactionData -> DebinTransactionDetailView(
                                            context,
                                            amount = item.amount,
                                            fromLabel = texts[item.fromLabelKey],
                                            image = item.iconId,
                                            bankName = item.bankName,
                                            accountText = texts[item.accountLabelKey],
                                            contentDescription = texts[item.contentDescriptionKey]
                                        )

                                        is PseTransactionData -> PseTransactionDetailView(
                                            context,
                                            feedbackModel.color,
                                            amount = item.amount,
                                            fromLabel = texts[item.fromLabelKey],
                                            fromText = item.originBank,
                                            accountText = texts[item.accountLabelKey],
                                            identificationLabel = texts[item.identificationLabelKey],
                                            toLabel = texts[item.destinationLabelKey],
                                            toText = texts[item.destinationBankKey],
                                            contentDescription = texts[item.contentDescriptionKey]
                                        )

                                        is OperationDetailData -> DebinFeedbackCardView(
                                            context,
                                            item.iconId,
                                            texts[item.operationNumberKey],
                                            item.date,
                                            texts[item.buttonLabelKey],
                                            item.deeplink,
                                            texts[item.contentDescriptionKey]
                                        ) { trackEvent(item.track) }

                                        is FeedbackInAppData -> FeedbackInAppCardView(
                                            context,
                                            item.iconId,
                                            texts[item.mainLabelKey],
                                            texts[item.buttonLabelKey],
                                            item.deeplink,
                                            texts[item.contentDescriptionKey]
                                        ) { trackEvent(item.track) }

                                        is DefaultTransactionData -> TransactionDetailCardView(
                                            context,
                                            item.amount,
                                            item.topLabel,
                                            item.iconId,
                                            item.mainLabel,
                                            item.secondaryLabel,
                                            item.contentDescription
                                        )

                                        is SimpleImageData -> SimpleImageCardView(
                                            context,
                                            item.iconId,
                                            texts[item.contentDescriptionKey]
                                        )

                                        else -> throw IllegalStateException("Invalid Feedback Body item")
                                    }
                                )
                            }
                        }
                    // Every item after the first one is separated from the previous one by a top margin
                    children.drop(1).forEach { view ->
                        (view.layoutParams as ViewGroup.MarginLayoutParams).also { lp ->
                            lp.setMargins(0, 16.dpToPx(context), 0, 0)
                            // The cast assumes each child's layout params are margin params. A
                            // child whose params are of another kind would throw a
                            // ClassCastException here. With 16dp per gap, three items get two
                            // gaps.
                            view.layoutParams = lp
                        }
                    }
                }
            }

        // Actions are built only when the model has them. A button group and a close handler are
        // wrapped together.
        val feedbackScreenActions =
            feedbackModel.actions?.let { screenActions ->
                AndesFeedbackScreenActions(
                    AndesButtonGroup(
                        context,
                        mutableListOf<AndesButton>().apply {
                            // Buttons are created in list order, so the index matches the button's
                            // position in the group. The index selects which constructor callback
                            // it may use.
                            feedbackModel.actions?.buttons?.forEachIndexed { index, buttonsItem ->
                                add(
                                    AndesButton(context).apply {
                                        // The hierarchy is looked up by the uppercased enum name
                                        // of the button's hierarchy.
                                        hierarchy =
                                            AndesButtonHierarchy.Companion.a(
                                                buttonsItem.hierarchy.name.uppercase()
                                            )
                                        text = buttonsItem.title
                                        setVisible(true)
                                        // When the deeplink is not empty, the click only sends
                                        // tracking and the constructor callbacks are never used
                                        // for this button.
                                        if (!buttonsItem.deeplink.isNullOrEmpty()) {
                                            setOnClickListener { trackEvent(buttonsItem.track) }
                                        } else if (onPrimaryActionClick != null && index == 0) {
                                            // Buttons past index 2, or any button whose callback
                                            // is null and which has no deeplink, get no click
                                            // listener at all.
                                            setOnClickListener { onPrimaryActionClick?.invoke() }
                                        } else if (onSecondaryActionClick != null && index == 1) {
                                            setOnClickListener { onSecondaryActionClick?.invoke() }
                                        } else if (onTertiaryActionClick != null && index == 2) {
                                            setOnClickListener { onTertiaryActionClick?.invoke() }
                                        }
                                    }
                                )
                            }
                        },
                        AndesButtonGroupType.a,
                        AndesButtonGroupDistribution.Companion.a(
                            screenActions
                                .distribution
                                .name
                        )
                    ),
                    screenActions.closeCallback.let { closeCallback ->
                        if (closeCallback?.deeplink != null) {
                            // Unlike the buttons, any non-null deeplink counts here, even an empty
                            // one. In that case closing only sends tracking and onCloseClick is
                            // not used.
                            View.OnClickListener { trackEvent(closeCallback.track) }
                        } else if (onCloseClick != null) {
                            View.OnClickListener { onCloseClick?.invoke() }
                        } else {
                            null
                        }
                    }
                )
            }

        // The finished screen is built from the context, the type, the header, the body and the
        // actions. The body and the actions may be null.
        return com.quanerex.android.andesui.feedback.screen.c(
            context,
            type,
            header,
            feedbackScreenBody,
            feedbackScreenActions
        )
    }

    /**
     * Public so that every click handler above can share it. A null track is ignored, so items
     * without tracking data send nothing.
     */
    fun trackEvent(track: Track?) {
        // Sends the track's path together with its extra data to the injected analytics instance.
        track?.apply {
            analytics.trackEvent(trackPath, extraData)
        }
    }
}
