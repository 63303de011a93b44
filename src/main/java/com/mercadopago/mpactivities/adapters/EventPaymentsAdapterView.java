/*
 * Groups a list of payments into CollectionView sections, one per run of equal dates, and binds
 * each payment row with its title as HTML, amount, description and avatar, plus a click that opens
 * the payment's first action link. updateCollectionView builds the inventory and installs this
 * object as the list's adapter. It also records the last data index, which binding uses to hide
 * the separator on the final row. A null or empty list yields a single placeholder section drawn
 * with the empty-row layout.
 */
package com.mercadopago.mpactivities.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mercadopago.commons.format.AmountFormatter;
import com.mercadopago.commons.widgets.CollectionView;
import com.mercadopago.mpactivities.R;
import com.mercadopago.mpactivities.util.EventsUtils;
import com.mercadopago.sdk.dto.Formatted;
import com.mercadopago.sdk.util.IntentUtils;

import java.util.List;

public class EventPaymentsAdapterView extends EventsCollectionView {

    /**
     * Index of the last item added by the latest update, and -1 before any update. Three payments
     * leave it at 2; an empty list leaves it at 0 because of the placeholder.
     */
    private int mDataIndex = -1;
    private final Activity mActivity;


    public EventPaymentsAdapterView(Activity activity){
        mActivity = activity;
    }

    public void updateCollectionView(List<Formatted> payments, CollectionView collectionView) {

        String lastDate = null;
        int group = 1;

        CollectionView.InventoryGroup currentSection = null;

        CollectionView.Inventory inventory = new CollectionView.Inventory();

        mDataIndex = -1;

        if ((payments != null) && (payments.size() > 0)) {

            //Add a section per day and fill it with activities
            for (Formatted payment : payments) {

                if(lastDate == null){
                    lastDate = payment.date;
                }

                // The group id changes with each change of date, so dates A, A, B give group 1
                // with two payments and group 2 with one. The list must arrive ordered by date,
                // since A, B, A produces three sections.
                if (!payment.date.equals(lastDate)) {
                    group++;
                }
                lastDate = payment.date;

                mDataIndex++;
                currentSection = addGroupToInventory(group, currentSection, inventory, mDataIndex, lastDate, false, payment);

            }
        } else {
            mDataIndex++;
            currentSection = addGroupToInventory(EMPTY_VIEW_GROUP, null, inventory, mDataIndex, null, false, null);
        }

        // addGroupToInventory only adds a section to the inventory when it closes it, so the last
        // open section is added here.
        if (currentSection != null) {
            inventory.addGroup(currentSection);
        }

        // The adapter is installed before the inventory, so the list binds the new rows with these
        // callbacks.
        collectionView.setCollectionAdapter(this);
        collectionView.updateInventory(inventory);

    }

    @Override
    int getEmptyRowLayout() {
        return R.layout.row_event_payments_empty;
    }

    @Override
    public void bindCollectionItemView(Context context, View view, int groupId, int index, int dataIndex, Object dataObject) {

        final Formatted payment = (Formatted) dataObject;

        View activitySeparator = view.findViewById(R.id.activity_separator);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView detail = (TextView) view.findViewById(R.id.amount);
        TextView description = (TextView) view.findViewById(R.id.description);
        ImageView avatar = (ImageView) view.findViewById(R.id.user_picture);

        if (groupId != EMPTY_VIEW_GROUP) {
            // Only the row holding the last payment hides its separator.
            if (dataIndex == mDataIndex) {
                activitySeparator.setVisibility(View.GONE);
            } else {
                activitySeparator.setVisibility(View.VISIBLE);
            }

            if (payment != null) {
                title.setText(payment.title != null ? Html.fromHtml(payment.title) : null);
                AmountFormatter.formatAmount(payment, detail);
                if (payment.description != null) {
                    description.setText(payment.description);
                }

                EventsUtils.loadImage(payment.image, R.drawable.closed_request_list, avatar);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opens the first action's link, so the payment must carry at least one
                        // action.
                        Uri uri = Uri.parse(payment.actions.get(0).link);
                        Intent intent = IntentUtils.createIntent(context, uri);
                        mActivity.startActivity(intent);

                    }
                });
            }
        }
    }
}
