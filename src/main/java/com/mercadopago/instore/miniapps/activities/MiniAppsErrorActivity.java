/*
 * Generic blocking error screen for a failed ScreenRequest, offering retry and go-home buttons.
 * newIntent packs the request, title and mini app name. onCreate sets the action bar from the
 * title, shows fixed error texts, and decides from the request's callback whether retry is
 * offered. Retry returns RESULT_OK to the caller and closes with a slide-back animation. Go home
 * opens the home deep link.
 */
package com.mercadopago.instore.miniapps.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.melidata.Tracker;
import com.mercadopago.instore.miniapps.R;
import com.mercadopago.instore.miniapps.dto.ScreenRequest;
import com.mercadopago.instore.miniapps.utils.IntentFactory;
import com.mercadopago.instore.miniapps.utils.StringUtils;

public class MiniAppsErrorActivity extends InstoreBaseActivity {

    private Button retryButton;
    private Button goHomeButton;
    private TextView errorMessage;
    private TextView errorDescription;

    /**
     * Keys written here must match those read in onCreate and getScreenRequest.
     */
    public static Intent newIntent(Context context, ScreenRequest screenRequest, String title, String miniAppName) {
        Intent intent = new Intent(context, MiniAppsErrorActivity.class)
                .putExtra("error_info", screenRequest);
        return IntentFactory.prepare(context, intent)
                .putExtra("error_title", title)
                .putExtra("miniapp_name", miniAppName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instore_miniapps_webview_activity_error_screen);

        Tracker.trackView(String.format("/miniapps/%s/block_screen", getIntent().getStringExtra("miniapp_name"))).send();

        // An empty or missing title triggers the action bar call and a navigation goBack instead
        // of showing a title.
        String title = getIntent().getExtras().getString("error_title");
        if(StringUtils.isEmpty(title)) {
            getSupportActionBar().d();
            getComponent(NavigationComponent.class).goBack();
        } else {
            getSupportActionBar().a(title);
        }

        errorMessage = (TextView) findViewById(R.id.error_message);
        errorDescription = (TextView) findViewById(R.id.error_description);
        retryButton = (Button) findViewById(R.id.instore_retry);
        goHomeButton = (Button) findViewById(R.id.instore_go_home);

        // Requires the "error_info" extra; hasRetryCallback dereferences the request directly.
        final ScreenRequest screenRequest = getScreenRequest();

        errorMessage.setText(R.string.instore_miniapps_generic_error_title);
        // The same check drives both the description text and whether the retry button is visible.
        if (hasRetryCallback(screenRequest)) {
            errorDescription.setText(R.string.instore_miniapps_try_again);
        } else {
            errorDescription.setText(R.string.instore_miniapps_generic_error_description);
        }

        if(hasRetryCallback(screenRequest)) {
            retryButton.setVisibility(View.VISIBLE);
        } else {
            retryButton.setVisibility(View.GONE);
        }

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports RESULT_OK to a caller that started this screen for a result; any retry
                // work is left to that caller.
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.instore_miniapps_trans_slide_in_from_left,
                        R.anim.instore_miniapps_trans_slide_out_to_right);
            }
        });

        goHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHome();
            }
        });
    }

    /**
     * Retry is offered only when a callback exists and its function name is non-empty.
     */
    private boolean hasRetryCallback(ScreenRequest screenRequest) {
        return screenRequest.getCallback() != null
                && StringUtils.isNotEmpty(screenRequest.getCallback().getFunction());
    }

    void openHome() {
        Uri homeUri = Uri.parse("mercadopago://home");
        Intent intent = IntentFactory.fromUri(this, homeUri);
        // CLEAR_TOP with NEW_TASK brings home forward and clears activities above it; this screen
        // is not finished explicitly.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Returns null when the intent carries no extras.
     */
    private ScreenRequest getScreenRequest() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return (ScreenRequest) bundle.getSerializable("error_info");
        } else {
            return null;
        }
    }
}
