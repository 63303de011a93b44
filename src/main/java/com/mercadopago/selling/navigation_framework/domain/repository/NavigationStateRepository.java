package com.mercadopago.selling.navigation_framework.domain.repository;

import java.util.Stack;

/**
 * Holds the navigation history: the back stack of the systems visited.
 */
public interface NavigationStateRepository {
    Stack<Object> getBackStack();
}
