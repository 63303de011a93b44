/*
 * Shows the first-time-use screen of the CVU flow: sections in a RecyclerView and an action button
 * described by data. onCreate builds the vertical list and its FtuAdapter. onStart reads the
 * CVUConfiguration from the intent and starts CvuFtuPresenter with it. The CvuFtuView callbacks
 * implemented here let the presenter set the title, sections and button, and leave through a deep
 * link, the CVU main screen or a plain URL. Leaving by deep link or to CVU main finishes this
 * activity; opening a URL does not.
 */
package com.mercadopago.android.moneyin.activities.mla;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.moneyin.MoneyInResources;
import com.mercadopago.android.moneyin.activities.BaseMoneyInActivity;
import com.mercadopago.android.moneyin.adapters.ftu.FtuAdapter;
import com.mercadopago.android.moneyin.adapters.viewholders.ftu.FtuViewHolder;
import com.mercadopago.android.moneyin.buttons.ActionButtonClickListener;
import com.mercadopago.android.moneyin.buttons.ActionButtonFactory;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu.ActionButtonComponent;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu.CVUConfiguration;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.ftu.Section;
import com.mercadopago.android.moneyin.core.providers.CoreRepositoryProvider;
import com.mercadopago.android.moneyin.presenters.cvu.CvuFtuPresenter;
import com.mercadopago.android.moneyin.utils.DeepLinkUtils;
import com.mercadopago.android.moneyin.views.cvu.CvuFtuView;

import java.util.List;
import java.util.Map;

public class CvuFtuActivity extends BaseMoneyInActivity implements FtuViewHolder.OnClickFTUListener, CvuFtuView {

    private FtuAdapter adapter;
    /**
     * Filled from the "cvuConfiguration" extra, the key CvuMainActivity.goToFtu writes; it keeps
     * its previous value when a later start finds no extras.
     */
    private CVUConfiguration cvuConfiguration;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getFtuView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(MoneyInResources.layout.moneyin_activity_ftu);

        RecyclerView recyclerView = (RecyclerView) findViewById(MoneyInResources.id.moneyin_ftu_container_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        adapter = new FtuAdapter(this);
        recyclerView.setAdapter(adapter);

        // setElevation exists only from API 21 (Lollipop), so the button background's elevation is
        // cleared only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById(MoneyInResources.id.moneyin_ingresar_button_background).setElevation(0);
        }
    }

    /**
     * Runs on every start, not only once, so the presenter's start is called again with the
     * configuration each time the screen returns to the foreground.
     */
    @Override
    protected void onStart() {
        super.onStart();

        final Bundle extras = getIntent().getExtras();

        if (extras != null) {
            cvuConfiguration = (CVUConfiguration) extras.getSerializable("cvuConfiguration");
        }
        ((CvuFtuPresenter) getPresenter()).start(cvuConfiguration);
    }

    @Override
    public void showTexts(final Map<String, String> params) {

        // Only the "title" entry of params is used; if that key is missing, null is passed to the
        // action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().a(params.get("title"));
        }
    }

    @Override
    public void showSections(final List<Section> sections) {
        adapter.setFtuTypes(sections, true);
    }

    /**
     * Swaps the view at position 0 of the button background for the button ActionButtonFactory
     * builds from action, wired to listener. The container must already hold a child at index 0.
     * Removing first means repeated calls replace the button instead of stacking new ones.
     */
    @Override
    public void showActionButton(final ActionButtonComponent action, final ActionButtonClickListener listener) {

        ViewGroup buttonBackground = (ViewGroup) findViewById(MoneyInResources.id.moneyin_ingresar_button_background);
        buttonBackground.removeViewAt(0);
        buttonBackground.addView(ActionButtonFactory.create(action).inflate(listener, this), 0);
    }

    /**
     * The VIEW intent goes through DeepLinkUtils before it starts, then this screen finishes so
     * back does not return to it.
     */
    @Override
    public void openDeepLink(final Uri uri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        final Intent normalizedIntent = DeepLinkUtils.normalizeIntent(this, intent);
        startActivity(normalizedIntent);
        finish();
    }

    /**
     * Sends the configuration on under the same "cvuConfiguration" key this activity and
     * CvuMainActivity read. It then finishes, which drops the first-time screen from the back
     * stack.
     */
    @Override
    public void goToCvuMain(final CVUConfiguration cvuConfiguration) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable("cvuConfiguration", cvuConfiguration);

        final Intent intent = new Intent(this, CvuMainActivity.class);
        intent.putExtras(arguments);
        startActivity(intent);
        finish();
    }

    /**
     * Unlike openDeepLink, the URL opens as given, without normalization, and this activity stays
     * open.
     */
    @Override
    public void openUrl(final String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void onClick() {

    }

    /**
     * The presenter gets its FTU repository from CoreRepositoryProvider.
     */
    protected CvuFtuPresenter buildPresenter() {
        return new CvuFtuPresenter(CoreRepositoryProvider.provideFtuRepository());
    }

    /**
     * Adds a persistent action bar behaviour with a back action, after the base class has
     * registered its own.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onBehavioursCreated(final BehaviourCollection persistentBehaviours) {
        super.onBehavioursCreated(persistentBehaviours);
        persistentBehaviours.add(((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK)).build());
    }

    @Override
    protected String getScreenPath() {
        return "/account_fund/cvu/ftu";
    }

    public CvuFtuView getFtuView() {
        return this;
    }
}
