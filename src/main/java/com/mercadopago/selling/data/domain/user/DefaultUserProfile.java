/*
 * Final class implementing the empty UserProfile2; it has no fields or methods.
 */
package com.mercadopago.selling.data.domain.user;

public final class DefaultUserProfile implements UserProfile2 {
}
