/*
 * Keeps one current SummaryVM per position, picked from hashed summaries by split key and
 * installment count. The constructor seeds the list, updateSummary replaces entries and
 * getSummaryAt reads them.
 */
package com.mercadopago.android.px.internal.model.summary

class SummaryPositionManager(private val hashSummaries: HashMap<String, HashSummaryVM>,
                             summaryHashPositionMap: Map<Int, List<String>>) {

    private val current = mutableListOf<SummaryVM>()

    init {
        // Each position starts with the first installment option of its non-split summary
        summaryHashPositionMap.forEach {
            // Each hash list and installment list must be non-empty, or first() throws. A missing
            // hash or no-split entry adds nothing.
            summaryHashPositionMap -> hashSummaries[summaryHashPositionMap.value.first()]?.splitSummaries
            ?.get("no-split")?.installmentSummaries?.first()?.summary?.let {
            summaryVM ->  current.add(summaryVM)
    }
    }
    }

    fun getSummaryAt(index: Int) = current[index]

    fun updateSummary(index: Int,
                      installments: Int,
                      hash: String,
                      splitKey: String) {
        val installmentSummaryList =
            hashSummaries[hash]?.splitSummaries?.get(splitKey)?.installmentSummaries
        // A value of -1 takes the first installment option. Any other value, such as 3, takes the
        // entry with installment 3 and throws if none match.
        val summary = if(installments == -1) {
            installmentSummaryList?.first()?.summary
        } else {
            installmentSummaryList?.first { it.installment == installments }?.summary
        }
        summary?.let { current[index] = it }
    }
 }
