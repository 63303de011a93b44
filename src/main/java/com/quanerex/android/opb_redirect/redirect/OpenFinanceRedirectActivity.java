/*
 * Shows a redirect page inside an embedded web fragment: the fragment part of the incoming data
 * URI, if any, is URL-encoded and combined with a fixed redirect page address and a fragment query
 * piece. That address is then encoded again as the url parameter of an app webview URI, which is
 * handed to a Webkit page fragment placed in the layout's container.
 */
package com.quanerex.android.opb_redirect.redirect;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragmentCompanion;
import com.quanerex.android.security.security_preferences.SecurityPreferencesState;

import java.net.URLEncoder;

public final class OpenFinanceRedirectActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        String fragment;
        super.onCreate(bundle);
        setContentView(R.layout.opb_redirect_activity_asimple_feature);
        Uri data = getIntent().getData();
        if (data != null) {
            fragment = data.getFragment();
        } else {
            fragment = null;
        }
        // With no data URI or no fragment, the bare address is used. The outer encoding keeps the
        // inner address's ? and = from splitting the webview URI's own query.
        Uri uri = Uri.parse("paymentsapp://webview?url=" + URLEncoder.encode(fragment != null ? d1.D("https://www.paymentsapp.example/open-banking/redirect/app/flow", "?fragment=", URLEncoder.encode(fragment)) : "https://www.paymentsapp.example/open-banking/redirect/app/flow"));
        // This Intent is never started; it only carries the URI, which is read back just below.
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        int containerId = R.id.webkit_page_container;
        Uri webviewData = intent.getData();
        transaction.n(containerId, WebkitPageFragmentCompanion.newInstance(webviewData), null);
        transaction.f();
    }

    @Override
    public final void onStart() {
        SecurityPreferencesState.current.started = true;
        super.onStart();
    }
}
