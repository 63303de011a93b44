/*
 * Shows the conditions of a bank promotion passed in the "bank_details" parcelable extra. onCreate
 * gives the data and this activity to a BankDetailPresenter, binds the views and starts the
 * presenter. It then fills the installments, expiry date, legals and issuer name directly from the
 * data. The financial cost rows are left to the hideFinancialCost and setFinancialCostText view
 * callbacks. When the first payment method's thumbnail loads, the image takes the place of the
 * bank name text.
 */
package com.mercadopago.payment.flow.module.promotion.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.PaymentFlowActivity;
import com.mercadopago.payment.flow.core.vo.PromotionsData;
import com.mercadopago.payment.flow.core.vo.payments.PaymentMethod;
import com.mercadopago.payment.flow.module.promotion.presenter.BankDetailPresenter;
import com.mercadopago.payment.flow.module.promotion.view.BankDetailView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class BankDetailActivity extends PaymentFlowActivity implements BankDetailView {

	private BankDetailPresenter presenter;

	private ImageView bankImage;
	private TextView installmentsText;
	private TextView dateThroughText;
	private TextView financialCostText;
	private TextView financialCostTitleText;
	private TextView legalsText;
	private TextView bankText;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final PromotionsData promotionsData = getIntent().getParcelableExtra("bank_details");

		presenter = new BankDetailPresenter(this, promotionsData);

		bindViews();

		setTitle(getString(AppResources.StringIds.core_conditions));
		setHomeEnabled(true);

		// Placed after bindViews, so any view callback it triggers finds the financial cost views
		// already bound.
		presenter.start();

		// getString with arguments fills the placeholder in each resource, after each value is
		// turned into a string with String.valueOf.
		installmentsText.setText(getString(AppResources.StringIds.core_installments_bank, String.valueOf(promotionsData.getMaxInstallments())));
		dateThroughText.setText(getString(AppResources.StringIds.core_date_through_bank, String.valueOf(promotionsData.getExpirationDateAsString())));
		legalsText.setText(promotionsData.getLegals());
		bankText.setText(promotionsData.getIssuerPromotions().getName());

		loadBankImage(promotionsData);

		initNavigation();
	}

	private void loadBankImage(PromotionsData promotionsData) {
		// Only the first payment method is used. Nothing is loaded when the list is null or empty,
		// so the bank name text stays as shown.
		if (promotionsData.getPaymentMethod() != null && promotionsData.getPaymentMethod().size() > 0) {
			Picasso.with(this)
					.load(((PaymentMethod) promotionsData.getPaymentMethod().get(0)).getThumbnail())
					.into(bankImage, new Callback() {
						@Override
						public void onSuccess() {
							// On a successful load the logo replaces the issuer name. On error the
							// callback does nothing, so the name stays visible.
							bankImage.setVisibility(View.VISIBLE);
							bankText.setVisibility(View.GONE);
						}

						@Override
						public void onError() {

						}
					});
		}
	}

	private void bindViews() {
		bankImage = (ImageView) findViewById(AppResources.Id.bank_imageview);
		installmentsText = (TextView) findViewById(AppResources.Id.installments_textview);
		dateThroughText = (TextView) findViewById(AppResources.Id.datethrough_textview);
		financialCostText = (TextView) findViewById(AppResources.Id.financialcost_textview);
		financialCostTitleText = (TextView) findViewById(AppResources.Id.financialcost_textview_title);
		legalsText = (TextView) findViewById(AppResources.Id.legals_textview);
		bankText = (TextView) findViewById(AppResources.Id.bank_textview);
	}

	@Override
	protected int getLayoutId() {
		return AppResources.Layout2.activity_bank_detail;
	}

	@Override
	protected NavigationComponent.Style getNavigationStyle() {
		return NavigationComponent.Style.BACK;
	}

	@Override
	public void hideFinancialCost() {
		financialCostText.setVisibility(View.GONE);
		financialCostTitleText.setVisibility(View.GONE);
	}

	@Override
	public void setFinancialCostText(final String financialCost) {
		financialCostText.setText(financialCost);
	}

	@Override
	public String getScreenName() {
		return "BANK_DETAIL";
	}

	@Override
	public String getProductName() {
		return "point_payment";
	}
}
