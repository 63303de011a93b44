/*
 * Shows a screen where the user picks between a continue option and a block option, filled from
 * MoralBlockerViewModel through a MoralBlockerObserver built around this activity. onCreate looks
 * up the views and registers the observer, and showMoralBlocker later binds the response into
 * those views and wires the continue button. Pressing the button with the continue option checked
 * runs the response's action. With the block option checked, it shows the response's pop-up, whose
 * secondary button opens CongratsActivity with the response's congrat.
 */
package com.quanerex.android.assetmanagement.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.quanerex.android.assetmanagement.R;
import com.quanerex.android.assetmanagement.core.activities.BaseActivity2;
import com.quanerex.android.assetmanagement.core.dialogs.PopUpDialog;
import com.quanerex.android.assetmanagement.core.dtos.PopUp;
import com.quanerex.android.assetmanagement.core.mvvm.viewmodel.BaseViewModel;
import com.quanerex.android.assetmanagement.core.tracking.AnalyticsTracker;
import com.quanerex.android.assetmanagement.core.utils.ActionUrlBuilder;
import com.quanerex.android.assetmanagement.dtos.MoralBlocker;
import com.quanerex.android.assetmanagement.dtos.responses.MoralBlockerResponse;
import com.quanerex.android.assetmanagement.observers.MoralBlockerObserver;
import com.quanerex.android.assetmanagement.viewmodel.MoralBlockerViewModel;
import com.quanerex.android.assetmanagement.views.MoralBlockerView;
import com.quanerex.android.assetmanagement.widgets.OptionRadioButton;
import com.quanerex.android.ui.widgets.MeliButton;

public class MoralBlockerActivity extends BaseActivity2<MoralBlockerViewModel>
        implements MoralBlockerView, OptionRadioButton.OptionSelectionListener
{

    /**
     * This field and the view fields below are looked up in onCreate and filled only in
     * showMoralBlocker.
     */
    private TextView title;

    private OptionRadioButton continueOption;

    private OptionRadioButton blockOption;

    private TextView disclaimer;

    private MeliButton continueButton;

    @Override
    protected int getLayoutId()
    {
        return R.layout.am_activity_moral_blocker;
    }

    @Override
    protected Class<? extends BaseViewModel> getViewModelClass()
    {
        return MoralBlockerViewModel.class;
    }

    @Override
    protected int getMenuId()
    {
        return 0;
    }

    @Override
    protected String getScreenName()
    {
        return "LEGAL_ENTITY_SELECTOR";
    }

    @Override
    public void onRetry()
    {
        // Loading stays visible until showMoralBlocker hides it.
        this.showLoading();
        this.getViewModel().loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.hideActionBar();
        this.showLoading();
        // LiveData delivers to an observer only once the activity is started, so the view lookups
        // below are done before showMoralBlocker can run.
        this.getViewModel().getLiveData().observe(this, new MoralBlockerObserver(this));
        title = (TextView) this.findViewById(R.id.am_title);
        continueOption = (OptionRadioButton) this
                .findViewById(R.id.am_option_radio_button_first);
        blockOption = (OptionRadioButton) this
                .findViewById(R.id.am_option_radio_button_second);
        disclaimer = (TextView) this.findViewById(R.id.am_disclaimer);
        continueButton = (MeliButton) this.findViewById(R.id.am_continue_button);
        // The action bar is hidden above, so this arrow is the on-screen way back.
        this.findViewById(R.id.am_back_arrow).setOnClickListener((view) -> {
            this.onBackPressed();
        });
    }

    @Override
    public void showMoralBlocker(MoralBlockerResponse response)
    {
        this.hideLoading();
        MoralBlocker moralBlocker = response.blocker;
        title.setText(moralBlocker.title);
        continueOption.bind(moralBlocker.continueOption, this);
        // The continue option starts checked and the block option unchecked, so pressing the
        // button at once takes the continue path.
        continueOption.setChecked(true);
        blockOption.setChecked(false);
        blockOption.bind(moralBlocker.blockOption, this);
        disclaimer.setText(moralBlocker.disclaimer);
        continueButton.setText(moralBlocker.action.label);
        continueButton.setType(this.getButtonType(moralBlocker.action.viewType));
        // The listener is replaced on each call and captures this call's moralBlocker and
        // response.
        continueButton.setOnClickListener((view) -> {
            // The two checks run independently; if neither option is checked, pressing the button
            // does nothing.
            if (continueOption.isOptionChecked()) {
                AnalyticsTracker.getInstance().trackEvent(this, "LEGAL_ENTITY_CONTINUE", null);
                this.performAction((new ActionUrlBuilder.Builder(moralBlocker.action.type, moralBlocker.action.link)).build());
            }

            if (blockOption.isOptionChecked()) {
                PopUp popup = moralBlocker.action.popUp;
                // Without a pop-up in the response, choosing block and pressing the button has no
                // effect.
                if (popup != null) {
                    (new PopUpDialog.Builder())
                            .withPopUp(popup)
                            .withPrimaryListener(new PopUpDialog.PopUpListener()
                            {
                                @Override
                                public void onLinkClick(String key, String url)
                                {

                                }

                                @Override
                                public void onButtonClick(PopUpDialog dialog)
                                {
                                    dialog.dismiss();
                                }
                            }).withSecondaryListener(new PopUpDialog.PopUpListener()
                    {
                        @Override
                        public void onLinkClick(String key, String url) {
                        }

                        @Override
                        public void onButtonClick(PopUpDialog dialog)
                        {
                            dialog.dismiss();
                            AnalyticsTracker.getInstance().trackEvent(MoralBlockerActivity.this, "LEGAL_ENTITY_BLOCK", null);
                            // The congrat comes from the response captured when this listener was
                            // set.
                            MoralBlockerActivity.this.startActivity(CongratsActivity.createIntent(MoralBlockerActivity.this.getBaseContext(),
                                    response.congrat));
                        }
                    }).build().show(this.getSupportFragmentManager(), "");
                }
            }

        });
    }

    @Override
    public void onOptionSelected()
    {
        // Clears both options on each selection callback; showMoralBlocker is the only method here
        // that sets an option checked.
        continueOption.setChecked(false);
        blockOption.setChecked(false);
    }

}
