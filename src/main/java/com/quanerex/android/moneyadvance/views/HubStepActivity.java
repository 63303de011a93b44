/*
 * Screen for the hub step: it builds a HubPresenter, acts as its view and offers methods to fill
 * two formatted text blocks, two action buttons and the toolbar title. Both buttons route their
 * Action to the same presenter method, so which action runs depends only on the Action passed in.
 * Unlike the other step screens here, the action bar is set up only when showToolbarTitle is
 * called, so its title comes from the presenter.
 */
package com.quanerex.android.moneyadvance.views;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.moneyadvance.R;
import com.quanerex.android.moneyadvance.model.entities.Action;
import com.quanerex.android.moneyadvance.presenters.HubPresenter;
import com.quanerex.android.moneyadvance.utils.MoneyAdvanceUiUtils;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;

public class HubStepActivity extends BaseStepActivity implements HubStepView {

    private TextView primaryContentText;
    private TextView secondaryContentText;
    private Button primaryButton;
    private Button secondaryButton;

    @Override
    protected BasePresenter createPresenter() {
        return createHubPresenter();
    }

    @Override
    public BaseView getView() {
        return getHubView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The widgets are looked up only after setContentView inflates the layout; each show
        // method relies on these fields, so calling one before onCreate fails on a null view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_advance_activity_hub);
        primaryButton = (Button) findViewById(R.id.hub_primary_action);
        secondaryButton = (Button) findViewById(R.id.hub_secondary_action);
        primaryContentText = (TextView) findViewById(R.id.hub_content_primary);
        secondaryContentText = (TextView) findViewById(R.id.hub_content_secondary);
    }

    protected HubPresenter createHubPresenter() {
        return new HubPresenter();
    }

    @Override
    public void showPrimaryContent(String primaryContent) {
        MoneyAdvanceUiUtils.setFormattedText(primaryContentText, primaryContent);
    }

    @Override
    public void showSecondaryContent(String secondaryContent) {
        MoneyAdvanceUiUtils.setFormattedText(secondaryContentText, secondaryContent);
    }

    @Override
    public void showPrimaryAction(String text, final Action action) {
        primaryButton.setText(MoneyAdvanceUiUtils.formatText(text));
        // Each call replaces the button's previous listener, so only the most recently shown
        // action fires; the cast requires createPresenter to have produced a HubPresenter.
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HubPresenter) HubStepActivity.this.getPresenter()).executeAction(action, HubStepActivity.this);
            }
        });
    }

    @Override
    public void showSecondaryAction(String text, final Action action) {
        secondaryButton.setText(MoneyAdvanceUiUtils.formatText(text));
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HubPresenter) HubStepActivity.this.getPresenter()).executeAction(action, HubStepActivity.this);
            }
        });
    }

    @Override
    public void showToolbarTitle(String title) {
        // Each call passes the given title to the shared action bar helper together with the dark
        // and light bar colours.
        MoneyAdvanceUiUtils.setUpActionBar(getSupportActionBar(), this, R.color.money_advance_mercado_pago_bar_dark_blue,
                getWindow(), false, title, getResources().getColor(R.color.money_advance_mercado_pago_bar_blue));
    }

    public HubStepView getHubView() {
        return this;
    }

}
