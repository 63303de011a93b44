/*
 * Runs an authenticated user through a sequence of required actions, each opened as a deep-linked
 * activity with request code 3. The list comes from RequiredActionsUtils or, when none is cached,
 * from RequiredActionsService and is then cached; the first action starts, each OK result merges
 * returned values and advances, and each cancel steps back or leaves. When nothing is pending or
 * the list runs out, the status becomes COMPLETED and control passes to the stored start intent or
 * home. A 401 from the fetch logs out and restarts at login.
 */
package com.mercadopago.sdk.requiredactions.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.design.widgets.layoutstateview.LayoutStateView;
import com.mercadopago.sdk.SdkResources;
import com.mercadopago.sdk.SdkServices;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.login.dto.SSOEvent;
import com.mercadopago.sdk.networking.ApiClient;
import com.mercadopago.sdk.requiredactions.dto.RequiredAction;
import com.mercadopago.sdk.requiredactions.dto.RequiredActions;
import com.mercadopago.sdk.requiredactions.services.RequiredActionsService;
import com.mercadopago.sdk.requiredactions.util.RequiredActionsUtils;
import com.mercadopago.sdk.tracking.Tracker2;
import com.mercadopago.sdk.utils.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;

public class RequiredActionsActivity extends AppCompatActivity {

    /**
     * Values returned by completed steps, merged across steps and sent to every later step as the
     * values extra; later steps overwrite equal keys.
     */
    private final HashMap<String, String> extraValues = new HashMap<>();

    private Subscription subscription;

    private LayoutStateView layoutStateView;

    @Nullable
    List<RequiredAction> requiredActions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SdkResources.layout.sdk_activity_required_actions);
        layoutStateView = (LayoutStateView) findViewById(SdkResources.id.layout_state_view);

        // The retry button wired below repeats this same check, which is how the generic error
        // state recovers.
        loadRequiredActions();

        layoutStateView.findViewById(SdkResources.id.refreshLayoutButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRequiredActions();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unsubscribing stops fetch callbacks from touching views of a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    void loadRequiredActions() {
        // No session or nothing pending means there is nothing to do, so the caller's destination
        // is restored at once.
        if (AuthSession.isAuthenticated() && RequiredActionsUtils.isPending(this)) {
            fetchRequiredActions();
        } else {
            returnToCaller();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3 marks results of steps started by processAction; other codes get the
        // default handling.
        if (requestCode != 3) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            if (resultCode == Activity.RESULT_OK) {

                Tracker2.trackEvent("REQUIRED_ACTIONS", RequiredActionsUtils.getCurrentRequiredAction(this), "REQUIRED_ACTIONS_COMPLETED");
                // Expects the step's result data to carry a values map of strings; its entries
                // join extraValues for later steps.
                extraValues.putAll((HashMap<? extends String, ? extends String>) data.getSerializableExtra("values"));

                // RequiredActionsUtils picks the next action relative to the current one recorded
                // in processAction.
                RequiredAction requiredAction = RequiredActionsUtils.getNextRequiredAction(this);
                if (requiredAction == null) {
                    RequiredActionsUtils.setStatus(this, RequiredActionsUtils.Status.COMPLETED);
                    returnToCaller();
                } else {
                    processAction(requiredAction, false);
                }

            } else {
                // A cancelled step with no earlier action ends here; otherwise the previous action
                // is reopened with the backward slide.
                if (RequiredActionsUtils.getPreviousRequiredAction(this) == null) {
                    ActivityCompat.a(this);
                } else {
                    processAction(RequiredActionsUtils.getPreviousRequiredAction(this), true);
                }
            }
        }
    }

    void processAction(final RequiredAction requiredAction, boolean animate) {
        // Actions with a null or empty actions list are skipped, leaving the screen as it is.
        if (!(requiredAction.actions == null || requiredAction.actions.isEmpty())) {
            try {
                // Recorded first so later results resolve next and previous actions relative to
                // this one.
                RequiredActionsUtils.setCurrentRequiredAction(this, requiredAction.id);

                Tracker2.trackEvent("REQUIRED_ACTIONS", requiredAction.id);
                Uri uri = Uri.parse(requiredAction.link).buildUpon().build();
                Intent intent = IntentUtils.createIntent(this, uri);
                // Lists are copied into ArrayLists so they go into the intent as Serializable
                // extras.
                intent.putExtra("extra_actions", new ArrayList<>(requiredAction.actions));
                intent.putExtra("extra_fields", new ArrayList<>(requiredAction.requiredFields));
                intent.putExtra(Intent.EXTRA_TITLE, requiredAction.title);
                intent.putExtra("values", extraValues);

                if (animate) {
                    overridePendingTransition(SdkResources.anim.design_trans_slide_in_from_left, SdkResources.anim.design_trans_slide_out_to_right);
                }

                startActivityForResult(intent, 3);
            } catch (Exception e) {
                Timber.e(e, "Error on processRequiredAction");
            }
        }
    }

    private void fetchRequiredActions() {
        requiredActions = RequiredActionsUtils.getRequiredActions(this);

        if (requiredActions == null) {
            layoutStateView.showLoading();

            RequiredActionsService requiredActionsService = ApiClient.getInstance()
                    .getRetrofit()
                    .create(RequiredActionsService.class);

            subscription = requiredActionsService.getRequiredActions()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<RequiredActions>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            handleError(e);
                        }

                        @Override
                        public void onNext(RequiredActions requiredActions) {
                            handleRequiredActions(requiredActions);
                        }

                        public void handleRequiredActions(RequiredActions requiredActions) {
                            // The fetched list is cached before use, so a retry or later visit
                            // needs no new request.
                            RequiredActionsActivity.this.requiredActions = requiredActions.requiredActions;
                            RequiredActionsUtils.setRequiredActions(RequiredActionsActivity.this, RequiredActionsActivity.this.requiredActions);
                            // An empty list means nothing is required, so the flow completes at
                            // once; otherwise the first action starts.
                            if (RequiredActionsActivity.this.requiredActions.isEmpty()) {
                                completeFlow();
                            } else {
                                processAction(RequiredActionsActivity.this.requiredActions.get(0), false);
                            }
                        }
                    });
        } else {
            if (requiredActions.isEmpty()) {
                completeFlow();
            } else {
                processAction(requiredActions.get(0), false);
            }
        }
    }

    void completeFlow() {
        Tracker2.trackEvent("REQUIRED_ACTIONS", "REQUIRED_ACTIONS_COMPLETED");
        RequiredActionsUtils.setStatus(this, RequiredActionsUtils.Status.COMPLETED);
        returnToCaller();
    }

    void handleError(Throwable e) {
        boolean isUnauthorizedCall = false;

        // Only an HTTP 401 whose parsed ApiError is also HTTP with status 401 counts as
        // unauthorized; anything else shows the generic error.
        if (e instanceof HttpException) {
            HttpException httpException = ((HttpException) e);
            if (httpException.code() == 401) {
                ApiError apiError = ApiError.httpError(httpException.response());
                Tracker2.trackEvent("REQUIRED_ACTIONS", "REQUIRED_ACTIONS_ERROR");

                if (apiError != null && apiError.kind == ApiError.Kind.HTTP && apiError.status != null && apiError.status == 401) {
                    isUnauthorizedCall = true;
                }
            }
        }

        if (isUnauthorizedCall) {
            // The sticky login event is removed before logout so it is not delivered to later
            // subscribers; the login screen then replaces this one.
            SdkServices.getEventBus().removeSticky(SSOEvent.class);
            SdkServices.getSessionManager().logout();

            startActivity(buildLoginIntent());
            overridePendingTransition(0, 0);
            finish();
        } else {
            layoutStateView.showGenericError();
        }
    }

    private Intent buildLoginIntent() {
        Uri uri = Uri.parse("mercadopago://login");
        Intent startIntent = getIntent();
        Intent intent = IntentUtils.createIntent(this, uri);

        // The start intent is carried to login only when it has a data URI.
        if (startIntent.getData() != null) {
            intent.putExtra("extra_start_intent", startIntent);
        }
        // NEW_TASK with CLEAR_TASK discards the current task, so back cannot reach the
        // required-actions screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent = IntentUtils.createIntent(this, intent);

        return intent;
    }

    void returnToCaller() {
        Intent parent;
        // Prefers the intent stored under extra_start_intent; otherwise falls back to the home
        // deep link.
        if (getIntent().hasExtra("extra_start_intent")) {
            parent = getIntent().getParcelableExtra("extra_start_intent");
        } else {
            parent = IntentUtils.createIntent(this, Uri.parse("mercadopago://home?from=app_mp"));
        }

        // setFlags replaces the parent's flags; FORWARD_RESULT passes any pending result on to the
        // parent, and SINGLE_TOP reuses it if already on top.
        parent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(parent);
        overridePendingTransition(0, 0);
        finish();
    }

}
