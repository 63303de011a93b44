/*
 * Subclasses RedirectShortcutActivity without adding members, so every behavior is inherited
 * unchanged.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation

class AssistantRedirectShortcutActivity : RedirectShortcutActivity()
