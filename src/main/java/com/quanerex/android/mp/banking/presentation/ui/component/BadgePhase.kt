/*
 * Three display stages of a tab badge: pill, badge, gone.
 */
package com.quanerex.android.mp.banking.presentation.ui.component

enum class BadgePhase { Pill, Badge, Gone }
