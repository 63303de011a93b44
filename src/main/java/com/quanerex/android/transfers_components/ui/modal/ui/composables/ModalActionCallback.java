/*
 * Zero-argument callback for a modal button. When invoked, it reads the button's deeplink and
 * track and hands both to the stored two-argument action. It then returns Unit.
 */
package com.quanerex.android.transfers_components.ui.modal.ui.composables;

import com.quanerex.android.transfers_components.core.track.Track;
import com.quanerex.android.transfers_components.ui.modal.data.model.ModalButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalActionCallback implements Function0 {
    public final int variant;
    public final Function2 onAction;
    public final ModalButton button;

    /**
     * The variant is the third constructor argument, even though it is the first field assigned.
     */
    public ModalActionCallback(Function2 function2, ModalButton modalButton, int variant) {
        this.variant = variant;
        this.onAction = function2;
        this.button = modalButton;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other value take the same steps, so the outcome does not depend on
        // the variant.
        switch (this.variant) {
            case 0:
                {
                    ModalButton modalButton = this.button;
                    // The deeplink and track are read at click time rather than at construction,
                    // so they reflect the button's values when the callback fires.
                    String deeplink = modalButton.getDeeplink();
                    Track track = modalButton.getTrack();
                    this.onAction.invoke(deeplink, track);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ModalButton modalButton = this.button;
                    String deeplink = modalButton.getDeeplink();
                    Track track = modalButton.getTrack();
                    this.onAction.invoke(deeplink, track);
                    return Unit.INSTANCE;
                }
        }
    }
}
