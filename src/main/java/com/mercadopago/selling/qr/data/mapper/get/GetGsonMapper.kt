/*
 * Holds a Gson instance as a public property and defines no methods.
 */
package com.mercadopago.selling.qr.data.mapper.get

import com.google.gson.Gson

internal class GetGsonMapper(val gson: Gson)
