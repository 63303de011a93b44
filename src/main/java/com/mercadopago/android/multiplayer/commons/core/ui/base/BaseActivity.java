/*
 * Base MVP activity that nests each subclass layout inside a shared frame holding a spinner and an
 * error view, and switches which of the three is visible. It also shows snackbars over the content
 * and opens deep links as ACTION_VIEW intents started for result, each followed by a screen
 * transition. A launched screen that returns resultCodeFinish for the default request code makes
 * this activity return the same code and finish, so a stack of these activities closes one after
 * another.
 */
package com.mercadopago.android.multiplayer.commons.core.ui.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.errorhandler.DialogUtils;
import com.quanerex.android.ui.widgets.ErrorView;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.ui.widgets.MeliSpinner;
import com.mercadopago.android.multiplayer.commons.R;
import com.mercadopago.android.multiplayer.commons.utils.IntentUtils;
import com.mercadopago.android.multiplayer.commons.utils.KeyboardUtils;
import com.mercadopago.android.multiplayer.commons.utils.TransitionUtils;

import javax.annotation.Nullable;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>>
	extends com.quanerex.android.uicomponents.mvp.MvpBaseActivity<V, P>
	implements DialogUtils.ErrorRetryListener, BaseView {

    //resultCode when activity/flow should finish
    public static int resultCodeFinish = 1221;

    /**
     * Substituted whenever a caller passes request code 0; onActivityResult honours
     * resultCodeFinish only for this code, so launches with any other code never cause the chained
     * finish.
     */
    private static int requestCode = 2112;

    private ViewGroup contentContainer;

    private MeliSpinner loadingSpinner;

    private ErrorView errorView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.multiplayer_commons_activity_base);

        contentContainer = findViewById(R.id.base_layout_view);
        // getLayoutResId is called here, inside super.onCreate of a subclass, so it must not
        // depend on fields the subclass sets later. With a null parent the inflated root gets no
        // parent-generated layout params, and addView gives it the container's defaults.
        final View layoutView = getLayoutInflater().inflate(getLayoutResId(), null);
        contentContainer.addView(layoutView);
        loadingSpinner = findViewById(R.id.base_loading_spinner);
        errorView = findViewById(R.id.base_error_view);
    }

    protected abstract int getLayoutResId();

    /**
     * The three show methods use views assigned in onCreate, so they must not run before it; each
     * leaves exactly one of content, spinner and error view visible.
     */
    protected void showLoading() {
        KeyboardUtils.hideKeyboard(this);
        errorView.setVisibility(View.GONE);
        contentContainer.setVisibility(View.GONE);
        loadingSpinner.setVisibility(View.VISIBLE);
    }

    protected void showContent() {
        errorView.setVisibility(View.GONE);
        loadingSpinner.setVisibility(View.GONE);
        contentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(@Nullable final Integer errorCode) {
        loadingSpinner.setVisibility(View.GONE);
        contentContainer.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        // This activity is passed as the ErrorRetryListener, so retry actions from the error view
        // come back to it.
        DialogUtils.setUpErrorView(errorCode, errorView, this);
        KeyboardUtils.hideKeyboard(this);
    }

    @SuppressLint("Range")
    private void showSnackbar(final String message, final int duration) {
        MeliSnackbar.make(contentContainer, message, -1, duration).show();
    }

    protected void showShortMessage(final String message) {
        showSnackbar(message, 0);
    }

    protected void showLongMessage(final String message) {
        showSnackbar(message, 2);
    }

    /**
     * Delegates with no extras and request code 0, so the launch uses the default request code and
     * the left-to-right transition.
     */
    public void openDeepLink(final String deepLink) {
        openDeepLink(deepLink, null);
    }

    protected void openDeepLink(final String deepLink, @Nullable final Bundle bundle) {
        openDeepLinkForResult(deepLink, 0, bundle);
    }

    protected void openDeepLink(final String deepLink, @Nullable final Bundle bundle, final
	TransitionType transitionType) {
        openDeepLinkWithTransition(deepLink, 0, bundle, transitionType);
    }

    protected void openDeepLinkForResult(final String deepLink, final int requestCode) {
        openDeepLinkForResult(deepLink, requestCode, null);
    }

    protected void openDeepLinkForResult(final String deepLink, final int requestCode, @Nullable
	final Bundle bundle) {
        final Intent intentToDeeplink = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        if (bundle != null) {
            intentToDeeplink.putExtras(bundle);
        }
        // Example: openDeepLinkForResult(link, 0) launches with 2112, so a resultCodeFinish reply
        // also finishes this activity; openDeepLinkForResult(link, 5) does not.
        startActivityForResult(IntentUtils.prepareIntent(this, intentToDeeplink),
            requestCode == 0 ? BaseActivity.requestCode : requestCode);
        TransitionUtils.applyLeftToRight(this);
    }

    protected void openDeepLinkWithTransition(final String deepLink, final int requestCode, @Nullable
	final Bundle bundle, final TransitionType transitionType) {
        final Intent intentToDeeplink = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        if (bundle != null) {
            intentToDeeplink.putExtras(bundle);
        }
        startActivityForResult(IntentUtils.prepareIntent(this, intentToDeeplink),
            requestCode == 0 ? BaseActivity.requestCode : requestCode);
        // A null transitionType throws NullPointerException here, after the activity has already
        // been started; each enum constant has a case.
        switch (transitionType) {
            case LEFT_TO_RIGHT:
                TransitionUtils.applyLeftToRight(this);
                break;
            case STATIC:
                TransitionUtils.applyStatic(this);
                break;
            case SLIDE_UP:
                TransitionUtils.applySlideUp(this);
                break;
        }
    }

    protected String getStringById(final int resId) {
        return getString(resId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the same result before finishing lets the activity below, if it launched this
        // one with the default code, finish in turn.
        if (requestCode == BaseActivity.requestCode && resultCode == resultCodeFinish) {
            setResult(resultCodeFinish);
            finish();
        }
    }

    public enum TransitionType {
        LEFT_TO_RIGHT,
        STATIC,
        SLIDE_UP
    }
}
