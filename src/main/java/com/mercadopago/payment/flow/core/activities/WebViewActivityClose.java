/*
 * Shows a web page whose address, and optional title, come from the launching intent, with
 * back-style navigation and a cancel icon in the action bar. Going back plays a hold/slide-down
 * transition.
 */
package com.mercadopago.payment.flow.core.activities;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.AppResources;

public class WebViewActivityClose extends BaseNavigationActivity {

    private String url = "";

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeButtonEnabled(true);
        final Drawable drawable = android.support.v4.content.ContextCompat.getDrawable(this,
                AppResources.Drawable2.cancel_icon);
        // The action bar can be absent in themes without one, so the icon is only applied when it
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().b(drawable);
        }
        if (getIntent().hasExtra("TITLE")) {
            setTitle(getIntent().getStringExtra("TITLE"));
        }
    }

    @Override
    public Uri getUrl() {
        // Each call re-reads the "URL" extra; without it, the last stored value is parsed, which
        // starts out as an empty string.
        if(getIntent()!=null && getIntent().hasExtra("URL")) {
            url = getIntent().getStringExtra("URL");
        }
        return Uri.parse(url);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so these animations replace the default ones for the
        // closing screen.
        overridePendingTransition(AppResources.AnimRes.hold, AppResources.AnimRes.slide_out_down);
    }
}
