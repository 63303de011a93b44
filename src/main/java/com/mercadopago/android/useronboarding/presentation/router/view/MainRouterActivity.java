/*
 * Routes a user through onboarding steps. It reads the flow, hash and status from integrator
 * extras or from deep link query parameters into an OnboardingRequest for RouterPresenter, and
 * checks for a session on every start. The presenter then opens steps through the RouterView
 * callbacks: identity validation, terms, the prepaid deep link or congrats. Each step is started
 * for a result, and onActivityResult turns that result into a success, a reload of the intent
 * data, or a cancel.
 */
package com.mercadopago.android.useronboarding.presentation.router.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.on.demand.resources.core.OnDemandResources;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.android.useronboarding.R;
import com.mercadopago.android.useronboarding.core.domain.OnboardingRequest;
import com.mercadopago.android.useronboarding.core.domain.model.OnboardingResult;
import com.mercadopago.android.useronboarding.core.utils.OnboardingConfigUtils;
import com.mercadopago.android.useronboarding.presentation.base.view.OnboardingBaseActivity;
import com.mercadopago.android.useronboarding.presentation.factory.PresenterFactory;
import com.mercadopago.android.useronboarding.presentation.congrats.CongratsBuilder;
import com.mercadopago.android.useronboarding.presentation.identityvalidation.view.IdentityValidationWalkthroughActivity;
import com.mercadopago.android.useronboarding.presentation.router.mvp.RouterPresenter;
import com.mercadopago.android.useronboarding.presentation.router.mvp.RouterView;
import com.mercadopago.android.useronboarding.presentation.termsandconditions.view.TermsAndConditionsActivity;

public class MainRouterActivity extends OnboardingBaseActivity implements RouterView {

    /**
     * Request codes for the steps started from here. Only REQUEST_SIGNIN gets its own branch in
     * onActivityResult; every other code, REQUEST_CONGRATS included, shares the default success,
     * reload or cancel handling.
     */
    private static final int REQUEST_IDENTITY_VALIDATION = 1;
    private static final int REQUEST_SIGNIN = 2;
    private static final int REQUEST_CONGRATS = 3;
    private static final int REQUEST_TERMS_AND_CONDITIONS = 4;
    private static final int REQUEST_PREPAID_DEEPLINK = 5;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public BaseView getView() {
        return getRouterView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.user_onboarding_activity_router);
        if (getSupportActionBar() != null) {
            getSupportActionBar().d();
        }

        loadIntentData();
    }

    /**
     * Extras take precedence over deep link data. With an integratorflow extra, flow and hash come
     * from integratorflow and integratorhash, and status stays null. Otherwise a data URI such as
     * ?flow=a&id=b&status=c yields flow a, hash b and status c. With neither, the presenter
     * receives a request whose flow and hash are null.
     */
    private void loadIntentData() {
        String flow = null;
        String hashId = null;
        String status = null;

        if (getIntent().hasExtra("integratorflow")) {
            flow = getIntent().getStringExtra("integratorflow");
            hashId = getIntent().getStringExtra("integratorhash");
        } else if (getIntent().getData() != null) {
            flow = getIntent().getData().getQueryParameter("flow");
            hashId = getIntent().getData().getQueryParameter("id");
            status = getIntent().getData().getQueryParameter("status");
        }

        final OnboardingRequest request =
            new OnboardingRequest(flow);
        request.setHash(hashId);

        ((RouterPresenter) getPresenter()).setRequest(request);
        ((RouterPresenter) getPresenter()).setStatus(status);
    }

    protected RouterPresenter createPresenter() {
        return PresenterFactory.createRouterPresenter();
    }

    @Override
    protected String getTrackPath() {
        // The router screen itself has no track path.
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        OnDemandResources.init(this);
        // Checked on each start, not only on create. Without a session, the sign-in deep link is
        // opened inside this app's package and carries the original intent under
        // extra_start_intent; with one, the presenter's checkSession takes over.
        if (AuthSession.getSession() == null) {
            final Intent intent =
                new Intent(Intent.ACTION_VIEW, Uri.parse("mercadopago://signin"));
            intent.setPackage(getPackageName());
            intent.putExtra("extra_start_intent", getIntent());
            startActivityForResult(intent, REQUEST_SIGNIN);
        } else {
            ((RouterPresenter) getPresenter()).checkSession();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((RouterPresenter) getPresenter()).attachView(getRouterView());
        // The router view is attached again before any result is handled, so the presenter calls
        // below reach this activity. After sign-in, a session that is still missing backs out and
        // closes the router.
        switch (requestCode) {
        case REQUEST_SIGNIN:
            if (AuthSession.getSession() == null) {
                onBackPressed();
                finish();
            }
            break;
        default:
            // A step counts as succeeded if it returned RESULT_OK or if its result extras hold
            // result = result_success, so either signal is enough. A result code of 6 re-reads the
            // intent data into the presenter instead. Any other code, RESULT_CANCELED included, is
            // treated as a cancel.
            if (resultCode == RESULT_OK
                    || (data != null && data.getExtras() != null
                        && "result_success".equals(data.getExtras().get("result")))) {
                overridePendingTransition(R.anim.user_onboarding_trans_slide_in_from_right,
                    R.anim.user_onboarding_trans_slide_out_to_left);
                ((RouterPresenter) getPresenter()).onFlowSucceeded();
            } else if (resultCode == 6) {
                loadIntentData();
            } else {
                ((RouterPresenter) getPresenter()).onFlowCanceled();
            }
            break;
        }
    }

    @Override
    public void finishFlow() {
        finish();
    }

    @Override
    public void showCongrats(final OnboardingRequest onboardingRequest,
            final OnboardingResult onboardingResult) {
        final Bundle bundle = new Bundle();
        // The congrats screen is shown with REQUEST_CONGRATS, so its outcome comes back through
        // the default branch of onActivityResult.
        new CongratsBuilder(onboardingRequest, onboardingResult, bundle).build().show(this,
            REQUEST_CONGRATS);
    }

    @Override
    public void openIdentityValidation() {
        startActivityForResult(new Intent(this, IdentityValidationWalkthroughActivity.class),
            REQUEST_IDENTITY_VALIDATION);
    }

    @Override
    public void openTermsAndConditions() {
        startActivityForResult(new Intent(this, TermsAndConditionsActivity.class),
            REQUEST_TERMS_AND_CONDITIONS);
    }

    @Override
    public void openPrepaidDeeplink() {
        // The target comes from config key ab_onboarding_prepaid_deeplink, empty by default, and
        // the intent is limited to this app's package. The screen slides in from the right with no
        // exit animation.
        final Intent intent = new Intent(Intent.ACTION_VIEW,
            Uri.parse(OnboardingConfigUtils.getConfigValue(
                "ab_onboarding_prepaid_deeplink", "")));
        intent.setPackage(getPackageName());
        startActivityForResult(intent, REQUEST_PREPAID_DEEPLINK);
        overridePendingTransition(R.anim.user_onboarding_trans_slide_in_from_right,
            0);
    }

    /**
     * Returns this activity, which getView and the re-attach in onActivityResult both hand to the
     * presenter.
     */
    public RouterView getRouterView() {
        return this;
    }

}
