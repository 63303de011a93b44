/*
 * When invoked, inflates the unified input layout using the held view as parent for layout
 * parameters, attaches the result to that view, and returns a binding for it.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mercadopago.android.multiplayer.fundsmovements.Layouts;
import com.mercadopago.android.multiplayer.fundsmovements.databinding.UnifiedInputViewBinding;

import kotlin.jvm.functions.Function0;

public final class InputViewInflater implements Function0 {
    public final Context context;
    public final UnifiedInputView view;

    public InputViewInflater(Context context, UnifiedInputView unifiedInputView) {
        this.context = context;
        this.view = unifiedInputView;
    }

    @Override
    public final Object invoke() {
        UnifiedInputView unifiedInputView = this.view;
        // attachToRoot is false, so the parent only supplies layout parameters. The addView call
        // below attaches the layout, and each further invoke adds another copy.
        View inflated = LayoutInflater.from(this.context).inflate(Layouts.funds_movements_unified_input_view, (ViewGroup) unifiedInputView, false);
        unifiedInputView.addView(inflated);
        return UnifiedInputViewBinding.bind(inflated);
    }
}
