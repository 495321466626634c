/*
 * Manages a stack of settings pages shown as sliding panes over a container. A URL that maps to a
 * settings page becomes a tab whose presenter Koin resolves with the activity and the tab's
 * binding; any other URL goes to the router. open and openUrls push tabs, while close,
 * closeAllTabs and the system back gesture pop them, and the back callback always acts on the top
 * tab. updateVisibility, rerun by push, pop and panel toggles, keeps back handling, container
 * visibility and accessibility of lower layers in step. Each tab has its own lifecycle, resumed on
 * open and destroyed on close or activity destruction.
 */
package settings.ui;

import databinding.TabBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.di2.SettingsPage;
import app.di2.UrlRouter;

import appicon.AppIconSettingsScreen;

import app.settings2.UnitsSettingsScreen;

import radar.RadarSettingsScreen;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import appearance.AppearanceSettingsScreen;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.mp.KoinPlatformTools;

import accessibility.AccessibilityUtils;

import datasource.BonusSettingsScreen;
import datasource.DataSourceSettingsScreen;
import datasource.SourceInfoSettingsScreen;

import notifications.AlertOptionsSettingsScreen;
import notifications.NotificationsSettingsScreen;

import pressure.PressureSettingsScreen;

import theme.IconsSettingsScreen;
import theme.ThemeSettingsScreen;

import timeformat.TimeFormatSettingsScreen;

import toolbar.ToolbarStrings;

import wind.WindSettingsScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import core.HostActivity;
import core.SettingsPresenter;

public final class TabHost implements KoinComponent, DefaultLifecycleObserver {
    public static final int $stable;
    private static final Companion Companion;
    private final HostActivity activity;
    /**
     * Starts disabled; updateVisibility enables it only while the panel is visible and a tab is
     * open, so back presses otherwise reach other handlers.
     */
    private final OnBackPressedCallback backCallback;
    /**
     * Parent of every tab root and of the temporary backdrops added by close; its child count, not
     * the tabs list, decides its visibility.
     */
    private final FrameLayout container;
    /**
     * Set through setPanelVisible; when false the container is hidden and back handling is off
     * even with tabs open.
     */
    private boolean panelVisible;
    private final Lazy settings;
    /**
     * View beneath the tab stack; its width sets where an opening tab slides in from, and it is
     * hidden from accessibility while tabs cover it.
     */
    private final View tabsView;
    /**
     * TabEntry stack, bottom first; the last element is the visible top tab that back gestures and
     * close act on.
     */
    private final List tabs;

    private static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Pairs one tab's URL and binding with its presenter and gives the tab its own lifecycle, so
     * the presenter follows the tab's opening and closing rather than the activity.
     */
    private static final class TabEntry implements LifecycleOwner {
        private final TabBinding binding;
        private final String url;
        private final LifecycleRegistry lifecycle;
        private final SettingsPresenter presenter;

        public TabEntry(String url, TabBinding binding, SettingsPresenter presenter) {
            super();
            this.url = url;
            this.binding = binding;
            this.presenter = presenter;
            this.lifecycle = new LifecycleRegistry(this);
        }

        /**
         * Moving to DESTROYED sends the presenter the remaining down events; TabHost calls this
         * when a tab is popped or the activity is destroyed.
         */
        public final void destroy() {
            this.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        }

        public final TabBinding getBinding() {
            return this.binding;
        }

        @Override
        public Lifecycle getLifecycle() {
            return this.lifecycle;
        }

        public final String getUrl() {
            return this.url;
        }

        /**
         * Adds the presenter as observer and jumps to RESUMED, so it receives the create, start
         * and resume events in order.
         */
        public final void start() {
            this.lifecycle.addObserver(this.presenter);
            this.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }
    }

    static {
        Companion = new Companion(null);
        $stable = 8;
    }

    public TabHost(HostActivity activity, FrameLayout container, View tabs) {
        super();
        this.activity = activity;
        this.container = container;
        this.tabsView = tabs;
        // No lookup happens here; the lazy resolves the router the first time a URL without a
        // settings page is opened.
        this.settings = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new SettingsLazyProvider(this, null, null));
        this.tabs = new ArrayList();
        this.backCallback = new OnBackPressedCallback(false) {
            @Override  // androidx.activity.OnBackPressedCallback
            public void handleOnBackCancelled() {
                // When a predictive back gesture is abandoned, slides the top tab back to its
                // resting position over 250 ms; with no tabs nothing happens.
                TabEntry entry = (TabEntry) CollectionsKt.lastOrNull(TabHost.access$getTabs$p(TabHost.this));
                if (entry != null) {
                    TabBinding binding = entry.getBinding();
                    if (binding != null) {
                        View root = binding.getRoot();
                        if (root != null) {
                            ViewPropertyAnimator animator = root.animate();
                            if (animator != null) {
                                animator = animator.translationX(0f);
                                if (animator != null) {
                                    animator.setDuration(250L);
                                }
                            }
                        }
                    }
                }
            }

            @Override  // androidx.activity.OnBackPressedCallback
            public void handleOnBackPressed() {
                TabHost.this.close();
            }

            @Override  // androidx.activity.OnBackPressedCallback
            public void handleOnBackProgressed(BackEventCompat backEvent) {
                // Drags the top tab right in proportion to gesture progress times container width:
                // progress 0.25 on a 1000-pixel container gives a translation of 250.
                TabEntry entry = (TabEntry) CollectionsKt.lastOrNull(TabHost.access$getTabs$p(TabHost.this));
                if (entry != null) {
                    TabBinding binding = entry.getBinding();
                    if (binding != null) {
                        View root = binding.getRoot();
                        if (root != null) {
                            root.setTranslationX(backEvent.getProgress() * ((float) TabHost.access$getContainer(TabHost.this).getWidth()));
                        }
                    }
                }
            }
        };
        // Tab views are left out when the parent saves and restores view state; getUrls and
        // openUrls give a URL list from which a stack can be rebuilt.
        container.setSaveFromParentEnabled(false);
        activity.getLifecycle().addObserver(this);
        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        // Registering with the activity as owner ties the callback to the activity's lifecycle in
        // the dispatcher.
        dispatcher.addCallback(activity, this.backCallback);
    }

    /**
     * Static accessors through which the anonymous back callback reaches the private container and
     * tab list.
     */
    public static final FrameLayout access$getContainer(TabHost host) {
        return host.container;
    }

    public static final List access$getTabs$p(TabHost host) {
        return host.tabs;
    }

    /**
     * Resolves the presenter from Koin's root scope by the page's screen class, with a supplier
     * passing the activity and this tab's binding, and casts it to SettingsPresenter. A page value
     * with no case throws NoWhenBranchMatchedException.
     */
    private final SettingsPresenter createPresenter(SettingsPage page, TabBinding binding) {
        switch (page) {
            case Units: {
                Function0 parameters = () -> createUnitsPresenter(this, binding);
                return (SettingsPresenter) this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UnitsSettingsScreen.class), null, parameters);
            }
            case Wind: {
                Function0 parameters = () -> createWindPresenter(this, binding);
                return (SettingsPresenter) this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WindSettingsScreen.class), null, parameters);
            }
            case Pressure: {
                Function0 parameters = () -> createPressurePresenter(this, binding);
                return (SettingsPresenter) this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PressureSettingsScreen.class), null, parameters);
            }
            case TimeFormat: {
                Function0 parameters = () -> createTimeFormatPresenter(this, binding);
                return (SettingsPresenter) this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TimeFormatSettingsScreen.class), null, parameters);
            }
            case DataSource: {
                Function0 parameters = () -> createDataSourcePresenter(this, binding);
                return (SettingsPresenter) this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DataSourceSettingsScreen.class), null, parameters);
            }
            case SourceInfo: {
                Function0 parameters = () -> createSourceInfoPresenter(this, binding);
                return (SettingsPresenter) this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SourceInfoSettingsScreen.class), null, parameters);
            }
            case Radar: {
                Function0 parameters = () -> createRadarPresenter(this, binding);
                return (SettingsPresenter) this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(RadarSettingsScreen.class), null, parameters);
            }
            case Appearance: {
                Function0 parameters = () -> createAppearancePresenter(this, binding);
                return (SettingsPresenter) this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppearanceSettingsScreen.class), null, parameters);
            }
            case Theme: {
                Function0 parameters = () -> createThemePresenter(this, binding);
                return (SettingsPresenter) this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ThemeSettingsScreen.class), null, parameters);
            }
            case Icons: {
                Function0 parameters = () -> createIconsPresenter(this, binding);
                return (SettingsPresenter) this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IconsSettingsScreen.class), null, parameters);
            }
            case AppIcon: {
                Function0 parameters = () -> createAppIconPresenter(this, binding);
                return (SettingsPresenter) this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppIconSettingsScreen.class), null, parameters);
            }
            case Bonus: {
                Function0 parameters = () -> createBonusPresenter(this, binding);
                return (SettingsPresenter) this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BonusSettingsScreen.class), null, parameters);
            }
            case Notifications: {
                Function0 parameters = () -> createNotificationsPresenter(this, binding);
                return (SettingsPresenter) this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationsSettingsScreen.class), null, parameters);
            }
            case AlertOptions: {
                Function0 parameters = () -> createAlertOptionsPresenter(this, binding);
                return (SettingsPresenter) this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AlertOptionsSettingsScreen.class), null, parameters);
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Each create*Presenter method builds the same parameters, the host's activity then the tab
     * binding, in that order; Koin calls the suppliers in createPresenter when resolving a screen.
     */
    public static ParametersHolder createBonusPresenter(TabHost host, TabBinding binding) {
        return ParametersHolderKt.parametersOf(host.activity, binding);
    }

    public static ParametersHolder createPressurePresenter(TabHost host, TabBinding binding) {
        return ParametersHolderKt.parametersOf(host.activity, binding);
    }

    public static ParametersHolder createNotificationsPresenter(TabHost host, TabBinding binding) {
        return ParametersHolderKt.parametersOf(host.activity, binding);
    }

    public static ParametersHolder createAppearancePresenter(TabHost host, TabBinding binding) {
        return ParametersHolderKt.parametersOf(host.activity, binding);
    }

    public static ParametersHolder createAppIconPresenter(TabHost host, TabBinding binding) {
        return ParametersHolderKt.parametersOf(host.activity, binding);
    }

    public static ParametersHolder createDataSourcePresenter(TabHost host, TabBinding binding) {
        return ParametersHolderKt.parametersOf(host.activity, binding);
    }

    public static ParametersHolder createThemePresenter(TabHost host, TabBinding binding) {
        return ParametersHolderKt.parametersOf(host.activity, binding);
    }

    public static ParametersHolder createTimeFormatPresenter(TabHost host, TabBinding binding) {
        return ParametersHolderKt.parametersOf(host.activity, binding);
    }

    public static ParametersHolder createUnitsPresenter(TabHost host, TabBinding binding) {
        return ParametersHolderKt.parametersOf(host.activity, binding);
    }

    public static ParametersHolder createIconsPresenter(TabHost host, TabBinding binding) {
        return ParametersHolderKt.parametersOf(host.activity, binding);
    }

    public static ParametersHolder createAlertOptionsPresenter(TabHost host, TabBinding binding) {
        return ParametersHolderKt.parametersOf(host.activity, binding);
    }

    /**
     * End action of close's slide-out: drops the closed tab's root and its backdrop, then reruns
     * updateVisibility, since the container can hide only once its child count reaches zero.
     */
    public static void removeTabViews(TabHost host, LinearLayout layout, View backdrop) {
        host.container.removeView(layout);
        host.container.removeView(backdrop);
        host.updateVisibility();
    }

    public static ParametersHolder createWindPresenter(TabHost host, TabBinding binding) {
        return ParametersHolderKt.parametersOf(host.activity, binding);
    }

    public static ParametersHolder createRadarPresenter(TabHost host, TabBinding binding) {
        return ParametersHolderKt.parametersOf(host.activity, binding);
    }

    public static ParametersHolder createSourceInfoPresenter(TabHost host, TabBinding binding) {
        return ParametersHolderKt.parametersOf(host.activity, binding);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.super.getKoin();
    }

    private final UrlRouter getSettings() {
        return (UrlRouter) this.settings.getValue();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Destroys every tab's lifecycle so presenters stop with the activity, then empties the
        // stack; the tab views remain in the container.
        for (Object entry : this.tabs) {
            ((TabEntry) entry).destroy();
        }

        this.tabs.clear();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    /**
     * Pushes a tab for url, or hands url to the router when fromUrl finds no settings page for it,
     * in which case no tab is added.
     */
    private final void openTab(String url, boolean animate) {
        SettingsPage page = UrlRouter.Companion.fromUrl(url);
        if (page == null) {
            this.getSettings().routeUrl(this.activity, url);
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this.activity);
        // Inflated without attaching, so the root joins the container only after its entry is on
        // the stack.
        TabBinding binding = TabBinding.inflate(inflater, this.container, false);
        SettingsPresenter presenter = this.createPresenter(page, binding);
        // Presenter requests to open a URL or to close come back to this host, so they push onto
        // or pop from the same stack.
        presenter.setOnOpenUrl(new OpenUrlRef(this));
        presenter.setOnClose(new CloseTabRef(this));
        binding.toolbar.setNavigationContentDescription(ToolbarStrings.navigationDescription);
        TabEntry entry = new TabEntry(url, binding, presenter);
        // Started before the view is added, so the presenter is already resumed when the tab
        // appears.
        entry.start();
        AccessibilityUtils.setPaneTitle(binding.getRoot(), binding.title.getText());
        // Push and addView come before updateVisibility, which needs the new entry as top for back
        // handling and accessibility, and the new child for container visibility.
        this.tabs.add(entry);
        this.container.addView(binding.getRoot());
        this.updateVisibility();
        // Starts the tab offset by the tabs view's width and slides it to 0 over 250 ms; openUrls
        // skips this.
        if (animate) {
            binding.getRoot().setTranslationX(((float) this.tabsView.getWidth()));
            binding.getRoot().animate().translationX(0f).setDuration(250L);
        }
    }

    public final void open(String url) {
        this.openTab(url, true);
    }

    /**
     * Opens each URL in list order without animation, so the last URL ends on top; URLs without a
     * settings page go to the router instead.
     */
    public final void openUrls(List urls) {
        for (Object url : urls) {
            this.openTab(((String) url), false);
        }
    }

    public final void setPanelVisible(boolean visible) {
        this.panelVisible = visible;
        this.updateVisibility();
    }

    /**
     * Back handling is on when the panel is visible and the stack is non-empty; the container is
     * VISIBLE (0) only when the panel is visible and it has a child, else GONE (8). Children
     * include closing tabs and backdrops still animating, so after the last tab closes the
     * container stays shown until removeTabViews runs.
     */
    private final void updateVisibility() {
        boolean containerVisible = true;
        boolean backEnabled = this.panelVisible && !this.tabs.isEmpty();
        this.backCallback.setEnabled(backEnabled);
        FrameLayout container = this.container;
        if (!this.panelVisible || container.getChildCount() <= 0) {
            containerVisible = false;
        }
        container.setVisibility((containerVisible ? 0 : 8));
        // 4 hides a view and its descendants from accessibility; only the top tab stays reachable
        this.tabsView.setImportantForAccessibility((backEnabled ? 4 : 0));
        int index = 0;
        // With three tabs the last index is 2, so tabs 0 and 1 get 4 and tab 2 gets 0; a negative
        // index can only follow int overflow and throws.
        for (Object entry : this.tabs) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            ((TabEntry) entry).getBinding().getRoot().setImportantForAccessibility((index == CollectionsKt.getLastIndex(this.tabs) ? 0 : 4));
            index = next;
        }
    }

    /**
     * Pops and destroys the top tab at once and updates visibility, so back handling turns off if
     * the stack is now empty; the view slides right by the container's width over 250 ms and is
     * removed with the backdrop when the animation ends. An empty stack makes this a no-op.
     */
    public final void close() {
        TabEntry entry = (TabEntry) CollectionsKt.removeLastOrNull(this.tabs);
        if (entry == null) {
            return;
        }

        entry.destroy();
        this.updateVisibility();
        LinearLayout root = entry.getBinding().getRoot();
        // Clickable overlay swallows touches until the slide-out animation ends
        View backdrop = new View(this.activity);
        backdrop.setClickable(true);
        this.container.addView(backdrop);
        root.animate().translationX(((float) this.container.getWidth())).setDuration(250L).withEndAction(() -> removeTabViews(this, root, backdrop));
    }

    /**
     * Removes every tab above the bottom one immediately, destroying each and dropping its view
     * unanimated, then lets close animate the bottom tab out. With one tab only close runs; with
     * none nothing happens.
     */
    public final void closeAllTabs() {
        while (this.tabs.size() > 1) {
            List tabs = this.tabs;
            TabEntry entry = (TabEntry) tabs.remove(CollectionsKt.getLastIndex(tabs));
            entry.destroy();
            this.container.removeView(entry.getBinding().getRoot());
        }

        this.close();
    }

    /**
     * Returns the URLs bottom first in a new list sized to the tab count; passing it to openUrls
     * pushes the same URLs in the same order.
     */
    public final List getUrls() {
        Iterable entries = this.tabs;
        Collection urls = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Object entry : entries) {
            urls.add(((TabEntry) entry).getUrl());
        }

        return (List) urls;
    }
}
