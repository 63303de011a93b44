/*
 * Shows the detail of one money request. The activity reads a request id from its launch link and
 * asks the presenter to load it once the window is attached. It renders the returned request into
 * header amounts, a status banner, an options menu, bottom action buttons, a breakdown modal, and
 * either a group member list or a single-member card. Pull-to-refresh and the retry listener
 * reload the same id. Choosing the close menu item opens a confirmation modal under request code
 * 105, and an OK result there makes the presenter close the event.
 */
package com.mercadopago.android.multiplayer.tracing.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.multiplayer.commons.analytics.tracking.FollowMoneyTracker;
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseActivity;
import com.mercadopago.android.multiplayer.commons.dialogs.ActivitiesModalDialog;
import com.mercadopago.android.multiplayer.commons.dto.requestV1.Action;
import com.mercadopago.android.multiplayer.commons.dto.screen.DynamicActionsScreen;
import com.mercadopago.android.multiplayer.commons.dto.screen.ScreenAction;
import com.mercadopago.android.multiplayer.commons.model.Amounts;
import com.mercadopago.android.multiplayer.commons.utils.AmountFormatter;
import com.mercadopago.android.multiplayer.commons.utils.ToastUtils;
import com.mercadopago.android.multiplayer.commons.widgets.EventMemberWithTitle;
import com.mercadopago.android.multiplayer.tracing.R;
import com.mercadopago.android.multiplayer.tracing.listeners.TracingRetryListener;
import com.mercadopago.android.multiplayer.tracing.model.BaseRequest;
import com.mercadopago.android.multiplayer.tracing.model.EventDetailDTO;
import com.mercadopago.android.multiplayer.tracing.model.HeaderDTO;
import com.mercadopago.android.multiplayer.tracing.model.TracingMembersBody;
import com.mercadopago.android.multiplayer.tracing.model.TracingMenu;
import com.mercadopago.android.multiplayer.tracing.model.TracingModal;
import com.mercadopago.android.multiplayer.tracing.presenters.TracingEventDetailPresenter;
import com.mercadopago.android.multiplayer.tracing.utils.TracingHelper;
import com.mercadopago.android.multiplayer.tracing.views.TracingEventDetailView;
import com.mercadopago.android.multiplayer.tracing.widgets.EventMembersContainer;
import toolbarButton.log.AppLogger;

import java.util.List;

/**
 * Acts as the MVP view for the detail presenter, as the retry listener handed to the members
 * container, and as the swipe-refresh listener, so all three reload paths end in the same
 * presenter call.
 */
public class TracingEventDetailActivity extends BaseActivity
    implements TracingRetryListener, TracingEventDetailView, SwipeRefreshLayout.OnRefreshListener {

    private EventMembersContainer membersContainer;
    private EventMemberWithTitle eventMemberDetail;
    private TextView payedAmountText;
    private TextView payedAmountCentsText;
    private TextView totalAmountText;
    private TextView totalAmountCentsText;
    private TextView requestedAmountText;
    private TextView statusMessageText;
    private LinearLayout statusMessageContainer;
    private LinearLayout actionsOpenRequest;
    private MeliButton shareSocialOpenRequestButton;
    private LinearLayout shareWhatsappButton;
    private TextView showMoreText;
    private TextView amountDeText;
    private TextView titleAmountText;
    private TextView actionOneText;
    private ImageView whatsappIcon;
    private TextView eventDateText;

    /**
     * Read once in onCreate and reused by every load, refresh, retry and close call, so all of
     * them target the same request.
     */
    private String requestId;
    /**
     * Set only when the loaded menu is closeable; it is handed to the close confirmation modal as
     * its "screen" extra.
     */
    private DynamicActionsScreen closeEventScreen;
    /**
     * Label of the first action of the close screen; it replaces the close menu item's title when
     * not null.
     */
    private String closeEventLabel;
    /**
     * Starts false, so no options menu is inflated until a loaded request marks the event as
     * closeable.
     */
    private boolean closeable;
    private SwipeRefreshLayout swipeRefreshLayout;

    private FollowMoneyTracker tracker;

    /**
     * Static, so it is shared by every instance of this activity; showModal replaces it with a new
     * dialog on each load that carries a modal.
     */
    public static ActivitiesModalDialog modalFragment;

    /**
     * Sum of the paid, pending and rejected member counts, filled only for group requests and read
     * by the excess check when the modal is opened.
     */
    private int totalMembers;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getViewContract() {
        return getView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        membersContainer = (EventMembersContainer) findViewById(R.id.event_members_container);
        eventMemberDetail = (EventMemberWithTitle) findViewById(R.id.event_1member_detail);
        payedAmountText = (TextView) findViewById(R.id.payed_amount);
        payedAmountCentsText = (TextView) findViewById(R.id.payed_amount_cents);
        totalAmountText = (TextView) findViewById(R.id.total_amount);
        totalAmountCentsText = (TextView) findViewById(R.id.total_amount_cents);
        requestedAmountText = (TextView) findViewById(R.id.requested_amount_text);
        statusMessageText = (TextView) findViewById(R.id.status_message);
        statusMessageContainer = (LinearLayout) findViewById(R.id.status_message_container);
        actionsOpenRequest = (LinearLayout) findViewById(R.id.actions_open_request);
        shareSocialOpenRequestButton = (MeliButton) findViewById(R.id.share_social_open_request);
        showMoreText = (TextView) findViewById(R.id.tracing_show_more);
        amountDeText = (TextView) findViewById(R.id.amount_de);
        titleAmountText = (TextView) findViewById(R.id.title_amount);
        actionOneText = (TextView) findViewById(R.id.text_action_1);
        whatsappIcon = (ImageView) findViewById(R.id.icon_whatsapp);
        eventDateText = (TextView) findViewById(R.id.event_date);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        // Registering this activity makes a pull gesture call onRefresh, which reloads the current
        // request id.
        swipeRefreshLayout.setOnRefreshListener(this);
        shareWhatsappButton = (LinearLayout) findViewById(R.id.share_whatsapp_button);

        // The title stays blank until showMenu sets it from the loaded menu's reason.
        setTitle("");
        amountDeText.setText(TracingHelper.getAmountDeText(this));
        tracker = new FollowMoneyTracker(this);
        // Records the screen view once per creation, before any data is loaded.
        tracker.trackScreen("/mplayer/tracing/collector_detail");
        requestId = getRequestId();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is rebuilt through invalidateOptionsMenu in showMenu, so this runs again after
        // each load with the fresh closeable flag and label.
        if (closeable) {
            getMenuInflater().inflate(R.menu.tracing_menu_event_detail, menu);
            if (closeEventLabel != null) {
                final MenuItem menuItem = menu.findItem(R.id.action_close_event);
                menuItem.setTitle(closeEventLabel);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        // The modal is opened with request code 105, which onActivityResult matches to decide
        // whether to close the event.
        if (item.getItemId() == R.id.action_close_event) {
            tracker.trackCloseClicked();

            final Bundle extras = new Bundle();
            extras.putSerializable("screen", closeEventScreen);
            extras.putString("image", "cancel");
            openDeepLinkWithTransition("mercadopago://mplayer/modal", 105, extras, TransitionType.SLIDE_UP);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAttachedToWindow() {
        // Loading starts here and not in onCreate; the presenter call follows once the view is
        // attached to the window.
        super.onAttachedToWindow();
        ((TracingEventDetailPresenter) getPresenter()).loadDetail(requestId);
    }

    protected TracingEventDetailPresenter buildPresenter() {
        return new TracingEventDetailPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.tracing_activity_event_detail;
    }

    public TracingEventDetailView getView() {
        return this;
    }

    @Override
    public void onRetry() {
        ((TracingEventDetailPresenter) getPresenter()).loadDetail(requestId);
    }

    @Override
    public void showContent() {
        super.showContent();
    }

    /**
     * Shared parts are rendered first and the body second; the request type picks the member list
     * or the single-member card, and any other type shows neither.
     */
    @Override
    public void showRequest(final BaseRequest request) {
        showStatusMessage(request.getStatusMessage());
        showHeader(request.getHeader());
        showMenu(request.getOptionsMenu());
        showActions(request.getBottomActions());
        showModal(request.getModal());

        switch (request.getRequestType()) {
        case GROUPAL_REQUEST:
            // The count is stored before the members are shown, and the modal's click handler
            // reads it only when tapped, so it always sees this load's count.
            computeMembersCount(request);
            showMembers(request.getMembersBody());
            break;
        case INDIVIDUAL_REQUEST:
            showEventDetail(request.getSingleItemBody());
            break;
        default:
            break;
        }
    }

    private void computeMembersCount(final BaseRequest request) {
        // Example: 2 paid, 1 pending and 0 rejected members give a total of 3. This reads all
        // three groups directly, so it is reached only for group requests.
        totalMembers = request.getMembersBody().getPaid().getMembers().size() +
            request.getMembersBody().getPending().getMembers().size() +
            request.getMembersBody().getRejected().getMembers().size();
    }

    public void showStatusMessage(String message) {
        // A null or empty message hides the whole banner, so no empty container remains on screen.
        if (message == null || message.isEmpty()) {
            statusMessageContainer.setVisibility(View.GONE);
        } else {
            statusMessageContainer.setVisibility(View.VISIBLE);
            statusMessageText.setText(message);
        }
    }

    /**
     * Paid and total amounts are each split into a whole part and a cents part, each shown in its
     * own text view.
     */
    public void showHeader(HeaderDTO headerDTO) {
        double paidAmount = headerDTO.getAmounts().getPaidAmount();
        double totalAmount = headerDTO.getAmounts().getTotalAmount();

        titleAmountText.setText(headerDTO.getTitle());
        requestedAmountText.setText(headerDTO.getSubtitle());
        payedAmountText.setText(AmountFormatter.formatAmount(paidAmount));
        setAmountText(AmountFormatter.formatCents(paidAmount), payedAmountCentsText);

        // A zero total leaves the total views as they were, so only the paid amount is updated.
        if (totalAmount != 0) {
            amountDeText.setVisibility(View.VISIBLE);
            totalAmountCentsText.setVisibility(View.VISIBLE);
            totalAmountText.setVisibility(View.VISIBLE);
            totalAmountText.setText(AmountFormatter.formatAmount(totalAmount));
            setAmountText(AmountFormatter.formatCents(totalAmount), totalAmountCentsText);
        }
    }

    /**
     * Calls invalidateOptionsMenu last so that onCreateOptionsMenu sees the new closeable flag and
     * label.
     */
    public void showMenu(TracingMenu optionsMenu) {
        setTitle(optionsMenu.getReason());
        closeable = optionsMenu.isCloseable();
        if (closeable) {
            setCloseEventScreen(optionsMenu.getCloseInfo());
        }
        invalidateOptionsMenu();
    }

    private void setCloseEventScreen(final DynamicActionsScreen closeEventScreen) {
        this.closeEventScreen = closeEventScreen;
        // Takes the label of the first action in the close screen, which is used as the menu
        // item's title.
        closeEventLabel = ((ScreenAction) closeEventScreen.getActions().get(0)).getLabel();
    }

    /**
     * Swaps the group list for the single-member card and clears the card before binding, so data
     * from an earlier load does not remain.
     */
    public void showEventDetail(final EventDetailDTO eventDetail) {
        membersContainer.setVisibility(View.GONE);
        eventMemberDetail.setVisibility(View.VISIBLE);
        eventMemberDetail.clear();
        eventMemberDetail.bindMember(eventDetail.getMainCase().getPictureUrl(), "", eventDetail.getMainCase().getFullName());
        eventMemberDetail.setTitleDetailEvent(eventDetail.getMessages().getMainMessage());
        eventMemberDetail.setSubtitleDetailEvent(eventDetail.getMessages().getDateCreated());
        findViewById(R.id.separator).setVisibility(View.GONE);
    }

    public void showActions(final List<Action> bottomActions) {
        // A missing list, an empty list or a null first entry hides the whole action area and sets
        // up no buttons.
        if (bottomActions == null || bottomActions.isEmpty() || bottomActions.get(0) == null) {
            actionsOpenRequest.setVisibility(View.GONE);
            return;
        }

        actionsOpenRequest.setVisibility(View.VISIBLE);
        // Actions typed "primary" configure the WhatsApp-styled button and every other type
        // configures the secondary button. With several actions of one kind, the last one sets the
        // label and listener.
        for (Action action : bottomActions) {
            if (action.getType().equals("primary")) {
                setupPrimaryAction(action);
            } else {
                setupSecondaryAction(action);
            }
        }
    }

    private void setupPrimaryAction(final Action action) {
        actionOneText.setText(action.getLabel());

        // Both "whatsapp_share" and "reminder" use this listener, so both open the link in
        // WhatsApp and track the action's path.
        View.OnClickListener onPrimaryActionClicked = v ->
            openWhatsapp(action.getDeepLink(), action.getTrackingPath());

        View.OnClickListener onSeeDetailClicked = v ->
            openDeepLink(action.getDeepLink());

        View.OnClickListener onNativeShareClicked = v ->
            shareLink(action.getDeepLink());

        // Unknown action types leave the button's listener untouched
        switch (action.getActionType()) {
        case "whatsapp_share":
            shareWhatsappButton.setOnClickListener(onPrimaryActionClicked);
            // The WhatsApp icon is made visible only for this action type.
            whatsappIcon.setVisibility(View.VISIBLE);
            break;
        case "see_detail":
            shareWhatsappButton.setOnClickListener(onSeeDetailClicked);
            break;
        case "native_share":
            shareWhatsappButton.setOnClickListener(onNativeShareClicked);
            break;
        case "reminder":
            shareWhatsappButton.setOnClickListener(onPrimaryActionClicked);
            break;
        default:
            break;
        }
    }

    private void setupSecondaryAction(final Action action) {
        // The secondary button is made visible for any non-primary action, even when its action
        // type matches no case below.
        shareSocialOpenRequestButton.setVisibility(View.VISIBLE);
        shareSocialOpenRequestButton.setText(action.getLabel());

        View.OnClickListener onSecondaryActionClicked = v ->
            openWhatsapp(action.getDeepLink(), action.getTrackingPath());

        // Opens the deep link in the app and then records the tracking path.
        View.OnClickListener onSecondaryWhatsappClicked = v -> {
            openDeepLink(action.getDeepLink());
            tracker.trackAction(action.getTrackingPath());
        };

        View.OnClickListener onSecondaryShareClicked = v ->
            shareLink(action.getDeepLink());

        switch (action.getActionType()) {
        case "whatsapp_share":
            shareSocialOpenRequestButton.setOnClickListener(onSecondaryActionClicked);
            break;
        case "see_detail":
            shareSocialOpenRequestButton.setOnClickListener(onSecondaryWhatsappClicked);
            break;
        case "native_share":
            shareSocialOpenRequestButton.setOnClickListener(onSecondaryShareClicked);
            break;
        case "reminder":
            shareSocialOpenRequestButton.setOnClickListener(onSecondaryActionClicked);
            break;
        default:
            break;
        }
    }

    public void showMembers(final TracingMembersBody membersBody) {
        // A null body returns before any visibility change, so the card or list from the previous
        // state stays shown.
        if (membersBody == null) {
            return;
        }

        eventMemberDetail.setVisibility(View.GONE);
        membersContainer.setVisibility(View.VISIBLE);

        membersContainer.showPaidMembers(membersBody.getPaid().getMembers(), membersBody.getPaid().getTitle());
        membersContainer
            .showPendingMembers(membersBody.getPending().getMembers(), membersBody.getPending().getProgress(), membersBody.getPending().getTitle());
        membersContainer.showRejectedMembers(membersBody.getRejected().getMembers(), membersBody.getRejected().getTitle());
        // The container reports retries back to this activity, which reloads the same request id.
        membersContainer.setListener(this);

        eventDateText.setText(membersBody.getDateCreated());
        eventDateText.setVisibility(View.VISIBLE);
    }

    public void showModal(final TracingModal tracingModal) {
        // Without a modal, the "show more" link keeps its current visibility and gets no new click
        // handler.
        if (tracingModal == null) {
            return;
        }
        showMoreText.setVisibility(View.VISIBLE);
        // A new dialog is created on every load, replacing the static one, and the click handler
        // fills its arguments only when tapped.
        modalFragment = new ActivitiesModalDialog();
        showMoreText.setOnClickListener(view -> showActivitiesModal(tracingModal, view));
    }

    private void showActivitiesModal(final TracingModal tracingModal, final View view) {
        final Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("selectedactivities", tracingModal.getActivityDetail());
        arguments.putString("total_amount_title", tracingModal.getTitle());
        arguments.putString("total_amount",
            AmountFormatter.formatTotalAmount(tracingModal.getAmounts().getTotalAmount(), tracingModal.getAmounts().getCollectorAmount()));
        arguments.putBoolean("collector_included", tracingModal.isCollectorIncluded());
        arguments.putString("partial_amount", AmountFormatter.formatPartialAmount(tracingModal.getAmounts().getCollectorAmount()));
        arguments.putString("title_bottom", getString(R.string.multiplayer_commons_amount_to_receive_title));
        // The collector row is shown only when the collector amount is not exactly zero.
        arguments.putBoolean("show_collector_row", isNonZero(tracingModal.getAmounts().getCollectorAmount()));
        arguments.putString("amount_to_receive", AmountFormatter.formatPartialAmount(tracingModal.getAmounts().getTotalAmount()));

        Boolean excessAmount = hasExcessAmount(tracingModal.isCollectorIncluded(), tracingModal.getAmounts(), totalMembers);
        // The same Bundle object is set on the dialog before the last flag is added to it, so the
        // dialog holds that Bundle with the flag included.
        modalFragment.setArguments(arguments);
        arguments.putBoolean("substraction_sign", excessAmount);
        // Skipping show while the dialog is visible keeps repeated taps from adding a second copy.
        if (!modalFragment.isVisible()) {
            modalFragment.show(getSupportFragmentManager(), "ActivitiesModalFragment");
        }
    }

    // True when the members' partial amounts add up to more than the total plus the collector's amount
    public static boolean hasExcessAmount(final boolean collectorIncluded, final Amounts amounts, final int totalMembers) {
        // Worked example without the collector: a partial of 100 with 3 members gives 300; with a
        // total of 250 and a collector amount of 0, 300 − 250 = 50 > 0, so the result is true.
        double count;
        if (collectorIncluded) {
            count = amounts.getPartialAmount() * totalMembers + 1;
        } else {
            count = amounts.getPartialAmount() * totalMembers;
        }

        return count - (amounts.getTotalAmount() + amounts.getCollectorAmount()) > 0.0;
    }

    private String getRequestId() {
        // Falls back to "0" when the launch link has no request_id query parameter.
        String requestId = "0";
        if (getIntent().getData().getQueryParameter("request_id") != null) {
            requestId = getIntent().getData().getQueryParameter("request_id");
        }
        return requestId;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the close modal started with code 105 triggers the close. The
        // loading state is shown before the presenter call.
        if (requestCode == 105 && resultCode == RESULT_OK) {
            showLoading();
            ((TracingEventDetailPresenter) getPresenter()).closeEvent(requestId);
        }
    }

    @Override
    public void openWhatsapp(final String deepLink, final String trackingPath) {
        final PackageManager packageManager = getPackageManager();
        final Intent intent = new Intent(Intent.ACTION_VIEW);

        // Restricting the intent to the WhatsApp package means resolveActivity returns null when
        // that app is not installed, which leads to the toast instead of a crash.
        intent.setPackage("com.whatsapp");
        intent.setData(Uri.parse(deepLink));
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent);
        } else {
            ToastUtils.showToast(getString(R.string.tracing_missing_whatsapp), this);
        }
        // Tracking runs whether WhatsApp opened or the toast was shown.
        tracker.trackEvent(trackingPath);
    }

    // Shares the text that follows the first '=' of the deep link
    private void shareLink(final String deepLink) {
        try {
            // Takes the piece between the first and second '='. For "share?text=hi" it shares
            // "hi". A link with no '=' throws an index error, which is caught and logged below.
            String shareLink = deepLink.split("=")[1];
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
            sendIntent.setType("text/plain");
            // The chooser is created with a null title, so the system shows its default share
            // sheet.
            startActivity(Intent.createChooser(sendIntent, null));
        } catch (Exception ex) {
            AppLogger.e("Error sharing link" + ex.getMessage());
        }
    }

    private void setAmountText(final String amount, final TextView amountTextView) {
        // A cents part of "00" hides its view, so whole amounts appear without decimals.
        if (amount.equals("00")) {
            amountTextView.setVisibility(View.GONE);
        } else {
            amountTextView.setVisibility(View.VISIBLE);
            amountTextView.setText(amount);
        }
    }

    @Override
    public void openAppLink(final String deeplink, final String tracking) {
        try {
            // If opening the link throws, the tracking call is skipped and the error is only
            // logged at debug level.
            openDeepLink(deeplink);
            tracker.trackAction(tracking);
        } catch (final Exception e) {
            AppLogger.d(e);
        }
    }

    @Override
    public void onRefresh() {
        ((TracingEventDetailPresenter) getPresenter()).loadDetail(requestId);
    }

    @Override
    public void stopRefreshing() {
        // Clears the pull-to-refresh spinner started by onRefresh.
        swipeRefreshLayout.setRefreshing(false);
    }

    private boolean isNonZero(final double amount) {
        return amount != 0;
    }
}
