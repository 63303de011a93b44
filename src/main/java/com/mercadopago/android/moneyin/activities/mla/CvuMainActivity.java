/*
 * Runs the main CVU screen and the congrats screen that may follow it. onStart hands the launching
 * intent to CvuMainPresenter. The CvuMainView callbacks implemented here let it set the title,
 * show CVU content in a fragment, or move to the first-time screen, the pending screen, a web flow
 * or a deep link. showCongrat turns a CVUCongrat into a congrats intent and starts it for a result
 * under request code 5. The intent carries an icon, status, titles, optional content, action
 * buttons and two tracking objects. handleCongratResult then reads the chosen button from the
 * returned data and links out, retries through a deep link, or exits the flow.
 */
package com.mercadopago.android.moneyin.activities.mla;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.moneyin.MoneyInResources;
import com.mercadopago.android.moneyin.activities.BaseMoneyInActivity;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu.ActionButtonComponent;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu.ActionComponent;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu.CVUConfiguration;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu.CVUCongrat;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu.CvuCongratHeader;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu.CvuPending;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu.HeaderCongratsTexts;
import com.mercadopago.android.moneyin.core.providers.CoreServiceProvider;
import com.mercadopago.android.moneyin.dto.AnalyticsTrackingData;
import com.mercadopago.android.moneyin.dto.CongratTitle;
import com.mercadopago.android.moneyin.dto.CongratsContentFragment;
import com.mercadopago.android.moneyin.dto.CongratsViewModel;
import com.mercadopago.android.moneyin.dto.MelidataTrackingData;
import com.mercadopago.android.moneyin.fragments.CvuContentFragment;
import com.mercadopago.android.moneyin.fragments.CvuFragmentData;
import com.mercadopago.android.moneyin.fragments.CvuModal;
import com.mercadopago.android.moneyin.presenters.cvu.CvuMainPresenter;
import com.mercadopago.android.moneyin.utils.DeepLinkUtils;
import com.mercadopago.android.moneyin.views.cvu.CvuMainView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CvuMainActivity extends BaseMoneyInActivity implements CvuMainView,
        CvuContentFragment.CvuContentFragmentListener {

    /**
     * Request code for the congrats screen; onActivityResult acts only on results that carry this
     * code.
     */
    private static final int CONGRAT_REQUEST_CODE = 5;
    //region private variables
    private CvuContentFragment contentFragment;

    //endregion


    private int getCongratsIconId(String icon) {
        // Looks the icon name up as a drawable named "moneyin_" plus the name in this package, so
        // icon "check" resolves "moneyin_check"; getIdentifier returns 0 when no such drawable
        // exists.
        return getResources().getIdentifier("moneyin_" + icon, "drawable", getPackageName());
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getMainView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(MoneyInResources.layout.moneyin_activity_cvu_main);

        initElements();
    }

    /**
     * contentFragment is created once here and reused by every showCvuContent call, with this
     * activity registered as its listener.
     */
    private void initElements() {
        contentFragment = new CvuContentFragment();
        contentFragment.setListener(this);
    }

    /**
     * The whole launching intent is passed on each start, so the presenter sees the same extras,
     * such as "cvuConfiguration", every time the screen restarts.
     */
    @Override
    protected void onStart() {
        super.onStart();

        final Intent intent = getIntent();

        ((CvuMainPresenter) getPresenter()).start(intent);
    }

    @Override
    public void setScreenTitle(final String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().a(title);
        }
    }

    /**
     * Stores data under "fragmentData", the same key buildContentFragment uses for congrats
     * content. It then hands contentFragment to the support fragment manager with the container id
     * and the tag "CVU_CONTENT_FRAGMENT".
     */
    @Override
    public void showCvuContent(final CvuFragmentData data) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("fragmentData", data);
        contentFragment.setArguments(bundle);
        getSupportFragmentManager().a().b(MoneyInResources.id.cvu_screen_fragment_container, contentFragment, "CVU_CONTENT_FRAGMENT").c();
    }

    protected CvuMainPresenter buildPresenter() {
        return new CvuMainPresenter(CoreServiceProvider.provideCvuService(), CoreServiceProvider.provideFtuRepository());
    }

    /**
     * Mirrors CvuFtuActivity.goToCvuMain: the configuration travels under "cvuConfiguration" and
     * this screen finishes.
     */
    @Override
    public void goToFtu(final CVUConfiguration cvuConfiguration) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable("cvuConfiguration", cvuConfiguration);

        final Intent intent = new Intent(this, CvuFtuActivity.class);
        intent.putExtras(arguments);
        startActivity(intent);
        finish();
    }

    /**
     * When the congrat has CVU content, the content fragment and the action buttons both come from
     * that content. Otherwise no content view is set and the congrat's own top-level buttons are
     * used. The icon id, status, titles and both tracking objects always come from the congrat.
     */
    @Override
    public void showCongrat(final CVUCongrat congrat) {
        final Intent intent = new CongratsViewModel.CongratIntentBuilder(getCongratsIconId(congrat.getHeader().getIcon()), getCongratStatus(congrat))
                .setTitles(buildCongratTitles(congrat.getHeader()))
                .setContentViews(congrat.getCvuContent() != null ? buildContentFragment(congrat) : null)
                .setActions(congrat.getCvuContent() != null ? buildActionButtons(congrat.getCvuContent().getActionButtons()) :
                        buildActionButtons(congrat.getActionButtons()))
                .setTrackingData(buildMelidataTracking(congrat))
                .setTrackingData(buildAnalyticsTracking(congrat))
                .build(this);

        // Started for a result so the button the user picks comes back through onActivityResult.
        startActivityForResult(intent, CONGRAT_REQUEST_CODE);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBehavioursCreated(final BehaviourCollection persistentBehaviours) {
        super.onBehavioursCreated(persistentBehaviours);
        persistentBehaviours.add(((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK)).build());
    }

    @Override
    public void openWebFlow(final String url) {
        startWebFlow(url, "CVU", getScreenPath());
    }

    /**
     * The status string must match a CongratStatus constant name exactly. Enum.valueOf throws
     * IllegalArgumentException for an unknown name and NullPointerException for null.
     */
    private CongratsViewModel.CongratStatus getCongratStatus(CVUCongrat congrat) {
        return CongratsViewModel.CongratStatus.valueOf(congrat.getStatus());
    }

    /**
     * Maps each header text to a CongratTitle, uppercasing its type before the enum lookup, so
     * "subtitle" must match a SUBTITLE constant. Returns null, not an empty list, when the header
     * has no texts.
     */
    private ArrayList<CongratTitle> buildCongratTitles(final CvuCongratHeader header) {
        if (header.getTexts() != null) {
            final ArrayList<CongratTitle> titles = new ArrayList<>();

            for (HeaderCongratsTexts text : header.getTexts()) {
                titles.add(new CongratTitle(CongratTitle.Type.valueOf(text.getType().toUpperCase()), text.getContent()));
            }

            return titles;
        }
        return null;
    }

    /**
     * Packs the congrat's CVU content, plus its first modal when a modal list exists, into the
     * "fragmentData" bundle for a CvuContentFragment. Only the first modal is kept, and a non-null
     * list must hold at least one entry or get(0) throws.
     */
    private CongratsContentFragment buildContentFragment(final CVUCongrat congrat) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable("fragmentData",
                new CvuFragmentData(congrat.getCvuContent(),
                        congrat.getCvuContent().getModals() != null ?
                                (CvuModal) congrat.getCvuContent().getModals().get(0) : null));

        return new CongratsContentFragment(CvuContentFragment.class, arguments);
    }

    /**
     * Copies each button, keeping id, title, type and the action's content and type, and passes
     * null for the other two ActionComponent arguments. A null input returns null; an empty one
     * returns an empty list.
     */
    private ArrayList<ActionButtonComponent> buildActionButtons(final Iterable<ActionButtonComponent> actionButtons) {
        if (actionButtons != null) {
            final ArrayList<ActionButtonComponent> congratActionButtons = new ArrayList<>();

            for (ActionButtonComponent button : actionButtons) {
                congratActionButtons.add(new ActionButtonComponent(button.getId(),
                        button.getTitle(),
                        button.getType(),
                        new ActionComponent(button.getAction().getContent(),
                                null, button.getAction().getType(), null)));
            }
            return congratActionButtons;
        }
        return null;
    }

    /**
     * Reports under "/account_fund/cvu", with the congrat status as "result_status" and its detail
     * as "status_detail".
     */
    private MelidataTrackingData buildMelidataTracking(final CVUCongrat congrat) {
        final MelidataTrackingData data = new MelidataTrackingData("/account_fund/cvu");
        Map<String, String> extraParams = new HashMap<>();
        extraParams.put("result_status", congrat.getStatus());
        extraParams.put("status_detail", congrat.getStatusDetail());
        data.setExtraParams(extraParams);
        return data;
    }

    /**
     * Carries the same status and detail as the other tracking object, placed under custom
     * dimension keys 46 and 47.
     */
    protected AnalyticsTrackingData buildAnalyticsTracking(final CVUCongrat congrat) {
        AnalyticsTrackingData analyticsTrackingData = new AnalyticsTrackingData("/account_fund/cvu");
        Map<Integer, String> customDimensions = new HashMap<>();
        customDimensions.put(46, congrat.getStatus());
        customDimensions.put(47, congrat.getStatusDetail());
        analyticsTrackingData.setCustomDimensions(customDimensions);
        return analyticsTrackingData;
    }

    /**
     * The intent is normalized through DeepLinkUtils, and this screen finishes after starting it.
     */
    @Override
    public void openDeepLink(final Uri uri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        final Intent normalizedIntent = DeepLinkUtils.normalizeIntent(this, intent);
        startActivity(normalizedIntent);
        finish();
    }

    /**
     * Passes the pending data under "pendingCvu", the extra CvuPendingActivity receives in its
     * bundle, and finishes this screen.
     */
    @Override
    public void goToPending(CvuPending cvuPending) {
        Intent intent = new Intent(this, CvuPendingActivity.class);
        intent.putExtra("pendingCvu", cvuPending);
        startActivity(intent);
        finish();
    }

    /**
     * resultCode is not checked: any return from the congrats screen under request code 5 goes to
     * handleCongratResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CONGRAT_REQUEST_CODE)
            handleCongratResult(data);
    }

    /**
     * With no data or no "resultActionExtraKey", this screen just closes. Otherwise the action
     * type is compared ignoring case. "link" sets result code 7, finishes and opens the content as
     * a plain VIEW intent. "retry" sends the content through openDeepLink, which normalizes it and
     * finishes. "exit_flow" sets result 7 and finishes. Any other type, or a null action, leaves
     * the screen open.
     */
    private void handleCongratResult(final Intent data) {
        if (data != null && data.hasExtra("resultActionExtraKey")) {
            ActionButtonComponent action = (ActionButtonComponent) data.getExtras().getSerializable("resultActionExtraKey");
            if (action != null) {
                if ("link".equalsIgnoreCase(action.getAction().getType())) {
                    final Intent deepLinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(action.getAction().getContent()));
                    setResult(7);
                    finish();
                    startActivity(deepLinkIntent);
                } else if ("retry".equalsIgnoreCase(action.getAction().getType())) {
                    // buildUpon().build() gives a Uri equal to the parsed one, which then goes to
                    // openDeepLink.
                    Uri actionUri = Uri.parse(action.getAction().getContent()).buildUpon().build();
                    openDeepLink(actionUri);
                } else if ("exit_flow".equalsIgnoreCase(action.getAction().getType())) {
                    setResult(7);
                    finish();
                }
            }
        } else {
            finish();
        }
    }

    @Override
    protected String getScreenPath() {
        return "/account_fund/cvu/main";
    }

    public CvuMainView getMainView() {
        return this;
    }
}
