package com.mercadopago.android.cashin.seller.v2.presentation.services

import android.os.Binder

/** Hands the bound screen the running heartbeat [service] (to observe its errors). */
class HeartbeatBinder(val service: HeartBeatService) : Binder()
