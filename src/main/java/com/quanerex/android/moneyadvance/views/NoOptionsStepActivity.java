/*
 * Screen for the no-options step: it creates a NoOptionsPresenter, acts as its view and lets the
 * presenter set a plain title, formatted content and one action button. onCreate inflates the
 * layout and sets up the action bar before looking up the three widgets, so the show methods must
 * only be called after it has run.
 */
package com.quanerex.android.moneyadvance.views;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.moneyadvance.R;
import com.quanerex.android.moneyadvance.model.entities.Action;
import com.quanerex.android.moneyadvance.presenters.NoOptionsPresenter;
import com.quanerex.android.moneyadvance.utils.MoneyAdvanceUiUtils;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;

public class NoOptionsStepActivity extends BaseStepActivity implements NoOptionsStepView {

    private TextView titleText;
    private TextView contentText;
    private Button primaryButton;

    @Override
    protected BasePresenter createPresenter() {
        return createNoOptionsPresenter();
    }

    @Override
    public BaseView getView() {
        return getNoOptionsView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_advance_activity_no_options);
        MoneyAdvanceUiUtils.setUpActionBar(getSupportActionBar(), this,
                R.color.money_advance_mercado_pago_bar_dark_blue, getWindow(), true, null, 0);
        titleText = (TextView) findViewById(R.id.no_options_title_header);
        contentText = (TextView) findViewById(R.id.no_options_content);
        primaryButton = (Button) findViewById(R.id.no_options_primary_action);
    }

    protected NoOptionsPresenter createNoOptionsPresenter() {
        return new NoOptionsPresenter();
    }

    @Override
    public void showTitle(String title) {
        // The title is set as plain text, while the content and the button label pass through the
        // formatting helpers.
        titleText.setText(title);
    }

    @Override
    public void showContent(String content) {
        MoneyAdvanceUiUtils.setFormattedText(contentText, content);
    }

    @Override
    public void showAction(String text, final Action action) {
        primaryButton.setText(MoneyAdvanceUiUtils.formatText(text));
        // Setting a listener replaces any earlier one, so a second showAction call rebinds the
        // button to the new Action; the click casts the presenter to NoOptionsPresenter, so
        // createPresenter must return that type.
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((NoOptionsPresenter) NoOptionsStepActivity.this.getPresenter())
                        .executeAction(action, NoOptionsStepActivity.this);
            }
        });
    }

    public NoOptionsStepView getNoOptionsView() {
        return this;
    }
}
