/*
 * Shows a result screen with a message, an optional description, an optional image and a list of
 * actions, then reports which action the user took. onCreateActivity reads the content from a
 * serialized AdditionalInfo extra. When that extra is absent, it reads query parameters of the
 * launching Uri plus an optional ACTIONS extra. The status string sets the status bar color, the
 * message color and the icon through CongratsStyles. Each action becomes a button or a link.
 * Tapping one either opens its link and finishes, or finishes with RESULT_OK and the action. Back
 * finishes with RESULT_CANCELED and the first action.
 */
package com.mercadopago.moneytransfer.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.commons.util.ListUtils;
import com.mercadopago.design.images.loader.ImageLoader;
import com.mercadopago.design.utils.StatusBarUtils;
import com.mercadopago.moneytransfer.R;
import com.mercadopago.moneytransfer.utils.CongratsStyles;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.dto.AdditionalInfo;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;
import timber.log.Timber;

public class CongratsActivity extends BaseActivity {

    private Action backAction;
    private ViewGroup actionsLayout;
    private String congratsStatus;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        StatusBarUtils.setupStatusBar(false, this);

        TextView messageTextView = (TextView) findViewById(R.id.congrats_message);
        TextView descriptionTextView = (TextView) findViewById(R.id.congrats_description);
        ImageView congratsImageView = (ImageView) findViewById(R.id.congrats_image);
        ImageView imageView = (ImageView) findViewById(R.id.image);
        actionsLayout = (ViewGroup) findViewById(R.id.congrats_actions_layout);

        String message = null;
        String description = null;
        String image = null;
        List<Action> actions = new ArrayList<>();
        Bundle extras = getIntent().getExtras();

        // The AdditionalInfo extra takes priority, and only it supplies an image, so the Uri
        // branch never shows one.
        if (extras != null && extras.getSerializable("additional_info") != null) {
            AdditionalInfo additionalInfo = (AdditionalInfo) extras.getSerializable("additional_info");
            congratsStatus = additionalInfo.icon;
            message = additionalInfo.message;
            description = additionalInfo.description;
            actions = additionalInfo.actions;
            image = additionalInfo.image;
        } else {
            // Fallback path: status, message and description come from query parameters of the
            // intent data. Actions stay the empty list created above unless an ACTIONS extra is
            // present.
            Uri data = getIntent().getData();
            congratsStatus = data.getQueryParameter("CONGRATS_STATUS");
            message = data.getQueryParameter("MESSAGE");
            description = data.getQueryParameter("DESCRIPTION");
            if (extras != null && extras.getSerializable("ACTIONS") != null) {
                actions = (List<Action>) extras.getSerializable("ACTIONS");
            }
        }

        messageTextView.setText(message);
        // The description view is made visible only when there is text; otherwise its visibility
        // is left as the layout defines it.
        if (StringUtils.isNotEmpty(description)) {
            descriptionTextView.setVisibility(View.VISIBLE);
            descriptionTextView.setText(description);
        }

        // The same status picks both the status bar color and the message text color, so the
        // screen is tinted consistently.
        StatusBarUtils.setStatusBarColor(ContextCompat.getColor(this, CongratsStyles.getColorResId(congratsStatus)), getWindow());
        messageTextView.setTextColor(ContextCompat.getColor(this, CongratsStyles.getColorResId(congratsStatus)));
        // The icon is looked up by drawable name at runtime; getIdentifier returns 0 when no
        // drawable has that name.
        congratsImageView.setImageResource(getResources().getIdentifier(CongratsStyles.getIconName(congratsStatus), "drawable", getPackageName()));

        if (!ListUtils.isEmptyOrNull(actions)) {
            actionsLayout.setVisibility(View.VISIBLE);
            // The first action doubles as the back action, so pressing back reports it with
            // RESULT_CANCELED. With no actions, backAction stays null and back returns an intent
            // without an action.
            backAction = actions.get(0);

            for (Action action : actions) {
                addActionView(action);
            }
        }

        // When an image is shown, the description's top margin is set to 0 and its text to 18sp,
        // so it sits directly under the image.
        if (StringUtils.isNotEmpty(image)) {
            loadImage(image, imageView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) descriptionTextView.getLayoutParams();
            params.setMargins(params.leftMargin, 0, params.rightMargin, params.bottomMargin);
            descriptionTextView.setLayoutParams(params);
            descriptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        }
    }

    private void addActionView(final Action action) {
        if (action != null) {
            TextView actionView;
            // The type "button", in any case, inflates the button layout; every other type,
            // including null, is rendered as a link.
            if ("button".equalsIgnoreCase(action.type)) {
                actionView = (Button) View.inflate(this, R.layout.view_congrats_action_button, null);
                actionView.setText(action.label);
            } else {
                actionView = (TextView) View.inflate(this, R.layout.view_congrats_action_link, null);
                actionView.setText(action.label);
            }

            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String actionLink = action.link;

                    // Without a link, the action is handed back to the caller. With a link, the
                    // link is opened as a new intent and this screen finishes without calling
                    // setResult.
                    if (StringUtils.isEmpty(actionLink)) {
                        finishWithResult(Activity.RESULT_OK, action);
                    } else {
                        Intent intent = IntentUtils.createIntent(CongratsActivity.this, Uri.parse(actionLink));
                        // NEW_TASK lets the link target start from this context as a new task, and
                        // CLEAR_TOP removes activities above an existing instance of the target.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }
            });

            // The margin_hlf dimension, passed through dpToPx, becomes the bottom margin that
            // separates stacked action views.
            int margin = StatusBarUtils.dpToPx((int) getResources().getDimension(R.dimen.margin_hlf), this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, margin);
            actionView.setLayoutParams(params);

            actionsLayout.addView(actionView);
        }
    }

    @Override
    protected String getScreenName() {
        return "RESULT";
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_congrats;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        finishWithResult(Activity.RESULT_CANCELED, backAction);
    }

    private void finishWithResult(int result, Action action) {
        Intent intent = new Intent();
        // The action is attached only when present, so callers must handle a result intent without
        // it, such as back with no actions.
        if (action != null) {
            intent.putExtra("com.mercadopago.dto.Action", action);
        }
        setResult(result, intent);
        finish();
    }

    private void loadImage(String image, ImageView imageView) {
        // HttpUrl.parse returns null for anything that is not a well-formed http or https URL,
        // which routes the value to the drawable-name branch.
        HttpUrl imageUrl = HttpUrl.parse(image);
        ImageLoader.Builder imageLoader = new ImageLoader.Builder(getBaseContext());

        if (imageUrl != null) {
            // Images served by the mobile API need the user's access token
            if (imageUrl.url().toString().startsWith("https://api.example/mpmobile")) {
                // The current access token is added as an access_token query parameter, and any
                // existing parameters are kept.
                imageUrl = imageUrl.newBuilder()
                        .addQueryParameter("access_token", AuthenticationManager.getInstance().getAccessToken())
                        .build();
            }

            imageLoader.url(imageUrl.toString());

        } else {
            // Not a URL: treat the value as the name of a drawable resource
            try {
                int resource = getBaseContext().getResources().getIdentifier(image, "drawable", getBaseContext().getPackageName());
                // A name with no matching drawable gives 0, so the loader is then built with
                // neither a url nor a resource.
                if (resource != 0) {
                    imageLoader.resource(resource);
                }
            } catch(Throwable throwable) {
                Timber.e("Error on ActivityLoadImage", throwable);
            }
        }

        imageLoader.fit();
        imageLoader.build().into(imageView);

        // The image view is made visible whatever the load outcome.
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    protected Map<String, String> getExtraParams() {
        Map<String, String> params = new HashMap<>();
        // Tracking gets the status, lower-cased with the device locale, under result_status; an
        // empty or missing status adds no entry.
        if (StringUtils.isNotEmpty(congratsStatus)) {
            params.put("result_status", congratsStatus.toLowerCase(Locale.getDefault()));
        }
        return params;
    }
}
