/*
 * Holds a Gson instance as a public property and defines no methods.
 */
package com.mercadopago.selling.qr.data.mapper.post.request

import com.google.gson.Gson

internal class PostRequestGsonMapper(val gson: Gson)
