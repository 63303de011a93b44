/*
 * Shows an error screen described by a UserErrorScreen parcel in the user_error_screen extra: a
 * title, a subtitle, one of two images and up to two optional buttons. The primary button and
 * onRetry just close the screen. The secondary button first sets RESULT_CODE_FINISH as the result,
 * so the caller can tell the two exits apart. The activity uses a plain BasePresenter and acts as
 * its own view.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.usererrorscreen.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseActivity;
import com.mercadopago.android.multiplayer.commons.core.ui.base.BasePresenter;
import com.mercadopago.android.multiplayer.commons.core.ui.base.RetryListener;
import com.mercadopago.android.multiplayer.moneytransfer.R;
import com.mercadopago.android.multiplayer.moneytransfer.dto.UserErrorScreen;

public class UserErrorScreenActivity extends BaseActivity implements RetryListener {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.moneytransfer_title_activity_send_money);
        populateScreen();
        showContent();
    }

    private void populateScreen() {
        ImageView image = (ImageView) findViewById(R.id.user_error_screen_image);
        TextView title = (TextView) findViewById(R.id.user_error_screen_title);
        TextView subtitle = (TextView) findViewById(R.id.user_error_screen_subtitle);
        Button primaryAction = (Button) findViewById(R.id.user_error_screen_action_primary);
        Button secondaryAction = (Button) findViewById(R.id.user_error_screen_action_secondary);

        Bundle extras = getIntent().getExtras();

        // Without extras, the layout's texts and image stay as they are and neither button gets a
        // label or a click handler.
        if (extras != null) {
            UserErrorScreen userErrorScreen = extras.getParcelable("user_error_screen");

            title.setText(userErrorScreen.getTitle());
            subtitle.setText(userErrorScreen.getSubtitle());

            // Any image id other than world_image, including one this code does not know, falls
            // back to the cross image.
            if (userErrorScreen.getImageId().equals("world_image")) {
                image.setImageDrawable(getResources().getDrawable(R.drawable.moneytransfer_world_image));
            } else {
                image.setImageDrawable(getResources().getDrawable(R.drawable.moneytransfer_cross_image));
            }

            // A button is made visible and clickable only when its label is non-null. For example,
            // a screen with only a primary label makes just the primary button visible.
            if (userErrorScreen.getPrimaryActionLabel() != null) {
                primaryAction.setText(userErrorScreen.getPrimaryActionLabel());
                primaryAction.setVisibility(View.VISIBLE);
                primaryAction.setOnClickListener(this::onPrimaryClick);
            }

            if (userErrorScreen.getSecondaryActionLabel() != null) {
                secondaryAction.setText(userErrorScreen.getSecondaryActionLabel());
                secondaryAction.setVisibility(View.VISIBLE);
                secondaryAction.setOnClickListener(this::onSecondaryClick);
            }
        }
    }

    private void onPrimaryClick(View view) {
        finish();
    }

    private void onSecondaryClick(View view) {
        // The result has to be set before finish so that it reaches the activity that started this
        // one.
        setResult(RESULT_CODE_FINISH);
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.moneytransfer_activity_user_error_screen;
    }

    @Override
    public void onRetry() {
        finish();
    }

    @Override
    protected MvpPresenter getPresenterFactory() {
        return new BasePresenter<>();
    }

    @Override
    public MvpView getPresenterView() {
        return this;
    }
}
