/*
 * Memberless interface that DefaultUserProfile implements; it requires no methods.
 */
package com.mercadopago.selling.data.domain.user;

public interface UserProfile2 {
}
