/*
 * Wraps a profile entity as a no-argument click callback that passes the entity's id and title to
 * a two-argument callback.
 */
package com.mercadopago.android.moneyout.features.profile.presentation.composables.sections;

import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EntityClickHandler implements Function0 {
    public final Function2 callback;
    public final ProfileResponse.Entity entity;

    public EntityClickHandler(Function2<? super String, ? super String, Unit> callback, ProfileResponse.Entity entity) {
        this.callback = callback;
        this.entity = entity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function2 function2 = this.callback;
        String id = this.entity.getId();
        String title = this.entity.getTitle();
        // A missing title becomes an empty string, so the callback never receives a null title;
        // the id is passed on exactly as returned.
        if (title == null) {
            title = "";
        }
        function2.invoke(id, title);
        return Unit.INSTANCE;
    }
}
