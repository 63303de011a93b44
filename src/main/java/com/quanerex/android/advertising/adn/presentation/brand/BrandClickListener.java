/*
 * Turns a view click into a callback call that carries the stored key and the template's click
 * urls.
 */
package com.quanerex.android.advertising.adn.presentation.brand;

import android.view.View;

import com.quanerex.android.advertising.adn.domain.model.AdnTemplate;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Forwards a click to the callback with the template's click urls; {@code variant} tells the call site apart.
 */
public final class BrandClickListener implements View.OnClickListener {
    /**
     * Variant only picks a switch branch and is not read anywhere else.
     */
    public final int variant;
    public final Function2 callback;
    public final String key;
    public final AdnTemplate template;

    public BrandClickListener(Function2 function2, String str, AdnTemplate adnTemplate, int variant) {
        this.variant = variant;
        this.callback = function2;
        this.key = str;
        this.template = adnTemplate;
    }

    @Override
    public final void onClick(View view) {
        // All three branches run the same code, so variant makes no difference to the result.
        switch (this.variant) {
            case 0: {
                // Click urls are read from the template when the click happens, not at
                // construction, so the list passed is whatever getClickUrls returns at that
                // moment.
                List<String> clickUrls = this.template.getClickUrls();
                // The callback's return value is discarded.
                this.callback.invoke(this.key, clickUrls);
                return;
            }
            case 1: {
                List<String> clickUrls = this.template.getClickUrls();
                this.callback.invoke(this.key, clickUrls);
                return;
            }
            default: {
                List<String> clickUrls = this.template.getClickUrls();
                this.callback.invoke(this.key, clickUrls);
                return;
            }
        }
    }
}
