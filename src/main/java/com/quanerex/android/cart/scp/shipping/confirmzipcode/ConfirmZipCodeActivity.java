/*
 * Activity for the zip code confirmation screen in the cart shipping flow. It keeps the current
 * ShippingConfirm across recreation, reading saved state first and then the launching intent, and
 * on every onStart hands it to ConfirmZipCodePresenter. The presenter either fills the views or
 * fetches the data while a spinner is shown. Because the presenter casts its view straight to this
 * class and reads the public fields toolbar and containerLayout, onCreate must set them before
 * onStart runs.
 */
package com.quanerex.android.cart.scp.shipping.confirmzipcode;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender;
import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.cart.manager.model.shipping.ShippingConfirm;
import com.quanerex.android.cart.layout.CartColors;
import com.quanerex.android.cart.layout.CartViewIds;
import com.quanerex.android.cart.layout.LayoutIds;
import com.quanerex.android.cart.scp.utils.CrossFadeAnimations;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.io.Serializable;

public class ConfirmZipCodeActivity extends MvpAbstractActivity<ConfirmZipCodeView, ConfirmZipCodePresenter> implements ConfirmZipCodeView{

    /**
     * Action type that makes ZipCodeClickListener open InputZipCodeActivity; any other value only
     * finishes the activity.
     */
    public static final int DEFAULT_ACTION = 0;

    /**
     * Tag set on the spinner so showLoading can tell whether it is already inside the container.
     */
    private static final String TAG_SPINNER = "TAG_SPINNER";
    private static final String SHIPPING_CONFIRM_BUNDLE_ID = "";

    public AndesProgressIndicatorIndeterminate progressIndicator;
    public LinearLayout containerLayout;
    public ShippingConfirm shippingConfirm;
    public Toolbar toolbar;

    @Override
    public final MvpPresenter createPresenter() {
        return new ConfirmZipCodePresenter();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(LayoutIds.cart_confirm_zip_code);

        // Saved instance state takes priority over the intent extra; if neither holds data the
        // field stays null, and the presenter then requests it.
        if(bundle != null && bundle.containsKey(SHIPPING_CONFIRM_BUNDLE_ID)) {
            shippingConfirm = (ShippingConfirm) bundle.getSerializable(SHIPPING_CONFIRM_BUNDLE_ID);
        } else {
            final Serializable receivedData = getIntent().getSerializableExtra(SHIPPING_CONFIRM_BUNDLE_ID);
            if(receivedData != null) {
                shippingConfirm = (ShippingConfirm) receivedData;
            }
        }
        // The spinner is only built here with full-size params; this method does not add it to any
        // layout.
        setupSpinner();

        containerLayout = findViewById(CartViewIds.cart_confirm_activity_layout);
        containerLayout.setBackgroundColor(ContextCompat.getColor(this, CartColors.andes_yellow_ml_500));
        getSupportActionBar().E(null);
        getSupportActionBar().setElevation(0F);

        // The toolbar is taken from the ActionBarComponent and tinted to match the container
        // background.
        toolbar = (Toolbar) getComponent(ActionBarComponent.class).getView();
        toolbar.setBackgroundColor(ContextCompat.getColor(this, CartColors.andes_yellow_ml_500));
    }

    private void setupSpinner() {
        progressIndicator = new AndesProgressIndicatorIndeterminate(this);
        progressIndicator.setTag(TAG_SPINNER);
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.MATCH_PARENT);
        progressIndicator.setLayoutParams(layoutParams);
    }

    @Override
    public final void onBehavioursCreated(BehaviourCollection collection) {
        super.onBehavioursCreated(collection);
        ToStringAppender.attachActionBarBehaviour(
                (ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder().withAction(ActionBarComponent.Action.BACK),
                collection);
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        // Stores the current confirmation, possibly null, so onCreate can restore it after
        // recreation.
        outState.putSerializable(SHIPPING_CONFIRM_BUNDLE_ID, shippingConfirm);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on each start, so returning to the screen re-renders or re-requests the
        // confirmation.
        getPresenter().showConfirm(shippingConfirm);
    }

    @Override
    public final void onDestroy() {
        // Cleared so that later showLoading or hideLoading calls do nothing after destruction.
        progressIndicator = null;
        super.onDestroy();
    }

    @Override
    public final void showLoading() {
        // Skipped when a view tagged as the spinner is already in the container, so repeated calls
        // do not fade it in again.
        if (containerLayout.findViewWithTag(TAG_SPINNER) == null) {
            if (progressIndicator != null) {
                CrossFadeAnimations.crossFadeIn(progressIndicator, containerLayout, containerLayout);
                progressIndicator.y0();
            }
        }
    }

    @Override
    public final void hideLoading() {
        if (progressIndicator != null) {
            progressIndicator.setVisibility(View.GONE);
            CrossFadeAnimations.crossFadeOut(progressIndicator, containerLayout, containerLayout);
        }
    }

    @Override
    public final MvpView getMvpView() {
        return this;
    }
}
