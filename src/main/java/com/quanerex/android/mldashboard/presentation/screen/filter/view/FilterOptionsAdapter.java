/*
 * Lists the options of one Filter in a RecyclerView, narrowed by case-insensitive search text. Off
 * tablets, and only when the filter has compare periods, one extra row is added at the end for
 * those periods. Setting the filter or the search text rebuilds filteredOptions and refreshes the
 * list. Binding marks a row selected when its id equals the filter's selected option. The holder
 * redraws after each setter and passes its option to the listener on click.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.mldashboard.R;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.ComparePeriods;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Filter;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Option;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.PeriodsItem;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class FilterOptionsAdapter extends RecyclerView.Adapter<FilterOptionsAdapter.ViewHolder> {

    /**
     * Used both for the tablet flag in getItemCount and by each ViewHolder.
     */
    private final Resources resources;
    private Filter filter;
    /**
     * Holds either the filter's own options list, when there is no search, or a new list of the
     * matching options.
     */
    private List<Option> filteredOptions;
    private String searchText;
    private OnItemClickListener listener;

    /**
     * Computes the filtered list at once, which reads the filter's options, so the filter must not
     * be null.
     */
    public FilterOptionsAdapter(Resources resources, Filter filter) {
        this.resources = resources;
        this.filter = filter;
        updateFilteredOptions();
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
        updateFilteredOptions();
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
        updateFilteredOptions();
    }

    public OnItemClickListener getOnItemClickListener() {
        return listener;
    }

    /**
     * Refreshes the list so holders pick up the new listener when they are bound again.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View row = layoutInflater.inflate(R.layout.mldashboard_fragment_filter_item, parent, false);

        return new ViewHolder(resources, row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Positions past the filtered options only exist off tablets when compare periods are
        // present. For example, 4 options plus compare periods gives a count of 5, and position 4
        // is the compare row.
        int size = filteredOptions.size();
        if (position < size) {
            Option option = filteredOptions.get(position);
            String filterSelectedOption = filter.getSelectedOption();

            holder.setOption(option);
            holder.setSelected(filterSelectedOption != null && filterSelectedOption.equals(option.getId()));
            // Clears any compare periods left from an earlier binding of this reused holder, so
            // updateView takes the option branch.
            holder.setComparePeriodo(null);
        } else {
            // The option is cleared before the compare periods are set, so the final updateView
            // draws the compare row.
            holder.setOption(null);
            String filterSelectedOption = filter.getSelectedOption();
            holder.setSelected(filterSelectedOption != null && filterSelectedOption.equals(filter.getComparePeriods().getId()));
            holder.setComparePeriodo(filter.getComparePeriods());
        }

        holder.setListener(listener);
    }

    @Override
    public int getItemCount() {
        // Tablets never get the compare-periods row.
        if (resources.getBoolean(R.bool.mldashboard_isTablet)) {
            return filteredOptions.size();
        }
        return filteredOptions.size() + (filter.getComparePeriods() == null ? 0 : 1);
    }

    private void updateFilteredOptions() {
        // A null or empty search shows every option. Otherwise both sides are uppercased with the
        // default locale and matched by substring; for example, "mon" matches "Last month".
        // Options with a null label are left out.
        if (StringUtils.isEmpty(searchText)) {
            filteredOptions = filter.getOptions();
        } else {
            filteredOptions = new LinkedList<>();
            String search = searchText.toUpperCase(Locale.getDefault());
            for (Option option : filter.getOptions()) {
                if (option.getLabel() != null && option.getLabel().toUpperCase(Locale.getDefault()).contains(search)) {
                    filteredOptions.add(option);
                }
            }
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final Resources resources;
        private final View background;
        private final View separatorView;
        private final View selectionIndicator;
        private final TextView title;
        private final TextView subtitle;
        private final ImageView arrow;
        private final View separatorLine;
        private Option option;
        private boolean selected;
        private OnItemClickListener listener;
        private ComparePeriods comparePeriods;

        public ViewHolder(Resources resources, View itemView) {
            super(itemView);

            this.resources = resources;
            background = itemView.findViewById(R.id.mldashboard_filter_background);
            separatorView = itemView.findViewById(R.id.mldashboard_view_separator);
            selectionIndicator = itemView.findViewById(R.id.mldashboard_selection_indicator);
            title = (TextView) itemView.findViewById(R.id.mldashboard_title);
            subtitle = (TextView) itemView.findViewById(R.id.mldashboard_subtitle);
            arrow = (ImageView) itemView.findViewById(R.id.mldashboard_arrow);
            separatorLine = itemView.findViewById(R.id.mldashboard_line);
            // Clicks on the row background are forwarded to the listener set at bind time.
            background.setOnClickListener(this::fireOnItemClickListener);
        }


        public void setComparePeriodo(ComparePeriods comparePeriods) {
            this.comparePeriods = comparePeriods;
            updateView();
        }

        public void setOption(Option option) {
            this.option = option;

            updateView();
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            updateView();
        }

        public OnItemClickListener getListener() {
            return listener;
        }

        public void setListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        /**
         * Only the selection indicator is always updated. If both option and comparePeriods are
         * null, the texts from the previous binding stay as they were.
         */
        private void updateView() {


            selectionIndicator.setVisibility(selected ? View.VISIBLE : View.GONE);


            if (null == option && comparePeriods != null) {
                title.setText(comparePeriods.getLabel());
                subtitle.setText(getComparisonSubtitle());
                // The compare subtitle is shown only while the row is selected and only if the
                // built text is non-empty.
                subtitle.setVisibility(isSelected() && !StringUtils.isEmpty(getComparisonSubtitle()) ? View.VISIBLE : View.GONE);
                arrow.setVisibility(View.VISIBLE);
                separatorView.setVisibility(View.VISIBLE);

            }
            if (null != option) {
                title.setText(option.getLabel());
                subtitle.setText(option.getDetail());
                subtitle.setVisibility(StringUtils.isEmpty(option.getDetail()) ? View.GONE : View.VISIBLE);
                // Only the option with id "custom" shows an arrow.
                if ("custom".equals(option.getId())) {
                    arrow.setVisibility(View.VISIBLE);
                } else {
                    arrow.setVisibility(View.GONE);
                }
                separatorView.setVisibility(View.GONE);
            }
        }

        /**
         * For the compare row the option is null, so the listener receives null.
         */
        private void fireOnItemClickListener(View v) {
            if (listener != null) {
                listener.onItemClick(option);
            }
        }

        /**
         * For each period, an option whose id contains "from" adds its detail and the separator,
         * and one whose id contains "to" adds its detail. Each period ends with a line break, and
         * the result is trimmed. For example, "A", "-" and "B" give "A - B".
         */
        private String getComparisonSubtitle() {
            StringBuilder subtitle = new StringBuilder();
            for (PeriodsItem comparePeriod : comparePeriods.getPeriods()) {
                for (Option option : comparePeriod.getOptions()) {
                    if (option.getId().contains("from")) {
                        subtitle.append(option.getDetail()).append(" ").append(comparePeriods.getSeparator()).append(" ");
                    } else if (option.getId().contains("to")) {
                        subtitle.append(option.getDetail());
                    }
                }
                subtitle.append('\n');
            }
            return subtitle.toString().trim();
        }

    }

    /**
     * Receives the clicked row's option, which is null for the compare-periods row.
     */
    public interface OnItemClickListener {

        void onItemClick(Option option);

    }

}
