package com.mercadopago.android.px.business.addons

/**
 * Mapper of PX's ESC delete reasons to the ESCManager SDK's reasons, handed to
 * [EscManagerBehaviourImpl]; the behaviour matches them by name.
 */
class ReasonMapper
