/*
 * Screen that lists sections in a RecyclerView, with a continue button below. Each onStart asks
 * the FtuPresenter to load the screen, and the presenter fills it through showSections and
 * showButtonTitle. A tap on the continue button goes to the presenter, which can call
 * finishWithResult to close with result 30. A click reported by the adapter's view holders just
 * goes back.
 */
package com.mercadopago.android.moneyin.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.moneyin.R;
import com.mercadopago.android.moneyin.adapters.ftu.FtuAdapter;
import com.mercadopago.android.moneyin.adapters.viewholders.ftu.FtuViewHolder;
import com.mercadopago.android.moneyin.core.di.CoreServiceProvider;
import com.mercadopago.android.moneyin.core.di.RepositoryProvider;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.ftu.Section;
import com.mercadopago.android.moneyin.presenters.FtuPresenter;
import com.mercadopago.android.moneyin.views.FtuView;

import java.util.List;
import java.util.Map;

public class FtuActivity extends BaseMoneyInActivity
    implements View.OnClickListener, FtuViewHolder.OnClickFTUListener, FtuView {

    private MeliButton continueButton;
    private FtuAdapter adapter;

    @Override
    protected MvpBasePresenter createPresenter() {
        return createFtuPresenter();
    }

    @Override
    public MvpBaseView getView() {
        return asFtuView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moneyin_activity_ftu);

        if (getSupportActionBar() != null) {
            getSupportActionBar().d();
        }

        final RecyclerView recyclerViewComponents =
            findViewById(R.id.moneyin_ftu_container_recycler);
        recyclerViewComponents
            .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        adapter = new FtuAdapter(this);
        recyclerViewComponents.setAdapter(adapter);

        continueButton = findViewById(R.id.moneyin_ingresar_button);

        // The activity is its own click listener, and onClick(View) acts only when the view's id
        // matches the continue button.
        continueButton.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        // This runs on every start, so returning to this screen reloads it from the presenter.
        super.onStart();
        ((FtuPresenter) getPresenter()).loadScreen();
    }

    protected FtuPresenter createFtuPresenter() {
        return new FtuPresenter(RepositoryProvider.provideScreensRepository(),
            CoreServiceProvider.provideFtuService());
    }

    @Override
    public void showSections(final List<Section> sections) {
        adapter.setFtuTypes(sections);
    }

    @Override
    public void finishWithResult() {
        // The result is set before back handling so that it is attached when the activity
        // finishes, and the slide transition is applied after the exit has started.
        setResult(30);
        onBackPressed();
        overridePendingTransition(R.anim.moneyin_slide_in_left,
            R.anim.moneyin_slide_out_left);
    }

    @Override
    public void showButtonTitle(final Map<String, String> compositionValue) {
        // Only the "button_title" entry of the map is used.
        continueButton.setText(compositionValue.get("button_title"));
    }

    @Override
    public void onClick() {
        // A click from an adapter item leaves through back handling without setting a result here.
        onBackPressed();
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == continueButton.getId()) {
            ((FtuPresenter) getPresenter()).onContinueClicked();
        }
    }

    @Override
    protected String getTrackingPath() {
        return "/account_fund/ftu";
    }

    public FtuView asFtuView() {
        return this;
    }
}
