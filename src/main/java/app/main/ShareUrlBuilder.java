/*
 * Builds the query URL for a page by appending platform and app version, the chosen colors and
 * theme, an alpha flag, the subscription state and, when given, three formatted prices. The
 * subscription state is fetched lazily from Koin when the first URL is built. It is read afresh
 * for each of its four query fields.
 */
package app.main;

import app.billing.PricingPageInfo;
import lorderio.SubscriptionStatus;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.mp.KoinPlatformTools;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.component.KoinComponent;
import kotlin.text.StringsKt;

public final class ShareUrlBuilder implements KoinComponent {
    private final Lazy subscriptionState = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new SubscriptionStateProvider(this, null, null));

    private final SubscriptionStatus getSubscriptionState() {
        return (SubscriptionStatus) this.subscriptionState.getValue();
    }

    @Override // sd.KoinComponent
    public org.koin.core.Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Kotlin default-argument bridge: each set bit of mask marks an omitted argument, 4 for theme,
     * 8 for alpha and 16 for pricingPageInfo. For example, mask 28 gives theme "auto", alpha false
     * and no prices; nightMode and originalUrl have no defaults.
     */
    public static String buildShareUrl$default(ShareUrlBuilder shareUrlBuilder, String originalUrl, String nightMode, String theme, boolean alpha, PricingPageInfo pricingPageInfo, int mask, Object obj) {
        if ((mask & 4) != 0) {
            theme = "auto";
        }
        String resolvedTheme = theme;
        boolean resolvedAlpha = (mask & 8) != 0 ? false : alpha;
        if ((mask & 16) != 0) {
            pricingPageInfo = null;
        }
        return shareUrlBuilder.buildShareUrl(originalUrl, nightMode, resolvedTheme, resolvedAlpha, pricingPageInfo);
    }

    public final String buildShareUrl(String originalUrl, String nightMode, String theme, boolean alpha, PricingPageInfo pricingPageInfo) {
        Intrinsics.checkNotNullParameter(originalUrl, "originalUrl");
        Intrinsics.checkNotNullParameter(nightMode, "nightMode");
        Intrinsics.checkNotNullParameter(theme, "theme");
        // Written as an indented multi-line template; each newline and the indentation after it
        // are dropped, so the query joins into one line, e.g. "url?android=true&version=17.1.2...".
        String url = StringsKt.trimIndent("\n            " + originalUrl + "\n            ?android=true\n            &version=17.1.2\n            &news_version=17.1.2\n            &colors=" + nightMode + "\n            &theme=" + theme + "\n            &alpha=" + alpha + "\n            &paid=" + getSubscriptionState().hasAccess() + "\n            &paid_lifetime=" + getSubscriptionState().hasLifetime() + "\n            &paid_renewable=" + getSubscriptionState().isSubscriptionCurrent() + "\n            &paid_expires=" + getSubscriptionState().formatPurchaseDate() + "\n        ").replaceAll("\n\\s*", "");
        // The URL line carries no indentation, so trimIndent leaves it intact and only drops the
        // blank last line. The replaceAll then strips each newline and its indent, giving for
        // example "...&paid_expires=X&monthly=M&yearly=Y&lifetime=L". Without pricing info the
        // base URL is returned unchanged.
        return pricingPageInfo != null
                ? StringsKt.trimIndent(url + "\n                &monthly=" + pricingPageInfo.getMonthlyPrice().getFormatted() + "\n                &yearly=" + pricingPageInfo.getYearlyPrice().getFormatted() + "\n                &lifetime=" + pricingPageInfo.getLifetimePrice().getFormatted() + "\n                ").replaceAll("\n\\s*", "")
                : url;
    }
}
