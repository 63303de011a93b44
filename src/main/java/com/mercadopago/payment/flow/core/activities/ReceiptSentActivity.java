/*
 * Shows the success screen after a receipt or ownership request was sent, with an animated check
 * and a button whose label and action depend on the launching intent's extras. onCreate binds the
 * two views and fills the message. A poiOwner extra switches to the ownership-success texts,
 * margins and style; otherwise the receiver's email goes into the receipt-sent text. The
 * IS_OPERATION_DETAILS and IS_EXTERNAL_REQUEST flags then override the button label, and the click
 * handler and back press apply the same flags in their own order. The check animates once the
 * layout is placed, and the message slides in when its first phase ends.
 */
package com.mercadopago.payment.flow.core.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.design.views.Check;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.activities.NewPaymentActivity;
import com.mercadopago.payment.flow.core.vo.PoiOwner;
import com.mercadopago.payment.flow.module.receipt.presenter.ReceiptSentPresenter;
import com.mercadopago.payment.flow.module.receipt.view.ReceiptSentView;
import com.mercadopago.sdk.intents.IntentUtils;

public class ReceiptSentActivity extends BaseActivity2 implements ReceiptSentView {

    /**
     * Both are bound in bindViews during onCreate and are null before it.
     */
    Button newPaymentButton;
    TextView messageView;

    @Override
    protected BasePresenter createLayoutConfig() {
        return createPresenter();
    }

    @Override
    public BaseView getViewWrapper() {
        return getView();
    }

    @Override
    protected int getLayoutResId() {
        return AppResources.Layout2.activity_receipt_sent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every step below uses the two fields, so binding comes right after super.onCreate.
        bindViews();

        setTitle("");
        makeStatusBarTransparent();

        final Bundle extras = getIntent().getExtras();
        // With no extras the message keeps its layout text, and the click listener still receives
        // the null bundle, which it checks.
        if (extras != null) {
            final String receiver = extras.getString("receiver");
            String message;

            if (extras.containsKey("poiOwner")) {
                final LinearLayout textLayout = (LinearLayout) findViewById(AppResources.Id.check_text);
                final LinearLayout.LayoutParams textLayoutParams =
                        (LinearLayout.LayoutParams) textLayout.getLayoutParams();
                // dp to px conversion
                final float scale = getResources().getDisplayMetrics().density;
                // Adding 0.5 before the int cast rounds to the nearest pixel: at density 1.33, 16
                // dp gives 21.28 + 0.5 = 21.78, so 21 px.
                final int paddingInPx = (int) (16 * scale + 0.5f);
                textLayoutParams.setMargins(paddingInPx, paddingInPx, paddingInPx, 0);
                textLayout.setLayoutParams(textLayoutParams);

                final PoiOwner poiOwner = extras.getParcelable("poiOwner");
                message = getString(AppResources.StringIds.core_titularity_success_sub_text, poiOwner.getEmail());
                final TextView mainText = (TextView) findViewById(AppResources.Id.congrats_check_message_title);
                final LinearLayout.LayoutParams mainTextLayoutParams =
                        (LinearLayout.LayoutParams) mainText.getLayoutParams();
                // Same rounding for 8 dp: at density 1.33, 10.64 + 0.5 = 11.14, so 11 px, rounded
                // up.
                mainTextLayoutParams.setMargins(0,0,0,(int) (8 * scale + 0.5f));
                mainText.setLayoutParams(mainTextLayoutParams);
                // The title becomes two lines, the ready text then the success text.
                mainText.setText(getString(AppResources.StringIds.core_ready) + "\n" +
                        getString(AppResources.StringIds.core_titularity_success_main_text));
                newPaymentButton.setText(getString(AppResources.StringIds.point_go_home));
                setTextAppearanceCompat(messageView, this, AppResources.Style.body);
                messageView.setTextColor(ResourcesCompat
                        .b(getResources(), AppResources.Color2.design_mp_white, null));
            } else {
                // A missing receiver extra is formatted into the text as null.
                message = getString(AppResources.StringIds.core_receipt_sent, receiver);
            }
            messageView.setText(message);
        }

        // These checks run after the branch above, so their labels win. With IS_EXTERNAL_REQUEST
        // set, its label extra or the accept text replaces both the go-home and operation-details
        // labels.
        if (getIntent().hasExtra("IS_OPERATION_DETAILS")) {
            newPaymentButton.setText(AppResources.StringIds.point_go_home);
        }

        if (getIntent().hasExtra("IS_EXTERNAL_REQUEST")) {
            if (getIntent().hasExtra("label")) {
                newPaymentButton.setText(getIntent().getStringExtra("label"));
            } else {
                newPaymentButton.setText(AppResources.StringIds.core_accept_label);
            }
        }
        setupNewPaymentButton(extras);

        setupCheckAnimation();
        setupToolbar();
    }

    private void makeStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    private void setupToolbar() {
        // The first call goes to the action bar present before setSupportActionBar installs the
        // layout toolbar; the next two go to the new one.
        getSupportActionBar().d();
        setSupportActionBar((Toolbar) findViewById(AppResources.Id.point_congrats_toolbar));

        getSupportActionBar().b(true);
        getSupportActionBar().a(true);
    }

    private void setupNewPaymentButton(final Bundle extras) {
        newPaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Branch order sets precedence: a poiOwner extra beats IS_OPERATION_DETAILS, which
                // beats IS_EXTERNAL_REQUEST. With none of them a new payment screen starts and
                // this one stays open.
                if (extras != null && extras.containsKey("poiOwner")) {
                    finishAffinityFlow();
                    overridePendingTransition(AppResources.AnimRes.activity_slide_in_right, AppResources.AnimRes.activity_slide_out_right);
                } else if (getIntent().hasExtra("IS_OPERATION_DETAILS")) {
                    finishAffinityFlow();
                } else if (getIntent().hasExtra("IS_EXTERNAL_REQUEST")) {
                    // Only this exact home deep link ends the flow. Any other DEEP_LINK_TO is
                    // opened without finishing this screen, and with no deep link the screen just
                    // finishes.
                    if (getIntent().hasExtra("DEEP_LINK_TO") && "mercadopago://home?from=app_mp".equals(getIntent().getStringExtra("DEEP_LINK_TO"))) {
                        finishAffinityFlow();
                    } else if (getIntent().hasExtra("DEEP_LINK_TO")) {
                        final Intent intent = IntentUtils.createIntent(getApplicationContext(), Uri.parse(getIntent().getStringExtra("DEEP_LINK_TO")));
                        startActivity(intent);
                    } else {
                        newPaymentButton.setText(AppResources.StringIds.core_accept_label);
                        finish();
                    }
                } else {
                    final Intent intent = new Intent(getApplicationContext(), NewPaymentActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void setupCheckAnimation() {
        final ConstraintLayout receiptLayout = (ConstraintLayout) findViewById(AppResources.Id.receipt_layout);
        receiptLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int height, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The fourth argument, named height here, is the view's new bottom edge in the
                // platform callback; nonzero means the layout has been placed.
                if (height != 0) {
                    final Check check = (Check) findViewById(AppResources.Id.check);
                    check.startAnimations();
                    check.setListener(new Check.CheckListener() {
                        @Override
                        public void onFirstPhaseEnd() {
                            // The text layout is made visible here and slides up as the check's
                            // first phase ends.
                            final LinearLayout textLayout = (LinearLayout) findViewById(AppResources.Id.check_text);
                            textLayout.setVisibility(View.VISIBLE);

                            final Animation slideIn = AnimationUtils
                                    .loadAnimation(ReceiptSentActivity.this, AppResources.AnimRes.core_slide_in_up);

                            textLayout.startAnimation(slideIn);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                    // Removing the listener makes the animation start once; without it, later
                    // layout passes such as the text becoming visible would restart it.
                    receiptLayout.removeOnLayoutChangeListener(this);
                }
            }
        });
    }

    protected ReceiptSentPresenter createPresenter() {
        return new ReceiptSentPresenter();
    }

    private void setTextAppearanceCompat(TextView textView, Context context, int res) {
        // Below API 23 only the context-taking overload exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //noinspection deprecation
            textView.setTextAppearance(context, res);
        } else {
            textView.setTextAppearance(res);
        }
    }

    private void bindViews() {
        newPaymentButton = (Button) findViewById(AppResources.Id.activity_receipt_sent_new_payment_button);
        messageView = (TextView) findViewById(AppResources.Id.congrats_check_message);
    }

    @Override
    public String getScreenName() {
        return "SEND_BILL_CONGRATS";
    }

    @Override
    public String getTrackingName() {
        return "point_payment";
    }

    public ReceiptSentView getView() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // super runs first; then an external request ends the flow, while any other launch opens a
        // new payment screen and finishes this one.
        super.onBackPressed();
        final Intent intent = new Intent(getApplicationContext(), NewPaymentActivity.class);
        if (getIntent().hasExtra("IS_EXTERNAL_REQUEST")) {
            finishAffinityFlow();
        } else {
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean isNavigationEnabled() {
        return false;
    }
}
