/*
 * A single shared PinViewports instance that adds no members of its own.
 */
package com.nordarex.tsdk.i

object IntegrationEndpoint : PinViewports()
