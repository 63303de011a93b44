/*
 * Callback that receives a Configurable together with a name.
 */
package com.quanerex.android.startupinitializer.application.scope;

import com.quanerex.android.configuration.manager.Configurable;

public interface ConfigurableConsumer {
    void accept(Configurable configurable, String name);
}
