/*
 * Lists the three kinds that a benefit item's type field can take.
 */
package com.quanerex.android.mp_home.sections.benefits.domain

enum class BenefitTypeModel {
    SEASONAL,
    CATEGORY,
    BRAND
}
