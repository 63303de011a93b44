package com.mercadopago.selling.data.plugin.pdv

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PdvPlugin
