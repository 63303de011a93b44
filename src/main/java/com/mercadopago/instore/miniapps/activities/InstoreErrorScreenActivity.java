/*
 * Shows an error screen described by an InstoreAdditionalInfo passed in the launching intent, then
 * lets the user pick one of its actions. onCreate fills each title, message, description and icon
 * view only when its value is non-empty. It also gathers the shown values into a map that goes out
 * with a view track. A "back" action returns to the previous screen. Any other action opens its
 * link and forwards the amount query parameter and the device_info extra, then finishes this
 * screen.
 */
package com.mercadopago.instore.miniapps.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.melidata.Tracker;
import com.mercadopago.instore.miniapps.R;
import com.mercadopago.instore.miniapps.dto.Action;
import com.mercadopago.instore.miniapps.dto.InstoreAdditionalInfo;
import com.mercadopago.instore.miniapps.utils.IntentFactory;
import com.mercadopago.instore.miniapps.utils.StringUtils;
import com.mercadopago.instore.miniapps.views.ActionsLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class InstoreErrorScreenActivity extends InstoreBaseActivity {

    /**
     * The info goes in under "additional_info" before IntentFactory.prepare and the mini app name
     * goes in after it. onCreate reads both keys, so the names must match.
     */
    public static Intent newIntent(Context context, InstoreAdditionalInfo additionalInfo, String miniAppName) {
        Intent intent = new Intent(context, InstoreErrorScreenActivity.class)
                .putExtra("additional_info", additionalInfo);
        return IntentFactory.prepare(context, intent)
                .putExtra("miniapp_name", miniAppName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instore_miniapps_activity_error_screen);

        // Collects only the values actually shown, and is sent once the icon branch runs.
        final Map<String, String> melidata = new HashMap<>();

        // Requires the extra written by newIntent; without it additionalInfo is null and the next
        // line dereferences it.
        InstoreAdditionalInfo additionalInfo = (InstoreAdditionalInfo) getIntent().getSerializableExtra("additional_info");
        final String miniappName = getIntent().getStringExtra("miniapp_name");
        setTitle(additionalInfo.title);
        melidata.put("title", additionalInfo.title);

        final NavigationComponent navigationComponent = getComponent(NavigationComponent.class);
        // The component may be absent, in which case navigation is left as the base activity set
        // it. When showNavigation is false, the component is sent back and the action bar call
        // follows.
        if(navigationComponent != null) {
            if(additionalInfo.showNavigation) {
                navigationComponent.setStyle(NavigationComponent.Style.BACK);
            } else {
                navigationComponent.goBack();
                getSupportActionBar().d();
            }
        }

        TextView titleView = (TextView) findViewById(R.id.error_title);
        // Each text view is made visible and filled only for a non-empty value, and only then is
        // that value added to the tracking data.
        if(StringUtils.isNotEmpty(additionalInfo.message)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(additionalInfo.message);
            melidata.put("message", additionalInfo.message);
        }

        TextView descriptionView = (TextView) findViewById(R.id.error_description);
        if(StringUtils.isNotEmpty(additionalInfo.description)) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(additionalInfo.description);
            melidata.put("description", additionalInfo.description);
        }

        ImageView imageView = (ImageView) findViewById(R.id.error_image);

        if(StringUtils.isNotEmpty(additionalInfo.icon)) {
            imageView.setVisibility(View.VISIBLE);

            // Prefer a bundled drawable; fall back to an asset with the icon's name
            Integer id = getResources().getIdentifier("instore_miniapps_" + additionalInfo.icon, "drawable",
                    getPackageName());

            // getIdentifier returns 0 when no drawable named "instore_miniapps_" plus the icon
            // exists, e.g. icon "error" looks up instore_miniapps_error. Only then is the icon
            // opened as an asset path. A read failure is logged and no image is set by this code.
            if (id == 0) {
                try {
                    imageView.setImageDrawable(Drawable.createFromStream(getAssets().open(additionalInfo.icon), null));
                } catch (IOException e) {
                    Log.e(this, "INSTORE_ERROR_SCREEN error %s", e);
                }
            } else {
                imageView.setImageDrawable(getResources().getDrawable(id));
            }

            melidata.put("icon", additionalInfo.icon);

            // The view is tracked only inside the icon branch, so a screen whose icon is empty
            // sends no view event from here.
            Tracker.trackView(String.format("/miniapps/%s/error", miniappName)).withData(melidata).send();
        }

        ActionsLayout actionsLayout = (ActionsLayout) findViewById(R.id.actions_layout);

        // Actions are set only when present, but the listener is attached either way.
        if (additionalInfo.actions != null) {
            actionsLayout.setActions(additionalInfo.actions);
        }

        actionsLayout.setActionListener(new ActionsLayout.ActionListener() {
            @Override
            public void onAction(final Action action) {
                // The "back" id is matched ignoring case; every other id goes through its link.
                if ("back".equalsIgnoreCase(action.id)) {
                    onBackPressed();
                } else {
                    Uri.Builder builder = Uri.parse(action.link).buildUpon();
                    // Copies the amount parameter from this activity's own data URI, when that URI
                    // exists, onto the action link.
                    if(getIntent().getData() != null) {
                        builder.appendQueryParameter("amount", getIntent().getData().getQueryParameter("amount"));
                    }
                    Intent intent = IntentFactory.fromUri(getApplicationContext(),
                            builder.build());
                    // CLEAR_TOP removes activities above an existing instance of the target.
                    // finish then drops this error screen too.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("device_info", getIntent().getSerializableExtra("device_info"));
                    overridePendingTransition(R.anim.instore_miniapps_trans_slide_in_from_right,
                            R.anim.instore_miniapps_trans_slide_out_to_left);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
