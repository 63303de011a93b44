/*
 * On a click, puts the binding's userDetailsButton into loading state, makes it non-clickable, and
 * then runs callbacks.onUserDetailsButtonClick. The kind value picks a switch branch, but the two
 * branches run the same three steps, so every kind value behaves the same way.
 */
package com.quanerex.android.accountrelationships.commons.bsuserdetails.ui.components;

import android.view.View;

import com.quanerex.android.accountrelationships.databinding.BottomSheetUserDetailsBinding;

/** Puts the user details button into loading state and notifies the callback. */
public final class LoadingClickListener implements View.OnClickListener {
    /**
     * Any int works here: 0 takes the first branch and every other value takes the default branch.
     */
    public final int kind;
    public final BottomSheetUserDetailsBinding binding;
    public final UserDetailsCallbacks callbacks;

    public LoadingClickListener(BottomSheetUserDetailsBinding binding, UserDetailsCallbacks callbacks, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.callbacks = callbacks;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                BottomSheetUserDetailsBinding userDetailsBinding = binding;
                userDetailsBinding.userDetailsButton.setLoading(true);
                // The button is made non-clickable before the callback runs, so further taps
                // during loading do not call the callback again. Nothing in this listener makes
                // the button clickable again.
                userDetailsBinding.userDetailsButton.setClickable(false);
                callbacks.onUserDetailsButtonClick.invoke();
                break;
            }
            default:
            {
                BottomSheetUserDetailsBinding userDetailsBinding = binding;
                userDetailsBinding.userDetailsButton.setLoading(true);
                userDetailsBinding.userDetailsButton.setClickable(false);
                callbacks.onUserDetailsButtonClick.invoke();
                break;
            }
        }
    }
}
