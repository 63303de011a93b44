/*
 * Shows a reauthentication shield whose texts, image and logout option come from the launching
 * intent's extras, and hands its work to a presenter object built in onCreate. onCreate creates
 * the data provider, event tracker and remote data source, then builds the presenter from them, so
 * these steps must stay in that order. Face status flows in a loop: onResume asks the fetcher for
 * a status when a refresh is due, and onFaceStatusReceived stores it and closes the shield with
 * RESULT_OK if face validation is disabled. Results from other activities either continue through
 * the presenter or are tracked as failed, and the back key leaves the app instead of closing the
 * shield.
 */
package com.quanerex.android.security.security_ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.security.security_preferences.api.domain.FaceStatus;
import com.quanerex.android.user_blocker.behaviours.UserBlockerBehaviour;

import java.util.Objects;

/**
 * Shield activity that asks the user to reauthenticate before going on.
 */
public class ReauthShieldActivity extends AbstractActivity
    implements ReauthShieldView, com.quanerex.android.security.security_preferences.api.FaceStatusListener {

  public com.quanerex.android.security.security_ui.databinding.ActivityReauthShieldBinding binding;
  public com.quanerex.android.security.security_ui.provider.ReauthDataProvider provider;
  public com.quanerex.android.traceability.core.infrastructure.eventtrack.service.EventTrackService eventTracker;
  public com.quanerex.android.security.security_ui.data.remote.ReauthRemoteDataSource remoteDataSource;
  /**
   * Read from the "logout" extra, defaulting to false; it is one of the two conditions for showing
   * the logout row.
   */
  public boolean logoutRequested;
  public androidx.browser.customtabs.i customTabsLauncher;
  /**
   * Null until onCreate calls createPresenter, so every lifecycle callback below assumes onCreate
   * has already run.
   */
  public android.support.v4.media.d presenter;

  @Override
  public final boolean isDismissible() {
    return true;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = com.quanerex.android.security.security_ui.databinding.ActivityReauthShieldBinding.inflate(getLayoutInflater());
    setContentView(binding.root);

    // The launching intent must carry an extras bundle. Any missing key falls back to the default
    // given here.
    int titleId = getIntent().getExtras().getInt("reauth_shield_title", R.string.security_ui_face_title);
    // A value of 0 means no description, and that case hides the view further down.
    int descriptionId = getIntent().getExtras().getInt("reauth_shield_description", 0);
    int ctaId = getIntent().getExtras().getInt("reauth_shield_cta", R.string.security_ui_face_button);
    int phraseId = getIntent().getExtras().getInt("reauth_shield_image", R.drawable.security_ui_ic_face_shield);
    logoutRequested = getIntent().getBooleanExtra("logout", false);

    // These three must be assigned before createPresenter runs, because it copies these fields
    // into the presenter. Creating them afterwards would give it nulls.
    provider = new com.quanerex.android.security.security_ui.provider.ReauthDataProvider();
    eventTracker = new com.quanerex.android.traceability.core.infrastructure.eventtrack.service.EventTrackService();
    remoteDataSource = new com.quanerex.android.security.security_ui.data.remote.ReauthRemoteDataSource(this);

    presenter = createPresenter();
    customTabsLauncher = new androidx.browser.customtabs.i(provider, eventTracker, remoteDataSource);

    // The call-to-action listener is tagged 0, while the logout button's listener below uses 1.
    binding.ctaButton.setOnClickListener(new ReauthShieldClickListener(this, 0));

    ReauthShieldActivity activity = (ReauthShieldActivity) presenter.b_3;
    activity.binding.title.setText(titleId);
    if (descriptionId != 0) {
      activity.binding.description.setText(descriptionId);
    } else {
      activity.binding.description.setVisibility(View.GONE);
    }
    // ctaId is resolved to a string first, while the title and description take their resource ids
    // directly.
    activity.binding.ctaButton.setText(activity.getString(ctaId));
    activity.binding.image.setImageResource(phraseId);

    String userName =
        ((com.quanerex.android.security.security_ui.provider.ReauthDataProvider) activity.presenter.c_3).getUserName();
    // A null user name is treated as empty, so the logout row stays hidden whenever no name is
    // available.
    if (userName == null) {
      userName = "";
    }
    // The logout option is only offered when there is a user to show and logout was requested
    if (!userName.isEmpty() && activity.logoutRequested) {
      activity.binding.logout.userName.setText(userName);
      activity.binding.logout.logoutButton.setText(activity.getString(R.string.security_ui_logout));
      activity.binding.logout.logoutButton.setOnClickListener(new ReauthShieldClickListener(activity, 1));
      activity.binding.logoutContainer.setVisibility(View.VISIBLE);
    }

    // Sends the "shown" event with the provider and operation id the presenter holds, once the
    // views are filled in.
    android.support.v4.media.d currentPresenter = presenter;
    ((com.quanerex.android.traceability.core.infrastructure.eventtrack.service.EventTrackService) currentPresenter.d)
        .trackShown(
            (com.quanerex.android.security.security_ui.provider.ReauthDataProvider) currentPresenter.c_3,
            (String) currentPresenter.a_3)
        .send();
  }

  /**
   * Gathers the activity, provider, tracker, shared session, a new native reauth delegate, the
   * "operation_id" extra and a face status fetcher bound to this listener. requireNonNull throws
   * if the intent has no extras, but a missing "operation_id" still passes through as null.
   */
  public android.support.v4.media.d createPresenter() {
    final com.quanerex.android.security.security_ui.provider.ReauthDataProvider p = provider;
    final com.quanerex.android.traceability.core.infrastructure.eventtrack.service.EventTrackService tracker = eventTracker;

    // A single shared session instance. onFaceStatusReceived ends it when the shield closes
    // without a face check.
    final ReauthShieldSession shieldState = ReauthShieldSession.INSTANCE;
    final com.quanerex.android.security.native_reauth.NativeReauthDelegate reauthDelegate =
        new com.quanerex.android.security.native_reauth.NativeReauthDelegate();
    final Bundle extras = getIntent().getExtras();
    Objects.requireNonNull(extras);
    final String reauthId = extras.getString("operation_id");
    final com.quanerex.android.security.security_ui.data.remote.ReauthRemoteDataSource remoteDataSource = this.remoteDataSource;
    final com.quanerex.android.security.security_preferences.api.FaceStatusFetcher presenterListener =
        new com.quanerex.android.security.security_preferences.api.FaceStatusFetcher(this);

    return new android.support.v4.media.d(
        this,
        p,
        tracker,
        shieldState,
        reauthDelegate,
        reauthId,
        remoteDataSource,
        presenterListener
    );
  }

  @Override
  public final void onResume() {
    super.onResume();
    android.support.v4.media.d currentPresenter = presenter;
    // With no stored user id, shouldRefresh is given 0 instead of a per-user value. Otherwise it
    // gets the value stored under that user's short refresh key, with 1800000 passed alongside the
    // key.
    String userId = com.quanerex.android.security.security_preferences.FacetecPreferences.getUserId();
    // Ask for the face status again once the short refresh time has gone by
    if (com.quanerex.android.security.security_preferences.FacetecPreferences.shouldRefresh(userId != null
        ? com.quanerex.android.security.security_preferences.SecurityPreferencesStorage.INSTANCE.getLong(1800000L,
        "user.facetec.shortRefreshTime.{0}", userId) : 0L)) {
      ((com.quanerex.android.security.security_preferences.api.FaceStatusFetcher) currentPresenter.g)
          .fetch((ReauthShieldActivity) currentPresenter.b_3);
    }
  }

  @Override
  public final void onStart() {
    // The flag is set before super.onStart so it is already in place when the base class start
    // logic runs.
    com.quanerex.android.security.security_preferences.FaceTecState.INSTANCE.isOpenFaceTecFromLogin = true;
    super.onStart();
  }

  @Override
  public final void onBehavioursCreated(com.quanerex.android.commons.core.behaviour.BehaviourCollection behaviours) {
    super.onBehavioursCreated(behaviours);
    // Either behaviour may be absent from the collection, so each is null-checked. When present,
    // this screen supports operators and skips the user block.
    CollaboratorsShieldBehaviour collaboratorsShieldBehaviour =
        (CollaboratorsShieldBehaviour) behaviours.getBehaviour(CollaboratorsShieldBehaviour.class);
    if (collaboratorsShieldBehaviour != null) {
      collaboratorsShieldBehaviour.supportOperators(true);
    }
    UserBlockerBehaviour userBlockerBehaviour =
        (UserBlockerBehaviour) behaviours.getBehaviour(UserBlockerBehaviour.class);
    if (userBlockerBehaviour != null) {
      userBlockerBehaviour.skipBlock();
    }
  }

  @Override
  public final void onBackPressed() {
    // Back never finishes the shield. It starts the launcher's home screen in a new task and
    // leaves this activity on the stack.
    Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      startActivity(home);
    } catch (ActivityNotFoundException e) {
      // do nothing, just make sure app not crash if no intent match exists
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    android.support.v4.media.d currentPresenter = presenter;
    // Only RESULT_OK with request code 5 goes on to the presenter. Any other pair, such as a
    // cancel for code 5 or OK for another code, is tracked as "failed", and the feature flag
    // defaults to enabled.
    if (Activity.RESULT_OK == resultCode && 5 == requestCode) {
      currentPresenter.h();
    } else {
      com.quanerex.android.traceability.core.infrastructure.eventtrack.service.EventTrackService tracker =
          (com.quanerex.android.traceability.core.infrastructure.eventtrack.service.EventTrackService) currentPresenter.d;
      com.quanerex.android.security.security_ui.provider.ReauthDataProvider dataProvider =
          (com.quanerex.android.security.security_ui.provider.ReauthDataProvider) currentPresenter.c_3;
      String operationId = (String) currentPresenter.a_3;
      tracker.trackResult(dataProvider, operationId, "failed",
              FeatureFlagChecker.isFeatureEnabled("security_preferences_validate_reauth_no_face_on_login", true))
          .send();
    }
  }

  @Override
  public final void onReauthRetry() {
  }

  @Override
  public final void onReauthCancelled() {
  }

  @Override
  public final void onFaceStatusReceived(FaceStatus faceStatus) {
    // A null status is ignored. Otherwise it is saved under the operation id before the enabled
    // check, so it is stored whether or not the shield closes.
    if (faceStatus != null) {
      android.support.v4.media.d currentPresenter = presenter;
      ((com.quanerex.android.security.security_ui.provider.ReauthDataProvider) currentPresenter.c_3)
          .saveFaceStatus(faceStatus, (String) currentPresenter.a_3);
      // Without face validation enabled there is nothing left to ask, so the shield closes
      if (!faceStatus.getEnabled()) {
        ((com.quanerex.android.security.security_ui.provider.ReauthDataProvider) currentPresenter.c_3)
            .completeReauth((ReauthShieldActivity) currentPresenter.b_3);
        ((ReauthShieldSession) currentPresenter.e).end();
        // RESULT_OK tells the caller the reauth completed before this shield finishes.
        Activity activity = (ReauthShieldActivity) currentPresenter.b_3;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
      }
    }
  }
}
