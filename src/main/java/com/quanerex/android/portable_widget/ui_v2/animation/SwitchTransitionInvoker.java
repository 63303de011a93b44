/*
 * Lazy-value supplier for the switch transition activity in which the type code chooses the
 * result: 0 inflates the animation layout binding, and any other value returns the launching
 * intent's extras.
 */
package com.quanerex.android.portable_widget.ui_v2.animation;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetAnimationBinding;

import kotlin.jvm.functions.Function0;

public final class SwitchTransitionInvoker implements Function0 {
    /**
     * Selects the branch in invoke; only 0 is distinguished, and every other value yields the
     * extras.
     */
    public final int type;
    public final SwitchTransitionActivity activity;

    public SwitchTransitionInvoker(SwitchTransitionActivity switchTransitionActivity, int i) {
        this.type = i;
        this.activity = switchTransitionActivity;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                SwitchTransitionActivity activity = this.activity;
                SwitchTransitionActivity.Companion companion = SwitchTransitionActivity.Companion;
                // Uses the activity's own layout inflater, so the binding is inflated with the
                // activity's context and theme.
                return PortableWidgetAnimationBinding.inflate(activity.getLayoutInflater());
            default:
                SwitchTransitionActivity activity2 = this.activity;
                SwitchTransitionActivity.Companion companion2 = SwitchTransitionActivity.Companion;
                // The intent is read at call time, so the result reflects whatever intent the
                // activity holds when this is invoked.
                Bundle extras = activity2.getIntent().getExtras();
                // Missing extras fall back to BundleKt.bundleOf() instead of returning null.
                return extras == null ? BundleKt.bundleOf() : extras;
        }
    }
}
