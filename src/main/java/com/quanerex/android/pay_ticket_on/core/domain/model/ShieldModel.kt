/*
 * Domain shield with required icon, title and description, and optional action and section texts.
 */
package com.quanerex.android.pay_ticket_on.core.domain.model

class ShieldModel(
    id: String,
    val iconName: String,
    val title: String,
    val description: String,
    val actionText: String?,
    val sectionTitle: String?
) : IdentifiedModel(id)
