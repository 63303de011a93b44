/*
 * Two constants, BASIC and SECURE, naming which factory source to use.
 */
package com.gallavik.toolbox.spirtechmodule.utils.factory;

public enum SafeStorage$FactorySource {
        BASIC, SECURE
    }
