/*
 * Binds each PeriodsItem of a ComparePeriods object to a row that shows its label and a subtitle
 * of the form "from detail, separator, to detail". Selection is held as a period id, set through
 * setSelectedPeriodId and compared with each period's id at bind time; only on tablets does
 * selection change the row background. A tap on a row's background passes that row's current
 * period to the shared OnItemClickListener, which is handed to each holder when it is bound.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.view;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.mldashboard.R;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.ComparePeriods;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.Option;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.PeriodsItem;

import org.apache.commons.lang3.StringUtils;

public class FilterComparisonAdapter extends RecyclerView.Adapter<FilterComparisonAdapter.ViewHolder> {

    private final Resources resources;
    private final ComparePeriods comparePeriods;
    /**
     * Id of the highlighted period; null means no row is highlighted.
     */
    private String selectedSectionId;
    private OnItemClickListener listener;

    public FilterComparisonAdapter(Resources resources, ComparePeriods comparePeriods) {
        this.resources = resources;
        this.comparePeriods = comparePeriods;
    }

    public void setSelectedPeriodId(String selectedSectionId) {
        this.selectedSectionId = selectedSectionId;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        // The listener reaches holders only during binding, so a full rebind is needed for rows
        // that are already on screen to get it.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.mldashboard_fragment_filter_item, parent, false);
        return new ViewHolder(resources, item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PeriodsItem period = comparePeriods.getPeriods().get(position);
        // setPeriod must come first, because each setter calls updateView, which dereferences
        // period; on a fresh holder, separatorText is still null during this first render and is
        // corrected by the following setSeparatorText call.
        holder.setPeriod(period);
        holder.setSeparatorText(comparePeriods.getSeparator());
        // Selection is true only for a non-null id equal to this period's id.
        holder.setSelected(selectedSectionId != null && selectedSectionId.equals(period.getId()));
        holder.setListener(listener);
    }

    @Override
    public int getItemCount() {
        return comparePeriods.getPeriods().size();
    }

    /**
     * Caches the row's views and keeps period, selected and separatorText; updateView re-renders
     * from all three each time one of them changes.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {

        private final Resources resources;
        private final View background;
        private final View selectionIndicator;
        private final TextView title;
        private final TextView subtitle;
        private final View separatorView;
        private final ImageView arrow;
        private final View separatorLine;
        private PeriodsItem period;
        private boolean selected;
        private OnItemClickListener listener;
        private String separatorText;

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
            // Attached once per holder; it reads listener and period at click time, so a recycled
            // holder reports the period it currently shows.
            background.setOnClickListener(this::fireOnItemClickListener);
        }

        private void setPeriod(PeriodsItem period) {
            this.period = period;
            updateView();
        }

        private void setSelected(boolean selected) {
            this.selected = selected;
            updateView();
        }

        private void setListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        private void setSeparatorText(String separatorText) {
            this.separatorText = separatorText;
            updateView();
        }

        private void updateView() {
            // The background colour reflects selection only where the tablet flag is true; on
            // other devices it is left as it is.
            if (resources.getBoolean(R.bool.mldashboard_isTablet)) {
                background.setBackgroundColor(resources.getColor(
                    selected ? R.color.help_background : R.color.ui_meli_light_grey));
            }
            // Selection indicator and separator line are always hidden and the arrow is always
            // shown, whatever the selection.
            selectionIndicator.setVisibility(View.GONE);
            title.setText(period.getLabel());
            subtitle.setText(getSubtitle());
            // The subtitle is hidden when StringUtils.a returns true for the built text, and shown
            // otherwise.
            subtitle.setVisibility(StringUtils.a((CharSequence) getSubtitle()) ? View.GONE : View.VISIBLE);
            arrow.setVisibility(View.VISIBLE);
            separatorLine.setVisibility(View.GONE);
        }

        /**
         * Options whose id contains "from" add "detail separator "; those containing "to" add only
         * the detail, in list order, and trim drops the trailing space. For example, a from detail
         * "A", separator "-" and to detail "B" give "A - B". An id containing both words takes the
         * from branch, and ids with neither are skipped.
         */
        private String getSubtitle() {
            StringBuilder subtitle = new StringBuilder();
            for (Option option : period.getOptions()) {
                if (option.getId().contains("from")) {
                    subtitle.append(option.getDetail()).append(" ").append(separatorText).append(" ");
                } else if (option.getId().contains("to")) {
                    subtitle.append(option.getDetail());
                }
            }
            return subtitle.toString().trim();
        }

        private void fireOnItemClickListener(View view) {
            // Taps are ignored until a listener has been bound.
            if (listener != null) {
                listener.onItemClick(period);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PeriodsItem period);
    }
}
