/*
 * Runs the card-adding flow. It loads the payment methods for the active session's site, keeps
 * only card types and shows them in a selection fragment; depending on the site, the chosen method
 * may go through issuer selection before AddCardActivity is started. Checkout parameters read from
 * the launching URI's query string, plus the optional payment, are passed on to AddCardActivity.
 * onActivityResult forwards an added card to the caller, returns to the list on a
 * change-payment-method action or on cancel, and otherwise may pass the child's result up.
 * Pressing back finishes with RESULT_CANCELED and a "try_again" action.
 */
package com.mercadopago.wallet;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.commons.activities.BaseFragmentActivity;
import com.mercadopago.commons.util.ErrorUtils;
import com.mercadopago.commons.util.ListUtils;
import com.mercadopago.fragments.IssuerSelectionFragment;
import com.mercadopago.fragments.PaymentMethodSelectionFragment;
import com.mercadopago.payment.dto.CardIssuer;
import com.mercadopago.payment.dto.Payment;
import com.mercadopago.payment.dto.PaymentMethod;
import com.mercadopago.payment.dto.PaymentOptions;
import com.mercadopago.payment.listeners.OnGenericPaymentFinishedListener;
import com.mercadopago.payment.model.PaymentRepository;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.tracking.AnalyticsTracker;
import com.mercadopago.utils.CardTextFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class CreditCardListViewActivity extends BaseFragmentActivity implements IssuerSelectionFragment.OnIssuerSelectedListener, PaymentMethodSelectionFragment.OnPaymentMethodSelectedListener {

    /**
     * Static, so it is shared by every instance. It is only reassigned when the launching intent
     * carries a URI; otherwise the value from an earlier launch remains.
     */
    private static boolean finishActivity;
    /**
     * Extra key under which the selected payment method is sent to AddCardActivity.
     */
    public static String paymentMethodExtra = "com.mercadopago.wallet.PAYMENT_METHOD";

    PaymentRepository paymentRepository;
    /**
     * Starts as an empty PaymentMethod and is replaced by a clone on each selection. startAddCard
     * sets its issuer before sending it.
     */
    private PaymentMethod selectedPaymentMethod;
    private String paymentMethodSelectionTag = "PAYMENT_METHOD_SELECTION";
    private String issuerCardSelectionTag = "ISSUER_CARD_SELECTION";
    private ArrayList<PaymentMethod> unavailablePaymentMethods;
    private ArrayList<PaymentMethod> acceptedPaymentMethods;
    private String amount;
    private String reason;
    private String mode;
    private String target;
    private String operationType;
    private String installment;
    private String orderId;
    private String merchantOrderId;
    private Payment payment;
    /**
     * When true, a change_payment_method action coming back from AddCardActivity is not handled in
     * place and falls through to the generic result handling.
     */
    private boolean fromSelectCard;

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        selectedPaymentMethod = new PaymentMethod();
        paymentRepository = PaymentRepository.getInstance();
        // On a fresh start the payment comes from the intent; after recreation,
        // onRestoreInstanceState restores it instead.
        if (savedInstanceState == null) {
            payment = (Payment) getIntent().getSerializableExtra("payment");
        }

        Uri uri = getIntent().getData();
        // Any query parameter missing from the URI leaves its field null, and startAddCard still
        // puts those nulls as extras.
        if (uri != null) {
            mode = uri.getQueryParameter("mode");
            reason = uri.getQueryParameter("reason");
            amount = uri.getQueryParameter("amount");
            target = uri.getQueryParameter("target");
            operationType = uri.getQueryParameter("operation_type");
            installment = uri.getQueryParameter("installment");
            orderId = uri.getQueryParameter("order_id");
            merchantOrderId = uri.getQueryParameter("merchant_order_id");
            finishActivity = getIntent().getBooleanExtra("finish_activity", false);
            // Boolean.parseBoolean yields true only for "true", ignoring case, so any other value
            // sets the flag to false.
            if (uri.getQueryParameter("from_select_card") != null) {
                fromSelectCard = Boolean.parseBoolean(uri.getQueryParameter("from_select_card"));
            }
        }
        loadPaymentMethods();
    }

    @Override
    public void onRetry() {
        // Re-runs the whole load; this is how the refresh layouts shown on failure lead back to
        // the list.
        loadPaymentMethods();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so the payment survives recreation, including one replaced by a
        // change_payment_method result.
        outState.putSerializable("payment", payment);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        payment = (Payment) savedInstanceState.getSerializable("payment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //Forward Card on activity result
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A returned card is forwarded with the reload flag and this activity finishes at
            // once, whatever fromSelectCard holds.
            if (data.getExtras().containsKey("com.mercadopago.dto.Card")) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("com.mercadopago.dto.Card", data.getSerializableExtra("com.mercadopago.dto.Card"));
                returnIntent.putExtra("com.mercadopago.wallet.reload", true);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
                return;
            }
            //Case Change Payment Method
            if (data.getExtras().containsKey("com.mercadopago.dto.Action") &&
                    !fromSelectCard) {
                Action action = (Action) data.getSerializableExtra("com.mercadopago.dto.Action");
                // Stays open: shows the method list again and adopts the payment sent back, so the
                // next startAddCard passes the updated one.
                if ("change_payment_method".equals(action.id)) {
                    showRegularLayout();
                    payment = (Payment) data.getSerializableExtra("payment");
                    return;
                }
            }
        }

        // Cancelling the add-card screen returns to the method list. This check runs before the
        // data branch, so a cancel that carries data does not finish the activity.
        if (getResources().getInteger(R.integer.add_tc_request_code) == requestCode
                && resultCode == Activity.RESULT_CANCELED) {
            showRegularLayout();
        } else if (data != null) {
            // With data, the result is passed up only if finishActivity is set or the action id is
            // back_to_root; otherwise this activity stays open. The action may be null here, and
            // the condition allows for that.
            Action action = (Action) data.getSerializableExtra("com.mercadopago.dto.Action");
            if (finishActivity || (action != null && action.id.equals("back_to_root"))) {
                setResult(resultCode, data);
                finish();
            }
        } else {
            // Without data, the result is passed up as is and the activity finishes.
            setResult(resultCode, data);
            finish();
        }
    }

    public void loadPaymentMethods() {
        showProgress();
        paymentRepository.getPaymentMethods(getString(R.string.marketplace), AuthenticationManager.getInstance().getActiveSession().getSiteId(), true, new OnGenericPaymentFinishedListener() {
            @Override
            public void success(Object paymentResult) {
                onPaymentMethodsLoaded((List<PaymentMethod>) paymentResult);
            }

            public void onPaymentMethodsLoaded(List<PaymentMethod> response) {
                // Responses that arrive after the activity has left the resumed state are dropped,
                // so no fragment transaction runs on a paused activity.
                if (!isActivityResumed())
                    return;

                acceptedPaymentMethods = filterPaymentMethods(response);
                // The unavailable list comes from the launching intent and is null when the caller
                // did not send it.
                unavailablePaymentMethods = (ArrayList<PaymentMethod>) getIntent().getSerializableExtra("UnavailablePaymentMethods");
                PaymentOptions paymentOptions = new PaymentOptions.Builder().withAcceptedPaymentMethods(acceptedPaymentMethods).
                                    withUnavailablePaymentMethods(unavailablePaymentMethods).build();
                // Passing true clears the back stack and gives no back stack tag, so the method
                // list becomes the root screen.
                showFragment(PaymentMethodSelectionFragment.class, paymentMethodSelectionTag, true, paymentOptions);
                showRegularLayout();
            }

            @Override
            public void failure(ApiError error) {
                // A network failure gets the network-specific refresh layout; every other error
                // kind gets the generic one.
                if (error.kind == ApiError.Kind.NETWORK) {
                    showNetworkErrorRefreshLayout();
                } else {
                    showRefreshLayout();
                }
            }
        });
    }

    private ArrayList<PaymentMethod> filterPaymentMethods(List<PaymentMethod> paymentMethods) {
        // Filters methods by payment type, passing these three card type ids.
        ArrayList<String> validCards = ListUtils.newArrayList(new String[]{"credit_card", "debit_card", "prepaid_card"});
        return CardTextFormatter.filterByPaymentTypes(paymentMethods, validCards);
    }

    private void loadIssuers() {
        showProgress();
        paymentRepository.getIssuers(selectedPaymentMethod.getId(), new OnGenericPaymentFinishedListener() {

            @Override
            public void success(Object paymentResult) {
                onIssuersLoaded((List<CardIssuer>) paymentResult);
            }

            @Override
            public void failure(ApiError error) {
                showRegularLayout();
                ErrorUtils.alertApiException(getApplicationContext(), error.message);
            }

            public void onIssuersLoaded(List<CardIssuer> cardIssuers) {
                if (!isActivityResumed())
                    return;

                // With more than one issuer the user picks one from a fragment shown under the
                // "BACK_STACK" tag and the event is tracked; otherwise the first issuer goes
                // straight to startAddCard.
                if (cardIssuers.size() > 1) {
                    showFragment(IssuerSelectionFragment.class, issuerCardSelectionTag, false, (ArrayList<CardIssuer>) cardIssuers);
                    AnalyticsTracker.track("ISSUERS", getTracking());
                } else {
                    startAddCard(cardIssuers.get(0));
                }
                showRegularLayout();
            }
        });
    }

    @Override
    public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
        try {
            // The clone is what setCardIssuer later changes. If cloning fails, the error is logged
            // and the previous value of selectedPaymentMethod is used.
            selectedPaymentMethod = paymentMethod.clone();
        } catch (CloneNotSupportedException cloneException) {
            Timber.e(cloneException, "Error on com.mercadopago.wallet.CreditCardListViewActivity.onPaymentMethodSelect");
        }
        if (requiresIssuerSelection()) {
            loadIssuers();
        } else {
            startAddCard(null);
        }
    }

    /**
     * Returns true for site "MLM" with any non-prepaid type and for site "MLA" with method id
     * "master". Every other case, including "MLM" prepaid, skips issuer selection.
     */
    private boolean requiresIssuerSelection() {
        boolean requiresIssuersSelection = false;
        String siteId = AuthenticationManager.getInstance().getActiveSession().getSiteId();
        if ("MLM".equals(siteId) && "prepaid_card".equals(selectedPaymentMethod.getPaymentTypeId()))  {
            selectedPaymentMethod.setCardIssuer(selectedPaymentMethod.getCardIssuer());
        } else if ("MLM".equals(siteId) && !"prepaid_card".equals(selectedPaymentMethod.getPaymentTypeId())) {
            requiresIssuersSelection = true;
        } else if ("MLA".equals(siteId) && "master".equals(selectedPaymentMethod.getId())) {
            requiresIssuersSelection = true;
        }

        return requiresIssuersSelection;
    }

    @Override
    public void onIssuerSelected(CardIssuer issuer) {
        startAddCard(issuer);
    }

    private void startAddCard(CardIssuer issuer) {
        // A null issuer is stored when no issuer selection was needed.
        selectedPaymentMethod.setCardIssuer(issuer);

        Intent intent = new Intent(this, AddCardActivity.class)
                .putExtra(paymentMethodExtra, selectedPaymentMethod)
                .putExtra("mode", mode)
                .putExtra("target", target)
                .putExtra("amount", amount)
                .putExtra("reason", reason)
                .putExtra("operation_type", operationType)
                .putExtra("installment", installment)
                .putExtra("order_id", orderId)
                .putExtra("merchant_order_id", merchantOrderId);

        // The payment extra is added only when one exists, while the other extras are added even
        // when null.
        if (payment != null) {
            intent.putExtra("payment", payment);
        }

        // onActivityResult compares against this same request code to detect a cancelled add-card
        // screen.
        startActivityForResult(intent, getResources().getInteger(R.integer.add_tc_request_code));
    }

    private <S extends Fragment> S showFragment(Class<S> clazz, String fragmentTag, boolean cleanBackStack, Serializable extrasData) {
        String backStackTag = "BACK_STACK";
        // When cleanBackStack is true, the stack named "BACK_STACK" is cleared and replaceFragment
        // gets a null back stack tag instead of that name.
        if (cleanBackStack) {
            cleanBackStack(backStackTag);
            backStackTag = null;
        }
        // The fragment is looked up by tag. One that already has arguments is neither given new
        // data nor replaced again.
        S fragment = (S) getFragment(clazz, fragmentTag);
        if (fragment.getArguments() == null) {
            if (extrasData != null) {
                Intent intent = getIntent();
                // The data is stored in the activity's own intent, so the fragment receives every
                // launch extra plus this one, and the intent keeps the added extra afterwards.
                intent.putExtra("com.mercadopago.core.FRAGMENT_ARGS", extrasData);
                fragment.setArguments(intent.getExtras());
            } else {
                AnalyticsTracker.track("INTERNAL_EVENT", "arguments null in CreditCardListViewActivity");
            }
            replaceFragment(R.id.fragment_container, fragment, fragmentTag, backStackTag);
        }
        return clazz.cast(fragment);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_credit_card_list_view;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "CARDS";
    }

    @Override
    public void onBackPressed() {
        // Back always leaves this screen with RESULT_CANCELED and a "try_again" action, without
        // popping any fragment.
        Intent mIntent = new Intent();
        mIntent.putExtra("com.mercadopago.dto.Action", new Action.Builder().withId("try_again").build());
        setResult(Activity.RESULT_CANCELED, mIntent);
        finish();
    }
}
