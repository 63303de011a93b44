/*
 * Shows a modal screen whose content is a ModalResponse handed to a new ModalPresenter.
 * createPresenter takes that response from the intent's serializable "data" extra; failing that,
 * it parses JSON from the intent URI's "data" query parameter, or from content built out of string
 * resources. Screen show and close events are tracked with the response id. Icon image callbacks
 * stop the icon shimmer, and a failed fetch swaps in a bundled fallback icon.
 */
package com.quanerex.android.wallet.home.sections.modal.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import com.quanerex.android.wallet.home.api.utils.LocalDrawables;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2;
import com.quanerex.android.home.core.utils.odr.OdrViewCallback;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;
import com.quanerex.android.wallet.home.sections.WalletHomeStrings;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.modal.model.Action;
import com.quanerex.android.wallet.home.sections.modal.model.ModalResponse;

import java.lang.reflect.Type;

/**
 * The activity is its own MVP view and also receives the icon fetch and render callbacks.
 */
public class ModalActivity extends MvpAbstractActivity<ModalView, ModalPresenter> implements ModalView, OdrViewCallback {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onBackPressed() {
        // The close event is sent before the screen finishes, and the back button set up in
        // onCreate also routes here, so both ways out send "/close".
        trackScreenEvent("/close");
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(WalletHomeViewIds.wallet_home_sections_modal);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.h();
        }

        NavigationBehaviour2 component = getComponent(NavigationBehaviour2.class);
        if (component != null) {
            throw new ClassCastException();
        }

        // Delegating to onBackPressed keeps the close tracking on this button too.
        findViewById(ViewIds.modal_back_button).setOnClickListener(v -> onBackPressed());
    }


    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs each time the screen returns to the foreground, so "/show" can be sent
        // more than once for one instance.
        trackScreenEvent("/show");
    }

    @Override
    public void onFetchSuccess(View view) {
        // nothing to do.
    }

    @Override
    public void onFetchFailure(View view) {
        final ImageView iconView = findViewById(ViewIds.wallet_home_modal_icon);
        final Drawable fallbackDrawable = LocalDrawables.localDrawable(this, "wallet_home_fallback");
        // The shimmer is stopped only when the fallback drawable resolves; otherwise it keeps
        // running over an empty icon.
        if (fallbackDrawable != null) {
            ShimmerFrameLayout shimmerLayout = findViewById(ViewIds.wallet_home_modal_icon_layout);
            if (shimmerLayout.isShimmerStarted()) {
                shimmerLayout.hideShimmer();
            }
            // Turning auto start off keeps the shimmer from starting again on its own once the
            // icon has been handled.
            shimmerLayout.setAutoStart(false);
            iconView.setImageDrawable(fallbackDrawable);
            iconView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRenderSuccess(View view) {
        ShimmerFrameLayout shimmerLayout = findViewById(ViewIds.wallet_home_modal_icon_layout);
        if (shimmerLayout.isShimmerStarted()) {
            shimmerLayout.hideShimmer();
        }
        shimmerLayout.setAutoStart(false);
    }

    @Override
    public void onRenderFailure(View view) {
        // nothing to do.
    }

    @Override
    public final ModalPresenter createPresenter() {
        // The serializable extra takes precedence, and the URI is read only when that extra is
        // absent.
        ModalResponse response = (ModalResponse) getIntent().getSerializableExtra("data");
        if (response == null) {
            final String stringExtra = getIntent().getData().getQueryParameter("data");
            final Type MODAL_RESPONSE_TYPE = new TypeToken<ModalResponse>() {
            }.getType();
            try {
                // Without a query parameter the built-in fallback content is shown.
                response = (ModalResponse) new Gson().fromJson(
                        stringExtra == null ? buildFallbackJson() : stringExtra, MODAL_RESPONSE_TYPE);
            } catch (JsonSyntaxException e) {
                // Only malformed JSON is caught here, and it falls back to the resource-built
                // content, so the presenter still gets a response.
                response = (ModalResponse) new Gson().fromJson(buildFallbackJson(), MODAL_RESPONSE_TYPE);
            }
        }
        return new ModalPresenter(response);
    }

    @Override
    public final ModalView getMvpView() {
        return this;
    }

    public final void trackScreenEvent(final String event) {
        String id = "";
        // The id becomes an empty string when the response or its id is null, so every event
        // carries an "id" field.
        if (((ModalPresenter) getPresenter()).response != null) {
            id = ((ModalPresenter) getPresenter()).response.id != null
                    ? ((ModalPresenter) getPresenter()).response.id
                    : "";
        }

        // For example, the event "/show" is sent as "/wallet_home/modal/show".
        MeliDataTracker.trackEvent("/wallet_home/modal" + event)
                .withData("id", id)
                .send();
    }

    public final String buildFallbackJson() {
        // The content is serialised to JSON and parsed again in createPresenter, so it takes the
        // same path as a query parameter. Its icon name is the same local drawable name that
        // onFetchFailure loads.
        return new Gson().toJson(new ModalResponse(null,
                getResources().getString(WalletHomeStrings.wallet_home_sections_modal_title),
                getResources().getString(WalletHomeStrings.wallet_home_sections_modal_subtitle),
                "wallet_home_fallback",
                new Action(getResources().getString(WalletHomeStrings.wallet_home_sections_modal_button_text),
                        getResources().getString(WalletHomeStrings.wallet_home_sections_modal_store_link),
                        getResources().getString(WalletHomeStrings.wallet_home_sections_modal_button_type))));
    }
}
