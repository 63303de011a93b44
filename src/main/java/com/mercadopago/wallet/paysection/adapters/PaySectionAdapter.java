/*
 * Shows a pay section's rows as label-and-icon list items and opens a row's link inside this app
 * when it is tapped. getView takes each row from the section field by position, so section must be
 * set before the list is drawn, while the item count comes from the adapter's own backing list,
 * which starts empty.
 */
package com.mercadopago.wallet.paysection.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mercadopago.wallet.IdResources;
import com.mercadopago.wallet.paysection.dto.PaySection;
import com.mercadopago.wallet.paysection.dto.PaySectionRow;

import java.util.ArrayList;

public class PaySectionAdapter extends ArrayAdapter {

    public static final int DEFAULT_POSITION = 0;
    public final int layoutId;
    public PaySection section;

    public static class ViewHolder {

        /**
         * Cached child views, so a recycled item skips the findViewById lookups.
         */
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
            // The cast requires the adapter to be built with an Activity context; any other
            // context fails here on the first inflate.
            final LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();

            // Passing the parent with attachToRoot false applies the layout's params without
            // adding the view, which the list adds itself.
            view = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) view.findViewById(IdResources.action_image);
            holder.label = (TextView) view.findViewById(IdResources.action_text);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        final PaySectionRow row = section.rows.get(position);
        // row.name and row.image are resource entry names, not display text; they are resolved to
        // ids in this app's package on every bind.
        holder.label.setText(getContext().getResources().getIdentifier(row.name, "string", getContext().getPackageName()));
        holder.icon.setImageResource(getContext().getResources().getIdentifier(row.image, "drawable", getContext().getPackageName()));
        // The listener is replaced on every bind, so a recycled view always opens the row it
        // currently shows.
        view.setOnClickListener(clicked -> openRow(row));
        return view;
    }

    /**
     * Opens the row's link inside this app (the package is set, so only its own screens resolve
     * it); NEW_TASK lets the start work when the adapter's context is not an activity.
     */
    private void openRow(final PaySectionRow row) {
        final Context context = getContext();
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(row.link).buildUpon().build());
        intent.setPackage(context.getPackageName());
        context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

}
