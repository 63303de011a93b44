/*
 * Empty contract with no methods, which DefaultRootChecker implements as is.
 */
package com.mercadopago.payment.flow.fcu.core.utils.rootchecker;

public interface RootChecker {
}
