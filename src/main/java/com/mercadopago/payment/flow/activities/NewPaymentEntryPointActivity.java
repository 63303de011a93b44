/*
 * Runs the entry screen of a payment flow. It reads optional payment data from the launching
 * intent, wipes stored payment state, records the chosen method and sets the title from the stored
 * payment mode. Based on the collaborator-access check, it either updates a shield behaviour or
 * starts FlowRouter, whose success, failure and retry callbacks come back here. On success, a
 * stale stored payment attempt is deleted on the server before the activity hands over to the
 * payment flow (with payment data) or the legacy flow (without it) and finishes. Separately,
 * stored advices are posted one by one and acknowledged in their repository.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.util.CollectionUtils;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.PaymentFlowActivity;
import com.mercadopago.payment.flow.core.parsing.PaymentDataExtractor;
import com.mercadopago.payment.flow.core.navigation.ActivityNavigator;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.utils.rx.PointApiError;
import com.mercadopago.payment.flow.core.utils.rx.RxCallbackSubscriber;
import com.mercadopago.payment.flow.core.vo.Payment;
import com.mercadopago.payment.flow.core.vo.PaymentAttempt;
import com.mercadopago.payment.flow.core.vo.PaymentData;
import com.mercadopago.payment.flow.core.vo.advice.AdviceDTO;
import com.mercadopago.payment.flow.core.vo.advice.AdviceResponse;
import com.mercadopago.payment.flow.core.vo.payments.PaymentFlowState;
import com.mercadopago.payment.flow.core.vo.payments.PostPaymentForm;
import com.mercadopago.payment.flow.di.AppComponent;
import com.mercadopago.payment.flow.di.FlowNavigator;
import com.mercadopago.payment.flow.utils.FlowRouter;
import com.mercadopago.sdk.currency.CurrencyUtils;

import java.util.List;
import java.util.Locale;

import rx.schedulers.Schedulers;
import timber.log.Timber;

public class NewPaymentEntryPointActivity extends PaymentFlowActivity implements FlowRouter.FlowListener {

    /**
     * Boxed so it can be compared with error.status through equals in submitAdvices.
     */
    private static final Integer httpBadRequest = 400;
    /**
     * Filled lazily by getPaymentData. Null means the launching intent yielded no payment data,
     * which selects the legacy branches throughout.
     */
    private PaymentData paymentData;
    private ActivityNavigator intentFactory;

    /**
     * Extracts the data from the intent on first call and caches it. A null result is not cached,
     * so every later call extracts again.
     */
    public PaymentData getPaymentData() {
        if (paymentData == null) {
            paymentData = PaymentDataExtractor.extract(getIntent());
        }
        return paymentData;
    }

    private boolean hasPaymentData() {
        return getPaymentData() != null;
    }

    /**
     * The stored payment mode picks the scope: "point" and "qr" check "collect_on_site",
     * "share_social" checks "collect_link", and any other mode uses hasDefaultCollaboratorAccess.
     * The value returned is whatever CollaboratorScopes.hasMissingScope reports for that scope.
     * onCreate treats true as the case for updating the shield instead of starting authentication.
     */
    public boolean hasCollaboratorAccess() {
        final String paymentMode = FlowPreferences.getPaymentMode(getApplicationContext());
        switch (paymentMode) {
            case "point":
            case "qr":
                return CollaboratorScopes.hasMissingScope(new String[]{"collect_on_site"});
            case "share_social":
                return CollaboratorScopes.hasMissingScope(new String[]{"collect_link"});
            default:
                return hasDefaultCollaboratorAccess();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape is requested only when payment data exists and its flag asks for it, before
        // the toolbar is set up.
        if (hasPaymentData() && this.getPaymentData().getEnableLandForPayment()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        this.setupToolbar();
        this.intentFactory = FlowNavigator.create();
        // Stored state and extras from an earlier payment are cleared before this run saves its
        // method, so nothing carries over.
        FlowPreferences.resetPaymentState(this.getApplicationContext());
        FlowPreferences.clearPaymentExtras(getApplicationContext());
        final Uri data = this.getIntent().getData();
        final Bundle extras = this.getIntent().getExtras();
        // A URI with any query parameter takes precedence over the extras, even without a "method"
        // parameter. In that case getQueryParameter returns null and null is saved.
        if (data != null && !data.getQueryParameterNames().isEmpty()) {
            FlowPreferences.savePaymentMethod(getApplicationContext(), data.getQueryParameter("method"));
        } else if (extras != null && extras.getString("method") != null) {
            FlowPreferences.savePaymentMethod(getApplicationContext(), extras.getString("method"));
        }
        this.setScreenTitle();
        // Only the false branch starts FlowRouter, so onFlowSuccess and the hand-off in
        // proceedToNextScreen are reached only through that path.
        if (hasCollaboratorAccess()) {
            updateShieldBehaviour();
        } else {
            startAuthentication();
        }
        // Advices are submitted on every creation, whatever the access result.
        this.loadAdvices();
    }

    /**
     * Returns without change when there is no behaviour collection or it holds no
     * CollaboratorsShieldBehaviour. Otherwise it re-checks access, turns the shield on and calls
     * the behaviour's onResume directly.
     */
    private void updateShieldBehaviour() {
        if (getBehaviourCollection() == null) {
            return;
        }

        CollaboratorsShieldBehaviour collaboratorBehaviour =
                getBehaviourCollection().get(CollaboratorsShieldBehaviour.class);
        if (collaboratorBehaviour == null) {
            return;
        }
        if (hasCollaboratorAccess()) {
            collaboratorBehaviour.setShowShield(true);
            collaboratorBehaviour.onResume();
        }
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.activity_entry_point;
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    /**
     * Passes this activity as the FlowListener, so the router's outcome returns through
     * onFlowSuccess, onFlowFailure or onFlowRetry. The second argument tells the router whether
     * incoming payment data exists.
     */
    private void startAuthentication() {
        FlowRouter.getInstance().startFlow(this, hasPaymentData());
    }

    @Override
    public void onFlowFailure() {
        this.finishFlow();
    }

    @Override
    public void onFlowSuccess() {
        this.clearPaymentAttempt();
    }

    private void clearPaymentAttempt() {
        // Example: a stored id of 55 with incoming data lacking an attempt, or with no data at
        // all, sends deleteAttempt(55). A stored id of 0, or incoming data carrying its own
        // attempt, skips the request and proceeds at once.
        final Long paymentAttempt = FlowPreferences.getPaymentAttemptId(getApplicationContext());
        // A stored attempt id that the incoming data does not carry is deleted before going on
        if ((getPaymentData() != null && getPaymentData().getPaymentAttempt() == null && paymentAttempt != 0) ||
                getPaymentData() == null && paymentAttempt != 0) {
            final AppComponent appComponent = FlowNavigator.getAppComponent(this.getApplicationContext());
            appComponent
                    .getPaymentApi()
                    .deleteAttempt(paymentAttempt)
                    .a(appComponent.getMainScheduler())
                    .b(Schedulers.io())
                    .b(new RxCallbackSubscriber() {
                        @Override
                        public void onNext(final Object response) {
                            onAttemptDeleted((PaymentAttempt) response);
                        }

                        @Override
                        public void onError(final PointApiError error) {
                            // A failed delete still moves on, leaving the stored id in place.
                            super.onError(error);
                            NewPaymentEntryPointActivity.this.proceedToNextScreen();
                        }

                        public void onAttemptDeleted(final PaymentAttempt response) {
                            super.onNext(response);
                            // The stored id is cleared only after the delete response arrives.
                            FlowPreferences.savePaymentAttemptId(NewPaymentEntryPointActivity.this.getApplicationContext(), (Long) null);
                            NewPaymentEntryPointActivity.this.proceedToNextScreen();
                        }
                    });
        } else {
            this.proceedToNextScreen();
        }
    }


    /**
     * With payment data, a non-null, non-zero incoming attempt id is stored before launching, so a
     * later run sees it in clearPaymentAttempt. Without data, the legacy flow gets the original
     * intent.
     */
    public void proceedToNextScreen() {
        if (hasPaymentData()) {
            if (getPaymentData().getPaymentAttempt() != null && getPaymentData().getPaymentAttempt() != 0) {
                FlowPreferences.savePaymentAttemptId(getApplicationContext(), getPaymentData().getPaymentAttempt());
            }
            this.launchPaymentFlow();
        } else {
            this.launchLegacyFlow();
        }
    }

    @Override
    public void onFlowRetry() {
        // Rebuilds the toolbar and restarts the router, which reports back through the same
        // listener methods.
        this.setupToolbar();
        startAuthentication();
    }

    @Override
    public void onBackPressed() {
        // With payment data, back leaves the screen only when returnRejectedPayment acts, that is
        // when the data disables the back button. Otherwise the press is ignored and super is not
        // called.
        if (this.hasPaymentData()) {
            this.returnRejectedPayment(getPaymentData());
        } else {
            super.onBackPressed();
        }
    }

    private void launchLegacyFlow() {
        // The original intent is handed to createIntent with 74, so the next screen gets the same
        // launch data. finish keeps this activity off the back stack.
        this.startActivity(intentFactory.createIntent(getApplicationContext(), 74, getIntent()));
        this.finish();
    }

    private void launchPaymentFlow() {
        final Intent paymentFlowIntent = intentFactory.createIntent(getApplicationContext(), 10);
        final PaymentFlowState paymentFlowState = new PaymentFlowState();
        paymentFlowState.setPaymentForm(new PostPaymentForm());
        paymentFlowState.setPaymentOrigin("integrations_flow");
        // The amount becomes a double. For example, 12.5 formatted with "%.2f" gives "12.50" in a
        // dot-decimal locale, and that is combined with the currency symbol of the session's site
        // into the total string.
        final Double amount = getPaymentData().getAmount().doubleValue();
        final String description = getPaymentData().getDescription();
        final Payment payment = new Payment();
        payment.setMonto(amount);
        payment.setDescription(description);
        payment.setTotalApagar(getString(AppResources.StringIds.core_mp_html_total_wo_installments, String.format(Locale.getDefault(), "%.2f", amount), CurrencyUtils.getCurrency(AuthSession.getSiteId()).getSymbol()));
        paymentFlowState.setPayment(payment);
        paymentFlowIntent.putExtra("PaymentFlowState", paymentFlowState);
        // The target receives the PaymentFlowState extra plus every entry of the payment data's
        // bundle.
        paymentFlowIntent.putExtras(getPaymentData().toBundle());
        this.startActivity(paymentFlowIntent);
        this.finish();
    }

    private void returnRejectedPayment(final PaymentData paymentData) {
        // Reports the payment as failed with reason USER_ABORTED, passes the payment data along
        // and finishes. When the flag is false, nothing happens.
        if (paymentData.getDisableBackButton()) {
            final Intent intent = intentFactory.createIntent(this, 42);
            intent.putExtras(paymentData.toBundle());
            intent.putExtra("payment_rejected_error", "FAILED");
            intent.putExtra("payment_rejected_error_reason", "USER_ABORTED");
            this.startActivity(intent);
            this.finish();
        }
    }

    private void setScreenTitle() {
        // Follows the same stored payment mode as hasCollaboratorAccess. "cash" has its own title,
        // and any unknown mode gets the generic pay title.
        switch (FlowPreferences.getPaymentMode(this)) {
            case "point":
                setTitle(AppResources.StringIds.core_sell_point);
                break;
            case "qr":
                setTitle(AppResources.StringIds.core_sell_qr);
                break;
            case "share_social":
                setTitle(AppResources.StringIds.core_share_social);
                break;
            case "cash":
                setTitle(AppResources.StringIds.core_register_cash);
                break;
            default:
                setTitle(AppResources.StringIds.core_pay);
                break;
        }
    }

    private void loadAdvices() {
        final List<AdviceDTO> advices = FlowNavigator
                .getAppComponent(getApplicationContext())
                .getAdviceRepository()
                .getAdvices();
        // Nothing is sent when the repository returns null or an empty list.
        if (!CollectionUtils.isEmpty(advices)) {
            this.submitAdvices(advices);
        }
    }

    private void submitAdvices(final List<AdviceDTO> advices) {
        final AppComponent appComponent = FlowNavigator.getAppComponent(getApplicationContext());
        // Each advice gets its own request and subscriber, and each subscriber captures its advice
        // so it can acknowledge that one.
        for (final AdviceDTO advice : advices) {
            appComponent
                    .getAdviceApi()
                    .advice(advice)
                    .a(appComponent.getMainScheduler())
                    .b(FlowNavigator.getAppComponent(getApplicationContext()).getMainScheduler())
                    .b(new RxCallbackSubscriber() {
                        @Override
                        public void onNext(final Object response) {
                            onAdviceAcknowledged((AdviceResponse) response);
                        }

                        @Override
                        public void onCompleted() {
                            Timber.d("OnCompleted");
                        }

                        @Override
                        public void onError(final PointApiError error) {
                            // A 400 status is acknowledged like a success. Any other error leaves
                            // the advice unacknowledged in the repository.
                            if (httpBadRequest.equals(error.status)) {
                                acknowledgeAdvice(advice);
                            }
                        }

                        public void onAdviceAcknowledged(final AdviceResponse response) {
                            acknowledgeAdvice(advice);
                        }
                    });
        }
    }

    /**
     * Ignores null advices and payment ids of zero or below, so only a positive id reaches the
     * repository.
     */
    void acknowledgeAdvice(final AdviceDTO advice) {
        if (advice != null && advice.getPaymentId() > 0L) {
            FlowNavigator.getAppComponent(getApplicationContext()).getAdviceRepository().acknowledge(advice.getPaymentId());
        }
    }

    @Override
    public String getScreenName() {
        return "NEW_PAYMENT_ENTRY_POINT";
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }
}
