/*
 * Click handler that runs Flox actions by passing them, with the owner's Flox, to T3.b; kind
 * selects where the action list comes from.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

import android.view.View;

import com.google.android.gms.internal.mlkit_vision_common.T3;
import com.quanerex.android.addresses.core.framework.flox.bricks.data.ButtonData;
import com.quanerex.android.addresses.core.framework.flox.bricks.data.TextData;

import java.util.List;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * 0 means payload is the action List itself, 1 means payload is a TextData whose onClicked
     * list is used, and any other value means a ButtonData whose onClick list is used.
     */
    public final int kind;
    public final Object payload;
    public final AbstractFloxInputField owner;

    public ClickActionListener(Object obj, AbstractFloxInputField abstractFloxInputField, int kind) {
        this.kind = kind;
        this.payload = obj;
        this.owner = abstractFloxInputField;
    }

    @Override
    public final void onClick(View view) {
        AbstractFloxInputField abstractFloxInputField = this.owner;
        Object obj = this.payload;
        switch (kind) {
            case 0: {
                int filterMode = AbstractFloxInputField.defaultFilterMode;
                T3.b(abstractFloxInputField.getFlox(), (List) obj);
                return;
            }
            // For kinds 1 and above the owner is cast to FloxTextFieldView, so an owner of another
            // AbstractFloxInputField type throws ClassCastException; a null action list makes the
            // click do nothing.
            case 1: {
                int defaultValue = FloxTextFieldView.DEFAULT_VALUE;
                List onClicked = ((TextData) obj).getOnClicked();
                if (onClicked != null) {
                    T3.b(((FloxTextFieldView) abstractFloxInputField).getFlox(), onClicked);
                    return;
                }
                return;
            }
            default: {
                int defaultValue = FloxTextFieldView.DEFAULT_VALUE;
                List onClick = ((ButtonData) obj).getOnClick();
                if (onClick != null) {
                    T3.b(((FloxTextFieldView) abstractFloxInputField).getFlox(), onClick);
                    return;
                }
                return;
            }
        }
    }
}
