/*
 * Names the three kinds of benefit: seasonal, category and brand.
 */
package com.quanerex.android.mp_home.sections.benefits.domain

internal enum class BenefitTypeModelAndes {
    SEASONAL,
    CATEGORY,
    BRAND
}
