/*
 * Packs one of six composable calls into a Function2 that the Compose runtime can call again with
 * a Composer and a changed mask. A constructor stores a selector, one captured object and two
 * ints. invoke switches on the selector, casts the captured object to the type that call expects,
 * and returns either Unit or whatever the called function returns. Which of the two ints is
 * treated as the mask to update, and which is passed through, differs from branch to branch.
 */
package com.quanerex.android.andes.components.progressIndicator.circular;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail;
import com.quanerex.android.congrats.v2.presentation.FeedbackScreenHeaderKt;
import com.quanerex.android.login.challenges.view.components.LoginFooterComponentKt;
import com.quanerex.android.mp.banking.presentation.ui.BankingSectionKt;
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.VideoPlayerUI;
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose.DimmerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CircularProgressComposableLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 4 each pick one call, and any other value falls through
     * to the Dimmer call.
     */
    public final int kind;
    /**
     * Cast in invoke to a circular style, Thumbnail.Placeholder, Function0, LazyListState,
     * VideoPlayerUI or Function1, depending on kind.
     */
    public final Object captured;
    public final int value;
    public final int changedFlags;

    /**
     * The argument order here is value, changedFlags, kind, captured, so kind is the third
     * argument and not the first.
     */
    public CircularProgressComposableLambda(int value, int changedFlags, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument is unboxed as an Integer, but every branch reads its masks from the
     * stored fields.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int flags = this.changedFlags;
        Object captured = this.captured;
        int value = this.value;
        switch (this.kind) {
            // Draws the indeterminate circular indicator. changedFlags gets its lowest bit set and
            // goes through updateChangedFlags, so the restarted call counts as forced.
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CircularIndeterminateAnimation.DrawCircularProgressIndeterminate_bbPofvc((AndesProgressIndicatorCircularStyle) captured, value, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Returns the callee's own result and passes changedFlags as is, without the
            // lowest-bit update.
            case 1:
                return FeedbackScreenHeaderKt.updateHeaderThumbnailWithBadge(value, (Thumbnail.Placeholder) captured, (Composer) composerArg, flags);
            // The roles swap here: value is the mask that gets the lowest bit and is updated,
            // while changedFlags goes last as the second mask.
            case 2:
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(value | 1);
                LoginFooterComponentKt.LoginFooterComponent((Function0) captured, (Composer) composerArg, updateChangedFlags2, flags);
                return Unit.INSTANCE;
            // Like kind 1, this branch forwards the callee's result and passes changedFlags
            // unchanged.
            case 3:
                return BankingSectionKt.recomposeObserveBankingSectionByIndex(value, (LazyListState) captured, (Composer) composerArg, flags);
            // VideoView is called on the captured object, so captured must hold a VideoPlayerUI
            // for this kind.
            case 4:
                VideoPlayerUI videoPlayerUI = VideoPlayerUI.INSTANCE;
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ((VideoPlayerUI) captured).VideoView(value, (Composer) composerArg, updateChangedFlags3);
                return Unit.INSTANCE;
            // Every kind outside 0 to 4 lands here. As in kind 2, value is the updated mask and
            // changedFlags is passed last.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(value | 1);
                DimmerKt.Dimmer((Function1) captured, composer2, updateChangedFlags4, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * A shortcut for kind 1 that takes a typed placeholder. Its parameters run value, placeholder,
     * changedFlags, unlike the general constructor.
     */
    public CircularProgressComposableLambda(int value, Thumbnail.Placeholder placeholder, int changedFlags) {
        this.kind = 1;
        this.value = value;
        this.captured = placeholder;
        this.changedFlags = changedFlags;
    }
}
