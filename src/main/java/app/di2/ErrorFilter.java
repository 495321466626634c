/*
 * Reports whether an error should be ignored: true for one fixed exception class name, a
 * case-sensitive WebView error prefix, or one exact widget-update message; otherwise false.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;

// Decides which reported errors are ignored.
public final class ErrorFilter {
   public static final ErrorFilter instance = new ErrorFilter();

   private ErrorFilter() {
   }

   public final boolean isIgnorableError(String message, String className) {
      // Null inputs are treated as empty text.
      if (message == null) {
         message = "";
      }

      if (Intrinsics.areEqual(className == null ? "" : className, "SentryHttpClientException")) {
         return true;
      }

      if (kotlin.text.StringsKt.startsWith(message, "WebView error:", false)) {
         return true;
      }

      if (Intrinsics.areEqual(message, "Widget Update Operation In Progress")) {
         return true;
      }

      return false;
   }
}
