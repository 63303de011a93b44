/*
 * Model contract that pairs a list of place map points with a card map component.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.components;

import androidx.annotation.Keep;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.android.cashin.payer.v2.domain.models.map.CardMapComponent;

import java.util.List;

@Keep
@Model
public interface MapComponents {

    List<PlaceMapPoint> getAgencies();

    CardMapComponent getComponent();
}
