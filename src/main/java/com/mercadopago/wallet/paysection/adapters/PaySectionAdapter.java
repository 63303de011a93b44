/*
 * Binds each row of a PaySection to a list item view. getView inflates the layout when no view is
 * recycled, caches its icon and label in a ViewHolder stored as the view's tag, then looks up the
 * row's name and image as string and drawable resources by name and attaches a click listener
 * carrying the row. Rows are read from the public section field, not from the ArrayAdapter's own
 * list, so section must be set before any view is bound.
 */
package com.mercadopago.wallet.paysection.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner.DispatchingClickListener;
import com.mercadopago.wallet.IdResources;
import com.mercadopago.wallet.paysection.dto.PaySection;
import com.mercadopago.wallet.paysection.dto.PaySectionRow;

import java.util.ArrayList;

public class PaySectionAdapter extends ArrayAdapter {

    public static final int DEFAULT_POSITION = 0;
    public final int layoutId;
    public PaySection section;

    public static class ViewHolder {

        public TextView label;
        public ImageView icon;

        private ViewHolder() {
        }
    }

    public PaySectionAdapter(final Context context, final int layoutId) {
        super(context, layoutId, new ArrayList());
        this.layoutId = layoutId;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        final ViewHolder holder;
        final View view;
        if (convertView == null) {
            // The context is cast to Activity to get its inflater, so the adapter must be built
            // with an Activity context; any other Context type throws ClassCastException here.
            final LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();

            view = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) view.findViewById(IdResources.action_image);
            holder.label = (TextView) view.findViewById(IdResources.action_text);

            view.setTag(holder);
        } else {
            view = convertView;
            // Reused views carry the holder set in the branch above, because every view this
            // adapter inflates gets its tag there.
            holder = (ViewHolder) view.getTag();
        }
        final PaySectionRow row = section.rows.get(position);
        // getIdentifier resolves the resource by name at runtime in the app package and returns 0
        // when no resource of that name and type exists.
        holder.label.setText(getContext().getResources().getIdentifier(row.name, "string", getContext().getPackageName()));
        holder.icon.setImageResource(getContext().getResources().getIdentifier(row.image, "drawable", getContext().getPackageName()));
        // The listener is rebuilt on every bind, so a recycled view dispatches the row it now
        // shows, not the one it showed before.
        view.setOnClickListener(new DispatchingClickListener(this, row, 26));
        return view;
    }

}
