/*
 * Holds a GetMapperDefaults instance as its only property and defines no methods.
 */
package com.mercadopago.selling.qr.data.mapper.post.response

import com.mercadopago.selling.qr.data.mapper.get.GetMapperDefaults

internal class PaidQrResponseMapper(val paidQrTypeMapper: GetMapperDefaults)
