/*
 * Deserialized banking subsection holding a type, an id and its raw JSON content as a Gson
 * JsonObject, with value equality over all three.
 */
package com.quanerex.android.wallet.home.sections.banking.model;

import com.google.gson.JsonObject;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class BankingSubsection {

    public String type;

    public JsonObject content;

    public String id;


    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || (!getClass().equals(o.getClass()))) {
            return false;
        }

        BankingSubsection that = (BankingSubsection) o;

        if (id == null ? (that.id != null) : (!id.equals(that.id))) {
            return false;
        }

        if (type == null ? (that.type != null) : (!type.equals(that.type))) {
            return false;
        }

        // JsonObject.equals compares the JSON members structurally, not by identity.
        return (content == null) ? (that.content == null) : content.equals(that.content);
    }

    @Override
    public int hashCode() {
        int result = (type == null) ? 0 : type.hashCode();
        // The id hash is premultiplied by 31 and content is added without a multiplier. This mix
        // differs from the other models but covers the same fields as equals.
        result = (31 * result) + ((id == null) ? 0 : (id.hashCode() * 31));
        result = result + ((content == null) ? 0 : content.hashCode());
        return result;
    }

    /**
     * Only null counts as empty; a JSON object with no members returns false.
     */
    public boolean isContentEmpty() {
        return content == null;
    }
}
