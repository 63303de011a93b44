/*
 * Turns a list of POS shifts into a flat list of month headers and shift rows and shows them in a
 * RecyclerView with two row layouts. buildListItems walks the shifts in the given order and
 * inserts a header whenever the month of a shift's end date differs from the last one seen,
 * keeping that month in selectedMonth across calls. The caller is expected to put the built
 * entries into items, which getItemCount, getItemViewType and onBindViewHolder read by position.
 * Each entry's type picks the view holder in onCreateViewHolder and which of its fields gets
 * bound.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.mercadopago.android.cardslist.list.presentation.listing.view.ClickActionListener;
import com.mercadopago.android.isp.point.commons.PointLayoutIdentifiers;
import com.mercadopago.android.isp.point.commons.PointViewIdentifiers;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.RegistersListActivity;
import com.mercadopago.android.isp.point.commons.utils.extensions.RemoteResourcesExtensionsKt;
import com.mercadopago.payment.flow.fcu.core.utils.PointDateFormatter;
import com.mercadopago.payment.flow.fcu.pdv.vo.close_register.RegisterOperation;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift;
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2;
import com.mercadopago.payment.flow.fcu.utils.StringUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RegistersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Calendar.MONTH value (0 for January) of the last header added; -1 matches no month, so the
     * first shift ever built gets a header. It is not reset between calls, so a later page that
     * starts in the same month continues under the earlier header.
     */
    public int selectedMonth = -1;
    public final ArrayList<ListItem2> items = new ArrayList<>();
    public final Context context;
    public RegistersListActivity activity;

    public RegistersListAdapter(final Context context) {
        this.context = context;
    }

    /**
     * Builds entries without touching items. Example, starting from -1 with shifts ending 3 March,
     * 1 March and 20 February: header March, item, item, header February, item, five entries. Only
     * the month field is compared, so shifts in the same month of different years with none
     * between share one header.
     */
    public final ArrayList<ListItem2> buildListItems(final List<PosShift> data) {
        ArrayList<ListItem2> listItems = new ArrayList<>();
        // One Calendar is reused for every shift; each iteration overwrites its time with that
        // shift's end date.
        final Calendar calendar = Calendar.getInstance();
        for (PosShift register : data) {
            calendar.setTime(register.getRegister().getEndDate());
            final int month = calendar.get(Calendar.MONTH);
            if (month != selectedMonth) {
                // Header text is the end date's month formatted with pattern MMMM and passed
                // through StringUtils2.capitalize; a header carries no shift.
                listItems.add(new ListItem2(ListItem2.MONTH_HEADER, null, StringUtils2.capitalize(PointDateFormatter.formatDate(calendar.getTimeInMillis(), "MMMM"))));
                selectedMonth = month;
            }
            listItems.add(new ListItem2(ListItem2.ITEM, register, null));
        }
        return listItems;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(final int position) {
        return items.get(position).type;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
        case ListItem2.MONTH_HEADER:
            final View monthHeader = inflater.inflate(PointLayoutIdentifiers.commons_item_view_register_header, parent, false);
            return new MonthHeaderViewHolder(monthHeader);

        case ListItem2.ITEM:
            final View itemView = inflater.inflate(PointLayoutIdentifiers.commons_item_view_register, parent, false);
            return new RegisterViewHolder(itemView);

        default:
            // Only MONTH_HEADER and ITEM are produced by buildListItems; any other type fails here
            // instead of returning no holder.
            throw new RuntimeException("There is no type that matches the type " + viewType + ". Make sure you are using view types correctly!");
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ListItem2 item = items.get(position);
        // Switches on the holder's type rather than the entry's; both come from getItemViewType
        // for this position. Unknown types are left unbound.
        switch (holder.getItemViewType()) {
        case ListItem2.MONTH_HEADER:
            final MonthHeaderViewHolder monthHeaderViewHolder = (MonthHeaderViewHolder) holder;
            monthHeaderViewHolder.bind(item.text);
            break;
        case ListItem2.ITEM:
            final RegisterViewHolder itemViewHolder = (RegisterViewHolder) holder;
            itemViewHolder.bind(item.posShift);
            break;
        default:
            break;
        }
    }

    /**
     * Header entries carry only text and row entries only posShift; the unused field is null, as
     * set in buildListItems.
     */
    public static class ListItem2 {

        static final int MONTH_HEADER = 0;
        static final int ITEM = 1;

        public final int type;
        public final PosShift posShift;
        public final String text;

        public ListItem2(final int type, final PosShift posShift, final String text) {
            this.type = type;
            this.posShift = posShift;
            this.text = text;
        }

    }

    public static class MonthHeaderViewHolder extends RecyclerView.ViewHolder {

        public final AndesTextView monthText;

        public MonthHeaderViewHolder(final View itemView) {
            super(itemView);
            monthText = itemView.findViewById(PointViewIdentifiers.month);
        }

        void bind(@NonNull final String month) {
            monthText.setText(month);
        }
    }

    /**
     * Inner rather than static because bind reads the adapter's context for date formatting.
     */
    public class RegisterViewHolder extends RecyclerView.ViewHolder {

        public final AndesTextView closeDateText;
        public final AndesTextView registerDateText;
        public final AndesTextView totalAmountText;
        public final View itemView;

        public RegisterViewHolder(final View itemView) {
            super(itemView);
            this.itemView = itemView;
            closeDateText = itemView.findViewById(PointViewIdentifiers.close_date);
            registerDateText = itemView.findViewById(PointViewIdentifiers.register_date);
            totalAmountText = itemView.findViewById(PointViewIdentifiers.total_amount);

        }

        /**
         * Date range and hour range are both derived from the register's init and end dates.
         */
        void bind(final PosShift data) {
            final String closeDate = PointDateFormatter.formatDateRange(context, data.getRegister().getInitDate().getTime(), data.getRegister().getEndDate().getTime());
            final long initDate = data.getRegister().getInitDate().getTime();
            final long endDate = data.getRegister().getEndDate().getTime();
            final String registerDate = PointDateFormatter.formatHourRange(context, initDate, endDate);
            closeDateText.setText(closeDate);
            registerDateText.setText(registerDate);
            // The total comes from the first operation only, cast to RegisterOperation, so every
            // shown register needs at least one operation of that kind.
            final String totalAmount = CurrencyFormatter2.formatAmount(AuthenticationFacade.getSiteId(), ((RegisterOperation) data.getRegister().getOperations().get(0)).getTotal());
            totalAmountText.setText(totalAmount);
            // A new listener is set on every bind, so a recycled row reports the shift it now
            // shows.
            itemView.setOnClickListener(new ClickActionListener(this, data, 21));
            RemoteResourcesExtensionsKt.loadImageByNameFromODR((ImageView) itemView.findViewById(PointViewIdentifiers.chevron), "mpp_chevron_right_blue");
        }
    }
}
