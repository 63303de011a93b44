/*
 * Turns a click on a brand child into a callback call with the child's link and click urls, and
 * skips the call when the link is null or empty or no callback is set.
 */
package com.quanerex.android.advertising.adn.presentation.brand.adapter.viewholders;

import android.view.View;

import com.quanerex.android.advertising.adn.domain.model.AdnTemplateBrandChild;

import kotlin.jvm.functions.Function2;

/**
 * Forwards a click on a child with a link to the callback; {@code variant} tells the view holder apart.
 */
public final class ChildClickListener implements View.OnClickListener {
    public final int variant;
    public final AdnTemplateBrandChild child;
    public final Function2 clickCallback;

    public ChildClickListener(AdnTemplateBrandChild adnTemplateBrandChild, Function2 function2, int variant) {
        this.variant = variant;
        this.child = adnTemplateBrandChild;
        this.clickCallback = function2;
    }

    @Override
    public final void onClick(View view) {
        Function2 function2 = this.clickCallback;
        AdnTemplateBrandChild brandChild = this.child;
        // Both branches apply the same link check and callback call, so variant does not change
        // the outcome.
        switch (this.variant) {
            case 0: {
                int viewType = BrandItemViewHolder.VIEW_TYPE;
                String link = brandChild.getLink();
                // Example: a null or empty link stops here before the callback. The null test
                // comes first, so length() is never called on null.
                if (link != null && link.length() != 0 && function2 != null) {
                    // getLink is called again here, so the value passed is what it returns at this
                    // point.
                    function2.invoke(brandChild.getLink(), brandChild.getClickUrls());
                }
                return;
            }
            default: {
                int viewType = BrandVisItemViewHolder.VIEW_TYPE;
                String link = brandChild.getLink();
                if (link != null && link.length() != 0 && function2 != null) {
                    function2.invoke(brandChild.getLink(), brandChild.getClickUrls());
                }
                return;
            }
        }
    }
}
