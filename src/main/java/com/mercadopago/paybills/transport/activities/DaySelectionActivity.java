/*
 * Lets the user choose a number of days with minus and plus buttons and shows the resulting
 * quantity and total. Button taps go to DaySelectionPresenter, which is built with the shared
 * TransportManager session. The presenter calls back showQuantity, showTotal and the enable and
 * disable methods, which restyle the buttons. Continue returns RESULT_OK to the caller and closes
 * the screen. The session is restored from the saved bundle before the base onCreate runs and
 * saved again in onSaveInstanceState.
 */
package com.mercadopago.paybills.transport.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.BaseMvpActivity;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.transport.manager.TransportManager;
import com.mercadopago.paybills.transport.presenters.DaySelectionPresenter;
import com.mercadopago.paybills.transport.views.DaySelectionView;
import com.mercadopago.sdk.util.IntentUtils;

import java.math.BigDecimal;

public class DaySelectionActivity extends BaseMvpActivity implements DaySelectionView {

    /**
     * Taken from the same singleton used for restore and save, at construction time, so that
     * buildPresenter can pass it to the presenter.
     */
    private final TransportManager session;
    private ImageButton minusButton;
    private ImageButton plusButton;

    public DaySelectionActivity() {
        session = TransportManager.getInstance();
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    public static Intent newIntent(final Context context) {
        return IntentUtils.prepare(context, new Intent(context, DaySelectionActivity.class));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Restoring before super.onCreate means that anything the base onCreate sets up sees the
        // restored session.
        TransportManager.getInstance().restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setTitle(R.string.transport_day_selection_title_activity);

        // Kept as fields because the enable and disable callbacks restyle these buttons later.
        minusButton = (ImageButton) findViewById(R.id.minus);
        plusButton = (ImageButton) findViewById(R.id.plus);

        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ((DaySelectionPresenter) getPresenter()).decrement();
            }
        });

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ((DaySelectionPresenter) getPresenter()).increment();
            }
        });

        findViewById(R.id.button_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // No data intent is attached; the caller receives only RESULT_OK.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        TransportManager.getInstance().saveState(outState);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_transport_day_selection;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return com.mercadopago.design.R.menu.empty;
    }

    protected DaySelectionPresenter buildPresenter() {
        return new DaySelectionPresenter(session);
    }

    @Override
    public void showTotal(final BigDecimal total) {
        final TextView textView = (TextView) findViewById(R.id.total);
        // The total is formatted with String.valueOf, so a BigDecimal of 12.50 appears as "12.50"
        // inside the transport_total string.
        textView.setText(getString(R.string.transport_total, String.valueOf(total)));
    }

    @Override
    public void showQuantity(final BigDecimal quantity) {
        final TextView textView = (TextView) findViewById(R.id.quantity);
        textView.setText(String.valueOf(quantity));
    }

    @Override
    public void disableMinus() {
        // Disabling only swaps in a blocked background; the click listener stays attached, so taps
        // still reach the presenter's decrement.
        minusButton.setBackgroundResource(R.drawable.minus_square_block);
    }

    @Override
    public void disablePlus() {
        // As with minus, only the background changes, and increment still receives taps.
        plusButton.setBackgroundResource(R.drawable.plus_square_block);
    }

    @Override
    protected String getScreenName() {
        return "DAYS_QUANTITY";
    }

    @Override
    public void enableMinus() {
        minusButton.setBackgroundResource(R.drawable.minus_square_state);
    }

    @Override
    public void enablePlus() {
        plusButton.setBackgroundResource(R.drawable.plus_square_state);
    }

    @Override
    public boolean showShield() {
        return CollaboratorScopes.hasMissingScope(new String[]{"pay"});
    }

    public DaySelectionView asView() {
        return this;
    }
}
