package com.mercadopago.android.cashin.seller.v2.presentation.services

/** The heartbeat answered a status other than success or created: the reference is no longer open. */
object HeartbeatEvents
