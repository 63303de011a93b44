/*
 * Groups an optional class name with title, helper and icon; only className defaults to null, the
 * rest to new instances.
 */
package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FallbackDTO(
        val className: String? = null,
        val title: TitleDTO? = TitleDTO(),
        val helper: HelperDTO? = HelperDTO(),
        val icon: TopBarIconDTO? = TopBarIconDTO()
)
