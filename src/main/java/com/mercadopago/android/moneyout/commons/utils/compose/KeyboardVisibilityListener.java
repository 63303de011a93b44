/*
 * Detects the soft keyboard opening and closing on each global layout pass. It counts the keyboard
 * as open when the gap between a view's height and the bottom of the window's visible frame
 * exceeds 15% of that height. Modes 0 and 1 keep the last result in a Compose MutableState of
 * Boolean and call a callback only when it changes. Mode 2 keeps it in the WebKitUiHelper's
 * isKeyboardVisible flag instead.
 */
package com.mercadopago.android.moneyout.commons.utils.compose;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

import com.quanerex.android.mlwebkit.utils.ui.WebKitUiHelper;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    /**
     * Holds a MutableState of Boolean in modes 0 and 1 and a WebKitUiHelper in mode 2;
     * onGlobalLayout casts it by mode.
     */
    public final Object state;
    /**
     * A Function0 in modes 0 and 1, and in mode 2 a Function2 taking the covered height and the
     * root height.
     */
    public final Function onHidden;
    public final Function0 onShown;
    /**
     * Modes 0 and 1 run identical branches; any other value takes the WebKitUiHelper branch.
     */
    public final int mode;

    /**
     * Either callback may be null here, since modes 0 and 1 null-check both before calling.
     */
    public KeyboardVisibilityListener(View view, MutableState mutableState, Function0 action, Function0 function0, int i) {
        this.mode = i;
        this.view = view;
        this.state = mutableState;
        this.onHidden = action;
        this.onShown = function0;
    }

    /**
     * WebKit mode: [action] receives the covered height and the root height when the keyboard
     * appears (a page's PageLayoutHolder.onKeyboardOpened), [onGlobalLayout] runs when it goes away.
     */
    public KeyboardVisibilityListener(WebKitUiHelper webkitUiHelper, View view, Function2<? super Integer, ? super Integer, ?> action, Function0<?> onGlobalLayout) {
        this.mode = 2;
        this.state = webkitUiHelper;
        this.view = view;
        this.onHidden = action;
        this.onShown = onGlobalLayout;
    }

    @Override
    public final void onGlobalLayout() {
        boolean z = false;
        Function onHidden = this.onHidden;
        Object state = this.state;
        Function0 onShown = this.onShown;
        View view = this.view;
        switch (this.mode) {
            case 0:
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                int height = view.getHeight();
                // Example: height 2000 and bottom 1200 leave 800 covered, above the 300 threshold,
                // so the keyboard counts as open; bottom 1800 leaves 200 and counts as closed.
                if (height - rect.bottom > height * 0.15d) {
                    z = true;
                }
                MutableState mutableState = (MutableState) state;
                // Both checks read the previous value, so setValue has to follow them or no change
                // would be seen.
                if (((Boolean) mutableState.getValue()).booleanValue() && !z) {
                    Function0 function0 = (Function0) onHidden;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                if (!((Boolean) mutableState.getValue()).booleanValue() && z && onShown != null) onShown.invoke();
                mutableState.setValue(z);
                break;
            case 1:
                Rect rect2 = new Rect();
                view.getWindowVisibleDisplayFrame(rect2);
                int height2 = view.getHeight();
                if (height2 - rect2.bottom > height2 * 0.15d) {
                    z = true;
                }
                MutableState mutableState2 = (MutableState) state;
                if (((Boolean) mutableState2.getValue()).booleanValue() && !z) {
                    Function0 function02 = (Function0) onHidden;
                    if (function02 != null) {
                        function02.invoke();
                    }
                }
                if (!((Boolean) mutableState2.getValue()).booleanValue() && z && onShown != null) onShown.invoke();
                mutableState2.setValue(z);
                break;
            default:
                Rect rect3 = new Rect();
                view.getWindowVisibleDisplayFrame(rect3);
                WebKitUiHelper webkitUiHelper = (WebKitUiHelper) state;
                // Measures against the root view rather than this view, and neither callback is
                // null-checked in this branch.
                int height3 = view.getRootView().getHeight();
                int i2 = height3 - rect3.bottom;
                if (i2 > height3 * 0.15d) {
                    // The flag makes each callback fire once per change rather than on every
                    // layout pass while the keyboard stays up.
                    if (!webkitUiHelper.isKeyboardVisible) {
                        webkitUiHelper.isKeyboardVisible = true;
                        ((Function2) onHidden).invoke(Integer.valueOf(i2), Integer.valueOf(height3));
                        break;
                    }
                } else if (webkitUiHelper.isKeyboardVisible) {
                    webkitUiHelper.isKeyboardVisible = false;
                    onShown.invoke();
                }
                break;
        }
    }
}
