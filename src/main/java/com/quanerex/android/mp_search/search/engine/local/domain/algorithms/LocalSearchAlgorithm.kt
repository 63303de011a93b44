package com.quanerex.android.mp_search.search.engine.local.domain.algorithms

import com.quanerex.android.mp_search.search.engine.TextNormalizer
import com.quanerex.android.mp_search.search.engine.configurations.ConfigurationsContract
import com.quanerex.android.mp_search.search.engine.configurations.LocalAlgorithmConfigurations
import com.quanerex.android.mp_search.search.engine.configurations.SearchEngineConfigProviderImpl

/**
 * Default substring algorithm that will be used for filtering searchable items by local query text
 *
 */
internal class LocalSearchAlgorithm(getLocalAlgorithmConfigurationsUseCase: ConfigurationsContract)
    : LocalAlgorithmContract {

    /**
     * Read once at construction. Any other ConfigurationsContract implementation throws
     * ClassCastException here.
     */
    private val configuration : LocalAlgorithmConfigurations =
        (getLocalAlgorithmConfigurationsUseCase as SearchEngineConfigProviderImpl).getEngineConfig()


    /**
     * Extracts searchable items whose title or one of its keywords match a local search query.
     *
     * The query is normalized first; an empty normalized query gives no results.
     *
     * 1. Items matching by title come first (see [searchable]).
     * 2. The remaining items are matched by keywords:
     *    - if more than [configuration.maxActionsMatchingTitle] items matched by title, a keyword has to start with the query;
     *    - else, when the query is longer than [configuration.maxCharactersStartWith] characters, a keyword has to contain the query;
     *    - else, a word within the keywords has to start with the query.
     *
     * The final list is limited to [configuration.maxResults].
     *
     * @param query Local query for text search
     * @return List of matching items within [searchables]
     */
    override fun search(query: String,
                        searchables: List<Searchable>): List<Searchable> {

        val textNormalizer = TextNormalizer.instance
        val normalizedQuery = textNormalizer.normalize(query)

        if (normalizedQuery.isEmpty()) {
            return emptyList()
        }

        // Title matches keep their input order.
        val titleMatches = searchables.filter { searchable(it, normalizedQuery) }
        val titleMatchesCount = titleMatches.size
        // Title matches are excluded so no item appears twice.
        val keywordMatches = searchables.filter {
            !searchable(it, normalizedQuery) && matchesKeywords(it, normalizedQuery, titleMatchesCount)
        }

        // Title matches fill the limit first. With maxResults 5, three title and four keyword
        // matches return all three title matches and the first two keyword matches.
        return (titleMatches + keywordMatches).take(configuration.maxResults)
    }

    /**
     * Function that searches the query within the title of the item.
     *
     * If the query has more than [configuration.maxCharactersStartWith] chars the title is searched in "contains" mode,
     * otherwise a word within the title has to start with the query.
     *
     * @return returns true if the item searchable matches the query by its title
     */
    fun searchable(searchable: Searchable, query: String): Boolean {
        // The comparison is strict. With maxCharactersStartWith 3, "pag" must start a title word,
        // while "pago" may appear anywhere in the title. Null title fields never match.
        return if (query.length > configuration.maxCharactersStartWith) {
            searchable.titleForSubstringSearch?.contains(query) == true
        } else {
            searchable.wordsInTitleForSubstringSearch?.any { containsText(query, it) } == true
        }
    }

    private fun matchesKeywords(searchable: Searchable,
                                query: String,
                                titleMatchesCount: Int): Boolean {
        // Order matters: once title matches exceed maxActionsMatchingTitle, even long queries must
        // prefix a whole keyword.
        return when {
            titleMatchesCount > configuration.maxActionsMatchingTitle ->
                searchable.keywordsForSubstringSearch?.any { containsText(query, it) } == true
            query.length > configuration.maxCharactersStartWith ->
                searchable.keywordsForSubstringSearch?.any { it.contains(query) } == true
            else ->
                searchable.wordsInKeywordsForSubstringSearch?.any { containsText(query, it) } == true
        }
    }

    companion object {

        /**
         * Checks whether [searchableText] starts with [searchedText].
         */
        private fun containsText(searchedText: String,
                                 searchableText: String): Boolean {
            // The first argument is the prefix, so callers pass the query first.
            return searchableText.startsWith(searchedText)
        }
    }
}
