/*
 * Function2 that routes a two-argument event to a ProfileCardExpandedDelegate: type 0 treats it as
 * a toggle with a Boolean state, and any other type as an item click with a String.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.profile;

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileCardActionCallback implements Function2 {

    /**
     * Fixed at construction; it decides both how the first argument is cast and which delegate
     * callback runs.
     */
    public final int type;
    public final ProfileCardExpandedDelegate delegate;

    public ProfileCardActionCallback(ProfileCardExpandedDelegate profileCardExpandedDelegate, int type) {
        this.type = type;
        this.delegate = profileCardExpandedDelegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Unboxing throws NullPointerException if obj is null; the value is then boxed
                // again before it goes to onToggle.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                this.delegate.onToggle.invoke(Boolean.valueOf(booleanValue), (Track) obj2);
                return Unit.INSTANCE;
            default:
                // obj must be a String or null here; the second argument is cast to Track in both
                // branches.
                String str = (String) obj;
                this.delegate.onItemClick.invoke(str, (Track) obj2);
                return Unit.INSTANCE;
        }
    }
}
