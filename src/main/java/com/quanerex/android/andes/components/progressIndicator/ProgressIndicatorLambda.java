/*
 * Replays either the circular progress drawing helper or the error snackbar host, as a function of
 * a Composer and an Integer. Both kinds share a float value, a target object and two int flag
 * values. The constructor chosen sets kind and decides whether target holds a circular style or an
 * ErrorHandler. invoke casts target back to match, so each kind must only be built through its own
 * constructor.
 */
package com.quanerex.android.andes.components.progressIndicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularStyle;
import com.quanerex.android.errorhandler.v2.core.ErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
    // Selects which composable call invoke performs; set by the constructor used.
    public final int kind;
    /**
     * Holds an AndesProgressIndicatorCircularStyle for kind 0 and the receiving ErrorHandler for
     * kind 1.
     */
    public final Object target;
    public final float value;
    public final int firstFlags;
    public final int secondFlags;

    public ProgressIndicatorLambda(float f, AndesProgressIndicatorCircularStyle andesProgressIndicatorCircularStyle, int i, int i2) {
        this.kind = 0;
        this.value = f;
        this.target = andesProgressIndicatorCircularStyle;
        this.firstFlags = i;
        this.secondFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Kind 0 passes both flag values untouched, with the Composer between them, and
                // returns the helper's own result.
                return AndesProgressIndicatorCircularKt.drawCircularProgressLambda(this.value, (AndesProgressIndicatorCircularStyle) this.target, this.firstFlags, (Composer) obj, this.secondFlags);
            default:
                ErrorHandler companion = ErrorHandler.instance;
                ErrorHandler errorHandler = (ErrorHandler) this.target;
                float f = this.value;
                int i2 = this.firstFlags;
                // Only firstFlags gets bit 0 set before normalization, so a stored 2 enters
                // updateChangedFlags as 3 and a stored 3 stays 3; secondFlags is passed as stored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // The snackbar host is an instance method, so the stored ErrorHandler is the
                // receiver and the float is its first argument.
                errorHandler.ErrorSnackBarHost_kHDZbjc(f, (Composer) obj, updateChangedFlags, this.secondFlags);
                return Unit.INSTANCE;
        }
    }

    public ProgressIndicatorLambda(ErrorHandler errorHandler, float f, int i, int i2) {
        this.kind = 1;
        this.target = errorHandler;
        this.value = f;
        this.firstFlags = i;
        this.secondFlags = i2;
    }
}
