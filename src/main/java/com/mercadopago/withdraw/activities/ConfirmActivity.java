/*
 * Shows the outcome of a withdrawal: ConfirmPresenter, built from the Result parcelable in the
 * intent, calls back the state, title, description and button methods. The tracking screen name is
 * derived from the result id, and the same mapping sets the events the two buttons report, so
 * those events exist only once getScreenName has run. Button links open as in-app deep links
 * carrying the flow data. The account-select link comes back with request code 1 and reopens the
 * review screen with the chosen account. Back always opens the home deep link.
 */
package com.mercadopago.withdraw.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.BaseMvpActivity;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.resources.withdraw.R;
import com.mercadopago.sdk.shield.ShieldHelper;
import com.mercadopago.sdk.tracking.Tracker2;
import com.mercadopago.sdk.utils.DeepLinkUtils;
import com.mercadopago.withdraw.dto.BankAccount;
import com.mercadopago.withdraw.dto.Result;
import com.mercadopago.withdraw.dto.WithdrawFlowData;
import com.mercadopago.withdraw.presenters.ConfirmPresenter;
import com.mercadopago.withdraw.utils.DeepLinkBuilder;
import com.mercadopago.withdraw.views.ConfirmView;

public class ConfirmActivity extends BaseMvpActivity implements ConfirmView {
    private RelativeLayout headerLayout;
    private TextView titleLabel;
    private ImageView resultIcon;
    private TextView descriptionLabel;
    private Button primaryButton;
    private MeliButton clickableTextButton;
    /**
     * Read from the intent on create and forwarded unchanged to every screen opened from here.
     */
    private WithdrawFlowData withdrawData;
    /**
     * Both tracking events stay null unless mapStatusToScreen set them for the current result id;
     * a null event is not reported.
     */
    private String secondaryTrackingEvent;
    private String primaryTrackingEvent;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    public ConfirmActivity() {
        super(32);
    }

    public static Intent createIntent(Context context, Result result, WithdrawFlowData withdrawFlowData) {
        Intent intent = new Intent(context, ConfirmActivity.class);
        intent.putExtra("result", result);
        intent.putExtra("withdraw_data", withdrawFlowData);
        return intent;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        bindViews();
        withdrawData = (WithdrawFlowData) getIntent().getSerializableExtra("withdraw_data");
    }

    private void bindViews() {
        headerLayout = (RelativeLayout) findViewById(R.id.message_header_layout);
        titleLabel = (TextView) findViewById(R.id.main_title);
        resultIcon = (ImageView) findViewById(R.id.result_icon);
        descriptionLabel = (TextView) findViewById(R.id.primary_description);
        primaryButton = (Button) findViewById(R.id.primary_button);
        clickableTextButton = (MeliButton) findViewById(R.id.button_clickable_text);
    }

    protected ConfirmPresenter buildPresenter() {
        // Relies on createIntent having put the Result under "result"; without extras getExtras
        // returns null and this call fails.
        return new ConfirmPresenter((Result) getIntent().getExtras().getParcelable("result"));
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_result_withdraw;
    }

    @Override
    protected String getScreenName() {
        // Besides naming the screen, this call fills in the button tracking events as a side
        // effect.
        return "WITHDRAW/" + mapStatusToScreen(((Result) getIntent().getExtras().getParcelable("result")).getId());
    }

    private String mapStatusToScreen(String id) {
        String screen;
        // For example, "rejected_COELSA" gives "ERROR/COELSA" and sets the primary event, and
        // "rejected_byCapAccsbyuser" gives "ERROR/GENERIC_ERROR" with a secondary event. Unknown
        // ids fall back to the generic error screen with no events, and a null id makes the string
        // switch throw NullPointerException.
        switch (id) {
            case "inProcess_waitingReview":
                screen = "CONGRATS";
                break;
            case "inProcess_pendingReviewManual":
                screen = "DELAY/MANUAL_REVIEW";
                break;
            case "inProcess_moneyAdvance":
                screen = "DELAY/OFFLINE";
                break;
            case "rejected_byCapAccsbyuser":
                secondaryTrackingEvent = "PREF_ERROR_RETRY";
                screen = "ERROR/GENERIC_ERROR";
                break;
            case "rejected_byCapUsersbyacc":
                secondaryTrackingEvent = "PREF_ERROR_RETRY";
                screen = "ERROR/PREFERENCE_ERROR";
                break;
            case "rejected_COELSA":
                primaryTrackingEvent = "COELSA_CHANGE_ACCOUNT";
                screen = "ERROR/COELSA";
                break;
            case "rejected_UIF":
                primaryTrackingEvent = "UIF_CHANGE_ACCOUNT";
                screen = "UIF_CHANGE_ACCOUNT";
                break;
            case "rejected_maxAmountRecharge":
                screen = "ERROR/PREPAID_LIMIT_ERROR";
                break;
            case "rejected_moneyAdvance":
                secondaryTrackingEvent = "ADVANCE_FAILED_RETRY";
                screen = "ERROR/ADVANCE_FAILED";
                break;
            case "rejected_moneyWithdraw":
                primaryTrackingEvent = "WITHDRAW_FAILED_RETRY";
                screen = "ERROR/WITHDRAW_FAILED";
                break;
            case "rejected_highRisk":
                screen = "ERROR/HIGH_RISK";
                break;
            case "generic_error":
                secondaryTrackingEvent = "GENERIC_ERROR_RETRY";
                screen = "ERROR/GENERIC_ERROR";
                break;
            default:
                screen = "ERROR/GENERIC_ERROR";
                break;
        }
        return screen;
    }

    @Override
    public void showSuccessState() {
        applyStyle(R.color.congrats_ok_header, R.color.congrats_ok_statusbar, R.drawable.icono_acreditado);
    }

    @Override
    public void showPendingState() {
        applyStyle(R.color.congrats_pending_header, R.color.congrats_pending_statusbar, R.drawable.icon_pending);
    }

    @Override
    public void showErrorState() {
        applyStyle(R.color.congrats_error_header, R.color.congrats_error_statusbar, R.drawable.icono_error);
    }

    /**
     * Shared by the success, pending and error states; each supplies a header color, a status bar
     * color and an icon.
     */
    private void applyStyle(int colorHeader, int colorStatusBar, int resultIconResId) {
        headerLayout.setBackgroundColor(ContextCompat.getColor(this, colorHeader));
        resultIcon.setImageDrawable(ContextCompat.getDrawable(this, resultIconResId));
        setStatusBarColor(colorStatusBar);
    }

    private void setStatusBarColor(int color) {
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        // The status bar color is applied only from API 21; earlier versions keep only the header
        // color and icon.
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(ContextCompat.getColor(this, color));
        }
    }

    @Override
    public void showTitle(String title) {
        titleLabel.setText(title);
    }

    @Override
    public void hidePrimaryButton() {
        primaryButton.setVisibility(View.GONE);
    }

    @Override
    public void showPrimaryButton(final String title, final String link) {
        primaryButton.setText(title);
        // The link is captured when the button is shown; the tracking event is read at tap time,
        // after navigation has started.
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(link);

                if (primaryTrackingEvent != null && !primaryTrackingEvent.isEmpty()) {
                    Tracker2.trackAction("WITHDRAW", primaryTrackingEvent);
                }
            }
        });
    }

    @Override
    public void showSecondaryButton(final String title, final String link) {
        clickableTextButton.setText(title);
        clickableTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(link);

                if (secondaryTrackingEvent != null && !secondaryTrackingEvent.isEmpty()) {
                    Tracker2.trackAction("WITHDRAW", secondaryTrackingEvent);
                }
            }
        });
    }

    private void navigateTo(final String link) {
        Uri deepLink = buildDeepLink(link);

        // The account-select link opens with request code 1 so the chosen account comes back here.
        // Other links clear the activities above the target and start it as a new task.
        if (DeepLinkUtils.canResolve(ConfirmActivity.this, deepLink)) {
            Intent intent = DeepLinkUtils.createIntent(ConfirmActivity.this, deepLink);
            intent.putExtra("withdraw_data", withdrawData);
            if (link.equalsIgnoreCase("/withdraw/account-select")) {
                startActivityForResult(intent, 1);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else if (deepLink.toString().contains("activities")) {
            goToHome();
        }
    }

    // Text between the first and last '*' is shown in bold, without the markers
    @Override
    public void showDescription(String description) {
        int boldStart = description.indexOf("*");
        int boldEnd = description.lastIndexOf("*") - 2;
        // With a single star at the start, for example "*ab", boldEnd is 0 - 2 = -2, so the text
        // is shown as given, star included.
        if (boldStart < 0 || boldEnd < 0) {
            descriptionLabel.setText(description);
            return;
        }
        description = description.replace("*", "");
        SpannableStringBuilder spannable = new SpannableStringBuilder(description);
        spannable.setSpan(new StyleSpan(1), boldStart, boldEnd, 33);
        descriptionLabel.setText(spannable);
    }

    private Uri buildDeepLink(String location) {
        return Uri.parse("mercadopago:/" + DeepLinkBuilder.toDeepLinkPath(location));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and only code 1 does anything. The returned account
        // and the original flow data reopen the review screen while this screen stays open.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 1:
                    BankAccount bankAccount = (BankAccount) data.getSerializableExtra("selected_bank_account");
                    Intent intent = CheckAndConfirmActivity.createIntent(this, withdrawData, bankAccount);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never just closes this screen; it always opens the home
        // deep link.
        Intent intent = new DeepLinkIntent(this, Uri.parse("mercadopago://home"));
        startActivity(intent);
    }

    @Override
    public boolean showShield() {
        return ShieldHelper.shouldShowShield(null, "withdraw");
    }

    public ConfirmView asView() {
        return this;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }
}
