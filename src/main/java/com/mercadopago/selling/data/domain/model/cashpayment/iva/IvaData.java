/*
 * Class with no fields or methods, only a public no-argument constructor.
 */
package com.mercadopago.selling.data.domain.model.cashpayment.iva;

public final class IvaData {

    public IvaData() {
    }
}
