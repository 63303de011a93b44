/*
 * Binds an images section: it sets the background color, sets or hides the title, and adds one
 * image row for each image name, resolving each name to a drawable in the app package. On the
 * first population, the last section in the list also gets extra bottom padding on its images
 * container.
 */
package com.mercadopago.android.moneyin.adapters.viewholders.ftu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.android.moneyin.R;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.ftu.Section;

public class FtuImagesViewHolder extends FtuViewHolder {

    private TextView title;
    private LinearLayout listContainer;

    public FtuImagesViewHolder(View view) {
        super(view);
        title = (TextView) view.findViewById(R.id.moneyin_images_title);
        listContainer = (LinearLayout) view.findViewById(R.id.moneyin_contentLayout);
    }

    @Override
    public void bindType(Section section, Context context, ViewGroup viewGroup, Boolean isLast) {
        // The section's color key is looked up in COLOR, which is inherited from FtuViewHolder,
        // and the result is used as a color resource.
        itemView.setBackgroundColor(context.getResources().getColor(COLOR.get(section.getColor())));

        // A null title hides the view, and the setText below then receives null. Nothing here
        // makes the title visible again.
        if (section.getTitle() == null) {
            title.setVisibility(View.GONE);
        }

        title.setText(section.getTitle());

        // Images are added only into an empty container, so later binds of this holder keep the
        // first set.
        if (listContainer.getChildCount() == 0) {
            // Each name gets the "moneyin_" prefix before getIdentifier looks it up as a drawable,
            // so "card" resolves to moneyin_card.
            for (int i = 0; i < section.getImages().size(); i++) {
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.moneyin_ftu_image_row, viewGroup, false);
                ((ImageView) view.findViewById(R.id.moneyin_image_component))
                        .setImageResource(context.getResources().getIdentifier("moneyin_" + section.getImages().get(i), "drawable", context.getPackageName()));
                int margin = (int) context.getResources().getDimension(R.dimen.moneyin_0_5m);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, 0, margin, 0);
                listContainer.addView(view, lp);
            }
            // This padding sits inside the population check, so it is applied only when the rows
            // are first built.
            if (isLast) {
                ((LinearLayout) itemView.findViewById(R.id.moneyin_linearlayout_images_container))
                        .setPadding(0, 0, 0, (int) context.getResources().getDimension(R.dimen.moneyin_6m));
            }
        }
    }
}
