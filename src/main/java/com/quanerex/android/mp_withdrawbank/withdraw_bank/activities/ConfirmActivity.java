/*
 * Shows the outcome of a withdrawal: a colored header with an icon, a title, a description and
 * buttons, driven by a ConfirmPresenter built from the "result" Parcelable in the launching
 * intent. onCreate binds the views and keeps the "withdraw_data" flow data so redirect can forward
 * it. redirect, which the click listeners call, turns a redirect path into an in-app intent. The
 * account-select path is started for a result, and the chosen account returns in onActivityResult,
 * which reopens CheckAndConfirmActivity with the flow data and that account. Back navigation
 * finishes this screen and opens the home deep link.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.commons.core.intent.SafeIntent;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.LayoutIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.WithdrawBankViewIds;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankAccount;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Result;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.WithdrawFlowData;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.mvp.WithdrawBaseActivity;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters.ConfirmPresenter;
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.IntentUtils;

public class ConfirmActivity
        extends WithdrawBaseActivity<ConfirmActivity, ConfirmPresenter>
        implements com.quanerex.android.uicomponents.mvp.c {

    /**
     * Only an OK result with this code is handled. redirect uses it for the account-select path.
     */
    private static final int BANK_ACCOUNT_SERVICE_REQUEST = 1;

    public RelativeLayout headerLayout;
    public TextView mainTitle;
    public ImageView resultIcon;
    public TextView primaryDescription;
    public Button primaryButton;
    public AndesButton clickableTextButton;

    public WithdrawFlowData withdrawFlowData;

    @Override
    public final int getLayoutResourceId() {
        return LayoutIds.mp_withdrawbank_withdraw_bank_activity_result_withdraw;
    }

    @Override
    public final com.quanerex.android.uicomponents.mvp.b createPresenter() {
        // The "result" Parcelable must be present in the launching intent's extras.
        return new ConfirmPresenter((Result) getIntent().getExtras().getParcelable("result"));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == BANK_ACCOUNT_SERVICE_REQUEST) {
                // The chosen account and the original flow data go to a new review screen under
                // the keys that CheckAndConfirmActivity reads.
                BankAccount account = (BankAccount) data.getSerializableExtra("selected_bank_account");
                WithdrawFlowData withdrawFlowData = ConfirmActivity.this.withdrawFlowData;
                Intent i = new Intent(this, CheckAndConfirmActivity.class);
                i.putExtra("withdraw_data", withdrawFlowData);
                i.putExtra("selected_bank_account", account);
                startActivity(i);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The screen is finished first, then the app's home deep link is opened through a
        // SafeIntent.
        super.onBackPressed();
        Intent intent = new SafeIntent(this, Uri.parse("mercadopago://home"));
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        headerLayout = (RelativeLayout) findViewById(WithdrawBankViewIds.message_header_layout);
        mainTitle = (TextView) findViewById(WithdrawBankViewIds.main_title);
        resultIcon = (ImageView) findViewById(WithdrawBankViewIds.result_icon);
        primaryDescription = (TextView) findViewById(WithdrawBankViewIds.primary_description);
        primaryButton = (Button) findViewById(WithdrawBankViewIds.primary_button);
        clickableTextButton = (AndesButton) findViewById(WithdrawBankViewIds.button_clickable_text);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.h();
        }
        // Stays null when the intent has no "withdraw_data", and redirect then attaches null.
        withdrawFlowData = (WithdrawFlowData) getIntent().getSerializableExtra("withdraw_data");
    }

    /**
     * Rewrites the path as handleDeepLink does. A path the app handles gets the flow data
     * attached. "/withdraw/account-select", matched without regard to case, is started for a
     * result with code 1. Other handled paths start with NEW_TASK and CLEAR_TOP. An unhandled URI
     * containing "activities" opens home, limited to this package. Any other unhandled path does
     * nothing.
     */
    public static void redirect(ConfirmActivity activity, String redirectURL) {
        Uri url = Uri.parse("mercadopago:/" + redirectURL.replace("withdraw/", "withdraw_"));

        if (IntentUtils.isHandledByOwnApp(activity, url)) {
            Intent intent = IntentUtils.createInternalViewIntent(activity, url);
            intent.putExtra("withdraw_data", activity.withdrawFlowData);
            if (redirectURL.equalsIgnoreCase("/withdraw/account-select")) {
                activity.startActivityForResult(intent, BANK_ACCOUNT_SERVICE_REQUEST);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        } else if (url.toString().contains("activities")) {
            Uri homeDeeplink = Uri.parse("mercadopago://home?from=app_mp");
            Intent fromApp = new Intent(Intent.ACTION_VIEW).setPackage(activity.getPackageName()).setData(homeDeeplink);
            fromApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(fromApp);
        }
    }

    /**
     * All three arguments are resource ids: the header background color, the status-bar color and
     * the icon drawable. The system-bar flags must be set and the translucent status flag cleared
     * for setStatusBarColor to take effect.
     */
    public final void applyResultColors(int bgColor, int statusBarColor, int icon) {

        headerLayout.setBackgroundColor(ContextCompat.getColor(this, bgColor));
        resultIcon.setImageDrawable(ContextCompat.getDrawable(this, icon));

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, statusBarColor));
    }

    @Override
    public final com.quanerex.android.uicomponents.mvp.c getMvpView() {
        return this;
    }
}
