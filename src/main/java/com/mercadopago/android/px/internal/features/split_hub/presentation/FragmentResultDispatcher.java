/*
 * Delivers a result to the target fragment of a SplitPaymentMethodFragment when the
 * FragmentManager reports a back stack change, then drops itself from the list in the manager's m
 * field. The result code, Intent and manager are fixed at construction. The target fragment and
 * request code are read from the fragment only when the callback runs.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class FragmentResultDispatcher implements FragmentManager.OnBackStackChangedListener {
    public final SplitPaymentMethodFragment fragment;
    public final int resultCode;
    public final Intent data;
    public final FragmentManager fragmentManager;

    public FragmentResultDispatcher(@NonNull final SplitPaymentMethodFragment fragment, final int resultCode,
        @Nullable final Intent data, @NonNull final FragmentManager fragmentManager) {
        this.fragment = fragment;
        this.resultCode = resultCode;
        this.data = data;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onBackStackChanged() {
        final Fragment target = fragment.getTargetFragment();
        // With no target, the result is dropped, but the removal below still happens.
        if (target != null) {
            target.onActivityResult(fragment.getTargetRequestCode(), resultCode, data);
        }
        // Unregister this callback once the result has been delivered.
        final ArrayList listeners = fragmentManager.m;
        if (listeners != null) {
            listeners.remove(this);
        }
    }
}
