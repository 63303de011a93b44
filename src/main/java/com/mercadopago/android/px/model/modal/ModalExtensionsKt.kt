/*
 * Turns ModalDM data into ModalBM, then into state objects, and builds the ModalCallbacks that
 * drive a dialog. The toBM and toVM mappers convert each layer along with its overrides.
 * toPXModalVM picks the first override whose rules match the selected installments and payment
 * status detail, and each non-null override field replaces the base field. Button clicks, content
 * composition and dispatch each send their own OneTapDialogEvent with the modal key to one
 * DialogEventListener.
 */
package com.mercadopago.android.px.model.modal

import com.google.android.gms.internal.mlkit_vision_face.J3
import com.mercadopago.android.px.internal.features.modal.domain.ModalBM
import com.mercadopago.android.px.internal.features.modal.domain.ModalOverrideBM
import com.mercadopago.android.px.internal.features.modal.domain.ModalOverrideRulesBM
import com.mercadopago.android.px.internal.features.modal.presentation.DialogEventListener
import com.mercadopago.android.px.internal.features.modal.presentation.ModalCallbacks
import com.mercadopago.android.px.internal.features.modal.presentation.ModalOverrideRulesState
import com.mercadopago.android.px.internal.features.modal.presentation.ModalOverrideState
import com.mercadopago.android.px.internal.features.modal.presentation.ModalPresenter2
import com.mercadopago.android.px.internal.features.modal.presentation.PXModalState
import com.mercadopago.android.px.internal.features.one_tap.OneTapDialogEvent
import com.mercadopago.android.px.model.internal.Button
import com.mercadopago.android.px.model.internal.Text
import com.mercadopago.android.px.tracking.internal.model.PXModalTrackData

import kotlin.jvm.JvmOverloads

/**
 * Title, body and button labels are read from bm, while hasSecondaryAction comes from the
 * separately passed button. So when toPXModalVM passes the base ModalBM, the tracked text is the
 * base text even if an override was shown.
 */
private fun onDialogContentEvent(
    listener: DialogEventListener,
    modalKey: String,
    button: Button?,
    bm: ModalBM,
    tm: PXModalTrackData.AssociatedPaymentMethodDetailTM?,
) {
    // For the body, htmlBody is used first, then the description's message, and an empty string
    // when both are null.
    listener.onDialogEvent(
        OneTapDialogEvent.DialogContent(
            modalKey = modalKey,
            hasSecondaryAction = button != null,
            dialogContent = PXModalTrackData.DialogContentTM(
                title = bm.title.message,
                body = bm.htmlBody ?: bm.description?.message.orEmpty(),
                mainButtonMessage = bm.mainButton?.label,
                secondaryButtonMessage = bm.secondaryButton?.label,
                iconId = bm.image
            ),
            trackData = tm
        )
    )
}

/**
 * Matches when the rule's installmentNumber equals the selection, so a null rule matches a null
 * selection. Examples: rule 3 with selection 3 gives true, and rule 3 with selection 6 gives
 * false.
 */
internal fun ModalOverrideRulesBM.isInstallmentsOverride(selectedInstallmentsNumber: Int?) =
    this.installmentNumber == selectedInstallmentsNumber || selectedInstallmentsNumber?.let {
        // A selection of -1 matches every rule. A null selection gives false here, so it can only
        // match through the equality above.
        it == -1
    } ?: false

/**
 * A null paymentStatusDetail on the rule matches any detail, including null; otherwise the strings
 * must be equal.
 */
internal fun ModalOverrideRulesBM.isPaymentStatusDetailOverride(paymentStatusDetail: String?) =
    this.paymentStatusDetail == null || this.paymentStatusDetail == paymentStatusDetail

// DM to BM
internal fun ModalDM.toBM() = ModalBM(
    title,
    htmlBody,
    description,
    mainButton,
    secondaryButton,
    imageUrl,
    linkableContent,
    image?.let { J3.d(it) },
    overrides?.map { it.toBM() }
)

internal fun ModalOverrideRulesDM.toBM() = ModalOverrideRulesBM(
    installmentNumber,
    paymentStatusDetail
)

internal fun ModalOverrideDM.toBM() = ModalOverrideBM(
    rules.toBM(),
    title,
    htmlBody,
    description,
    mainButton,
    secondaryButton,
    imageUrl,
    linkableContent,
    image?.let { J3.d(it) }
)

// BM to VM
internal fun ModalOverrideRulesBM.toVM() = ModalOverrideRulesState(
    installmentNumber
)

/**
 * ModalOverrideRulesBM.toVM keeps only installmentNumber, so state-layer rules cannot filter on
 * payment status detail.
 */
internal fun ModalOverrideBM.toVM() = ModalOverrideState(
    rules.toVM(),
    title,
    htmlBody,
    description,
    mainButton,
    secondaryButton,
    imageUrl,
    linkableContent,
    image?.let { J3.g(it) }
)

/**
 * A missing description becomes Text(""). htmlBody and image are not carried into PXModalState.
 */
internal fun ModalBM.toVM() = PXModalState(
    title,
    description ?: Text(""),
    mainButton,
    secondaryButton,
    imageUrl,
    linkableContent,
    overrides?.map { it.toVM() }
)

/**
 * The returned action sends ModalButtonClick with this button's action and target; isMain tells
 * the listener which of the two buttons fired.
 */
internal fun Button.toPXModalButtonVM(
    listener: DialogEventListener,
    modalKey: String,
    hasSecondaryAction: Boolean,
    isMain: Boolean,
) = ModalPresenter2(
    label = label,
    action = {
        listener.onDialogEvent(
            OneTapDialogEvent.ModalButtonClick(
                modalKey = modalKey,
                hasSecondaryButton = hasSecondaryAction,
                action = this.action,
                target = this.target,
                isMain
            )
        )
    }
)

@JvmOverloads
internal fun ModalBM.toPXModalVM(
    modalKey: String,
    selectedInstallmentsNumber: Int? = null,
    paymentStatusDetail: String? = null,
    associatedPaymentMethodDetailTM: PXModalTrackData.AssociatedPaymentMethodDetailTM? = null,
    listener: DialogEventListener,
): ModalCallbacks {
    // Only the first match is used, so list order sets priority. With null overrides or no match,
    // every field comes from the base modal.
    val overrideState = overrides?.firstOrNull {
        it.rules.isInstallmentsOverride(selectedInstallmentsNumber) && it.rules
            .isPaymentStatusDetailOverride(paymentStatusDetail)
    }

    // Resolved once so that the main button's hasSecondaryAction, the secondary button and both
    // tracking events all agree.
    val secondaryButton = overrideState?.secondaryButton ?: secondaryButton
    // Each field falls back on its own: an override with only a title keeps the base body and
    // buttons. Without any main button, a "Aceptar" button with an empty action is used, so it
    // sends no click event.
    return ModalCallbacks(
        title = (overrideState?.title ?: title).message,
        body = overrideState?.htmlBody ?: htmlBody.orEmpty(),
        mainButton = (overrideState?.mainButton ?: mainButton)?.toPXModalButtonVM(
            listener = listener,
            modalKey = modalKey,
            hasSecondaryAction = secondaryButton != null,
            isMain = true
        ) ?: ModalPresenter2(
            label = "Aceptar",
            action = {}
        ),
        secondaryButton = secondaryButton?.toPXModalButtonVM(
            listener = listener,
            modalKey = modalKey,
            hasSecondaryAction = true,
            isMain = false
        ),
        image = (overrideState?.image ?: image)?.let {
            J3.g(it)
        },
        composeAction = {
            onDialogContentEvent(
                listener,
                modalKey,
                secondaryButton,
                this,
                associatedPaymentMethodDetailTM
            )
        },
        dispatchAction = { onButtonDialogEvent(listener, modalKey, secondaryButton) }
    )
}

/**
 * dismissed is true exactly when a secondary button was resolved.
 */
private fun onButtonDialogEvent(
    listener: DialogEventListener,
    modalKey: String,
    button: Button?
) {
    listener.onDialogEvent(
        OneTapDialogEvent.ButtonDialog(
            modalKey = modalKey,
            dismissed = button != null
        )
    )
}
