/*
 * A TextView that shows one balance amount and relays balance updates to optional listeners. A
 * BalancePresenter created at construction is attached and started when the view enters a window,
 * and detached when the view leaves it. The presenter reports results back through setBalance and
 * setFullBalance, and reads getBalanceType to learn which entry to show. requestBalance offers a
 * one-off fetch whose result goes to the request listener.
 */
package com.mercadopago.balance.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.common.annotation.KeepName;
import com.mercadopago.balance.presenter.BalancePresenter;
import com.mercadopago.balance.view.BalanceView;
import com.mercadopago.balance.dto.Balance;
import com.mercadopago.sdk.utils.StringUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class BalanceSyncView extends TextView implements BalanceView {

    /**
     * Created by the three-argument constructor, which the other two constructors delegate to.
     */
    private BalancePresenter presenter;
    private OnBalanceChangedListener balanceChangedListener;
    private OnFullBalanceChangedListener fullBalanceChangedListener;
    private OnBalanceRequestListener balanceRequestListener;
    private Balance.FormattedBalance formattedBalance;
    private String balanceType;

    public BalanceSyncView(Context context) {
        this(context, null);
    }

    public BalanceSyncView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BalanceSyncView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPresenter();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Each attach to a window re-attaches and restarts the presenter, which pairs with detachView
     * in onDetachedFromWindow.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (presenter != null) {
            presenter.attachView(this);
            presenter.start();
        }
    }

    private void initPresenter() {
        this.presenter = new BalancePresenter(this);
    }

    @Override
    public void setBalance(Balance.FormattedBalance balance) {
        setText(balance.formattedAmount);
        formattedBalance = balance;

        if(balanceChangedListener != null) {
            balanceChangedListener.onBalanceChanged(balance);
        }
    }

    @Override
    public void setFullBalance(Balance balance) {
        if(fullBalanceChangedListener != null) {
            fullBalanceChangedListener.onFullBalanceChanged(balance);
        }
    }

    public Balance.FormattedBalance getFormattedBalance() {
        return formattedBalance;
    }

    @Override
    public String getBalanceType() {
        // A type that is unset or empty falls back to Balance.AVAILABLE, so setBalanceType("")
        // behaves the same as never calling it.
        return StringUtils.isEmpty(balanceType) ? Balance.AVAILABLE : balanceType;
    }

    public void setOnBalanceChangedListener(OnBalanceChangedListener listener) {
        balanceChangedListener = listener;
    }

    public void setOnFullBalanceChangedListener(OnFullBalanceChangedListener listener) {
        fullBalanceChangedListener = listener;
    }

    public void setOnBalanceRequestListener(OnBalanceRequestListener listener) {
        balanceRequestListener = listener;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public String getBalanceLabel() {
        // Returns an empty string until the first setBalance call.
        return formattedBalance != null ? formattedBalance.label : "";
    }

    /**
     * Each call makes a new subscription whose events are delivered on the main thread.
     * setOnBalanceRequestListener must be called first, because both the success path and the
     * error path call that listener without a null check.
     */
    public void requestBalance() {
        presenter.getBalanceObservable()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Subscriber() {
              @Override
              public void onCompleted() {
              }

              @Override
              public void onError(Throwable e) {
                  balanceRequestListener.onBalanceRequestFailed();
              }

              @Override
              public void onNext(Object o) {
                  // Items arrive untyped and are cast to Balance, so the presenter's observable
                  // must emit Balance objects.
                  handleBalance((Balance) o);
              }

              public void handleBalance(Balance balance) {
                  balanceRequestListener.onBalanceReceived(balance);
              }
          });
    }

    @KeepName
    public interface OnBalanceChangedListener {
        void onBalanceChanged(Balance.FormattedBalance balance);
    }

    @KeepName
    public interface OnFullBalanceChangedListener {
        void onFullBalanceChanged(Balance balance);
    }

    @KeepName
    public interface OnBalanceRequestListener {
        void onBalanceReceived(Balance balance);

        void onBalanceRequestFailed();
    }
}
