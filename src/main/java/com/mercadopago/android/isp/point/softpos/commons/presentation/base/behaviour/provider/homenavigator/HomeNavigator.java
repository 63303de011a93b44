/*
 * Empty final navigator type with no state or behavior.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.base.behaviour.provider.homenavigator;

public final class HomeNavigator {
}
