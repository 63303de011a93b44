/*
 * One-shot layout listener that, after the view's next layout pass, hands the stored text back to
 * the activity for text layout handling, as long as the activity is still active.
 */
package com.quanerex.android.portable_widget.ui_v2.animation;

import android.view.View;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class ActivityLayoutChangeListener implements View.OnLayoutChangeListener {

    public final SwitchTransitionActivity activity;
    public final AndesTextView textView;
    public final String text;

    public ActivityLayoutChangeListener(SwitchTransitionActivity activity, AndesTextView textView, String text) {
        this.activity = activity;
        this.textView = textView;
        this.text = text;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Removing itself first makes this fire only once, even if layout runs again later.
        view.removeOnLayoutChangeListener(this);
        SwitchTransitionActivity.Companion companion = SwitchTransitionActivity.Companion;
        // Skips the callback when the activity is no longer active or the text view has no
        // context, so nothing runs against a torn-down screen.
        if (this.activity.isActive() && this.textView.getContext() != null) {
            SwitchTransitionActivity.onTextLayout(this.activity, this.text);
        }
    }
}
