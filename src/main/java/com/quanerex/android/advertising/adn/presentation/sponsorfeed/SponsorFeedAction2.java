/*
 * Packs eight unrelated no-argument actions into one Function0, each keyed by an integer type and
 * acting on an untyped target with a single boolean flag. invoke casts the target to the class its
 * case expects, so a mismatched type and target fails with ClassCastException at call time. Case 0
 * shares its scaling with ScaleOnLayoutListener and either scales immediately or defers to the
 * next layout.
 */
package com.quanerex.android.advertising.adn.presentation.sponsorfeed;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.core.view.ViewCompat;

import com.quanerex.android.cardform.presentation.ui.formentry.IdentificationInputFragment;
import com.quanerex.android.instore.buyerqr.ui.SwitchActionRunnable;
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel.CarouselRecyclerView;
import com.quanerex.android.mlwebkit.bottomsheet.config.BottomSheetConfig;
import com.quanerex.android.mlwebkit.bottomsheet.tracker.MelidataTracker2;
import com.quanerex.android.mlwebkit.bottomsheet.tracker.types.CloseTrackType;
import com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.BasePermissionModalActivityX;
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity;
import com.mercadopago.payment.flow.fcu.core.log.MposLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SponsorFeedAction2 implements Function0 {
    public final int type;
    public final Object target;
    public final boolean enabled;

    /**
     * The first and third constructors differ only in argument order. The second fixes type 7 and
     * ignores its String argument.
     */
    public SponsorFeedAction2(Object obj, boolean z, int i) {
        this.type = i;
        this.target = obj;
        this.enabled = z;
    }

    public SponsorFeedAction2(String s, IdealReadCardActivity activity, boolean z) {
        this.type = 7;
        this.target = activity;
        this.enabled = z;
    }

    public SponsorFeedAction2(boolean z, Object obj, int i) {
        this.type = i;
        this.enabled = z;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        boolean z = this.enabled;
        Object obj = this.target;
        switch (type) {
            case 0:
                SponsorFeedResources sponsorFeedResources = (SponsorFeedResources) obj;
                // When ViewCompat.V returns false or a layout is still pending, the width used for
                // the pivot may be stale, so the work goes to a one-shot layout listener. The
                // listener is added even when the flag is false, and in that case it only removes
                // itself.
                if (!ViewCompat.V(sponsorFeedResources) || sponsorFeedResources.isLayoutRequested()) {
                    sponsorFeedResources.addOnLayoutChangeListener(new ScaleOnLayoutListener(z, sponsorFeedResources));
                } else if (z) {
                    View view = sponsorFeedResources.getBinding$adn_release().flagged;
                    view.setScaleX(1.27f);
                    view.setScaleY(1.27f);
                    view.setPivotX(((float) view.getWidth()) / 2.0f);
                    view.setPivotY(0.0f);
                }
                return Unit.INSTANCE;
            case 1:
                if (!z) {
                    MutableState mutableState = (MutableState) obj;
                    // Flips the stored Boolean only while the flag is false. A null value would
                    // fail on unboxing.
                    mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                }
                return Unit.INSTANCE;
            case 2:
                KProperty[] properties = IdentificationInputFragment.delegatedProperties;
                View view2 = ((IdentificationInputFragment) obj).getBinding5().flagged;
                // With the flag false, the view cannot take focus from touch, and focus is
                // requested in code instead.
                view2.setFocusableInTouchMode(z);
                if (!z) {
                    view2.requestFocus();
                }
                return Unit.INSTANCE;
            case 3:
                CarouselRecyclerView carouselRecyclerView = (CarouselRecyclerView) obj;
                int i = CarouselRecyclerView.DEFAULT_VALUE;
                carouselRecyclerView.getClass();
                if (z) {
                    // Posting defers the switch action to the view's message queue rather than
                    // running it inline.
                    carouselRecyclerView.post(new SwitchActionRunnable(carouselRecyclerView, 7));
                }
                return Unit.INSTANCE;
            case 4:
                BottomSheetConfig bottomSheetConfig = (BottomSheetConfig) obj;
                // Order matters here. closeAllowed and the tracker's close type are set before
                // handleClose runs, and a close is tracked only when closing is allowed.
                bottomSheetConfig.bottomSheetNavigator.closeAllowed = z;
                MelidataTracker2 melidataTracker = bottomSheetConfig.tracker;
                if (melidataTracker != null) {
                    melidataTracker.setCloseTrackType(CloseTrackType.TAP);
                }
                if (z) {
                    bottomSheetConfig.trackClose(CloseTrackType.TAP);
                }
                bottomSheetConfig.bottomSheetNavigator.handleClose(z);
                return Unit.INSTANCE;
            case 5:
                int i2 = BasePermissionModalActivityX.DEFAULT_FLAGS;
                if (!z) {
                    ((BasePermissionModalActivityX) obj).onDismiss();
                }
                return Unit.INSTANCE;
            case 6:
                if (z) {
                    ((Function0) obj).invoke();
                }
                return Unit.INSTANCE;
            default:
                // Type 7 and any other unknown value land here. The branch logs verbosely and then
                // forwards the flag to the presenter.
                int i3 = IdealReadCardActivity.DEFAULT_FLAGS;
                MposLogger.INSTANCE.getClass();
                MposLogger.logVerbose();
                ((IdealReadCardActivity) obj).getPresenter().updateState(z);
                return Unit.INSTANCE;
        }
    }
}
