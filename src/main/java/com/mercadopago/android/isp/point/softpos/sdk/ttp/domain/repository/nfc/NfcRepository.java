/*
 * NFC repository type that declares no members.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.nfc;

public interface NfcRepository {}
