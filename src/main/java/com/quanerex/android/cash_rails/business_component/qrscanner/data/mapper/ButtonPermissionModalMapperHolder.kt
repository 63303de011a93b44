/*
 * Wraps a HierarchyInstructionMapperHolder so its two mappers travel as one dependency.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.data.mapper

internal class ButtonPermissionModalMapperHolder(val buttonPermissionModalMapper: HierarchyInstructionMapperHolder)
