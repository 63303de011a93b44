/*
 * Backs a RecyclerView of closed register shifts grouped under month headings. buildItems turns
 * PosShift records into a flat list in which a header row comes before each run of shifts ending
 * in a new month, but it only returns that list; the adapter renders whatever is in its items
 * field. getItemViewType reports each row's type, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills in dates, hours, total and click handling for shift rows, or the
 * month name for header rows.
 */
package com.mercadopago.mpos.fcu.features.closeregister;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.authentication.AuthenticationInstance;
import com.mercadopago.android.isp.point.commons.utils.extensions.RemoteResourcesExtensionsKt;
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner.DispatchingClickListener;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;
import com.mercadopago.mpos.fcu.features.closeregister.activities.RegistersListActivity;
import com.mercadopago.payment.flow.fcu.core.utils.PointDateFormatter;
import com.mercadopago.payment.flow.fcu.pdv.vo.close_register.RegisterOperation;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift;
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2;
import com.mercadopago.payment.flow.fcu.utils.StringUtils2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RegistersListAdapter extends RecyclerView.Adapter {

    /**
     * Row types returned by getItemViewType and switched on when creating and binding holders; any
     * other value makes onCreateViewHolder throw.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public final ArrayList<RegisterListItem> items = new ArrayList<>();
    public final Context context;
    public RegistersListActivity activity;
    /**
     * Month (0 to 11, as in Calendar.MONTH) of the last header emitted, where -1 means none yet.
     * It persists across buildItems calls, so a second call whose first shift falls in that same
     * month gets no leading header.
     */
    public int selectedMonth = -1;

    public RegistersListAdapter(Context context) {
        this.context = context;
    }

    /**
     * A header is added whenever a shift's end-date month differs from the previous one. For
     * example, end dates in March, March and April give header March, shift, shift, header April,
     * shift. Years are ignored, so January of two years back to back gets one header, and unsorted
     * input repeats headers.
     */
    public ArrayList<RegisterListItem> buildItems(List<PosShift> shifts) {
        ArrayList<RegisterListItem> registerListItems = new ArrayList<>();

        // One Calendar is reused for every shift and reset from each register end date.
        final Calendar calendar = Calendar.getInstance();

        for (PosShift shift : shifts) {
            calendar.setTime(shift.getRegister().getEndDate());
            int month = calendar.get(Calendar.MONTH);

            if (month != selectedMonth) {
                long unformatedMonth = calendar.getTimeInMillis();
                // The header text is the full month name of the end date, with its first letter
                // capitalized.
                String monthString = StringUtils2.capitalize(PointDateFormatter.formatDate(unformatedMonth, "MMMM"));

                RegisterListItem monthTitle = new RegisterListItem(TYPE_HEADER, null, monthString);
                registerListItems.add(monthTitle);
                selectedMonth = month;
            }

            registerListItems.add(new RegisterListItem(TYPE_ITEM, shift, null));

        }

        return registerListItems;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position must lie within items, or get throws.
        final RegisterListItem registerListItem = items.get(position);
        return registerListItem.viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.u holder, int position) {
        final RegisterListItem item = items.get(position);

        switch (holder.getItemViewType()) {

            case TYPE_ITEM:
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                PosShift shift = item.shift;
                // Both the date range and the hour range span the register init date to its end
                // date, so both dates must be non-null.
                String formattedDate = PointDateFormatter.formatDateRange(context, shift.getRegister().getInitDate().getTime(), shift.getRegister().getEndDate().getTime());
                String formattedHours = PointDateFormatter.formatHourRange(context, shift.getRegister().getInitDate().getTime(),
                        shift.getRegister().getEndDate().getTime());
                itemHolder.closeDateText.setText(formattedDate);
                itemHolder.registerDateText.setText(formattedHours);
                RemoteResourcesExtensionsKt.loadImageByNameFromODR(itemHolder.chevronIcon, "mpp_chevron_right_blue");
                // The total shown is that of the first register operation only; an empty
                // operations list throws.
                final BigDecimal totalIncome = ((RegisterOperation) shift.getRegister().getOperations().get(0)).getTotal();
                String formattedTotal = CurrencyFormatter2.formatAmount(AuthenticationInstance.INSTANCE.getSiteId(), totalIncome);
                itemHolder.totalAmountText.setText(formattedTotal);

                // Each bind creates a new DispatchingClickListener from the holder, the shift and
                // the constant 5, replacing any listener left by an earlier bind.
                View.OnClickListener registerClickListener = new DispatchingClickListener(itemHolder, shift, 5);

                itemHolder.itemView.setOnClickListener(registerClickListener);

                RemoteResourcesExtensionsKt.loadImageByNameFromODR((ImageView) itemHolder.itemView.findViewById(FcuIdRes.chevron), "mpp_chevron_right_blue");
                break;
            case TYPE_HEADER:
                // Header rows carry only headerTitle; their shift is null.
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                String month = item.headerTitle;
                headerHolder.monthText.setText(month);
                break;
            default:
                // do nothing
                break;
        }


    }

    @Override
    public RecyclerView.u onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The inflater comes from the parent's context, not from the context stored in the
        // adapter.
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(inflater.inflate(FcuLayoutRes.mpos_fcu_item_view_register_header, parent, false));
            case TYPE_ITEM:
                return new ItemViewHolder(inflater.inflate(FcuLayoutRes.mpos_fcu_item_view_register, parent, false));
            default:
                // Unknown view types throw, since only the two declared types have layouts.
                throw new RuntimeException("There is no type that matches the type " + viewType + ". Make sure you are using view types correctly!");
        }
    }

    /**
     * One list row: a header holds the month title with a null shift, and an item holds its shift
     * with a null title.
     */
    public static class RegisterListItem {
        public final int viewType;
        public final PosShift shift;
        public final String headerTitle;

        public RegisterListItem(int viewType, PosShift shift, String headerTitle) {
            this.viewType = viewType;
            this.shift = shift;
            this.headerTitle = headerTitle;
        }
    }

    /**
     * Holder for a shift row; as a non-static inner class, each instance keeps a reference to its
     * adapter.
     */
    public class ItemViewHolder extends RecyclerView.u {

        public final AndesTextView closeDateText;
        public final AndesTextView registerDateText;
        public final AndesTextView totalAmountText;
        public final ImageView chevronIcon;
        public final View itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            closeDateText = (AndesTextView) itemView.findViewById(FcuIdRes.close_date);
            registerDateText = (AndesTextView) itemView.findViewById(FcuIdRes.register_date);
            totalAmountText = (AndesTextView) itemView.findViewById(FcuIdRes.total_amount);
            chevronIcon = (ImageView) itemView.findViewById(FcuIdRes.chevron);
        }
    }

    /**
     * Holder for a month heading, with a single text view for the month name.
     */
    public static class HeaderViewHolder extends RecyclerView.u {

        public final AndesTextView monthText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            monthText = (AndesTextView) itemView.findViewById(FcuIdRes.month);
        }
    }
}
