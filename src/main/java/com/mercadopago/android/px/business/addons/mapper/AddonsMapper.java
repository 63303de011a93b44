/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.mercadopago.android.px.business.addons.mapper;

public final class AddonsMapper {
}
