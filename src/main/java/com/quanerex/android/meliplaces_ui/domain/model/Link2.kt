/*
 * Domain model that carries one link string as a DomainModel.
 */
package com.quanerex.android.meliplaces_ui.domain.model

class Link2(val link: String) : DomainModel()
