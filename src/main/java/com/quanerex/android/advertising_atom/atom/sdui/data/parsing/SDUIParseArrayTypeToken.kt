package com.quanerex.android.advertising_atom.atom.sdui.data.parsing

import com.google.gson.reflect.TypeToken
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.SDUIComponent

/**
 * Carries the full generic type of a component list for Gson.
 */
class SDUIParseArrayTypeToken : TypeToken<List<SDUIComponent>>()
