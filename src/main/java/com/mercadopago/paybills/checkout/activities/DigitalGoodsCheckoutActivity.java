/*
 * Runs a digital goods purchase through an external payment checkout SDK, then turns its outcome
 * into a result screen and a follow-up navigation. A Product from the launching intent seeds the
 * presenter. startCheckout builds the SDK preference, configuration and a payment processor whose
 * startPayment hands the request back to the presenter's pay. buildBusinessPayment,
 * buildGenericPayment and buildErrorPayment turn an outcome into a result, recording the deep
 * links behind its buttons in primaryLink and secondaryLink. When the checkout returns under
 * request code 5, onActivityResult maps the exit code to one of those links, opens it and
 * finishes; error states render into an ErrorView whose buttons retry, close or follow a link.
 */
package com.mercadopago.paybills.checkout.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.View;

import logging.core.AppLogger;

import org.apache.commons.lang3.StringUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.intents.DeepLinkIntent;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.mercadopago.android.px.configuration.AdvancedConfiguration;
import com.mercadopago.android.px.configuration.DiscountParamsConfiguration;
import com.mercadopago.android.px.configuration.PaymentConfiguration;
import com.mercadopago.android.px.configuration.ReviewAndConfirmConfiguration;
import com.mercadopago.android.px.configuration.TrackingConfiguration;
import com.mercadopago.android.px.core.PaymentProcessor;
import com.mercadopago.android.px.core.e;
import com.mercadopago.android.px.model.BusinessPayment;
import com.mercadopago.android.px.model.ExitAction;
import com.mercadopago.android.px.model.GenericPayment;
import com.mercadopago.android.px.model.Item;
import com.mercadopago.android.px.model.PaymentData;
import com.mercadopago.android.px.model.Site;
import com.mercadopago.android.px.model.Sites;
import com.mercadopago.android.px.preferences.CheckoutPreference;
import com.mercadopago.android.px.tracking.c_2;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.activities.BillPaymentBaseActivity;
import com.mercadopago.paybills.checkout.dtos.Action;
import com.mercadopago.paybills.checkout.dtos.Detail;
import com.mercadopago.paybills.checkout.dtos.DigitalGoodsProduct;
import com.mercadopago.paybills.checkout.dtos.ErrorResponse;
import com.mercadopago.paybills.checkout.dtos.PaymentInfo;
import com.mercadopago.paybills.checkout.dtos.PinDetail;
import com.mercadopago.paybills.checkout.dtos.ReviewAndConfirmData;
import com.mercadopago.paybills.checkout.dtos.TycDetail;
import com.mercadopago.paybills.checkout.fragments.DetailFragment;
import com.mercadopago.paybills.checkout.fragments.PinFragment;
import com.mercadopago.paybills.checkout.fragments.TycFragment;
import com.mercadopago.paybills.checkout.models.responses.PaymentResponse;
import com.mercadopago.paybills.checkout.presenters.DigitalGoodsCheckoutPresenter;
import com.mercadopago.paybills.checkout.processors.DigitalGoodsPaymentProcessor;
import com.mercadopago.paybills.checkout.views.CheckoutView;
import com.mercadopago.paybills.dto.Product;
import com.mercadopago.paybills.session.SessionTracker;
import com.mercadopago.paybills.tracking.events.PaybillsEventSender;
import com.mercadopago.paybills.widgets.ErrorView;
import com.mercadopago.sdk.SdkResources;
import com.mercadopago.sdk.utils.CurrencyUtils;
import com.mercadopago.sdk.utils.IntentUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DigitalGoodsCheckoutActivity extends BillPaymentBaseActivity implements CheckoutView {

    /**
     * Result codes for the two result-screen buttons, made by subtracting one and two from this
     * class's hash code so the pair differ from each other; onActivityResult compares the
     * checkout's result code against them to choose primaryLink or secondaryLink.
     */
    private static final int PRIMARY_EXIT_RESULT = DigitalGoodsCheckoutActivity.class.hashCode() - 1;
    private static final int SECONDARY_EXIT_RESULT = DigitalGoodsCheckoutActivity.class.hashCode() - 2;

    /**
     * Link for the primary result button, written by buildBusinessPayment or buildErrorPayment
     * when they add that button and read only when the checkout returns PRIMARY_EXIT_RESULT; it
     * stays null until one of them sets it.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private String primaryLink;

    /**
     * Link opened for SECONDARY_EXIT_RESULT, result code 7 and RESULT_OK; buildGenericPayment and
     * buildErrorPayment set it to the home link, and buildBusinessPayment sets it to the
     * response's secondary action link when one exists.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private String secondaryLink;

    /**
     * Status and type of the last payment response, copied by buildBusinessPayment and
     * buildGenericPayment; buildBusinessPayment tests paymentStatus to decide on the success
     * event.
     */
    @SuppressWarnings("FieldCanBeLocal")
    String paymentStatus;

    String paymentType;
    /**
     * Amount of the payment in progress, taken from the checkout request in startPayment;
     * trackSuccess reads it, so startPayment must have run before an approved BusinessPayment is
     * built.
     */
    public BigDecimal transactionAmount;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getCheckoutView();
    }

    /**
     * The Product is stored under "extra_product", the key buildPresenter reads back, so both
     * places must use the same key.
     */
    public static Intent newIntent(Context context, Product product) {
        Intent res = IntentUtils.createIntent(context).setClass(context, DigitalGoodsCheckoutActivity.class);
        res.putExtra("extra_product", product);
        return res;
    }

    /**
     * The presenter is built from the Product parcelled into the launching intent by newIntent.
     */
    protected DigitalGoodsCheckoutPresenter buildPresenter() {
        final Product product = (Product) getIntent().getParcelableExtra("extra_product");
        return new DigitalGoodsCheckoutPresenter(product);
    }

    @Override
    protected int getLayoutResourceId() {
        return PaybillsResources.Layout2.activity_digitalgoods_checkout;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return SdkResources.Menu.empty;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The base setup runs first; the presenter then receives the saved bundle, which is null
        // on a fresh launch and otherwise holds what saveState wrote.
        super.onCreate(savedInstanceState);
        ((DigitalGoodsCheckoutPresenter) getPresenter()).init(savedInstanceState);
        // The anonymous c_2 given to b_2.a together with an empty map and "/digital_goods"
        // forwards each event through a and each screen through b, by name and data map, to a new
        // PaybillsEventSender bound to the application context.
        com.mercadopago.android.px.tracking.b_2.a(new c_2() {
            @Override
            public void a(final String trackId, final Map<String, ?> event) {
                new PaybillsEventSender(DigitalGoodsCheckoutActivity.this.getApplicationContext()).trackEvent(trackId, event);
            }

            @Override
            public void b(final String screenName, final Map<String, ?> screenData) {
                new PaybillsEventSender(DigitalGoodsCheckoutActivity.this.getApplicationContext()).trackScreen(screenName, screenData);
            }
        }, new HashMap<String, Object>(), "/digital_goods");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The presenter writes into the same bundle it later receives through init in onCreate.
        super.onSaveInstanceState(outState);
        ((DigitalGoodsCheckoutPresenter) getPresenter()).saveState(outState);
    }

    /**
     * Configures and launches the checkout for one purchase: the item comes from reviewData, the
     * payment method exclusions and installment limits come from paymentInfo, and the payment
     * processor captures utilityId so it reaches the presenter's pay call unchanged.
     */
    @Override
    public void startCheckout(DigitalGoodsProduct digitalGoodsProduct, PaymentInfo paymentInfo, ReviewAndConfirmData reviewData, final Long utilityId) {

        // The site comes from the base activity's site id, the same id trackSuccess uses for site
        // and currency.
        final Site site = Sites.getById(getSiteId());

        final Item.Builder itemBuilder = new Item.Builder(reviewData.item.title, reviewData.item.quantity, reviewData.item.unitPrice);
        itemBuilder.setDescription(reviewData.item.description);

        // The preference always carries exactly one item, built from reviewData.item's title,
        // quantity, unit price and description.
        final List<Item> items = new ArrayList<>();
        items.add(itemBuilder.build());

        final CheckoutPreference preference = new CheckoutPreference.Builder(site, AuthSession.getUserEmail(), items)
                .addExcludedPaymentMethods(paymentInfo.exclusions.excludedPaymentMethods)
                .addExcludedPaymentTypes(paymentInfo.exclusions.excludedPaymentTypes)
                .setDefaultInstallments(paymentInfo.defaultInstallments)
                .setMaxInstallments(paymentInfo.installments)
                .build();

        // When the checkout calls startPayment, request.a's transaction amount is kept in
        // transactionAmount for trackSuccess. request.a, utilityId and the checkout's callback are
        // then passed on to the presenter's pay, with null as the fourth argument.
        final PaymentProcessor paymentProcessor = new DigitalGoodsPaymentProcessor() {
            @Override
            public void startPayment(PaymentProcessor.a_2 request, Context context, PaymentProcessor.b_2 callback) {
                DigitalGoodsCheckoutActivity.this.transactionAmount = request.a.getTransactionAmount();
                ((DigitalGoodsCheckoutPresenter) DigitalGoodsCheckoutActivity.this.getPresenter())
                        .pay(DigitalGoodsCheckoutActivity.this, request.a, utilityId, null, callback);
            }
        };
        final PaymentConfiguration.Builder paymentConfigurationBuilder = new PaymentConfiguration.Builder(paymentProcessor);

        // The checkout's tracking gets the session id held by the SessionTracker singleton.
        final TrackingConfiguration trackingConfiguration = new TrackingConfiguration.Builder().
                sessionId(SessionTracker.getInstance().getSessionId())
                .build();

        // e.a_2 takes the public key, the preference and the payment configuration; its chained a
        // calls then receive the access token, the advanced configuration and the tracking
        // configuration.
        final e.a_2 paymentFlowBuilder = new e.a_2(paymentInfo.publicKey, preference, paymentConfigurationBuilder.build())
                .a(AuthSession.getAccessToken())
                .a(buildAdvancedConfiguration(paymentInfo, reviewData))
                .a(trackingConfiguration);

        // Both callbacks of the anonymous b_2 make the same call, paymentFlow.a with this activity
        // and request code 5, the code onActivityResult checks; b_2 then receives this activity
        // through a.
        new com.mercadopago.android.px.core.b_2(paymentFlowBuilder) {
            @Override
            public void a(e paymentFlow) {
                paymentFlow.a((Context) DigitalGoodsCheckoutActivity.this, 5);
            }

            @Override
            public void b(e paymentFlow) {
                paymentFlow.a((Context) DigitalGoodsCheckoutActivity.this, 5);
            }
        }.a(this);
        // Passing 0 for both animations turns off the activity transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Enables ESC, disables bank deals and attaches the discount parameters. The review screen
     * hides its item list and takes up to two custom sections: DetailFragment on top when
     * upperDetail is present, and TycFragment at the bottom when bottomDetail is present. Each
     * fragment instance is built only to obtain its arguments bundle, because the configuration
     * takes a fragment class plus arguments.
     */
    private AdvancedConfiguration buildAdvancedConfiguration(final PaymentInfo paymentInfo, final ReviewAndConfirmData reviewData) {
        final AdvancedConfiguration.Builder advancedConfigurationBuilder = new AdvancedConfiguration.Builder();
        advancedConfigurationBuilder
                .setEscEnabled(true)
                .setBankDealsEnabled(false)
                .setDiscountParamsConfiguration(buildDiscountParams(paymentInfo.productId, paymentInfo.labels));

        final ReviewAndConfirmConfiguration.Builder configurationBuilder = new ReviewAndConfirmConfiguration.Builder();
        configurationBuilder.setItemsVisibility(false);
        if (reviewData.upperDetail != null) {
            configurationBuilder.setTopFragment(DetailFragment.class, buildTopFragment(reviewData.upperDetail).getArguments());
        }
        if (reviewData.bottomDetail != null) {
            configurationBuilder.setBottomFragment(TycFragment.class, buildBottomFragment(reviewData.bottomDetail).getArguments());
        }
        advancedConfigurationBuilder.setReviewAndConfirmConfiguration(configurationBuilder.build());
        return advancedConfigurationBuilder.build();
    }

    /**
     * Labels are optional; when they are null, setLabels is skipped and only the product id is
     * set.
     */
    private static DiscountParamsConfiguration buildDiscountParams(String productId, Set<String> labels) {
        final DiscountParamsConfiguration.Builder builder = new DiscountParamsConfiguration.Builder()
                .setProductId(productId);
        if (labels != null) {
            builder.setLabels(labels);
        }
        return builder.build();
    }

    /**
     * DetailFragment receives title, description and icon, and buildBottomFragment's TycFragment
     * receives description, link and terms text; callers use only their getArguments bundles.
     */
    private DetailFragment buildTopFragment(Detail detail) {
        return DetailFragment.newInstance(
                detail.title,
                detail.description,
                detail.icon
        );
    }

    private TycFragment buildBottomFragment(TycDetail detail) {
        return TycFragment.newInstance(
                detail.description,
                detail.link,
                detail.termsAndConditions
        );
    }

    /**
     * Turns a server payment response into the result screen. The status selects the decorator by
     * name, and optional help text, up to two exit buttons and a PIN section are added only when
     * their data exists. Each button carries a fixed result code and records its link, so
     * onActivityResult can open the right one. paymentResponse.actionResponse must be non-null,
     * because both of its fields are read without a check.
     */
    @Override
    public BusinessPayment buildBusinessPayment(PaymentResponse paymentResponse, PaymentData paymentData) {
        paymentStatus = paymentResponse.status;
        paymentType = paymentResponse.type;

        BusinessPayment.Builder builder = new BusinessPayment.Builder(BusinessPayment.Decorator.fromName(paymentResponse.status),
                paymentResponse.status, "cr_other_reason", PaybillsResources.Drawable2.ic_digital_goods_congrats, paymentResponse.title);
        if (paymentResponse.nextStep != null) {
            builder.setHelp(paymentResponse.nextStep);
        }
        if (paymentResponse.actionResponse.primary != null) {
            final Action action = paymentResponse.actionResponse.primary;
            primaryLink = action.link;
            builder.setPrimaryButton(new ExitAction(action.label, PRIMARY_EXIT_RESULT));
        }
        if (paymentResponse.actionResponse.secondary != null) {
            final Action secondary = paymentResponse.actionResponse.secondary;
            secondaryLink = secondary.link;
            builder.setSecondaryButton(new ExitAction(secondary.label, SECONDARY_EXIT_RESULT));
        }

        // The PIN section needs both congratsInfo and its pinDetail, and a null fragment from
        // buildPinFragment also skips it.
        if (paymentResponse.congratsInfo != null && paymentResponse.congratsInfo.pinDetail != null) {
            final PinFragment importantFragment = buildPinFragment(paymentResponse.congratsInfo.pinDetail);
            if (importantFragment != null) {
                builder.setImportantFragment(PinFragment.class, importantFragment.getArguments());
            }
        }

        // Payment method details show only for status "APPROVED" in any letter case, so "approved"
        // counts too; the same test on paymentStatus fires the success event.
        builder.setPaymentMethodVisibility("APPROVED".equalsIgnoreCase(paymentResponse.status));

        if ("APPROVED".equalsIgnoreCase(paymentStatus)) {
            trackSuccess(paymentData);
        }
        // The receipt id is set even though the receipt itself is hidden.
        builder.setReceiptId(paymentResponse.paymentId);
        builder.setShouldShowReceipt(false);

        return builder.build();
    }

    /**
     * Logs "digital_goods_success" to Firebase Analytics with site, user, payment method id and
     * type, amount and the site's currency. The amount is the one the checkout sent with its
     * payment request, converted to double, so 150.50 becomes 150.5.
     */
    private void trackSuccess(PaymentData paymentData) {
        final Bundle data = new Bundle();
        data.putString("site_id", getSiteId());
        data.putString("user_id", AuthSession.getUserId());
        data.putString("payment_method_id", paymentData.getPaymentMethod().getId());
        data.putString("payment_method_type", paymentData.getPaymentMethod().getPaymentTypeId());
        data.putDouble("value", transactionAmount.doubleValue());
        data.putString("currency", CurrencyUtils.getCurrency(getSiteId()).getId());

        final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());
        analytics.logEvent("digital_goods_success", data);
    }

    private PinFragment buildPinFragment(PinDetail pinDetail) {
        return PinFragment.newInstance(
                pinDetail.pinTitle,
                pinDetail.pinDescription,
                pinDetail.cardTitle,
                pinDetail.cardDescription
        );
    }

    /**
     * Builds the generic result from the response's id, status and status detail, with an empty
     * fourth argument. The secondary link is forced to home, so a later secondary exit, code 7 or
     * RESULT_OK all lead there; primaryLink keeps its previous value.
     */
    @Override
    public GenericPayment buildGenericPayment(PaymentResponse paymentResponse, PaymentData paymentData) {
        paymentStatus = paymentResponse.status;
        paymentType = paymentResponse.type;
        secondaryLink = "exampleapp://home";
        return new GenericPayment(Long.valueOf(paymentResponse.paymentId), paymentResponse.status, paymentResponse.statusDetail, "");
    }

    /**
     * Builds a fixed rejected result from string resources that does not depend on any response.
     * Each link is assigned next to its button: primary goes to the digital goods entry link and
     * secondary goes home, and onActivityResult later opens whichever one matches the returned
     * code.
     */
    @Override
    public BusinessPayment buildErrorPayment(PaymentData paymentData) {
        final BusinessPayment.Builder builder = new BusinessPayment.Builder(BusinessPayment.Decorator.REJECTED,
                BusinessPayment.Decorator.REJECTED.name(), "cr_other_reason",
                PaybillsResources.Drawable2.ic_digital_goods_congrats, getString(PaybillsResources.String.digitalgoods_error_congrats_title))
                .setHelp(getString(PaybillsResources.String.digitalgoods_error_congrats_help));
        primaryLink = "exampleapp://digital-goods/";
        builder.setPrimaryButton(new ExitAction(getString(PaybillsResources.String.digitalgoods_error_congrats_primary_exit), PRIMARY_EXIT_RESULT));
        secondaryLink = "exampleapp://home";
        builder.setSecondaryButton(new ExitAction(getString(PaybillsResources.String.paybills_button_back_to_home), SECONDARY_EXIT_RESULT));

        return builder.build();
    }

    /**
     * Only request code 5 is handled here; every other code goes to the base class.
     * PRIMARY_EXIT_RESULT opens primaryLink, SECONDARY_EXIT_RESULT or 7 opens secondaryLink, and
     * RESULT_OK opens secondaryLink, or home when none was recorded. Any other result code opens
     * nothing. In every case the activity finishes after the navigation is started, so this screen
     * is not left on the back stack.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 5 is the request code the checkout is started with
        if (requestCode == 5) {
            if (PRIMARY_EXIT_RESULT == resultCode) {
                openDeeplink(primaryLink);
            } else if (SECONDARY_EXIT_RESULT == resultCode || 7 == resultCode) {
                openDeeplink(secondaryLink);
            } else if (RESULT_OK == resultCode) {
                if (secondaryLink == null) {
                    openDeeplink("exampleapp://home");
                } else {
                    openDeeplink(secondaryLink);
                }
            }
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Used by showProgress. If the action bar or the app bar layout is missing, nothing changes.
     * The listener passed to appBarLayout.a sets the layout's elevation to 0 when its a callback
     * runs on Lollipop or newer, where View.setElevation exists, and then passes itself to
     * appBarLayout.b. The action bar gets elevation 0, a transparent ColorDrawable, false for its
     * e, b and a flags, and a null title.
     */
    public void styleTransparentToolbar() {
        final ActionBar toolbar = getSupportActionBar();
        final AppBarLayout appBarLayout = getAppBarLayout();
        if (toolbar == null || appBarLayout == null) {
            return;
        }

        appBarLayout.a(new AppBarLayout.c_2() {
            @Override
            public void a(AppBarLayout appBarLayout, int verticalOffset) {
                if (appBarLayout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    appBarLayout.setElevation(0);
                    appBarLayout.b(this);
                }
            }
        });

        toolbar.setElevation(0.0F);
        toolbar.a(new ColorDrawable(ContextCompat.c(this, PaybillsResources.Color.ui_transparent)));
        toolbar.e(false);
        toolbar.b(false);
        toolbar.a(false);
        toolbar.a((CharSequence) null);
    }

    /**
     * Counterpart used by showRegularLayout: the same action bar calls with the blue colour
     * resource and true for the e, b and a flags; elevation and the app bar layout are left as
     * they are.
     */
    public void styleRegularToolbar() {
        final ActionBar toolbar = getSupportActionBar();
        if (toolbar == null) {
            return;
        }

        toolbar.a(new ColorDrawable(ContextCompat.c(this, PaybillsResources.Color.design_mp_blue)));
        toolbar.e(true);
        toolbar.b(true);
        toolbar.a(true);
        toolbar.a((CharSequence) null);
    }

    /**
     * On click, opens the link with CLEAR_TOP and finishes the activity whether or not the start
     * worked. Unlike openDeeplink, it does not query the package manager first: a missing handler
     * surfaces as ActivityNotFoundException, which is reported to CrashTracker under
     * "open_deeplink" together with the link.
     */
    private View.OnClickListener createLinkListener(final String link) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DeepLinkIntent deepLinkIntent = new DeepLinkIntent((Context) DigitalGoodsCheckoutActivity.this, Uri.parse(link));
                deepLinkIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                try {
                    DigitalGoodsCheckoutActivity.this.startActivity(deepLinkIntent);
                } catch (ActivityNotFoundException e) {
                    final TrackableException exception = new TrackableException("Could not open the given link", e);
                    CrashTracker.trackException("open_deeplink", link, exception);
                }
                DigitalGoodsCheckoutActivity.this.finish();
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DigitalGoodsCheckoutActivity.this.onRetry();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DigitalGoodsCheckoutActivity.this.finish();
            }
        };
    }

    /**
     * Checks the id before the link: "try_again" retries, "back_to_root" goes home, otherwise a
     * null link closes the screen and any other link is opened. For example, id "try_again" with a
     * link set still retries and ignores the link.
     */
    private View.OnClickListener createActionListener(Action action) {
        if ("try_again".equals(action.id)) {
            return createRetryListener();
        } else if ("back_to_root".equals(action.id)) {
            return createLinkListener("exampleapp://home");
        } else if (action.link == null) {
            return createCloseListener();
        } else {
            return createLinkListener(action.link);
        }
    }

    /**
     * Primary button retries; secondary goes home through a link listener, which also finishes
     * this activity.
     */
    @Override
    public void showGenericError() {
        final ErrorView errorView = (ErrorView) findViewById(PaybillsResources.Id.errorView);
        errorView.showError("ic_generic_error_cross", getString(PaybillsResources.String.paybills_generic_error_message), getString(PaybillsResources.String.paybills_generic_error_description));
        errorView.setPrimaryButton(getString(PaybillsResources.String.paybills_generic_error_primary), createRetryListener());
        errorView.setSecondaryButton(getString(PaybillsResources.String.paybills_button_back_to_home), createLinkListener("exampleapp://home"));

    }

    @Override
    public void showErrorResponse(ErrorResponse error) {
        final ErrorView errorView = (ErrorView) findViewById(PaybillsResources.Id.errorView);
        // A missing icon falls back to the generic cross. A button is added only when both its
        // action and its label are non-null, and createActionListener decides what it does.
        errorView.showError(error.icon == null ? "ic_generic_error_cross" : error.icon, error.title, error.description);
        if (error.mainAction != null && error.mainAction.label != null) {
            errorView.setPrimaryButton(error.mainAction.label, createActionListener(error.mainAction));
        }
        if (error.secondaryAction != null && error.secondaryAction.label != null) {
            errorView.setSecondaryButton(error.secondaryAction.label, createActionListener(error.secondaryAction));
        }
    }

    @Override
    public void showNetworkError() {
        final ErrorView errorView = (ErrorView) findViewById(PaybillsResources.Id.errorView);
        final String title = getString(PaybillsResources.String.paybills_network_error_message);
        final String subtitle = getString(PaybillsResources.String.paybills_network_error_descriprion);
        final String cta = getString(PaybillsResources.String.bill_payment_digitalgoods_retry);
        errorView.showError("ic_network_error_satellite", title, subtitle);
        // The network error offers a single retry button, placed in the secondary slot; no primary
        // button is set.
        errorView.setSecondaryButton(cta, createRetryListener());
    }

    /**
     * Progress is shown by the base class before the toolbar turns transparent, while
     * showRegularLayout restyles the toolbar before the base class restores the layout.
     */
    @Override
    public void showProgress() {
        super.showProgress();
        styleTransparentToolbar();
    }

    @Override
    public void showRegularLayout() {
        styleRegularToolbar();
        super.showRegularLayout();
    }

    @Override
    public void onRetry() {
        // The base class runs its retry step before the presenter retries.
        super.onRetry();
        ((DigitalGoodsCheckoutPresenter) getPresenter()).retry();
    }

    /**
     * When StringUtils.c(deepLink) is true, the logged error calls the link empty and the activity
     * finishes without starting anything. Otherwise the link becomes a deep link intent with
     * CLEAR_TOP that is started only if hasActivityFor finds a handler; with no handler it logs
     * and finishes. A successful start does not finish here, because onActivityResult finishes
     * right after.
     */
    private void openDeeplink(String deepLink) {
        if (StringUtils.c(deepLink)) {
            AppLogger.e("The deeplink is empty. Intent can not be performed");
            finish();
            return;
        }
        Intent intent = IntentUtils.createDeepLinkIntent(this, Uri.parse(deepLink));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (hasActivityFor(intent)) {
            startActivity(intent);
        } else {
            AppLogger.e(deepLink + " do not exists");
            finish();
        }
    }

    private boolean hasActivityFor(Intent intent) {
        // MATCH_DEFAULT_ONLY limits the query to activities accepting CATEGORY_DEFAULT, which
        // implicit startActivity calls require; an empty list means starting the intent would
        // fail.
        return !getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * getMvpView returns this, so the MVP view and the activity are the same object.
     */
    public CheckoutView getCheckoutView() {
        return this;
    }

    @Override
    protected String getScreenName() {
        return "";
    }
}
