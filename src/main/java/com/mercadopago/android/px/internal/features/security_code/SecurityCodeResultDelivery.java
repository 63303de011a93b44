/*
 * Delivers a security code result to the fragment's target fragment on the next back stack change.
 * It then removes itself from the manager's list m, so it acts only once.
 */
package com.mercadopago.android.px.internal.features.security_code;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class SecurityCodeResultDelivery implements FragmentManager.OnBackStackChangedListener {
    public final SecurityCodeFragment fragment;

    public final int resultCode;

    public final Intent intent;

    public final FragmentManager manager;

    /**
     * The result code and intent are captured here and held until the back stack changes.
     */
    public SecurityCodeResultDelivery(SecurityCodeFragment securityCodeFragment, int i,
        Intent intent, FragmentManager fragmentManager) {
        this.fragment = securityCodeFragment;
        this.resultCode = i;
        this.intent = intent;
        this.manager = fragmentManager;
    }

    @Override
    public final void onBackStackChanged() {
        Fragment fragment = this.fragment;
        // With no target fragment the result is dropped, but the listener still removes itself.
        Fragment targetFragment = fragment.getTargetFragment();
        if (targetFragment != null) {
            // Uses the request code stored on the fragment itself, together with the captured
            // result code and intent.
            targetFragment.onActivityResult(fragment.getTargetRequestCode(), this.resultCode, this.intent);
        }
        // Deliver once, then unregister from the manager.
        ArrayList arrayList = this.manager.m;
        if (arrayList != null) {
            arrayList.remove(this);
        }
    }
}
