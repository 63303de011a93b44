/*
 * Stateless singleton action; the private constructor leaves instance as the only object, so
 * identity comparison is enough.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.actions;

public final class OmnichannelOpenAction implements OmnichannelAction {

    public static final OmnichannelOpenAction instance = new OmnichannelOpenAction();

    private OmnichannelOpenAction() {
    }
}
