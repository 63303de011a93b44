/*
 * Routes an incoming intent to one of four money features without showing any UI of its own,
 * showing that feature's onboarding modal the first time. onCreate picks the feature from the
 * SEND_MONEY action, otherwise from the URI host, and for the mplayer host from the path; any
 * other host or path starts nothing. Each redirect method asks checkFirstTimeOnBoarding, which
 * reads and sets a per-feature flag in the default shared preferences. The first call opens the
 * simple modal deep link with a serialized screen and tracks it; later calls open the feature's
 * deep link directly. The activity finishes itself at the end of onCreate in every case.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.mercadopago.android.multiplayer.commons.R;
import com.mercadopago.android.multiplayer.commons.tracking.requestmoney.MoneyRequestTracker;
import com.mercadopago.android.multiplayer.commons.tracking.moneysplit.AnalyticsTracker;
import com.mercadopago.android.multiplayer.commons.tracking.sendmoney.NoMpUserTracker;
import com.mercadopago.android.multiplayer.commons.tracking.followmoney.FollowMoneyTracker;
import com.mercadopago.android.multiplayer.commons.dto.screen.OnBoardingActionScreen;
import com.mercadopago.android.multiplayer.commons.dto.screen.ScreenAction;

import java.util.ArrayList;

public class OnBoardingRedirector extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The explicit SEND_MONEY action takes priority over any data URI, and the null check
        // comes first because getAction can return null.
        if (getIntent().getAction() != null && getIntent().getAction().equals("SEND_MONEY")) {
            redirectSendMoney();
        } else if (getIntent().getData() != null) {
            // Hosts are matched exactly as written, so request-money uses a hyphen while
            // send_money uses an underscore; for example, a URI whose host is events goes to
            // follow money.
            String host = getIntent().getData().getHost();
            if (host != null) {
                switch (host) {
                    case "request-money":
                        redirectRequestMoney();
                        break;
                    case "send_money":
                        redirectSendMoney();
                        break;
                    case "split_money_selection":
                    case "split_money_selection-money":
                        redirectSplitMoney();
                        break;
                    case "events":
                        redirectFollowMoney();
                        break;
                    case "mplayer":
                        // For the mplayer host the path decides: both /multiple_contact_list and
                        // /money_request lead to request money, and a null or unknown path starts
                        // nothing.
                        String path = getIntent().getData().getPath();
                        if (path != null) {
                            switch (path) {
                                case "/multiple_contact_list":
                                case "/money_request":
                                    redirectRequestMoney();
                                    break;
                                case "/money_split":
                                    redirectSplitMoney();
                                    break;
                                case "/events":
                                    redirectFollowMoney();
                                    break;
                            }
                        }
                        break;
                }
            }
        }

        // Finishing in every branch keeps this activity, which sets no content view, from staying
        // on the back stack; any activity started above still launches.
        finish();
    }

    private void redirectSendMoney() {
        // The flag is written before the onboarding appears, so the modal shows once even if the
        // user leaves it without pressing its button.
        if (checkFirstTimeOnBoarding("send_money_first_time_on_boarding")) {
            showSendMoneyOnBoarding();
        } else {
            // Later visits skip the modal and open the contact list deep link directly.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mercadopago://mplayer/contact_list")));
        }
    }

    private void redirectRequestMoney() {
        if (checkFirstTimeOnBoarding("request_money_first_time_on_boarding")) {
            showRequestMoneyOnBoarding();
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mercadopago://mplayer/request_multiple_contact_list")));
        }
    }

    private void redirectSplitMoney() {
        if (checkFirstTimeOnBoarding("divide_money_first_time_on_boarding")) {
            showSplitMoneyOnBoarding();
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mercadopago://mplayer/money_split_no_on_boarding")));
        }
    }

    private void redirectFollowMoney() {
        if (checkFirstTimeOnBoarding("follow_money_first_time_on_boarding")) {
            showFollowMoneyOnBoarding();
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mercadopago://mplayer/requests")));
        }
    }

    private void showSendMoneyOnBoarding() {
        final ArrayList<ScreenAction> actions = new ArrayList<>();
        // The single action carries this flow's option string next to the localized button label;
        // the other show methods build the same shape with their own texts, drawable, option and
        // tracker.
        actions.add(new ScreenAction("0", OnBoardingRedirectOptions.SEND_MONEY.getOnBoardingOption(),
                getString(R.string.multiplayer_commons_send_money_on_boarding_button),
                "primary",
                null,
                "primary", ""));
        final OnBoardingActionScreen onBoardingActionScreen = new OnBoardingActionScreen(getString(R.string.multiplayer_commons_send_money_on_boarding_title),
                R.drawable.multiplayer_commons_send_money_onboarding,
                getString(R.string.multiplayer_commons_send_money_on_boarding_subtitle),
                actions);
        openSimpleModal(onBoardingActionScreen);
        new NoMpUserTracker().trackSendMoneyOnBoarding(this);
    }

    private void showRequestMoneyOnBoarding() {
        final ArrayList<ScreenAction> actions = new ArrayList<>();
        actions.add(new ScreenAction("0", OnBoardingRedirectOptions.REQUEST_MONEY.getOnBoardingOption(),
                getString(R.string.multiplayer_commons_request_money_on_boarding_button),
                "primary",
                null,
                "primary", ""));
        final OnBoardingActionScreen onBoardingActionScreen = new OnBoardingActionScreen(getString(R.string.multiplayer_commons_request_money_on_boarding_title),
                R.drawable.multiplayer_commons_request_money_onboarding,
                getString(R.string.multiplayer_commons_request_money_on_boarding_subtitle),
                actions);
        openSimpleModal(onBoardingActionScreen);
        new MoneyRequestTracker().trackOnBoarding(this);
    }

    private void showSplitMoneyOnBoarding() {
        final ArrayList<ScreenAction> actions = new ArrayList<>();
        actions.add(new ScreenAction("0", OnBoardingRedirectOptions.MONEY_SPLIT.getOnBoardingOption(),
                getString(R.string.multiplayer_commons_divide_money_on_boarding_button),
                "primary",
                null,
                "primary", ""));
        final OnBoardingActionScreen onBoardingActionScreen = new OnBoardingActionScreen(getString(R.string.multiplayer_commons_divide_money_on_boarding_title),
                R.drawable.multiplayer_commons_division_onboarding,
                getString(R.string.multiplayer_commons_divide_money_on_boarding_subtitle),
                actions);
        openSimpleModal(onBoardingActionScreen);
        // The split and follow trackers take the context in their constructor and a screen path in
        // trackView, unlike the send and request trackers, which take the context in the tracking
        // call.
        new AnalyticsTracker(this).trackView("/mplayer/money_split/onboarding");
    }

    private void showFollowMoneyOnBoarding() {
        final ArrayList<ScreenAction> actions = new ArrayList<>();
        actions.add(new ScreenAction("0", OnBoardingRedirectOptions.FOLLOW_MONEY.getOnBoardingOption(),
                getString(R.string.multiplayer_commons_follow_money_on_boarding_button),
                "primary",
                null,
                "primary", ""));
        final OnBoardingActionScreen onBoardingActionScreen = new OnBoardingActionScreen(getString(R.string.multiplayer_commons_follow_money_on_boarding_title),
                R.drawable.multiplayer_commons_follow_request_onboarding,
                getString(R.string.multiplayer_commons_follow_money_on_boarding_subtitle),
                actions);
        openSimpleModal(onBoardingActionScreen);
        new FollowMoneyTracker(this).trackView("/mplayer/tracing/member_detail/onboarding");
    }

    private void openSimpleModal(final OnBoardingActionScreen onBoardingActionScreen) {
        final Bundle bundle = new Bundle();
        // The screen travels as a Serializable extra under the key screen, which whatever handles
        // the simple modal deep link has to read with the same key.
        bundle.putSerializable("screen", onBoardingActionScreen);
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mercadopago://mplayer/simple_modal"));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    // Returns true only the first time a key is checked, and marks it as seen.
    private boolean checkFirstTimeOnBoarding(final String key) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // The stored value is true once the key has been seen, whatever the variable name says; a
        // missing key reads as false, so the first check of send_money_first_time_on_boarding
        // returns true and every later one returns false.
        boolean isFirstTime = preferences.getBoolean(key, false);

        if (!isFirstTime) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, true);
            // apply writes to disk asynchronously, but the in-memory preferences already hold
            // true, so an immediate second check also returns false.
            editor.apply();
        }

        return !isFirstTime;
    }
}
