/*
 * Runs the withdrawal amount screen as the view half of a presenter pair. onCreateActivity binds
 * views, wires the amount field, shows progress and asks WithdrawPresenter to load data. The
 * presenter then calls back into view methods: showAmountContent fills the screen, and the error,
 * advance and refresh methods adjust it. Amount edits go back to the presenter through
 * updateAmount, and the primary button starts the next screen with the amount, the advance choice
 * and the session id. bindViews must run before any other view method, because every widget field
 * stays null until it does.
 */
package com.mercadopago.withdraw.activities;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.resources.withdraw.R;
import com.mercadopago.design.views.text.AmountEditTextInput;
import com.mercadopago.design.views.text.BackListenerEditText;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.BaseMvpActivity;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.sdk.security.ShieldHelper;
import com.mercadopago.sdk.utils.CurrencyProvider;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.tracking.Tracker2;
import com.mercadopago.withdraw.model.WithdrawModel;
import com.mercadopago.withdraw.components.HintHighlightDialog;
import com.mercadopago.withdraw.dto.AmountWithdrawContent;
import com.mercadopago.withdraw.dto.WithdrawActivityDetails;
import com.mercadopago.withdraw.dto.WithdrawFlowData;
import com.mercadopago.withdraw.utils.DeepLinkBuilder;
import com.mercadopago.withdraw.presenters.WithdrawPresenter;
import com.mercadopago.withdraw.views.WithdrawView;

/**
 * Acts as the presenter's view through WithdrawView and getWithdrawView, and as the amount field's
 * key listener, so done presses and edits arrive in onDonePressed and onAmountChanged.
 */
public class AmountWithdrawActivity extends BaseMvpActivity implements AmountEditTextInput.KeyDownListener, WithdrawView {

    /* package */ AmountEditTextInput amountInput;

    private TextView availableTextView;

    private TextView moneyAdvanceLabel;

    private TextView amountToAdvanceText;

    /* package */ View separatorView;

    private Button withdrawButton;

    /* package */ CheckBox advanceCheckBox;

    /* package */ RelativeLayout advanceLayout;

    private LinearLayout warningToastLayout;

    private TextView warningToastText;


    /**
     * Delegates to the protected createWithdrawPresenter hook, so a subclass can supply a
     * different presenter without overriding this method.
     */
    @Override
    protected MvpBasePresenter createPresenter() {
        return createWithdrawPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getWithdrawView();
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        if (isOpenFromDrawer()) {
            invalidateDrawerConfiguration(12);
        }

        // Must come before the deep link check and the listener setup below, which all dereference
        // the bound widgets.
        bindViews();

        setTitle("");

        final String siteId = AuthSession.getSiteId();

        final Intent intent = getIntent();
        // A deep link carrying check_money_advance=true pre-ticks the advance box. A missing
        // parameter reads as false, and the box is ticked only while visible, judged before
        // loadData runs further down.
        if (intent != null && intent.getData() != null) {
            final Uri data = intent.getData();
            final boolean checkMoneyAdvance = data.getBooleanQueryParameter("check_money_advance", false);
            if (checkMoneyAdvance) {
                if (advanceCheckBox != null) {
                    if (advanceCheckBox.getVisibility() == View.VISIBLE) {
                        advanceCheckBox.setChecked(true);
                    }
                }
            }
        }

        amountInput.setKeyDownListener(this);
        // Fraction digits follow the site's currency, for example two digits allow 12.34 but not
        // 12.345.
        amountInput.setDecimalPlaces(CurrencyProvider.getCurrency(siteId).getCurrency().getDecimalPlaces());
        amountInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Tracker2.trackEvent("WITHDRAW", "EDIT_INPUT", "MAIN");
                separatorView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.main_color));
                ((WithdrawPresenter) getPresenter()).updateAmount(amountInput.getAmount(), false, false);
                amountInput.showKeyboard();
                // Installed on each click and removed again in onAmountFocusCleared, so the back
                // key closes the keyboard instead of the screen only while editing.
                amountInput.setBackListener(new BackListenerEditText.BackListener() {
                    @Override
                    public void onEditTextBackPressed() {
                        hideKeyBoard(amountInput);
                    }
                });
            }
        });

        amountInput.setMaxLength(12);

        final View layoutWithdraw = this.findViewById(R.id.layout_withdraw);
        // Tapping the background hides the keyboard, and the hideKeyBoard override below then also
        // runs onAmountFocusCleared.
        layoutWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard(layoutWithdraw);
            }
        });

        // Progress stays until the presenter calls showAmountContent, which ends in
        // showRegularLayout, or calls showRefreshState.
        showProgress();
        ((WithdrawPresenter) getPresenter()).loadData();
    }

    /**
     * Shared end of editing for done, background taps, outside touches and keyboard hides. It is
     * skipped while finishing so the presenter gets no update from a closing screen, and it
     * restores the idle separator colour.
     */
    private void onAmountFocusCleared() {
        if (!isFinishing()) {
            separatorView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.withdraw_amount_separator));
            ((WithdrawPresenter) getPresenter()).updateAmount(amountInput.getAmount(), true, false);
            amountInput.setBackListener(null);
        }
    }

    private void bindViews() {
        amountInput = (AmountEditTextInput) findViewById(R.id.cc_amount);
        availableTextView = (TextView) findViewById(R.id.textview_available);
        moneyAdvanceLabel = (TextView) findViewById(R.id.money_advance_label);
        amountToAdvanceText = (TextView) findViewById(R.id.amount_to_advance);
        separatorView = findViewById(R.id.view_separator);
        withdrawButton = (Button) findViewById(R.id.withdraw_button);
        advanceCheckBox = (CheckBox) findViewById(R.id.check_withdraw);
        advanceLayout = (RelativeLayout) findViewById(R.id.advance_layout);
        warningToastLayout = (LinearLayout) findViewById(R.id.warning_toast_layout);
        warningToastText = (TextView) findViewById(R.id.warning_toast_text);
    }

    protected WithdrawPresenter createWithdrawPresenter() {
        return new WithdrawPresenter(new WithdrawModel());
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_amount_withdraw;
    }

    /**
     * Treats the done key like leaving the field, so the presenter receives the final amount with
     * the focus-cleared flag.
     */
    @Override
    public boolean onDonePressed() {
        onAmountFocusCleared();
        return false;
    }

    @Override
    public void onAmountChanged() {
        ((WithdrawPresenter) getPresenter()).updateAmount(amountInput.getAmount(), false, true);
    }

    @Override
    public void showAmountContent(final AmountWithdrawContent content) {
        final WithdrawActivityDetails details = content.getContent();
        setTitle(details.getTitle());
        amountInput.setCurrencySymbol(details.getAmount().getSymbol());
        // Rounds the prefilled amount to two places half up, for example 10.005 becomes 10.01 and
        // 10.004 becomes 10.00, whatever decimal count was set from the currency.
        amountInput.setAmountNoClear(details.getAmount().getRaw().setScale(2, BigDecimal.ROUND_HALF_UP));
        moneyAdvanceLabel.setText(details.getMoneyAdvance().getLabel());
        amountToAdvanceText.setText(details.getMoneyAdvance().getAmount().getTotalAmount());
        withdrawButton.setText(details.getPrimaryButton().getLabel());
        withdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Reads the link from the content captured when this screen was filled, so each
                // call to showAmountContent replaces the target.
                openPrimaryLink(content.getContent().getPrimaryButton().getLink(), content);
            }
        });

        advanceCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker2.trackEvent("WITHDRAW", "ADD_ADVANCE", "MAIN");
            }
        });

        // Validation runs after the prefilled amount is set, so the error or clear state matches
        // it, and showRegularLayout comes last to replace the progress view.
        showAvailableBalance(details.getAmountHints().getDefaultText());
        ((WithdrawPresenter) getPresenter()).validateAmount(amountInput.getAmount());
        showRegularLayout();
    }

    @Override
    public void openPrimaryLink(final String link, final AmountWithdrawContent content) {
        // Builds a deep link from the app's scheme prefix and the built link. If no activity
        // handles it, the same link is opened on the web instead.
        final Uri uri = Uri.parse("mercadopago:/" + DeepLinkBuilder.build(link));
        if (IntentUtils.canHandle(this, uri)) {
            final Intent intent = IntentUtils.createIntent(this, uri);
            // Three cases. With an amount, the next screen gets a WithdrawFlowData and this one
            // stays open beneath it. With only a session id, that id is passed on and this screen
            // finishes without animation. With neither, it just finishes.
            if (content.getContent().getAmount() != null) {
                // BigDecimal text uses a dot, swapped for the server's separator, so 1500.50 with
                // a comma separator becomes "1500,50".
                final String amountText = amountInput.getAmount().toString().replace(".", content.getContent().getAmount().getDecimalSeparator());
                final boolean isMoneyAdvance = advanceCheckBox.isChecked();
                final String sessionId = content.getSessionId();
                final WithdrawFlowData data = new WithdrawFlowData(sessionId, amountText, isMoneyAdvance);
                intent.putExtra("withdraw_data", data);
                startActivity(intent);
            } else if (content.getSessionId() != null) {
                intent.putExtra("session_id", content.getSessionId());
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            } else {
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        } else {
            openUrlInBrowser("http://www.payments.example" + link);
        }
    }

    @Override
    public void showAmountError(final String errorMessage) {
        // INVISIBLE keeps the available-balance line's space, so the warning appears without the
        // layout shifting. clearAmountError undoes each of these steps.
        warningToastLayout.setVisibility(View.VISIBLE);
        warningToastText.setText(errorMessage);
        availableTextView.setVisibility(View.INVISIBLE);
        final Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        amountInput.startAnimation(shake);
        withdrawButton.setEnabled(false);
    }

    @Override
    public void disableInput() {
        // Unlike showAmountError, this also locks the amount field itself.
        amountInput.setEnabled(false);
        withdrawButton.setEnabled(false);
    }

    @Override
    public void enableInput() {
        amountInput.setEnabled(true);
        withdrawButton.setEnabled(true);
    }

    @Override
    public void clearAmountError() {
        warningToastLayout.setVisibility(View.INVISIBLE);
        amountInput.clearAnimation();
        availableTextView.setVisibility(View.VISIBLE);
        withdrawButton.setEnabled(true);
    }

    @Override
    public void showAvailableBalance(final String availableBalance) {
        availableTextView.setText(availableBalance);
    }

    @Override
    public void disableAdvance() {
        // Leaves the advance row on screen but dimmed to half opacity and unclickable, while
        // hideAdvance removes it from layout with GONE.
        advanceLayout.setEnabled(false);
        moneyAdvanceLabel.setAlpha(0.5f);
        amountToAdvanceText.setAlpha(0.5f);
        advanceCheckBox.setAlpha(0.5f);
        advanceCheckBox.setClickable(false);
    }

    @Override
    public void hideAdvance() {
        advanceLayout.setVisibility(View.GONE);
    }

    @Override
    public void showRefreshState() {
        showRefreshLayout();
    }

    @Override
    public void showAdvanceTooltip(final WithdrawActivityDetails details) {
        // Waits for a layout pass, so advanceLayout has its final position and size before the
        // dialog highlights it.
        advanceLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {

                final String header = details.getMoneyAdvance().getTooltip().getTitle();
                final String message = details.getMoneyAdvance().getTooltip().getText();
                final String label = details.getMoneyAdvance().getTooltip().getCallToAction().getLabel();
                final int radius = getResources().getDimensionPixelSize(R.dimen.advance_radius);

                final HintHighlightDialog dialog = new HintHighlightDialog.Builder(AmountWithdrawActivity.this)
                        .title(header)
                        .content(message)
                        .label(label)
                        .viewToHighlight(advanceLayout)
                        .direction(0)
                        .radius(radius)
                        .build();

                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(final DialogInterface dialog) {
                        Tracker2.trackScreen("WITHDRAW/FTU/MONEY_ADVANCE");
                    }
                });

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(final DialogInterface dialog) {
                        // Once the tooltip closes, the row gets the blurred background back. While
                        // the dialog is up it has none, as cleared just after show.
                        final Drawable drawable = ContextCompat.getDrawable(AmountWithdrawActivity.this, R.drawable.blurred_rectangle);
                        advanceLayout.setBackground(drawable);
                    }
                });

                dialog.show();
                advanceLayout.setBackground(null);
                // Show the tooltip only on the first layout pass
                advanceLayout.removeOnLayoutChangeListener(this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The separator colour is reset after super has handled back, using the same idle colour
        // as onAmountFocusCleared.
        super.onBackPressed();
        separatorView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.withdraw_amount_separator));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Normal dispatch runs first, so views get the touch before any keyboard hiding.
        final boolean ret = super.dispatchTouchEvent(event);

        final View view = getCurrentFocus();
        final int touchX = (int) event.getX();
        final int touchY = (int) event.getY();

        if (view instanceof EditText) {
            final View currentFocus = getCurrentFocus();
            // Hides the keyboard only when the finger lifts outside the amount field's bounds
            // while an EditText has focus. For bounds 40,300 to 640,420, a lift at 700,350 hides
            // it and a lift at 100,350 does not.
            if (event.getAction() == MotionEvent.ACTION_UP && !getInputBounds(amountInput).contains(touchX, touchY)) {
                hideKeyBoard(currentFocus);
            }
        }
        return ret;
    }

    @Override
    public void hideKeyBoard(View view) {
        // Every keyboard hide through this activity also ends editing, so the presenter always
        // gets the amount when the keyboard goes away.
        super.hideKeyBoard(view);
        onAmountFocusCleared();
    }

    @Override
    public boolean showShield() {
        // Asks ShieldHelper with a null first argument and the "withdraw" key, and returns its
        // answer unchanged.
        return ShieldHelper.isEnabled(null, "withdraw");
    }

    /**
     * Builds screen-space bounds from the view's on-screen origin and size. An origin of 40,300
     * with size 600 by 120 gives left 40, top 300, right 640 and bottom 420.
     */
    protected Rect getInputBounds(final AmountEditTextInput input) {
        final Rect rect = new Rect();
        final int[] outLocation = new int[2];
        input.getLocationOnScreen(outLocation);
        rect.left = outLocation[0];
        rect.top = outLocation[1];
        rect.right = outLocation[0] + input.getWidth();
        rect.bottom = outLocation[1] + input.getHeight();
        return rect;
    }

    @Override
    public void onRetry() {
        // Repeats the first-load sequence: progress, then presenter-driven content or the refresh
        // state.
        showProgress();
        ((WithdrawPresenter) getPresenter()).retry();
    }

    /**
     * Tries a fixed browser package first. If it is not installed, the package is cleared and the
     * intent goes to any app that handles it. The second start is not wrapped in a catch.
     */
    void openUrlInBrowser(String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            intent.setPackage(null);
            startActivity(intent);
        }
    }

    /**
     * Returned by getMvpView, so the presenter's view is this activity itself.
     */
    public WithdrawView getWithdrawView() {
        return this;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return "WITHDRAW/MAIN";
    }
}
