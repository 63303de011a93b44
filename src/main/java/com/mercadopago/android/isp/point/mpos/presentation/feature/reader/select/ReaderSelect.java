/*
 * Empty final class: it declares no fields, methods or constructors.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select;

public final class ReaderSelect {
}
