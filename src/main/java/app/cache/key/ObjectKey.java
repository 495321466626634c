package app.cache.key;

import d7.f_2;

import java.security.MessageDigest;

import z7.k_2;

public final class ObjectKey implements f_2 {

    private final Object object;

    public ObjectKey(Object object) {
        // Object must be non-null; equals, hashCode and digest all dereference it.
        this.object = k_2.d(object);
    }

    @Override
    public void a(MessageDigest messageDigest) {
        // Digest uses toString bytes in the f_2.a charset; equals uses object.equals, so the two
        // can differ.
        messageDigest.update(object.toString().getBytes(f_2.a));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{"
                + "object=" + object
                + '}';
    }
}
