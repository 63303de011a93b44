package com.quanerex.android.cart.manager.model.actions

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Default action definition.
 */
@Model
public class OnClickDefaultActionDto(type: String) : OnClickAction(type)
