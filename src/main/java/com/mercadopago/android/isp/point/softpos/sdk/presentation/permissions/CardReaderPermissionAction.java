/*
 * Names two card reader states, standby and loading, carrying no data or behaviour.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.permissions;

public enum CardReaderPermissionAction {
    CARD_READER_STANDBY,
    CARD_READER_LOADING,
}
