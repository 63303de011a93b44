/*
 * Contract for a banking section tied to a BankingViewHolder. It receives a section id, a
 * component id, event data and a deep-link listener through setters. It is bound to a
 * BankingEventSource, rendered into a holder together with an update listener, and attached,
 * detached or recycled along with that holder.
 */
package com.quanerex.android.wallet.home.api.sections.banking;

import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener;
import com.quanerex.android.wallet.home.api.view.SectionUpdateListener;
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder;

import java.io.IOException;
import java.util.Map;

public interface BankingSection {
    void attachView(BankingViewHolder viewHolder);

    void bindData(BankingEventSource bankingEventSource);

    void detachView(BankingViewHolder viewHolder);

    boolean isAttached();

    void onViewRecycled(BankingViewHolder viewHolder);

    /**
     * Callers must handle IOException, which render declares.
     */
    void render(BankingEventSource bankingEventSource, BankingViewHolder bankingViewHolder, SectionUpdateListener sectionUpdateListener) throws IOException;

    void setComponentId(String str);

    void setEventData(Map<?, ?> map);

    void setEventManager(SectionDeepLinkListener sectionDeepLinkListener);

    void setSectionId(String str);
}
