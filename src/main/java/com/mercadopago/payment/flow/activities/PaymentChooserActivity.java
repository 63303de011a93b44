/*
 * Lets the seller pick how to collect a payment (terminal, shared link, cash record or QR) and
 * starts the matching flow. selectChannel reads the stored contingency config for the chosen
 * channel. If a contingency message exists it shows a dialog first, and if the channel is
 * unavailable it routes through the version check screen, whose OK result resumes the choice from
 * the saved pending fields. trackAndSelectChannel records the channel and then either starts a
 * flow or asks ChooserFragment to create a cash payment or a payment event. The fragment reports
 * back through the EventListener callbacks, and the event path ends in startFeeFlow. hideProgress
 * uses the progress view, so showProgress must have run before any callback that hides it.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.commons.core.functions.Predicate;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.utils.tracker.FlowTracker;
import com.mercadopago.payment.flow.core.utils.tracker.TrackerUtils;
import com.mercadopago.payment.flow.core.utils.tracker.friction.Friction;
import com.mercadopago.payment.flow.core.vo.FeeInfoAndWrapperResponse;
import com.mercadopago.payment.flow.core.vo.tracking.TrackingFlowData;
import com.mercadopago.payment.flow.fragments.chooser.ChooserFragment;
import com.mercadopago.payment.flow.locator.FlowNavigator;
import com.mercadopago.payment.flow.module.availability.model.ContingencyConfig;
import com.mercadopago.payment.flow.module.contingency.dialog.ContingencyDialog;
import com.mercadopago.payment.flow.module.contingency.model.ContingencyMessage;
import com.mercadopago.payment.flow.module.contingency.provider.ContingencyMessageProvider;
import com.mercadopago.payment.flow.pdv.vo.cash.CashPayment;
import com.mercadopago.payment.flow.pdv.vo.catalog.Cart;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.SavedPOS;
import com.mercadopago.payment.flow.utils.ImageLoader;
import com.mercadopago.payment.flow.widget.PointProgress;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.remoteconfig.RemoteConfig;
import com.mercadopago.sdk.utils.CollectionUtils;
import com.mercadopago.sdk.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class PaymentChooserActivity extends BasePaymentActivity implements ChooserFragment.EventListener, ChooserFragment.ContingencyListener {

    private ChooserFragment chooserFragment;
    private PointProgress progress;
    private ImageView paymentImage;
    /**
     * Share action found among the created event's actions in onEventCreated, then sent as the
     * action extra of the fee flow.
     */
    private Action shareAction;
    /**
     * Channel, view and image saved across the version check screen so that onActivityResult can
     * resume the same selection. They are written only when the version check flag is on.
     */
    private String pendingShareText;
    private View pendingView;
    private ImageView pendingImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(AppResources.StringIds.core_pay);

        // Looking the fragment up by tag first means that after the activity is recreated the
        // existing fragment is reused rather than added a second time.
        chooserFragment = (ChooserFragment) getSupportFragmentManager().findFragmentByTag("chooser_fragment");

        if (chooserFragment == null) {
            chooserFragment = ChooserFragment.newInstance();
            addFragment(chooserFragment, AppResources.Id.pm_container, "chooser_fragment");
        }
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    public void selectChannel(final String shareText, View loadingLayout, final ImageView loadingImage) {
        final boolean available;
        final ContingencyMessage message;
        boolean versionCheck;
        ContingencyConfig contingencyConfig = FlowPreferences.getContingencyConfig(this);
        // Each channel name selects its contingency message key plus its availability and
        // version-check flags. Any name not listed is handled with the qr settings.
        switch (shareText) {
            case "point":
                message = ContingencyMessageProvider.create(this, "point");
                available = contingencyConfig.isPointAvailable();
                versionCheck = contingencyConfig.isPointVersionCheckEnabled();
                break;
            case "share_social":
                message = ContingencyMessageProvider.create(this, "link");
                available = contingencyConfig.isLinkAvailable();
                versionCheck = contingencyConfig.isLinkVersionCheckEnabled();
                break;
            case "register_cash":
                message = ContingencyMessageProvider.create(this, "cash_payment");
                available = contingencyConfig.isCashAvailable();
                versionCheck = contingencyConfig.isCashVersionCheckEnabled();
                break;
            default://"qr"
                message = ContingencyMessageProvider.create(this, "qr");
                available = contingencyConfig.isQrAvailable();
                versionCheck = contingencyConfig.isQrVersionCheckEnabled();
                break;
        }

        final boolean unavailableCopy = !available;
        // A contingency message always shows the dialog first. Retry then takes the same available
        // or unavailable branch as below, but it passes the dialog button as the view instead of
        // the loading layout.
        if (message != null) {
            final ContingencyDialog contingencyDialog = ContingencyDialog.create(message);
            contingencyDialog.setOnRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (unavailableCopy) {
                        requestVersionCheck(versionCheck, shareText, v, loadingImage);
                    } else {
                        onChannelSelected(shareText, v, loadingImage);
                    }
                }
            });

            contingencyDialog.setOnCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contingencyDialog.dismiss();
                }
            });
            contingencyDialog.show(getSupportFragmentManager(), "contingency_message_dialog");
        } else {
            if (unavailableCopy) {
                requestVersionCheck(versionCheck, shareText, loadingLayout, loadingImage);
            } else {
                onChannelSelected(shareText, loadingLayout, loadingImage);
            }
        }
    }

    private void requestVersionCheck(boolean versionCheck, String shareText, View view, ImageView image) {
        // The version check screen opens in both cases, but the pending selection is stored only
        // when versionCheck is true. Request code 151 is matched in onActivityResult.
        Intent intent = VersionBlacklistActivity.createIntent(this, versionCheck);
        if (versionCheck) {
            pendingImage = image;
            pendingShareText = shareText;
            pendingView = view;
        }
        startActivityForResult(intent, 151);
    }

    public void onChannelSelected(String shareText, final View loadingLayout, final ImageView loadingImage) {
        trackAndSelectChannel(shareText, loadingLayout, loadingImage);
    }

    private void startFlow(int flow) {
        navigateTo(FlowNavigator.getActivityNavigator().createIntent(PaymentChooserActivity.this, flow));
    }

    private void startFlowWithAction(int flow, Action action, Bundle bundle) {
        Intent intent = FlowNavigator.getActivityNavigator().createIntent(PaymentChooserActivity.this, flow);
        intent.putExtra("action", action);
        intent.putExtras(bundle);
        navigateTo(intent);
    }

    private void trackAndSelectChannel(String shareText, View loadingLayout, ImageView loadingImage) {
        TrackingFlowData.Builder trackingFlowDataBuilder;
        // Point and QR start their flows at once. Cash creates the payment directly once its FTU
        // has been seen, and otherwise starts flow 111 first. share_social asks the fragment for a
        // payment event and waits for its callbacks.
        switch (shareText) {
            case "point":
                trackPaymentChannel("point");
                trackingFlowDataBuilder = new TrackingFlowData.Builder();
                trackingFlowDataBuilder.withJSONData(getFlowState().getPayment()).withFlow("select_point").withLevel("info").withUserId(AuthSession.getUserId());
                startFlow(91);
                break;
            case "register_cash":
                trackPaymentChannel("cash");
                if (FlowPreferences.hasSeenFtu(this, "SEEN_FTU_CASH")) {
                    // showProgress casts the loading layout to PointProgress, so for cash and
                    // share_social the caller must pass that type.
                    showProgress((PointProgress) loadingLayout, loadingImage);
                    chooserFragment.createCashPayment(buildCashPayment(), this);
                } else {
                    startFlow(111);
                }
                trackingFlowDataBuilder = new TrackingFlowData.Builder();
                trackingFlowDataBuilder.withJSONData(getFlowState().getPayment()).withFlow("select_cash").withLevel("info").withUserId(AuthSession.getUserId());
                break;
            case "share_social":
                trackPaymentChannel("share_social");
                chooserFragment.createPaymentEvent(getFlowState().getPayment().getMonto(), getShareDescription(), this);
                showProgress((PointProgress) loadingLayout, loadingImage);
                trackingFlowDataBuilder = new TrackingFlowData.Builder();
                trackingFlowDataBuilder.withJSONData(getFlowState().getPayment()).withFlow("select_link").withLevel("info").withUserId(AuthSession.getUserId());
                break;
            default:
                trackPaymentChannel("qr");
                trackingFlowDataBuilder = new TrackingFlowData.Builder();
                trackingFlowDataBuilder.withJSONData(getFlowState().getPayment()).withFlow("select_qr").withLevel("info").withUserId(AuthSession.getUserId());
                startFlow(92);
                break;
        }

        // Each branch builds one record with the payment as JSON, a channel-specific flow label,
        // info level and the user id, and it is sent once here.
        FlowTracker.track(trackingFlowDataBuilder.build(), this);
    }

    private void trackPaymentChannel(String paymentChannel) {
        // The channel is saved to preferences before the start event is sent with the common
        // tracking data plus payment_channel.
        FlowPreferences.setPaymentChannel(this, paymentChannel);
        FlowNavigator.getFlowServices(this.getApplicationContext()).getTracker().track("start", buildTrackingParams(paymentChannel), this.getApplicationContext());
    }

    private Map<String, Object> buildTrackingParams(String paymentChannel) {
        // Copying into a new HashMap before adding the channel leaves the map returned by
        // TrackerUtils unchanged.
        Map<String, Object> params = new HashMap<>(TrackerUtils.getTrackingData(getFlowState(), this));
        params.put("payment_channel", paymentChannel);
        return params;
    }

    private void showProgress(PointProgress progressLayout, ImageView image) {
        this.progress = progressLayout;
        this.progress.setVisibility(View.VISIBLE);
        // The payment image is hidden, and kept for hideProgress, only when the cash_payment
        // remote flag is on and the device is not a tablet. Otherwise paymentImage keeps any
        // earlier value.
        if (RemoteConfig.getInstance().getBoolean(this, "cash_payment", false) && !getResources().getBoolean(AppResources.BoolRes.isTablet)) {
            this.paymentImage = image;
            this.paymentImage.setVisibility(View.GONE);
        }
    }

    private CashPayment buildCashPayment() {
        // The amount and sanitized description come from the flow's payment. A saved point of
        // sale, when present, adds its POS, store and working day ids.
        CashPayment cashPayment = new CashPayment(getFlowState().getPayment().getMonto(), StringUtils.sanitize(getFlowState().getPayment().getDescription()));

        if (FlowPreferences.getSavedPOS(this) != null) {
            SavedPOS savedPOS = FlowPreferences.getSavedPOS(this);
            cashPayment.setPointOfSale(savedPOS.getPosId());
            cashPayment.setStoreId(savedPOS.getStoreId());
            cashPayment.setWorkingDayId(savedPOS.getWorkingDayId());
        }
        return cashPayment;
    }

    private String getShareDescription() {
        // Prefers the cart's social-share description, built with the products label. A missing
        // cart or an empty result falls back to the payment description.
        String description = null;
        Cart cart = getFlowState().getCart();
        if (cart != null) {
            description = cart.getDescriptionForSocialShare(getString(AppResources.StringIds.products));
        }

        if (StringUtils.isEmpty(description)) {
            description = getFlowState().getPayment().getDescription();
        }

        return description;
    }

    @Override
    public void onEventCreated(final FeeInfoAndWrapperResponse response) {
        // Picks the action whose id matches share_in_social_networks_event, ignoring case, and
        // keeps it for startFeeFlow.
        shareAction = CollectionUtils.find(response.getWrapperResponse().formatted.actions, new Predicate() {
            @Override
            public boolean apply(Object input) {
                return isShareEvent((Action) input);
            }

            private boolean isShareEvent(Action action) {
                return "share_in_social_networks_event".equalsIgnoreCase(action.id);
            }
        });

        Cart cart = getFlowState().getCart();
        // An image is uploaded only for a cart with exactly one product that has a thumbnail. A
        // loaded image goes to the fragment, whose upload result arrives in onEventImageUploaded.
        // A failed load, or any other cart, goes straight to the fee flow.
        if (cart != null && cart.hasProducts() && (cart.getProducts().size() == 1 && !StringUtils.isEmpty(cart.getProducts().get(0).getThumbnail()))) {
            ImageLoader.load(this, cart.getProducts().get(0).getThumbnail(), new ImageLoader.Callback() {
                @Override
                public void onImageLoaded(String imagePath) {
                    chooserFragment.uploadEventImage(response, imagePath);
                }

                @Override
                public void onImageFailed() {
                    startFeeFlow(response);
                }
            });
        } else {
            startFeeFlow(response);
        }
    }

    @Override
    public void onContingencyRetry() {
        // A contingency retry starts flow 111, the same flow cash opens before its FTU has been
        // seen.
        startFlow(111);
    }

    @Override
    public void onFrictionResult(Friction.Builder friction) {
        sendFrictionTracking(friction);
        hideProgress();
    }

    private void startFeeFlow(FeeInfoAndWrapperResponse feeAndWrapper) {
        hideProgress();
        Bundle params = new Bundle();
        // FeeInfo is added only when a response exists. onEventSkipped passes null, so that fee
        // flow starts with only the share action.
        if (feeAndWrapper != null) {
            params.putParcelable("FeeInfo", feeAndWrapper.getFeeInfo());
        }
        startFlowWithAction(100, shareAction, params);
    }

    private void hideProgress() {
        // The image is restored only if showProgress hid it.
        progress.setVisibility(View.GONE);
        if (paymentImage != null) {
            paymentImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEventCreateFailed(Friction.Builder friction) {
        sendFrictionTracking(friction);
        hideProgress();
    }

    @Override
    public void onEventImageUploaded(final FeeInfoAndWrapperResponse feeAndWrapper) {
        startFeeFlow(feeAndWrapper);
    }

    @Override
    public void onEventSkipped() {
        startFeeFlow((FeeInfoAndWrapperResponse) null);
    }

    @Override
    public Map<String, Object> getTrackingPropertiesWithoutChannel() {
        Map<String, Object> params = new HashMap<>(TrackerUtils.getTrackingData(getFlowState(), this));
        // Removes payment_channel from a copy, so the shared tracking data itself is untouched.
        params.remove("payment_channel");

        return params;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass sees every result first. Any other request code, or a non-OK result,
        // falls through to handleDefaultResult.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 151 && resultCode == RESULT_OK) {
            onChannelSelected(pendingShareText, pendingView, pendingImage);
        } else {
            handleDefaultResult();
        }
    }

    private void sendFrictionTracking(Friction.Builder friction) {
        // Friction is sent only when both a builder and a flow state exist. It is enriched with
        // the flow tracking data and sent with the stored FLOW_ID.
        if (friction != null && null != getFlowState()) {
            friction.withFrictionData(TrackerUtils.getTrackingData(getFlowState(), this));

            FlowNavigator.getFlowServices(this.getApplicationContext()).getTracker().track(friction.build(), FlowPreferences.getString(this, "FLOW_ID"));
        }
    }

    @Override
    public String getTrackingPath() {
        return "CHOOSER";
    }

    @Override
    public String getFlowName() {
        return "pos_seller";
    }
}
