/*
 * Holds one home card: its ordinal, id, type, decorators, a partial flag, an optional AsyncCall
 * and its content. Every field except content is fixed at construction, and content can be
 * replaced through setContent. Equality and hash code cover all seven fields, so two cards match
 * only when each field is equal, and a null field matches only null.
 */
package com.quanerex.android.wallet.home.api.model;

public class HomeModel2 {
    private final int ordinal;
    private final String id;
    private final String type;
    private final Decorators decorators;
    private final boolean partial;
    private final AsyncCall async;
    private HomeContent content;

    /**
     * Neither short constructor takes decorators: each creates a new Decorators and sets partial
     * to false.
     */
    public HomeModel2(final int ordinal, final String id, final String type, final HomeContent content) {
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.content = content;
        decorators = new Decorators();
        partial = false;
        async = null;
    }

    /**
     * Same as the four-argument form, but keeps the given AsyncCall, which may be null.
     */
    public HomeModel2(final int ordinal, final String id, final String type, final HomeContent content, final AsyncCall async) {
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.content = content;
        decorators = new Decorators();
        partial = false;
        this.async = async;
    }

    /**
     * Takes decorators before partial and content, and leaves async null; the seven-argument form
     * orders these arguments differently, with decorators last.
     */
    public HomeModel2(
            final int ordinal,
            final String id,
            final String type,
            final Decorators decorators,
            final boolean partial,
            final HomeContent content) {

        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.partial = partial;
        this.decorators = decorators;
        this.content = content;
        async = null;
    }

    public HomeModel2(
            final int ordinal,
            final String id,
            final String type,
            final boolean partial,
            final HomeContent content,
            final AsyncCall async,
            final Decorators decorators) {

        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.partial = partial;
        this.content = content;
        this.async = async;
        this.decorators = decorators;
    }

    /**
     * A card counts as empty when it has no content or is partial; for example, partial true with
     * non-null content still returns true.
     */
    public final boolean isEmpty() {
        return content == null || partial;
    }

    public final AsyncCall getAsync() {
        return async;
    }

    public final HomeContent getContent() {
        return content;
    }

    public final Decorators getDecorators() {
        return decorators;
    }

    public final String getId() {
        return id;
    }

    public final int getOrdinal() {
        return ordinal;
    }

    public final String getType() {
        return type;
    }

    /**
     * Content feeds equals and hashCode, so replacing it on a card already stored as a HashMap key
     * or HashSet element leaves the card under its old hash.
     */
    public final void setContent(HomeContent content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // HomeModel2.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final HomeModel2 that = (HomeModel2) o;

        if (ordinal != that.ordinal) {
            return false;
        }
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (type != null ? !type.equals(that.type) : that.type != null) {
            return false;
        }
        if (decorators != null ? !decorators.equals(that.decorators) : that.decorators != null) {
            return false;
        }
        if (partial != that.partial) {
            return false;
        }
        if (async != null ? !async.equals(that.async) : that.async != null) {
            return false;
        }
        return content != null ? content.equals(that.content) : that.content == null;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31; for ordinal 1 with every other field null and
        // partial false, each of the six steps adds 0, giving 31^6 = 887503681.
        int result = ordinal;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (decorators != null ? decorators.hashCode() : 0);
        result = 31 * result + (partial ? 1 : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (async != null ? async.hashCode() : 0);
        return result;
    }
}
