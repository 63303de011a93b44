/*
 * Turns a view click into a call of the brand view's current click listener, passing the stored
 * key and the click urls of the view's template.
 */
package com.quanerex.android.advertising.adn.presentation.brand;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards a click to the view's click listener, if any; {@code variant} tells the call site apart.
 */
public final class BrandItemClickListener implements View.OnClickListener {
    public final int variant;
    public final BrandComponentView2 viewModel;
    public final String key;

    public BrandItemClickListener(BrandComponentView2 brandComponentView2, String str, int variant) {
        this.variant = variant;
        this.viewModel = brandComponentView2;
        this.key = str;
    }

    @Override
    public final void onClick(View view) {
        // Both branches run identical code, so variant has no effect on behaviour.
        switch (this.variant) {
            case 0: {
                BrandComponentView2 brandView = this.viewModel;
                // The listener is fetched on each click, so a listener set or replaced after this
                // object is built is still the one called.
                Function2<String, List<String>, Unit> clickListener = brandView.getClickListener();
                // With no listener set, the click is ignored and the template is not read at all.
                if (clickListener != null) {
                    List<String> clickUrls = brandView.getAdnTemplate().getClickUrls();
                    clickListener.invoke(this.key, clickUrls);
                }
                return;
            }
            default: {
                BrandComponentView2 brandView = this.viewModel;
                Function2<String, List<String>, Unit> clickListener = brandView.getClickListener();
                if (clickListener != null) {
                    List<String> clickUrls = brandView.getAdnTemplate().getClickUrls();
                    clickListener.invoke(this.key, clickUrls);
                }
                return;
            }
        }
    }
}
