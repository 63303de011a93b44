/*
 * A node in a filter's option tree, with an id, a label, tags and nested child nodes. Every getter
 * turns null into an empty string or an empty list, so callers need no null checks. The two deep
 * lookups walk down through the children and decide at a leaf.
 */
package com.mercadopago.activitycommons.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@Model
public class Elements implements Serializable {

    private String id;

    private String label;

    private List<String> tags;

    private List<Elements> children;

    public String getId() {
        return returnEmptyIfNull(id);

    }

    /**
     * At a leaf the answer is whether its id, or "" when it has none, equals the given id; a null
     * argument never matches.
     */
    public boolean containDeepId(final String id) {
        if (getChildren().isEmpty()) {
            return getId().equals(id);
        } else {
            for (final Elements elements : children) {
                return elements.containDeepId(id);
            }
        }
        return false;
    }

    public boolean containDeepTag(final String tag) {

        // A leaf with no tags matches any tag, so untagged options survive any parent choice. For
        // example, tags [] gives true for "card", while tags ["transfer"] gives false.
        if (getChildren().isEmpty()) {
            return getTags().isEmpty() || getTags().contains(tag);
        } else {
            for (final Elements elements : children) {
                return elements.containDeepTag(tag);
            }
        }

        return false;
    }

    public String getLabel() {
        return returnEmptyIfNull(label);
    }

    public List<String> getTags() {
        return returnEmptyIfNull(tags);
    }

    public List<Elements> getChildren() {
        return returnChildrenEmptyIfNull(children);
    }

    private List<Elements> returnChildrenEmptyIfNull(final List<Elements> children) {
        if(children == null){
            return Collections.emptyList();
        }
        return children;
    }
    private List<String> returnEmptyIfNull(final List<String> value) {
        return value == null ? Collections.<String>emptyList() : value;
    }

    private String returnEmptyIfNull(final String value) {
        return value == null ? "" : value;
    }
}
