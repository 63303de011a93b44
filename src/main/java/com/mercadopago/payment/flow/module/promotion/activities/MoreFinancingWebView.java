/*
 * Screen with a back-style navigation bar and a fixed title. It supplies a help Uri, a screen name
 * and a product name to its base navigation activity and defines no layout of its own.
 */
package com.mercadopago.payment.flow.module.promotion.activities;

import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.BaseNavigationActivity;

public class MoreFinancingWebView extends BaseNavigationActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getString(AppResources.StringIds.core_title_morefinancing_webview));
	}

	@Override
	protected NavigationComponent.Style getNavigationStyle() {
		return NavigationComponent.Style.BACK;
	}

	@Override
	public Uri getHelpUrl() {
		// The Uri is parsed again on every call.
		return Uri.parse("https://www.payments.example/ayuda/costos-financiacion_621");
	}

	@Override
	public String getScreenName() {
		return "NEW_PAYMENT/DEALS/FINANTIAL_COSTS";
	}

	@Override
	public String getProductName() {
		return "point_payment";
	}
}
