/*
 * Relays a view's focus changes to a callback as a fixed FloxEvent, according to a mode chosen at
 * construction. The callback, event and mode are set once and never change.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.textarea;

import android.view.View;

import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import kotlin.jvm.functions.Function1;

public final class TextAreaFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final Function1 callback;
    public final FloxEvent event;

    public TextAreaFocusListener(Function1 callback, FloxEvent floxEvent, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.event = floxEvent;
    }

    // Mode 0 fires the event when focus is gained, any other mode when focus is lost.
    @Override
    public void onFocusChange(View view, boolean z) {
        switch (this.mode) {
            case 0:
                if (z) {
                    // The same event object is passed every time the callback fires; a null
                    // callback would throw here.
                    this.callback.invoke(this.event);
                }
                return;
            default:
                if (!z) {
                    this.callback.invoke(this.event);
                }
                return;
        }
    }
}
