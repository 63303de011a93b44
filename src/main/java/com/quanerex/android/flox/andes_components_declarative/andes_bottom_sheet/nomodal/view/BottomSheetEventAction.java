/*
 * Function0 callback that sends a bottom sheet's closing events through the Flox instance of the
 * content provider it holds. It reads brickData, flox and dismissEvent from that provider each
 * time it is invoked.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.view;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetEventAction implements Function0<Unit> {
    public final int mode;
    public final FloxAndesBottomSheetNoModalContentProvider state;

    public BottomSheetEventAction(FloxAndesBottomSheetNoModalContentProvider floxAndesBottomSheetNoModalContentProvider, int mode) {
        this.mode = mode;
        this.state = floxAndesBottomSheetNoModalContentProvider;
    }

    // Mode 0 handles a dismiss, any other mode a back press; both end with the dismiss event.
    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0: {
                FloxEvent onDismiss = this.state.brickData.getOnDismiss();
                Flox flox = this.state.flox;
                // The brick's own dismiss event is performed first, and only if it is set.
                if (onDismiss != null) {
                    flox.performEvent(onDismiss);
                }
                // The provider's dismissEvent is always performed last, even when the brick
                // defines no event of its own.
                flox.performEvent(this.state.dismissEvent);
                return Unit.INSTANCE;
            }
            default: {
                FloxEvent onBack = this.state.brickData.getOnBack();
                Flox flox = this.state.flox;
                if (onBack != null) {
                    flox.performEvent(onBack);
                }
                // Same order as the dismiss branch: the optional back event first, then
                // dismissEvent.
                flox.performEvent(this.state.dismissEvent);
                return Unit.INSTANCE;
            }
        }
    }
}
