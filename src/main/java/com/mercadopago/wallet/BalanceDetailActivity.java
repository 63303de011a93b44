/*
 * Shows the balance screen: a main available-balance view, one row per type in
 * BalanceSyncView.balanceTypes, and entries that open the withdraw and fund-account flows. On
 * creation it starts a repository fetch through loadBalance and builds the rows. Each row has its
 * own BalanceSyncView and recolors itself when its balance changes. Pull-to-refresh shows progress
 * and asks the available-balance view to fetch again. That view's listener restores the regular
 * layout on success and on error, so progress ends whichever way the request finishes.
 */
package com.mercadopago.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mercadopago.balance.dto.BalanceWrapperResponse;
import com.mercadopago.balance.repositories.BalanceRepository;
import com.mercadopago.balance.widgets.BalanceSyncView;
import com.mercadopago.commons.activities.SwipeRefreshActivity;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.utils.DisplayUtils;
import com.mercadopago.withdraw.activities.WithdrawActivity;

import java.math.BigDecimal;

public class BalanceDetailActivity extends SwipeRefreshActivity {

    private LinearLayout balanceContainer;
    private BalanceSyncView availableBalanceView;
    private RelativeLayout inMoneyLayout;

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {

        // The drawer check runs before any view lookup. When the screen is opened from the drawer,
        // it switches to a transparent status bar theme and hides the drawer configuration with
        // View.GONE.
        if (isOpenFromDrawer()) {
            setTheme(R.style.TransparentStatusBarActivityTheme);
            invalidateDrawerConfiguration(View.GONE);
        }

        setTitle("");

        balanceContainer = (LinearLayout) findViewById(R.id.balance_container);
        inMoneyLayout = (RelativeLayout) findViewById(R.id.in_money);

        availableBalanceView = (BalanceSyncView) findViewById(R.id.availableBalance);

        // The main view is fixed to the "available_balance" type, while the rows below take their
        // types from BalanceSyncView.balanceTypes.
        availableBalanceView.setBalanceType("available_balance");
        // Both outcomes call showRegularLayout, so the progress started in onRefresh is dismissed
        // even when the request fails.
        availableBalanceView.setOnBalanceRequestListener(new BalanceSyncView.OnBalanceRequestListener() {
            @Override
            public void onBalanceRequestSuccess(final BalanceWrapperResponse response) {
                showRegularLayout();
            }

            @Override
            public void onBalanceRequestError() {
                showRegularLayout();
            }
        });

        findViewById(R.id.out_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                openActivity(WithdrawActivity.class);
            }
        });

        findViewById(R.id.in_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                openActivity(FundAccountActivity.class);
            }
        });

        // This runs after the in-money click listener is attached. When the feature is off, the
        // entry is hidden completely rather than left tappable.
        hideInMoneyIfDisabled();

        loadBalance();
        addBalanceRows();
    }

    @Override
    public void onRetry() {
        loadBalance();
    }

    private void openActivity(final Class activityClass) {
        // Every navigation from this screen passes its intent through IntentUtils.prepare before
        // startActivity.
        Intent intent = new Intent(this, activityClass);
        startActivity(IntentUtils.prepare(this, intent));
    }

    private void loadBalance() {
        BalanceRepository.fetchBalance(this);
    }

    private void addBalanceRows() {
        // Clearing the container first stops repeated calls from stacking duplicate rows. Each
        // type adds a row and a separator, so N types add 2N children.
        balanceContainer.removeAllViews();
        for (String balanceType : BalanceSyncView.balanceTypes) {
            addBalanceRow(balanceType);
        }
    }

    private void addBalanceRow(String balanceType) {
        // The row height comes from the theme's listPreferredItemHeight attribute. Colors are
        // resolved once per row and captured by the listener below.
        final int height = DisplayUtils.getAttributeDimension(this, android.R.attr.listPreferredItemHeight);
        final int color20 = ContextCompat.getColor(this, R.color.design_mp_grey20);
        final int colorBlue = ContextCompat.getColor(this, R.color.design_mp_blue);
        final int colorMidGrey = ContextCompat.getColor(this, R.color.design_mp_mid_grey);

        // The row is inflated with a null parent, so its LayoutParams are set explicitly before it
        // is added.
        final LinearLayout balanceRow = (LinearLayout) getLayoutInflater().inflate(R.layout.view_balance_row, null);
        final TextView title = (TextView) balanceRow.findViewById(R.id.balance_title);
        final BalanceSyncView balance = (BalanceSyncView) balanceRow.findViewById(R.id.balance_view);
        final View dashedLineSeparator = getLayoutInflater().inflate(R.layout.view_dashed_line_separator, null);

        balance.setBalanceType(balanceType);
        balance.setOnBalanceChangedListener(new BalanceSyncView.OnBalanceChangedListener() {
            @Override
            public void onBalanceChanged(final BalanceWrapperResponse.FormattedBalance formattedBalance) {
                title.setText(balance.getBalanceLabel());
                // compareTo returns 1 only for a strictly positive amount. For example, 10.50 gets
                // a grey20 title and a blue amount, while 0 or a negative amount shows both in mid
                // grey.
                if (formattedBalance.amount.compareTo(BigDecimal.ZERO) == 1) {
                    title.setTextColor(color20);
                    balance.setTextColor(colorBlue);
                } else {
                    title.setTextColor(colorMidGrey);
                    balance.setTextColor(colorMidGrey);
                }
            }
        });

        balanceRow.setLayoutParams(new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            height));

        balanceContainer.addView(balanceRow);
        // A separator follows every row, including the last.
        balanceContainer.addView(dashedLineSeparator);
    }

    private void hideInMoneyIfDisabled() {
        if (!DisplayUtils.isFeatureEnabled(R.array.in_out_money, this)) {
            inMoneyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_balance_detail;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "BALANCE";
    }

    @Override
    protected String getFlow() {
        return "SETTINGS";
    }

    @Override
    public void onRefresh() {
        // Refresh only re-fetches the available-balance view; the per-row views are not asked to
        // fetch here.
        showProgress();
        availableBalanceView.fetchBalance();
    }
}
