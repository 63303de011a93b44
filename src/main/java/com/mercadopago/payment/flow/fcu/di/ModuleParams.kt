package com.mercadopago.payment.flow.fcu.di

/**
 * Arguments handed to providers at resolve time; empty list when none are given.
 */
class ModuleParams(val params: List<Any> = ArrayList())
