/*
 * Settings screen that switches a security PIN on or off. On creation it reads the PIN requirement
 * from PinUtils into pinEnabled and paints the views. The button handler setPin opens
 * PinPickerActivity. onActivityResult stores the returned outcome through PinUtils, flips
 * pinEnabled and repaints. pinEnabled is the only state both paths share, so it has to be updated
 * before updateViews runs.
 */
package com.mercadopago.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mercadopago.commons.util.ErrorUtils;
import com.mercadopago.commons.util.preferences.PinUtils;
import com.mercadopago.sdk.activities.BaseActivity;

public class PinPickerSettingsActivity extends BaseActivity {

    /**
     * Mirror of the stored PIN setting. It decides both the request code setPin sends and which
     * texts updateViews shows.
     */
    private boolean pinEnabled;

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        try {
            pinEnabled = PinUtils.pinRequired(this);
            updateViews();
        } catch (Exception e) {
            // If reading the setting or painting the views throws, the screen alerts and closes
            // instead of showing an unknown state.
            ErrorUtils.alertRareException(this, e.getMessage());
            finish();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pin_picker_settings;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "SET_PIN_CODE";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results leave pinEnabled and the views untouched.
        if (resultCode == RESULT_OK) {
            try {
                // 4 = set a new pin, 5 = remove the current pin
                if (requestCode == 4) {
                    PinUtils.setPin(this, data.getStringExtra("pin"));
                    pinEnabled = true;
                } else if (requestCode == 5) {
                    // Removal stores an empty string as the PIN.
                    PinUtils.setPin(this, "");
                    pinEnabled = false;
                }

                updateViews();
            } catch (Exception e) {
                ErrorUtils.alertRareException(this, e.getMessage());
            }
        }
    }

    /**
     * Takes a View argument so it can be bound as a click handler. With pinEnabled true it sends
     * 5, otherwise 4; the code goes both as an extra, so the picker knows its mode, and as the
     * request code that returns in onActivityResult.
     */
    public void setPin(View view) {
        Intent intent = new Intent(this, PinPickerActivity.class);
        int requestCode = pinEnabled ? 5 : 4;
        intent.putExtra("requestCode", requestCode);
        startActivityForResult(intent, requestCode);
    }

    private void updateViews() {
        ImageView imageView = (ImageView) findViewById(R.id.image);
        TextView title = (TextView) findViewById(R.id.title);
        TextView notes = (TextView) findViewById(R.id.notes);
        Button button = (Button) findViewById(R.id.securityPinButton);

        // Enabled hides the notes and offers to disable the PIN. Disabled shows the notes and
        // offers to enable it.
        if (pinEnabled) {
            imageView.setImageResource(R.drawable.icon_pin_active);
            title.setText(R.string.security_pin_enabled);
            notes.setVisibility(View.GONE);
            button.setText(R.string.security_pin_disable);
        } else {
            imageView.setImageResource(R.drawable.icon_pin_inactive);
            title.setText(R.string.security_pin_off);
            notes.setVisibility(View.VISIBLE);
            button.setText(R.string.security_pin_enable);
        }

    }
}
