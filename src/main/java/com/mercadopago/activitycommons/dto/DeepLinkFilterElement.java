/*
 * Pairs one filter with the option chosen for it, the same pairing Filter keeps as a map entry.
 */
package com.mercadopago.activitycommons.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class DeepLinkFilterElement {

    public FilterElement filterElement;

    public FilterOption filterOption;

}
