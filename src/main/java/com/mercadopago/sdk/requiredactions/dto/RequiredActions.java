/*
 * Wrapper whose one public, mutable list holds the required actions.
 */
package com.mercadopago.sdk.requiredactions.dto;

import java.util.List;

public class RequiredActions {
    public List<RequiredAction> requiredActions;

}
