/*
 * Lists two card-reader states as enum constants, with no fields or behavior.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.animation.cardreader

enum class SoftposCardReaderPermissionAction {
    CARD_READER_WAITING_FOR_CARD, CARD_READER_LOADING;
}
