/*
 * Marker holding an optional string-keyed map of BucketValue entries.
 */
package com.mercadopago.android.prepaid.common.dto

data class ChannelDataValue(val channelData: Map<String, BucketValue>?) : Marker
