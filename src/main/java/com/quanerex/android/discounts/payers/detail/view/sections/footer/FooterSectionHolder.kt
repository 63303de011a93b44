/*
 * Pairs a footer view contract with the last bound footer section, which the view reads back on
 * click.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.footer

import com.quanerex.android.discounts.payers.home.domain.models.items.footer.FooterSection

class FooterSectionHolder(val view: FooterSectionContract) {

    var section: FooterSection? = null
}
