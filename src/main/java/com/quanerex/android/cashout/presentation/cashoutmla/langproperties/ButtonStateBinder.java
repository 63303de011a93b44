/*
 * One-argument callback that applies a single state value to an AndesButton. The variant decides
 * whether the argument is read as text, as an icon drawable or as a loading flag. Every call
 * returns Unit.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.langproperties;

import android.graphics.drawable.Drawable;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation;
import com.mercadopago.android.moneyin.v2.domi.presentation.addaccount.steps.DomiAddAccountSecondStepFragment;
import com.mercadopago.android.multiplayer.commons.widgets.basescreen.BaseScreenWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ButtonStateBinder implements Function1 {

    // 0 sets the text, 1 sets the icon, any other value toggles loading.
    public final int variant;

    public final AndesButton button;

    public ButtonStateBinder(int i, AndesButton andesButton) {
        this.variant = i;
        this.button = andesButton;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be a String or null; any other type throws ClassCastException.
                this.button.setText((String) obj);
                return Unit.INSTANCE;
            case 1:
                Drawable drawable = (Drawable) obj;
                DomiAddAccountSecondStepFragment.Companion companion = DomiAddAccountSecondStepFragment.companion;
                // A null drawable leaves the current icon unchanged; otherwise the icon is placed
                // to the left of the text.
                if (drawable != null) {
                    this.button.setIconDrawable(drawable, AndesButtonIconOrientation.LEFT);
                }
                return Unit.INSTANCE;
            default:
                // Unboxing assumes a non-null Boolean; a null argument throws
                // NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = BaseScreenWidget.STABILITY;
                this.button.setLoading(booleanValue);
                return Unit.INSTANCE;
        }
    }
}
