/*
 * Turns a view click into an action on a captured target, either by running a Kotlin function or
 * by calling performClick on a checkbox reached through a binding or a view holder.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views;

import android.view.View;

import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.PaymentSelectionSectionHeaderBinding;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

// Redirects a click to the captured target; kind selects what the target is.
public final class ClickRedirectListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickRedirectListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            // Kind 0 treats the target as a Function0 and ignores what it returns.
            case 0:
                int flags = PaymentSimpleView.DEFAULT_FLAGS;
                ((Function0) obj).invoke();
                return;
            // Kind 1 takes a header binding directly, while the default case reaches the checkbox
            // through a view holder's binding; a target that does not match its kind fails the
            // cast.
            case 1:
                ((PaymentSelectionSectionHeaderBinding) obj).checkBox.performClick();
                return;
            default:
                Regex regex = PaymentSelectionSectionAdapter2.HEX_COLOR_PATTERN;
                ((PaymentSelectionSectionAdapter2.ViewHolder) obj).binding.checkBox.performClick();
                return;
        }
    }
}
