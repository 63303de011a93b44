/*
 * Has no fields, so it carries no data beyond its type.
 */
package com.quanerex.android.wallet.home.sections.banner.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class EventData
