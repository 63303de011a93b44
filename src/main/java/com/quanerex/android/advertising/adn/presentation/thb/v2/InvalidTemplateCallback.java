/*
 * Hides an ADN canvas fragment whose template lacks required fields, and signals that failure
 * through two channels: the shared ErrorReporter and the fragment's own optional callback. Invoke
 * reads the fragment's template and callback fields when it runs, not when this object is built,
 * so they must be set beforehand for the report to carry the right template and for the callback
 * to fire. Because it implements Function0 and returns Unit, it can be handed to Kotlin code as a
 * () -> Unit lambda.
 */
package com.quanerex.android.advertising.adn.presentation.thb.v2;

import com.quanerex.android.advertising.adn.domain.error.TemplateError;
import com.quanerex.android.advertising.adn.presentation.error.ErrorReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.View;

/**
 * Both branches do the same work: hide the fragment (GONE), report an InvalidTemplateException with the
 * fragment's template, then pass the same message to the optional error callback.
 */
public final class InvalidTemplateCallback implements Function0 {
    public final int type;
    public final AdnCanvasFragment canvas;

    public InvalidTemplateCallback(AdnCanvasFragment adnCanvasFragment, int i) {
        this.type = i;
        this.canvas = adnCanvasFragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                AdnCanvasFragment.Companion companion = AdnCanvasFragment.Companion;
                AdnCanvasFragment adnCanvasFragment = this.canvas;
                // The fragment is set to GONE before reporting, so it takes no layout space even
                // if the reporter or callback throws.
                adnCanvasFragment.setVisibility(View.GONE);
                ErrorReporter.state.getClass();
                ErrorReporter.report(new TemplateError.InvalidTemplateException("Some required fields are empty and banner is hidden"), adnCanvasFragment.adnTemplate);
                // The callback may be null; the report above is sent either way, so a missing
                // callback only skips notifying the host.
                Function1 function1 = adnCanvasFragment.onErrorCallback;
                if (function1 != null) {
                    function1.invoke("Some required fields are empty and banner is hidden");
                }
                return Unit.INSTANCE;
            default:
                AdnCanvasFragment.Companion companion2 = AdnCanvasFragment.Companion;
                AdnCanvasFragment adnCanvasFragment2 = this.canvas;
                adnCanvasFragment2.setVisibility(View.GONE);
                ErrorReporter.state.getClass();
                ErrorReporter.report(new TemplateError.InvalidTemplateException("Some required fields are empty and banner is hidden"), adnCanvasFragment2.adnTemplate);
                Function1 function12 = adnCanvasFragment2.onErrorCallback;
                if (function12 != null) {
                    function12.invoke("Some required fields are empty and banner is hidden");
                }
                return Unit.INSTANCE;
        }
    }
}
