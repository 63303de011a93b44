package com.mercadopago.selling.pluginframework.data.mapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PluginDataMapper(
    val value1: Any?,
    val value2: Any?
)
