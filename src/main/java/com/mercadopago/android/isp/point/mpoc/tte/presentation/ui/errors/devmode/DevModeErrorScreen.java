/*
 * Empty holder class with no members or behaviour of its own.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.devmode;

public final class DevModeErrorScreen {
}
