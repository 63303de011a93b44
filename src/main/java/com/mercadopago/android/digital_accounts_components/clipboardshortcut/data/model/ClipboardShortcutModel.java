package com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model;

public interface ClipboardShortcutModel {
}
