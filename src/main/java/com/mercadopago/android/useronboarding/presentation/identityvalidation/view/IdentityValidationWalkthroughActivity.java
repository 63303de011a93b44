package com.mercadopago.android.useronboarding.presentation.identityvalidation.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.useronboarding.R;
import com.mercadopago.android.useronboarding.core.utils.ConfigUtils;
import com.mercadopago.android.useronboarding.presentation.base.view.OnboardingBaseActivity;
import com.mercadopago.android.useronboarding.presentation.factory.IdentityValidationPresenterFactory;
import com.mercadopago.android.useronboarding.presentation.identityvalidation.contract.IdentityValidationWalkthroughPresenter;
import com.mercadopago.android.useronboarding.presentation.identityvalidation.contract.IdentityValidationWalkthroughView;

/**
 * Activity that fills its title, content and button text from configuration strings with empty
 * defaults, plays a Lottie animation, and forwards back and continue taps to a presenter built by
 * IdentityValidationPresenterFactory. The presenter answers through closeCanceled, openDeeplink
 * and handleDefaultAction. A deeplink is started for a result inside this app, and whatever result
 * comes back is passed straight on to this activity's caller before it finishes.
 */
public class IdentityValidationWalkthroughActivity
    extends OnboardingBaseActivity<IdentityValidationWalkthroughPresenter, IdentityValidationWalkthroughView>
    implements IdentityValidationWalkthroughView
{
    @Override
    protected MvpBasePresenter createMvpPresenter()
    {
        // createPresenter is protected, so a subclass can supply a different presenter through
        // this hook.
        return createPresenter();
    }

    @Override
    public MvpBaseView getMvpView()
    {
        // The activity itself implements the view contract, so it is its own view.
        return getView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_onboarding_activity_identity_validation_walkthrough);

        // getSupportActionBar() returns null when the theme has no action bar, so the call is
        // guarded.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().d();
        }

        // The clicked view argument is ignored; each handler only notifies the presenter.
        findViewById(R.id.user_onboarding_iv_back_button).setOnClickListener(this::onBackClicked);

        ((TextView) findViewById(R.id.user_onboarding_iv_title)).setText(ConfigUtils.getString("ab_onboarding_landing_iv_title", ""));
        ((TextView) findViewById(R.id.user_onboarding_iv_content)).setText(ConfigUtils.getString("ab_onboarding_landing_iv_subtitle", ""));

        final Button continueButton = (Button) findViewById(R.id.user_onboarding_iv_continue_button);
        continueButton.setText(ConfigUtils.getString("ab_onboarding_landing_iv_button", ""));
        continueButton.setOnClickListener(this::onContinueClicked);

        setupLottieAnimation();
    }

    private void onBackClicked(View view)
    {
        getPresenter().onBackButtonClicked();
    }

    private void onContinueClicked(View view)
    {
        getPresenter().onContinueButtonClicked();
    }

    private void setupLottieAnimation()
    {
        LottieAnimationView animationView = (LottieAnimationView) findViewById(R.id.user_onboarding_iv_image);
        // The animation file is loaded by name from the app's assets.
        animationView.setAnimation("user_onboarding_lottie_landing_iv.json");
        animationView.b(false);
        animationView.b();
    }

    protected IdentityValidationWalkthroughPresenter createPresenter()
    {
        return IdentityValidationPresenterFactory.create();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code and data from the deeplinked screen, including RESULT_CANCELED when it
        // is backed out of, are relayed unchanged; requestCode is not checked.
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void closeCanceled()
    {
        // Cancellation is reported with no data before the screen closes.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void openDeeplink(final String deeplink)
    {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
        // Resolve the deeplink only inside this app
        intent.setPackage(getPackageName());
        // If no activity in this package handles the URI, this throws ActivityNotFoundException;
        // request code 0 is the only one used.
        startActivityForResult(intent, 0);
    }

    public IdentityValidationWalkthroughView getView()
    {
        return this;
    }

    @Override
    public void handleDefaultAction()
    {
        // Delegates to the inherited performDefaultAction.
        performDefaultAction();
    }

    @Override
    protected String getTrackingPath()
    {
        // Constant tracking path returned for this screen.
        return "/onboarding/iv_walkthrough";
    }
}
