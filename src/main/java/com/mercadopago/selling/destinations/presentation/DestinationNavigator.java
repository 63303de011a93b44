package com.mercadopago.selling.destinations.presentation;

import androidx.fragment.app.Fragment;
import com.mercadopago.selling.destinations.domain.Destination;

/**
 * Builds the fragment that shows a navigation destination.
 */
public interface DestinationNavigator {
    Fragment createFragment(Destination destination);
}
