/*
 * An empty abstract class that declares no fields or methods.
 */
package com.newland.me.module.emv;

public abstract class EmvCallbackAdapter {

}
