/*
 * Pairs a title and top bar icon, each defaulting to a new instance rather than null.
 */
package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DefaultDTO(
        val title: TitleDTO? = TitleDTO(),
        val icon: TopBarIconDTO? = TopBarIconDTO()
)
