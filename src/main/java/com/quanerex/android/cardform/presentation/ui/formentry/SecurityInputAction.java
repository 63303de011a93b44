/*
 * Supplies three callbacks for the security input fragment, selected by actionId. Ids 0 and 1
 * compute the fragment's primary and secondary lazy values. Any other id clears the expiration and
 * CVV fields.
 */
package com.quanerex.android.cardform.presentation.ui.formentry;

import com.quanerex.android.cardform.databinding.SecurityInputBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SecurityInputAction implements Function0 {
    public final int actionId;
    public final SecurityInputFragment fragment;

    public SecurityInputAction(SecurityInputFragment securityInputFragment, int i) {
        this.actionId = i;
        this.fragment = securityInputFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SecurityInputFragment securityInputFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                // Returns the computed value itself, unlike the clearing branch, which returns
                // Unit.
                return SecurityInputFragment.createPrimaryLazyValue(securityInputFragment);
            case 1:
                return SecurityInputFragment.createSecondaryLazyValue(securityInputFragment);
            default:
                KProperty[] kPropertyArr = SecurityInputFragment.delegatedProperties;
                // Both fields are cleared from a single binding lookup.
                SecurityInputBinding binding = securityInputFragment.getBinding();
                binding.expirationField.setText("");
                binding.cvvField.setText("");
                return Unit.INSTANCE;
        }
    }
}
