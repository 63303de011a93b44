/*
 * Holds optional writing content for a component: a title, helper and top bar icon, each
 * defaulting to an empty instance.
 */
package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class WritingDTO(
    val className: String? = null,
    val title: TitleDTO? = TitleDTO(),
    val helper: HelperDTO? = HelperDTO(),
    val icon: TopBarIconDTO? = TopBarIconDTO()
)
