/*
 * Contract for shortcut components that expose an id, their content, and a filtered list of
 * components.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model;

import java.util.ArrayList;

public interface ShortcutComponentContainer {
    ArrayList filterComponents(ShortcutComponentContainer shortcutComponentContainer);

    ComponentContent2 getContent();

    String getId();
}
