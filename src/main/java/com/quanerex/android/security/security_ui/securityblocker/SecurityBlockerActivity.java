/*
 * Base screen for security blocker flows. It reads its flow state (return intent, blocker type,
 * flow id, origin, action and fallback labels, callback URL) from the saved-instance bundle or
 * from the launching intent, keeps it across recreation, and passes it on to the screens it opens.
 * A presenter drives the flow: back presses ask it whether finishing is allowed, activity results
 * go to it, and the retry action restarts it. UserBlockerState.securityBlockerShowing is set on
 * create and cleared on finishWithResult and on destroy. Leaving the flow either reopens the
 * stored intent and sets a result, or redirects to the callback URL.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.addresses.core.framework.flox.bricks.data.FloxBrickDataUtils;
import com.quanerex.android.andesui.modal.card.builder.AndesModalCardBuilder;
import com.quanerex.android.andesui.modal.common.AndesModalContent;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.utils.intent.SafeIntent;
import com.quanerex.android.errorhandler.v2.core.ErrorUtilsV2;
import com.quanerex.android.errorhandler.v2.core.model.ErrorAction;
import com.quanerex.android.errorhandler.v2.core.model.ErrorInfo;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.ScreenLockIgnorable;
import com.quanerex.android.security.security_ui.BlockerScreen;
import com.quanerex.android.security.security_ui.StringResourceIds;
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig;
import com.quanerex.android.security.security_ui.utils.IconLoader;
import com.quanerex.android.user_blocker.behaviours.UserBlockerBehaviour;
import com.quanerex.android.user_blocker.behaviours.UserBlockerState;

import j$.util.Objects;

import java.net.UnknownHostException;

public abstract class SecurityBlockerActivity extends AbstractActivity implements BlockerScreen, ScreenLockIgnorable {

    /**
     * Static, so it is shared by every instance. launchReauthShield sets it true, and any
     * instance's onDestroy resets it to false.
     */
    public static boolean isReauthPending;

    /**
     * Intent reopened with FLAG_ACTIVITY_CLEAR_TOP when the flow finishes. When it is null,
     * finishWithResult opens nothing.
     */
    public Intent lastIntent;
    /**
     * Integer code that selects the blocker variant. It is 0 when absent, 8 for the
     * screenlock-onboarding deep link, and values 11 and 12 are gated by a feature flag in
     * onCreate.
     */
    public int blockerType;
    public String flowId;
    public String typeFrom;
    /**
     * When this is non-empty, finishWithResult redirects to it instead of calling setResult and
     * finish.
     */
    public String callbackUrl;

    /**
     * The resource ids default to 0. The string labels default to "", except fallbackText, which
     * defaults to the enrollment-cancel string.
     */
    public int actionTextRes;
    public int fallbackTextRes;
    public String actionText;
    public String fallbackText;

    public RemoteConfig remoteData;
    /**
     * Must be non-null before handleOnBackPressed, onActivityResult or the retry action run,
     * because each of them dereferences it.
     */
    public BlockerPresenter presenter;

    public static void loadIcon(final ImageView imageView, final String iconKey) {
        IconLoader.load(imageView, iconKey);
    }

    /**
     * Both behaviours are optional, so each lookup is null-checked before use.
     */
    @Override
    public void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        CollaboratorsShieldBehaviour collaboratorsShieldBehaviour = behaviours.get(CollaboratorsShieldBehaviour.class);

        if (collaboratorsShieldBehaviour != null) {
            collaboratorsShieldBehaviour.supportOperators(true);
        }

        UserBlockerBehaviour userBlockerBehaviour = behaviours.get(UserBlockerBehaviour.class);

        if (userBlockerBehaviour != null) {
            userBlockerBehaviour.skipBlock();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any state is read, so it is true even when onCreate finishes the screen a few
        // lines later.
        UserBlockerState.securityBlockerShowing = true;
        remoteData = new RemoteConfig(getApplicationContext());

        // On recreation, saved state wins over the intent. Here typeFrom falls back to "campaign",
        // while the intent path leaves it null when absent.
        if (savedInstanceState != null) {
            lastIntent = savedInstanceState.getParcelable("last.intent");
            blockerType = savedInstanceState.getInt("type.blocker", 0);
            flowId = savedInstanceState.getString("flowId.text");
            typeFrom = savedInstanceState.getString("type.from", "campaign");
            actionTextRes = savedInstanceState.getInt("action.text", 0);
            fallbackTextRes = savedInstanceState.getInt("fallback.text", 0);
            actionText = savedInstanceState.getString("action.text.string", "");
            fallbackText = savedInstanceState.getString("fallback.text.string",
                    getString(StringResourceIds.security_ui_flow_enrollment_cancel));
            callbackUrl = savedInstanceState.getString("callback");
        } else {
            final Uri uri = getIntent().getData();
            // The deep link path sets only blockerType. lastIntent, flowId, callbackUrl and the
            // labels keep their default values of null, 0 or null.
            if (uri != null && "screenlock-onboarding".equals(uri.getAuthority())) {
                blockerType = 8;
            } else if (getIntent() != null && getIntent().hasExtra("type.blocker")) {
                final Bundle bundleextras = getIntent().getExtras();
                Objects.requireNonNull(bundleextras);
                lastIntent = bundleextras.getParcelable("last.intent");
                blockerType = getIntent().getExtras().getInt("type.blocker", 0);
                flowId = getIntent().getExtras().getString("flowId.text");
                typeFrom = getIntent().getExtras().getString("type.from");
                actionTextRes = getIntent().getExtras().getInt("action.text", 0);
                fallbackTextRes = getIntent().getExtras().getInt("fallback.text", 0);
                actionText = getIntent().getExtras().getString("action.text.string", "");
                fallbackText = getIntent().getExtras().getString("fallback.text.string",
                        getString(StringResourceIds.security_ui_flow_enrollment_cancel));
                callbackUrl = getIntent().getExtras().getString("callback");

                // The flag defaults to enabled when it is unset. For example, blockerType 12 with
                // the flag off calls finishWithResult(RESULT_CANCELED). That call does not return
                // from onCreate, so a subclass's onCreate still runs after super returns.
                if ((blockerType == 12 || blockerType == 11)
                        && !FeatureFlagChecker.isFeatureEnabled("security_preferences_flow_enrollment", true)) {
                    finishWithResult(RESULT_CANCELED);
                }
            }
        }
    }

    /**
     * Resets both static flags whichever instance is destroyed. It is final, so subclasses cannot
     * skip this.
     */
    @Override
    public final void onDestroy() {
        isReauthPending = false;
        UserBlockerState.securityBlockerShowing = false;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate. A renamed key silently restores
        // defaults after recreation.
        outState.putParcelable("last.intent", lastIntent);
        outState.putInt("type.blocker", blockerType);
        outState.putString("flowId.text", flowId);
        outState.putString("type.from", typeFrom);
        outState.putInt("action.text", actionTextRes);
        outState.putInt("fallback.text", fallbackTextRes);
        outState.putString("action.text.string", actionText);
        outState.putString("fallback.text.string", fallbackText);
        outState.putString("callback", callbackUrl);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final boolean isDismissable() {
        return true;
    }

    /**
     * If the presenter allows finishing, the flow is cancelled. Otherwise the user is sent to the
     * home screen and this activity stays in the back stack. A failed home launch is ignored. It
     * always returns true, so the back press is consumed either way.
     */
    @Override
    public boolean handleOnBackPressed() {
        if (presenter.canFinish()) {
            finishWithResult(RESULT_CANCELED);
        } else {
            final Intent startMain = new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_HOME)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(startMain);
            } catch (final ActivityNotFoundException | SecurityException e) {
                //Nothing to do
            }
        }
        return true;
    }

    public final void finishWithResult(final int result) {
        if (lastIntent != null) {
            // setFlags replaces any flags already on lastIntent with CLEAR_TOP alone.
            startActivity(lastIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }

        overridePendingTransition(0, 0);

        UserBlockerState.securityBlockerShowing = false;

        // With a callback URL, no result is set and finish is not called here.
        // CallbackRedirector.redirect takes over ending the flow.
        if (TextUtils.isEmpty(callbackUrl)) {
            setResult(result);
            finish();
        } else {
            CallbackRedirector.redirect(this, callbackUrl);
        }
    }

    /**
     * Results come back with request code 637 through onActivityResult to the presenter. The
     * description extra is 0 rather than a string resource id.
     */
    public final void launchReauthShield() {
        isReauthPending = true;
        final Intent intent = new SafeIntent(getApplicationContext(), Uri.parse("security-ui://security-blocker-reauth-shield"));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("operation_id", "no_face_on_login");
        intent.putExtra("reauth_shield_title", StringResourceIds.security_ui_onboarding_facetec_title);
        intent.putExtra("reauth_shield_description", 0);
        intent.putExtra("reauth_shield_cta", StringResourceIds.security_ui_face_button);
        intent.putExtra("reauth_shield_image_key_odr", "security_ui_ic_face_shield_sso");
        intent.putExtra("type.from", typeFrom);
        // The logout extra is sent only when the origin is "sso". Its flag defaults to false.
        if ("sso".equals(typeFrom)) {
            intent.putExtra("logout",
                    FeatureFlagChecker.isFeatureEnabled("security_preferences_enabled_logout_preonboarding", false));
        }
        startActivityForResult(intent, 637);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * The request code tells the presenter which scenario returned. For example, "scenario_2" maps
     * to 5002, "scenario_2_retry" or "scenario_4" map to 5003, and anything else, including null,
     * maps to 5004. The callback URL is not forwarded here, unlike in openCongrats.
     */
    public final void openRecommendations(final String scenario) {
        final Intent intent = new SafeIntent(getApplicationContext(), Uri.parse("security-ui://blocker-recommendations-ppp"));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("scenery", scenario);
        intent.putExtra("last.intent", lastIntent);
        intent.putExtra("type.blocker", blockerType);
        intent.putExtra("flowId.text", flowId);
        intent.putExtra("type.from", typeFrom);

        int requestCode;
        if ("scenario_2".equals(scenario)) {
            requestCode = 5002;
        } else if ("scenario_2_retry".equals(scenario) || "scenario_4".equals(scenario)) {
            requestCode = 5003;
        } else {
            requestCode = 5004;
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Hands the full flow state, including the callback, to the congrats screen. It then finishes
     * this screen at once without setting a result.
     */
    public final void openCongrats() {
        final Intent intent = new SafeIntent(getApplicationContext(), Uri.parse("security-ui://blocker-congrats"));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("last.intent", lastIntent);
        intent.putExtra("type.blocker", blockerType);
        intent.putExtra("flowId.text", flowId);
        intent.putExtra("type.from", typeFrom);
        intent.putExtra("callback", callbackUrl);
        startActivity(intent);
        finish();
    }

    /**
     * Implemented by each concrete blocker screen to toggle its main action.
     */
    public abstract void setActionEnabled(boolean isEnable);

    /**
     * Title and body are string resource ids. The modal has no action buttons and can be
     * dismissed.
     */
    public final void showErrorModal(final int title, final int body) {
        final AndesModalContent content = new AndesModalContent(getString(title), getString(body), null, null, null);
        final AndesModalCardBuilder builder = new AndesModalCardBuilder(content);
        builder.setDismissible(true);
        builder.build().show(this);
    }

    /**
     * Hides the content and shows the error frame in its place. The error is rendered as a network
     * failure because an UnknownHostException is passed in. Retry restores the layout and calls
     * presenter.start again.
     */
    public final void showRetryError(final ConstraintLayout layout, final FrameLayout errorFrame) {
        errorFrame.setVisibility(View.VISIBLE);
        layout.setVisibility(View.GONE);
        final ErrorInfo errorInfo = FloxBrickDataUtils.createErrorInfo(0, "SLK", getClass().getSimpleName());
        final ErrorAction action = new ErrorAction(getString(StringResourceIds.security_ui_error_ux_retry_button),
                v -> {
                    errorFrame.setVisibility(View.GONE);
                    layout.setVisibility(View.VISIBLE);
                    presenter.start();
                });
        ErrorUtilsV2.showError(errorFrame, new UnknownHostException(), errorInfo, action);
    }
}
