/*
 * Sealed base type with no members; Kotlin keeps its subclasses in this package and module.
 */
package com.mercadopago.mpos.fcu.features.cardreader.model.connectingerror

sealed class ConnectingError
