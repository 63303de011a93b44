/*
 * Public, mutable settings for a mini app: an identifier, a name, an initial title key and two
 * string lists.
 */
package com.mercadopago.instore.miniapps.dto;

import java.util.List;

public class MiniAppsInfo {

    public String identifier;
    public String name;
    public String initialTitleKey;

    public List<String> whitelist;
    public List<String> proxylist;
}
