/*
 * Empty class handed to the on-demand initializer; it declares no members.
 */
package com.quanerex.ondemand_configurer;

public class OnDemandConfigurerDependencies {
}
