/*
 * Holds one boxed navigation flag that is null until assigned, so unboxing it before assignment
 * throws NullPointerException.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.navigation;

public final class NavigationStateData implements NavigationRepository {
    public Boolean enabled;
}
