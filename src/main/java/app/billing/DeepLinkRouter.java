/*
 * Turns a link string into in-app navigation. routeUrl first asks UrlClassifier.classifyLink
 * whether the link is one of the LinkKind destinations, which open as sheets or launchers on a
 * FragmentActivity. If it is not, handleUrl builds an explicit Intent through buildIntent's
 * ordered suffix and substring checks. When no Intent matches, http, https and mailto links go to
 * a Custom Tab through openExternalUrl, and anything else is logged and reported with a short
 * toast. openSubscriptionPage builds a store subscriptions link and falls back to the same Custom
 * Tab path if no activity accepts the VIEW intent.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.resources2.ResourceIds;
import app.settings2.SettingsSheet;

import news.NewsSheet;

import com.daldelor.feature.lorderio.LordeRioActivity;
import com.daldelor.feature.home.HomeActivity;
import com.daldelor.feature.radar.settings.RadarSettingsActivity;
import com.daldelor.feature.settings.appearance.SettingsAppearanceActivity;
import com.daldelor.feature.settings.credits.CreditsActivity;
import com.daldelor.feature.settings.datasource.SettingsBonusActivity;
import com.daldelor.feature.settings.datasource.SettingsDataSourceActivity;
import com.daldelor.feature.settings.datasource.SourceInfoActivity;
import com.daldelor.feature.settings.notifications.SettingsAlertOptionsActivity;
import com.daldelor.feature.settings.notifications.SettingsNotificationsActivity;
import com.daldelor.feature.settings.pressure.SettingsPressureActivity;
import com.daldelor.feature.settings.privacy.PrivacyActivity;
import com.daldelor.feature.settings.support.SupportActivity;
import com.daldelor.feature.settings.theme.SettingsIconsActivity;
import com.daldelor.feature.settings.theme.SettingsThemeActivity;
import com.daldelor.feature.settings.units.SettingsUnitsActivity;
import com.daldelor.feature.settings.wind.SettingsWindActivity;
import com.daldelor.feature.web.WebActivity;

import app.credits.CreditsSheet;

import lorderio.LordeRioLauncher;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import privacy.PrivacyLauncher;

import timber.log.Timber;

import web.WebLauncher;


/**
 * Holds no instance state: every routing method works only from its arguments and the shared
 * urlClassifier.
 */
public final class DeepLinkRouter implements org.koin.core.component.KoinComponent {
    /**
     * Single stateless classifier shared by routeUrl and handleUrl. It is built through the marker
     * constructor because the no-argument one is private.
     */
    public static final UrlClassifier urlClassifier = new UrlClassifier(null);


    /**
     * Pure string tests on a link with no Android dependency. Each test matches case-sensitively
     * (the false flag), except the scheme check, which lowercases first.
     */
    public static final class UrlClassifier {

        private UrlClassifier() {
        }

        public final boolean isWebOrMailScheme(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            // substringBefore returns the empty string when the url has no colon, so such input
            // reaches the default branch and yields false. Lowercasing with Locale.ROOT lets
            // "HTTPS:" match whatever the device language is.
            String lowerCase = kotlin.text.StringsKt.substringBefore(url, ":", "").toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Only http, https and mailto links are handed to an external browser
            switch (lowerCase.hashCode()) {
                // The switch runs on the scheme's hash, and each case still confirms the match
                // with equals, so a different scheme that shares a hash returns false.
                case 3213448:
                    return lowerCase.equals("http");
                case 99617003:
                    return lowerCase.equals("https");
                case -1081572750:
                    return lowerCase.equals("mailto");
                default:
                    return false;
            }
        }

        /**
         * Maps a link to the settings screen it names, or returns null. The checks run in a fixed
         * order and the first hit wins. A url ending in /contact returns null even if it also
         * names a settings path, the sources-page suffix beats the /settings/source test, and
         * either radar path wins over all the rest. Example: a url containing
         * "/settings/wind_units" misses theme through units, because it does not contain
         * "/settings/units" as a substring, and returns Wind.
         */
        public final SettingsScreen resolveSettingsScreen(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            if (kotlin.text.StringsKt.endsWith(url, "/contact", false)) {
                return null;
            }
            if (kotlin.text.StringsKt.endsWith(url, "https://vendor.example/app/sources", false)) {
                return SettingsScreen.SourceInfo;
            }
            if (!kotlin.text.StringsKt.contains(url, "/radar/settings", false) && !kotlin.text.StringsKt.contains(url, "/settings/radar", false)) {
                if (kotlin.text.StringsKt.contains(url, "/settings/theme", false)) {
                    return SettingsScreen.Theme;
                }
                if (kotlin.text.StringsKt.contains(url, "/settings/icons", false)) {
                    return SettingsScreen.Icons;
                }
                if (kotlin.text.StringsKt.contains(url, "/settings/notifications", false)) {
                    return SettingsScreen.Notifications;
                }
                if (kotlin.text.StringsKt.contains(url, "/settings/alert_options", false)) {
                    return SettingsScreen.AlertOptions;
                }
                if (kotlin.text.StringsKt.contains(url, "/settings/units", false)) {
                    return SettingsScreen.Units;
                }
                // A url counts as DataSource when it contains /settings/source anywhere or equals
                // the bare custom-scheme source link exactly. The double negation sends both cases
                // to the return after this block.
                if (!kotlin.text.StringsKt.contains(url, "/settings/source", false) && !Intrinsics.areEqual(url, "vendorapp://source")) {
                    if (kotlin.text.StringsKt.contains(url, "/settings/bonus_info", false)) {
                        return SettingsScreen.Bonus;
                    }
                    if (kotlin.text.StringsKt.contains(url, "/settings/appearance", false)) {
                        return SettingsScreen.Appearance;
                    }
                    if (kotlin.text.StringsKt.contains(url, "/settings/wind_units", false)) {
                        return SettingsScreen.Wind;
                    }
                    if (kotlin.text.StringsKt.contains(url, "/settings/pressure_units", false)) {
                        return SettingsScreen.Pressure;
                    }
                    return null;
                }
                return SettingsScreen.DataSource;
            }
            return SettingsScreen.Radar;
        }

        /**
         * Picks the links that routeUrl opens through sheets or launchers rather than an activity
         * Intent, and returns null for every other url. The contact, FAQ, about and terms tests
         * match only at the url's end, while lorderio and changelog match anywhere. So
         * "/changelog?x=1" still gives Changelog, but a query appended to the about link gives
         * null.
         */
        public final LinkKind classifyLink(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            if (kotlin.text.StringsKt.endsWith(url, "/contact", false)) {
                return LinkKind.Contact;
            }
            if (kotlin.text.StringsKt.contains(url, "/lorderio", false)) {
                return LinkKind.LordeRio;
            }
            if (kotlin.text.StringsKt.contains(url, "/changelog", false)) {
                return LinkKind.Changelog;
            }
            // Either FAQ form, web or custom scheme, leads to Support.
            if (!kotlin.text.StringsKt.endsWith(url, "https://vendor.example/app/faq", false) && !kotlin.text.StringsKt.endsWith(url, "vendorapp://faq", false)) {
                if (kotlin.text.StringsKt.endsWith(url, "https://vendor.example/about", false)) {
                    return LinkKind.Credits;
                }
                if (kotlin.text.StringsKt.endsWith(url, "https://vendor.example/terms", false)) {
                    return LinkKind.Privacy;
                }
                return null;
            }
            return LinkKind.Support;
        }

        /**
         * Lets outside code reach the private constructor; the marker argument is ignored.
         */
        public /* synthetic */ UrlClassifier(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Builds an explicit Intent for the first matching rule, or returns null. Every Intent carries
     * the url under intentUrl and a toolbar title under intentToolbarTitle, and the title is null
     * except for contact links. Order matters because the tests overlap: /contact is checked
     * first, /lorderio before /home, and /radar/settings before the generic settings paths. A url
     * with "/settings/radar" reaches RadarSettingsActivity through a later test, so both path
     * orders open the same screen.
     */
    private final Intent buildIntent(Context context, String url) {
        if (kotlin.text.StringsKt.endsWith(url, "/contact", false)) {
            // Only contact pages get a title, which is read from resources when the Intent is
            // built.
            String string = context.getString(ResourceIds.contactTitle);
            Intent intent = new Intent(context, (Class<?>) WebActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", string);
            return intent;
        }
        if (kotlin.text.StringsKt.contains(url, "/lorderio", false)) {
            Intent intent = new Intent(context, (Class<?>) LordeRioActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            return intent;
        }
        if (kotlin.text.StringsKt.contains(url, "/home", false)) {
            Intent intent = new Intent(context, (Class<?>) HomeActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            return intent;
        }
        if (kotlin.text.StringsKt.contains(url, "/radar/settings", false)) {
            Intent intent = new Intent(context, (Class<?>) RadarSettingsActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            return intent;
        }
        // Unlike the other rules, this Intent brings an existing support screen in the task to the
        // front instead of stacking a new one.
        if (kotlin.text.StringsKt.endsWith(url, "https://vendor.example/app/faq", false) || kotlin.text.StringsKt.endsWith(url, "vendorapp://faq", false)) {
            Intent intent = new Intent(context, (Class<?>) SupportActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            return intent.addFlags(603979776);
        }
        if (kotlin.text.StringsKt.endsWith(url, "https://vendor.example/about", false)) {
            Intent intent = new Intent(context, (Class<?>) CreditsActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            return intent;
        }
        if (kotlin.text.StringsKt.endsWith(url, "https://vendor.example/app/sources", false)) {
            Intent intent = new Intent(context, (Class<?>) SourceInfoActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            return intent;
        }
        if (kotlin.text.StringsKt.endsWith(url, "https://vendor.example/terms", false)) {
            Intent intent = new Intent(context, (Class<?>) PrivacyActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            return intent;
        }
        // This external host's bare link opens in the in-app WebActivity rather than a Custom Tab.
        // It must end exactly with the host, so a link with any path after the host falls through.
        if (kotlin.text.StringsKt.endsWith(url, "https://weatherkit.apple.com", false)) {
            Intent intent = new Intent(context, (Class<?>) WebActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            return intent;
        }
        if (kotlin.text.StringsKt.contains(url, "/settings/theme", false)) {
            Intent intent = new Intent(context, (Class<?>) SettingsThemeActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            return intent;
        }
        if (kotlin.text.StringsKt.contains(url, "/settings/icons", false)) {
            Intent intent = new Intent(context, (Class<?>) SettingsIconsActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            return intent;
        }
        if (kotlin.text.StringsKt.contains(url, "/settings/notifications", false)) {
            Intent intent = new Intent(context, (Class<?>) SettingsNotificationsActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            return intent;
        }
        if (kotlin.text.StringsKt.contains(url, "/settings/alert_options", false)) {
            Intent intent = new Intent(context, (Class<?>) SettingsAlertOptionsActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            return intent;
        }
        if (kotlin.text.StringsKt.contains(url, "/settings/units", false)) {
            Intent intent = new Intent(context, (Class<?>) SettingsUnitsActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            return intent;
        }
        if (kotlin.text.StringsKt.contains(url, "/settings/radar", false)) {
            Intent intent = new Intent(context, (Class<?>) RadarSettingsActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            return intent;
        }
        // Matches the path anywhere in the url, but matches the custom-scheme source link only
        // when it is the whole url.
        if (kotlin.text.StringsKt.contains(url, "/settings/source", false) || Intrinsics.areEqual(url, "vendorapp://source")) {
            Intent intent = new Intent(context, (Class<?>) SettingsDataSourceActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            return intent;
        }
        if (kotlin.text.StringsKt.contains(url, "/settings/bonus_info", false)) {
            Intent intent = new Intent(context, (Class<?>) SettingsBonusActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            return intent;
        }
        if (kotlin.text.StringsKt.contains(url, "/settings/appearance", false)) {
            Intent intent = new Intent(context, (Class<?>) SettingsAppearanceActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            return intent;
        }
        if (kotlin.text.StringsKt.contains(url, "/settings/wind_units", false)) {
            Intent intent = new Intent(context, (Class<?>) SettingsWindActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            return intent;
        }
        if (kotlin.text.StringsKt.contains(url, "/settings/pressure_units", false)) {
            Intent intent = new Intent(context, (Class<?>) SettingsPressureActivity.class);
            intent.putExtra("intentUrl", url);
            intent.putExtra("intentToolbarTitle", (String) null);
            return intent;
        }
        // Null tells handleUrl to try the external-scheme fallback.
        return null;
    }

    /**
     * Failure feedback shared by openExternalUrl and handleUrl; duration 0 is the short toast
     * length.
     */
    private final void showErrorToast(Context context) {
        Toast.makeText(context, context.getString(ResourceIds.cannotOpenLink), 0).show();
    }

    /**
     * Opens the url in a Custom Tab with default options. Any exception during launch, such as no
     * app being able to show the link, is logged with the url and turned into the error toast, so
     * it never reaches the caller.
     */
    public final void openExternalUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            new androidx.browser.customtabs.CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url));
        } catch (Exception e) {
            Timber.Forest.w(e, "Cannot open external url: %s", (Object[]) new String[]{url});
            showErrorToast(context);
        }
    }

    /**
     * Opens the store's subscription management page for one sku and this app's package, with the
     * sku inserted as given and not encoded. It first tries any activity that handles a VIEW
     * intent for that link. If starting it throws, the same link is retried in a Custom Tab, and a
     * failure there ends in the error toast.
     */
    public final void openSubscriptionPage(Context context, String sku) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sku, "sku");
        String subscriptionUrl = "https://play.google.com/store/account/subscriptions?sku=" + sku + "&package=" + context.getPackageName();
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(subscriptionUrl)));
        } catch (Exception e) {
            Timber.Forest.w(e, "Couldn't open Play's subscription page", new Object[0]);
            openExternalUrl(context, subscriptionUrl);
        }
    }

    /**
     * Fallback for links that routeUrl did not claim, and it works with any Context. Example: an
     * https link to an unknown page matches no buildIntent rule, but its scheme is https, so it
     * opens externally. A "geo:" link matches nothing and gets a warning log and the toast.
     */
    public final void handleUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = buildIntent(context, url);
        if (intent != null) {
            context.startActivity(intent);
        } else if (urlClassifier.isWebOrMailScheme(url)) {
            openExternalUrl(context, url);
        } else {
            Timber.Forest.w("No handler for url: %s", (Object[]) new String[]{url});
            showErrorToast(context);
        }
    }

    /**
     * Required by KoinComponent; returns the container that the library's default implementation
     * provides.
     */
    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.component.KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Main entry point for links inside an activity. Any kind returned by classifyLink opens its
     * own sheet or launcher, and null falls through to handleUrl. Example: a url ending in
     * /contact becomes Contact and opens WebLauncher with the contact title, instead of the
     * WebActivity Intent that buildIntent would make for the same url. Support opens SettingsSheet
     * with the "support" argument.
     */
    public final void routeUrl(FragmentActivity activity, String url) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(url, "url");
        LinkKind linkKind = urlClassifier.classifyLink(url);
        if (linkKind != null) {
            switch (linkKind) {
                case LordeRio:
                    LordeRioLauncher.Companion.show(activity);
                    return;
                case Support:
                    SettingsSheet.Companion.show(activity, "support");
                    return;
                case Credits:
                    CreditsSheet.Companion.show(activity);
                    return;
                case Contact:
                    WebLauncher.Companion companion = WebLauncher.Companion;
                    String string = activity.getString(ResourceIds.contactTitle);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    companion.show(activity, url, string);
                    return;
                case Changelog:
                    NewsSheet.Companion.show(activity);
                    return;
                case Privacy:
                    PrivacyLauncher.Companion.show(activity);
                    return;
                // Unreachable while every LinkKind constant has a case; a new constant added
                // without a case throws here.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        handleUrl(activity, url);
    }
}
