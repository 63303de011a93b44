/*
 * The same promotions screen with a close-style navigation bar, tracking its view under
 * "POINT_PAYMENT" instead of "DRAWER".
 */
package com.mercadopago.payment.flow.module.promotion.activities;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.sdk.tracking.Tracker2;

public class PromotionsActivityClose extends PromotionsActivity {
	@Override
	protected NavigationComponent.Style getNavigationStyle() {
		return NavigationComponent.Style.CLOSE;
	}

	@Override
	protected void trackScreen() {
		Tracker2.track("POINT_PAYMENT", "VIEW_DEALS");
	}
}
