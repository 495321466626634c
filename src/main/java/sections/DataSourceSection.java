/*
 * Builds the data-sources settings screen with one detail card per entry of the static PROVIDERS
 * list. The cards are appended to the shared group container in list order when initialize runs.
 * Each ProviderInfo supplies resource ids for logo, title, description and notes, plus a URL and
 * an optional former name. bindSource maps these onto the inflated card's views, and bindLink
 * makes the card's link row open the URL through the weather service. Companion.toDisplayHost
 * turns that URL into the short host text shown on the link, and the view model is resolved lazily
 * through SourceViewModelLazy on the first getViewModel call.
 */
package sections;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.binding.RowTextBinding;
import app.binding.SettingsBinding;
import app.binding.WeatherDetailBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.resources2.DrawableIds;
import app.resources2.ResourceIds;

import app.settings2.BaseActivity;
import app.settings2.SettingsSection;

public final class DataSourceSection extends SettingsSection {
    /**
     * Single instance through which toDisplayHost is called; the private constructor keeps it the
     * only one.
     */
    public static final Companion Companion = new Companion();
    public static final int MAX_ITEMS = 8;

    // Weather providers listed in this section, in display order.
    private static final List<ProviderInfo> PROVIDERS = CollectionsKt.listOf(new ProviderInfo[]{
            new ProviderInfo(ResourceIds.weatherKitName, DrawableIds.weatherKitLogo, ResourceIds.weatherKitDescription,
                    CollectionsKt.listOf(new Integer[]{ResourceIds.weatherKitNote1, ResourceIds.weatherKitNote2, ResourceIds.weatherKitNote3}),
                    "https://weatherkit.apple.com", null),
            new ProviderInfo(ResourceIds.weatherComName, DrawableIds.weatherComLogo, ResourceIds.weatherComDescription,
                    CollectionsKt.listOf(new Integer[]{ResourceIds.weatherComNote1, ResourceIds.weatherComNote2, ResourceIds.weatherComNote3}),
                    "https://weather.com", null),
            new ProviderInfo(ResourceIds.accuWeatherName, DrawableIds.accuWeatherLogo, ResourceIds.accuWeatherDescription,
                    CollectionsKt.listOf(new Integer[]{ResourceIds.accuWeatherNote1, ResourceIds.accuWeatherNote2, ResourceIds.accuWeatherNote3,
                            ResourceIds.accuWeatherNote4}), "https://www.accuweather.com", null),
            new ProviderInfo(ResourceIds.forecaName, DrawableIds.forecaLogo, ResourceIds.forecaDescription,
                    CollectionsKt.listOf(new Integer[]{ResourceIds.forecaNote1, ResourceIds.forecaNote2, ResourceIds.forecaNote3,
                            ResourceIds.forecaNote4}), "https://www.foreca.com", null),
            new ProviderInfo(ResourceIds.openMeteoName, DrawableIds.openMeteoLogo, ResourceIds.openMeteoDescription,
                    CollectionsKt.listOf(new Integer[]{ResourceIds.openMeteoNote1, ResourceIds.openMeteoNote2, ResourceIds.openMeteoNote3,
                            ResourceIds.openMeteoNote4}), "https://open-meteo.com", null),
            new ProviderInfo(ResourceIds.customWeatherName, DrawableIds.customWeatherLogo, ResourceIds.customWeatherDescription,
                    CollectionsKt.listOf(Integer.valueOf(ResourceIds.customWeatherNote)), "https://customweather.com", null),
            new ProviderInfo(ResourceIds.openWeatherMapName, DrawableIds.openWeatherMapLogo, ResourceIds.openWeatherMapDescription,
                    CollectionsKt.listOf(new Integer[]{ResourceIds.openWeatherMapNote1, ResourceIds.openWeatherMapNote2}),
                    "https://openweathermap.org", null),
            new ProviderInfo(ResourceIds.pirateWeatherName, DrawableIds.pirateWeatherLogo, ResourceIds.pirateWeatherDescription,
                    CollectionsKt.listOf(new Integer[]{ResourceIds.pirateWeatherNote1, ResourceIds.pirateWeatherNote2, ResourceIds.pirateWeatherNote3,
                            ResourceIds.pirateWeatherNote4}), "https://pirateweather.net", null),
            new ProviderInfo(ResourceIds.tomorrowIoName, DrawableIds.tomorrowIoLogo, ResourceIds.tomorrowIoDescription,
                    CollectionsKt.listOf(new Integer[]{ResourceIds.tomorrowIoNote1, ResourceIds.tomorrowIoNote2}), "https://www.tomorrow.io",
                    null),
            new ProviderInfo(ResourceIds.visualCrossingName, DrawableIds.visualCrossingLogo, ResourceIds.visualCrossingDescription,
                    CollectionsKt.listOf(new Integer[]{ResourceIds.visualCrossingNote1, ResourceIds.visualCrossingNote2}),
                    "https://www.visualcrossing.com", null),
            new ProviderInfo(ResourceIds.weatherbitName, DrawableIds.weatherbitLogo, ResourceIds.weatherbitDescription,
                    CollectionsKt.listOf(new Integer[]{ResourceIds.weatherbitNote1, ResourceIds.weatherbitNote2}),
                    "https://www.weatherbit.io", null),
            new ProviderInfo(ResourceIds.xweatherName, DrawableIds.xweatherLogo, ResourceIds.xweatherDescription,
                    CollectionsKt.listOf(new Integer[]{ResourceIds.xweatherNote1, ResourceIds.xweatherNote2}),
                    "https://www.xweather.com", "LanneBex")
    });

    /**
     * Holds the SourceViewModel until first requested; LazyThreadSafetyMode.NONE does no locking,
     * so the first getValue must not race across threads.
     */
    private final Lazy viewModel;
    private final int titleRes;

    private String[] settingKeys;

    public DataSourceSection(final BaseActivity activity, final SettingsBinding binding) {
        super(activity, binding);
        // Null qualifier, extras producer and parameters make SourceViewModelLazy use the
        // activity's default creation extras and the unqualified view model definition.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SourceViewModelLazy(activity, null, null, null));

        titleRes = ResourceIds.dataSourcesTitle;
    }

    @Override
    public SourceViewModel getViewModel() {
        // The first call runs SourceViewModelLazy; later calls return the same cached object.
        return (SourceViewModel) viewModel.getValue();
    }

    @Override
    public String[] getWatchedKeys() {
        return settingKeys;
    }

    @Override
    public Integer getLayoutResId() {
        return titleRes;
    }

    /**
     * Called from the click listener set in bindLink; passes the section's activity and the
     * provider URL to the weather service's handleUrl.
     */
    public static void openSourceUrl(final DataSourceSection section, final String url, View view) {
        section.getWeatherService().handleUrl(section.getActivity(), url);
    }

    private void bindSource(final LayoutInflater inflater, final ProviderInfo provider) {
        // Passing true attaches the card to the container at once, so cards appear in the order
        // bindSource is called. In this card, humidityText carries the title, lowText the former
        // name, highText the description, footerRow the notes, windText the link label and
        // detailsRow the clickable link.
        final WeatherDetailBinding binding = WeatherDetailBinding.inflate(inflater, getBinding().settingsGenericGroupContainer, true);

        binding.iconView.setImageResource(provider.getLogoRes());
        // Clips the logo drawing to the image view's outline, so it takes the shape of the view's
        // outline provider instead of drawing past it.
        binding.iconView.setClipToOutline(true);
        binding.humidityText.setText(getActivity().getText(provider.getTitleRes()));
        // Marks the provider title as a heading so accessibility services can jump from provider
        // to provider.
        ViewCompat.setAccessibilityHeading(binding.humidityText, true);
        final View sourceInfoFormerName = binding.lowText;
        // 0 and 8 are View.VISIBLE and View.GONE: with no former name, the row is removed from
        // layout rather than left as blank space. In PROVIDERS only the last entry has a non-null
        // former name.
        sourceInfoFormerName.setVisibility(provider.getFormerName() != null ? 0 : 8);
        final String formerName = provider.getFormerName();
        if (formerName != null) {
            // Runs only when a former name exists; otherwise the text stays as inflated, which
            // does not show because the row is gone.
            binding.lowText.setText(getActivity().getString(ResourceIds.formerNameFormat, formerName));
        }

        binding.highText.setText(getActivity().getText(provider.getDescriptionRes()));

        // Each element is a boxed Integer resource id, cast through Number. One text row per note
        // is appended to footerRow in list order, giving 1 to 4 rows for the listed providers and
        // none for an empty list.
        final Iterator i = provider.getNoteResIds().iterator();
        while (i.hasNext()) {
            final int noteRes = ((Number) i.next()).intValue();
            final RowTextBinding rowBinding = RowTextBinding.inflate(inflater, binding.footerRow, true);
            rowBinding.text.setText(getActivity().getText(noteRes));
        }

        binding.windText.setText(getActivity().getString(ResourceIds.sourceLinkFormat, Companion.toDisplayHost(provider.getUrl())));

        final LinearLayout sourceInfoLink = binding.detailsRow;
        // The same URL drives both the label above and the click target, so the two always agree.
        bindLink(sourceInfoLink, provider.getUrl());
    }

    /**
     * Makes a view act as a link: a click opens the captured URL, and accessibility services
     * announce it with the linkActionLabel role description.
     */
    private void bindLink(final View view, final String url) {

        view.setOnClickListener((View clicked) -> DataSourceSection.openSourceUrl(this, url, clicked));

        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfoCompat info) {
                // The super call keeps the default node info, such as the click action, so only
                // the role description is replaced.
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setRoleDescription(getActivity().getString(ResourceIds.linkActionLabel));
            }
        });
    }

    @Override
    public void initialize() {
        // Base setup runs before any card is appended.
        super.initialize();
        // Inflating with the root view's context gives the cards the same theme as the rest of the
        // settings layout.
        final LayoutInflater inflater = LayoutInflater.from(getBinding().getRoot().getContext());

        // Each call to initialize appends a full set of cards, and the list order is the on-screen
        // order.
        for (final ProviderInfo provider : PROVIDERS) {
            this.bindSource(inflater, provider);
        }
    }

    public final static class Companion {
        private Companion() {
        }

        // Strips the scheme and a leading "www." so only the host is shown.
        public final String toDisplayHost(final String url) {
            // The third argument is returned when "://" is missing, so a bare host passes through
            // unchanged; only the first "://" splits the string.
            final String noScheme = StringsKt.substringAfter(url, "://", url);
            return StringsKt.removePrefix(noScheme, "www.");
        }
    }

    /**
     * Immutable description of one provider; every field is set once in the constructor.
     */
    public final static class ProviderInfo {
        private final int titleRes;
        private final int logoRes;
        private final int descriptionRes;
        /**
         * Boxed Integer string resource ids, each rendered as one text row.
         */
        private final List noteResIds;
        private final String url;
        /**
         * Null means the former-name row is hidden.
         */
        private final String formerName;

        public ProviderInfo(int titleRes, int logoRes, int descriptionRes, List noteResIds, String url, String formerName) {
            this.titleRes = titleRes;
            this.logoRes = logoRes;
            this.descriptionRes = descriptionRes;
            this.noteResIds = noteResIds;
            this.url = url;
            this.formerName = formerName;
        }


        public final int getDescriptionRes() {
            return this.descriptionRes;
        }

        public final String getFormerName() {
            return this.formerName;
        }

        public final int getLogoRes() {
            return this.logoRes;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }

        public final List getNoteResIds() {
            return this.noteResIds;
        }

        public final String getUrl() {
            return this.url;
        }
    }
}
