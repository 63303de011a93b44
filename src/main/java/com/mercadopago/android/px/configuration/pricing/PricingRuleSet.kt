package com.mercadopago.android.px.configuration.pricing

import com.mercadopago.android.px.configuration.ModalContent
import com.mercadopago.android.px.configuration.modals.PXModalContent

/**
 * A pricing rule set the checkout evaluates for an entity: its name, the name shown to the user
 * and the dialog explaining it. The dialog comes either as a styled [ModalContent] or as a
 * plain-string [PXModalContent]; a rule set holds at most one of them (the other stays null).
 */
class PricingRuleSet private constructor(
    val name: String,
    val displayName: String?,
    val modalContent: ModalContent?,
    val pxModalContent: PXModalContent?
) {

    constructor(name: String, displayName: String?, modalContent: ModalContent?) :
        this(name, displayName, modalContent, null)

    constructor(name: String, displayName: String?, pxModalContent: PXModalContent?) :
        this(name, displayName, null, pxModalContent)
}
