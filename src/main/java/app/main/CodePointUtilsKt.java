/*
 * Builds Strings from Unicode code points; defaultSymbol uses this for its one fixed symbol.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public abstract class CodePointUtilsKt {
    // Code point 176 is U+00B0, the degree sign.
    public static final String defaultSymbol() {
        return codePointToString(176);
    }

    public static final String codePointToString(int codePoint) {
        // Code points above U+FFFF give a surrogate pair of two chars; an invalid code point makes
        // toChars throw IllegalArgumentException.
        char[] chars = Character.toChars(codePoint);
        Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
        return new String(chars);
    }
}
