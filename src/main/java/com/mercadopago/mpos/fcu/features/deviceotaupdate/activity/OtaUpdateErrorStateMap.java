package com.mercadopago.mpos.fcu.features.deviceotaupdate.activity;

/**
 * Empty abstract class with no members, fields or behavior.
 */
public abstract class OtaUpdateErrorStateMap {
}
