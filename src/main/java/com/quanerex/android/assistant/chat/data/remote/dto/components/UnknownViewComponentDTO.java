package com.quanerex.android.assistant.chat.data.remote.dto.components;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public final class UnknownViewComponentDTO extends BaseComponentDTO {
    /**
     * This type adds no fields and passes no values of its own to the base.
     */
    public UnknownViewComponentDTO() {
        super(null, null, null, 7, null);
    }
}
