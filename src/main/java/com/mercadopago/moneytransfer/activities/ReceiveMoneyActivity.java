/*
 * Claims a money transfer from a link and shows the outcome on a congrats screen. parseIntentData
 * reads the amount, name, code and site from the link's query, keeps the code in transactionCode
 * and stores a formatted feedback message as an intent extra. requestPayment sends the code with
 * the session's device profile id to the presenter. The presenter answers with onPaymentReceived,
 * which opens the congrats screen and publishes the payment, or with onNetworkError or onError,
 * which show the refresh layout whose retry calls requestPayment again. handleAction dispatches
 * the action the congrats screen returns.
 */
package com.mercadopago.moneytransfer.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.commons.intent.CongratsIntent;
import com.mercadopago.design.utils.StatusBarUtils;
import com.mercadopago.moneytransfer.R;
import com.mercadopago.moneytransfer.contracts.ReceiveMoneyView;
import com.mercadopago.moneytransfer.dto.OpenPayment;
import com.mercadopago.moneytransfer.presenters.ReceiveMoneyPresenter;
import com.mercadopago.sdk.AppConfig;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.dto.WrapperResponse;
import com.mercadopago.sdk.tracking.AnalyticsTracker;
import com.mercadopago.sdk.utils.AmountFormatter;
import com.mercadopago.sdk.utils.StringUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ReceiveMoneyActivity extends BaseActivity implements ReceiveMoneyView {

	@SuppressFBWarnings(value = "MISSING_FIELD_IN_TO_STRING", justification = "Non human readable information")
	private ReceiveMoneyPresenter presenter;

	@SuppressFBWarnings(value = "MISSING_FIELD_IN_TO_STRING", justification = "Not important information")
	private String transactionCode;

	@Override
	public void onCreateActivity(final Bundle savedInstanceState) {
		parseIntentData();
		StatusBarUtils.setStatusBarStyle(false, this);
		presenter = new ReceiveMoneyPresenter(this);
		requestPayment();
	}

	@Override
	protected void onNewIntent(final Intent intent) {
		parseIntentData();
		super.onNewIntent(intent);
	}

	@Override
	public void onRetry() {
		requestPayment();
	}

	private void requestPayment() {
		// A link without a "code" parameter, or no link at all, leaves transactionCode null, so
		// the screen closes without calling the presenter.
		if (transactionCode == null) {
			finish();
		} else {
			final String deviceId = AuthenticationManager.getInstance().getActiveSession().getDeviceProfileId();
			presenter.receivePayment(transactionCode, deviceId);
		}
	}

	@Override
	protected String getScreenName() {
		return "RECEIVE_MONEY";
	}

	@Override
	public void onNetworkError() {
		showRefreshLayout();
	}

	@Override
	public void onPaymentReceived(final WrapperResponse<OpenPayment> wrapper) {
	startActivityForResult(new CongratsIntent.IntentBuilder(this)
        .addCongratsStatus(wrapper.formatted.icon)
        .addMessage(wrapper.formatted.message)
        .addDescription(wrapper.formatted.description)
        .tracking(getTracking())
        .addActions(new ArrayList<>(wrapper.formatted.actions))
        .getIntent(), 350);

	// Publishing needs both raw and its payment. A response with only formatted data still opens
	// the congrats screen.
	if (wrapper.raw != null && wrapper.raw.payment != null) {
            AppConfig.getInstance().publish(wrapper.raw.payment);
	}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// 350: result of the congrats screen
		if (requestCode == 350) {
            // A missing result closes this screen. Otherwise the chosen action is read from the
            // extra and handled.
            if (data == null) {
                finish();
            }
            else {
                final Action action = (Action) data.getSerializableExtra("com.mercadopago.dto.Action");
                handleAction(action);
            }
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	private void handleAction(final Action action) {
		// "try_again" and unknown ids bring back the regular layout, and unknown ids are also
		// tracked as an internal event. "back_to_my_account" goes home and closes this screen, and
		// "back_to_root" only closes it.
		switch (action.id) {
		case "try_again":
			showRegularLayout();
			break;
        case "back_to_my_account":

            goToHome();
            finish();
            break;
		case "back_to_root":
			finish();
			break;
		default:
			showRegularLayout();
			AnalyticsTracker.trackEvent("INTERNAL_EVENT", "unknown_action: " + action.id);
			break;
		}
	}

	@Override
	public void onError(final String message) {
		showRefreshLayout();
	}

	private void parseIntentData() {
		final Uri uri = getIntent().getData();
		String amount;
		String userName;
		// The site defaults to "MLA" unless a non-empty site_id parameter is given, and it picks
		// the amount's display format.
		String siteId = "MLA";

		if (uri != null) {
			amount = uri.getQueryParameter("amount");
			userName = uri.getQueryParameter("name");
			transactionCode = uri.getQueryParameter("code");
			if (StringUtils.isNotEmpty(uri.getQueryParameter("site_id"))) {
				siteId = uri.getQueryParameter("site_id");
			}
			// The amount is rounded half-up to two decimals before formatting. For example,
			// "10.005" becomes 10.01 and "7" becomes 7.00.
			final String feedbackMsg = getString(R.string.receive_money_message, AmountFormatter.format(new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP), siteId), userName);
			getIntent().putExtra("feedback_message", feedbackMsg);
		}
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_blank;
	}

	@Override
	protected int getMenuLayoutResourceId() {
		return 0;
	}
}
