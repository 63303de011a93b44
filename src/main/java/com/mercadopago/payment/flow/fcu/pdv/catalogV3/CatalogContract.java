/*
 * Empty interface with no methods and no supertypes.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3;

public interface CatalogContract {
}
