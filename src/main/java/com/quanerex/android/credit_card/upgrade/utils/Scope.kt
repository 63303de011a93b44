/*
 * Defines an enumeration of five named scopes that carry no data or behavior.
 */
package com.quanerex.android.credit_card.upgrade.utils

enum class Scope { PRODUCTION, BETA, MOCK, LOCAL, CUSTOM }
