/*
 * Binds each Filter of a FilterSection to a row that shows its label and detail, and reports row
 * taps through OnItemClickListener. The row whose filter id equals selectedSectionId is marked
 * selected, which on tablets changes its background colour. Both setters call
 * notifyDataSetChanged, so replacing the section or the selection rebinds every row. On each bind,
 * onBindViewHolder passes the filter, the selection flag and the listener to the holder.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.view;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.mldashboard.MldashboardResources;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Filter;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.FilterSection;

import org.apache.commons.lang3.StringUtils;

public class FilterSectionsAdapter extends RecyclerView.Adapter<FilterSectionsAdapter.ViewHolder> {

    private final Resources resources;
    /**
     * Must be non-null once the list asks for items, because getItemCount and onBindViewHolder
     * read its filter list directly.
     */
    private FilterSection filterSection;
    private String selectedSectionId;

    public FilterSectionsAdapter(Resources resources, FilterSection filterSection, String selectedSectionId) {
        this.resources = resources;
        this.filterSection = filterSection;
        this.selectedSectionId = selectedSectionId;
    }

    public FilterSection getFilterSection() {
        return filterSection;
    }

    public void setFilterSection(FilterSection filterSection) {
        this.filterSection = filterSection;
        notifyDataSetChanged();
    }

    public String getSelectedSectionId() {
        return selectedSectionId;
    }

    public void setSelectedSectionId(String selectedSectionId) {
        this.selectedSectionId = selectedSectionId;
        notifyDataSetChanged();
    }

    /**
     * Holders receive the listener only when they are bound, so a listener set later reaches
     * existing rows only after they are bound again.
     */
    private OnItemClickListener listener;

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(MldashboardResources.LayoutRes.mldashboard_fragment_filter_item, parent, false);

        // The holder gets Resources so that each update can check the tablet flag and pick
        // colours.
        return new ViewHolder(resources, view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Filter filter = filterSection.getFilters().get(position);
        holder.setFilter(filter);
        // A null selectedSectionId leaves every row unselected. Ids are compared with equals, so
        // two filters with the same id would both show as selected.
        holder.setSelected(selectedSectionId != null && selectedSectionId.equals(filter.getId()));
        holder.setListener(listener);
    }

    @Override
    public int getItemCount() {
        return filterSection.getFilters().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final Resources resources;

        private final View background;
        private final View selectionIndicator;
        private final TextView title;
        private final TextView subtitle;
        private final ImageView arrow;
        private final View separatorLine;

        private Filter filter;
        private boolean selected;
        private OnItemClickListener listener;

        public ViewHolder(Resources resources, View view) {
            super(view);
            this.resources = resources;

            background = view.findViewById(MldashboardResources.IdRes.mldashboard_filter_background);
            selectionIndicator = view.findViewById(MldashboardResources.IdRes.mldashboard_selection_indicator);
            title = (TextView) view.findViewById(MldashboardResources.IdRes.mldashboard_title);
            subtitle = (TextView) view.findViewById(MldashboardResources.IdRes.mldashboard_subtitle);
            arrow = (ImageView) view.findViewById(MldashboardResources.IdRes.mldashboard_arrow);
            separatorLine = view.findViewById(MldashboardResources.IdRes.mldashboard_line);

            // Taps on the background view are forwarded with whichever filter is bound when the
            // tap happens.
            background.setOnClickListener(view1 -> fireOnItemClickListener(view1));
        }

        public void setFilter(Filter filter) {
            this.filter = filter;
            updateView();
        }

        /**
         * Selection changes only the tablet background colour; updateView hides the
         * selectionIndicator in every case.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
            updateView();
        }

        public void setListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        /**
         * Returns early while no filter is bound. The background colour changes only on tablets,
         * and the indicator and separator line are hidden on every update.
         */
        private void updateView() {
            if (filter == null) {
                return;
            }

            if (resources.getBoolean(MldashboardResources.BoolResources.mldashboard_isTablet)) {
                background.setBackgroundColor(resources.getColor(selected ? MldashboardResources.ColorResources.help_background : MldashboardResources.ColorResources.ui_meli_light_grey));
            }

            selectionIndicator.setVisibility(View.GONE);
            title.setText(filter.getLabel());
            subtitle.setText(filter.getDetail());
            // The subtitle is shown only when a selected option id exists, not just when the
            // detail is non-empty. StringUtils.isEmpty treats null and "" the same way.
            subtitle.setVisibility(StringUtils.isEmpty(filter.getSelectedOption())
                    ? View.GONE
                    : View.VISIBLE);
            separatorLine.setVisibility(View.GONE);
        }

        private void fireOnItemClickListener(View view) {
            // With no listener set, taps are ignored.
            if (listener != null) {
                listener.onItemClick(filter);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Filter filter);
    }
}
