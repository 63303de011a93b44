package com.quanerex.android.cross_app_links.core.domain.link;

import com.quanerex.android.cross_app_links.core.domain.provider.LinkProvider;
import com.quanerex.android.cross_app_links.core.domain.validator.LinkValidationResult;

/**
 * Handles attaching validators and providers to AppLinks.
 */
public interface LinkHandler {

    /**
     * Attaches an AppLink with its destination validator to be processed.
     */
    void attachValidator(AppLink appLink, LinkValidationResult destType);

    /**
     * Attaches a provider.
     */
    void attachProvider(LinkProvider provider);
}
