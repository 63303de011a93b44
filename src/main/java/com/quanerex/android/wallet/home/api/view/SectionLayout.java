/*
 * Paints a shadow drawable as the background and clips only the children's drawing to a rounded
 * rectangle inset from the view's edges. The constructor reads the corner radius and the left and
 * top insets once. onSizeChanged then sets the right and bottom edges from the new size and
 * rebuilds the path, which dispatchDraw applies.
 */
package com.quanerex.android.wallet.home.api.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quanerex.android.wallet.api.WalletApiDimens;
import com.quanerex.android.wallet.api.WalletApiDrawables;

/**
 * A layout that draws a shadow background and clips its children to a rounded rectangle.
 */
@kotlin.Deprecated(message = "Use SectionView, CarouselSectionView, ActionableSectionView or ActionableCarouselSectionView")
public class SectionLayout extends FrameLayout {

    /**
     * Stays empty until the first onSizeChanged call fills it.
     */
    public final Path clipPath;
    /**
     * Left and top are fixed at construction; right and bottom change with each size change.
     */
    public final RectF bounds;
    public final float cornerRadius;

    public SectionLayout(@NonNull final Context context) {
        this(context, null);
    }

    public SectionLayout(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionLayout(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackground(ContextCompat.getDrawable(getContext(), WalletApiDrawables.wallet_api_sections_shadow));

        cornerRadius = getResources().getDimension(WalletApiDimens.wallet_api_section_layout_corner_radius);
        bounds = new RectF(
                getResources().getDimension(WalletApiDimens.wallet_api_section_layout_offset_left_right),
                getResources().getDimension(WalletApiDimens.wallet_api_section_layout_offset_top),
                0,
                0);

        clipPath = new Path();
    }

    @Override
    public final void dispatchDraw(@NonNull final Canvas canvas) {
        // Restoring to this save count limits the clip to the children, so drawing that follows
        // dispatchDraw is not clipped.
        final int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldW, final int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // Without the reset, each resize would add another rectangle to the path.
        clipPath.reset();
        // For example, a width of 400 and a side offset of 8 give right = 392, so the left and
        // right insets match.
        bounds.right = w - getResources().getDimension(WalletApiDimens.wallet_api_section_layout_offset_left_right);
        bounds.bottom = h - getResources().getDimension(WalletApiDimens.wallet_api_section_layout_offset_bottom);
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        clipPath.close();
    }
}
