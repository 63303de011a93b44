/*
 * Hosts the buyer QR fragment inside an MVP activity whose presenter carries scanner feature
 * flags. createPresenter builds the presenter and lazily fills the flags on the shared app
 * component. onCreateOptionsMenu inflates the menu, stores it in the menu field, then reveals
 * items through the presenter's view. onActivityResult routes the results of two request codes to
 * the fragment with id buyerQrFragment.
 */
package com.quanerex.android.instore.buyerqr.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.Nullable;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.instore.R;
import com.quanerex.android.instore.core.di.AppComponent;
import com.quanerex.android.instore.core.di.ContextHolder;
import com.quanerex.android.instore.core.di.ProviderSingleton;
import com.quanerex.android.instore.core.featureflag.FeatureFlagContext;
import com.quanerex.android.instore.core.ui.base.BaseMvpActivity;
import com.quanerex.android.instore.scanner.flag.ScannerFeatureFlagsImpl;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

public class BuyerQrStandaloneActivity
        extends BaseMvpActivity<BuyerQrMvpView, BuyerQrScannerFlagPresenter> implements BuyerQrMvpView {

    public Menu menu;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instore_buyer_qr_activity);
    }

    @Override
    public com.quanerex.android.uicomponents.mvp.b createPresenter() {
        AppComponent appComponent = (AppComponent) ProviderSingleton.getProvider(this);

        // The flags object is built once and cached on the app component, so later presenter
        // creations reuse it instead of making another.
        if (appComponent.scannerFeatureFlags == null) {
            ContextHolder contextHolder = appComponent.contextHolder;
            FeatureFlagChecker checker = FeatureFlagChecker.INSTANCE;
            appComponent.scannerFeatureFlags = new ScannerFeatureFlagsImpl(contextHolder.context, checker);
        }
        return new BuyerQrScannerFlagPresenter(appComponent.scannerFeatureFlags);
    }

    @Override
    public com.quanerex.android.uicomponents.mvp.c getMvpView() {
        return this;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 3080 carries the CVM validation outcome. RESULT_OK reports success, while
        // RESULT_CANCELED or result code 1 reports cancellation and then closes this activity. Any
        // other result code for this request is ignored.
        if (requestCode == 3080) {
            BuyerQrFragment fragment = (BuyerQrFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.buyerQrFragment);
            if (resultCode == RESULT_OK) {
                fragment.onCvmValidationSuccess();
            } else if (resultCode == RESULT_CANCELED || resultCode == 1) {
                fragment.onCvmValidationCancelled();
                finish();
            }
        } else if (requestCode == 3 && resultCode == 202) {
            final int activationResult = data.getIntExtra("extra_res_code", 0);
            BuyerQrFragment fragment = (BuyerQrFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.buyerQrFragment);
            fragment.onActivationResult(activationResult);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.instore_menu, menu);
        // Must be stored before the checks below, because they read the menu back through the
        // presenter's view rather than using the parameter.
        this.menu = menu;
        BuyerQrScannerFlagPresenter presenter = getPresenter();
        // Items are only ever made visible here, never hidden, so their defaults come from the
        // menu resource. Nothing changes while no view is attached.
        if (presenter.isViewAttached()) {
            // Help is shown only for the MLA, MLM and MLB sites, and the comparison ignores case,
            // so a site id of mla also matches.
            if (SiteId.MLA.name().equalsIgnoreCase(AuthenticationFacade.getSiteId())
                    || SiteId.MLM.name().equalsIgnoreCase(AuthenticationFacade.getSiteId())
                    || SiteId.MLB.name().equalsIgnoreCase(AuthenticationFacade.getSiteId())) {
                Menu viewMenu = ((BuyerQrStandaloneActivity) presenter.getView()).menu;
                if (viewMenu != null) {
                    viewMenu.findItem(R.id.action_help).setVisible(true);
                }
            }
            // The cast requires the presenter's flags to be a ScannerFeatureFlagsImpl, as
            // createPresenter builds them. The instore_qr_map check falls back to false.
            FeatureFlagContext featureFlags = (ScannerFeatureFlagsImpl) presenter.featureFlags;
            if (featureFlags.featureFlagChecker.isFeatureEnabled(featureFlags.context, "instore_qr_map", false)) {
                Menu viewMenu = ((BuyerQrStandaloneActivity) presenter.getView()).menu;
                if (viewMenu != null) {
                    viewMenu.findItem(R.id.discovery_map).setVisible(true);
                }
            }
        }
        // Returning true tells Android to display the menu.
        return true;
    }
}
