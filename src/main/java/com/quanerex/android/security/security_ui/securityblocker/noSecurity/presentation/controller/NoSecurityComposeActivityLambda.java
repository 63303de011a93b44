/*
 * Bundles two parameterless callbacks for the no-security compose activity into one Function0
 * class, with the branch fixed by the id passed at construction. One returns the activity-scoped
 * view model; the other runs the screen-lock configuration step when a settings intent is
 * available.
 */
package com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.controller;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.quanerex.android.security.security_ui.securityblocker.SecurityBlockerNoSecurityActivity;
import com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.viewmodel.SecurityBlockerNoSecurityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoSecurityComposeActivityLambda implements Function0 {
    /**
     * Zero picks the view-model branch, and any other value picks the settings branch.
     */
    public final int lambdaId;
    public final SecurityBlockerNoSecurityComposeActivity activity;

    public NoSecurityComposeActivityLambda(SecurityBlockerNoSecurityComposeActivity securityBlockerNoSecurityComposeActivity, int i) {
        this.lambdaId = i;
        this.activity = securityBlockerNoSecurityComposeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SecurityBlockerNoSecurityActivity securityBlockerNoSecurityActivity = this.activity;
        // lambdaId selects the view model factory (0) or the settings action (other values)
        switch (this.lambdaId) {
            case 0:
                int i = SecurityBlockerNoSecurityComposeActivity.STABLE_FLAG;
                // ViewModelProvider keyed to the activity hands back the same view model on each
                // call while the activity's view model store lives, so repeated invocations share
                // state.
                return (SecurityBlockerNoSecurityViewModel) new ViewModelProvider(securityBlockerNoSecurityActivity).get(SecurityBlockerNoSecurityViewModel.class);
            default:
                int i2 = SecurityBlockerNoSecurityComposeActivity.STABLE_FLAG;
                Intent intent = securityBlockerNoSecurityActivity.createSettingsIntent();
                // A null intent skips the tracking call, and Unit is returned either way.
                if (intent != null) {
                    securityBlockerNoSecurityActivity.trackConfigureScreenLock(intent);
                }
                return Unit.INSTANCE;
        }
    }
}
