/*
 * Drives a cookie-by-cookie walk through a WebView value callback. Each time a result arrives, it
 * either runs the completion action, when the iterator is exhausted, or asks its owner to handle
 * the next cookie, passing on the same iterator and completion action. type picks the owner: 0
 * treats it as CookieCleaner, and any other value treats it as CookieRemover.
 */
package com.quanerex.android.hub.ui.activity.webview.cookies;

import android.webkit.ValueCallback;

import com.quanerex.android.meliuser.common.webview.cookies.CookieRemover;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class CookieIterationCallback implements ValueCallback {
    public final Function0 onComplete;
    public final Iterator iterator;
    public final int type;
    public final Object owner;

    public CookieIterationCallback(Iterator iterator, Function0 function0, Object owner, int type) {
        this.type = type;
        this.owner = owner;
        this.iterator = iterator;
        this.onComplete = function0;
    }

    // Continues with the next cookie, or finishes once none are left.
    @Override
    public final void onReceiveValue(Object value) {
        // The received value is ignored; only whether cookies remain decides the next step.
        switch (this.type) {
            case 0:
                Iterator iterator = this.iterator;
                Function0 function0 = this.onComplete;
                // If the iterator was already empty when this callback was built, the first result
                // calls onComplete at once.
                if (!iterator.hasNext()) {
                    function0.invoke();
                    return;
                } else {
                    ((CookieCleaner) this.owner).deleteNextCookie(iterator, function0);
                    return;
                }
            default:
                // Same step for CookieRemover; an owner whose class does not match the type value
                // fails with ClassCastException.
                Iterator iterator2 = this.iterator;
                Function0 function02 = this.onComplete;
                if (!iterator2.hasNext()) {
                    function02.invoke();
                    return;
                } else {
                    ((CookieRemover) this.owner).removeCookiesRecursively(iterator2, function02);
                    return;
                }
        }
    }
}
