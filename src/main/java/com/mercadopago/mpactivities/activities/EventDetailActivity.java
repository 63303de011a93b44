/*
 * Shows one event's detail screen. The event id comes from the last path segment of the launching
 * URI, and an EventDetailPresenter fetches the data and calls back into the view methods here to
 * fill a header, an optional payments header and a payments list on a CollectionView. Menu actions
 * arrive either as a JSON string extra at creation or later through setMenuActions; each call
 * stores them and rebuilds the options menu, and a selected item is matched back to those same
 * actions. Dismissing the event through a menu action marks it closed, so back navigation then
 * returns RESULT_OK. Refresh and retry both re-request the detail for the stored id.
 */
package com.mercadopago.mpactivities.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.commons.core.functions.Predicate;
import com.mercadopago.commons.activities.BaseActivity;
import com.mercadopago.commons.widgets.CollectionView;
import com.mercadopago.commons.widgets.TotalRowView;
import com.mercadopago.mpactivities.R;
import com.mercadopago.mpactivities.adapters.EventPaymentsAdapterView;
import com.mercadopago.mpactivities.dto.Event;
import com.mercadopago.mpactivities.presenters.EventDetailPresenter;
import com.mercadopago.mpactivities.util.EventsUtils;
import com.mercadopago.mpactivities.views.EventDetailView;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.dto.Formatted;
import com.mercadopago.sdk.shield.ShieldHelper;
import com.mercadopago.sdk.tracking.Tracker;
import com.mercadopago.sdk.util.CollectionUtils;
import com.mercadopago.sdk.util.IntentUtils;
import com.mercadopago.sdk.util.JsonMapper;
import com.mercadopago.sdk.util.ResourceUtils;
import com.mercadopago.sdk.util.ShareUtils;
import com.mercadopago.sdk.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class EventDetailActivity extends BaseActivity implements EventDetailView {

    /**
     * Tracking label sent with EVENT_STATUS when the user dismisses the event from the menu.
     */
    public static final String STATUS_REJECT = "STATUS_REJECT";
    private static final String EVENT_STATUS = "EVENT_STATUS";
    private static final String EVENT_DETAIL = "EVENT_DETAIL";
    /**
     * Intent extra key under which an action's params are passed, as JSON, to the screen that the
     * action opens.
     */
    private static final String PARAMS = "com.mercadopago.wallet.PARAMS";

    private CollectionView mEventDetail;
    private EventDetailPresenter mEventDetailPresenter;
    private String mEventId;
    private View mPaymentsHeaderView;
    /**
     * Actions behind the options menu. While this is null, no action items are added and selection
     * handling does nothing beyond the superclass.
     */
    private List<Action> eventActions;
    private View mHeaderView;
    /**
     * Set once a dismiss action has been sent; it makes onBackPressed finish with RESULT_OK
     * instead of using the default back behaviour.
     */
    private boolean mEventClosed = false;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

        invalidateDrawerConfiguration(12);

        //Get the event id
        mEventId = getIntent().getData().getLastPathSegment();
        // The fetch uses the URI's last path segment, so a data URI whose path ends in /events/123
        // loads event 123.
        mEventDetailPresenter  = new EventDetailPresenter(this);
        mEventDetailPresenter.getEventDetail(mEventId);

        mEventDetail = (CollectionView) findViewById(R.id.event_detail);
        mHeaderView = getLayoutInflater().inflate(R.layout.header_event_detail, null, false);
        // Added once here; setHeader fills this same view, and showErrorMessage anchors its
        // snackbar on it.
        mEventDetail.addHeaderView(mHeaderView);


        if ((getIntent() != null) && (getIntent().getExtras() != null)) {
            // The extra is read as a Serializable and cast to String, so it must hold a JSON array
            // of actions. A missing or empty string leaves the menu without extra actions.
            Serializable jsonActions = getIntent().getExtras().getSerializable("extra_actions");
            String serializedActions = (String) jsonActions;
            if (StringUtils.isNotEmpty(serializedActions)){
                List<Action> actions = JsonMapper.getInstance().fromJsonList(serializedActions, Action.class);
                setMenuActions(actions);
            }
        }
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    public void onRefresh() {
        // Refresh, retry and refreshLayout all end here and re-request the same id that was read
        // at creation.
        mEventDetailPresenter.getEventDetail(mEventId);
    }

    @Override
    public void showRegularLayout() {
        super.showRegularLayout();
        // Disables the list when its adapter reports no rows or a null first item; nothing in this
        // class enables it again.
        if( (mEventDetail != null) && (mEventDetail.getAdapter().getCount() == 0 || mEventDetail.getAdapter().getItem(0) == null) ){
            mEventDetail.setEnabled(false);
        }
    }

    @Override
    public void setHeader(Formatted formatted) {

        ImageView imageView = (ImageView) mHeaderView.findViewById(R.id.image);
        TextView title = (TextView) mHeaderView.findViewById(R.id.title);
        TextView amount = (TextView) mHeaderView.findViewById(R.id.amount);
        TextView description = (TextView) mHeaderView.findViewById(R.id.description);
        TextView date = (TextView) mHeaderView.findViewById(R.id.date);
        LinearLayout actions = (LinearLayout) mHeaderView.findViewById(R.id.actions);

        // The match ignores case, so a type of "OPEN_REQUEST" also gets the open placeholder. Any
        // other type, including null, falls back to the closed placeholder.
        int placeholder = "open_request".equalsIgnoreCase(formatted.type) ? R.drawable.open_request_detail : R.drawable.closed_request_detail;

        EventsUtils.loadImage(formatted.image, placeholder, imageView);

        title.setText(formatted.title);
        amount.setText(formatted.amount);
        description.setText(formatted.description);
        date.setText(formatted.date);

        int buttonHeight = ResourceUtils.getDimensionFromAttribute(this, android.R.attr.listPreferredItemHeightSmall);
        int padding = getResources().getDimensionPixelSize(R.dimen.drawer_margin);

        // Picks the first detail entry whose type is "total" in any letter case; its amount
        // becomes the single total row.
        Formatted total = CollectionUtils.find(formatted.detailList, new Predicate<Formatted>() {
            @Override
            public boolean apply(Formatted formatted) {
                return "total".equalsIgnoreCase(formatted.type);
            }
        });

        // Without a total, the actions container keeps whatever it already held. With one, the
        // container is cleared first, so repeated calls don't stack rows.
        if (total != null) {

            actions.removeAllViews();

            TotalRowView totalRowView = new TotalRowView(this);

            Integer lightColor = getResources().getColor(R.color.design_mp_grey20);

            // Row height follows the theme's small list item height, and the side padding uses the
            // drawer margin.
            totalRowView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight));

            totalRowView.setTexts(getString(R.string.total_received_amount), total.amount);
            totalRowView.setTextColors(lightColor, getResources().getColor(R.color.design_mp_blue));

            totalRowView.setBackgroundColor(getResources().getColor(R.color.design_mp_white));
            totalRowView.setGravity(Gravity.CENTER);
            totalRowView.setPadding(padding, 0, padding, 0);

            actions.addView(totalRowView);
        }
    }

    @Override
    public void setPaymentsHeader() {
        // The guard keeps the payments header from being added a second time when the presenter
        // calls this again, for example after a refresh.
        if(mPaymentsHeaderView == null) {
            mPaymentsHeaderView = getLayoutInflater().inflate(R.layout.row_event_payments_header, null, false);
            mEventDetail.addHeaderView(mPaymentsHeaderView);
        }
    }

    @Override
    public void setPayments(List<Formatted> payments) {
        // A fresh adapter is built on every call; it rebuilds the whole inventory from the given
        // list and installs itself on the list view.
        EventPaymentsAdapterView eventPaymentsAdapterView = new EventPaymentsAdapterView(this);
        eventPaymentsAdapterView.updateCollectionView(payments, mEventDetail);

    }

    @Override
    public void setMenuActions(List<Action> actions) {
        this.eventActions = actions;
        // Makes onCreateOptionsMenu run again so the menu reflects the new actions.
        invalidateOptionsMenu();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_event_detail;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The share entry appears when any action has the share id, and each action of type
        // "action_bar" adds an item titled with its label. These items get no ids of their own, so
        // onOptionsItemSelected matches them by title.
        if (eventActions != null) {

            Action shareAction = CollectionUtils.find(eventActions, new Predicate<Action>() {
                @Override
                public boolean apply(Action action) {
                    return "share_in_social_networks_event".equals(action.id);
                }
            });

            if (shareAction != null) {
                getMenuInflater().inflate(R.menu.share, menu);
            }
            final List<Action> menuActions = CollectionUtils.filter(eventActions, new Predicate<Action>() {
                @Override
                public boolean apply(Action action) {
                    return "action_bar".equalsIgnoreCase(action.type);
                }
            });
            if (menuActions != null){
                for (Action action : menuActions){
                    menu.add(action.label);
                }
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (eventActions != null) {
            for (Action action : eventActions) {
                // Sharing needs both the share action id and the inflated share item. The shared
                // text is the body followed directly by the link: a body of "See this " and a link
                // of "x/1" give "See this x/1".
                if ("share_in_social_networks_event".equals(action.id) && (item.getItemId() == R.id.action_share)){
                    String link = (String) action.params.get("link");
                    String subject = (String) action.params.get("subject");
                    String description = (String) action.params.get("body");

                    Tracker.trackEvent("EVENT_SHARE", "FROM_DETAIL");

                    ShareUtils.share(this, subject, description + link, null, getString(R.string.share_header));

                    break;

                } else if (StringUtils.isNotEmpty(action.label) && action.label.equals(item.getTitle())) {

                    // Reads the event id from the link's cancel_event query parameter and the new
                    // status from its status parameter, then sends that status through the
                    // presenter and marks the event closed.
                    if ("dismiss_event".equals(action.id)){
                        Tracker.trackEvent(EVENT_STATUS, STATUS_REJECT);

                        String eventId = Uri.parse(action.link).getQueryParameter("cancel_event");
                        String status = Uri.parse(action.link).getQueryParameter("status");
                        Event event = new Event.Builder().setStatus(status).build();
                        mEventDetailPresenter.updateEventStatus(eventId, event);
                        mEventClosed = true;
                    } else {
                        // Any other matching action opens its link through an intent that carries
                        // the action's params as JSON under PARAMS.
                        Uri uri = Uri.parse(action.link);
                        Intent intent = IntentUtils.createIntent(this, uri);
                        intent.putExtra(PARAMS, JsonMapper.getInstance().toJson(action.params));
                        startActivity(intent);
                    }

                    // Only the first action whose label matches the selected item is handled
                    break;
                }
            }
        }

        // The superclass still sees every selection, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void refreshLayout() {
        onRefresh();
    }

    @Override
    public void onRetry() {
        onRefresh();
    }

    @Override
    public void showErrorMessage(String message) {
        // Shows the failure string from resources as a long snackbar anchored on the header view.
        final Snackbar snackbar = Snackbar.make(mHeaderView, R.string.failure_message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    protected String getScreenName() {
        return EVENT_DETAIL;
    }

    @Override
    public void onBackPressed() {
        // After a dismiss, back finishes with RESULT_OK so that the calling screen receives it;
        // otherwise normal back handling applies.
        if(mEventClosed){
            setResult(Activity.RESULT_OK);
            this.finish();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        mEventDetailPresenter.removeUpdateEventSubscription();
        super.onStop();
    }

    @Override
    protected String getFlow() {
        return "";
    }

    @Override
    public boolean showShield() {
        return ShieldHelper.isShieldEnabled("mp_listings", "activities");
    }
}
