/*
 * Captures Map<String, AnimationEntity> at runtime so Gson can deserialize the generic map.
 */
package com.quanerex.android.wallet.home.sections.tabs

import com.google.gson.reflect.TypeToken
import com.quanerex.android.wallet.home.sections.tabs.domain.data.AnimationEntity

class BankingAnimationTypeToken : TypeToken<Map<String, AnimationEntity>>()
