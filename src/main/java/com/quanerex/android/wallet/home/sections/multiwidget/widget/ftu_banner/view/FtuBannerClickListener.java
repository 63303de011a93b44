/*
 * One click listener type serving four parts of an FTU banner. It captures a text and a parameter
 * map at construction, and on each click passes them, together with the clicked view, to the
 * matching static handler on the banner view.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.view;

import android.view.View;

import java.util.Map;

public final class FtuBannerClickListener implements View.OnClickListener {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ FtuBannerWidgetView owner;
    /**
     * Stored as given and reused on every click, so changes later made to this map are seen by
     * later clicks.
     */
    public final /* synthetic */ Map params;
    public final /* synthetic */ String text;

    public /* synthetic */ FtuBannerClickListener(FtuBannerWidgetView ftuBannerWidgetView, String str, Map map, int i) {
        this.caseIndex = i;
        this.owner = ftuBannerWidgetView;
        this.text = str;
        this.params = map;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        FtuBannerWidgetView ftuBannerWidgetView = this.owner;
        // 0 is the clickable text, 1 the footer button, 2 the image, and any other index the
        // background.
        switch (i) {
            case 0:
                Map map = this.params;
                FtuBannerWidgetView.onClickableTextClicked(ftuBannerWidgetView, this.text, map, view);
                return;
            case 1:
                Map map2 = this.params;
                FtuBannerWidgetView.onFooterButtonClicked(ftuBannerWidgetView, this.text, map2, view);
                return;
            case 2:
                Map map3 = this.params;
                FtuBannerWidgetView.onImageClicked(ftuBannerWidgetView, this.text, map3, view);
                return;
            default:
                Map map4 = this.params;
                FtuBannerWidgetView.onBackgroundClicked(ftuBannerWidgetView, this.text, map4, view);
                return;
        }
    }
}
