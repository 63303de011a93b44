/*
 * Empty interface declaring no methods and extending nothing.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources;

public interface DataSource {
}
