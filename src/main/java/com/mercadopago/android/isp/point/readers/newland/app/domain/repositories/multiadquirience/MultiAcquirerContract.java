package com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.multiadquirience;

/**
 * Multi acquirer contract.
 */
public interface MultiAcquirerContract {
}
