package com.quanerex.android.commons.serialization;

/**
 * Hands out the app's JSON parser: the shared {@link GsonParser}, with the project's type adapters
 * (polymorphic models, ML objects) registered.
 */
public final class ParserFactory {

    private ParserFactory() {
    }

    public static GsonParser getParser() {
        return GsonParser.getInstance();
    }
}
