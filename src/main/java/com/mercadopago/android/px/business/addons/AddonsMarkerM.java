/*
 * Declares an empty final class with no fields, constructors, or methods.
 */
package com.mercadopago.android.px.business.addons;

public final class AddonsMarkerM {
}
