/*
 * Shows a help page about fees in a WebView. The page is picked by the signed-in site id, and the
 * progress indicator is hidden once the page finishes loading. The system back key first walks
 * back through the WebView's history. The toolbar home button closes the screen at once.
 */
package com.mercadopago.payment.flow.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.PaymentFlowActivity;

public class NewFeesActivity extends PaymentFlowActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        setupToolbar();
        // Site "MLB" gets the Brazilian installment-cost page. Every other site gets the other
        // fees page.
        if (AuthSession.getSiteId().equals("MLB")) {
            webView.loadUrl("https://help.example/br/installment-costs");
        } else {
            webView.loadUrl("https://help.example/ar/fees");
        }
        setTitle(getString(AppResources.StringIds.core_help));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // hideProgress is called on every finished page load, including in-page
                // navigations.
                hideProgress();
            }
        });
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.activity_new_fees;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // This calls the base back handling directly and skips the override below, so the
            // toolbar closes the screen even when the WebView has history.
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // This walks back one page at a time. Only when there is no WebView history left does the
        // activity close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void bindViews() {
        webView = (WebView) findViewById(AppResources.Id.web_view_new_fees);
    }

    @Override
    public String getScreenName() {
        return "SCREEN_NAME";
    }
}
