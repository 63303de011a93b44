/*
 * Sealed root for UI component types such as TextField, allowing exhaustive when checks.
 */
package com.quanerex.android.one_experience.commons.domain.entity.components

sealed class BaseComponent
