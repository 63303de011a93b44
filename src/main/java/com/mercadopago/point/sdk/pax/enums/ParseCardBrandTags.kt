/*
 * Pairs three constants with tag strings through tagName.
 */
package com.mercadopago.point.sdk.pax.enums

enum class ParseCardBrandTags(val tagName: String) {
    ID("Id"),
    DESCRIPTION("Description"),
    BRAND_TYPE("BrandType"),
}
