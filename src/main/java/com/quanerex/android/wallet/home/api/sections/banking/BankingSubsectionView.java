package com.quanerex.android.wallet.home.api.sections.banking;

import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener;

import java.util.Map;

/**
 * A subsection view inside the banking section: the banking section contract plus the hidden
 * state and the ids, event data and event manager it carries. T is the model the view shows.
 */
public interface BankingSubsectionView<T> extends BankingSection {
    void setHiddenState(boolean hidden);

    void setHiddenContentVisibility(boolean visible);

    Map<?, ?> getEventData();

    String getComponentId();

    String getSectionId();

    SectionDeepLinkListener getEventManager();
}
