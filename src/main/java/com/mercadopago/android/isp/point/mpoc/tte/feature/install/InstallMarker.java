/*
 * Empty marker interface with no methods; implementing it only tags a type.
 */
package com.mercadopago.android.isp.point.mpoc.tte.feature.install;

public interface InstallMarker {
}
