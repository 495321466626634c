/*
 * Builds the settings screen on BaseSettingsPresenter: buildSections runs the base sections, then
 * adds preferences, data, support, about and developer groups to the binding's generic container,
 * each row tied to a small click or toggle class. Three dependencies are held in g_2.a holders and
 * read through getters: the activity-scoped SettingsViewModel, a MembershipState and a
 * RefreshViewModel. observeData subscribes to the RefreshViewModel's refresh events, and every
 * event reruns buildSections. A header tap counter flips developer mode, which decides whether the
 * purchase-testing section is visible.
 */
package com.daldelor.feature.settings;

import core.Navigator;
import core.RefreshViewModel;

import settings.DialogCancelListener;
import settings.HeaderClickListener;
import settings.SettingsViewModel;
import settings.TokenInputListener;

import util.Formatter;
import util.UrlBuilder;

import ui.AppActivity;
import databinding.SettingsBinding;
import membership.MembershipState;

import a4.f_2;
import a4.g_2;
import a4.j_2;
import a4.q_2;
import a4.v_2;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.c_2;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.LiveData;

import com.daldelor.R;
import com.daldelor.base.BaseSettingsPresenter;

import java.util.Arrays;

import l4.a_2;
import l4.l_2;

import m4.n_2;
import m4.o_2;

public final class SettingsPresenter extends BaseSettingsPresenter {
    /**
     * Counts header taps since the last developer-mode flip. onHeaderClick resets it to 0 once it
     * reaches 10, and it lives only as long as this presenter instance.
     */
    private int tapCount;
    private boolean enabled;
    /**
     * Holds the SettingsViewModel. It is set in the constructor and not at the declaration because
     * its lazy needs the activity as its ViewModelStoreOwner, and it is read only through
     * getViewModel.
     */
    private final f_2 presenter;
    /**
     * Both dependency holders below are built with a null qualifier and null parameters, so each
     * resolves its type with no extra arguments.
     */
    private final f_2 membership = g_2.a(j_2.NONE, new MembershipLazy(this, (b5.a_2) null, (a_2) null));
    private final f_2 linkBuilder = g_2.a(j_2.NONE, new LinkBuilderLazy(this, (b5.a_2) null, (a_2) null));
    /**
     * getSettingKeys returns this array itself rather than a copy, so any caller that writes into
     * it changes the keys this presenter reports.
     */
    private final String[] settingKeys = {
        "colors",
        "units",
        "clock",
        "windUnits",
        "pressureUnits",
        "bonus",
        "beta",
        "source",
        "theme",
        "expirationDAte",
        "developer",
        "developerFanExpiring",
        "developerFanLifetime",
        "radarLayer"
    };
    private final int titleResId;

    /**
     * super runs before the view model holder is assigned, so getViewModel must not be called from
     * the base constructor.
     */
    public SettingsPresenter(AppActivity appActivity, SettingsBinding settingsBinding) {
        super(appActivity, settingsBinding);
        this.presenter = g_2.a(j_2.NONE, new SettingsViewModelLazy(appActivity, (b5.a_2) null, (a_2) null));
        this.titleResId = 2131820921;
    }

    /**
     * The first getValue call runs MembershipLazy and resolves the state. Later calls go through
     * the same holder.
     */
    private final MembershipState getMembership() {
        return (MembershipState) this.membership.getValue();
    }

    private final RefreshViewModel getLinkBuilder() {
        return (RefreshViewModel) this.linkBuilder.getValue();
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public Integer getTitleResId() {
        return Integer.valueOf(this.titleResId);
    }

    @Override
    public String[] getSettingKeys() {
        return this.settingKeys;
    }

    @Override
    public void bindListeners() {
        bindHeaderClick();
    }

    /**
     * The base observers are registered first, then the refresh subscription. Each call adds one
     * more refresh observer.
     */
    @Override
    public void observeData() {
        super.observeData();
        observeRefreshData();
    }

    /**
     * Each add method calls addSection on the same container, so the call order below is the order
     * the groups are added in.
     */
    @Override
    public void buildSections() {
        super.buildSections();
        addPreferencesSection();
        addDataSection();
        addSupportSection();
        addAboutSection();
        addDeveloperSection();
    }

    /**
     * Both rows show their current value as text looked up from a view-model resource id. Their
     * routes are fixed and do not go through the membership gate in resolvePath.
     */
    private final void addPreferencesSection() {
        LinearLayout linearLayout = ((SettingsBinding) getBinding()).settingsGenericGroupContainer;
        ViewGroup group = addSection(linearLayout, 2131820704);
        BaseSettingsPresenter.addItem$default(this, group, Integer.valueOf(2131820929), (String) null, 2131165513, null, null, null, null, null, null, getActivity().getString(getViewModel().getUnitsResId()), new UnitsClick(this), 506, null);
        BaseSettingsPresenter.addItem$default(this, group, Integer.valueOf(2131820598), (String) null, 2131165435, null, null, null, null, null, null, getActivity().getString(getViewModel().getAppearanceResId()), new AppearanceClick(this), 506, null);
    }

    /**
     * A zero-argument callback (super(0)). invoke calls run and returns v_2.a, and every click
     * class in this file follows the same pattern.
     */
    final class UnitsClick extends o_2 implements a_2 {
        final SettingsPresenter this$0;

        UnitsClick(SettingsPresenter settingsPresenter) {
            super(0);
            this.this$0 = settingsPresenter;
        }

        public final void run() {
            this.this$0.getNavigator().navigate(this.this$0.getActivity(), "/settings/units");
        }

        @Override
        public Object invoke() {
            run();
            return v_2.a;
        }
    }

    final class AppearanceClick extends o_2 implements a_2 {
        final SettingsPresenter this$0;

        AppearanceClick(SettingsPresenter settingsPresenter) {
            super(0);
            this.this$0 = settingsPresenter;
        }

        public final void run() {
            this.this$0.getNavigator().navigate(this.this$0.getActivity(), "/settings/appearance");
        }

        @Override
        public Object invoke() {
            run();
            return v_2.a;
        }
    }

    /**
     * The first row's text comes from getMembershipLabel, not from a resource id. The source,
     * radar, theme and notification rows send their route through resolvePath, so a non-member
     * lands on /lorderio instead.
     */
    private final void addDataSection() {
        LinearLayout linearLayout = ((SettingsBinding) getBinding()).settingsGenericGroupContainer;
        ViewGroup group = addSection(linearLayout, 2131820684);
        BaseSettingsPresenter.addItem$default(this, group, (Integer) null, getMembershipLabel(getActivity()), 2131165491, null, null, null, null, null, null, (String) null, new LorderioClick(this), 1017, null);
        // The value text for the source row joins the primary and secondary data sources, as
        // worked through in describeDataSource.
        BaseSettingsPresenter.addItem$default(this, group, Integer.valueOf(2131820912), (String) null, 2131165488, null, null, null, null, null, null, describeDataSource(this), new SourceClick(this), 506, null);
        BaseSettingsPresenter.addItem$default(this, group, Integer.valueOf(2131820919), (String) null, 2131165474, null, null, null, null, null, null, getActivity().getString(getViewModel().getRadarLayerResId()), new RadarClick(this), 506, null);
        BaseSettingsPresenter.addItem$default(this, group, Integer.valueOf(2131820901), (String) null, 2131165508, null, null, null, null, null, null, getActivity().getString(getViewModel().getThemeResId()), new ThemeClick(this), 506, null);
        BaseSettingsPresenter.addItem$default(this, group, Integer.valueOf(2131820817), (String) null, 2131165497, null, null, null, null, null, null, (String) null, new NotificationsClick(this), 1018, null);
    }

    final class SourceClick extends o_2 implements a_2 {
        final SettingsPresenter this$0;

        SourceClick(SettingsPresenter settingsPresenter) {
            super(0);
            this.this$0 = settingsPresenter;
        }

        public final void run() {
            this.this$0.getNavigator().navigate(this.this$0.getActivity(), SettingsPresenter.resolvePath(this.this$0, "/settings/source"));
        }

        @Override
        public Object invoke() {
            run();
            return v_2.a;
        }
    }

    final class RadarClick extends o_2 implements a_2 {
        final SettingsPresenter this$0;

        RadarClick(SettingsPresenter settingsPresenter) {
            super(0);
            this.this$0 = settingsPresenter;
        }

        public final void run() {
            this.this$0.getNavigator().navigate(this.this$0.getActivity(), SettingsPresenter.resolvePath(this.this$0, "/radar/settings"));
        }

        @Override
        public Object invoke() {
            run();
            return v_2.a;
        }
    }

    final class ThemeClick extends o_2 implements a_2 {
        final SettingsPresenter this$0;

        ThemeClick(SettingsPresenter settingsPresenter) {
            super(0);
            this.this$0 = settingsPresenter;
        }

        public final void run() {
            this.this$0.getNavigator().navigate(this.this$0.getActivity(), SettingsPresenter.resolvePath(this.this$0, "/settings/theme"));
        }

        @Override
        public Object invoke() {
            run();
            return v_2.a;
        }
    }

    final class NotificationsClick extends o_2 implements a_2 {
        final SettingsPresenter this$0;

        NotificationsClick(SettingsPresenter settingsPresenter) {
            super(0);
            this.this$0 = settingsPresenter;
        }

        public final void run() {
            this.this$0.getNavigator().navigate(this.this$0.getActivity(), SettingsPresenter.resolvePath(this.this$0, "/settings/notifications"));
        }

        @Override
        public Object invoke() {
            run();
            return v_2.a;
        }
    }

    /**
     * Example: with primary text "A" and secondary source "none", the result is "A". With any
     * other secondary source whose text is "B", the result is "A+B", with no spaces around the
     * plus sign.
     */
    private static final String describeDataSource(SettingsPresenter settingsPresenter) {
        String string = settingsPresenter.getActivity().getString(settingsPresenter.getViewModel().getSelectedDataSourceResId());
        // The check uses the raw secondary source value, while the appended text comes from its
        // resource id.
        if (!n_2.a(settingsPresenter.getViewModel().getSecondaryDataSource(), "none")) {
            StringBuilder sb = new StringBuilder();
            sb.append(string);
            sb.append('+');
            sb.append(settingsPresenter.getActivity().getString(settingsPresenter.getViewModel().getSecondaryDataSourceResId()));
            string = sb.toString();
        }
        return string;
    }

    // Sends users without access to the fan club page instead of the requested path.
    private static final String resolvePath(SettingsPresenter settingsPresenter, String str) {
        // The test reads MembershipState.isMember, not the view model's isLordeRioMember flag that
        // the developer toggle sets. Example: a non-member asking for "/settings/theme" gets
        // "/lorderio", while a member gets "/settings/theme" back unchanged.
        return !settingsPresenter.getMembership().isMember() ? "/lorderio" : str;
    }

    /**
     * The FAQ and contact rows go through the navigator with a URL from UrlBuilder. The Twitter
     * and Play Store rows bypass the navigator and open a fixed link in a custom tab through
     * launchUrl.
     */
    private final void addSupportSection() {
        LinearLayout linearLayout = ((SettingsBinding) getBinding()).settingsGenericGroupContainer;
        ViewGroup group = addSection(linearLayout, 2131820707);
        BaseSettingsPresenter.addItem$default(this, group, Integer.valueOf(2131820771), (String) null, 2131165450, null, null, null, null, null, null, (String) null, new FaqClick(this), 1018, null);
        BaseSettingsPresenter.addItem$default(this, group, Integer.valueOf(2131820770), (String) null, 2131165490, null, null, null, null, null, null, (String) null, new ContactClick(this), 1018, null);
        BaseSettingsPresenter.addItem$default(this, group, Integer.valueOf(2131820773), (String) null, 2131165511, null, null, null, null, null, null, (String) null, new TwitterClick(this), 1018, null);
        BaseSettingsPresenter.addItem$default(this, group, Integer.valueOf(2131820874), (String) null, 2131165505, null, null, null, null, null, null, (String) null, new PlayStoreClick(this), 1018, null);
    }

    final class FaqClick extends o_2 implements a_2 {
        final SettingsPresenter this$0;

        FaqClick(SettingsPresenter settingsPresenter) {
            super(0);
            this.this$0 = settingsPresenter;
        }

        public final void run() {
            Navigator navigator = this.this$0.getNavigator();
            AppActivity activity = this.this$0.getActivity();
            UrlBuilder urlBuilder = this.this$0.getUrlBuilder();
            SettingsPresenter settingsPresenter = this.this$0;
            // The page URL is built with the screen name, the view model's user id and its
            // membership flag. The same call shape is repeated in ContactClick, NewsClick,
            // TermsClick and AboutClick, with only the base URL changing.
            navigator.navigate(activity, UrlBuilder.build$default(urlBuilder, "https://forecast.example/app/faq", this.this$0.getScreenName(), settingsPresenter.getViewModel().getUserId(), settingsPresenter.getViewModel().isLordeRioMember(), null, 16, null));
        }

        @Override
        public Object invoke() {
            run();
            return v_2.a;
        }
    }

    final class ContactClick extends o_2 implements a_2 {
        final SettingsPresenter this$0;

        ContactClick(SettingsPresenter settingsPresenter) {
            super(0);
            this.this$0 = settingsPresenter;
        }

        public final void run() {
            Navigator navigator = this.this$0.getNavigator();
            AppActivity activity = this.this$0.getActivity();
            UrlBuilder urlBuilder = this.this$0.getUrlBuilder();
            SettingsPresenter settingsPresenter = this.this$0;
            navigator.navigate(activity, UrlBuilder.build$default(urlBuilder, "https://forecast.example/app/contact", this.this$0.getScreenName(), settingsPresenter.getViewModel().getUserId(), settingsPresenter.getViewModel().isLordeRioMember(), null, 16, null));
        }

        @Override
        public Object invoke() {
            run();
            return v_2.a;
        }
    }

    final class TwitterClick extends o_2 implements a_2 {
        final SettingsPresenter this$0;

        TwitterClick(SettingsPresenter settingsPresenter) {
            super(0);
            this.this$0 = settingsPresenter;
        }

        public final void run() {
            SettingsPresenter.launchUrl(this.this$0, "https://twitter.com/exampleforecast");
        }

        @Override
        public Object invoke() {
            run();
            return v_2.a;
        }
    }

    final class PlayStoreClick extends o_2 implements a_2 {
        final SettingsPresenter this$0;

        PlayStoreClick(SettingsPresenter settingsPresenter) {
            super(0);
            this.this$0 = settingsPresenter;
        }

        public final void run() {
            SettingsPresenter.launchUrl(this.this$0, "https://play.google.com/store/apps/details?id=com.daldelor");
        }

        @Override
        public Object invoke() {
            run();
            return v_2.a;
        }
    }

    // Opens the link in a custom tab.
    private static final void launchUrl(SettingsPresenter settingsPresenter, String str) {
        Uri uri = Uri.parse(str);
        new CustomTabsIntent.Builder().build().launchUrl(settingsPresenter.getActivity(), uri);
    }

    /**
     * The version row's text is built at runtime, not taken from a resource id. The group ends
     * with a footer passed a resource id and true.
     */
    private final void addAboutSection() {
        LinearLayout linearLayout = ((SettingsBinding) getBinding()).settingsGenericGroupContainer;
        ViewGroup group = addSection(linearLayout, 2131820708);
        // Arrays.copyOf wraps the single version string as the format arguments. String.format
        // uses the default locale, and the template needs one placeholder to show the version.
        BaseSettingsPresenter.addItem$default(this, group, (Integer) null, String.format(getActivity().getString(R.string.settings_app_version), Arrays.copyOf(new Object[]{"3.10.10"}, 1)), 2131165496, null, null, null, null, null, null, (String) null, new NewsClick(this), 1017, null);
        BaseSettingsPresenter.addItem$default(this, group, Integer.valueOf(2131820772), (String) null, 2131165504, null, null, null, null, null, null, (String) null, new TermsClick(this), 1018, null);
        BaseSettingsPresenter.addItem$default(this, group, Integer.valueOf(2131820571), (String) null, 2131165480, null, null, null, null, null, null, (String) null, new AboutClick(this), 1018, null);
        addFooter(group, 2131820886, true);
    }

    final class NewsClick extends o_2 implements a_2 {
        final SettingsPresenter this$0;

        NewsClick(SettingsPresenter settingsPresenter) {
            super(0);
            this.this$0 = settingsPresenter;
        }

        public final void run() {
            Navigator navigator = this.this$0.getNavigator();
            AppActivity activity = this.this$0.getActivity();
            UrlBuilder urlBuilder = this.this$0.getUrlBuilder();
            SettingsPresenter settingsPresenter = this.this$0;
            navigator.navigate(activity, UrlBuilder.build$default(urlBuilder, "https://forecast.example/app/news", this.this$0.getScreenName(), settingsPresenter.getViewModel().getUserId(), settingsPresenter.getViewModel().isLordeRioMember(), null, 16, null));
        }

        @Override
        public Object invoke() {
            run();
            return v_2.a;
        }
    }

    final class TermsClick extends o_2 implements a_2 {
        final SettingsPresenter this$0;

        TermsClick(SettingsPresenter settingsPresenter) {
            super(0);
            this.this$0 = settingsPresenter;
        }

        public final void run() {
            Navigator navigator = this.this$0.getNavigator();
            AppActivity activity = this.this$0.getActivity();
            UrlBuilder urlBuilder = this.this$0.getUrlBuilder();
            SettingsPresenter settingsPresenter = this.this$0;
            navigator.navigate(activity, UrlBuilder.build$default(urlBuilder, "https://forecast.example/terms", this.this$0.getScreenName(), settingsPresenter.getViewModel().getUserId(), settingsPresenter.getViewModel().isLordeRioMember(), null, 16, null));
        }

        @Override
        public Object invoke() {
            run();
            return v_2.a;
        }
    }

    final class AboutClick extends o_2 implements a_2 {
        final SettingsPresenter this$0;

        AboutClick(SettingsPresenter settingsPresenter) {
            super(0);
            this.this$0 = settingsPresenter;
        }

        public final void run() {
            Navigator navigator = this.this$0.getNavigator();
            AppActivity activity = this.this$0.getActivity();
            UrlBuilder urlBuilder = this.this$0.getUrlBuilder();
            SettingsPresenter settingsPresenter = this.this$0;
            navigator.navigate(activity, UrlBuilder.build$default(urlBuilder, "https://forecast.example/about", this.this$0.getScreenName(), settingsPresenter.getViewModel().getUserId(), settingsPresenter.getViewModel().isLordeRioMember(), null, 16, null));
        }

        @Override
        public Object invoke() {
            run();
            return v_2.a;
        }
    }

    /**
     * Unlike the gated rows, this one always opens /lorderio, whatever the membership state.
     */
    final class LorderioClick extends o_2 implements a_2 {
        final SettingsPresenter this$0;

        LorderioClick(SettingsPresenter settingsPresenter) {
            super(0);
            this.this$0 = settingsPresenter;
        }

        public final void run() {
            this.this$0.getNavigator().navigate(this.this$0.getActivity(), "/lorderio");
        }

        @Override
        public Object invoke() {
            run();
            return v_2.a;
        }
    }

    /**
     * The subscriber check runs first, so if both isSubscriber and isLifetimeMember are true, the
     * label reads "Member until" followed by the expiration date. Lifetime members see a resource
     * string, a space, and the character Formatter.fromCodePoint builds. Everyone else sees the
     * join string.
     */
    private final String getMembershipLabel(Context context) {
        String format;
        if (getMembership().isSubscriber()) {
            format = "Member until " + getMembership().getExpirationDate();
        } else if (getMembership().isLifetimeMember()) {
            format = context.getString(2131820726) + ' ' + Formatter.fromCodePoint(10024);
        } else {
            format = context.getString(R.string.join);
        }
        return format;
    }

    /**
     * The group is always built, and its visibility is set only here. A developer-mode flip
     * therefore shows or hides it only after buildSections runs again, such as after a refresh
     * event.
     */
    private final void addDeveloperSection() {
        LinearLayout linearLayout = ((SettingsBinding) getBinding()).settingsGenericGroupContainer;
        ViewGroup group = addSection(linearLayout, 2131820703);
        // 0 and 8 are View.VISIBLE and View.GONE, so when hidden the rows still exist but take up
        // no space.
        group.setVisibility(getViewModel().isDeveloperMode() ? 0 : 8);
        Boolean bool = Boolean.TRUE;
        // Each switch row's starting state comes from q_2.a, given the matching view-model flag
        // and Boolean.TRUE.
        BaseSettingsPresenter.addItem$default(this, group, Integer.valueOf(2131820593), (String) null, 2131623938, null, null, null, null, q_2.a(getViewModel().isLordeRioMember(), bool), new MembershipToggle(this), (String) null, null, 1658, null);
        BaseSettingsPresenter.addItem$default(this, group, Integer.valueOf(2131820691), (String) null, 2131623938, null, null, null, null, q_2.a(getViewModel().isEmulatingLifetime(), bool), new LifetimeToggle(this), (String) null, null, 1658, null);
        BaseSettingsPresenter.addItem$default(this, group, Integer.valueOf(2131820692), (String) null, 2131623938, null, null, null, null, q_2.a(getViewModel().isEmulatingSubscription(), bool), new OneYearToggle(this), (String) null, null, 1658, null);
        BaseSettingsPresenter.addItem$default(this, group, (Integer) null, "Clear purchase prefs", 2131623938, null, null, null, null, null, null, (String) null, new ClearPrefsClick(this), 1017, null);
        BaseSettingsPresenter.addItem$default(this, group, (Integer) null, "Consume lifetime purchase", 2131623938, null, null, null, null, null, null, (String) null, new ConsumeLifetimeClick(this), 1017, null);
        BaseSettingsPresenter.addItem$default(this, group, (Integer) null, "Consume specific purchase token", 2131623938, null, null, null, null, null, null, (String) null, new ConsumeTokenClick(this), 1017, null);
    }

    /**
     * A one-argument callback (super(1)). invoke casts its argument to Boolean and unboxes it, so
     * a null value would throw NullPointerException. It only sets the flag and emulates no
     * purchase.
     */
    final class MembershipToggle extends o_2 implements l_2 {
        final SettingsPresenter this$0;

        MembershipToggle(SettingsPresenter settingsPresenter) {
            super(1);
            this.this$0 = settingsPresenter;
        }

        public final void onToggle(boolean z) {
            this.this$0.getViewModel().setLordeRioMember(z);
        }

        @Override
        public Object invoke(Object value) {
            onToggle((Boolean) value);
            return v_2.a;
        }
    }

    /**
     * Stores the flag first, then passes the product "lifetime" with type "in_app" to
     * applyLifetimeToggle.
     */
    final class LifetimeToggle extends o_2 implements l_2 {
        final SettingsPresenter this$0;

        LifetimeToggle(SettingsPresenter settingsPresenter) {
            super(1);
            this.this$0 = settingsPresenter;
        }

        public final void onToggle(boolean z) {
            this.this$0.getViewModel().setEmulatingLifetime(z);
            SettingsPresenter.applyLifetimeToggle(this.this$0, z, "lifetime", "in_app");
        }

        @Override
        public Object invoke(Object value) {
            onToggle((Boolean) value);
            return v_2.a;
        }
    }

    /**
     * Uses the same helper as the lifetime switch, but with the product "one_year_sub" and type
     * "sub".
     */
    final class OneYearToggle extends o_2 implements l_2 {
        final SettingsPresenter this$0;

        OneYearToggle(SettingsPresenter settingsPresenter) {
            super(1);
            this.this$0 = settingsPresenter;
        }

        public final void onToggle(boolean z) {
            this.this$0.getViewModel().setEmulatingSubscription(z);
            SettingsPresenter.applyLifetimeToggle(this.this$0, z, "one_year_sub", "sub");
        }

        @Override
        public Object invoke(Object value) {
            onToggle((Boolean) value);
            return v_2.a;
        }
    }

    /**
     * Clears purchase prefs but, unlike the off path of applyLifetimeToggle, does not call
     * reloadPurchases afterwards.
     */
    final class ClearPrefsClick extends o_2 implements a_2 {
        final SettingsPresenter this$0;

        ClearPrefsClick(SettingsPresenter settingsPresenter) {
            super(0);
            this.this$0 = settingsPresenter;
        }

        public final void run() {
            this.this$0.getViewModel().clearPurchasePrefs();
        }

        @Override
        public Object invoke() {
            run();
            return v_2.a;
        }
    }

    final class ConsumeLifetimeClick extends o_2 implements a_2 {
        final SettingsPresenter this$0;

        ConsumeLifetimeClick(SettingsPresenter settingsPresenter) {
            super(0);
            this.this$0 = settingsPresenter;
        }

        public final void run() {
            SettingsViewModel.consumeLifetimePurchase$default(this.this$0.getViewModel(), null, 1, null);
        }

        @Override
        public Object invoke() {
            run();
            return v_2.a;
        }
    }

    final class ConsumeTokenClick extends o_2 implements a_2 {
        final SettingsPresenter this$0;

        ConsumeTokenClick(SettingsPresenter settingsPresenter) {
            super(0);
            this.this$0 = settingsPresenter;
        }

        public final void run() {
            // The token is consumed only later, when the dialog's Ok listener runs. This tap only
            // opens the dialog.
            this.this$0.showTokenDialog();
        }

        @Override
        public Object invoke() {
            run();
            return v_2.a;
        }
    }

    // Emulates the given purchase when switched on; otherwise clears the stored purchase state.
    private static final void applyLifetimeToggle(SettingsPresenter settingsPresenter, boolean z, String str, String str2) {
        if (z) {
            settingsPresenter.getViewModel().emulatePurchase(str, str2);
        } else if (!z) {
            settingsPresenter.getViewModel().clearPurchasePrefs();
            settingsPresenter.getViewModel().reloadPurchases();
        }
    }

    private final void bindHeaderClick() {
        ((SettingsBinding) getBinding()).settingsHeader.setOnClickListener(new HeaderClickListener(this));
    }

    // Ten taps on the header toggle developer mode.
    public static final void onHeaderClick(SettingsPresenter settingsPresenter, View view) {
        int i = settingsPresenter.tapCount + 1;
        settingsPresenter.tapCount = i;
        if (i >= 10) {
            settingsPresenter.getViewModel().setDeveloperMode(!settingsPresenter.getViewModel().isDeveloperMode());
            settingsPresenter.tapCount = 0;
        }
    }

    /**
     * The activity is the lifecycle owner, so LiveData holds back events until the activity is
     * started and drops the observer when it is destroyed. Each call wraps a new RefreshObserver,
     * and since FunctionObserver compares wrapped functions, a repeated call adds a second
     * observer rather than being ignored.
     */
    private final void observeRefreshData() {
        LiveData refreshData = getLinkBuilder().getRefreshEvents();
        AppActivity activity = getActivity();
        FunctionObserver functionObserver = new FunctionObserver(new RefreshObserver(this));
        refreshData.observe(activity, functionObserver);
    }

    /**
     * Ignores the value it receives: any emission, true, false or null, rebuilds every section.
     * invoke casts the value to Boolean, so a value of another type would throw
     * ClassCastException.
     */
    final class RefreshObserver extends o_2 implements l_2 {
        final SettingsPresenter this$0;

        RefreshObserver(SettingsPresenter settingsPresenter) {
            super(1);
            this.this$0 = settingsPresenter;
        }

        public final void refresh(Boolean bool) {
            this.this$0.buildSections();
        }

        @Override
        public Object invoke(Object value) {
            refresh((Boolean) value);
            return v_2.a;
        }
    }

    /**
     * Builds a dialog around a new EditText. The "Ok" listener is given that EditText and this
     * presenter so it can read the text at click time, and "Cancel" gets a listener with no state.
     */
    private final void showTokenDialog() {
        c_2.a_2 builder = new c_2.a_2(getActivity());
        EditText editText = new EditText(getActivity());
        builder.l(editText);
        builder.i("Ok", new TokenInputListener(editText, this));
        builder.g("Cancel", new DialogCancelListener());
        builder.m();
    }

    public static final void onTokenEntered(EditText editText, SettingsPresenter settingsPresenter, DialogInterface dialogInterface, int i) {
        // The text is read when the button is pressed and passed on exactly as typed, so an empty
        // field sends an empty string. The dialog and button arguments are not used.
        settingsPresenter.getViewModel().consumePurchaseToken(editText.getText().toString());
    }

    // The cancel button needs no action; the dialog closes on its own.
    public static final void onDialogDismiss(DialogInterface dialogInterface, int i) {
    }

    /**
     * Overrides the base getter, so base-class code gets the same SettingsViewModel, resolved on
     * first use from the activity's ViewModelStore.
     */
    @Override
    public SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.presenter.getValue();
    }
}
