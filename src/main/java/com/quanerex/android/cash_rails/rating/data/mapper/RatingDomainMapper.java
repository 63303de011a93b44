/*
 * Converts remote rating payloads into domain objects with two stateless static methods, one for
 * buttons and one for snack bars. Each reads every getter once and replaces a null string with "",
 * so a missing message becomes an empty message.
 */
package com.quanerex.android.cash_rails.rating.data.mapper;

import com.quanerex.android.cash_rails.rating.data.remote.model.ButtonApiModel;
import com.quanerex.android.cash_rails.rating.data.remote.model.SnackBarApiModel;
import com.quanerex.android.cash_rails.rating.domain.model.ButtonDomain;
import com.quanerex.android.cash_rails.rating.domain.model.SnackBarDomain;

public final class RatingDomainMapper {

    public static ButtonDomain toButtonDomain(ButtonApiModel buttonApi) {
        String type = buttonApi.getType();
        String action = buttonApi.getAction();
        String target = buttonApi.getTarget();
        String accessibilityText = buttonApi.getAccessibilityText();
        String icon = buttonApi.getIcon();
        // Accessibility text is passed through as is and may stay null; it goes in third, ahead of
        // target, unlike the read order above.
        return new ButtonDomain(
                type != null ? type : "",
                action != null ? action : "",
                accessibilityText,
                target != null ? target : "",
                icon != null ? icon : ""
        );
    }

    /**
     * A null argument throws NullPointerException at the first getter call.
     */
    public static SnackBarDomain toSnackBarDomain(SnackBarApiModel snackBarApi) {
        String type = snackBarApi.getType();
        String message = snackBarApi.getMessage();
        String action = snackBarApi.getAction();
        String target = snackBarApi.getTarget();
        return new SnackBarDomain(
                type != null ? type : "",
                message != null ? message : "",
                action != null ? action : "",
                target != null ? target : ""
        );
    }
}
