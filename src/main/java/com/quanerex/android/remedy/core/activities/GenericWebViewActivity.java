/*
 * Shows a web page whose address, bar title and modal flag arrive as intent extras built by
 * newIntent, and hands links tapped in the page on as deep-link intents. onCreate reads and checks
 * the extras before the base activity starts, and the getters then serve the stored values.
 */
package com.quanerex.android.remedy.core.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.remedy.core.utils.StringUtils;

public class GenericWebViewActivity extends BaseWebViewActivity {

    private String url;
    private String barTitle;

    /**
     * The extra keys written here must match the ones read in onCreate and isModal, or the
     * activity will not find its values.
     */
    public static Intent newIntent(Context context, String url, String barTitle, boolean isModal) {
        Intent intent = new Intent(context, GenericWebViewActivity.class);
        intent.putExtra("EXTRA_PARAM_URL", url);
        intent.putExtra("EXTRA_PARAM_BAR_TITLE", barTitle);
        intent.putExtra("EXTRA_PARAM_IS_MODAL", isModal);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Creation stops with an AssertionError if the extras bundle is missing or the url is null
        // or empty. A null title becomes an empty string. Both fields are set before
        // super.onCreate, so any call made during it sees them.
        if (getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("EXTRA_PARAM_URL");
        } else {
            throw new AssertionError("Must use static getIntent method");
        }

        if (StringUtils.isEmpty(url)) {
            throw new AssertionError("Must use static getIntent method");
        }

        barTitle = getIntent().getExtras().getString("EXTRA_PARAM_BAR_TITLE");
        if (barTitle == null) {
            barTitle = "";
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getBarTitle() {
        return barTitle;
    }

    @Override
    public boolean isModal() {
        // Read from the intent on each call, and false when the extra is absent.
        return getIntent().getBooleanExtra("EXTRA_PARAM_IS_MODAL", false);
    }

    @Override
    public void retry() {
        reload();
    }

    @Override
    public void openLink(String link) {
        Intent intent = new DeepLinkIntent(this, Uri.parse(link));
        startActivity(intent);
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }
}
