/*
 * Fixed set of site codes; SiteNumberFormatter matches these same codes as plain strings.
 */
package com.quanerex.android.da_management.commons.utils

enum class SITE {
    MLA,
    MLB,
    MLC,
    MCO,
    MLM,
    MPE,
    MLU,
    MLV,
}
