/*
 * Prepares a component on its first fetch. When it has no template yet, a shimmer placeholder is
 * stored and a preview result is posted so a loading layout can show.
 */
package com.quanerex.android.advertising.adn.presentation.base

import com.quanerex.android.advertising.adn.domain.model.AdnTemplateShimmerFetch
import com.quanerex.android.advertising.adn.domain.model.PreviewTemplateType
import com.quanerex.android.advertising.adn.domain.model.wrapper.AdnResult.AdnResultPreview

internal fun AdnComponentViewModel.initFetch() {
    componentData?.let { resultWrapper ->
        if (resultWrapper.adnTemplateBase == null) {
            resultWrapper.adnTemplateBase = AdnTemplateShimmerFetch()
            // The preview id selects a PreviewTemplateType. A missing preview, a null id or an
            // unmapped id all fall back to UNKNOWN.
            resultLiveData.postValue(
                AdnResultPreview(PreviewTemplateType.previews[resultWrapper.preview?.id] ?: PreviewTemplateType.UNKNOWN)
            )
        }
    }
}
