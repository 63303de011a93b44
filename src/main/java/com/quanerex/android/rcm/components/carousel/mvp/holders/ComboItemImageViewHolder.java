package com.quanerex.android.rcm.components.carousel.mvp.holders;

import android.view.View;
import android.widget.TextView;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.rcm.RcmResourceIds;
import com.quanerex.android.rcm.components.carrousel.Card;
import com.quanerex.android.rcm.components.utils.CanvasImageLoader;

import java.lang.ref.WeakReference;

/**
 * Image tile of a combo strip: a thumbnail, opening the card's action link when tapped, and an
 * optional plus sign set once at construction.
 */
public class ComboItemImageViewHolder extends CardViewHolder {

    public final WeakReference<TextView> plusSign;

    public final WeakReference<CanvasImageView> thumbnail;

    /**
     * isSelfView decides whether the plus sign shows; position and carouselPosition are not used
     * here.
     */
    public ComboItemImageViewHolder(final View itemView, final boolean isSelfView, final int position, final int carouselPosition) {
        super(itemView);
        plusSign = new WeakReference<>((TextView) itemView.findViewById(RcmResourceIds.rcm_combo_item_image_plus_sign));
        thumbnail = new WeakReference<>((CanvasImageView) itemView.findViewById(RcmResourceIds.rcm_combo_item_image));
        setPlusSignVisible(isSelfView);
    }

    @Override
    public final void bind(final Card card) {
        CanvasImageLoader.loadImageSource(thumbnail.get(), card.getThumbnail());
        thumbnail.get().setOnClickListener(new DeepLinkClickListener(card.getAction()));
    }

    public final void setPlusSignVisible(final boolean visible) {
        plusSign.get().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public String toString() {
        return "ComboItemImageViewHolder{" +
                "deepLink='" + deepLink + "', "
                + "plusSign=" + plusSign + ", "
                + "thumbnail=" + thumbnail
                + "}";
    }
}
