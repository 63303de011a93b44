package com.quanerex.android.remedy.landing;

/**
 * Landing activity for the remedy flow type; loading the landing launches the challenge deeplink directly
 */
public class RemedyLandingActivity extends LandingActivity {

    @Override
    public final String getFlowType() {
        // When flow_type is "remedy", KycData.create takes the initiative from process_id instead.
        return "remedy";
    }

    @Override
    public final String getScreenName() {
        return null;
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final int getLayoutResourceId() {
        // There is no layout for this case
        return 0;
    }

    /**
     * No landing screen is rendered for remedy; loading goes straight to the challenge deeplink.
     */
    @Override
    public final void loadLanding() {
        launchChallengeDeeplink();
    }
}
