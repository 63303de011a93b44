/*
 * Lists promotions. It creates a PromotionsPresenter over a PromotionsRepository built from this
 * activity and acts as that presenter's PromotionsView. showPromotions puts a deals fragment from
 * DealsFragmentFactory into the fragment container, passing the Psj and the "is_kiosk" extra.
 * retry asks the presenter to load promotions again.
 */
package com.mercadopago.payment.flow.module.promotion.activities;

import android.os.Bundle;

import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.core.vo.psj.Psj;
import com.mercadopago.payment.flow.module.data.repository.PromotionsRepository;
import com.mercadopago.payment.flow.module.promotion.fragments.DealsFragmentFactory;
import com.mercadopago.payment.flow.module.promotion.presenter.PromotionsPresenter;
import com.mercadopago.payment.flow.module.promotion.view.PromotionsView;
import com.mercadopago.sdk.tracking.Tracker2;

public class PromotionsActivity extends BaseActivity2 implements PromotionsView {
	@Override
	protected MvpBasePresenter createBasePresenter() {
		return createPresenter();
	}

	@Override
	public MvpBaseView getBaseView() {
		return getView();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setHomeEnabled(true);
		setTitle(getString(AppResources.StringIds.core_promotions_title));
		trackScreen();
	}

	protected PromotionsPresenter createPresenter() {
		return new PromotionsPresenter(new PromotionsRepository(this));
	}

	/**
	 * Overridable so a subclass can report the same event under a different category, as
	 * PromotionsActivityClose does.
	 */
	protected void trackScreen() {
		Tracker2.track("DRAWER", "VIEW_DEALS");
	}

	@Override
	protected int getLayoutId() {
		return AppResources.Layout2.activity_promotions;
	}

	@Override
	public void onBackPressed() {
		// When e() on the fragment manager is one or less, the activity finishes directly;
		// otherwise the base back handling runs. Both branches then apply the same hold and
		// slide-out-down transition.
		if (getSupportFragmentManager().e() <= 1) {
			finish();
		} else {
			super.onBackPressed();
		}
		overridePendingTransition(AppResources.AnimRes.hold, AppResources.AnimRes.slide_out_down_fast);
	}

	@Override
	public void showPromotions(Psj psj) {
		replaceFragment(DealsFragmentFactory.create(psj, getIntent().getBooleanExtra("is_kiosk", false)), AppResources.Id.fragment_container);
	}

	@Override
	public void retry() {
		getPresenter().loadPromotions();
	}

	@Override
	public String getScreenName() {
		return "DEALS";
	}

	@Override
	public String getProductName() {
		return "point_payment";
	}

	public PromotionsView getView() {
		return this;
	}
}
