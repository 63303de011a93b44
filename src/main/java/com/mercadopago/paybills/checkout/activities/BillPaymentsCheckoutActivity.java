/*
 * Runs the bill-payment checkout. newIntent packs the checkout info, company name and feature
 * context into extras, and buildPresenter reads them back. When the presenter calls startPayment,
 * the activity builds a checkout preference, a payment processor that hands the payment to the
 * presenter, and the review, discount and tracking settings, then starts the checkout flow for a
 * result. The three congrats builders decide the result screen and store the primary and secondary
 * exit deep links in fields. onActivityResult later maps the returned exit code to one of those
 * links and finishes. A SUBE feature context changes the tracking category, ESC, express payment
 * and the default links.
 */
package com.mercadopago.paybills.checkout.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.android.px.configuration.AdvancedConfiguration;
import com.mercadopago.android.px.configuration.DiscountParamsConfiguration;
import com.mercadopago.android.px.configuration.DynamicDialogConfiguration;
import com.mercadopago.android.px.configuration.DynamicFragmentConfiguration;
import com.mercadopago.android.px.configuration.PaymentConfiguration;
import com.mercadopago.android.px.configuration.ReviewAndConfirmConfiguration;
import com.mercadopago.android.px.configuration.TrackingConfiguration;
import com.mercadopago.android.px.core.CheckoutFlow;
import com.mercadopago.android.px.core.PaymentProcessor;
import com.mercadopago.android.px.model.BusinessPayment;
import com.mercadopago.android.px.model.ExitAction;
import com.mercadopago.android.px.model.GenericPayment;
import com.mercadopago.android.px.model.Item;
import com.mercadopago.android.px.model.PaymentData;
import com.mercadopago.android.px.model.PaymentTypes;
import com.mercadopago.android.px.model.Site;
import com.mercadopago.android.px.model.Sites;
import com.mercadopago.android.px.model.commission.PaymentTypeChargeRule;
import com.mercadopago.android.px.preferences.CheckoutPreference;
import com.mercadopago.android.px.tracking.PxTracker;
import com.mercadopago.android.px.tracking.PxTrackingListener;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.activities.BillPaymentBaseActivity;
import com.mercadopago.paybills.checkout.model.CheckoutInfo;
import com.mercadopago.paybills.checkout.creators.BottomReviewFragmentCreator;
import com.mercadopago.paybills.checkout.creators.ReviewDialogCreator;
import com.mercadopago.paybills.checkout.creators.TopReviewFragmentCreator;
import com.mercadopago.paybills.checkout.fragments.GiftInfoFragment;
import com.mercadopago.paybills.checkout.fragments.TerminalInfoFragment;
import com.mercadopago.paybills.checkout.presenter.CheckoutPresenter;
import com.mercadopago.paybills.checkout.dtos.Action;
import com.mercadopago.paybills.checkout.dtos.BPReviewAndConfirmData;
import com.mercadopago.paybills.checkout.dtos.FeatureContext;
import com.mercadopago.paybills.checkout.dtos.PXCheckoutInfo;
import com.mercadopago.paybills.checkout.dtos.PXCongratsInfo;
import com.mercadopago.paybills.checkout.dtos.PaymentInfo;
import com.mercadopago.paybills.checkout.view.CheckoutView;
import com.mercadopago.paybills.checkout.processors.BillPaymentsPaymentProcessor;
import com.mercadopago.paybills.session.SessionTracker;
import com.mercadopago.paybills.tracking.events.PaybillsEventSender;
import com.mercadopago.paybills.nfc.NfcUtils;
import com.mercadopago.sdk.utils.CurrencyUtils;
import com.mercadopago.sdk.utils.IntentUtils;
import logging.core.AppLogger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillPaymentsCheckoutActivity extends BillPaymentBaseActivity
        implements CheckoutView {

    /**
     * Request code for the checkout flow; onActivityResult handles only results that carry this
     * code.
     */
    private static final int CALL_FOR_PAYMENT_REQUEST_CODE = 5;
    /**
     * Both exit codes come from the class identity hash, so they stay fixed within one process and
     * are always one apart. For example, a hash of 1000 gives primary 999 and secondary 998.
     */
    private static final int PRIMARY_EXIT_CODE = BillPaymentsCheckoutActivity.class.hashCode() - 1;
    private static final int SECONDARY_EXIT_CODE = BillPaymentsCheckoutActivity.class.hashCode() - 2;
    private FeatureContext featureContext;
    /**
     * Filled in by the congrats builders and read in onActivityResult, so each one holds whatever
     * the last builder call left there.
     */
    private String primaryDeeplink;
    private String secondaryDeeplink;
    private String companyName;
    /**
     * Recorded by the approved and generic builders. congratsStatus also gates the success
     * tracking.
     */
    String congratsStatus;
    String congratsType;

    /**
     * Set from the transaction amount when the payment processor starts, and read later by
     * trackSuccess.
     */
    public BigDecimal paidAmount;

    @Override
    protected CheckoutPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView()
    {
        return getCheckoutView();
    }

    /**
     * The extra keys written here must match the ones buildPresenter reads.
     */
    public static Intent newIntent(Context context, CheckoutInfo checkoutInfo, FeatureContext adapter)
    {
        Intent starter = IntentUtils.createIntent(context).setClass(context, BillPaymentsCheckoutActivity.class);
        starter.putExtra("extra_checkout_info", checkoutInfo.getCheckoutInfo());
        starter.putExtra("company_name", checkoutInfo.getCompanyName());
        starter.putExtra("extra_feature", adapter);
        return starter;
    }

    /**
     * This is the only place featureContext and companyName are assigned, so every later branch on
     * them depends on this method having run.
     */
    protected CheckoutPresenter buildPresenter()
    {
        PXCheckoutInfo info = getIntent().getParcelableExtra("extra_checkout_info");
        featureContext = (FeatureContext) getIntent().getSerializableExtra("extra_feature");
        companyName = getIntent().getStringExtra("company_name");
        return new CheckoutPresenter(info, featureContext);
    }

    @Override
    protected int getLayoutResourceId()
    {
        return PaybillsResources.Layout2.activity_paybills_checkout;
    }

    @Override
    protected int getMenuLayoutResourceId()
    {
        return com.mercadopago.sdk.SdkResources.Menu.empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Restores presenter state only after super.onCreate has completed setup.
        getPresenter().restoreState(savedInstanceState);
        Map<String, Object> extraData = new HashMap<>();
        String category;
        // SUBE is tracked as "transport" with a fixed company value. Every other context is
        // tracked as "services" and keyed by the company name from the intent.
        if(featureContext == FeatureContext.SUBE) {
            extraData.put("company", "sube");
            category = "transport";
        } else {
            category = "services";
            extraData.put("entity", companyName);
        }

        PxTracker.setup(new PxTrackingListener() {
            @Override
            public void trackEvent(String flow, Map<String, ?> eventInfo) {
                // Each tracked event or view builds a new sender on the application context, so
                // the listener holds no reference to this activity's context.
                new PaybillsEventSender(getApplicationContext()).sendEvent(flow, eventInfo);
            }

            @Override
            public void trackView(String screenName, Map<String, ?> viewInfo) {
                new PaybillsEventSender(getApplicationContext()).sendView(screenName, viewInfo);
            }
        }, extraData, category);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saves presenter state after the superclass has written its own state.
        getPresenter().saveState(outState);
    }

    private AdvancedConfiguration buildAdvancedConfiguration(PaymentInfo info, BPReviewAndConfirmData data)
    {
        AdvancedConfiguration.Builder advancedConfigurationBuilder = new AdvancedConfiguration.Builder();

        // The fee screen data is shown in a dialog when the review-and-confirm step opens.
        final ReviewDialogCreator reviewDialogCreator =
                new ReviewDialogCreator(data.feeScreen);
        DynamicDialogConfiguration.Builder dialogBuilder = new DynamicDialogConfiguration.Builder();
        dialogBuilder.addDynamicCreator(DynamicDialogConfiguration.DialogLocation.ENTER_REVIEW_AND_CONFIRM,
                reviewDialogCreator);
        advancedConfigurationBuilder.setDynamicDialogConfiguration(dialogBuilder.build());

        // The same review data feeds fragments placed below and above the payment method on the
        // review screen. The top fragment also receives the feature context.
        DynamicFragmentConfiguration.Builder fragmentBuilder = new DynamicFragmentConfiguration.Builder();
        final BottomReviewFragmentCreator bottomFragmentCreator =
                new BottomReviewFragmentCreator(data);
        fragmentBuilder.addDynamicCreator(
                DynamicFragmentConfiguration.FragmentLocation.BOTTOM_PAYMENT_METHOD_REVIEW_AND_CONFIRM,
                bottomFragmentCreator);
        final TopReviewFragmentCreator topFragmentCreator =
                new TopReviewFragmentCreator(data, featureContext);
        fragmentBuilder.addDynamicCreator(
                DynamicFragmentConfiguration.FragmentLocation.TOP_PAYMENT_METHOD_REVIEW_AND_CONFIRM,
                topFragmentCreator);
        advancedConfigurationBuilder.setDynamicFragmentConfiguration(fragmentBuilder.build());

        // SUBE always enables ESC, while other contexts follow the server's escEnabled flag.
        if(FeatureContext.SUBE.equals(featureContext)) {
            advancedConfigurationBuilder.setEscEnabled(true);
        } else {
            advancedConfigurationBuilder.setEscEnabled(info.escEnabled);
        }

        advancedConfigurationBuilder.setBankDealsEnabled(false);
        advancedConfigurationBuilder.setDiscountParamsConfiguration(buildDiscountParams(info.productId, info.labels));
        // Express payment needs both a SUBE context and the server's expressPayment flag.
        // Otherwise the builder's default is kept.
        if (FeatureContext.SUBE.equals(featureContext) && info.expressPayment) {
            advancedConfigurationBuilder.setExpressPaymentEnable(true);
        }

        ReviewAndConfirmConfiguration.Builder paymentDescriptionBuilder = new ReviewAndConfirmConfiguration.Builder();
        // Items are hidden on the review screen, which leaves the top and bottom review fragments
        // to describe the payment.
        paymentDescriptionBuilder.setItemsVisibility(false);
        advancedConfigurationBuilder.setReviewAndConfirmConfiguration(paymentDescriptionBuilder.build());

        return advancedConfigurationBuilder.build();
    }

    private static DiscountParamsConfiguration buildDiscountParams(String productId, Set<String> labels) {
        final DiscountParamsConfiguration.Builder builder =
                new DiscountParamsConfiguration
                        .Builder()
                        .setProductId(productId);
        // Labels are optional; when they are null, only the product id is set.
        if (labels != null) {
            builder.setLabels(labels);
        }

        return builder.build();
    }

    @Override
    public void startPayment(final PaymentInfo paymentInfo, BPReviewAndConfirmData data, final Long utilityId)
    {
        // The single checkout item is built from the review data, and the site comes from the
        // current site id.
        Site site = Sites.getById(getSiteId());
        Item.Builder builder =
                new Item.Builder(data.item.title, data.item.quantity,
                        data.item.unitPrice);
        builder.setDescription(data.item.description);
        List<Item> items = new ArrayList<>();
        items.add(builder.build());

        CheckoutPreference.Builder preferenceBuilder =
                new CheckoutPreference.Builder(site, AuthSession.getAuthToken(), items);
        // Exclusions and each of their two lists are optional, so each level is null-checked
        // before it is added to the preference.
        if (paymentInfo.exclusions != null) {
            if (paymentInfo.exclusions.excludedPaymentMethods != null) {
                preferenceBuilder.addExcludedPaymentMethods(paymentInfo.exclusions.excludedPaymentMethods);
            }
            if (paymentInfo.exclusions.excludedPaymentTypes != null) {
                preferenceBuilder.addExcludedPaymentTypes(paymentInfo.exclusions.excludedPaymentTypes);
            }
        }

        // Only SUBE express payments get the summary block. It is built as a JSON string with the
        // upper detail title placed into the subtitle.
        if (FeatureContext.SUBE.equals(featureContext) && paymentInfo.expressPayment) {
            String additionalInfo = "{\"px_summary\":{\"title\":\"SUBE\",\"image_url\":\"https://cdn.example/images/entities/transport/sube.png\",\"subtitle\":\""
                    + data.upperDetail.title +
                    "\",\"purpose\":\"Tu carga\"}}";
            preferenceBuilder.setAdditionalInfo(additionalInfo);
        }

        CheckoutPreference checkoutPreference = preferenceBuilder.setDefaultInstallments(paymentInfo.defaultInstallments)
                .setMaxInstallments(paymentInfo.installments)
                .build();

        // Computed once here and captured by the processor, so the NFC state is the one at
        // checkout start, not at payment time.
        final boolean hasSubeNfcApp = (featureContext == FeatureContext.SUBE && NfcUtils.isNfcEnabled(this));

        PaymentProcessor paymentProcessor = new BillPaymentsPaymentProcessor() {
            @Override
            public void startPayment(PaymentProcessor.Request request, Context context,
                                     PaymentProcessor.Callback callback) {
                // The amount is stored before the payment is delegated, so trackSuccess can report
                // it when the approved congrats screen is built.
                paidAmount = request.paymentData.getTransactionAmount();
                getPresenter().pay(BillPaymentsCheckoutActivity.this, request.paymentData, utilityId, null, getSiteId(), callback, hasSubeNfcApp);
            }
        };

        PaymentConfiguration.Builder paymentConfigurationBuilder = new PaymentConfiguration.Builder(paymentProcessor);
        // A charge amount becomes one charge rule that applies only to credit-card payments.
        if (data.chargeAmount != null) {
            Collection<PaymentTypeChargeRule> paymentTypeChargeRules = new ArrayList<>();
            paymentTypeChargeRules.add(new PaymentTypeChargeRule(PaymentTypes.CREDIT_CARD, data.chargeAmount));
            paymentConfigurationBuilder.addChargeRules(paymentTypeChargeRules);
        }

        // Reuses the shared session id so checkout tracking joins the same session as the rest of
        // the flow.
        TrackingConfiguration trackingConfiguration = (new TrackingConfiguration.Builder())
                .sessionId(SessionTracker.getInstance().getSessionId())
                .build();

        final CheckoutFlow checkoutFlow =
                new CheckoutFlow.Builder(paymentInfo.publicKey, checkoutPreference,
                        paymentConfigurationBuilder.build())
                        .setAccessToken(AuthSession.getAccessToken())
                        .setAdvancedConfiguration(buildAdvancedConfiguration(paymentInfo, data))
                        .setTrackingConfiguration(trackingConfiguration)
                        .build();

        // The result comes back through onActivityResult with CALL_FOR_PAYMENT_REQUEST_CODE. A 0,0
        // transition turns off the switch animation.
        checkoutFlow.start(this, CALL_FOR_PAYMENT_REQUEST_CODE);
        overridePendingTransition(0, 0);
    }

    @Override
    public BusinessPayment buildApprovedCongrats(PXCongratsInfo info, PaymentData paymentData) {
        congratsStatus = info.status;
        congratsType = info.type;
        int icon = getResources().getIdentifier(info.icon, "drawable", getPackageName());
        // The decorator is chosen from the status name, so info.status must name a
        // BusinessPayment.Decorator.
        BusinessPayment.Builder builder = new BusinessPayment.Builder(BusinessPayment.Decorator.fromName(info.status), info.status, "cr_other_reason", icon, info.title);

        if (info.nextStep != null) {
            builder.setHelp(info.nextStep);
        }
        if (info.actionResponse.primary != null) {
            Action buttonAction = info.actionResponse.primary;

            // The default link depends on the site: "MLM" gets the categories path, and every
            // other site gets the bill-payments root.
            final String DEFAULT_DEEPLINK =
                    "MLM".equals(getSiteId()) ?
                            "mercadopago://bill-payments/entities/categories" :
                            "mercadopago://bill-payments";
            final String DEFAULT_SUBE_DEEPLINK = "mercadopago://entity/sube";
            final String PRIMARY_EXIT_LABEL = buttonAction.label;

            final String defaultExitDeeplink = (FeatureContext.SUBE == featureContext) ?
                    DEFAULT_SUBE_DEEPLINK :
                    DEFAULT_DEEPLINK;

            // A server-sent link takes priority over the default. When no primary action is sent,
            // primaryDeeplink keeps its earlier value.
            primaryDeeplink =
                    buttonAction.link != null ? buttonAction.link : defaultExitDeeplink;
            builder.setPrimaryButton(new ExitAction(PRIMARY_EXIT_LABEL, PRIMARY_EXIT_CODE));
        }

        if (info.actionResponse.secondary != null) {
            Action buttonAction = info.actionResponse.secondary;
            // A secondary action with no link falls back to the home deep link.
            secondaryDeeplink = buttonAction.link != null ? buttonAction.link : "mercadopago://home";

            builder.setSecondaryButton(new ExitAction(buttonAction.label,
                    SECONDARY_EXIT_CODE));
        }

        // SUBE component info can add a terminal/NFC fragment in the important slot and a gift
        // fragment in the bottom slot. Each is added independently when present.
        if (info.subeComponentInfo != null) {
            if (info.subeComponentInfo.terminalOrNfcItem != null) {
                builder.setImportantFragment(TerminalInfoFragment.class,
                        TerminalInfoFragment.newInstance(info.subeComponentInfo.terminalOrNfcItem.title,
                                info.subeComponentInfo.terminalOrNfcItem.description,
                                info.subeComponentInfo.terminalOrNfcItem.deeplink,
                                getTracking().getFlow())
                                .getArguments());
            }
            if (info.subeComponentInfo.giftItem != null) {
                builder.setBottomFragment(GiftInfoFragment.class,
                        GiftInfoFragment.newInstance(info.subeComponentInfo.giftItem.title,
                                info.subeComponentInfo.giftItem.description,
                                info.subeComponentInfo.giftItem.deeplink).getArguments());
            }
        }
        // The payment method is shown, and success is tracked, only when the status is APPROVED,
        // compared case-insensitively. congratsStatus was just set to info.status.
        builder.setPaymentMethodVisibility("APPROVED".equalsIgnoreCase(info.status));
        if ("APPROVED".equalsIgnoreCase(congratsStatus)) {
            trackSuccess(paymentData);
        }
        builder.setReceiptId(info.paymentId);
        // The receipt id is attached, but the receipt itself is hidden.
        builder.setShouldShowReceipt(false);
        return builder.build();
    }

    /**
     * Sends a Firebase Analytics success event named after the context ("transport_success" for
     * SUBE, "services_success" otherwise). The payload holds site, user, payment method, amount,
     * company and the site's currency.
     */
    private void trackSuccess(PaymentData data) {
        Bundle analyticsPayload = new Bundle();
        analyticsPayload.putString("site_id", getSiteId());
        analyticsPayload.putString("user_id", AuthSession.getUserId());
        analyticsPayload.putString("payment_method_id", data.getPaymentMethod().getId());
        analyticsPayload.putString("payment_method_type", data.getPaymentMethod().getPaymentTypeId());
        analyticsPayload.putDouble("value", paidAmount.doubleValue());
        analyticsPayload.putString("company", (featureContext == FeatureContext.SUBE) ? "sube" : companyName);
        analyticsPayload.putString("currency", CurrencyUtils.getCurrency(getSiteId()).getId());

        FirebaseAnalytics firebaseTracker = FirebaseAnalytics.getInstance(getApplicationContext());
        String successEvent = (featureContext == FeatureContext.SUBE) ? "transport_success" : "services_success";
        firebaseTracker.logEvent(successEvent, analyticsPayload);
    }

    @Override
    public GenericPayment buildGenericCongrats(PXCongratsInfo info) {
        congratsStatus = info.status;
        congratsType = info.type;
        // Only the secondary link is set here, so primaryDeeplink keeps any earlier value and a
        // RESULT_OK exit leads home.
        secondaryDeeplink = "mercadopago://home";
        return new GenericPayment(null, info.status, info.statusDetail, "");
    }

    @Override
    public BusinessPayment buildRejectedCongrats(PXCongratsInfo info) {
        // A server-sent next step takes priority over the generic help text.
        String helpMessage = info.nextStep != null ? info.nextStep : getString(PaybillsResources.String.digitalgoods_error_congrats_help);
        int icon = getResources().getIdentifier(info.icon, "drawable", getPackageName());

        final String TITLE;
        final String DEFAULT_PRIMARY_EXIT_DEEPLINK;
        String primaryExitLabel;

        // SUBE and bill payments use different default titles, primary labels and primary links.
        // The non-SUBE link follows the same MLM site rule as the approved screen.
        if (FeatureContext.SUBE == featureContext) {
            final String SUBE_DEEPLINK = "mercadopago://entity/sube";
            TITLE = getString(PaybillsResources.String.sube_error_congrats_title);
            primaryExitLabel = getString(PaybillsResources.String.sube_error_congrats_primary_exit);
            DEFAULT_PRIMARY_EXIT_DEEPLINK = SUBE_DEEPLINK;
        } else {
            final String PAYBILLS_DEEPLINK =
                    "MLM".equals(getSiteId()) ?
                            "mercadopago://bill-payments/entities/categories" :
                            "mercadopago://bill-payments";
            TITLE = getString(PaybillsResources.String.paybills_error_congrats_title);
            DEFAULT_PRIMARY_EXIT_DEEPLINK = PAYBILLS_DEEPLINK;
            primaryExitLabel = getString(PaybillsResources.String.paybills_error_congrats_primary_exit);
        }

        // A server title replaces the default. The screen always uses the REJECTED decorator,
        // whatever the reported status.
        String title = info.title != null ? info.title : TITLE;
        BusinessPayment.Builder builder = new BusinessPayment.Builder(BusinessPayment.Decorator.REJECTED,
                BusinessPayment.Decorator.REJECTED.name(), "cr_other_reason", icon, title).setHelp(helpMessage);
        // Defaults are reset on every call before server values apply, so links from an earlier
        // result cannot leak in.
        primaryDeeplink = DEFAULT_PRIMARY_EXIT_DEEPLINK;
        if (info.actionResponse != null) {
            final boolean isPrimaryActionNotNull = info.actionResponse.primary != null;
            if (isPrimaryActionNotNull) {
                // The label and link fall back separately, so a server action may override just
                // one of them.
                primaryExitLabel = info.actionResponse.primary.label != null ?
                        info.actionResponse.primary.label : primaryExitLabel;
                primaryDeeplink = info.actionResponse.primary.link != null
                        ? info.actionResponse.primary.link : DEFAULT_PRIMARY_EXIT_DEEPLINK;
            }
        }
        builder.setPrimaryButton(new ExitAction(primaryExitLabel, PRIMARY_EXIT_CODE));
        final String DEFAULT_SECONDARY_EXIT_LABEL = getString(PaybillsResources.String.paybills_button_back_to_home);
        final String DEFAULT_SECONDARY_EXIT_DEEPLINK = "mercadopago://home";
        String secondaryExitLabel = DEFAULT_SECONDARY_EXIT_LABEL;
        // The secondary exit follows the same pattern: home label and home link unless the server
        // action provides them.
        secondaryDeeplink = DEFAULT_SECONDARY_EXIT_DEEPLINK;
        if (info.actionResponse != null) {
            final boolean isSecondaryActionNotNull = info.actionResponse.secondary != null;
            if (isSecondaryActionNotNull) {
                secondaryExitLabel = info.actionResponse.secondary.label != null ? info.actionResponse.secondary.label : DEFAULT_SECONDARY_EXIT_LABEL;
                secondaryDeeplink = info.actionResponse.secondary.link != null ? info.actionResponse.secondary.link : DEFAULT_SECONDARY_EXIT_DEEPLINK;
            }
        }
        builder.setSecondaryButton(new ExitAction(secondaryExitLabel, SECONDARY_EXIT_CODE));
        return builder.build();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        if (requestCode == CALL_FOR_PAYMENT_REQUEST_CODE)
        {
            // PRIMARY_EXIT_CODE opens the primary link. The secondary code and result code 7 both
            // open the secondary link.
            if (PRIMARY_EXIT_CODE == resultCode) {
                openDeeplink(primaryDeeplink);
            } else if (SECONDARY_EXIT_CODE == resultCode || 7 == resultCode) {
                openDeeplink(secondaryDeeplink);
            } else if (RESULT_OK == resultCode){
                if (secondaryDeeplink == null) {
                    openDeeplink("mercadopago://home");
                } else {
                    openDeeplink(secondaryDeeplink);
                }
            }
            // The activity finishes for any result with this request code, including codes not
            // matched above, which open nothing.
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    private void openDeeplink(String deeplink) {
        // Blank or null links are logged and end the activity without trying to launch anything.
        if (org.apache.commons.lang3.StringUtils.isBlank((CharSequence) deeplink))  {
            AppLogger.error("The deeplink is empty. Intent can not be performed");
            finish();
        } else {
            // setFlags replaces any flags already on the intent with CLEAR_TOP alone.
            Intent intent = IntentUtils.createIntent(this, Uri.parse(deeplink)).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Checking resolution first prevents startActivity from throwing
            // ActivityNotFoundException for a link no activity can handle.
            if (canResolveIntent(intent)) {
                startActivity(intent);
            } else {
                AppLogger.error(deeplink + " do not exists");
                finish();
            }
        }
    }

    private boolean canResolveIntent(Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which is the set
        // an implicit startActivity can reach.
        List<ResolveInfo> resolveInfo = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return !resolveInfo.isEmpty();
    }

    /**
     * The activity serves as its own CheckoutView, which is also what getMvpView returns.
     */
    public CheckoutView getCheckoutView() {
        return this;
    }

    @Override
    protected String getScreenName() {
        return "";
    }

}
