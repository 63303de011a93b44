package com.mercadopago.contacts.db;

import com.mercadopago.commons.util.ListUtils;
import com.mercadopago.sdk.utils.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *  StringBuilder to build sqlite queries. No junctions operators are added, only simple
 *  select, from, where, order by and group by.
 */
public final class QueryBuilder {

    public static final String ROWID = "ROWID";
    private static final String SELECT = "SELECT ";

    //basic operators
    private static final String FROM = " FROM ";
    private static final String WHERE = " WHERE ";
    private static final String AND = " AND ";
    private static final String OR = " OR ";
    private static final String HAVING = " HAVING ";

    //order
    private static final String ORDER_BY = " ORDER BY ";
    private static final String ASC = " ASC ";
    private static final String DESC = " DESC ";

    private static final String GROUP_BY = " GROUP BY ";

    //intelligent operators
    private static final String LOWER = " LOWER";
    private static final String IFNULL = " IFNULL";
    private static final String MAX = " MAX";

    //wildcard to search like
    private static final String WILDCARD_LIKE = " LIKE ";
    private static final String WILDCARD_LIKE_WITH_ARGUMENT = WILDCARD_LIKE + "? ";
    private static final String COLLATE_NOCASE = " COLLATE NOCASE ";

    private static final String NOT = " NOT ";

    private static final char DELIMITER = ',';

    private static final String LEFT_PARENTHESIS = "(";
    private static final String RIGHT_PARENTHESIS = ")";
    private static final String IS_NULL = " IS NULL ";
    private static final String IS_NOT_NULL = " IS NOT NULL ";

    private QueryBuilder() {

    }

    /**
     * lower("name") gives " LOWER(name)", with a leading space from the constant.
     */
    public static String lower(String key) {
        return LOWER.concat(LEFT_PARENTHESIS).concat(key).concat(RIGHT_PARENTHESIS);
    }

    public static String ifNull(String key, String value) {
        // ifNull("a", "0") gives " IFNULL(a,0)". The value goes in as raw SQL, so a string literal
        // must bring its own quotes.
        return IFNULL.concat(LEFT_PARENTHESIS).concat(key).concat(String.valueOf(DELIMITER)).concat(value).concat(RIGHT_PARENTHESIS);
    }

    public static String max(String key) {
        return MAX.concat(LEFT_PARENTHESIS).concat(key).concat(RIGHT_PARENTHESIS);
    }

    /**
     * Creates a string 'equals' condition using ('). ex: key='value'.
     * @param key the key for the condition
     * @param value the value that we check
     * @return the string with the 'equals' condition
     */
    public static String eq(String key, String value) {
        return key.concat("=").concat("'").concat(value).concat("'");
    }

    /**
     * Leaves a "?" placeholder for the search text, which is bound separately and usually wrapped
     * by addSearchWildCard.
     */
    public static String addLikeArgumentWithWildCard(String key) {
        return key.concat(WILDCARD_LIKE_WITH_ARGUMENT);
    }

    public static String addLikeArgumentWithPattern(String key, String pattern) {
        return key.concat(WILDCARD_LIKE).concat(pattern);
    }

    /**
     * "ana" becomes "%ana%", which matches the text anywhere in the column.
     */
    public static String addSearchWildCard(String arg) {
        return "%".concat(arg).concat("%");
    }

    public static String ignoreCase(String key) {
        return key.concat(COLLATE_NOCASE);
    }

    public static String not(String key) {
        return NOT.concat(LEFT_PARENTHESIS).concat(key).concat(RIGHT_PARENTHESIS);
    }

    public static String and(String ...keys) {
        return chainExpression(AND, keys);
    }

    public static String or(String ...keys) {
        return chainExpression(OR, keys);
    }

    /**
     * Needs at least two keys, and one or none throws. and("a", "b", "c") gives " ( a AND b AND c
     * ) ", with the operator only between keys.
     */
    private static String chainExpression(String op, String... keys) {
        if(StringUtils.isEmpty(op) || ListUtils.isEmptyOrNull(keys) || keys.length == 1) {
            throw new IllegalArgumentException("Key can not be empty or at least two conditions are required");
        }
        final StringBuilder sb = new StringBuilder(" ( ");

        int count = 1;
        for(String key : keys) {
            if(count < keys.length) {
                sb.append(key).append(op);
            } else if(count == keys.length) {
                sb.append(key);
            }
            count++;
        }
        return sb.append(" ) ").toString();
    }

    public static String isNull(String key) {
        return key.concat(IS_NULL);
    }

    public static String isNotNull(String key) {
        return key.concat(IS_NOT_NULL);
    }


    /**
     * Only a marker, so nothing checks the value. orderType is appended straight after the column
     * and needs its own leading space, for example " DESC ".
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderType {}

    /**
     * Sort criteria
     */
    public static class Sort {

        private final StringBuilder sql;

        public Sort() {
            sql = new StringBuilder(ORDER_BY);
        }

        public Sort orderBy (final String column) {
            sql.append(column).append(QueryBuilder.ASC).append(DELIMITER);
            return this;
        }

        public Sort orderBy(final String column, @OrderType final String orderType) {
            sql.append(column).append(orderType).append(DELIMITER);
            return this;
        }

        /**
         * Returns this same instance, so later orderBy calls still change it.
         */
        public Sort build() {
            return this;
        }

        /**
         * Without any orderBy call this cuts the trailing space of " ORDER BY " instead of a
         * comma.
         */
        public String getSql() {
            //delete the last delimiter
            return sql.subSequence(0, sql.length()-1).toString();
        }

        @Override
        public String toString() {
            return "Sort criteria: " + sql.toString();
        }
    }

    /**
     * <b>Class that represent the builder to create query</b>
     */
    public static class Builder {

        private final StringBuilder sql;

        public Builder() {
            sql = new StringBuilder();
        }

        /**
         * Appends all terms in the arguments to a SELECT
         */
        public Builder select(String... terms) {
            addTerms(SELECT, terms);
            return this;
        }

        /**
         * selectFrom("contact") gives "SELECT * FROM contact".
         */
        public Builder selectFrom(String term) {
            this.sql.append(QueryBuilder.SELECT).append("* ");
            return from(term);
        }

        /**
         * Appends the term to FROM
         */
        public Builder from(String term) {
            return addTerm(FROM, term);
        }

        /**
         * Appends the term to WHERE
         */
        public Builder where(String term) {
            return addTerm(WHERE, term);
        }

        /**
         * Appends the term to AND
         */
        public Builder and(String term) {
            return addTerm(AND, term);
        }

        /**
         * Appends the term to OR
         */
        public Builder or(String term) {
            return addTerm(OR, term);
        }

        /**
         * Appends the term to GROUP BY
         */
        public Builder groupBy(String term) {
            return addTerm(GROUP_BY, term);
        }

        /**
         * Appends the term to HAVING CONDITION
         */
        public Builder having(String term) {
            return addTerm(HAVING, term);
        }

        /**
         * Appends all the terms to ORDER BY
         */
        public Builder orderBy(String... terms) {
            return addTerms(ORDER_BY, terms);
        }

        /**
         * Appends the term ORDER BY to order the query and adding
         * the sort information that may contain more than one term
         * separated by comma
         */
        public Builder orderBy(Sort sort) {
            // The Sort already carries its own " ORDER BY ", so don't combine this with
            // orderBy(String...).
            this.sql.append(sort.getSql());
            return this;
        }

        /**
         * Joins the terms with commas and no keyword, for example by("a", "b") gives "a,b".
         */
        public Builder by(String... terms) {
            return addTerms(terms);
        }

        public String build() {
            return this.sql.toString();
        }

        /**
         * Adds the string pointed by the "key" param to the sql
         * using one of the SQL conditions.
         */
        private Builder addTerm(String key, String term) {
            // Throws rather than leaving a keyword with nothing after it.
            if(StringUtils.isEmpty(key) || StringUtils.isEmpty(term)) {
                throw  new IllegalArgumentException("Key or term can not be empty");
            }
            this.sql.append(key).append(term);
            return this;
        }

        private Builder addTerms(String... terms) {
            if(ListUtils.isEmptyOrNull(terms)) {
                throw  new IllegalArgumentException("At least one term is required");
            }
            this.sql.append(getTermList("", terms));
            return this;
        }

        /**
         * adds the SQL condition followed by the "terms".
         */
        private Builder addTerms(String key, String... terms) {
            if(StringUtils.isEmpty(key) || ListUtils.isEmptyOrNull(terms)) {
                throw  new IllegalArgumentException("Key can not be empty or at least one term is required");
            }
            this.sql.append(getTermList(key, terms));
            return this;
        }


        /**
         * Each term gets a leading comma, and the first one is dropped: ("SELECT ", "a", "b")
         * gives "SELECT a,b". Callers reject empty arrays, so substring(1) always has a comma to
         * drop.
         */
        private String getTermList(String key, String... terms) {
            final StringBuilder sb = new StringBuilder();
            for(final String term : terms) {
                sb.append(DELIMITER).append(term);
            }
            return key.concat(sb.substring(1));
        }

        @Override
        public String toString() {
            return "Builder for query: " + sql.toString();
        }
    }
}
