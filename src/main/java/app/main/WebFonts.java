/*
 * Serves bundled Inter font files to a WebView: a request path is mapped to a raw font resource,
 * which is streamed back as a TTF response.
 */
package app.main;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import app.resources2.FontIds;

import kotlin.jvm.internal.Intrinsics;

public abstract class WebFonts {

    public static final WebResourceResponse fontResponse(
            final Context context,
            final WebResourceRequest request
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "request");

        Integer fontId = resolveFontId(request.getUrl().getPath());
        if (fontId != null) {
            int resId = fontId;
            return new WebResourceResponse(
                    "font/ttf",
                    null,
                    context.getResources().openRawResource(resId)
            );
        }
        // Null means no font matched, and no response is supplied here.
        return null;
    }

    public static final Integer resolveFontId(final String path) {
        if (path == null) {
            return null;
        }
        // Matching is exact on the URL path, which excludes any query, so
        // "/app-fonts/inter-bold.ttf?v=2" still matches but a path in different letter case does
        // not.
        switch (path) {
            case "/app-fonts/inter-regular.ttf":
                return FontIds.INTER_REGULAR;
            case "/app-fonts/inter-medium.ttf":
                return FontIds.INTER_MEDIUM;
            case "/app-fonts/inter-bold.ttf":
                return FontIds.INTER_BOLD;
        }
        return null;
    }

}
