/*
 * Binds one settings row to a list item. Remedies rows supply their own title; other rows take
 * theirs from a string resource whose name is built from a prefix and the row id. An icon drawable
 * is looked up the same way from its own prefix and cleared if the lookup fails, and a tap on the
 * item passes the row to the listener. Subclasses call this binding first and then fill their
 * extra views.
 */
package com.mercadopago.wallet.settings.viewholders;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mercadopago.design.adapters.CollectionAdapter;
import com.mercadopago.sdk.utils.ResourceUtils;
import com.mercadopago.wallet.R;
import com.mercadopago.wallet.settings.adapters.SettingCollectionAdapterImpl;
import com.mercadopago.wallet.settings.dto.MyAccountOption;

public class BaseSettingRowViewHolder extends RecyclerView.ViewHolder implements SettingViewHolderInterface {

    /**
     * Prepended to row.id to form the string resource name, so a row with id "x" reads
     * "settings_x".
     */
    private static final String LABEL_PREFIX = "settings_";

    /**
     * Prepended to row.id to form the drawable resource name, so id "x" looks up
     * "app_mp_settings_x".
     */
    private static final String ASSET_PREFIX = "app_mp_settings_";

    //Click listener
    private final SettingCollectionAdapterImpl.OnClickListener mOnClickListener;

    private final TextView title;

    /**
     * Protected so that subclasses, such as the logout row that pads it, can reach the item view
     * directly.
     */
    protected final View rootView;

    public BaseSettingRowViewHolder(View itemView, SettingCollectionAdapterImpl.OnClickListener mOnClickListener) {
        super(itemView);
        this.rootView = itemView;
        this.title = (TextView) itemView.findViewById(R.id.title);
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public void bindObjectValue(final MyAccountOption.Row row, CollectionAdapter.Position position) {
        Context c = rootView.getContext();

        // Remedies rows carry their own title, so it overrides the default label.
        if(row instanceof MyAccountOption.RemediesRow) {
            MyAccountOption.RemediesRow remediesRow = (MyAccountOption.RemediesRow) row;
            title.setText(remediesRow.title);
        } else {
            title.setText(c.getString(ResourceUtils.getResourceId(c, LABEL_PREFIX + row.id, "string")));
        }

        // Any exception from the lookup, such as a missing drawable, clears the start drawable.
        // This keeps a recycled view from showing the icon of a previous row.
        try {
            title.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(c, ResourceUtils.getResourceId(c, ASSET_PREFIX + row.id, "drawable")), null, null, null);
        } catch (Exception e) {
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener can be null, because the header holder passes null. Taps are then
                // ignored.
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(view, row);
                }

            }
        });
    }

    public View getRootView() {
        return rootView;
    }
}
