/*
 * Shows a list of merchant category codes in a RecyclerView and narrows it by a search text. The
 * adapter keeps two lists: the one handed to the constructor, which every filter pass reads from,
 * and its own copy, which rows are bound from. The inner filter builds a matching subset from the
 * first list and publishes it by replacing the contents of the second and refreshing all rows. A
 * click on a row is passed to the registered listener with that row's code.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.merchantcategorycode.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.quanerex.android.profileengine.peui.PeuiResources;
import com.quanerex.android.profileengine.peui.core.dto.MerchantCategoryCode;
import com.quanerex.android.profileengine.peui.presentation.screen.viewholders.MerchantCategoryCodeViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MerchantCategoryCodeListAdapter
        extends RecyclerView.Adapter<MerchantCategoryCodeViewHolder>
        implements Filterable {

    /**
     * Holds the caller's list itself, not a copy; it is the source for filtering and the adapter
     * never changes it.
     */
    final List<MerchantCategoryCode> merchantCategoryCodesOriginal;
    /**
     * Rows shown now; positions in binding and the item count refer to this list.
     */
    final List<MerchantCategoryCode> merchantCategoryCodes;

    private OnItemClickListener listener;

    public MerchantCategoryCodeListAdapter(final List<MerchantCategoryCode> merchantCategoryCodes) {
        this.merchantCategoryCodesOriginal = merchantCategoryCodes;
        this.merchantCategoryCodes = new ArrayList<>(merchantCategoryCodes);
    }

    @Override
    public MerchantCategoryCodeViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        final View itemView = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(PeuiResources.Layout2.peui_row_merchant_category_code, viewGroup, false);
        final MerchantCategoryCodeViewHolder viewHolder = new MerchantCategoryCodeViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MerchantCategoryCodeViewHolder viewHolder, final int position) {
        final MerchantCategoryCode merchantCategoryCode = merchantCategoryCodes.get(position);

        viewHolder.bind(merchantCategoryCode,
                () -> {
                    // The listener is read when the row is clicked, so one set after binding still
                    // takes effect; with none set the click is ignored.
                    if (listener != null) {
                        listener.onItemClicked(merchantCategoryCode);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return merchantCategoryCodes.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        return new MerchantCategoryCodeFilter();
    }

    public interface OnItemClickListener {
        void onItemClicked(MerchantCategoryCode merchantCategoryCode);
    }

    private class MerchantCategoryCodeFilter
            extends Filter {

        MerchantCategoryCodeFilter() {
            // Empty constructor
        }

        @Override
        protected FilterResults performFiltering(final CharSequence constraint) {
            FilterResults results = new FilterResults();

            // do the filtering
            if (constraint.length() == 0) {
                // An empty query matches everything, so the result is a new list holding all
                // source codes.
                results.values = new ArrayList<>(merchantCategoryCodesOriginal);
                results.count = merchantCategoryCodesOriginal.size();
            } else {
                final List<MerchantCategoryCode> filteredSubmodels = new ArrayList<>();
                for (MerchantCategoryCode submodel : merchantCategoryCodesOriginal) {
                    // Case-insensitive substring match on the name in the default locale; for
                    // example the query "rest" keeps a code named "Restaurants", because
                    // "restaurants" contains "rest".
                    if (submodel.getName().toLowerCase(Locale.getDefault())
                            .contains(constraint.toString().toLowerCase(Locale.getDefault()))) {
                        filteredSubmodels.add(submodel);
                    }
                }
                results.values = filteredSubmodels;
                results.count = filteredSubmodels.size();
            }

            return results;
        }

        @Override
        protected void publishResults(final CharSequence constraint, final FilterResults results) {

            // update data
            final List<MerchantCategoryCode> filteredSubmodels = (List<MerchantCategoryCode>) results.values;
            // Filter delivers results on the UI thread, and clear then addAll keeps the same list
            // object that binding reads.
            merchantCategoryCodes.clear();
            merchantCategoryCodes.addAll(filteredSubmodels);
            // All rows are rebound because the new result can differ at any position.
            notifyDataSetChanged();
        }
    }
}
