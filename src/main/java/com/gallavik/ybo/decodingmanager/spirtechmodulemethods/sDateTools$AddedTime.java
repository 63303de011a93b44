/*
 * Six time units, SECONDS through YEARS, in increasing size order.
 */
package com.gallavik.ybo.decodingmanager.spirtechmodulemethods;

public enum sDateTools$AddedTime {
        SECONDS, MINUTES, DAYS, WEEKS, MONTHS, YEARS
    }
