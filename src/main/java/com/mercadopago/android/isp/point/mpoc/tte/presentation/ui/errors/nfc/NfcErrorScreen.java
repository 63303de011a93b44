package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.nfc;

/**
 * Declares no members and serves only as a named type.
 */
public final class NfcErrorScreen {
}
