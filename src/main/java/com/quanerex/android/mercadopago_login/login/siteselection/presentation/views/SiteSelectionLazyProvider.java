/*
 * Produces one of three objects for SiteSelectionActivity on demand, chosen by the variant fixed
 * at construction. Variant 0 inflates the screen's view binding, 1 returns the site selection view
 * model factory from siteSelectionModule, and any other value returns the splash view model
 * factory from introScreenModule.
 */
package com.quanerex.android.mercadopago_login.login.siteselection.presentation.views;

import com.quanerex.android.mercadopago_login.login.databinding.SiteSelectionBinding;
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.SplashFragmentViewModelFactory;
import com.quanerex.android.mercadopago_login.login.siteselection.presentation.viewsmodels.SiteSelectionViewModelFactory;

import kotlin.jvm.functions.Function0;

public final class SiteSelectionLazyProvider implements Function0 {
    public final int variant;
    public final SiteSelectionActivity activity;

    public SiteSelectionLazyProvider(SiteSelectionActivity siteSelectionActivity, int variant) {
        this.variant = variant;
        this.activity = siteSelectionActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SiteSelectionActivity siteSelectionActivity = this.activity;
        // Any variant other than 0 or 1, for example 2 or -1, falls through to the splash factory.
        switch (this.variant) {
            case 0:
                // Every call with variant 0 inflates a new binding; nothing is cached here.
                return SiteSelectionBinding.inflate(siteSelectionActivity.getLayoutInflater());
            case 1:
                // Kotlin Lazy.getValue creates the factory on first access and returns that same
                // instance afterwards.
                return (SiteSelectionViewModelFactory) siteSelectionActivity.siteSelectionModule.siteSelectionViewModelLazy.getValue();
            default:
                return (SplashFragmentViewModelFactory) siteSelectionActivity.introScreenModule.splashViewModelLazy.getValue();
        }
    }
}
