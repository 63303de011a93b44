package com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.actions;

/**
 * Empty interface shared by the open and close action types.
 */
public interface OmnichannelAction {
}
