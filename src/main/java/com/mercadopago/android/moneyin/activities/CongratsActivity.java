/*
 * Result screen shown after a payment. It is built from the WrapperResponse that AmountActivity
 * passes in the "paymentResponse" extra. onCreate reads that extra and wires the views, and
 * onStart hands it to a CongratsPresenter, which fills the screen through showStatus, showDetails
 * and showComponents. A "rejected" status in any letter case gets red styling, a subtitle and a
 * second button that opens UniqueCodeActivity; every other status gets the success colours. The
 * root button, back, and the return from request 40 all set result 7, which AmountActivity
 * forwards to its own caller before finishing.
 */
package com.mercadopago.android.moneyin.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.moneyin.R;
import com.mercadopago.android.moneyin.activities.mla.UniqueCodeActivity;
import com.mercadopago.android.moneyin.adapters.congrats.CongratsAdapter;
import com.mercadopago.android.moneyin.core.infrastructure.api.payments.representation.WrapperResponse;
import com.mercadopago.android.moneyin.dto.congrats.ComponentCongrats;
import com.mercadopago.android.moneyin.presenters.CongratsPresenter;
import com.mercadopago.android.moneyin.views.CongratsView;

import java.util.List;

public class CongratsActivity extends BaseMoneyInActivity implements CongratsView {

    private LinearLayout headerContainer;

    private TextView titleText;
    private TextView subTitleText;

    private CongratsAdapter congratsAdapter;

    private ImageView primaryImage;

    private ImageView secondaryImage;

    private MeliButton goToRootButton;

    private MeliButton goToCashButton;

    /**
     * Read once in onCreate and passed to the presenter on each onStart; it is null if the extra
     * is absent.
     */
    private WrapperResponse paymentResponse;

    private NestedScrollView scrollView;

    private LinearLayout mainContent;

    @Override
    protected MvpBasePresenter createPresenter() {
        return createCongratsPresenter();
    }

    @Override
    public MvpBaseView getView() {
        return asCongratsView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moneyin_activity_congrats);
        showRegularLayout();
        if (getSupportActionBar() != null) {
            getSupportActionBar().d();
        }

        headerContainer = (LinearLayout) findViewById(R.id.moneyin_header_container);
        primaryImage = (ImageView) findViewById(R.id.moneyin_primary_image);
        secondaryImage = (ImageView) findViewById(R.id.moneyin_second_image);

        paymentResponse = (WrapperResponse) getIntent().getSerializableExtra("paymentResponse");

        goToRootButton = (MeliButton) findViewById(R.id.moneyin_go_to_root);
        goToCashButton = (MeliButton) findViewById(R.id.moneyin_go_to_cash);

        titleText = (TextView) findViewById(R.id.moneyin_congrats_title);
        subTitleText = (TextView) findViewById(R.id.moneyin_congrats_sub_title);

        goToRootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Result 7 makes AmountActivity forward the same code and finish as well.
                setResult(7);
                finish();
            }
        });

        goToCashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Opened with request code 40; when it returns, onActivityResult closes this
                // screen with result 7, whatever its result code.
                startActivityForResult(new Intent(CongratsActivity.this, UniqueCodeActivity.class), 40);
            }
        });

        final RecyclerView recyclerViewComponents =
            (RecyclerView) findViewById(R.id.moneyin_body_congrats_container_recycler);

        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent.
        recyclerViewComponents.setNestedScrollingEnabled(false);

        recyclerViewComponents
            .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The adapter gets its items only later, when the presenter calls showComponents.
        congratsAdapter = new CongratsAdapter(this);

        recyclerViewComponents.setAdapter(congratsAdapter);

        mainContent = (LinearLayout) findViewById(R.id.moneyin_linearlayout_main_content);

        scrollView = (NestedScrollView) findViewById(R.id.moneyin_congrats_scrollview);

    }

    @Override
    protected void onStart() {
        super.onStart();
        ((CongratsPresenter) getPresenter()).initialize(paymentResponse);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each resume the scroll view is made non-focusable and the main content takes focus,
        // which keeps focus off the scroll view.
        scrollView.setFocusable(false);
        mainContent.requestFocus();
    }

    @Override
    public void showStatus(final String status) {

        int backgroundColorResId;

        // The literal is the receiver, so the comparison is case-insensitive and null-safe. Any
        // other status, null included, takes the success branch with the pending badge.
        if ("rejected".equalsIgnoreCase(status)) {
            backgroundColorResId = R.color.moneyin_congrats_status_icon_rejected;
            primaryImage.setImageResource(R.drawable.moneyin_icon_congrats_ingreso_red);
            secondaryImage.setImageResource(R.drawable.px_badge_error);
        } else {
            backgroundColorResId = R.color.moneyin_congrats_status_icon_success;
            primaryImage.setImageResource(R.drawable.moneyin_icon_congrats_ingreso_green);
            secondaryImage.setImageResource(R.drawable.px_badge_pending);
        }

        headerContainer.setBackgroundResource(backgroundColorResId);

        //
        // CHANGING STATUS BAR COLOR
        //

        final int currentapiVersion = Build.VERSION.SDK_INT;
        // setStatusBarColor exists only from API 21 and needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS to
        // take effect, so older devices keep their default status bar.
        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, backgroundColorResId));
        }
    }

    @Override
    public void showDetails(final String status, final String title, final String subTitle,
        final String rootButton, final String cashButton) {

        // The subtitle and the cash button are shown and filled only for a rejected status.
        // Otherwise they are hidden, and the subTitle and cashButton arguments are ignored.
        if ("rejected".equalsIgnoreCase(status)) {
            subTitleText.setVisibility(View.VISIBLE);
            goToCashButton.setVisibility(View.VISIBLE);
            subTitleText.setText(subTitle);
            goToCashButton.setText(cashButton);
        } else {
            subTitleText.setVisibility(View.GONE);
            goToCashButton.setVisibility(View.GONE);
        }

        titleText.setText(title);
        goToRootButton.setText(rootButton);

    }

    @Override
    public void showComponents(final List<ComponentCongrats> components) {
        congratsAdapter.setCongratsTypes(components);
    }

    @Override
    protected String getTrackingPath() {
        return "/account_fund/result";
    }

    protected CongratsPresenter createCongratsPresenter() {
        return new CongratsPresenter();
    }

    public CongratsView asCongratsView() {
        return this;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 40, the UniqueCodeActivity launch, is handled; its result code is ignored
        // and this screen closes with result 7.
        if (requestCode == 40) {
            setResult(7);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back also reports 7, so leaving this way ends the AmountActivity flow too.
        setResult(7);
        super.onBackPressed();
    }
}
