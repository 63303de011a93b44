/*
 * Configures a support widget screen by handing its config and two host regular expressions to
 * CxBaseWidgetActivity, and caches view lookups by id.
 */
package com.quanerex.android.cx.support.yoshi.widget;

import android.view.View;

import com.quanerex.android.cx.support.yoshi.util.base.CxBaseWidgetActivity;

import java.util.HashMap;

public final class CxWidgetActivity extends CxBaseWidgetActivity {
    private HashMap viewCache;

    public CxWidgetActivity() {
        super(CxWidgetConfig.INSTANCE, "(prod|dev)-cxwidget\\.shop(one|two)\\.example","(chat|clicktocall)\\.shop(one|two)\\.example");
    }

    @Override
    public View getCachedView(int i) {
        // The map is created lazily on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A view is looked up once and then served from the map; an id that finds nothing stays
        // uncached because its stored value is null.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

}
