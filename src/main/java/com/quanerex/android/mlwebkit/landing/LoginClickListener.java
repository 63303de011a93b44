package com.quanerex.android.mlwebkit.landing;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quanerex.android.commons.utils.intent.SafeIntent;

public class LoginClickListener implements View.OnClickListener {
    public final WebkitLandingActivity activity;

    public LoginClickListener(WebkitLandingActivity webkitLandingActivity) {
        this.activity = webkitLandingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new SafeIntent(view.getContext(), Uri.parse("meli://login"));
        // The shared static registrationUri goes along as the registration_uri extra. The
        // activity, not the view's context, starts the intent.
        intent.putExtra("registration_uri", WebkitLandingActivity.REGISTRATION_URI);
        this.activity.startActivity(intent);
    }
}
