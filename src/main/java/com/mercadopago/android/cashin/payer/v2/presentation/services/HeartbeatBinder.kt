package com.mercadopago.android.cashin.payer.v2.presentation.services

import android.os.Binder

/** Hands the bound screen the running heartbeat [service] (to observe its status). */
internal class HeartbeatBinder(val service: HeartBeatService) : Binder()
