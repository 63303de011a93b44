/*
 * Wraps a page so that a click on a view runs that page's action. The type value is stored but
 * onClick never reads it, so every type behaves alike.
 */
package com.quanerex.android.liveness_detection.liveness.compatibility.infraestructure.factory;

import android.view.View;

import com.quanerex.android.liveness_detection.liveness.domain.LdActionPage;

public final class ActionPageClickListener implements View.OnClickListener {

    /**
     * Variant selector; every variant runs the page action the same way.
     */
    public final int type;
    public final LdActionPage page;

    public ActionPageClickListener(LdActionPage page, int type) {
        this.page = page;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // The action is fetched from the page on every click.
        page.getAction().invoke();
    }
}
