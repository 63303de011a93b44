/*
 * Empty interface that the host context must implement before PointDialog can attach.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister;

public interface DismissListener {
}
