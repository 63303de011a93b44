/*
 * Binds a title section: it sets the background color and the title, and uses the first text as
 * the description and the first image as the picture. Both the texts list and the images list
 * therefore need at least one entry.
 */
package com.mercadopago.android.moneyin.adapters.viewholders.ftu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mercadopago.android.moneyin.R;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.ftu.Section;

public class FtuTitleViewHolder extends FtuViewHolder {

    private TextView title;
    private TextView description;
    private ImageView image;

    public FtuTitleViewHolder(View view) {
        super(view);
        title = (TextView) view.findViewById(R.id.moneyin_title_title);
        description = (TextView) view.findViewById(R.id.moneyin_title_description);
        image = (ImageView) view.findViewById(R.id.moneyin_title_image);
    }

    @Override
    public void bindType(Section section, Context context, ViewGroup viewGroup, Boolean isLast) {
        itemView.setBackgroundColor(context.getResources().getColor(COLOR.get(section.getColor())));
        title.setText(section.getTitle());
        // Any texts after the first are ignored.
        description.setText(section.getTexts().get(0));
        // The drawable name is "moneyin_" followed by the first image name, resolved in the app
        // package.
        image.setImageResource(context.getResources().getIdentifier("moneyin_" + section.getImages().get(0), "drawable", context.getPackageName()));
    }
}
