/*
 * Clickable text span for an additional link: a click forwards the link's target, tracking and
 * keep-on-stack flag to the owning LandingLayout, and drawing follows the link's underline
 * setting.
 */
package com.quanerex.android.discounts.payers.landing.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.quanerex.android.discounts.payers.landing.domain.model.AdditionalLink;

public class AdditionalLinkSpan extends ClickableSpan
{
    public final LandingLayout layout;
    public final AdditionalLink link;

    public AdditionalLinkSpan(LandingLayout currentLayout, AdditionalLink link)
    {
        this.layout = currentLayout;
        this.link = link;
    }

    @Override
    public final void onClick(View widget)
    {
        // The two middle arguments are always null from this span.
        layout.handleAction(link.getLink(), null, null, link.getTracking(), link.getKeepOnStack());
    }

    @Override
    public final void updateDrawState(TextPaint ds)
    {
        super.updateDrawState(ds);
        // ClickableSpan underlines by default, so a missing style value switches underlining off
        // explicitly instead of leaving it on.
        if (link.getStyle().getUnderline() != null)
        {
            ds.setUnderlineText(link.getStyle().getUnderline());
        }
        else
        {
            ds.setUnderlineText(false);
        }
    }
}
