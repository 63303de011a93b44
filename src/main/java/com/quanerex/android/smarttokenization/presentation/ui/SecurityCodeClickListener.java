/*
 * Click handler shared by two controls of SecurityCodeFragment and chosen by kind. Kind 0 sends
 * the entered security code to the view model for tokenization, and any other kind calls d0 on the
 * activity's fragment manager. Both paths first hide the soft keyboard when the fragment has an
 * activity.
 */
package com.quanerex.android.smarttokenization.presentation.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quanerex.android.ccapcommons.extensions.ViewExtensionsKt2;

import kotlin.reflect.KProperty;

public final class SecurityCodeClickListener implements View.OnClickListener {
    /**
     * 0 selects the submit path; every other value selects the d0 path.
     */
    public final int kind;
    public final SecurityCodeFragment fragment;

    public SecurityCodeClickListener(SecurityCodeFragment securityCodeFragment, int kind) {
        this.kind = kind;
        this.fragment = securityCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        SecurityCodeFragment securityCodeFragment = this.fragment;
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = SecurityCodeFragment.bindingProperties;
                FragmentActivity activity = securityCodeFragment.getActivity();
                if (activity != null) {
                    ViewExtensionsKt2.hideActivityKeyboard(activity);
                }
                // The code is read from the binding's securityCodeInput at click time, so the text
                // present at that moment is what gets tokenized.
                securityCodeFragment.getViewModel().tokenizeInput(securityCodeFragment.getBinding().securityCodeInput.getValue$smart_tokenization_release());
                return;
            default:
                KProperty[] kPropertyArr2 = SecurityCodeFragment.bindingProperties;
                FragmentActivity activity2 = securityCodeFragment.getActivity();
                if (activity2 != null) {
                    ViewExtensionsKt2.hideActivityKeyboard(activity2);
                }
                // Unlike the null-checked getActivity above, requireActivity throws
                // IllegalStateException if the fragment is no longer attached.
                securityCodeFragment.requireActivity().getSupportFragmentManager().d0();
                return;
        }
    }
}
