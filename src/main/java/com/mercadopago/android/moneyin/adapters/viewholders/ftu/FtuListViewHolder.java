/*
 * Binds a list section: it sets the background color, shows or hides the title, and adds one row
 * for each text, pairing the text with the image at the same index. The CVU flag is fixed at
 * construction. When it is set, it removes the outer container padding, pads each row icon and
 * enlarges and darkens each row text. Rows are built only once for each holder.
 */
package com.mercadopago.android.moneyin.adapters.viewholders.ftu;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.android.moneyin.R;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.ftu.Section;

public class FtuListViewHolder extends FtuViewHolder {

    private LinearLayout listContainer;
    private TextView title;
    /**
     * Set once in the constructor from the adapter's flag at creation time.
     */
    private boolean mEnabledCVU;
    private LinearLayout sectionListContainer;
    /**
     * These two fields hold only the views of the most recently built row.
     */
    private ImageView imageView;
    private TextView textView;

    public FtuListViewHolder(View view, boolean mEnabledCVU) {
        super(view);
        sectionListContainer = (LinearLayout) view.findViewById(R.id.moneyin_section_list_container);
        title = (TextView) view.findViewById(R.id.moneyin_title_list);
        listContainer = (LinearLayout) view.findViewById(R.id.moneyin_linearlayout_list);
        this.mEnabledCVU = mEnabledCVU;
    }

    @Override
    public void bindType(Section section, Context context, ViewGroup viewGroup, Boolean isLast) {

        itemView.setBackgroundColor(context.getResources().getColor(COLOR.get(section.getColor())));
        // The title's visibility is set in both branches, so a reused holder matches the current
        // section.
        if (section.getTitle() != null) {
            title.setVisibility(View.VISIBLE);
            title.setText(section.getTitle());
        } else {
            title.setVisibility(View.GONE);
        }

        // CVU mode removes all four paddings from the section container. Without CVU, the layout's
        // own padding is left as it is.
        if (mEnabledCVU) {
            sectionListContainer.setPadding(0, 0, 0, 0);
        }

        if (listContainer.getChildCount() == 0) {
            // The loop runs over the texts but reads images at the same index, so the images list
            // needs at least as many entries as the texts list.
            for (int i = 0; i < section.getTexts().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.moneyin_ftu_list_row, viewGroup, false);
                ((ImageView) view.findViewById(R.id.moneyin_imageview_list))
                        .setImageResource(context.getResources().getIdentifier("moneyin_" + section.getImages().get(i), "drawable", context.getPackageName()));
                ((TextView) view.findViewById(R.id.moneyin_textview_list)).setText(section.getTexts().get(i));
                // One 3m value is used both for the row margins and, in CVU mode, for the icon's
                // left padding.
                int margin = (int) context.getResources().getDimension(R.dimen.moneyin_3m);
                if (mEnabledCVU) {
                    imageView = (ImageView) view.findViewById(R.id.moneyin_imageview_list);
                    imageView.setPadding(margin, 0, 0, 0);
                    textView = (TextView) view.findViewById(R.id.moneyin_textview_list);
                    // CVU rows use 16sp dark grey text in place of the layout's own styling.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textView.setTextColor(context.getResources().getColor(R.color.ui_components_dark_grey_color));

                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The left, top and right margins are equal and the bottom is 0, so consecutive
                // rows are separated by the top margin alone.
                lp.setMargins(margin, margin, margin, 0);
                listContainer.addView(view, lp);
            }
        }
    }
}
