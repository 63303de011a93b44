package com.quanerex.android.accountrelationships.relationshipinvitation.builder

/**
 * [RIContainerButtonBuilder]
 * Builder used to create ri container button
 */
class RIContainerButtonBuilder : ContainerBuilderBase() {
    /**
     * Each callback defaults to a no-op, so invoking an unset one does nothing.
     */
    var copyLinkCallback : ()-> Unit = {}
    var shareLinkWhatsappCallback : ()-> Unit = {}
    var shareLinkChooserCallback : ()-> Unit = {}
}
