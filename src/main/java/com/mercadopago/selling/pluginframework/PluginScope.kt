package com.mercadopago.selling.pluginframework

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PluginScope(
    val value1: Any?
)
