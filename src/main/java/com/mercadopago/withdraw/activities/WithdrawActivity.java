/*
 * Hosts the take-money-out screen as a tab pager built from the user's balance. On creation it
 * reads a balance extra, then always fetches a fresh balance on an IO thread and handles the reply
 * on the main thread. Only on success are the tabs built from the new balance. The withdrawable
 * tab is always present, the money advance tab only when the balance has an advance, and both
 * fragments receive the same balance argument. Errors show a refresh layout, and onRetry, called
 * through MoneyAdvanceFragment.RetryListener, repeats the load.
 */
package com.mercadopago.withdraw.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.mercadopago.design.adapters.TabItem;
import com.mercadopago.design.adapters.TabPagerAdapter;
import com.mercadopago.design.widgets.tablayout.ProximaNovaTabLayout;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.reactive.subscribers.ApiSubscriber;
import com.mercadopago.withdraw.R;
import com.mercadopago.withdraw.fragments.MoneyAdvanceFragment;
import com.mercadopago.withdraw.fragments.WithdrawableFragment;
import com.mercadopago.withdraw.dto.BalanceResponseVO;

import java.util.ArrayList;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class WithdrawActivity extends WithdrawBaseActivity implements MoneyAdvanceFragment.RetryListener,
        WithdrawableFragment.TabListener {

    private BalanceResponseVO balance;

    private ArrayList<TabItem> tabItems;
    private TabPagerAdapter pagerAdapter;
    private ProximaNovaTabLayout tabLayout;
    private ViewPager pager;
    private Subscription subscription;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        if (isOpenFromDrawer()) {
            invalidateDrawerConfiguration(View.GONE);
        }
        showProgress();
        tabLayout = (ProximaNovaTabLayout) findViewById(R.id.tab_layout);
        pager = (ViewPager) findViewById(R.id.pager);

        // The balance extra is used only until loadBalance replaces it on success.
        balance = (BalanceResponseVO) getIntent().getSerializableExtra("balance");
        loadBalance();
    }

    private void setupTabs() {
        // Holds at most two tabs: index 0 is withdrawable, index 1 is money advance.
        tabItems = new ArrayList<>(2);

        Bundle args = new Bundle();
        args.putSerializable("balance", balance);

        WithdrawableFragment withdrawableFragment = WithdrawableFragment.newInstance();
        withdrawableFragment.setArguments(args);
        tabItems.add(0, new TabItem(getString(R.string.withdraw_available), withdrawableFragment));

        // Without an advance there is a single tab, so the tab strip is hidden.
        if (balance.moneyAdvance == null) {
            tabLayout.setVisibility(View.GONE);
        } else {
            MoneyAdvanceFragment moneyAdvanceFragment = MoneyAdvanceFragment.newInstance();
            moneyAdvanceFragment.setArguments(args);
            tabItems.add(1, new TabItem(getString(R.string.advance_non_available), moneyAdvanceFragment));
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, tabItems);
        pager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(pager);

        // The callback hides the keyboard when it reports position 1, which exists only when the
        // advance tab was added.
        pager.a(new ViewPager.j() {
            @Override
            public void b(final int position) {
                switch (position) {
                    case 1:
                        hideKeyBoard(pager);
                        break;
                }

            }
        });
        showRegularLayout();
    }

    @Override
    protected String getScreenName() {
        return "WITHDRAWABLE_MONEY";
    }

    @Override
    protected String getFlow() {
        return "WITHDRAW";
    }

    private void loadBalance() {
        // The request runs on the IO scheduler and its callbacks run on the main thread, since
        // they build views.
        subscription = WithdrawApi.getBalanceService().getBalance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .b(new ApiSubscriber() {
                    @Override
                    public void onNext(final Object result) {
                        onBalanceLoaded((BalanceResponseVO) result);
                    }

                    private void onBalanceLoaded(final BalanceResponseVO result) {
                        balance = result;
                        setupTabs();
                    }

                    @Override
                    public void onError(final ApiError apiError) {
                        // Network errors get the network retry layout; any other error gets the
                        // generic refresh layout.
                        if (apiError.kind == ApiError.Kind.NETWORK) {
                            showNetworkErrorRefreshLayout();
                        } else {
                            showRefreshLayout();
                        }
                    }
                });
    }

    @Override
    protected void onStop() {
        // Unsubscribing on stop keeps a late reply from building tabs after the screen has
        // stopped.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onStop();
    }

    @Override
    public void onRetry() {
        showProgress();
        loadBalance();
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the default back handling runs.
        hideKeyBoard(pager);
        super.onBackPressed();
    }

    @Override
    public String getFrom() {
        // Reports the screen name of the previous tracking entry as the origin.
        return getPreviousTracking().getScreenName();
    }
}
