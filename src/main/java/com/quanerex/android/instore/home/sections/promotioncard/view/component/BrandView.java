/*
 * Holds one brand logo slot: a FrameLayout with a centred, padded square ImageView, hidden until
 * its row lays it out. As a ResourceLoadCallback it records whether its image loaded and updates
 * the host row's BrandCounter. It asks the row to lay out once every expected image has either
 * loaded or failed, or once four have loaded.
 */
package com.quanerex.android.instore.home.sections.promotioncard.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanerex.android.instore.home.sections.R;
import com.quanerex.android.instore.home.sections.utils.odr.ResourceLoadCallback;

public class BrandView extends FrameLayout implements ResourceLoadCallback {

    public ImageView logoView;

    public boolean loaded;

    public BrandListHost host;

    public BrandView(Context context) {
        super(context);
    }

    public BrandView(Context context, BrandListHost host) {
        this(context, null, 0, host);
    }

    public BrandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BrandView(Context context, AttributeSet attrs, int defStyleAttr, BrandListHost host) {
        super(context, attrs, defStyleAttr);
        this.host = host;
        
        // A weight of 1 shares the row's width equally among the brands present.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        logoView = new ImageView(getContext(), null, 0);
        final int size = (int) getResources().getDimension(R.dimen.instore_home_sections_brand_view_size);
        logoView.setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        logoView.setAdjustViewBounds(true);
        // Converts 10 dp to pixels for the current screen density.
        final int px = Math.round(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getContext().getResources().getDisplayMetrics()));
        logoView.setPadding(px, px, px, px);
        addView(logoView);

        // Starts INVISIBLE; layoutBrands makes the loaded slots visible.
        setVisibility(View.INVISIBLE);
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * The host must be a BrandListLayout. Example: with expectedCount 3, the third success makes
     * loadedCount 3 and triggers layoutBrands.
     */
    @Override
    public final void onLoaded() {
        loaded = true;
        final BrandListLayout layout = (BrandListLayout) this.host;
        final BrandCounter counter = layout.counter;
        final int loadedCount = ++counter.loadedCount;
        if (loadedCount >= counter.expectedCount || loadedCount >= 4) {
            layout.layoutBrands();
        }
    }

    /**
     * A failure lowers expectedCount instead. Example: with 4 expected and 2 loaded, two failures
     * bring expected down to 2, which equals loaded and triggers layoutBrands.
     */
    @Override
    public final void onLoadFailed() {
        loaded = false;
        final BrandListLayout layout = (BrandListLayout) this.host;
        final BrandCounter counter = layout.counter;
        final int expectedCount = --counter.expectedCount;
        final int loadedCount = counter.loadedCount;
        if (loadedCount >= expectedCount || loadedCount >= 4) {
            layout.layoutBrands();
        }
    }
}
