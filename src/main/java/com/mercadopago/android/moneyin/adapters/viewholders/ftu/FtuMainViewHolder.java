/*
 * Binds the header section: it sets the background color, the title, a description joined from the
 * section texts, and the first image. In CVU mode it hides the back button and restyles the title,
 * the description and the container spacing. Otherwise it shows the back button and forwards its
 * clicks to the context, which must implement OnClickFTUListener.
 */
package com.mercadopago.android.moneyin.adapters.viewholders.ftu;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.android.moneyin.R;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.ftu.Section;

public class FtuMainViewHolder extends FtuViewHolder {

    private final TextView title;
    private final TextView description;
    private final ImageView image;
    private final View backButton;
    private final LinearLayout mainContainer;
    /**
     * Passed in by the adapter when the holder is created, and final, so one holder always uses a
     * single mode.
     */
    private final boolean mEnabledCVU;

    public FtuMainViewHolder(final View view, boolean mEnabledCVU) {
        super(view);

        title = (TextView) view.findViewById(R.id.moneyin_main_title);
        description = (TextView) view.findViewById(R.id.moneyin_main_description);
        image = (ImageView) view.findViewById(R.id.moneyin_image_main);
        backButton = view.findViewById(R.id.moneyin_ftu_back_button);
        mainContainer = (LinearLayout) view.findViewById(R.id.moneyin_first_container);
        this.mEnabledCVU = mEnabledCVU;
    }

    @Override
    public void bindType(Section section, Context context, ViewGroup viewGroup, Boolean isLast) {
        itemView.setBackgroundColor(context.getResources().getColor(COLOR.get(section.getColor())));
        title.setText(section.getTitle());
        // Each text is followed by two newlines, so ["a", "b"] gives "a\n\nb\n\n", which includes
        // trailing blank lines.
        if (!section.getTexts().isEmpty()) {
            StringBuilder descriptionText = new StringBuilder();
            for (String item : section.getTexts()) {
                descriptionText.append(item).append("\n\n");
            }
            description.setText(descriptionText.toString());
        } else {
            // An empty texts list hides the description instead of setting empty text.
            description.setVisibility(View.GONE);
        }
        // Only the first image is used, so images must have at least one entry. The name is looked
        // up as "moneyin_" followed by the image name.
        image.setImageResource(context.getResources().getIdentifier("moneyin_" + section.getImages().get(0), "drawable", context.getPackageName()));

        if (mEnabledCVU) {
            backButton.setVisibility(View.GONE);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setTextColor(context.getResources().getColor(R.color.ui_components_black_color));
            description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            description.setTextColor(context.getResources().getColor(R.color.ui_components_dark_grey_color));
            // New params replace the description's layout params: 3m on the sides and 2m on top.
            // The same 2m value also becomes the container's bottom padding.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int margin = (int) context.getResources().getDimension(R.dimen.moneyin_3m);
            int bottomMargin = (int) context.getResources().getDimension(R.dimen.moneyin_2m);
            lp.setMargins(margin, bottomMargin, margin, 0);
            description.setLayoutParams(lp);
            mainContainer.setPadding(0, 0, 0, bottomMargin);
        } else {
            // The cast requires the context passed to bind, which is the adapter's context, to
            // implement OnClickFTUListener. Otherwise it throws ClassCastException.
            final OnClickFTUListener onClickListener = (OnClickFTUListener) context;
            backButton.setVisibility(View.VISIBLE);
            // A new listener is set on each bind, replacing the previous one, so clicks always go
            // to the context from the latest bind.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClick();
                }
            });
        }
    }
}
