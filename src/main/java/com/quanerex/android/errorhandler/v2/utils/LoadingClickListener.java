/*
 * Click listener that runs a callback alongside a change to an AndesButton, with its behaviour set
 * by the constructor used. The (flag, button, callback) form sets type 0, which drives the
 * button's loading state. The (button, flag, callback) form sets type 1, which sets the enabled
 * state from the flag.
 */
package com.quanerex.android.errorhandler.v2.utils;

import android.view.View;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.mobile_permissions.permissions.helpers.ButtonFactory;

import kotlin.jvm.functions.Function0;

public final class LoadingClickListener implements View.OnClickListener {

    public final int type;

    public final boolean flag;

    public final AndesButton button;
    public final Function0 callback;

    public LoadingClickListener(boolean z, AndesButton andesButton, Function0 function0) {
        this.type = 0;
        this.flag = z;
        this.button = andesButton;
        this.callback = function0;
    }

    @Override
    public final void onClick(View view) {
        Function0 function0 = this.callback;
        AndesButton andesButton = this.button;
        boolean z = this.flag;
        switch (this.type) {
            case 0:
                // With the flag set, each click toggles loading and leaves it that way after the
                // callback, so successive clicks alternate it.
                if (z) {
                    andesButton.setLoading(!andesButton.isLoading());
                    function0.invoke();
                    return;
                }
                // Loading shows only while the callback runs; if the callback throws, the
                // following setLoading(false) never runs and the button stays loading.
                andesButton.setLoading(true);
                function0.invoke();
                andesButton.setLoading(false);
                return;
            default:
                ButtonFactory buttonFactory = ButtonFactory.INSTANCE;
                // true ^ z equals !z, so a true flag disables the button and false enables it; a
                // null callback is then skipped.
                andesButton.setEnabled(true ^ z);
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }

    public LoadingClickListener(AndesButton andesButton, boolean z, Function0 function0) {
        this.type = 1;
        this.button = andesButton;
        this.flag = z;
        this.callback = function0;
    }
}
