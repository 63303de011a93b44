/*
 * Empty interface declaring no methods, so any class can implement it.
 */
package com.mercadopago.selling.data.domain.user;

public interface UserIdentity {
}
