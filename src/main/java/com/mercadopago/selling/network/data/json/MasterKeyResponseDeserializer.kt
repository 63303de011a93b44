package com.mercadopago.selling.network.data.json

import com.google.gson.Gson

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class MasterKeyResponseDeserializer(
    val gson: Gson
)
