/*
 * Subclass of CardTypeTracker that adds nothing and keeps the inherited behavior.
 */
package com.mercadopago.android.isp.point.commons.presentation.cardtype;

import com.mercadopago.payment.flow.fcu.architecture.base.CardTypeTracker;

public class CardTypeBase extends CardTypeTracker {
}
