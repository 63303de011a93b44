/*
 * Empty final class that declares no fields or methods of its own.
 */
package com.mercadopago.android.isp.point.commons.presentation;

public final class CommonsPresentation {
}
