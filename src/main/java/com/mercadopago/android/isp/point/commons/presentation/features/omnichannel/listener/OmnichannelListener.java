/*
 * Empty interface that declares no callbacks of its own.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.listener;

public interface OmnichannelListener {
}
