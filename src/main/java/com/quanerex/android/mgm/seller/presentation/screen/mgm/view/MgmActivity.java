/*
 * Screen that asks its presenter for a list of items and shows them in two paired pagers: a
 * carousel of item cards and a pager of matching sections, kept on the same index by cross-wired
 * touch listeners and onPageChanged. The presenter drives what is visible through the MgmMvpView
 * calls (progress, connection or unknown error, content, gift icon), and a retry click reruns the
 * callback it registered. Share cards send the current carousel item's share text to a fixed app
 * package or to a system chooser. Taps, swipes and opened links are sent to the Tracker under the
 * /mgm_seller/referal paths.
 */
package com.quanerex.android.mgm.seller.presentation.screen.mgm.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.mgm.seller.R;
import com.quanerex.android.mgm.seller.common.tracking.AnalyticsConfiguration;
import com.quanerex.android.mgm.seller.common.tracking.MelidataBehaviourConfiguration;
import com.quanerex.android.mgm.seller.core.dto.Item;
import com.quanerex.android.mgm.seller.presentation.common.BaseActivity;
import com.quanerex.android.mgm.seller.presentation.common.FadePageTransformer;
import com.quanerex.android.mgm.seller.presentation.common.SyncScrollOnTouchListener;
import com.quanerex.android.mgm.seller.presentation.common.WrapContentViewPager;
import com.quanerex.android.mgm.seller.presentation.mvp.MvpDelegate;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.adapter.ItemPagerAdapter;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.adapter.OnPageChangedListener;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.adapter.SectionPagerAdapter;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.instance.MgmInstance;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.presenter.MgmMvpPresenter;
import com.quanerex.android.mgm.seller.presentation.screen.webview.view.WebviewActivity;
import com.quanerex.android.ui.legacy.progress.ProgressHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class MgmActivity extends BaseActivity<MgmMvpView, MgmMvpPresenter> implements OnPageChangedListener,
    MgmMvpView {

    /**
     * MIME type set on both the targeted and the chooser share intents, so receivers get plain
     * text in EXTRA_TEXT.
     */
    public static final String INTENT_TYPE = "text/plain";

    private MgmMvpPresenter presenter;
    private String screenName;
    private ProgressBar progressBar;
    /**
     * Null until onPrepareOptionsMenu runs; every method that touches it checks for null first, so
     * gift-icon calls made earlier have no effect.
     */
    public MenuItem giftMenuIcon;
    private ConstraintLayout connectionError;
    private ConstraintLayout unknownError;
    private ConstraintLayout shareItemsLayout;

    private CardView whatsappCardView;
    private ImageView whatsappImageView;
    private CardView messengerCardView;
    private ImageView messengerImageView;
    private CardView instagramCardView;
    private ImageView instagramImageView;
    private CardView showMoreCardView;

    public ImageView itemBackgroundImageView;

    /**
     * Set by the presenter through setRetryListener; while it is null the retry buttons do
     * nothing.
     */
    private Runnable retryCallback;
    /**
     * Divisor of the screen width used to size the carousel's negative page margin in
     * initItemsViewPager.
     */
    public static final int WIDTH_PAGE = 4;
    /**
     * Pages kept alive on each side of the current one in both pagers, so moving between nearby
     * items does not rebuild their fragments.
     */
    public static final int OFFSET_SCREEN_PAGE_LIMIT = 3;
    /**
     * Assigned in show; the share handlers index it by the carousel's current page, so they rely
     * on show having run and on the carousel holding one page per entry in the same order.
     */
    public List<Item> items;
    public ViewPager itemViewPager;
    public WrapContentViewPager sectionViewPager;
    public ItemPagerAdapter itemPagerAdapter;
    public SectionPagerAdapter sectionPagerAdapter;

    @Override
    @SuppressLint("CheckResult")
    protected void onBehavioursCreated(@Nonnull BehaviourCollection behaviourCollection) {
        // Both tracking behaviours get the same screen path, and each is configured only if the
        // collection already holds it; the action bar behaviour is added in every case.
        super.onBehavioursCreated(behaviourCollection);
        /*
         * Configuration to use MelidataBehaviour.
         */
        MelidataBehaviour melidataBehaviour = behaviourCollection.getBehaviour(MelidataBehaviour.class);
        if (melidataBehaviour != null) {
            melidataBehaviour.setConfiguration(new MelidataBehaviourConfiguration("/mgm_seller/referal"));
        }
        /*
         * Configuration to use AnalyticsBehaviour.
         */
        AnalyticsBehaviour analyticsBehaviour = behaviourCollection.getBehaviour(AnalyticsBehaviour.class);
        if (analyticsBehaviour != null) {
            analyticsBehaviour.setConfiguration(new AnalyticsConfiguration("/mgm_seller/referal"));
        }
        /*
         * Configuration to use ActionBarBehaviour.
         */
        behaviourCollection.addBehaviour(new ActionBarBehaviour());
    }

    @Override
    public String getScreenName() {
        // The localized title read in onCreate, so this is null before onCreate has run.
        return screenName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mgmseller_activity_mgm);
        screenName = getString(R.string.mgmseller_activity_title);
        progressBar = findViewById(R.id.mgmseller_progress_bar);
        itemBackgroundImageView = findViewById(R.id.mgmseller_item_background);
        connectionError = findViewById(R.id.mgmseller_connection_error);
        unknownError = findViewById(R.id.mgmseller_unknown_error);
        shareItemsLayout = findViewById(R.id.mgmseller_share_items);
        // The share cards and their icons are looked up inside shareItemsLayout, so that layout
        // must contain these ids.
        whatsappCardView = shareItemsLayout.findViewById(R.id.mgmseller_share_whatsapp);
        whatsappImageView = shareItemsLayout.findViewById(R.id.mgmseller_share_whatsapp_image_view);
        messengerCardView = shareItemsLayout.findViewById(R.id.mgmseller_share_messenger);
        messengerImageView = shareItemsLayout.findViewById(R.id.mgmseller_share_messenger_image_view);
        instagramCardView = shareItemsLayout.findViewById(R.id.mgmseller_share_instagram);
        instagramImageView = shareItemsLayout.findViewById(R.id.mgmseller_share_instagram_image_view);
        showMoreCardView = shareItemsLayout.findViewById(R.id.mgmseller_share_show_more);

        itemViewPager = findViewById(R.id.mgmseller_carousel_viewpager);
        sectionViewPager = findViewById(R.id.mgmseller_section_viewpager);

        // initListeners needs the card views found above, and the two retry buttons live inside
        // the error layouts just looked up.
        initListeners();
        ((Button) connectionError.findViewById(R.id.mgmseller_connection_retry_button)).setOnClickListener(this::onRetryClick);
        ((Button) unknownError.findViewById(R.id.mgmseller_unknown_retry_button)).setOnClickListener(this::onRetryClick);
        // presenter is assigned only through setPresenter, so requesting data right after
        // initDelegate relies on the presenter having been set by that point.
        initDelegate();
        presenter.requestMgmData();
    }

    private void initListeners() {
        // Each card targets one app package and passes a channel name that becomes the media field
        // of the tap event.
        whatsappCardView.setOnClickListener(view -> shareWithApps("com.whatsapp", "whatsapp"));
        messengerCardView.setOnClickListener(view -> shareWithApps("com.facebook.orca", "messenger"));
        instagramCardView.setOnClickListener(view -> shareWithApps("com.instagram.android","instagram"));
        // This card names no package, so the user picks any app that accepts plain text.
        showMoreCardView.setOnClickListener(v -> genericShare());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mgmseller_menu_gif, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The menu item with id search is kept as the gift icon; this runs again whenever the menu
        // is prepared, refreshing the field each time.
        giftMenuIcon = menu.findItem(R.id.search);
        return true;
    }

    /**
     * Hides every content and error view and shows progress before rerunning the request, so the
     * presenter starts from a blank loading state; with no callback registered nothing changes at
     * all.
     */
    private void retryAction() {
        if (retryCallback != null) {
            if (giftMenuIcon != null) {
                giftMenuIcon.setVisible(false);
            }
            showProgressBar();
            itemBackgroundImageView.setVisibility(View.GONE);
            shareItemsLayout.setVisibility(View.GONE);
            itemViewPager.setVisibility(View.GONE);
            sectionViewPager.setVisibility(View.GONE);
            connectionError.setVisibility(View.GONE);
            unknownError.setVisibility(View.GONE);
            retryCallback.run();
        }
    }

    /**
     * Shared by both retry buttons; which view was clicked does not matter.
     */
    private void onRetryClick(final View view) {
        retryAction();
    }

    @Override
    protected MvpDelegate<MgmMvpView, MgmMvpPresenter> createMvpDelegate() {
        return MgmInstance.buildMvpDelegate();
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        // ProgressHelper is given the window's root view rather than the content frame.
        View container = findViewById(android.R.id.content).getRootView();
        if (container != null) {
            ProgressHelper.onShow(container);
        }
    }

    @Override
    public void hideProgressBar() {
        // Mirrors showProgressBar, hiding the bar and notifying ProgressHelper on the same root
        // view.
        progressBar.setVisibility(View.GONE);
        View container = findViewById(android.R.id.content).getRootView();
        if (container != null) {
            ProgressHelper.onHide(container);
        }
    }

    @Override
    public void setPresenter(MgmMvpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showConnectionError() {
        // Only makes the layout visible; it is hidden again in retryAction, not by show.
        if (connectionError != null) {
            connectionError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUnknownError() {
        if (unknownError != null) {
            unknownError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show(List<Item> items) {
        // Both pagers are rebuilt from the same list in the same order, so section page i always
        // belongs to item i.
        this.items = items;
        shareItemsLayout.setVisibility(View.VISIBLE);
        itemBackgroundImageView.setVisibility(View.VISIBLE);
        itemBackgroundImageView.setVisibility(View.VISIBLE);
        itemViewPager.setVisibility(View.VISIBLE);
        sectionViewPager.setVisibility(View.VISIBLE);
        initItemsViewPager(items);
        initSectionViewPager(items);
    }

    private void initItemsViewPager(List<Item> itemsList) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Example: a 1080-pixel-wide display gives 1080 / 4 = 270, times 2 = 540, so the margin is
        // -540 and each page overlaps its neighbour by half the screen, leaving parts of the
        // adjacent items visible; integer division drops any remainder first.
        int offset = (metrics.widthPixels / WIDTH_PAGE) * 2;
        itemViewPager.setPageMargin(-offset);

        // The activity is handed to the adapter as its OnPageChangedListener, and the adapter is
        // registered below as the pager's page-change listener.
        itemPagerAdapter = new ItemPagerAdapter(itemViewPager.getId(), getSupportFragmentManager(), this);
        itemViewPager.setCurrentItem(0);
        // One fragment per item in list order, so the page index equals the list index that the
        // share handlers read.
        for (Item item : itemsList) {
            itemPagerAdapter.addFragment(ItemFragment.newInstance(item));
        }
        itemViewPager.setAdapter(itemPagerAdapter);
        itemPagerAdapter.notifyDataSetChanged();
        itemViewPager.addOnPageChangeListener(itemPagerAdapter);
        // Touches on the carousel are forwarded to the section pager, and initSectionViewPager
        // wires the reverse direction.
        itemViewPager.setOnTouchListener(new SyncScrollOnTouchListener(sectionViewPager));
        itemViewPager.setOffscreenPageLimit(OFFSET_SCREEN_PAGE_LIMIT);
    }

    private void initSectionViewPager(List<Item> itemsList) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        sectionPagerAdapter = new SectionPagerAdapter(getSupportFragmentManager());
        for (Item item : itemsList) {
            sectionPagerAdapter.addFragment(SectionFragment.newInstance(item));
        }
        // Section pages fade rather than slide; false keeps the default drawing order.
        sectionViewPager.setPageTransformer(false, new FadePageTransformer());
        sectionViewPager.setAdapter(sectionPagerAdapter);
        sectionPagerAdapter.notifyDataSetChanged();
        sectionViewPager.setOnTouchListener(new SyncScrollOnTouchListener(itemViewPager));
        sectionViewPager.setCurrentItem(0);
        sectionViewPager.setOffscreenPageLimit(OFFSET_SCREEN_PAGE_LIMIT);
    }

    /**
     * Tap event carrying only the opened link.
     */
    private void trackTapLinkMelidataEvent(String link) {
        Map<String, String> melidataData = new HashMap<>();
        melidataData.put("link", link);
        trackMeliData(melidataData, "/mgm_seller/referal/tap");
    }

    /**
     * Tap event for a share action: the channel goes under media and the item title under device.
     */
    private void trackTapMelidataEvent(String channel, String itemName) {
        Map<String, String> melidataData = new HashMap<>();
        melidataData.put("media", channel);
        melidataData.put("device", itemName);
        trackMeliData(melidataData, "/mgm_seller/referal/tap");
    }

    /**
     * Swipe event with an empty data map; the path alone identifies it.
     */
    private void trackSwipeMelidataEvent() {
        Map<String, String> melidataData = new HashMap<>();
        trackMeliData(melidataData, "/mgm_seller/referal/swipe");
    }

    /**
     * Every event from this screen goes through here under the application context "point".
     */
    private void trackMeliData(Map<String, String> melidataData, String path) {
        Tracker.trackEvent()
            .withApplicationContext("point")
            .setPath(path)
            .withData(melidataData)
            .send();
    }

    @Override
    public void setRetryListener(final Runnable retryCallback) {
        // Read by retryAction; a later call replaces any earlier callback.
        this.retryCallback = retryCallback;
    }

    @Override
    public void hideGiftIcon() {
        if (giftMenuIcon != null) {
            giftMenuIcon.setVisible(false);
        }
    }

    @Override
    public void showGiftIcon(String giftIconLink) {
        // The click listener sends two tap events, first "dashboard" and then the link, and opens
        // the link in WebviewActivity with cross set to true; returning true marks the click as
        // handled.
        if (giftMenuIcon != null) {
            giftMenuIcon.setVisible(true);
            giftMenuIcon.setOnMenuItemClickListener(menuItem -> {
                trackTapLinkMelidataEvent("dashboard");
                Intent intent = new Intent(this, WebviewActivity.class);
                intent.putExtra("url", giftIconLink);
                intent.putExtra("cross", true);
                trackTapLinkMelidataEvent(giftIconLink);
                startActivity(intent);
                return true;
            });
        }
    }

    @Override
    public void openLink(String link, String itemName) {
        // Same WebviewActivity launch as the gift icon but with cross false and the item name as
        // screen_name; the link is tracked both before and after the intent is built.
        trackTapLinkMelidataEvent(link);
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("url", link);
        intent.putExtra("cross", false);
        intent.putExtra("screen_name", itemName);
        trackTapLinkMelidataEvent(link);
        startActivity(intent);
    }

    /**
     * Card and icon are toggled together so a missing app shows as disabled in both.
     */
    private void enableWhatsapp(boolean enableCardViewAndImageView) {
        whatsappCardView.setEnabled(enableCardViewAndImageView);
        whatsappImageView.setEnabled(enableCardViewAndImageView);
    }

    private void enableMessenger(boolean enableCardViewAndImageView) {
        messengerCardView.setEnabled(enableCardViewAndImageView);
        messengerImageView.setEnabled(enableCardViewAndImageView);
    }

    private void enableInstagram(boolean enableCardViewAndImageView) {
        instagramCardView.setEnabled(enableCardViewAndImageView);
        instagramImageView.setEnabled(enableCardViewAndImageView);
    }

    @Override
    public void disableAppsNotInstalled() {
        // Each of the three targeted share cards is enabled only when its package is found on the
        // device.
        PackageManager packageManager = getPackageManager();

        boolean whatsappPackageManager = isPackageInstalled("com.whatsapp", packageManager);
        boolean messengerPackageManager = isPackageInstalled("com.facebook.orca", packageManager);
        boolean instagramPackageManager = isPackageInstalled("com.instagram.android", packageManager);

        enableWhatsapp(whatsappPackageManager);
        enableMessenger(messengerPackageManager);
        enableInstagram(instagramPackageManager);
    }

    private void shareWithApps(String packageName, String channel) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(INTENT_TYPE);
        // setPackage restricts the send to that single app instead of showing a chooser.
        shareIntent.setPackage(packageName);
        // The text comes from the item on the carousel's current page.
        shareIntent.putExtra(Intent.EXTRA_TEXT, items.get(itemViewPager.getCurrentItem()).getShareText());
        try {
            startActivity(shareIntent);
            // The tap is tracked only after startActivity returns; if the app is missing the
            // exception is swallowed, so nothing opens and no event is sent.
            trackTapMelidataEvent(channel, items.get(itemViewPager.getCurrentItem()).getTitle());
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Unlike shareWithApps, the tap is tracked before the chooser starts, under the channel
     * more_options.
     */
    private void genericShare() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getSharedText());
        sendIntent.setType(INTENT_TYPE);
        trackTapMelidataEvent("more_options", items.get(itemViewPager.getCurrentItem()).getTitle());
        // A null chooser title leaves the system's default heading.
        startActivity(Intent.createChooser(sendIntent, null));
    }

    private String getSharedText() {
        return items.get(itemViewPager.getCurrentItem()).getShareText();
    }

    /**
     * getPackageInfo with flags 0 only checks that the package exists; NameNotFoundException means
     * it is absent.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onPageChanged() {
        // Every call records a swipe, then moves the section pager to the carousel's index:
        // carousel on 2 and sections on 1 sets sections to 2, while equal indices skip the call.
        trackSwipeMelidataEvent();
        if (itemViewPager.getCurrentItem() != sectionViewPager.getCurrentItem()) {
            sectionViewPager.setCurrentItem(itemViewPager.getCurrentItem());
        }
    }

    @Override
    protected MgmMvpView getMvpView() {
        // The activity itself is the MgmMvpView.
        return this;
    }
}
