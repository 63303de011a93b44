/*
 * Shows a page in a web view with the app bar hidden. It is started by an intent that carries the
 * address in the "url" extra and opens a new task.
 */
package com.quanerex.android.registration.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quanerex.android.registration.core.R;

public class TyCWebViewActivity extends BaseWebViewActivity {

    public static Intent createIntent(Context context, String tycURL) {
        Intent intent = new Intent(context, TyCWebViewActivity.class);

        intent.putExtra("url", tycURL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        initWebView();
        // The override ignores its argument, so null is fine here.
        hideAppBar(null);

        // The page loads only when both inherited fields are non-null; otherwise the loading
        // indicator is just stopped.
        if(html != null && url != null) {
            loadUrl(url);
        } else {
            setLoading(false);
        }
    }

    @Override
    public void onBackPressed() {
        // The loading indicator is shown before back navigation.
        setLoading(true);
        super.onBackPressed();
    }

    @Override
    protected void hideAppBar(String url) {
        findViewById(R.id.registration_appbar_layout).setVisibility(View.GONE);
    }

    @Override
    public void onUrlLoaded(String url) {

    }

}
