package com.quanerex.android.commons.core.utils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utils to determine if URLs point to particular marketplace pages: additionally extract the item IDs from links and
 * strip URLs which link to items from the middle of plain text.
 */
public final class LinkScanner {

    /**
     * Matches IDs such as "MAB-123": M, two capitals, a hyphen and digits.
     */
    private static final Pattern PATTERN = Pattern.compile("M[A-Z]{2}-\\d+");

    /**
     * Greedy ".*\\b" extends the match to the last word boundary on that line, not only to the end
     * of the URL.
     */
    private static final String MELI_URL_REG_EX = "http\\S*" + PATTERN.toString() + ".*\\b";
    private static final String ITEM_ID_REG_EX = "M[A-Z]{2}-\\d+";

    /**
     * "http" or "https", a dot-free subdomain, one of two hosts, ".com", then any character. The
     * lazy part stops at the first "_JM", and a link never spans whitespace.
     */
    private static final String VIP_LINK_REGEX = "(https?:\\/\\/[^\\.]+\\.(marketone|markettwo)\\.com.[^\\s]*?_JM)";
    private static final Pattern VIP_LINK_PATTERN = Pattern.compile(VIP_LINK_REGEX);

    private LinkScanner() {
        // Throwing also blocks construction through reflection.
        throw new AssertionError("Do not invoke this class, use static methods.");
    }

    /**
     * Scans a String in search for marketplace item URLs and returns them as a list of item IDs.
     *
     * @param messageText the text to scan.
     *
     * @return an empty list if no item link was found.
     */
    @NonNull public static List<String> findItemIds(@NonNull final String messageText) {
        final List<String> result = new ArrayList<>();
        // A link yields an ID only if it matches the VIP pattern and also contains an item host.
        // IDs lose their hyphen, so "MAB-123" becomes "MAB123".
        final List<String> links = findVipUrls(messageText);
        for (final String link : links) {
            final String itemId = LinkScanner.getItemIdFromLink(link);
            if (itemId != null) {
                result.add(itemId);
            }
        }
        return result;
    }

    /**
     * Returns a list of all marketplace item VIP URLs from a string of plain text.
     *
     * @param text to parse for URLs.
     *
     * @return an empty list if no such URLs were found.
     */
    @NonNull public static List<String> findVipUrls(@NonNull final String text) {

        final List<String> result = new ArrayList<>();
        final Matcher matcher = VIP_LINK_PATTERN.matcher(text);


        while (matcher.find()) {
            result.add(matcher.group());
        }

        return result;
    }

    /**
     * Tries to extract the item ID from a marketplace link.
     *
     * @param itemLink to extract the ID from.
     *
     * @return item ID or null if one could not be extracted.
     */
    public static String getItemIdFromLink(final String itemLink) {
        final Matcher matcher = PATTERN.matcher(itemLink);
        // find() takes the first ID anywhere in the link.
        if (isMeliItemLink(itemLink) && matcher.find()) {
            return matcher.group().replace("-", "");
        }
        return null;
    }

    /**
     * Checks if the url passed is an vip url.
     *
     * @param url to check if it is a vip url.
     *
     * @return true if the url is a vip url.
     */
    public static boolean isAnyVipMeliLink(final String url) {
        final Matcher matcher = VIP_LINK_PATTERN.matcher(url);
        // matches() needs the whole string to fit, so any text around the link makes this false.
        return matcher.matches() && matcher.start() == 0 && matcher.end() == url.length();
    }

    /**
     * True when a link points to a (vip) marketplace item, false otherwise.
     *
     * @param itemLink is the link to determine if points to item
     *
     * @return true if a marketplace item link, false if not
     */
    public static boolean isMeliItemLink(final String itemLink) {
        // These are case-sensitive substring checks anywhere in the string, not only in the host.
        final boolean isMeliItemLink = itemLink.contains("articulo.marketone");
        return itemLink.contains("produto.markettwo")
                || isMeliItemLink;
    }

    /**
     * Strips all marketplace URLs which link to items, from the text passed in, if present. The rest of the text
     * will be left intact.
     *
     * @param text to strip URLs from.
     *
     * @return will return the text with item URLs removed.
     */
    public static String stripMeliUrl(final String text) {
        // we use a dot by being defensive, stripping URL without checking if the site part of the url is
        // valid or not.
        return (isMeliItemLink(text)) ? text.replaceFirst(MELI_URL_REG_EX, "") : text;
    }
}
