package app.di2;

import rc.o_2;

// Decides which reported errors are ignored.
public final class ErrorFilter {
   public static final ErrorFilter instance = new ErrorFilter();

   private ErrorFilter() {
   }

   /**
    * Null message and class name are treated as empty. Any one rule is enough to ignore the error.
    */
   public final boolean isIgnorableError(String message, String className) {
      if (message == null) {
         message = "";
      }

      if (o_2.b(className == null ? "" : className, "SentryHttpClientException")) {
         return true;
      }

      if (ad.o_2.P(message, "WebView error:", false, 2, (Object)null)) {
         return true;
      }

      if (o_2.b(message, "Widget Update Operation In Progress")) {
         return true;
      }

      return false;
   }
}
