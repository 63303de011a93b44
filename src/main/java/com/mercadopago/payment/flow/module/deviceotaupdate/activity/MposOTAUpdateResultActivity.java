/*
 * Shows the outcome of a card reader firmware update, chosen by an integer result code that
 * startScreen passes in along with the battery level and serial. onCreate reads these values from
 * the saved state or the launching intent, then branches on the code. Codes 5 and 10 show a
 * success screen, record the serial through FlowPreferences and offer a new payment or home. Code
 * 6 shows a low battery screen with the capped level and reports a friction event, and any other
 * code is forwarded to MposOTAUpdateErrorActivity. The chosen color then tints the top background
 * and, from API 21, a darker status bar.
 */
package com.mercadopago.payment.flow.module.deviceotaupdate.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.ActivityPresenterBase;
import com.quanerex.android.uicomponents.mvp.ActivityViewDelegate;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.base.mvp.DefaultPresenter;
import com.mercadopago.payment.flow.base.mvp.MvpView2;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.utils.tracker.friction.Friction;
import com.mercadopago.payment.flow.core.utils.tracker.friction.FrictionData2;
import com.mercadopago.payment.flow.di.FlowNavigator;
import com.mercadopago.sdk.utils.IntentUtils;

import java.util.HashMap;
import java.util.Map;

public class MposOTAUpdateResultActivity extends BaseActivity2 implements MvpView2 {
    /**
     * Result code that picks the onCreate branch and the tracking screen name; -1 when neither the
     * bundle nor the intent holds it.
     */
    private int result;
    private String serialNumber;
    /**
     * Reader battery percentage; it defaults to 49 when absent and is capped at 49 in the low
     * battery branch.
     */
    private int batteryLevel;

    @Override
    protected ActivityPresenterBase createPresenter() {
        return buildPresenter();
    }

    @Override
    public ActivityViewDelegate getViewContract() {
        return asUiContract();
    }

    /**
     * The three extra keys written here must match the ones read back in onCreate and rewritten in
     * onSaveInstanceState.
     */
    public static void startScreen(Context context, int result, int batteryLevel, String serialNumber) {
        Intent intent = new Intent(context, MposOTAUpdateResultActivity.class);
        intent.putExtra("result_args", result);
        intent.putExtra("result_battery_args", batteryLevel);
        intent.putExtra("result_serial_args", serialNumber);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_ota_update_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar();
        // A restored bundle takes priority over the intent; both fall back to -1 for the result
        // and 49 for the battery when a key is missing.
        if (savedInstanceState != null) {
            this.result = savedInstanceState.getInt("result_args", -1);
            this.serialNumber = savedInstanceState.getString("result_serial_args");
            this.batteryLevel = savedInstanceState.getInt("result_battery_args", 49);
        } else {
            this.result = getIntent().getIntExtra("result_args", -1);
            this.serialNumber = getIntent().getStringExtra("result_serial_args");
            this.batteryLevel = getIntent().getIntExtra("result_battery_args", 49);
        }
        setTitle(R.string.device_firmware_update);
        // Starts as the error color, so the forwarding default branch still has a valid color for
        // the status bar and background code after the switch.
        int apropriateColor = R.color.ui_components_error_color;
        View topBackground = findViewById(R.id.activity_device_ota_update_result_top_background);
        ImageView badge = (ImageView) findViewById(R.id.activity_device_ota_update_result_badge);
        TextView title = (TextView) findViewById(R.id.activity_device_ota_update_result_title);
        TextView description = (TextView) findViewById(R.id.activity_device_ota_update_result_description);
        TextView descriptionFirstLine = (TextView) findViewById(R.id.activity_device_ota_update_result_description_first_line);
        TextView descriptionSecondLine = (TextView) findViewById(R.id.activity_device_ota_update_result_description_second_line);
        TextView descriptionThirdLine = (TextView) findViewById(R.id.activity_device_ota_update_result_description_third_line);
        MeliButton primaryButton = (MeliButton) findViewById(R.id.activity_device_ota_update_result_button_primary);
        MeliButton secondaryButton = (MeliButton) findViewById(R.id.activity_device_ota_update_result_button_secondary);
        switch (this.result) {
            case 5:
            case 10:
                // The serial comes straight from the launching intent, not from the field restored
                // above.
                FlowPreferences.saveUpdatedSerial(this, getIntent().getStringExtra("result_serial_args"));
                apropriateColor = R.color.ui_components_success_color;
                badge.setImageResource(R.drawable.check_badge);
                title.setText(R.string.device_update_success_title);
                // 0 and 8 are View.VISIBLE and View.GONE: success shows the single description and
                // collapses the three detail lines.
                description.setVisibility(0);
                description.setText(R.string.device_update_success_detail);
                descriptionFirstLine.setVisibility(8);
                descriptionSecondLine.setVisibility(8);
                descriptionThirdLine.setVisibility(8);
                primaryButton.setVisibility(0);
                primaryButton.setText(R.string.core_start_new_payment);
                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens router destination 99 and then finishes, so pressing back from
                        // there does not come back to this result screen.
                        Intent intent = FlowNavigator.getRouter().buildIntent(MposOTAUpdateResultActivity.this, 99);
                        IntentUtils.startActivity(MposOTAUpdateResultActivity.this, intent);
                        MposOTAUpdateResultActivity.this.finish();
                    }
                });
                secondaryButton.setText(R.string.point_go_home);
                secondaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the home deep link through the router and finishes, in the same
                        // way as the primary button.
                        Intent intent = FlowNavigator.getRouter().buildDeepLinkIntent(MposOTAUpdateResultActivity.this, "mercadopago://home");
                        IntentUtils.startActivity(MposOTAUpdateResultActivity.this, intent);
                        MposOTAUpdateResultActivity.this.finish();
                    }
                });
                break;
            case 6:
                apropriateColor = R.color.ui_components_error_color;
                badge.setImageResource(R.drawable.low_battery_badge);
                title.setText(R.string.device_low_battery);
                // 4 is View.INVISIBLE, so the single description keeps its space while the three
                // detail lines show instead.
                description.setVisibility(4);
                String details = getString(R.string.device_low_battery_detail_first_line);
                // Caps the shown level at 49; for example, a reported 72 is displayed as 49, while
                // 30 stays 30.
                if (this.batteryLevel > 49) {
                    this.batteryLevel = 49;
                }
                descriptionFirstLine.setVisibility(0);
                // The first-line string is a format template whose placeholder receives the capped
                // battery level.
                descriptionFirstLine.setText(String.format(details, Integer.valueOf(this.batteryLevel)));
                descriptionSecondLine.setVisibility(0);
                descriptionSecondLine.setText(R.string.device_low_battery_detail_second_line);
                descriptionThirdLine.setVisibility(0);
                descriptionThirdLine.setText(R.string.device_low_battery_detail_third_line);
                // Only the back button stays usable on this screen; the primary one is hidden and
                // also disabled.
                primaryButton.setVisibility(4);
                primaryButton.setEnabled(false);
                secondaryButton.setText(R.string.do_back);
                secondaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MposOTAUpdateResultActivity.this.finish();
                    }
                });
                // Joins the three rendered lines with spaces, so the friction detail carries the
                // same text the user sees, including the formatted level.
                String detailText = String.format("%s %s %s", descriptionFirstLine.getText(), descriptionSecondLine.getText(), descriptionThirdLine.getText());
                FrictionData2.Builder frictionBuilder = new FrictionData2.Builder("screen", detailText);
                frictionBuilder.withTitle(getString(R.string.device_low_battery)).withButtonText(getString(R.string.do_back));
                FrictionData2 data = frictionBuilder.build();
                trackBatteryError(data);
                break;
            case 7:
            case 8:
            case 9:
            default:
                // Codes 7, 8, 9 and any unlisted code, including the -1 default, pass the serial
                // and code to the error screen. The status bar and background code below still
                // runs before this activity closes.
                MposOTAUpdateErrorActivity.start(this, this.serialNumber, this.result);
                finish();
                break;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // Drop the translucent status bar and paint it with a darker shade of the result color
            getWindow().clearFlags(67108864);
            getWindow().addFlags(Integer.MIN_VALUE);
            // The status bar gets a darker shade of the same color that fills the top background.
            getWindow().setStatusBarColor(darkenColor(ContextCompat.getColor(this, apropriateColor)));
        }
        topBackground.setBackgroundResource(apropriateColor);
    }

    private void setupActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().d();
        }
    }

    /**
     * Sends a battery_low_error friction under /settings/reader_update, with the serial as poi and
     * the flow id read from FlowPreferences.
     */
    private void trackBatteryError(FrictionData2 data) {
        Friction.Builder builder = new Friction.Builder("battery_low_error", "/settings/reader_update", data);
        builder.withFrictionData(buildTrackingExtras());
        FlowNavigator.getAnimationPolicy(getApplicationContext()).getFrictionTracker().track(builder.build(), FlowPreferences.getString(this, "FLOW_ID"));
    }

    private Map<String, Object> buildTrackingExtras() {
        Map<String, Object> data = new HashMap<>();
        data.put("poi", this.serialNumber);
        return data;
    }

    @Override
    public Map<String, Object> getTrackingData() {
        Map<String, Object> data = new HashMap<>();
        data.put("poi", this.serialNumber);
        return data;
    }

    @Override
    public String getTrackingSection() {
        return "settings";
    }

    @Override
    public String getTrackingScreenName() {
        // Only 5 and 10 have names; codes 6 to 9 and any other code give an empty string.
        switch (this.result) {
            case 5:
                return "READER_UPDATE/RESULT";
            case 6:
            case 7:
            case 8:
            case 9:
            default:
                return "";
            case 10:
                return "reader_update/no_update_required";
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Copies the values from the launching intent rather than the fields. A battery level
        // capped in onCreate is therefore saved uncapped and capped again on restore.
        outState.putInt("result_args", getIntent().getIntExtra("result_args", -1));
        outState.putString("result_serial_args", getIntent().getStringExtra("result_serial_args"));
        outState.putInt("result_battery_args", getIntent().getIntExtra("result_battery_args", 49));
        super.onSaveInstanceState(outState);
    }

    protected DefaultPresenter buildPresenter() {
        return new DefaultPresenter<>();
    }

    // Lowers the HSV value of the color by 20%
    private static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Hue and saturation stay the same; for example, a value of 1.0 becomes 0.8 and 0.5
        // becomes 0.4.
        hsv[2] = hsv[2] * 0.8f;
        return Color.HSVToColor(hsv);
    }

    public MvpView2 asUiContract() {
        return this;
    }
}
