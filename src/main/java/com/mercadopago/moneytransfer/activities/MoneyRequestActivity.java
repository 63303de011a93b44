/*
 * Runs the screen where the user requests money from a contact, connecting the base activity's
 * contact picker and amount field to a MoneyRequestPresenter. getPresenter creates the presenter
 * lazily, and during creation it is given the current user and any initial contact. Each change of
 * the picker's text asks the presenter to load that contact. The presenter answers through
 * onUserLoaded, onRequestSuccess and onNoConnection, which move focus, publish the created event
 * or show an error.
 */
package com.mercadopago.moneytransfer.activities;

import android.os.Bundle;
import android.view.View;

import com.mercadopago.commons.widgets.AmountEditText;
import com.mercadopago.contacts.widgets.ContactPicker;
import com.mercadopago.moneytransfer.R;
import com.mercadopago.moneytransfer.contracts.BasePresenter;
import com.mercadopago.moneytransfer.contracts.MoneyRequestView;
import com.mercadopago.moneytransfer.dto.Event;
import com.mercadopago.moneytransfer.presenters.MoneyRequestPresenter;
import com.mercadopago.sdk.AppConfig;
import com.mercadopago.sdk.dto.User;
import com.mercadopago.sdk.dto.WrapperResponse;
import com.mercadopago.sdk.tracking.AnalyticsTracker;
import com.mercadopago.sdk.utils.StringUtils;

import java.math.BigDecimal;

public class MoneyRequestActivity extends BaseMoneyTransferActivity implements MoneyRequestView {

	private MoneyRequestPresenter presenter;
	private Bundle savedBundle;

	@Override
	public void onCreateActivity(final Bundle savedInstanceState) {
		super.onCreateActivity(savedInstanceState);
		amountEditText = (AmountEditText) findViewById(R.id.send_money_activity_edit_text);
		savedBundle = savedInstanceState;
		if (!contactPicker.hasContactPermission()) {
			amountEditText.clearFocus();
		}

		if (isOpenFromDrawer()) {
			invalidateDrawerConfiguration(8);
		}

		setTitle(getString(R.string.request_money_label));
		// presenter is assigned only in getPresenter, so getPresenter must have run before this
		// line.
		presenter.setCurrentUser(contactPicker.getUser());
		if (initialContact != null) {
			presenter.loadInitialContact(initialContact);
		}
	}

	@Override
	public void onUserLoaded(final User user) {
		contactPicker.onSelectContact(user);
		focusEmptyField();
	}

	@Override
	public void onRetry() {
		contactPicker.setSelectedContact(contactPicker.getContactMail());
	}

	@Override
	protected boolean hasNoInitialData() {
		return (getIntent().getExtras() == null && getIntent().getData() == null);
	}

	private void focusEmptyField() {
		// compareTo is used rather than equals so that 0 and 0.00 both count as empty. For
		// example, an amount of 0.00 sends focus to the amount field, while 12.50 sends it to the
		// description.
		if (amountEditText.getAmount().compareTo(BigDecimal.ZERO) == 0) {
			amountEditText.requestFocus();
		} else {
			descriptionInput.requestFocus();
		}

	}

	@Override
	protected ContactPicker.OnContactChangedListener createContactChangedListener() {
		return new ContactPicker.OnContactChangedListener() {
			@Override
			public void onContactChanged(final String currentContact) {
				// An empty contact hides both the contact info and the amount field. A non-empty
				// one shows the amount field and asks the presenter to look the contact up for the
				// current user.
				if (currentContact.isEmpty()) {
					contactInfoView.setVisibility(View.GONE);
					amountEditText.setVisibility(View.GONE);
				} else {
					amountEditText.setVisibility(View.VISIBLE);
					presenter.loadContact(currentContact, contactPicker.getUser());
				}
			}
		};
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshState();

		if (contactPicker != null) {
			// The argument is true when a contact e-mail is already entered or contact permission
			// is missing.
			contactPicker.toggleContactList(!StringUtils.isEmpty(contactPicker.getContactMail()) || !contactPicker.hasContactPermission());
		}
	}

	@Override
	public BasePresenter getPresenter() {
		if (presenter == null) {
			presenter = new MoneyRequestPresenter(this);
		}
		return presenter;
	}

	@Override
	protected String getScreenName() {
		return "FILL_TRANSACTION_DATA";
	}

	@Override
	public void onRequestSuccess(final WrapperResponse<Event> responseWrapper) {
		// Only a non-null raw event is published app-wide, but the conversion is tracked either
		// way.
		if (responseWrapper.raw != null) {
			AppConfig.getInstance().publish(responseWrapper.raw);
		}

		AnalyticsTracker.trackConversion("request_money_success", this);
	}

	@Override
	public void onNoConnection() {
		showErrorMessage(getString(R.string.no_connection_message));
	}
}
