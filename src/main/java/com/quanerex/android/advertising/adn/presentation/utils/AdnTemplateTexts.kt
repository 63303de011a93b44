package com.quanerex.android.advertising.adn.presentation.utils

import com.quanerex.android.advertising.adn.domain.model.AdnTemplate

/** The template text under [key] ("volanta", "cta", "legal", ...), or "" when the template has none. */
fun templateText(template: AdnTemplate?, key: String): String = template?.texts?.get(key).orEmpty()
