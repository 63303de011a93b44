/*
 * Declares an empty, final mapper class with no fields or methods.
 */
package com.mercadopago.android.px.internal.features.security_code.mapper;

public final class SecurityCodeMapper {
}
