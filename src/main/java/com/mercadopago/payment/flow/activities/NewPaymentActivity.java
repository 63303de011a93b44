/*
 * Hosts the screen where a seller starts a payment. A view pager has an amount-entry page (index
 * 0) and an optional catalog page (index 1). On tablet landscape a feedback pane sits beside the
 * pager, and a point-of-sale selector appears either as a bottom sheet or through a
 * CashCountController. The calculator, catalog and POS fragments call back through listener
 * interfaces, and the activity forwards each call to the feedback fragment found by the tag
 * "feedback_fragment" or to the catalog fragment. PaymentFlowState and the cart stored in
 * FlowPreferences are the shared state: onResume reloads the cart from preferences, and
 * startPayment writes the cart back before it launches the next screen with the state as an extra.
 */
package com.mercadopago.payment.flow.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.util.CollectionUtils;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.behaviour.PaymentFlowBehaviour;
import com.mercadopago.payment.flow.utils.PayerCostResolver;
import com.mercadopago.payment.flow.common.PaymentComponentInjector;
import com.mercadopago.payment.flow.core.activities.BaseActivity2;
import com.mercadopago.payment.flow.core.fragment.BackHandlingFragment;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.utils.TestPaymentToolbar;
import com.mercadopago.payment.flow.core.utils.rx.PointApiError;
import com.mercadopago.payment.flow.core.utils.rx.RxCallbackSubscriber;
import com.mercadopago.payment.flow.core.utils.tracker.TrackerUtils;
import com.mercadopago.payment.flow.core.utils.tracker.TrackingHelper;
import com.mercadopago.payment.flow.core.views.ToolbarButton;
import com.mercadopago.payment.flow.core.vo.FeeInfo;
import com.mercadopago.payment.flow.core.vo.Payment;
import com.mercadopago.payment.flow.core.vo.payments.PayerCost;
import com.mercadopago.payment.flow.core.vo.payments.PaymentFlowState;
import com.mercadopago.payment.flow.core.vo.payments.PostPaymentForm;
import com.mercadopago.payment.flow.module.calculator.CalculatorFeedback;
import com.mercadopago.payment.flow.module.calculator.CalculatorFragment;
import com.mercadopago.payment.flow.module.contingency.model.ContingencyMessage;
import com.mercadopago.payment.flow.module.contingency.ui.ContingencyDialog;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.pdv.catalog.fragment.CatalogFragment;
import com.mercadopago.payment.flow.pdv.catalog.fragment.CatalogPricingFragment;
import com.mercadopago.payment.flow.pdv.catalog.mapper.CartPaymentMapper;
import com.mercadopago.payment.flow.pdv.closeregister.CashCountController;
import com.mercadopago.payment.flow.pdv.closeregister.activities.CloseRegisterActivity;
import com.mercadopago.payment.flow.pdv.pos.activity.OpenPosActivity;
import com.mercadopago.payment.flow.pdv.pos.fragment.PosSelectFragment;
import com.mercadopago.payment.flow.pdv.vo.catalog.Cart;
import com.mercadopago.payment.flow.pdv.vo.catalog.Discount;
import com.mercadopago.payment.flow.pdv.vo.catalog.Product;
import com.mercadopago.payment.flow.pdv.vo.catalog.ProductVariant;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.POSResponse;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.SavedPOS;
import com.mercadopago.payment.flow.pdv.vo.point_of_sale.Store;
import com.mercadopago.payment.flow.utils.FlowRouter;
import com.mercadopago.payment.flow.utils.OrientationUtils;
import com.mercadopago.payment.flow.utils.pager.PagerItem;
import com.mercadopago.payment.flow.utils.pager.PagerItemsAdapter;
import com.mercadopago.payment.flow.widget.CustomViewPager;
import com.mercadopago.payment.flow.widget.PaymentWidgetListener;
import com.mercadopago.sdk.utils.CurrencyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;

/**
 * Acts as the listener for the calculator feedback, catalog, catalog pricing, cash count, POS
 * selection and payment widget, so the fragments never talk to each other directly.
 */
public class NewPaymentActivity extends BaseActivity2
    implements CalculatorFeedback.Callback, CatalogPricingFragment.Listener, CatalogFragment.Listener,
    CashCountController.CashCountView, PosSelectFragment.Listener, PaymentWidgetListener {

    private FrameLayout tabContainer;
    /**
     * Set in onCreate before initPaymentState, which builds its adapter and page listener.
     */
    private CustomViewPager pager;
    private TabLayout tabLayout;
    private View backgroundView;
    /**
     * Built over pagerItems in setupPager; it is not rebuilt afterwards.
     */
    private PagerItemsAdapter pagerAdapter;
    /**
     * Page 0 fragment; after recreation it is looked up again by the tag "CalculatorFragment".
     */
    private CalculatorFragment calculatorFragment;
    /**
     * Page 1 fragment, kept even when the catalog is disabled, because startPayment, onBackPressed
     * and onActivityResult call it directly.
     */
    private CatalogFragment catalogFragment;
    /**
     * Null until onPrepareOptionsMenu runs, which is why updateCartCount and the page listener
     * check it first.
     */
    private MenuItem cartMenuItem;
    /**
     * Badge inside the cart action view that shows the product quantity.
     */
    private TextView cartItemsText;

    /**
     * Assigned only by setupToolbar; while it is null, updatePosButton does nothing.
     */
    Toolbar toolbar;
    ToolbarButton toolbarButton;

    /**
     * Created only by showPosSelectSheet on non-tablet layouts, so the helpers that run on every
     * resume or back press check it for null.
     */
    private BottomSheetBehavior posSheet;
    private View posSelectContainer;
    /**
     * Overlay shown behind the POS sheet; tapping it collapses the sheet, and the collapse
     * callback hides it again.
     */
    private View screenView;
    private TestPaymentToolbar testPaymentToolbar;
    /**
     * Created only on the tablet-landscape path; it wraps the POS select fragment and is shown or
     * dismissed as a whole.
     */
    private CashCountController closeRegisterFragment;
    /**
     * Index 0 always holds the calculator; index 1 holds the catalog only when the catalog is not
     * disabled in preferences.
     */
    private ArrayList<PagerItem> pagerItems;

    /**
     * The order matters: the tab layout must be inflated before the pager lookups, and the pager
     * must exist before initPaymentState builds its pages. setupPosState must run before
     * updatePosButton so that toolbar is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBaseActivity(true);

        // A caller that completed a reversal asks for the confirmation snackbar through this
        // extra.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("REVERSE_SUCCESS"))
            showReverseSuccess();

        // A deep link with test_payment=true turns test payment on; a false or missing parameter
        // leaves the stored flag unchanged.
        final Uri data = getIntent().getData();
        if (data != null && data.getBooleanQueryParameter("test_payment", false))
            FlowPreferences.setTestPaymentEnabled(this, data.getBooleanQueryParameter("test_payment", false));

        FrameLayout mainContainer = (FrameLayout)findViewById(R.id.container_main);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the tab layout into the base container so the following findViewById calls can
        // find the pager, tabs and background.
        inflater.inflate(R.layout.activity_new_payment_tab, mainContainer);

        pager = (CustomViewPager)findViewById(R.id.pager);
        tabLayout = (TabLayout)findViewById(R.id.tab_layout);
        tabContainer = (FrameLayout)findViewById(R.id.tab_container);
        backgroundView = findViewById(R.id.background_view);
        // Tapping the dimmed background confirms the feedback pane, but only while it is visible
        // and the catalog page is selected. The fade-out runs in every case.
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                CalculatorFeedback feedback = getCalculatorFeedback();
                if (isFragmentVisible(feedback) && isCatalogSelected()) {
                    feedback.confirm();
                }
                fadeOutBackground();
            }
        });
        // Also resets the payment form, loads the stored cart and builds the pager, possibly
        // moving it to the catalog page.
        initPaymentState(savedInstanceState);

        PaymentComponentInjector.inject(this);

        TrackingHelper.resetState(); //Reset tracking state
        // Can be overridden later by setupLayout, which picks the soft input mode from the layout
        // and the screen height.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setupPosState();
        setupLayout();
        if (getIntent().getBooleanExtra("OPEN_POS_SUCCESS", false)) showOpenPosSuccess();
        updatePosButton();
    }

    /**
     * Picks the POS selector presentation from the same isTabletLandscape resource that
     * openPosSelection and dismissPosSelection check, so all three agree.
     */
    private void attachPosSelectFragment() {
        final BackHandlingFragment posSelectFragment = PosSelectFragment.newInstance(FlowPreferences.getSavedPos(this));
        if (isTabletLandscape()) {
            showTabletPosSelect(posSelectFragment);
        } else {
            showPosSelectSheet(posSelectFragment);
        }
    }

    /**
     * Sets up the phone presentation: a bottom sheet in the POS container, plus an overlay that is
     * hidden once the sheet collapses.
     */
    private void showPosSelectSheet(final BackHandlingFragment posSelectFragment) {
        posSelectContainer = findViewById(R.id.point_store_pos_select_container);
        screenView = findViewById(R.id.point_screen_view);
        posSheet = BottomSheetBehavior.from(posSelectContainer);
        posSheet.a(0);
        posSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override public void onSlide(View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    NewPaymentActivity.this.hideScreenView();
                }
            }
        });
        // A tap on the overlay collapses the sheet, and the STATE_COLLAPSED callback above then
        // hides the overlay.
        screenView.setOnClickListener(v -> onScreenViewClicked(v));

        // The same tag is what openPosSelection looks for on tablet to avoid showing the selector
        // twice.
        addFragment(posSelectFragment, R.id.point_store_pos_select_container, "STORE_POS_FRAGMENT_TAG");
    }

    private void onScreenViewClicked(View v) {
        posSheet.b(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * On tablet the fragment is only wrapped here; openPosSelection shows the controller later
     * under the tag "STORE_POS_FRAGMENT_TAG".
     */
    private void showTabletPosSelect(Fragment posSelectFragment) {
        closeRegisterFragment = CashCountController.newInstance();
        closeRegisterFragment.attachFragment(posSelectFragment);
    }

    /**
     * Reached only from openPosSelection on non-tablet layouts, where showPosSelectSheet has
     * already set posSheet and screenView. It opens the sheet halfway and fades the overlay in
     * over 500 ms.
     */
    private void expandPosSheet() {
        posSheet.b(BottomSheetBehavior.STATE_HALF_EXPANDED);
        screenView.setVisibility(View.VISIBLE);
        screenView.animate().alpha(1f).setDuration(500L).start();
    }

    /**
     * onResume calls this on every resume, including when no sheet was ever created, hence the
     * null check.
     */
    private void collapsePosSheet() {
        if (posSheet != null) posSheet.b(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Both expanded and half-expanded count as open, so a back press closes the sheet from either
     * state instead of leaving the screen.
     */
    private boolean isPosSheetOpen() {
        return posSheet != null && (posSheet.b() == BottomSheetBehavior.STATE_EXPANDED ||
            posSheet.b() == BottomSheetBehavior.STATE_HALF_EXPANDED);
    }

    private void hideScreenView() {
        screenView.setVisibility(View.GONE);
    }

    /**
     * Refreshes the "name | store" label before closing the selector so the new POS shows at once.
     */
    @Override public void onPosSaved(SavedPOS pos) {
        updatePosButton();
        dismissPosSelection();
    }

    private void dismissPosSelection() {
        if (isTabletLandscape()) {
            closeRegisterFragment.dismiss();
        } else {
            collapsePosSheet();
        }
    }

    /**
     * The 152 passed here is the request code that onActivityResult handles by refreshing the
     * label, showing the success snackbar and closing the selector.
     */
    @Override public void onPosChanged(SavedPOS pos) {
        OpenPosActivity.start(this, 152, pos, true);
    }

    /**
     * Shared by background taps and hideBackground. The alpha animation by itself leaves the view
     * visible, so the end listener sets it to GONE so that it stops catching taps.
     */
    private void fadeOutBackground() {
        Animation outAnimation = new AlphaAnimation(1.0f, 0.0f);
        outAnimation.setInterpolator(new DecelerateInterpolator());
        outAnimation.setDuration(200L);
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}
            @Override public void onAnimationEnd(Animation animation) {
                backgroundView.setVisibility(View.GONE);
            }
        });

        backgroundView.startAnimation(outAnimation);
    }

    /**
     * The POS toolbar button appears only when a saved POS and a POS response are both stored, the
     * channel is not "share_social", and the store list is not empty. The store list must also
     * hold more than one store, or one store with POS management enabled. For example, a single
     * store with management disabled gets no button. With exactly one POS the button opens close
     * register; otherwise the selector is attached and the button opens it.
     */
    private void setupPosState() {
        final POSResponse pos = FlowPreferences.getPosResponse(this);
        SavedPOS savedPOS = FlowPreferences.getSavedPos(this);
        if (savedPOS != null && pos != null && !FlowPreferences.getPaymentChannel(this).equals("share_social")) {
            ArrayList<Store> stores = pos.getStores();
            if (!CollectionUtils.isEmpty(stores)) {
                if (stores.size() != 1 || stores.get(0).isPosManagementEnabled()) {
                    setupToolbar();
                    if (pos.isOnlyOnePos()) {
                        toolbarButton.setButtonText(getString(R.string.point_your_pos));
                        toolbarButton.setOnClickListener(view -> onCloseRegisterClicked(view));
                    } else {
                        attachPosSelectFragment();
                        // Label format is "<pos name> | <store description>", the same format
                        // updatePosButton uses.
                        toolbarButton.setButtonText(String.format("%s | %s", savedPOS.getPosName(), savedPOS.getStoreDescription()));
                        toolbarButton.setListener(view -> onPosSelectClicked(view));
                    }
                }
            }
        }
    }

    private void onCloseRegisterClicked(View view) {
        openCloseRegister();
    }

    private void onPosSelectClicked(View view) {
        openPosSelection();
    }

    /**
     * On tablet the controller is shown only when no fragment with the tag exists yet, so repeated
     * taps do not stack copies.
     */
    private void openPosSelection() {
        if (isTabletLandscape()) {
            if (getSupportFragmentManager().findFragmentByTag("STORE_POS_FRAGMENT_TAG") == null)
                closeRegisterFragment.show(getSupportFragmentManager(), "STORE_POS_FRAGMENT_TAG");
        } else {
            expandPosSheet();
        }
    }

    /**
     * Also started from onActivityResult when request 153 returns OK.
     */
    private void openCloseRegister() {
        startActivity(new Intent(this, CloseRegisterActivity.class));
    }

    /**
     * Moves the support action bar onto the toolbar_with_button view and clears the title so that
     * only the POS button shows, then keeps a reference to that button.
     */
    private void setupToolbar() {
        setTitle("");
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) supportActionBar.d();
        toolbar = (Toolbar) findViewById(R.id.toolbar_with_button);
        setSupportActionBar(toolbar);
        toolbar.setVisibility(View.VISIBLE);
        toolbarButton = (ToolbarButton) toolbar.findViewById(R.id.toolbar_button);
        getSupportActionBar().b(true);
        getSupportActionBar().a(true);
    }

    /**
     * Builds the message from the saved POS name; the uppercase action only dismisses the
     * snackbar.
     */
    @SuppressLint("Range") private void showOpenPosSuccess() {
        SavedPOS savedPOS = FlowPreferences.getSavedPos(this);
        String message = getString(R.string.point_open_pos_success_message, savedPOS.getPosName());
        MeliSnackbar snackbar =
            MeliSnackbar.make(findViewById(R.id.container_main), message, BaseTransientBottomBar.LENGTH_SHORT, 0);
        snackbar.setAction(getString(R.string.point_open_pos_success_action).toUpperCase(),
            view -> dismissSnackbar(snackbar, view));
        snackbar.show();
    }

    private static void dismissSnackbar(final MeliSnackbar snackbar, final View v) {
        snackbar.dismiss();
    }

    /**
     * Tablet landscape shows the feedback pane and keeps the window from resizing for the
     * keyboard. Other layouts hide the pane container and choose the input mode from the screen
     * height.
     */
    private void setupLayout() {
        boolean isTabletLandscape = getResources().getBoolean(R.bool.isTabletLandscape);
        if (isTabletLandscape) {
            showFeedbackFragment();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        } else {
            findViewById(R.id.container_feedback).setVisibility(View.GONE);
            setupSoftInputMode();
        }
    }

    /**
     * Converts the height to dp. For example, 960 px at density 2.0 is 480 dp, which is under 560,
     * so the window pans. 1280 px at 2.0 is 640 dp, so the keyboard stays hidden.
     */
    private void setupSoftInputMode() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float dpHeight = metrics.heightPixels / metrics.density;
        if (dpHeight < 560) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Runs after setupPager, so the flag passed tells the feedback fragment whether the pager is
     * still on the calculator page. It may already be on the catalog when a stored cart exists.
     * The tag is the one getCalculatorFeedback looks up.
     */
    private void showFeedbackFragment() {
        View containerView = findViewById(R.id.container_feedback);
        containerView.setVisibility(View.VISIBLE);
        int currentPage = pager.getCurrentItem();
        Fragment feedbackFragment = CalculatorFeedback.newInstance(currentPage == 0);
        replaceFragment(feedbackFragment, R.id.container_feedback, "feedback_fragment");
    }

    /**
     * Runs from onResume after prepareCatalogPage, which has just enabled paging, so the calls
     * here win. They lock the pager on the calculator page, hide the tabs and then clear the
     * stored test payment data.
     */
    private void setupTestPaymentToolbar() {
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) supportActionBar.d();
        final FrameLayout containerTop = (FrameLayout) findViewById(R.id.container_top);
        containerTop.setVisibility(View.VISIBLE);
        testPaymentToolbar = new TestPaymentToolbar(this);
        testPaymentToolbar.build();
        testPaymentToolbar.refresh();
        testPaymentToolbar.setDialogButtonListener(view -> onTestPaymentButtonClicked(view));
        containerTop.addView(testPaymentToolbar);
        // Looks the pager up again into a local variable that shadows the field; both refer to the
        // R.id.pager view.
        CustomViewPager pager = (CustomViewPager) findViewById(R.id.pager);
        pager.setCurrentItem(0, false);
        pager.setPagingEnabled(false);
        disableCatalog();
        FlowPreferences.clearTestPayment(getApplicationContext());
    }

    /**
     * Leaving test mode turns the flag off before the navigator screen opens.
     */
    private void onTestPaymentButtonClicked(final View view) {
        FlowPreferences.setTestPaymentEnabled(getApplicationContext(), false);
        startActivity(FlowNavigator.getInstance().buildIntent(this, 3));
    }

    /**
     * Each known payment channel gets its own title; any other value gets the generic pay title.
     */
    private void updateTitle() {
        String paymentChannel = FlowPreferences.getPaymentChannel(this);
        switch (paymentChannel) {
            case "point" : setTitle(R.string.core_sell_point); break;
            case "qr" : setTitle(R.string.core_sell_qr); break;
            case "share_social" : setTitle(R.string.core_share_social); break;
            case "cash" : setTitle(R.string.core_register_cash); break;
            default : setTitle(R.string.core_pay);
        }
    }

    /**
     * An existing flow state is reused with its issuer, marketplace, card holder and Bluetooth
     * device cleared; otherwise a new one is registered on the behaviour. In both cases the
     * payment form is replaced and the cart is loaded from preferences, and the pager is built
     * last because it reads that cart.
     */
    private void initPaymentState(final Bundle savedInstanceState) {
        if (getPaymentFlowState() != null) {
            getPaymentFlowState().setPaymentIssuer(null);
            getPaymentFlowState().setMarketplace(null);
            getPaymentFlowState().setTruncCardHolder(null);
            getPaymentFlowState().setSelectedBluetoothDevice(null);
        }
        else {
            getComponent(PaymentFlowBehaviour.class).setPaymentFlowState(new PaymentFlowState());
        }
        getPaymentFlowState().setPaymentForm(new PostPaymentForm());
        Cart cart = FlowPreferences.getCart(getApplicationContext());
        getPaymentFlowState().setCart(cart);

        setupPager(savedInstanceState);
    }

    @SuppressLint("Range") private void showReverseSuccess() {
        MeliSnackbar.make(findViewById(R.id.container_main), getString(R.string.core_reverse_success),
            BaseTransientBottomBar.LENGTH_LONG, 0).show();
    }

    /**
     * After recreation the fragment manager still holds both fragments under their tags. If either
     * one is missing, both are recreated so the pair stays consistent.
     */
    private void setupPager(final Bundle savedInstanceState) {
        pagerItems = new ArrayList<>();

        if (savedInstanceState != null) {
            calculatorFragment = (CalculatorFragment)getSupportFragmentManager().findFragmentByTag("CalculatorFragment");
            catalogFragment = (CatalogFragment)getSupportFragmentManager().findFragmentByTag("CatalogFragment");
        }

        if (calculatorFragment == null || catalogFragment == null) {
            calculatorFragment = CalculatorFragment.newInstance(getIntent());
            catalogFragment = new CatalogFragment();
        }

        pagerItems.add(0,new PagerItem(getString(R.string.core_withdraw_amount_summary), calculatorFragment, "CalculatorFragment"));
        if (!FlowPreferences.isCatalogDisabled(this))
            pagerItems.add(1, new PagerItem(getString(R.string.point_catalog), catalogFragment, "CatalogFragment"));

        // The adapter receives the page list as it stands here, with one or two pages depending on
        // the catalog flag.
        pagerAdapter = new PagerItemsAdapter(getSupportFragmentManager(), pagerItems);

        pager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(pager);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override public void onPageScrollStateChanged(int state) {}
            // Outside tablet landscape, the cart icon shows only on the catalog page, and the
            // toolbar button gives up its right margin to make room. The feedback pane is then
            // told which page became active.
            @Override public void onPageSelected(int position) {
                if(cartMenuItem != null) {
                    final Toolbar tb = (Toolbar) findViewById(R.id.toolbar_with_button);
                    final ToolbarButton tbb = (ToolbarButton) tb.findViewById(R.id.toolbar_button);
                    if (position == 0 || getResources().getBoolean(R.bool.isTabletLandscape)) {
                        cartMenuItem.setVisible(false);
                        tbb.restoreRightMargin();
                    } else {
                        cartMenuItem.setVisible(true);
                        if(getPaymentFlowState().getCart() != null) updateCartCount(getPaymentFlowState().getCart(), false);
                        tbb.removeRightMargin();
                    }
                }
                if (position == 0) onCalculatorSelected();
                else onCatalogSelected();
            }
        });

        // Opens on the catalog when a cart was carried over or the caller asked for the catalog,
        // and also runs the catalog-selected hook directly.
        if (getPaymentFlowState().getCart() != null || getIntent().hasExtra("OPEN_CATALOG")) {
            pager.setCurrentItem(1);
            onCatalogSelected();
        }
    }

    /**
     * When the activity is brought back with OPEN_CATALOG set to true, it jumps to the catalog
     * page and scrolls the product list to the top.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("OPEN_CATALOG", false)) {
            if (pager != null) {
                pager.setCurrentItem(1);
                onCatalogScroll();
            }
        }
    }

    /**
     * These two hooks let the feedback pane react to the page change; both do nothing when the
     * pane is absent or not visible.
     */
    private void onCalculatorSelected() {
        CalculatorFeedback feedback = getCalculatorFeedback();
        if (isFragmentVisible(feedback)) feedback.onShown();
    }

    private void onCatalogSelected() {
        CalculatorFeedback feedback = getCalculatorFeedback();
        if (isFragmentVisible(feedback)) feedback.onHidden();
    }

    @Override protected void onPause() {
        super.onPause();
        onActivityPaused();
    }

    /**
     * The order matters: paging and tabs are re-enabled first so the test-payment path can disable
     * them again. checkPosClosed may finish the activity. The cart is then reloaded from
     * preferences, because other screens persist it with FlowPreferences.setCart.
     */
    @Override public void onResume() {
        super.onResume();

        loadContingencyMessages();
        prepareCatalogPage();

        checkPosClosed();
        if (FlowPreferences.isTestPaymentActive(this)) {
            setupTestPaymentToolbar();
        } else {
            findViewById(R.id.container_top).setVisibility(View.GONE);
            // In landscape outside test mode the catalog page is selected on each resume.
            if (OrientationUtils.isLandscape(this)) pager.setCurrentItem(1);
        }

        setupPosState();
        updateTitle();
        Cart cart = FlowPreferences.getCart(getApplicationContext());
        getPaymentFlowState().setCart(cart);
        updateCartCount(cart, false);
        collapsePosSheet();
    }

    /**
     * A saved POS with cash count enabled that is closed sends the user to open it, and this
     * screen finishes.
     */
    private void checkPosClosed() {
        SavedPOS savedPOS = FlowPreferences.getSavedPos(this);
        if (savedPOS != null && savedPOS.hasCashCountEnabled() && savedPOS.isClosed()) {
            OpenPosActivity.start(this, "");
            finish();
        }
    }

    /**
     * Only refreshes the label when setupToolbar has run; otherwise toolbar is null and nothing
     * happens.
     */
    private void updatePosButton() {
        SavedPOS savedPOS = FlowPreferences.getSavedPos(this);
        if (savedPOS != null && toolbar != null) {
            toolbarButton.setButtonText(String.format("%s | %s", savedPOS.getPosName(), savedPOS.getStoreDescription()));
        }
    }

    /**
     * The navigation style is used only when test payment is inactive and the channel is
     * "chooser"; every other case gets a back arrow.
     */
    @Override protected NavigationComponent.Style getNavigationStyle() {
        return !FlowPreferences.isTestPaymentActive(this) &&
            FlowPreferences.getPaymentChannel(this).equals("chooser") ? NavigationComponent.Style.NAVIGATION
            : NavigationComponent.Style.BACK;
    }

    /**
     * flow_origin is "menu" for the chooser channel and "shortcut" for every other channel.
     */
    @Override protected Map<String, Object> getTrackingProperties() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("payment_channel", FlowPreferences.getPaymentChannel(this));
        if ("chooser".equals(FlowPreferences.getPaymentChannel(this))) {
            properties.put("flow_origin", "menu");
        } else {
            properties.put("flow_origin", "shortcut");
        }
        return properties;
    }

    /**
     * Runs on every resume to undo disableCatalog; a test payment then disables paging again
     * straight after.
     */
    protected void prepareCatalogPage() {
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) supportActionBar.c();
        enableCatalogPaging();
        pager.setPagingEnabled(true);
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.parent_fragment_container;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.catalog_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Runs on each menu preparation, which onActivityResult triggers with invalidateOptionsMenu.
     * It re-binds the cart click, refreshes the badge and hides the icon on tablet landscape or on
     * the calculator page.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        cartMenuItem = menu.findItem(R.id.catalog_cart_toolbar);
        if (cartMenuItem != null) {
            if (getResources().getBoolean(R.bool.isTabletLandscape)) {
                cartMenuItem.setVisible(false);
            }
            cartMenuItem.getActionView().setOnClickListener(view -> onCartClicked(view));
            cartItemsText = (TextView) cartMenuItem.getActionView().findViewById(R.id.toolbar_cart_items);
            updateCartCount(getPaymentFlowState().getCart(), false);
            if (pager.getCurrentItem() == 0) cartMenuItem.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Does nothing without a cart that has products. Otherwise it persists the cart and opens the
     * cart screen with request code 3, which onActivityResult uses to clear or restore the cart.
     */
    private void onCartClicked(View v) {
        Cart cart = getPaymentFlowState().getCart();
        if (cart == null || cart != null && !cart.hasProducts()) return;

        TrackingHelper.setPaymentFrom(TrackingHelper.PaymentFrom.CATALOG);
        Intent intent = FlowNavigator.getInstance().buildIntent(getApplicationContext(), 57);
        intent.putExtra("cart", cart);
        intent.putExtra("PaymentFlowState", getPaymentFlowState());
        FlowPreferences.setCart(getApplicationContext(), cart);
        startActivityForResult(intent, 3);
        overridePendingTransition(R.anim.slide_in_up_fast, R.anim.hold);
        hideKeyBoard(pager);
    }

    /**
     * Skips the update while the cart icon is hidden, so the badge is refreshed again when the
     * catalog page becomes selected. An empty or null cart hides the badge.
     */
    @Override
    public void updateCartCount(Cart cart, boolean onAnimate) {
        if (cartMenuItem != null && cartMenuItem.isVisible()) {
            if (cart != null && cart.hasProducts()) {
                cartItemsText.setVisibility(View.VISIBLE);
                cartItemsText.setText(String.valueOf(cart.getProductsQuantity()));
                if (onAnimate) {
                    Animation cartAnimation = AnimationUtils.loadAnimation(this, R.anim.view_expand);
                    cartItemsText.startAnimation(cartAnimation);
                }
            } else {
                cartItemsText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Flies a copy of the tapped product image to the cart icon. The copy starts at the source
     * position in the window and ends at the icon x plus a quarter of its width and half its
     * height from the top, scaled and faded to 0.25 over 400 ms. For example, a source at (300,
     * 900) and a 48 px icon at x 1000 move from (300, 900) to (1012, 24). It needs cartMenuItem to
     * be present.
     */
    @Override
    public void animateAddToCart(ImageView source) {

        final ImageView dest = new ImageView(this);
        dest.setLayoutParams(source.getLayoutParams());
        dest.setImageDrawable(DrawableCompat.g(source.getDrawable()));

        final ViewGroup container = (ViewGroup)((ViewGroup) getWindow().getDecorView().getRootView());
        // The copy is attached to the window root so it can travel over the toolbar; the end
        // listener removes it again.
        container.addView(dest);

        int[] start = new int[2];
        int[] end = new int[2];
        source.getLocationInWindow(start);
        cartMenuItem.getActionView().getLocationInWindow(end);

        final View view = cartMenuItem.getActionView();

        AnimatorSet collapse = new AnimatorSet();
        final ObjectAnimator y = ObjectAnimator.ofFloat(dest, "y", start[1], 0 + ((view.getHeight() / 2)));
        collapse.playTogether(ObjectAnimator.ofFloat(dest, "x", start[0], end[0] + (view.getWidth() / 4)), y,
            ObjectAnimator.ofPropertyValuesHolder(dest, PropertyValuesHolder.ofFloat("scaleX", 0.25f),
                PropertyValuesHolder.ofFloat("scaleY", 0.25f)), ObjectAnimator.ofFloat(dest, "alpha", 0.25f));

        collapse.setInterpolator(new LinearInterpolator());
        collapse.setDuration(400);
        collapse.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(final Animator animation) {}

            @Override
            public void onAnimationCancel(final Animator animation) {}
            @Override
            public void onAnimationRepeat(final Animator animation) {}

            @Override
            public void onAnimationEnd(final Animator animation) {
                container.removeView(dest);
            }
        });
        collapse.start();
    }

    /**
     * Rebuilds the menu first so the cart badge reflects any change. Results carrying
     * RESULT_STRING, and any result for request 150, go to the calculator page. Request 3
     * returning OK clears the cart everywhere; cancelling with a "cart" extra keeps the returned
     * cart.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        invalidateOptionsMenu();
        if ((resultCode == Activity.RESULT_OK && data != null && data.hasExtra("RESULT_STRING")) ||
            requestCode == 150) {
            ((CalculatorFragment) pagerItems.get(0).getFragment()).onActivityResult(requestCode, resultCode,data);
        }
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                getPaymentFlowState().setCart(null);
                FlowPreferences.setCart(getApplicationContext(), (Cart) null);
                catalogFragment.clearCart();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null && data.hasExtra("cart")) {
                    Cart cart = data.getExtras().getParcelable("cart");
                    getPaymentFlowState().setCart(cart);
                }
            }
        }
        if (requestCode == 4 && resultCode == Activity.RESULT_OK)
            showReverseSuccess();
        if (requestCode == 152 && resultCode == Activity.RESULT_OK) {
            updatePosButton();
            showOpenPosSuccess();
            dismissPosSelection();
        }
        if (requestCode == 153 && resultCode == Activity.RESULT_OK) openCloseRegister();
    }

    /**
     * Tracks the origin before validating, so a rejected amount still records where the attempt
     * came from. Amounts that are not positive, or that fall outside the site range, return
     * without starting anything.
     */
    private void startPayment(final int source, final double amount, final String concept, final String paymentType,
        final FeeInfo feeInfo) {
        // sources 1 and 2 come from the catalog, 0 from the calculator
        boolean isFromCatalog = source == 1 || source == 2;
        trackPaymentFrom(isFromCatalog);
        getPaymentFlowState().setPaymentOrigin(isFromCatalog ? "catalog" : "calculator");

        if (!isPositiveAmount(amount) || isAmountOutOfRange(amount)) return;
        Payment payment = new Payment();
        switch (source) {
            case 0:
                // Calculator payments drop any cart and persist the typed amount and concept
                // instead.
                getPaymentFlowState().setCart(null);
                payment.setCart(null);
                payment.setCartPayment(null);
                FlowPreferences.setCart(getApplicationContext(), (Cart) null);
                FlowPreferences.setCartAmount(getApplicationContext(), amount);
                FlowPreferences.setConcept(getApplicationContext(), concept);
                break;
            case 2:
            case 1:
                // Catalog payments persist the cart and clear the stored amount and concept, the
                // mirror image of the calculator case.
                Cart cart = getPaymentFlowState().getCart();
                payment.setCartPayment(CartPaymentMapper.map(cart));
                payment.setDiscount(cart.getDiscount());
                FlowPreferences.setCart(getApplicationContext(), cart);
                FlowPreferences.setCartAmount(getApplicationContext(), (Double) null);
                FlowPreferences.setConcept(getApplicationContext(), null);
                break;
        }
        payment.setMonto(amount);
        // When the concept equals the default placeholder string, an empty description is sent
        // instead of the placeholder.
        if (concept != null && concept.equals(getString(R.string.core_concept))) {
            payment.setDescription("");
        } else {
            payment.setDescription(concept);
        }
        // The display total is built from the raw amount and the currency symbol of the current
        // site.
        payment.setTotalApagar(getString(R.string.core_mp_html_total_wo_installments,
            String.valueOf(amount), CurrencyUtils.getCurrency(AuthSession.getSite()).getSymbol()));

        SavedPOS savedPOS = FlowPreferences.getSavedPos(this);
        if (savedPOS != null) payment.setPos(savedPOS);
        getPaymentFlowState().setPayment(payment);
        Intent intent;
        // Share and cash channels open their own screens and carry the action of the originating
        // page. Other channels pick screen 101 for source 2 and 96 for the rest.
        if ("share_social".equals(paymentType)) {
            intent = FlowNavigator.getInstance().buildIntent(getApplicationContext(), 100);
            if (feeInfo != null) intent.putExtra("FeeInfo", feeInfo);
            if (isFromCatalog) intent.putExtra("action", catalogFragment.getAction());
            else intent.putExtra("action", calculatorFragment.getAction());
        } else if ("cash".equals(paymentType)) {
            intent = FlowNavigator.getInstance().buildIntent(getApplicationContext(), 111);
            if (isFromCatalog) intent.putExtra("action", catalogFragment.getAction());
            else intent.putExtra("action", calculatorFragment.getAction());
        } else {
            final int requestCode = source == 2 ? 101 : 96;
            intent = FlowNavigator.getInstance().buildIntent(getApplicationContext(), requestCode);
        }
        intent.putExtra("PaymentFlowState", getPaymentFlowState());
        // The start event is tracked only for channels other than "chooser".
        if (!"chooser".equals(FlowPreferences.getPaymentChannel(this))) {
            FlowNavigator.getFlowComponent(getApplicationContext())
                .getTracker()
                .trackEvent("start", getTrackingData(), getApplicationContext());
        }
        startActivity(intent);
    }

    /**
     * Cash and share payments start at once. Other types show the loading state and wait for
     * FlowRouter; success and failure both hide the feedback and reopen the source page, and then
     * either start the payment or show an error snackbar.
     */
    @Override
    public void onPaymentConfirmed(final int source, final double amount, final String concept, final String paymentType,
        final FeeInfo feeInfo) {
        if (paymentType.equals("cash") || paymentType.equals("share_social")) {
            startPayment(source, amount, concept, paymentType, feeInfo);
            return;
        }
        showFeedbackLoading();
        FlowRouter.getInstance().addListener(new FlowRouter.FlowListener() {
            @Override
            public void onSuccess() {
                updateFeedbackPage(source == 1 || source == 2);
                startPayment(source, amount, concept, paymentType, feeInfo);
            }

            @Override
            public void onFailure() {
                updateFeedbackPage(source == 1 || source == 2);
                showPaymentError();
            }
        });
    }

    private void showPaymentError() {
        MeliSnackbar.make(findViewById(R.id.container_main), getString(R.string.core_api_failed_message),
            BaseTransientBottomBar.LENGTH_LONG, 2).show();
    }

    private Map<String, Object> getTrackingData() {
        return TrackerUtils.buildTrackingData(getPaymentFlowState(), this);
    }

    private void trackPaymentFrom(final boolean isFromCatalog) {
        TrackingHelper.setPaymentFrom(isFromCatalog ? TrackingHelper.PaymentFrom.CATALOG : TrackingHelper.PaymentFrom.CALCULATOR);
    }

    /**
     * Uses the site payer cost limits inclusively: an amount exactly at the minimum or maximum is
     * accepted.
     */
    private boolean isAmountOutOfRange(final double amount) {
        PayerCost ifx = PayerCostResolver.resolve(AuthSession.getSite());
        return amount > ifx.getMaxAllowedAmount() || amount < ifx.getMinAllowedAmount();
    }

    /**
     * Hides the tabs and turns off swiping, so only the current page stays reachable.
     */
    @Override public void disableCatalog() {
        tabContainer.setVisibility(View.GONE);
        pager.setOnTouchListener((v, event) -> onCalculatorTouch(v, event));
        pager.setPagingEnabled(false);
    }

    /**
     * Also closes an open catalog overlay, then restores the tabs and a touch listener that does
     * not consume events.
     */
    @Override public void enableCatalogPaging() {
        if (catalogFragment != null && catalogFragment.isOpen()) catalogFragment.hide();
        tabContainer.setVisibility(View.VISIBLE);
        pager.setOnTouchListener((v, event) -> onCatalogTouch(v, event));
        pager.setPagingEnabled(true);
    }

    /**
     * Amount updates reach the feedback pane only while the calculator page is showing.
     */
    @Override public void onAmountChanged(BigDecimal amount) {
        CalculatorFeedback feedback = getCalculatorFeedback();
        if (isFragmentVisible(feedback) && pager.getCurrentItem() == 0) feedback.setAmount(amount);
    }

    /**
     * This forward and the next three run only when the feedback pane is visible and the catalog
     * page is selected, as isCalculatorFeedbackShown requires.
     */
    @Override public void confirmCalculatorPayment() {
        if (isCalculatorFeedbackShown()) getCalculatorFeedback().confirm(getPaymentFlowState());
    }

    @Override public void onCalculatorCancelled() {
        if (isCalculatorFeedbackShown()) getCalculatorFeedback().cancel(getPaymentFlowState());
    }

    @Override public void resetCalculator() {
        if (isCalculatorFeedbackShown()) getCalculatorFeedback().reset();
    }

    @Override public void onDiscountApplied(Discount discount) {
        CalculatorFeedback feedback = getCalculatorFeedback();
        if (isFragmentVisible(feedback)) feedback.setDiscount(discount);
    }

    /**
     * Returns null on layouts that never add the pane; only setupLayout's tablet-landscape branch
     * does, so on other layouts every feedback forward does nothing.
     */
    private CalculatorFeedback getCalculatorFeedback() {
        return (CalculatorFeedback)getSupportFragmentManager().findFragmentByTag("feedback_fragment");
    }

    private boolean isFragmentVisible(Fragment fragment) {
        return fragment != null && fragment.isVisible();
    }

    /**
     * Back is handled in priority order: an open POS sheet, a visible POS controller, test mode,
     * an open catalog overlay, and finally leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (isPosSheetOpen()) {
            dismissPosSelection();
            return;
        }
        if (closeRegisterFragment != null && closeRegisterFragment.isVisible()) {
            dismissPosSelection();
            return;
        }
        if (FlowPreferences.isTestPaymentActive(this)) {
            testPaymentToolbar.dismiss();
            FlowPreferences.clearTestPayment(getApplicationContext());
        } else if (catalogFragment.isOpen() && isCatalogSelected()) {
            catalogFragment.hide();
        } else {
            // && binds tighter than ||, so BACK_TO_HOME alone goes home. COMES_ONBOARDING goes
            // home only when onboarding is finished, the flow came from the menu, or onboarding is
            // marked complete.
            if (getIntent().hasExtra("BACK_TO_HOME") ||
                getIntent().hasExtra("COMES_ONBOARDING") &&
                    (FlowNavigator.getFlowComponent(getApplicationContext()).isOnboardingFinished() ||
                        FlowPreferences.isFromMenu(this) || FlowPreferences.isOnboardingComplete(this))) {
                goToHome();
            } else {
                FlowPreferences.clearTestPayment(getApplicationContext());
                super.onBackPressed();
            }
        }
    }

    @Override public void onPaymentFinished() {
    }

    /**
     * Share and cash channels show the loading state, then the current page is reset.
     */
    @Override public void onPaymentCancelled() {
        String channel = FlowPreferences.getPaymentChannel(this);
        if ("share_social".equals(channel) || "cash".equals(channel)) showFeedbackLoading();
        resetCurrentPage();
    }

    /**
     * Fades the dimming view in over 200 ms; background taps and hideBackground fade it out again.
     */
    @Override public void showBackground() {
        backgroundView.setVisibility(View.VISIBLE);
        Animation inAnimation = new AlphaAnimation(0.0f, 1.0f);
        inAnimation.setInterpolator(new DecelerateInterpolator());
        inAnimation.setDuration(200L);
        backgroundView.startAnimation(inAnimation);
    }

    @Override public void hideBackground() {
        fadeOutBackground();
    }

    /**
     * Catalog updates from the pricing side apply only while the catalog page is selected; the
     * forwards below follow the same rule.
     */
    @Override public void onProductsLoaded(List<Product> items) {
        if (isCatalogSelected()) catalogFragment.setProducts(items);
    }

    @Override public void onProductSelected(Product product) {
        if (isCatalogSelected()) catalogFragment.addProduct(product);
    }

    @Override public void clearCatalog() {
        if (isCatalogSelected()) catalogFragment.clearProducts();
    }

    @Override public void onVariantSelected(Product product, ProductVariant variant, int quantity) {
        if (isCatalogSelected()) catalogFragment.addVariant(product, variant, quantity);
    }

    @Override
    public void onProductQuantityChanged(Product product, int quantity) {
        if (isCatalogSelected()) catalogFragment.setQuantity(product, quantity);
    }

    @Override public void onDiscountQuantityChanged(Discount discount, int quantity) {
        if (isCatalogSelected()) catalogFragment.setDiscountQuantity(discount, quantity);
    }

    private void showFeedbackLoading() {
        CalculatorFeedback feedback = getCalculatorFeedback();
        if (isFragmentVisible(feedback)) feedback.showLoading();
    }

    /**
     * Page 0 clears the typed input; page 1 shows the catalog again unless it is hidden.
     */
    private void resetCurrentPage() {
        int item = pager.getCurrentItem();
        switch (item) {
            case 0 : {
                final CalculatorFragment fragment = calculatorFragment;
                if (fragment != null) fragment.clearInput();
                break;
            }
            case 1 : {
                final CatalogFragment fragment = catalogFragment;
                if (fragment != null && !fragment.isCatalogHidden()) fragment.show();
                break;
            }
        }
    }

    @Override public void hideFeedback() {
        CalculatorFeedback feedback = getCalculatorFeedback();
        if (isFragmentVisible(feedback)) feedback.hide();
    }

    /**
     * Hides the feedback pane and reopens whichever page started the payment.
     */
    private void updateFeedbackPage(boolean isFromCatalog) {
        hideFeedback();
        if (isFromCatalog) catalogFragment.open();
        else calculatorFragment.open();
    }

    @Override public void onCatalogScroll() {
        if (isCatalogSelected()) catalogFragment.scrollToTop();
    }

    @Override public void onCatalogClosed() {}

    @Override public void onConceptChanged(String concept) {
        CalculatorFeedback feedback = getCalculatorFeedback();
        if (isFragmentVisible(feedback)) feedback.setConcept(concept);
    }

    @Override public void onProductAdded(Product product) {
        if (isCalculatorFeedbackShown()) getCalculatorFeedback().addProduct(getPaymentFlowState(), product);
    }

    @Override public void onProductRemoved(Product product) {
        if (isCalculatorFeedbackShown()) getCalculatorFeedback().removeProduct(getPaymentFlowState(), product);
    }

    @Override public void onProductChanged(Product product) {
        if (isCalculatorFeedbackShown()) getCalculatorFeedback().changeProduct(getPaymentFlowState(), product);
    }

    @Override public void onProductReplaced(Product oldProduct, Product newProduct) {
        if (isCalculatorFeedbackShown()) getCalculatorFeedback().replaceProduct(getPaymentFlowState(), oldProduct, newProduct);
    }

    @Override public void onProductsAdded(List<Product> selectedProducts) {
        if (isCalculatorFeedbackShown()) getCalculatorFeedback().addProducts(getPaymentFlowState(), selectedProducts);
    }

    @Override public void clearCalculator() {
        if (isCalculatorFeedbackShown()) getCalculatorFeedback().clear(getPaymentFlowState());
    }

    @Override public void onCalculatorReset() {
        resetCalculator();
    }

    /**
     * True only on page 1; with the catalog disabled the pager has one page, so this stays false.
     */
    private boolean isCatalogSelected() {
        return catalogFragment != null && pager.getCurrentItem() == 1;
    }

    private boolean isCalculatorFeedbackShown() {
        final CalculatorFeedback feedback = getCalculatorFeedback();
        return isFragmentVisible(feedback) && isCatalogSelected();
    }

    /**
     * Runs on each resume. Received messages are shown in ContingencyDialog, with the flag set
     * when the list is empty; an API error shows the dialog with an empty list and the flag false.
     */
    private void loadContingencyMessages() {
        FlowNavigator.getApiComponent(getApplicationContext())
            .getContingencyApi()
            .getContingencyMessages()
            .a(FlowNavigator.getApiComponent(getApplicationContext()).getMainScheduler())
            .b(Schedulers.io())
            .b(new RxCallbackSubscriber() {

                @Override public void onNext(Object o) {
                    showMessages((List<ContingencyMessage>) o);
                }

                public void showMessages(List<ContingencyMessage> messages) {
                    super.onNext(messages);
                    ContingencyDialog.show(NewPaymentActivity.this, messages, messages.size() == 0);
                }

                @Override public void onApiError(PointApiError error) {
                    super.onApiError(error);
                    ContingencyDialog.show(NewPaymentActivity.this, new ArrayList<>(), false);
                }
            });
    }

    private boolean isTabletLandscape() {
        return getResources().getBoolean(R.bool.isTabletLandscape);
    }

    private boolean isPositiveAmount(double amount) {
        return amount > 0;
    }

    /**
     * Returning false leaves swipes to the pager, the counterpart of onCalculatorTouch.
     */
    private static boolean onCatalogTouch(View view, MotionEvent event) {
        return false;
    }

    // consumes every touch so the pager cannot be swiped
    private static boolean onCalculatorTouch(View view, MotionEvent event) {
        return true;
    }

    /**
     * Flow and screen names reported to the base activity for tracking.
     */
    @Override public String getTrackingFlow() {
        return "pos_seller";
    }

    @Override public String getScreenName() {
        return "NEW_PAYMENT";
    }
}
