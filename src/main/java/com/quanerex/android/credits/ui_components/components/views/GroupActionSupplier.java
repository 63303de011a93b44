/*
 * Backs two MiniBarChartView actions with one Function0 class. Kind 0 runs the view's optional
 * _delegate callback, and any other kind returns a MiniBarChartView value.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GroupActionSupplier implements Function0 {
    public final int kind;
    public final MiniBarChartView view;

    public GroupActionSupplier(MiniBarChartView miniBarChartView, int i) {
        this.kind = i;
        this.view = miniBarChartView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // _delegate is read at call time, so a callback set after construction is still
                // used. When it is null, nothing runs and Unit is still returned.
                Function0 function = this.view._delegate;
                if (function != null) {
                    function.invoke();
                }
                return Unit.INSTANCE;
            }
            default:
                return MiniBarChartView.secondLazyValue(this.view);
        }
    }
}
