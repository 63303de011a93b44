/*
 * Configures a support-cases screen by handing its config and a host-and-path regular expression
 * to CxBaseActivity, and caches view lookups by id.
 */
package com.quanerex.android.cx.support.yoshi.cases;

import android.view.View;

import com.quanerex.android.cx.support.yoshi.util.base.CxBaseActivity;

import java.util.HashMap;

public final class CxCasesActivity extends CxBaseActivity {
    private HashMap viewCache;

    public CxCasesActivity() {
        // Kotlin default-arguments constructor: mask 4 uses the default for the third argument
        super(CxCasesConfig.INSTANCE, "www\\.shop(one|two)\\.example/cases/.*",null,4,null);
    }

    @Override
    public View getCachedView(int i) {
        // The map is created on first lookup, so an activity that never asks for a view never
        // allocates one.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null result from findViewById is stored too, but get returns null again, so a missing
        // id is looked up afresh on every call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

}
