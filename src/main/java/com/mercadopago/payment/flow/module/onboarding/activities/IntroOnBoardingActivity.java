/*
 * Introduces how charging works in three steps before moving on to navigator destination 103.
 * Title and navigation style both come from the last screen stored in FlowPreferences, which
 * ChooserOnBoardingActivity writes as "chooser" or as the chosen sell type. When the onboarding
 * state reports completed, the three step layouts slide in one after another and the continue
 * button fades in after them. Otherwise they are shown at once. The presenter is a plain
 * DefaultPresenter.
 */
package com.mercadopago.payment.flow.module.onboarding.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.base.mvp.DefaultPresenter;
import com.mercadopago.payment.flow.base.mvp.MvpView2;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.navigation.FlowNavigator;

public class IntroOnBoardingActivity extends BaseActivity2 implements MvpView2 {

    private ConstraintLayout stepOne;
    private ConstraintLayout stepTwo;
    private ConstraintLayout stepThree;

    private MeliButton continueButton;

    public MvpView2 getView() {
        return this;
    }

    @Override
    protected BasePresenter createMvpPresenter() {
        return createPresenter();
    }

    @Override
    public BaseView createMvpView() {
        return getView();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {

        // The stored value must be non-null, as it is dereferenced directly; "chooser" keeps the
        // base class style, while any other value, a sell type included, gets BACK.
        final String lastScreen = FlowPreferences.getLastScreen(this);
        if (!lastScreen.equals("chooser")) {
            return NavigationComponent.Style.BACK;
        } else {
            return super.getNavigationStyle();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigationEnabled(true);
        bindViews();

        // The check uses the application context and runs after bindViews, since the animations
        // use the bound fields.
        if (FlowNavigator.getOnboardingState(getApplicationContext()).isCompleted()) {
            startStepAnimations();
        }

        setTitleForFlow();

        // A local lookup of the same id as the continueButton field, so the click listener and the
        // fade animation act on one view.
        final MeliButton continueButton = (MeliButton) findViewById(AppResources.Id.continue_btn);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = FlowNavigator.getInstance().createIntent(getApplicationContext(), 103);
                startActivity(intent);
            }
        });
    }

    private void bindViews() {
        stepOne = (ConstraintLayout) findViewById(AppResources.Id.step_one);
        stepTwo = (ConstraintLayout) findViewById(AppResources.Id.step_two);
        stepThree = (ConstraintLayout) findViewById(AppResources.Id.step_three);

        continueButton = findViewById(AppResources.Id.continue_btn);
    }

    private void startStepAnimations() {
        // Timeline in milliseconds: step one slides 0–500, step two 500–1000 and step three
        // 1000–1500, then after a 300 ms pause the button fades 1800–2100.
        stepOne.startAnimation(createSlideAnimation(500, 0));
        stepTwo.startAnimation(createSlideAnimation(500, 500));
        stepThree.startAnimation(createSlideAnimation(500, 1000));
        continueButton.startAnimation(createFadeAnimation(300, 1800));
    }

    protected DefaultPresenter createPresenter() {
        return new DefaultPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.activity_on_boarding_intro;
    }

    @Override
    public String getScreenId() {
        return "ONBOARDING_HOW_TO_CHARGE";
    }

    @Override
    public String getPaymentType() {
        return "point_payment";
    }

    // Slides in horizontally from one parent width to the right.
    private Animation createSlideAnimation(final long duration, final long offset) {
        // Only X moves, since both Y values are 0; the offset delays the start without lengthening
        // the slide.
        final Animation animation =
                new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        animation.setDuration(duration);
        animation.setStartOffset(offset);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        return animation;
    }

    private Animation createFadeAnimation(final long duration, final long offset) {
        // Alpha runs from fully transparent to opaque, slowing toward the end.
        final Animation animation = new AlphaAnimation(0, 1);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(duration);
        animation.setStartOffset(offset);
        return animation;
    }

    private void setTitleForFlow() {
        final String lastScreen = FlowPreferences.getLastScreen(this);
        // Matches the type strings recorded by ChooserOnBoardingActivity; "chooser" and any
        // unknown value fall to core_pay, and a null value would throw in the switch.
        switch (lastScreen) {
            case "point":
                setTitle(AppResources.StringIds.core_sell_point);
                break;
            case "qr":
                setTitle(AppResources.StringIds.core_sell_qr);
                break;
            case "share_social":
                setTitle(AppResources.StringIds.core_share_social);
                break;
            default:
                setTitle(AppResources.StringIds.core_pay);
                break;
        }
    }
}
