/*
 * A Kotlin no-argument function that, depending on a type code, either builds the web page
 * fragment for the activity's intent or inflates that activity's web page view binding.
 */
package com.quanerex.android.authchallenges.commons.webview;

import android.app.Activity;
import android.net.Uri;

import com.quanerex.android.mlwebkit.page.databinding.ActivityWebkitPageBinding;
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment;

import kotlin.jvm.functions.Function0;

public final class ChallengesWebViewAction implements Function0 {
    public final int type;
    public final ChallengesWebViewAbstractActivity activity;

    public ChallengesWebViewAction(ChallengesWebViewAbstractActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        Activity activity = this.activity;
        switch (i) {
            // For type 0, the fragment receives the intent's data Uri exactly as given, so a null
            // Uri is passed on unchanged.
            case 0:
                int fragmentDefaultValue = ChallengesWebViewAbstractActivity.DEFAULT_VALUE;
                WebkitPageFragment.Companion companion = WebkitPageFragment.Companion;
                Uri data = activity.getIntent().getData();
                return companion.newInstance(data);
            // Every other type inflates the binding with the activity's own layout inflater and
            // returns it.
            default:
                int bindingDefaultValue = ChallengesWebViewAbstractActivity.DEFAULT_VALUE;
                return ActivityWebkitPageBinding.inflate(activity.getLayoutInflater());
        }
    }
}
