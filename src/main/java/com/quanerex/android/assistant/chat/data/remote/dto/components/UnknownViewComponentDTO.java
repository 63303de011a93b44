package com.quanerex.android.assistant.chat.data.remote.dto.components;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public final class UnknownViewComponentDTO extends BaseComponentDTO {
    /**
     * This type adds no fields and takes the base's defaults.
     */
    public UnknownViewComponentDTO() {
        super();
    }
}
