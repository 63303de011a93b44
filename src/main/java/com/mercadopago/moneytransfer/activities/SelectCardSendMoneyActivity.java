/*
 * Lets the user pick a saved card and enter its security code to complete a send-money checkout.
 * The checkout builder comes from the "send_money_checkout" extra set by createIntent, or from
 * saved state after recreation, and is passed to the presenter's init. From then on the presenter
 * drives the view through the show, clear and button callbacks. User input goes back through the
 * listeners set in setupListeners: confirm sends the typed digits with tracking data, picking a
 * card selects it, and the footer adds a new card. Screens opened through openDeepLink return via
 * onActivityResult, which passes any returned payment to the presenter.
 */
package com.mercadopago.moneytransfer.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.mercadopago.cards.dto.Card;
import com.mercadopago.design.widgets.MultiStateButton;
import com.mercadopago.moneytransfer.R;
import com.mercadopago.moneytransfer.contracts.SelectCardSendMoneyView;
import com.mercadopago.moneytransfer.dto.SendMoneyCheckout;
import com.mercadopago.moneytransfer.dto.WrapperResponseDropDownPickerObject;
import com.mercadopago.moneytransfer.presenters.SelectCardSendMoneyPresenter;
import com.mercadopago.moneytransfer.widgets.DigitsEditText;
import com.mercadopago.moneytransfer.widgets.dropdown.DropDownList;
import com.mercadopago.moneytransfer.widgets.dropdown.DropDownPicker;
import com.mercadopago.payment.dto.Payment;
import com.mercadopago.sdk.AppConfig;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.dto.Formatted;
import com.mercadopago.sdk.dto.WrapperResponse;
import com.mercadopago.sdk.tracking.AnalyticsTracker;
import com.mercadopago.sdk.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCardSendMoneyActivity extends BaseSendMoneyActivity implements SelectCardSendMoneyView {

	private DigitsEditText digitsInput;
	private DropDownPicker cardPicker;
	private ImageView cardImage;

	private SelectCardSendMoneyPresenter presenter;

	/**
	 * onCreateActivity and onSaveInstanceState use the same "send_money_checkout" key, so all
	 * three places must stay in step.
	 */
	public static Intent createIntent(final Context context, final SendMoneyCheckout.Builder builder) {
		final Intent intent = new Intent(context, SelectCardSendMoneyActivity.class);
		intent.putExtra("send_money_checkout", builder);
		return intent;
	}

	@Override
	protected void onCreateActivity(final Bundle savedInstanceState) {
		cardPicker = (DropDownPicker) findViewById(R.id.drop_down_picker);
		confirmButton = (MultiStateButton) findViewById(R.id.button_confirm);
		digitsInput = (DigitsEditText) findViewById(R.id.digits);
		cardImage = (ImageView) findViewById(R.id.tc_image);

		// Both branches below call init, so the presenter must be created first. Saved state takes
		// precedence over the launch intent. Listeners are set only on a fresh start, because
		// onRestoreInstanceState calls setupListeners after recreation, so each path attaches them
		// once.
		this.presenter = new SelectCardSendMoneyPresenter(this);

		// Se prepara la activity de acuerdo a los bundles recibidos.
		if (savedInstanceState != null) {
			final SendMoneyCheckout.Builder builder = (SendMoneyCheckout.Builder)savedInstanceState.get("send_money_checkout");
			presenter.init(builder);
		} else {
			final SendMoneyCheckout.Builder builder = (SendMoneyCheckout.Builder)getIntent().getExtras().get("send_money_checkout");
			presenter.init(builder);
			setupListeners();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// State 2 is the value showButtonLoading sets. Leaving the screen while loading drops the
		// button to state 0, so it does not come back stuck loading.
		if (confirmButton != null && 2 == confirmButton.getState()) {
			confirmButton.setState(0);
		}
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_select_card_send_money;
	}

	@Override
	protected int getMenuLayoutResourceId() {
		return R.menu.empty;
	}

	@Override
	protected String getScreenName() {
		return "MY_CARDS";
	}

	@Override
	public void showSecurityCode(final int digitsQty) {
		digitsInput.setDigitsQty(digitsQty);
		digitsInput.setLastImeOptions(EditorInfo.IME_ACTION_DONE);
		digitsInput.setFocusOnItem(0);
	}

	@Override
	public void showCardFace(final String side) {
		// Any side other than "back", including null, shows the front image, because the constant
		// is on the left of equals.
		cardImage.setImageDrawable("back".equals(side) ? ContextCompat.getDrawable(this, R.drawable.ic_card_back) : ContextCompat.getDrawable(this, R.drawable.ic_card_front));
	}

	@Override
	public void showSecurityCodeError() {
		digitsInput.showDigitsError();
	}

	@Override
	public void clearSecurityCode() {
		digitsInput.clearDigits();
	}

	@Override
	public void showCards(final List<WrapperResponse<Card>> cards) {
		cardPicker.setItems(buildPickerItems(cards),getString(R.string.add_new_card));
	}

	private ArrayList<WrapperResponseDropDownPickerObject<Card>> buildPickerItems(final List<WrapperResponse<Card>> cards) {
		final WrapperResponseDropDownPickerObject.Builder wrapperBuilder = new WrapperResponseDropDownPickerObject.Builder();
		final Formatted.Builder formattedBuilder = new Formatted.Builder();
		final ArrayList<WrapperResponseDropDownPickerObject<Card>> pickerCards = new ArrayList<>(cards.size());
		for (final WrapperResponse<Card> card : cards) {
			// getIdentifier returns 0 when no drawable named "ico_tc_" plus the card's icon
			// exists, and then the card's formatted data is used unchanged. Otherwise a copy is
			// built with the local icon name and with the title removed from the description. For
			// example, a description "Card ending 1234" with title "Card" becomes " ending 1234".
			final int iconResId = getResources().getIdentifier("ico_tc_" + card.formatted.icon, "drawable", getPackageName());
			final Formatted formatted;
			if (iconResId == 0) {
				formatted = card.formatted;
			} else {
				formatted = formattedBuilder.withActions(card.formatted.actions)
						.withAmount(card.formatted.amount)
						.withConcept(card.formatted.concept)
						.withDate(card.formatted.date)
						.withDescription(card.formatted.description.replace(card.formatted.title, ""))
						.withDetailList(card.formatted.detailList)
						.withFooter(card.formatted.footer)
						.withIcon("ico_tc_" + card.formatted.icon)
						.withImage(card.formatted.image)
						.withMessage(card.formatted.message)
						.withPlaceholderImage(card.formatted.placeholderImage)
						.withStatus(card.formatted.status)
						.withStatusColor(card.formatted.statusColor)
						.withTitle(card.formatted.title)
						.withType(card.formatted.type)
						.build();
			}
			pickerCards.add(wrapperBuilder.withFormatted(formatted)
					.withRaw(card.raw)
					.build());
		}
		return pickerCards;
	}

	@Override
	public void resetSecurityCode() {
		digitsInput.clearDigits();
	}

	@Override
	public void restartSecurityCode() {
		clearSecurityCode();
	}

	@Override
	public void showLoading() {
		// No implementation required
	}

	@Override
	public void hideLoading() {
		// No implementation required
	}

	@Override
	public void showEmptyState() {
		// No implementation required
	}

	@Override
	public void onPaymentCreated(final Payment payment) {
			AppConfig.getInstance().publish(payment);
	}

	@Override
	public void showButtonLoading() {
		// The button states set in this class are 1 for idle, 2 for loading and 3 for success, and
		// onStop depends on 2 meaning loading.
		confirmButton.setState(2);
	}

	@Override
	public void showButtonIdle() {
		confirmButton.setState(1);
	}

	@Override
	public void showButtonSuccess() {
		confirmButton.setState(3);
	}

	@Override
	public void showNoConnection() {
		showErrorMessage(getString(R.string.no_connection_message));
	}

	@Override
	public void onFlowFinished() {
		// No implementation required
	}

	@Override
	protected void onActionSelected(final Action action, final int requestCode) {
		// Only "change_payment_method" is handled here, and every other action id goes to the base
		// class.
		switch (action.id) {
		case "change_payment_method":
			presenter.changePaymentMethod();
			break;
		default:
			super.onActionSelected(action, requestCode);
			break;
		}
	}

	@Override
	protected void onConfirm() {
		presenter.confirm(getDigitsText(), getTracking());
	}

	@Override
	public void openDeepLink(final String flow, final Payment payment) {
		final Intent intent = IntentUtils.fromUri(this, Uri.parse(flow));
		// The unavailable payment methods received at launch are passed on to the opened screen,
		// along with a finish flag and the payment when one is given. The result comes back under
		// request code 102.
		intent.putExtra("UnavailablePaymentMethods", (ArrayList) getIntent().getSerializableExtra("UnavailablePaymentMethods"));
		intent.putExtra("finish_activity", true);
		if (payment!=null)
		{
			intent.putExtra("payment", payment);
		}
		startActivityForResult(intent, 102);
	}

	@Override
	public void closeCardPicker() {
		if (cardPicker != null) {
			cardPicker.close();
		}
	}

	public String getDigitsText() {
		return digitsInput.getText();
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// super runs first, so the base class sees every result. Results for request code 302 are
		// ignored here. Any other result carrying a "payment" extra is passed to the presenter,
		// including the 102 result from openDeepLink.
		if (requestCode !=302 && data != null && data.getSerializableExtra("payment")!=null) {

			presenter.onPaymentResult((Payment)data.getSerializableExtra("payment"));
		}
	}

	private void setupListeners() {
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				onConfirm();
			}
		});

		cardPicker.setOnFooterSelectedListener(new DropDownPicker.OnFooterSelectedListener() {
			@Override
			public void onFooterSelected() {
				presenter.addNewCard();
			}
		});

		cardPicker.setOnItemSelectedListener(new DropDownPicker.OnItemSelectedListener<WrapperResponse<Card>>() {
			@Override
			public void onItemSelected(final WrapperResponse<Card> card) {
				presenter.selectCard(card);
				AnalyticsTracker.trackEvent("CARD_CHANGE","");
			}
		});

		// The keyboard is hidden while the card list is expanded and shown again for the focused
		// view when the list collapses, so it never covers the list.
		final InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		cardPicker.setOnPickerAnimationListener(new DropDownList.OnPickerAnimationListener() {
			@Override
			public void onPickerCollapsed() {
				if (getCurrentFocus() != null) {
					inputMethodManager.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
				}
			}

			@Override
			public void onPickerExpanded() {
				inputMethodManager.hideSoftInputFromWindow(cardPicker.getWindowToken(), 0);
			}
		});
	}

	@Override
	protected void onSaveInstanceState(final Bundle payload) {
		// Stores the presenter's current builder under the key that onCreateActivity reads when
		// the activity is recreated.
		payload.putSerializable("send_money_checkout", presenter.getCheckoutBuilder());
		super.onSaveInstanceState(payload);
	}

	@Override
	protected void onRestoreInstanceState(final Bundle payload) {
		super.onRestoreInstanceState(payload);
		setupListeners();
	}




}
