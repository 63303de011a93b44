package com.quanerex.android.cash_rails.business_component.calculator.domain

import com.google.gson.reflect.TypeToken
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.domain.model.ConfigModel

/**
 * TypeToken for gson deserialization of ConfigModel
 */
public class ConfigModelTypeToken : TypeToken<ConfigModel>()
