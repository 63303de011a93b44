package com.quanerex.android.cross_app_links.core.domain.policy;

import com.quanerex.android.cross_app_links.core.domain.link.AppLink;
import com.quanerex.android.cross_app_links.core.domain.validator.LinkValidationResult;

/**
 * Policy that resolves the validation result for an AppLink.
 */
public interface LinkPolicy {
    /**
     * Core method called to retrieve a proper LinkValidationResult.
     */
    LinkValidationResult resolveValidator(AppLink appLink);
}
