/*
 * Screen that lists the user's saved entity payments and lets them start a new one. The base
 * activity obtains an AgendaPresenter through createPresenter, and the presenter drives this
 * screen through the AgendaView callbacks: showAgenda fills or refreshes the list, showEmptyState
 * and showFirstTimeUse switch the ViewSwitcher to its second child, and payment responses are
 * shown as a result or opened in an info screen. Tapping a row shows progress and asks the
 * presenter to select that payment for the current site. Both visible buttons open the entities
 * screen, and a stored first-time-use flag decides whether showFirstTimeUse shows the empty child
 * or jumps straight to that screen.
 */
package com.mercadopago.paybills.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.mercadopago.commons.adapters.GenericAdapter;
import com.mercadopago.commons.widgets.AdapterItemListener;
import com.mercadopago.commons.widgets.RippleDecoration;
import com.mercadopago.design.decorations.DividerDecoration;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.dto.EntityPayment;
import com.mercadopago.paybills.dto.UtilityPaymentResponse;
import com.mercadopago.paybills.presenters.AgendaPresenter;
import com.mercadopago.paybills.views.AgendaView;
import com.mercadopago.sdk.utils.PreferenceHelper;
import com.mercadopago.sdk.utils.StringUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AgendaActivity extends BillPaymentBaseActivity implements AgendaView {

    private ViewSwitcher switcher;

    private GenericAdapter<EntityPayment> adapter;

    public AgendaActivity() {
        super(8);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        // Child 0 holds the regular content and child 1 the empty or first-use content, as
        // switched by showRegularLayout, showEmptyState and showFirstTimeUse.
        switcher = (ViewSwitcher) findViewById(PaybillsResources.Id.view_switcher);

        findViewById(PaybillsResources.Id.button_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(EntitiesActivity.newIntent(getApplicationContext()));
            }
        });

        // The entities button is hidden; the continue and scan buttons both open EntitiesActivity.
        findViewById(PaybillsResources.Id.button_entities).setVisibility(View.GONE);

        findViewById(PaybillsResources.Id.button_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(EntitiesActivity.newIntent(getApplicationContext()));
            }
        });
    }

    /**
     * Separate factory that createPresenter delegates to, so a subclass can supply its own
     * AgendaPresenter.
     */
    protected AgendaPresenter createAgendaPresenter() {
        return new AgendaPresenter();
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        return createAgendaPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asAgendaView();
    }

    @Override
    protected int getLayoutResourceId() {
        return PaybillsResources.Layout2.activity_agenda;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return PaybillsResources.Menu.empty;
    }

    @Override
    public void showAgenda(List<EntityPayment> items) {
        // The adapter and list decorations are built on the first call only; later calls just
        // replace the items in the existing adapter.
        if (adapter == null) {
            setupList(items);
        } else {
            adapter.setItems(items);
        }
    }

    private void setupList(final List<EntityPayment> items) {

        final RecyclerView list = (RecyclerView) findViewById(PaybillsResources.Id.list_entities);

        adapter = new GenericAdapter<>(items, new AdapterItemListener<EntityPayment>() {

            @Override
            public void bindView(final EntityPayment entity, GenericAdapter.ViewHolder viewHolder) {
                final TextView text = (TextView) viewHolder.itemView.findViewById(PaybillsResources.Id.label);
                final TextView subText = (TextView) viewHolder.itemView.findViewById(PaybillsResources.Id.sub_label);
                final ImageView icon = (ImageView) viewHolder.itemView.findViewById(PaybillsResources.Id.icon);
                text.setText(entity.getEntity().getName());

                // The sub label is made visible only when the payment has a description.
                if (!StringUtils.isEmpty(entity.getDescription())) {
                    subText.setVisibility(View.VISIBLE);
                    subText.setText(entity.getDescription());
                }

                // The category icon URL depends on the screen density; a failed load makes the
                // icon INVISIBLE, so its space is kept.
                if (!StringUtils.isEmpty(entity.getEntity().getCategoryIcon(getResources().getDisplayMetrics().density))) {
                    icon.setVisibility(View.VISIBLE);
                    Picasso.with(getApplication())
                            .load(entity.getEntity().getCategoryIcon(getResources().getDisplayMetrics().density))
                            .into(icon, new Callback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onError() {
                                    icon.setVisibility(View.INVISIBLE);
                                }
                            });
                }
            }

            @Override
            public void onItemClick(EntityPayment categories) {
                // Progress is shown before the presenter is asked to select the tapped payment for
                // the current site.
                showProgress();
                ((AgendaPresenter) getPresenter()).selectPayment(categories, getSiteId());
            }
        }, PaybillsResources.Layout2.list_item_agenda);

        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        list.a(new DividerDecoration(this, 1));
        list.a(new RippleDecoration(
                PaybillsResources.Drawable2.ripple_item_rounded_bottom_white_background,
                PaybillsResources.Drawable2.ripple_item_white_background,
                PaybillsResources.Drawable2.ripple_item_rounded_bottom_white_background,
                PaybillsResources.Drawable2.ripple_item_white_background));
    }

    @Override
    public void showEmptyState() {
        // showRegularLayout runs first and resets the switcher to child 0, then child 1 is shown.
        showRegularLayout();
        switcher.setDisplayedChild(1);
    }

    @Override
    public void showRegularLayout() {
        super.showRegularLayout();
        switcher.setDisplayedChild(0);
    }

    @Override
    public void showFirstTimeUse() {
        showRegularLayout();

        // The flag starts false: the first call stores true and shows the empty child, and any
        // later call opens EntitiesActivity with FROM_DRAWER set and finishes this screen with no
        // transition animation.
        boolean ftuState = PreferenceHelper.getBoolean(this, "ftu-state", false);

        if (ftuState) {
            startActivity(EntitiesActivity.newIntent(this).putExtra("FROM_DRAWER", true));
            finish();
            overridePendingTransition(0, 0);
        } else {
            PreferenceHelper.setBoolean(this, "ftu-state", Boolean.valueOf(true));
            switcher.setDisplayedChild(1);
        }
    }

    @Override
    public void onPaymentResponse(UtilityPaymentResponse paymentResponse) {
        showPaymentResult(paymentResponse);
    }

    @Override
    public void openBillPaymentInfo(UtilityPaymentResponse payment) {
        startActivity(BillPaymentInfoActivity.createIntent(getApplicationContext(), payment));
    }

    public AgendaView asAgendaView() {
        return this;
    }

    @Override
    protected String getScreenName() {
        return "BILL_PAYMENTS/AGENDA";
    }
}
