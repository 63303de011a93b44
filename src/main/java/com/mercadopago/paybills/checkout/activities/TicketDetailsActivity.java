/*
 * Shows a read-only list of ticket details built from a list of string-to-Parcelable maps carried
 * in the launching intent. buildPresenter hands that list to the presenter. After onCreateActivity
 * has found the container, it asks the presenter to load, passing this activity. Each TicketItem
 * given to showItems becomes one inflated view, chosen by its type and appended to the container
 * in order. Opening and going back use the same slide animations as the terms screen.
 */
package com.mercadopago.paybills.checkout.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.BaseMvpActivity;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.checkout.presenters.TicketDetailsPresenter;
import com.mercadopago.paybills.checkout.presenters.TicketDetailsPresenter.TicketItem;
import com.mercadopago.paybills.checkout.views.TicketView;
import com.mercadopago.sdk.utils.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class TicketDetailsActivity extends BaseMvpActivity implements TicketView {

    /**
     * The layout that showItems appends to; it stays null until onCreateActivity assigns it, so
     * showItems must not run before then.
     */
    private LinearLayout container;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getTicketView();
    }

    /**
     * The list is stored through the Serializable putExtra overload, because ArrayList and HashMap
     * are both Serializable; buildPresenter therefore reads it with getSerializableExtra and casts
     * it back.
     */
    public static Intent newIntent(Context context, ArrayList<HashMap<String, Parcelable>> members) {
        final Intent intent = IntentUtils.createIntent(context).setClass(context, TicketDetailsActivity.class);
        intent.putExtra("extra_members", members);
        return intent;
    }

    public TicketDetailsActivity() {
        super(64);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(PaybillsResources.Anim.design_trans_slide_up_in, PaybillsResources.Anim.design_trans_no_move);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(PaybillsResources.Anim.design_trans_no_move, PaybillsResources.Anim.design_trans_slide_up_out);
    }

    /**
     * Unknown type values fall back to plain text, so a type of 5 renders like type 2. Every item
     * except a separator supplies its text.
     */
    @Override
    public void showItems(Iterable<TicketItem> items) {
        for (TicketItem item : items) {
            final int type = item.getType();
            // Item types: 0 header, 1 title, 2 text, 3 separator
            switch (type) {
                case 1:
                    addTitleView(item.getText());
                    break;
                case 0:
                    addHeaderView(item.getText());
                    break;
                case 3:
                    addSeparatorView();
                    break;
                case 2:
                    addTextView(item.getText());
                    break;
                default:
                    addTextView(item.getText());
            }
        }
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // The container is looked up before loadItems, so any views showItems adds already have a
        // parent.
        container = (LinearLayout) findViewById(PaybillsResources.Id.container);
        ((TicketDetailsPresenter) getPresenter()).loadItems(this);
    }

    /**
     * Title, header and text rows are inflated without a parent and then added, so the layout
     * parameters on each layout's root element are not applied and the container's defaults are
     * used instead.
     */
    private void addTitleView(String label) {
        final TextView titleView = (TextView) View.inflate(this, PaybillsResources.Layout2.reviewable_data_title, null);
        titleView.setText(label);
        container.addView(titleView);
    }

    private void addHeaderView(String label) {
        final TextView headerView = (TextView) View.inflate(this, PaybillsResources.Layout2.reviewable_data_header, null);
        headerView.setText(label);
        container.addView(headerView);
    }

    private void addTextView(String label) {
        final TextView textView = (TextView) View.inflate(this, PaybillsResources.Layout2.reviewable_data_text, null);
        textView.setText(label);
        container.addView(textView);
    }

    /**
     * The separator is inflated with the container as root, which attaches it directly, so no
     * addView call follows.
     */
    private void addSeparatorView() {
        View.inflate(this, PaybillsResources.Layout2.reviewable_data_separator, container);
    }

    /**
     * A missing extra gives null members, which is passed to the presenter unchanged.
     */
    protected TicketDetailsPresenter buildPresenter() {
        final ArrayList<HashMap<String, Parcelable>> members = (ArrayList<HashMap<String, Parcelable>>) getIntent().getSerializableExtra("extra_members");
        return new TicketDetailsPresenter(members);
    }

    @Override
    protected int getLayoutResourceId() {
        return PaybillsResources.Layout2.activity_reviewable_data_screen;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return PaybillsResources.Menu.empty;
    }

    public TicketView getTicketView() {
        return this;
    }

    @Override
    protected String getScreenName() {
        return "TICKET_DATA";
    }
}
