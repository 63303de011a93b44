/*
 * Declares one method reporting which ContainerEnum value a factory provides.
 */
package com.quanerex.android.wallet.home.core.di.containerfactory;

public interface ContainerFactory {
    ContainerEnum getContainer();
}
