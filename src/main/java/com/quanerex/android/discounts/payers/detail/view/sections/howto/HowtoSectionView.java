/*
 * Detail-screen section that inflates its layout and, in updateOverlay, chooses which child of a
 * ViewSwitcher to show from a HowtoSection. Valid content shows child 0 with the description, the
 * label and an icon loaded from its URL. Null or invalid content shows child 1 and leaves the
 * other views as they were. The content is passed to the superclass in both cases.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.howto;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.detail.domain.model.content.how_to.HowtoSection;
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2;
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public class HowtoSectionView extends SectionView2 {

    public final TextView descriptionText;
    public final TextView labelText;
    public final CanvasImageView iconView;
    public final ViewSwitcher switcher;

    public HowtoSectionView(Context context) {
        this(context, null);
    }

    public HowtoSectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HowtoSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The views are looked up only after inflating, because findViewById searches the children
        // that inflate has just added to this view.
        inflate(context, DiscountsPayersLayouts.discounts_payers_detail_howto, this);

        descriptionText = (TextView) findViewById(PayersViewIds.discounts_payers_detail_howto_description);
        labelText = (TextView) findViewById(PayersViewIds.discounts_payers_detail_howto_label);
        iconView =  (CanvasImageView) findViewById(PayersViewIds.discounts_payers_detail_howto_icon);
        switcher = (ViewSwitcher) findViewById(PayersViewIds.discounts_payers_detail_howto_switcher);
    }

    @Override
    public final void updateOverlay(SectionContent data) {
        HowtoSection model = (HowtoSection) data;
        // The null check comes first, so isValid() is never called on a null model.
        if (model == null || !model.isValid()) {
            switcher.setDisplayedChild(1);
        } else {
            switcher.setDisplayedChild(0);

            // Both text views are set VISIBLE again on each valid update, whatever state they were
            // left in before.
            descriptionText.setVisibility(VISIBLE);
            descriptionText.setText(model.getDescription());

            labelText.setVisibility(VISIBLE);
            labelText.setText(model.getLabel());

            String icon = model.getIcon();
            ImageLoader2.Builder loader = ImageLoader2.builder();
            loader.into(iconView);
            loader.url(icon);
            loader.prefix = "discounts_payers_";
            loader.load();
        }

        super.updateOverlay(model);
    }
}
