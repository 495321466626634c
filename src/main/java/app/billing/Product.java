/*
 * Immutable product identified by an id and a type string; equality and hash use both fields.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

/** A purchasable product. */
public final class Product {

    private final String id;
    private final String type;


    public Product(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public final String getId() {
        return id;
    }

    public final String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Product)) {
            return false;
        }
        Product other = (Product) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both id and type must be non-null for hashing, since each is dereferenced.
        return id.hashCode() * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return "Product(id=" + id + ", type=" + type + ")";
    }
}
