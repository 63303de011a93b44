@file:JvmName("MoneyInEnvironments")

package com.mercadopago.android.moneyin.v2.commons.network

import com.quanerex.android.dami_ui_components.network.Environment

/*
 * Default base URLs of the money-in back ends, used by each flow's API while no provider has
 * been set (the providers override them, e.g. in tests). Omega first, release second, with the
 * same /dami/wrapper/<flow>/<site>/mobile/ shape as the site environments written in the APIs.
 */

/** Recurrence (scheduled transfers; MLA, debin): router, hub, frequencies, pickers, receipt. */
fun recurrenceEnvironment(): Environment = Environment(
    "https://api.payments.example/omega/dami/wrapper/recurrence/mla/mobile/",
    "https://api.payments.example/dami/wrapper/recurrence/mla/mobile/"
)

/** Debin v2 (MLA): router, hub, onboarding, accounts, calculator, review, check status, feedback. */
fun debinEnvironment(): Environment = Environment(
    "https://api.payments.example/omega/dami/wrapper/debin/mla/mobile/",
    "https://api.payments.example/dami/wrapper/debin/mla/mobile/"
)

/** Money-in hub and its route (all sites). */
fun hubEnvironment(): Environment = Environment(
    "https://api.payments.example/omega/dami/wrapper/hub/mobile/",
    "https://api.payments.example/dami/wrapper/hub/mobile/"
)

/** Cards and checkout (calculator, px configuration, payments) for the sites without their own. */
fun defaultEnvironment(): Environment = Environment(
    "https://api.payments.example/omega/dami/wrapper/dc/mlb/mobile/",
    "https://api.payments.example/dami/wrapper/dc/mlb/mobile/"
)

/** PSE (MCO): router, onboarding, bank hub and search, calculator, review, processing, feedback. */
fun pseEnvironment(): Environment = Environment(
    "https://api.payments.example/omega/dami/wrapper/pse/mco/mobile/",
    "https://api.payments.example/dami/wrapper/pse/mco/mobile/"
)
