/*
 * Builds Andes UI views for the amount screen: a modal card driven by a ModalAction, and text
 * views added to a container. buildModal closes the keyboard, builds the card content, configures
 * the builder with the caller's callbacks, then subscribes the built fragment to the activity's
 * event bus so a DismissModalAction published later closes it. createTextView returns null for
 * empty text without touching the container; otherwise it styles a new AndesTextView and appends
 * it.
 */
package com.quanerex.android.amountscreen.presentation.commons

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.amountscreen.model.body.amountfield.AmountFieldInput
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.ccapcommons.communication.EventBusHandler
import com.quanerex.android.ccapcommons.extensions.formatAmount
import com.quanerex.android.ccapcommons.extensions.hideActivityKeyboard
import com.quanerex.android.ccapsdui.model.action.DismissModalAction
import com.quanerex.android.ccapsdui.model.action.modal.ModalAction
import com.quanerex.android.ccapsdui.model.thumbnail.ImageResolver

fun Activity.buildModal(
    modalAction: ModalAction,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onDismissClicked: () -> Unit
): AndesModalCardDefaultFragment {
    hideActivityKeyboard()

    val modalContent = AndesModalContent(
        title = modalAction.title,
        subtitle = modalAction.body,
        // The picture comes from the modal's thumbnail, as the server-driven modals do.
        suspendedDrawable = {
            modalAction.thumbnail?.let { ImageResolver(it, this@buildModal).getImageAssetDrawable() }
        }
    )

    val fragment = AndesModalFactory.createCardBuilder(
        modalContent
    ).apply {
        // A ModalAction without an image style falls back to NONE.
        setContentVariation(modalAction.imageStyle ?: AndesModalCardContentVariation.NONE)
        isCloseButtonVisible = false
        isDismissibleOnOutsideTouch = false
        // Primary and secondary clicks are handled by AmountModalButtonGroupCreator, which
        // receives the activity and the whole ModalAction along with the two callbacks.
        setButtonGroupCreator(
            AmountModalButtonGroupCreator(
                activity = this@buildModal,
                modalAction = modalAction,
                onPrimaryButtonClicked = onPrimaryButtonClicked,
                onSecondaryButtonClicked = onSecondaryButtonClicked
            )
        )
        // The caller's lambda is wrapped, so onDismissClicked is invoked when the builder fires
        // its dismiss action.
        onActionDismissCallback = { onDismissClicked() }
        isDismissible = true
    }.build()

    // Listens on the main dispatcher for result events aimed at this modal
    fragment.subscribeResultEvent(eventBus = EventBusHandler(this))

    return fragment
}

/**
 * Closes this modal whenever a DismissModalAction is published on [eventBus] (for instance by a
 * copy button), as the server-driven modals do.
 */
private fun AndesDialogFragment.subscribeResultEvent(eventBus: EventBusHandler) {
    // dismiss() runs on every DismissModalAction the handler delivers while this subscription
    // lasts.
    eventBus.subscribeResultEvent<DismissModalAction> { dismiss() }
}

fun createTextView(
    text: String?,
    container: ViewGroup,
    style: AndesTextViewStyle?,
    color: AndesTextViewColor?,
    fontWeightStyle: AndesFontWeightStyle? = null,
    truncateAt: TextUtils.TruncateAt? = null,
    isHeading: Boolean? = null,
    amountFieldInput: AmountFieldInput? = null,
    contentDescription: String? = null
): AndesTextView? {
    // Null and "" both return null, so callers must handle a missing view and nothing is added to
    // the container.
    if (text.isNullOrEmpty()) return null

    val textView = AndesTextView(container.context)

    style?.let {
        textView.setStyle(it)
    }

    color?.let {
        textView.setTextColor(it)
    }

    // Raw text wins whenever a content description is given, even if amountFieldInput is set;
    // amounts are formatted by currency and country only when there is an amount input and no
    // content description.
    if (contentDescription != null || amountFieldInput == null) {
        textView.text = text
        textView.apply { setContentDescription(contentDescription) }
    } else {
        textView.text = text.formatAmount(amountFieldInput.currency, amountFieldInput.country)
    }

    // Any truncation mode also forces a single line, since ellipsizing only applies when text
    // can't wrap.
    truncateAt?.let {
        textView.ellipsize = it
        textView.setSingleLine()
    }

    fontWeightStyle?.let {
        textView.setFontWeight(it)
    }

    isHeading?.let {
        textView.setHeading(it)
    }

    // A fresh id for each call keeps several text views in one container from sharing an id.
    textView.id = View.generateViewId()

    // The view is appended last, after all styling.
    container.addView(textView)

    return textView
}
