/*
 * Supplies ViewPager pages, one per Rows entry, each built from the carousel item layout. A row's
 * content list is read by slot: index 0 fills the title, 1 the subtitle and 2 the image. For both
 * texts, the accessibility description is the shown text with the currency symbol string replaced
 * by its spoken form, when the coordinator's context is available. Each page view is added to the
 * container and also returned as its own key.
 */
package com.mercadopago.android.prepaid.common.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidStringIds;
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.Content;
import com.mercadopago.android.prepaid.common.dto.Rows;
import com.mercadopago.android.prepaid.common.util.ContentImageLoader;
import com.mercadopago.android.prepaid.common.util.ContentTextUtils;
import com.mercadopago.android.prepaid.common.util.StringUtils2;

import java.util.ArrayList;

public class InfoCarouselAdapter extends PagerAdapter {
    public final LayoutInflater inflater;
    /**
     * The constructor does not set this; it must be assigned before the pager asks for a count, or
     * getCount throws on null.
     */
    public ArrayList<Rows> rows;

    public InfoCarouselAdapter(Context context) {
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public final int getCount() {
        return this.rows.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View answerLayout = this.inflater.inflate(PrepaidLayoutIds.prepaid_carousel_info_display_item, container, false);
        TextView labelTextView = answerLayout.findViewById(PrepaidIds.carousel_item_title);
        TextView itemTextView = answerLayout.findViewById(PrepaidIds.carousel_item_subtitle);
        ImageView contentImageView = answerLayout.findViewById(PrepaidIds.carousel_item_image);
        ArrayList<Content> rowsContent = this.rows.get(position).getContent();

        // Taken from the coordinator singleton, not from the container. When it is null the text
        // is still shown, but the description keeps the raw symbol.
        Context context = PrepaidCoordinator.getInstance().context;

        Content labelContent = (Content) ContentTextUtils.getItemAt(0, rowsContent);
        String labelContentText = ContentTextUtils.getContentText(labelContent);
        // An empty or missing title hides its view instead of leaving a blank line.
        if (StringUtils2.isNullOrEmpty(labelContentText)) {
            labelTextView.setVisibility(View.GONE);
        } else {
            labelTextView.setText(labelContentText);
            labelTextView.setVisibility(View.VISIBLE);
            String labelTextViewText = labelTextView.getText().toString();
            // Spell out the currency symbol for accessibility services
            if (context != null && !StringUtils2.isBlank(labelTextViewText)) {
                String currencySymbol = context.getString(PrepaidStringIds.prepaid_accessibility_currency_symbol);
                String descriptiveCurrency = context.getString(PrepaidStringIds.prepaid_accessibility_currency_text);
                if (labelTextViewText != null) {
                    // For example, with symbol string S and spoken string W, a title "S 10" gets
                    // the description "W 10" while the screen still shows "S 10".
                    labelTextViewText = labelTextViewText.replace(currencySymbol, descriptiveCurrency);
                }
            }
            labelTextView.setContentDescription(labelTextViewText);
        }

        // Unlike the title, the subtitle view is never hidden; it gets whatever text slot 1
        // yields.
        itemTextView.setText(ContentTextUtils.getTextAt(1, rowsContent));
        String itemTextViewText = itemTextView.getText().toString();
        if (context != null && !StringUtils2.isBlank(itemTextViewText)) {
            String currencySymbol = context.getString(PrepaidStringIds.prepaid_accessibility_currency_symbol);
            String descriptiveCurrency = context.getString(PrepaidStringIds.prepaid_accessibility_currency_text);
            if (itemTextViewText != null) {
                itemTextViewText = itemTextViewText.replace(currencySymbol, descriptiveCurrency);
            }
        }
        itemTextView.setContentDescription(itemTextViewText);

        Content imageContent = (Content) ContentTextUtils.getItemAt(2, rowsContent);
        ContentImageLoader.INSTANCE.loadContentImage(
                contentImageView.getContext(), contentImageView, imageContent, null, null);

        container.addView(answerLayout);
        return answerLayout;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so a page matches its object by
        // equality.
        return view.equals(object);
    }
}
