/*
 * Handles a click on a reason row. Each click reads the holder's current adapter position and
 * passes it to the onPosition dispatcher. It then reports the bound ReasonModel to the
 * ReasonCheckedListener, if one was given. The variant argument picks a switch branch.
 */
package com.quanerex.android.acquisition.commons.ui.reasons.adapter;

import android.view.View;

import com.quanerex.android.accountrelationships.commons.components.andes.builder.LambdaDispatcher;
import com.quanerex.android.acquisition.commons.core.dto.reason.ReasonModel;
import com.quanerex.android.acquisition.commons.ui.reasons.ReasonCheckedListener;

public final class ReasonClickListener implements View.OnClickListener {
    public final int variant;
    public final LambdaDispatcher onPosition;
    public final ReasonsAdapter.ReasonViewHolder holder;
    public final ReasonCheckedListener listener;
    public final ReasonModel reason;

    /**
     * The parameter order differs from the field order, so callers pass the dispatcher first and
     * the variant last.
     */
    public ReasonClickListener(final LambdaDispatcher onPositionChanged,
                            final ReasonsAdapter.ReasonViewHolder viewHolder, 
                            final ReasonCheckedListener reasonListener, 
                            final ReasonModel reasonModel,
                            final int variant){
        this.variant = variant;
        onPosition = onPositionChanged;
        holder = viewHolder;
        listener = reasonListener;
        reason = reasonModel;
    }

    @Override
    public void onClick(View view) {
        // Both variants handle the click the same way.
        switch (variant) {
            case 0: {
                // The position is read at click time rather than bind time, so it reflects any
                // moves since the row was bound. While the holder is between layouts it can be
                // RecyclerView.NO_POSITION (-1), which is passed on unchanged.
                int position = holder.getAdapterPosition();
                onPosition.invoke(position);

                ReasonCheckedListener listenerHandler = listener;
                // The listener is optional. With null, only the position dispatch happens, and it
                // always runs first.
                if (listenerHandler != null) {
                    listenerHandler.onReasonChecked(reason);
                }
                return;
            }
            default: {
                int position = holder.getAdapterPosition();
                onPosition.invoke(position);

                ReasonCheckedListener listenerHandler = listener;
                if (listenerHandler != null) {
                    listenerHandler.onReasonChecked(reason);
                }
                return;
            }
        }
    }
}
