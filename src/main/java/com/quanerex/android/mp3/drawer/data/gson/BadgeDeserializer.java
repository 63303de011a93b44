package com.quanerex.android.mp3.drawer.data.gson;

import com.google.gson.g;
import com.google.gson.h;
import com.google.gson.i;
import com.quanerex.android.mp3.drawer.data.model.BadgeDM;
import com.quanerex.android.mp3.drawer.data.model.BadgeTypeDM;

import java.lang.reflect.Type;

public final class BadgeDeserializer implements h {
    /**
     * Only regular badges are deserialized; any other or missing type yields null.
     */
    @Override
    public final Object deserialize(i json, Type typeOfT, g context) {
        i badgeType = json.k().x("type");
        // Without a context the type stays null, so the badge itself is never read.
        BadgeTypeDM type = context != null
                ? (BadgeTypeDM) ((com.google.gson.internal.bind.i) context).a(badgeType, BadgeTypeDM.class)
                : null;
        // The cast is reached only when type is REGULAR, which rules out a null context.
        return type == BadgeTypeDM.REGULAR
                ? (BadgeDM) ((com.google.gson.internal.bind.i) context).a(json, BadgeDM.class)
                : null;
    }
}
