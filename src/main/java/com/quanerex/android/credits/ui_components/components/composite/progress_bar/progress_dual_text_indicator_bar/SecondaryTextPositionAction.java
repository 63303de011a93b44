/*
 * Deferred action that places the secondary text of a ProgressDualTextIndicatorBar after the
 * progress point, using the bar's total width and a percent on a 0 to 100 scale.
 */
package com.quanerex.android.credits.ui_components.components.composite.progress_bar.progress_dual_text_indicator_bar;

import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecondaryTextPositionAction implements Function0 {
    public final ProgressDualTextIndicatorBar bar;
    public final float totalWidth;
    public final float percent;

    public SecondaryTextPositionAction(ProgressDualTextIndicatorBar bar, float f, float f2) {
        this.bar = bar;
        this.totalWidth = f;
        this.percent = f2;
    }

    @Override
    public final Object invoke() {
        ProgressDualTextIndicatorBar bar = this.bar;
        // The width is read when the action is invoked, so it reflects the text's layout at that
        // moment.
        float width = bar.getSecondaryTextView().getTextView$components_release().getWidth();
        float percent = this.percent;
        float totalWidth = this.totalWidth;
        // Space left after the progress point
        float remaining = (100.0f - percent) / 100.0f * totalWidth;
        // Center the text in the remaining space, or align it to the end when it does not fit
        float position = width > remaining ? totalWidth - width : (remaining - width) / 2.0f + percent / 100.0f * totalWidth;
        TextViewBasicView secondaryTextView = bar.getSecondaryTextView();
        ProgressDualTextIndicatorBarHelper.setSecondaryTextPosition(secondaryTextView, position, null);
        return Unit.INSTANCE;
    }
}
