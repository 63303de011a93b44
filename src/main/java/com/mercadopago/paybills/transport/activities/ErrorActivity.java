/*
 * Shows an error screen whose title and description come from the query parameters of the
 * deep-link URI that started it, with a single button that goes home. If the intent carries no
 * data URI, creation fails with a RuntimeException.
 */
package com.mercadopago.paybills.transport.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.mercadopago.paybills.R;
import com.mercadopago.sdk.activities.BaseActivity;

public final class ErrorActivity extends BaseActivity {

    public ErrorActivity() {
        super(4);
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        final Uri uri = getIntent().getData();

        // Every visible field depends on the URI, so the activity stops here instead of showing an
        // empty screen.
        if (uri == null) {
            throw new RuntimeException("This activity should be instantiated by deeplink with respective params");
        }

        TextView titleView = (TextView) findViewById(R.id.titleView);
        // Parameters are used as given; a missing title or description makes Uri.getQueryParameter
        // return null.
        titleView.setText(uri.getQueryParameter("title"));
        TextView descriptionView = (TextView) findViewById(R.id.descriptionView);
        descriptionView.setText(uri.getQueryParameter("description"));
        findViewById(R.id.buttonView)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        goToHome();
                    }
                });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_transport_error;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return com.mercadopago.design.R.menu.empty;
    }

    @Override
    public boolean showShield() {
        return CollaboratorScopes.hasMissingScope(new String[]{"pay"});
    }

    @Override
    protected String getScreenName() {
        return "ERROR";
    }
}
