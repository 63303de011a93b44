package com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter;

/**
 * Empty abstract class with no members, fields or behavior.
 */
public abstract class OtaUpdatePresenterStateMap {
}
