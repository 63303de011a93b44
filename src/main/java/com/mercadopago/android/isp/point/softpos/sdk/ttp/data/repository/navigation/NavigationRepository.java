/*
 * Navigation repository type that declares no members; NavigationStateData is the implementer
 * shown here.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.navigation;

public interface NavigationRepository {
}
