package com.mercadopago.android.px.business.addons

/**
 * Mapper of PX's ESC delete operations to the ESCManager SDK's operations, handed to
 * [EscManagerBehaviourImpl]; the behaviour matches them by name.
 */
class OperationMapper
