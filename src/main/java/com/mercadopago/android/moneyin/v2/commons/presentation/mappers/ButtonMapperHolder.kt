/*
 * Holds one ButtonMapper2 instance behind a read-only property.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.mappers

class ButtonMapperHolder(
    val buttonMapper: ButtonMapper2
)
