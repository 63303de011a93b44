/*
 * Lets the user switch an installment option on or off and pick one of the listed options. The
 * switch shows or hides the options container with an animation, and only turning it off calls the
 * presenter's disablePsj. Picking a row sends an enabled selection to PsjPresenter, which loads
 * options through PromotionsRepository and drives the view callbacks below. A FROM_PROMOTIONS
 * extra gives a close control and a slide-down exit. The switch state is refreshed from
 * FlowPreferences when the presenter asks.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.uicomponents.a.d;
import com.quanerex.android.uicomponents.a.e;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseMvpActivity;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.vo.pricingconfiguration.ReleaseOptions;
import com.mercadopago.payment.flow.core.vo.psj.Psj;
import com.mercadopago.payment.flow.core.vo.psj.PsjSelected;
import com.mercadopago.payment.flow.module.psj.adapter.PsjAdapter;
import com.mercadopago.payment.flow.module.psj.dialog.PsjDetailDialog;
import com.mercadopago.payment.flow.module.psj.presenter.PsjPresenter;
import com.mercadopago.payment.flow.module.psj.repository.PromotionsRepository;
import com.mercadopago.payment.flow.module.psj.view.PsjView;

import java.util.List;

public class PsjActivity extends BaseMvpActivity
        implements PsjAdapter.Listener, PsjView {

    private PsjAdapter adapter;
    private RecyclerView optionsList;
    private TextView exampleText;
    private Switch optionsSwitch;

    @Override
    protected d createPresenter() {
        return createPsjPresenter();
    }

    @Override
    public e getPresenterView() {
        return getViewInstance();
    }

    @Override
    public boolean isAccessRestricted() {
        return com.quanerex.android.collaborators.b_2.a(new String[]{"settings_installment"});
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(R.string.psj_title));
        setHomeButtonEnabled(true);

        bindViews();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        // An entry with FROM_PROMOTIONS gets a close control, matching the slide-down exit that
        // finish applies; any other entry gets back navigation.
        if (getIntent() != null && getIntent().hasExtra("FROM_PROMOTIONS")) {
            return NavigationComponent.Style.CLOSE;
        } else {
            return NavigationComponent.Style.BACK;
        }
    }

    private void bindViews() {
        optionsSwitch = (Switch) findViewById(R.id.psj_switch);

        final View container = findViewById(R.id.psj_options_container);

        optionsList = (RecyclerView) findViewById(R.id.psj_options);
        final TextView moreInfo = (TextView) findViewById(R.id.psj_more_info);
        exampleText = (TextView) findViewById(R.id.psj_example);

        // This activity is the adapter's listener, so taps on rows arrive in onOptionSelected.
        adapter = new PsjAdapter();
        adapter.setListener(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.b(LinearLayoutManager.VERTICAL);
        optionsList.setLayoutManager(layoutManager);
        optionsList.setAdapter(adapter);

        // The options container is not kept in a field, so the lambda captures it for
        // onSwitchChanged.
        optionsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(container, buttonView, isChecked));
        moreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ((PsjPresenter) PsjActivity.this.getPresenter()).onMoreInfoClicked();
            }
        });
        exampleText.setOnClickListener(this::onExampleClicked);
    }

    private void onSwitchChanged(final View container, final CompoundButton buttonView, final boolean isChecked) {
        // The animation runs in both directions. Only unchecking reaches the presenter, so turning
        // the switch on just reveals the options until one is picked.
        animateOptions(optionsSwitch, container);
        if (!isChecked) {
            ((PsjPresenter) getPresenter()).disablePsj();
        }
    }

    private void onExampleClicked(final View view) {
        ((PsjPresenter) getPresenter()).onExampleClicked();
    }

    private void animateOptions(final Switch compoundButton,
                                final View container) {
        final Animation animation;

        if (compoundButton.isChecked()) {
            animation = AnimationUtils.loadAnimation(this, R.anim.full_fade_slide_in_down);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.full_fade_slide_out_up);
        }

        // Visibility is set before the animation starts. INVISIBLE rather than GONE keeps the
        // container's space in the layout.
        container.setVisibility(compoundButton.isChecked() ? View.VISIBLE : View.INVISIBLE);

        // setFillAfter keeps the last animation frame applied after the animation ends.
        animation.setFillAfter(true);
        container.startAnimation(animation);
    }

    @Override
    public void finish() {
        super.finish();

        // The override follows super.finish() so it applies to this closing transition: the
        // revealed screen holds still while this one slides down.
        if (getIntent().hasExtra("FROM_PROMOTIONS")) {
            overridePendingTransition(R.anim.hold, R.anim.slide_out_down_fast);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_psj;
    }

    @Override
    public void clearOptions() {
        adapter.clear();
    }

    @Override
    public void showLoadError() {
        // The failure snackbar is anchored to the psj_constraint view, and the list is then
        // emptied so earlier options do not stay on screen.
        MeliSnackbar.a(findViewById(R.id.psj_constraint),
                getString(R.string.psj_fail_snack), 0, 2).a();
        clearOptions();
    }

    @Override
    public void openFaq() {
        final Intent intent = new Intent(PsjActivity.this, PsjFaqActivity.class);
        startActivity(intent);
    }

    @Override
    public void showOptions(final List<Psj> psjOptions) {
        adapter.setOptions(psjOptions);
    }

    @Override
    public void showOptionDetail(final Psj releaseOption,
                                 final ReleaseOptions selectedOption) {
        // The detail dialog uses a translucent theme and receives both the tapped option and the
        // selected release option.
        new PsjDetailDialog(PsjActivity.this, android.R.style.Theme_Translucent, releaseOption, selectedOption).show();
    }

    protected PsjPresenter createPsjPresenter() {
        return new PsjPresenter(new PromotionsRepository(getApplicationContext()));
    }

    @Override
    public void onOptionSelected(final Psj psj) {
        // A row tap always sends an enabled selection that carries that option's installments.
        final PsjSelected psjSelected = new PsjSelected(true, psj.getInstallments());
        ((PsjPresenter) getPresenter()).selectPsj(psjSelected);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void onPaymentCancelled() {
        resetFlow();
    }

    @Override
    public void hideOptions() {
        adapter.collapse();
    }

    @Override
    public void hideExample() {
        exampleText.setVisibility(View.GONE);
    }

    @Override
    public void onCancelClicked() {
        // Base cancel handling runs first, then the presenter reloads the options.
        super.onCancelClicked();
        ((PsjPresenter) getPresenter()).reload();
    }

    @Override
    public void updateSwitchState() {
        // The switch is on exactly when FlowPreferences holds a stored selection. setChecked fires
        // the change listener when the state actually changes, so this call can also run the
        // animation and, when unchecking, disablePsj.
        optionsSwitch.setChecked(FlowPreferences.getPsjSelected(getApplicationContext()) != null);
    }

    @Override
    public String getScreenName() {
        return "COMPANY_INFO/PSJ";
    }

    public PsjView getViewInstance() {
        return this;
    }
}
