package com.mercadopago.selling.di;

import java.util.List;

/**
 * The selling modules' injector: modules install their bindings into it, and objects are looked
 * up by class. ServiceLocator is the process-wide one.
 */
public interface Injector {

    <T> T resolve(Class<T> baseClass);

    <T> List<T> resolveAll(Class<T> baseClass);

    void install(InjectorComponent module);

    void installAll(InjectorComponent... modules);

    void reset();
}
