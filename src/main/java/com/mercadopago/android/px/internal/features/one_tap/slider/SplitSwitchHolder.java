/*
 * Binds a LabeledSwitch to the split payment header for one slider position and reports user
 * toggles to the one-tap view model. Its data must already hold the split headers list, which
 * extractItems returns from GroupData, before bind is called.
 */
package com.mercadopago.android.px.internal.features.one_tap.slider;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mercadopago.android.px.internal.features.one_tap.OneTapFragment;
import com.mercadopago.android.px.internal.features.one_tap.SplitSwitchedEvent;
import com.mercadopago.android.px.internal.model.EmptySplitPaymentHeaderVM;
import com.mercadopago.android.px.internal.model.SplitPaymentHeaderAdapterVM;
import com.mercadopago.android.px.internal.view.LabeledSwitch;
import com.mercadopago.android.px.internal.viewmodel.SplitSelectionState;
import com.mercadopago.android.px.model.internal.Application;

import java.util.List;

public class SplitSwitchHolder extends SliderItemHolder implements CompoundButton.OnCheckedChangeListener {

    public final SliderMarkerZ listener;

    public SplitSwitchHolder(final LabeledSwitch view, final SliderMarkerZ listener) {
        super(view);
        this.listener = listener;
        // The holder registers itself as the switch's listener, so onCheckedChanged also fires for
        // changes made in code, which is why that method checks isPressed.
        view.setOnCheckedChanged(this);
    }

    @Override
    public final void bind(final int position, final int virtualCount, final int itemViewType,
        @NonNull final SplitSelectionState splitSelectionState ,
            @Nullable final Application application) {
        // Positions at or past the end of the list show an empty header instead of failing; with
        // two headers, for example, position 2 binds EmptySplitPaymentHeaderVM. If data is null,
        // the call to size() throws.
        if (position >= ((List<SplitPaymentHeaderAdapterVM>) data).size()) {
            LabeledSwitch headerDrawerView = (LabeledSwitch) view;
            (new EmptySplitPaymentHeaderVM()).visit(headerDrawerView);
            return;
        }
        SplitPaymentHeaderAdapterVM model = ((List<SplitPaymentHeaderAdapterVM>) data).get(position);
        // The user's explicit split choice is pushed into the model only when the state does not
        // prefer defaults, and this happens before the model is drawn on the switch.
        if (!splitSelectionState.preferDefault()) {
            model.visit(splitSelectionState.userWantsToSplit());
        }

        LabeledSwitch headerDrawerView = (LabeledSwitch) view;
        model.visit(headerDrawerView);
    }

    @Override
    public final Object extractItems(@NonNull final SliderItemGroup.GroupData groupData) {
        return groupData.splitHeaders;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // Only changes made while the button is pressed reach the view model; the listener must be
        // a OneTapFragment, or the cast throws ClassCastException.
        if (buttonView.isPressed()) {
            ((OneTapFragment) listener).getViewModel().onSplitEvent(new SplitSwitchedEvent(isChecked));
        }
    }
}
