/*
 * An empty ContentDTO subtype that carries no data and adds no members of its own.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.quanerex.android.advertising.adn.data.datasource.remote.model.ContentDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class UnknownContentDTO() : ContentDTO()
