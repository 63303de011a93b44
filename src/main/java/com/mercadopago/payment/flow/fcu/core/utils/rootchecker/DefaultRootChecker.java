package com.mercadopago.payment.flow.fcu.core.utils.rootchecker;

/**
 * Default implementation of RootChecker contract.
 */
public class DefaultRootChecker implements RootChecker {
}
