/*
 * Holds a single shared instance and declares no other state or behavior.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.ota.resources;

public final class OTAResourcesHolder {

    public static final OTAResourcesHolder instance = new OTAResourcesHolder();

    private OTAResourcesHolder() {}
}
