/*
 * Maps request paths to Contextual flows using whole-path regular expressions checked in list
 * order, where the first match decides the flow. The patterns are compiled once in the companion
 * object. Each RouteMatcher instance builds its own rule list over those patterns.
 */
package com.quanerex.android.hub.ui.viewmodel

import com.quanerex.android.hub.commons.Contextual
import java.util.LinkedList
import java.util.regex.Pattern

// Ordered rules mapping request paths to the contextual flow they belong to
internal class RouteMatcher {

    class RouteRule(val pattern: Pattern, val strategy: Contextual)

    companion object {
        val favoritesPattern: Pattern = Pattern.compile("/users/me/bookmarks")
        /**
         * The middle segment must be M, then two uppercase letters, then 2 to 9 digits, e.g.
         * /vips/MAB1234/questions.
         */
        val questionPattern: Pattern = Pattern.compile("/vips/M[A-Z][A-Z][0-9]{2,9}/questions")
        val denouncePattern: Pattern = Pattern.compile("/items/M[A-Z][A-Z][0-9]{2,9}/denounce/options")
        val cartsPattern: Pattern = Pattern.compile("/carts")
        val cartsItemsPattern: Pattern = Pattern.compile("/carts/items")
        val cartsItemsBulkPattern: Pattern = Pattern.compile("/carts/items/bulk")
        /**
         * Accepts any remainder after /sell/, but a bare /sell does not match.
         */
        val sellPattern: Pattern = Pattern.compile("/sell/.*")
        val quotationPattern: Pattern = Pattern.compile("/developments/quotations")
        val buyPattern: Pattern = Pattern.compile("/checkout/.*")

        /**
         * These three rules allow up to 10 digits instead of 9.
         */
        val questionV2Pattern: Pattern = Pattern.compile("/qadb/question/send/M[A-Z][A-Z][0-9]{2,10}")
        val questionProductsPattern: Pattern = Pattern.compile("/products/question/M[A-Z][A-Z][0-9]{2,10}")
        val questionServicesPattern: Pattern = Pattern.compile("/products/question/M[A-Z][A-Z][0-9]{2,10}/form")
    }

    val routes = LinkedList<RouteRule>().apply {
        add(RouteRule(favoritesPattern, Contextual.FAVORITE))
        add(RouteRule(questionPattern, Contextual.QUESTION))
        // A match here gives NORMAL, the same value the view model uses when no rule matches.
        add(RouteRule(denouncePattern, Contextual.NORMAL))
        add(RouteRule(cartsPattern, Contextual.CART))
        add(RouteRule(cartsItemsPattern, Contextual.CART))
        add(RouteRule(cartsItemsBulkPattern, Contextual.CART))
        add(RouteRule(sellPattern, Contextual.SELL))
        add(RouteRule(quotationPattern, Contextual.NORMAL))
        add(RouteRule(buyPattern, Contextual.BUY))

        add(RouteRule(questionV2Pattern, Contextual.QUESTION))
        add(RouteRule(questionProductsPattern, Contextual.QUESTION))
        // Because matching covers the whole path, /products/question/MAB12/form fails the rule
        // above and is matched only by this one.
        add(RouteRule(questionServicesPattern, Contextual.QUESTION))
    }
}
