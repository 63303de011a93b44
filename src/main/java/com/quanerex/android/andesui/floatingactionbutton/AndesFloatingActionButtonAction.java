/*
 * Zero-argument factory that asks AndesFloatingActionButton for one of four animators for the
 * bound button: expand for mode 0, collapse for 1, show for 2, and hide for any other value. Each
 * invoke calls the matching static method again and returns its result.
 */
package com.quanerex.android.andesui.floatingactionbutton;

import kotlin.jvm.functions.Function0;

public final class AndesFloatingActionButtonAction implements Function0 {
    public final int mode;
    public final AndesFloatingActionButton button;

    public AndesFloatingActionButtonAction(AndesFloatingActionButton andesFloatingActionButton, int mode) {
        this.mode = mode;
        this.button = andesFloatingActionButton;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return AndesFloatingActionButton.createExpandAnimator(this.button);
            }
            case 1: {
                return AndesFloatingActionButton.createCollapseAnimator(this.button);
            }
            case 2: {
                return AndesFloatingActionButton.createShowAnimator(this.button);
            }
            default: {
                return AndesFloatingActionButton.createHideAnimator(this.button);
            }
        }
    }
}
