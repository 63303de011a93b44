/*
 * Runs a four-digit PIN keypad with two modes chosen by the requestCode extra. For codes 3 and 5
 * the entered PIN is validated through PinUtils, failed attempts are counted in preferences, and
 * the user is logged out once the count exceeds the max_tries resource. For code 4 a new PIN is
 * entered twice and returned when both entries match. Each key tap goes through onLayoutClick,
 * which redraws the four marks and acts only once four digits are entered. Messages and the
 * clearing of entered digits are posted to a handler with a short delay.
 */
package com.mercadopago.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.commons.util.ErrorUtils;
import com.mercadopago.commons.util.preferences.PinUtils;
import com.mercadopago.design.utils.StatusBarUtils;
import com.mercadopago.sdk.activities.BaseActivity;

public class PinPickerActivity extends BaseActivity {

    /**
     * Digits typed so far; cleared by the delayed reset in showMessageAndReset.
     */
    private String enteredPin = "";
    /**
     * The first of the two entries in requestCode 4 mode, compared against the second.
     */
    private String firstPin = "";
    /**
     * In requestCode 4 mode, a value below 2 means the next complete entry is the first one, and 2
     * means it is the confirmation.
     */
    private int pinStep;
    private int requestCode;
    /**
     * Loaded from preferences, so failed attempts add up across launches until resetPinAttempts
     * runs after a valid PIN.
     */
    private int pinAttempts;
    private int maxTries;
    private TextView titleView;
    private TextView forgotPassView;
    private Handler handler;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        handler = new Handler();
        requestCode = getIntent().getExtras().getInt("requestCode");
        StatusBarUtils.applyStyle(false, this);
        pinAttempts = PinUtils.getPintAttempts(this);
        pinStep = 0;
        // Integer.valueOf throws NumberFormatException if the max_tries string is not numeric.
        maxTries = Integer.valueOf(getString(R.string.max_tries));

        titleView = (TextView) findViewById(R.id.title);
        forgotPassView = (TextView) findViewById(R.id.forgot_pass);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pin_picker;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "PIN_STATUS";
    }

    public void onLayoutClick(View view) {
        // Each key layout carries its digit as a String tag, or "del" for delete; delete on an
        // empty PIN does nothing.
        String tag = (String) ((LinearLayout) view).getTag();
        if (!tag.equals("del")) enteredPin = enteredPin + tag;
        else {
            if (!enteredPin.equals("")) enteredPin = enteredPin.substring(0, enteredPin.length() - 1);
        }
        // updatePinMarks returns false only at exactly four digits, so the checks below run once
        // per completed entry.
        if (!updatePinMarks()) {
            try {
                // Codes 3 and 5 verify an existing PIN and code 4 sets a new one; any other code
                // only redraws the marks.
                if (requestCode == 3 || requestCode == 5) {
                    if (isPinValid(enteredPin)) {
                        PinUtils.resetPinAttempts(this);
                        Intent mIntent = new Intent();
                        setResult(RESULT_OK, mIntent);
                        finish();
                    } else {
                        forgotPassView.setVisibility(View.VISIBLE);
                        showMessageAndReset(getString(R.string.invalid_security_pin));
                        // The count is saved after every failure. Because the test is
                        // greater-than, logout comes on the first failure after the count passes
                        // maxTries, and the limit message is queued after the invalid-PIN one, so
                        // it is shown last.
                        pinAttempts += 1;
                        PinUtils.savePinAttempts(this, pinAttempts);
                        if (pinAttempts > maxTries) {
                            showMessageAndReset(getString(R.string.limit_of_attempts));
                            logout();
                        }
                    }
                } else if (requestCode == 4) {

                    if (pinStep < 2) {
                        // Example: the first entry is stored in firstPin and pinStep becomes 2. A
                        // different second entry sets pinStep to 1, which is below 2, so the next
                        // entry becomes the new first PIN and the user starts over.
                        firstPin = enteredPin;
                        showMessageAndReset(getString(R.string.re_enter_pin_code));
                        pinStep = 2;
                    } else {
                        if (!firstPin.equals(enteredPin)) {
                            showMessageAndReset(getString(R.string.invalid_second_security_pin));
                            pinStep = 1;
                        } else {
                            Intent mIntent = new Intent();
                            mIntent.putExtra("pin", enteredPin);
                            setResult(RESULT_OK, mIntent);
                            finish();
                        }
                    }

                }
            } catch (Exception e) {
                // Any exception thrown while validating or saving attempts is shown as an alert.
                ErrorUtils.alertRareException(this, e.getMessage());
            }
        }
    }

    private boolean isPinValid(String pin) throws Exception {
        return PinUtils.validatePin(this, pin);
    }

    /**
     * Colors the first pinSize marks blue and the rest white. It returns false at exactly four
     * digits, which tells onLayoutClick to check the PIN, and true otherwise; with five or more
     * digits every mark stays white.
     */
    private boolean updatePinMarks() {
        boolean isValid = true;
        int pinSize = enteredPin.length();
        int color;
        int color1 = R.color.design_mp_white;
        int color2 = R.color.design_mp_white;
        int color3 = R.color.design_mp_white;
        int color4 = R.color.design_mp_white;

        if (pinSize == 1)
            color1 = R.color.design_mp_blue;
        if (pinSize == 2) {
            color1 = R.color.design_mp_blue;
            color2 = R.color.design_mp_blue;
        }
        if (pinSize == 3) {
            color1 = R.color.design_mp_blue;
            color2 = R.color.design_mp_blue;
            color3 = R.color.design_mp_blue;
        }
        if (pinSize == 4) {
            color1 = R.color.design_mp_blue;
            color2 = R.color.design_mp_blue;
            color3 = R.color.design_mp_blue;
            color4 = R.color.design_mp_blue;
            isValid = false;
        }

        color = ContextCompat.getColor(this, color1);
        TextView tv = (TextView) findViewById(R.id.innerMark1);
        tv.setTextColor(color);
        color = ContextCompat.getColor(this, color2);
        tv = (TextView) findViewById(R.id.innerMark2);
        tv.setTextColor(color);
        color = ContextCompat.getColor(this, color3);
        tv = (TextView) findViewById(R.id.innerMark3);
        tv.setTextColor(color);
        color = ContextCompat.getColor(this, color4);
        tv = (TextView) findViewById(R.id.innerMark4);
        tv.setTextColor(color);

        return isValid;
    }

    public void forgotPass(View view) {

        // Forgetting the PIN leads straight to logout, the same outcome as passing the attempt
        // limit.
        logout();
    }

    private void showMessageAndReset(final String message) {
        // Runs after 30 ms, so the fourth blue mark is drawn before the digits and all four marks
        // are cleared; a null message leaves the title unchanged.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                enteredPin = "";
                TextView tv = (TextView) findViewById(R.id.innerMark1);
                tv.setTextColor(ContextCompat.getColor(PinPickerActivity.this, R.color.design_mp_white));
                tv = (TextView) findViewById(R.id.innerMark2);
                tv.setTextColor(ContextCompat.getColor(PinPickerActivity.this, R.color.design_mp_white));
                tv = (TextView) findViewById(R.id.innerMark3);
                tv.setTextColor(ContextCompat.getColor(PinPickerActivity.this, R.color.design_mp_white));
                tv = (TextView) findViewById(R.id.innerMark4);
                tv.setTextColor(ContextCompat.getColor(PinPickerActivity.this, R.color.design_mp_white));
                if (message != null) {
                    titleView.setText(message);
                }
            }
        }, 30);
    }
}
