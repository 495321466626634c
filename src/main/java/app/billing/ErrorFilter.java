/*
 * Decides whether an error report is dropped, based on its message text and exception type name.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import yc.o_2;

public final class ErrorFilter {
    public static final ErrorFilter instance = new ErrorFilter();

    private ErrorFilter() {
    }

    /**
     * A null message or type becomes empty before testing. Returns true when the type is
     * SentryHttpClientException, when o_2.P accepts the message with the WebView prefix text, or
     * when the message is exactly the widget update text.
     */
    public final boolean shouldIgnoreError(String message, String exceptionType) {
        if (message == null) {
            message = "";
        }
        if (exceptionType == null) {
            exceptionType = "";
        }
        if (Intrinsics.areEqual(exceptionType, "SentryHttpClientException") || o_2.P(message, "WebView error:", false, 2, null) || Intrinsics.areEqual(message, "Widget Update Operation In Progress")) {
            return true;
        }
        return false;
    }
}
