/*
 * Hosts two tabs in a ViewPager: a QR reader and the user's own QR code. A launch URI equal to the
 * my_qr link opens on the second tab. A read code becomes an Intent started with request code 200,
 * and a cancelled result carrying an Action closes the screen unless the action id is try_again.
 * Back, retry, start and stop all reach the reader through getQrReaderFragment to resume, retry or
 * stop reading.
 */
package com.mercadopago.wallet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.mercadopago.commons.util.ListUtils;
import com.mercadopago.design.adapters.TabItem;
import com.mercadopago.design.adapters.TabPagerAdapter;
import com.mercadopago.design.widgets.tablayout.ProximaNovaTabLayout;
import com.mercadopago.fragments.MyQrFragment;
import com.mercadopago.fragments.QrReaderFragment;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.dto.AdditionalInfo;
import com.mercadopago.sdk.utils.IntentUtils;

import java.util.ArrayList;

import logging.core.Logger;

public class QRCodeActivity extends BaseActivity implements
        QrReaderFragment.QrReaderListener {

    private ProximaNovaTabLayout tabLayout;
    private ViewPager viewPager;
    private ArrayList<TabItem> tabs;
    private TabPagerAdapter tabAdapter;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

        if (isOpenFromDrawer()) {
            invalidateDrawerConfiguration(8);
        }

        tabLayout = (ProximaNovaTabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.pager);

        setupTabs();
    }

    private void setupTabs() {
        // Tab order matters: getQrReaderFragment assumes index 0 holds the reader.
        tabs = new ArrayList<>(2);
        QrReaderFragment qrReaderFragment = QrReaderFragment.newInstance();
        tabs.add(0, new TabItem(getString(R.string.qrcode_reader_tab), qrReaderFragment));

        MyQrFragment myQrFragment = MyQrFragment.newInstance();
        tabs.add(1, new TabItem(getString(R.string.my_qrcode_tab), myQrFragment));

        tabAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, tabs);
        viewPager.setAdapter(tabAdapter);

        Uri intentUri = getIntent().getData();
        Uri myQrTabUri = Uri.parse("mercadopago://my_qr");

        // Uri equality compares the whole string, so a link with an added path or query, like
        // my_qr?x=1, stays on the reader tab.
        if (intentUri != null && myQrTabUri.equals(intentUri)) {
            viewPager.setCurrentItem(1);
        }

        // The tab layout is bound after the adapter and the current item are set.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "QR_READER";
    }

    @Override
    protected String getFlow() {
        return "QR_CODE";
    }

    @Override
    public void onRetry() {
        QrReaderFragment qrReaderFragment = getQrReaderFragment();
        // In layout state 2 with a reader present, the reader retries. In any other case the
        // regular layout returns and reading resumes if the reader exists.
        if (getCurrentLayoutState() == 2 && qrReaderFragment != null) {
            qrReaderFragment.retry();
        } else {
            showRegularLayout();
            if (qrReaderFragment != null) {
                qrReaderFragment.resumeReading();
            }
        }
    }

    @Override
    public void onQrCodeRead(String qrUrl, AdditionalInfo additionalInfo) {
        try {
            // Parsing then rebuilding turns the scanned text into a Uri. Any failure while parsing
            // or creating the Intent is logged, and the scan is dropped.
            Uri uri = Uri.parse(qrUrl).buildUpon().build();
            Intent intent = IntentUtils.createIntent(this, uri);
            intent.putExtra("additional_info", additionalInfo);
            startActivityForResult(intent, 200);
        } catch (Exception e) {
            Logger.error(e, "Intent can not be performed");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a cancelled result for request 200 that carries data is handled here; everything
        // else goes to the base class.
        if (resultCode != RESULT_CANCELED || requestCode != 200 || data == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            Bundle extras = data.getExtras();
            Action action = (Action) extras.get("com.mercadopago.dto.Action");
            // A missing Action keeps the screen open, and so does try_again; any other action id
            // finishes the screen.
            if (action != null && !"try_again".equals(action.id)) {
                finish();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Every start returns to the regular layout.
        showRegularLayout();
    }

    @Override
    public void onBackPressed() {
        int currentState = getCurrentLayoutState();
        // In states 1 or 2, back returns to the regular layout and resumes reading instead of
        // leaving the screen.
        if (currentState == 2 || currentState == 1) {
            showRegularLayout();
            QrReaderFragment qrReaderFragment = getQrReaderFragment();
            if (qrReaderFragment != null) {
                qrReaderFragment.resumeReading();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reading stops whenever the screen stops; the null check covers a missing or replaced tab
        // list.
        QrReaderFragment qrReaderFragment = getQrReaderFragment();
        if (qrReaderFragment != null) {
            qrReaderFragment.stopReading();
        }
    }

    private QrReaderFragment getQrReaderFragment() {
        // Returns null when tabs is null or empty, when tab 0 is null, or when its fragment is not
        // a QrReaderFragment.
        return !ListUtils.isEmptyOrNull(tabs) && tabs.get(0) != null && tabs.get(0).fragment
                instanceof QrReaderFragment ? (QrReaderFragment) tabs
                .get(0).fragment : null;
    }
}
