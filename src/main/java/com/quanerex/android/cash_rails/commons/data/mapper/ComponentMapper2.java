/*
 * Copies a TypographyApiModel2's color, weight and size, in that constructor order, into a new
 * TypographyDomain.
 */
package com.quanerex.android.cash_rails.commons.data.mapper;

import com.quanerex.android.cash_rails.commons.data.remote.model.component.TypographyApiModel2;
import com.quanerex.android.cash_rails.commons.domain.model.component.TypographyDomain;

public final class ComponentMapper2 {
    public static TypographyDomain toDomainComponent(TypographyApiModel2 apiModel) {
        // Null input yields null instead of throwing.
        if (apiModel != null) {
            return new TypographyDomain(apiModel.getColor(), apiModel.getWeight(), apiModel.getSize());
        }
        return null;
    }
}
