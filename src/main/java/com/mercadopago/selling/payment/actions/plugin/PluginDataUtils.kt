package com.mercadopago.selling.payment.actions.plugin

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Checks that the data [plugin] needs is there: a null [value] throws an IllegalStateException
 * naming the plugin and the data ([name]), so the plugin's load fails.
 */
@OptIn(ExperimentalContracts::class)
fun requirePluginData(plugin: Any, value: Any?, name: String) {
    contract {
        returns() implies (value != null)
    }
    if (value == null) {
        throw IllegalStateException("${plugin::class.java.simpleName}: $name is null")
    }
}
