/*
 * Keeps an ordered stack of settings panels drawn over a tab view, and drives their views,
 * lifecycles and back handling. open pushes a panel with a slide-in, openAll restores a list of
 * URLs without animation, and closeTopPanel or the system back gesture pops the top one; getUrls
 * reads the stack back as URLs. Each push resolves the URL to a settings screen, inflates a
 * binding, builds the matching presenter from Koin's root scope and hands it callbacks that open
 * or close panels on this same stack. After every change, updateState brings back handling,
 * container visibility and accessibility in line with the panel list and the visible flag.
 */
package app.panels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import settings.SettingsKeywordsPresenter;
import settings.SettingsNotificationsPresenter;

import com.daldelor.feature.settings.appearance.SettingsAppearancePresenter;

import app.settings2.BaseActivity;
import app.settings2.SettingsSection;

import app.binding.SettingsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.mp.KoinPlatformTools;

import com.daldelor.feature.settings.pressure.SettingsPressurePresenter;

import app.settings.WeatherLayersSettings;

import app.billing.DeepLinkRouter;
import app.billing.SettingsScreen;

import sections.DataSourceSection;
import sections.SourcesFragment;
import sections.ForecastSettingsSection;

import app.settings3.WeatherIconsSection;
import app.settings3.ThemeSettingsSection;

import settings2.SettingsFragment;

import app.wind.WindUnitsSettingsFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A stacked panel navigation for the settings screen.
 *
 * Panels are sibling views in a container. Each panel has its own binding and presenter.
 * URLs that map to no settings screen are handed to the router.
 */
public final class PanelStack implements KoinComponent, DefaultLifecycleObserver {
    private static final ConstructorMarker Companion = new ConstructorMarker(null);
    public static final int STABILITY = 8;

    /**
     * Host activity. It supplies the inflater context, the lifecycle this stack observes and the
     * back dispatcher, and it is passed to the router and, as a Koin parameter, to every
     * presenter.
     */
    private final BaseActivity activity;
    /**
     * Holds each panel root as a child, plus a temporary touch blocker while a panel slides out.
     * Its child count, not the panel list, decides whether it is shown.
     */
    private final FrameLayout container;
    /**
     * Lies underneath the panels. It is hidden from accessibility while panels are open, and its
     * width is the starting offset of an animated push.
     */
    private final View tabsView;
    /**
     * Resolved from Koin on first use through ModelLazyInit. It receives every URL that maps to no
     * settings screen.
     */
    private final Lazy model;
    /**
     * Open panels, bottom first. The last entry is the top panel that back, close and
     * accessibility act on.
     */
    private final List panels = new ArrayList();
    private boolean visible;

    /**
     * Starts disabled. updateState enables it only while the stack is visible and non-empty, so
     * otherwise back goes to the activity's other handlers.
     */
    private final OnBackPressedCallback backCallback;

    /**
     * Registers with the activity's lifecycle and back dispatcher immediately. Passing the
     * activity as owner ties the back callback to the activity's lifecycle.
     */
    public PanelStack(BaseActivity baseActivity, FrameLayout frameLayout, View view) {
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        Intrinsics.checkNotNullParameter(frameLayout, "container");
        Intrinsics.checkNotNullParameter(view, "tabs");
        this.activity = baseActivity;
        this.container = frameLayout;
        this.tabsView = view;
        this.model = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new ModelLazyInit(this, null, null));
        // Predictive back handling: progress drags the top panel right, cancel snaps it back, and
        // completion pops it.
        this.backCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackCancelled() {
                // Animates the top panel back to translation 0 over 250 ms. With an empty stack
                // nothing happens.
                PanelEntry top = (PanelEntry) CollectionsKt.lastOrNull(panels);
                if (top != null) {
                    SettingsBinding binding = top.getBinding();
                    if (binding != null) {
                        View root = binding.getRoot();
                        if (root != null) {
                            ViewPropertyAnimator animator = root.animate();
                            if (animator != null) {
                                ViewPropertyAnimator translated = animator.translationX(0.0f);
                                if (translated != null) {
                                    translated.setDuration(250L);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void handleOnBackPressed() {
                // closeTopPanel's slide starts from whatever offset the gesture left, so the panel
                // continues out to the right.
                PanelStack.this.closeTopPanel();
            }

            @Override
            public void handleOnBackProgressed(BackEventCompat backEvent) {
                Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                PanelEntry top = (PanelEntry) CollectionsKt.lastOrNull(panels);
                if (top != null) {
                    SettingsBinding binding = top.getBinding();
                    if (binding != null) {
                        View root = binding.getRoot();
                        if (root != null) {
                            // Progress is the gesture fraction from 0 to 1, scaled by container
                            // width. For example, 0.4 on a 1000 px container shifts the panel 400
                            // px right.
                            root.setTranslationX(backEvent.getProgress() * container.getWidth());
                        }
                    }
                }
            }
        };
        // Keeps the container and its panel views out of the parent's automatic view-state save
        // and restore.
        this.container.setSaveFromParentEnabled(false);
        // The activity's destroy then reaches onDestroy, which tears down every panel.
        this.activity.getLifecycle().addObserver(this);
        this.activity.getOnBackPressedDispatcher().addCallback(this.activity, this.backCallback);
    }

    /**
     * Recomputes derived UI state from panels, visible and the container's children. Call it after
     * any change to one of these.
     */
    private final void updateState() {
        boolean hasPanels = this.visible && !this.panels.isEmpty();
        this.backCallback.setEnabled(hasPanels);
        FrameLayout frameLayout = this.container;
        // Uses child count rather than panels, so the container stays shown while a popped panel
        // is still sliding out. It hides only after removeAnimatedPanel drops the last views.
        boolean showContainer = this.visible && frameLayout.getChildCount() > 0;
        // 0 and 8 are View.VISIBLE and View.GONE.
        this.container.setVisibility(showContainer ? 0 : 8);
        View tabsView = this.tabsView;
        // 4 hides the tabs and all their descendants from accessibility while panels cover them; 0
        // returns them to automatic.
        tabsView.setImportantForAccessibility(hasPanels ? 4 : 0);
        Iterator iterator = this.panels.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            Object next = iterator.next();
            int nextIndex = index + 1;
            // Index guard that throws if the counter ever wraps past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            PanelEntry panelEntry = (PanelEntry) next;
            // Only the top panel stays visible to accessibility services.
            panelEntry.getBinding().getRoot().setImportantForAccessibility(
                index == CollectionsKt.getLastIndex(this.panels) ? 0 : 4);
            index = nextIndex;
        }
    }

    private final DeepLinkRouter getModel() {
        // The first call runs the Koin lookup; later calls return the cached router.
        return (DeepLinkRouter) this.model.getValue();
    }

    private final void openPanel(String url, boolean animate) {
        // A null screen means the URL names no settings panel. The router then gets the activity
        // and the URL, and the stack is left unchanged.
        SettingsScreen screen = DeepLinkRouter.urlClassifier.resolveSettingsScreen(url);
        if (screen == null) {
            getModel().routeUrl(this.activity, url);
            return;
        }
        // Inflated with the container as parent but not attached, so the root gets the container's
        // layout params before addView below.
        SettingsBinding binding = SettingsBinding.inflate(
            LayoutInflater.from(this.activity),
            this.container,
            false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        SettingsSection presenter = createPresenter(screen, binding);
        // Links the presenter back to this stack. Its callback pushes further URLs on top, and its
        // finish callback pops whatever panel is top at that moment.
        presenter.setCallback(new OpenPanelRef(this));

        Function0 closeCallback = new ClosePanelRef(this);
        presenter.setFinishCallback(closeCallback);
        binding.toolbar.setNavigationContentDescription(androidx.appcompat.R.string.abc_action_bar_up_description);
        PanelEntry entry = new PanelEntry(url, binding, presenter);
        // Moves the presenter through create, start and resume before its view is added to the
        // container.
        entry.attach();
        // Names the pane for accessibility with the text titleText holds at this moment.
        ViewCompat.setAccessibilityPaneTitle(binding.getRoot(), binding.titleText.getText());
        // Adding to panels before updateState makes this entry the last index, so it stays
        // accessible while every panel below it is hidden.
        this.panels.add(entry);
        this.container.addView(binding.getRoot());
        updateState();
        if (animate) {
            // Starts offscreen by the tab view's width and slides to 0 over 250 ms; for example, a
            // 1080 px wide tab view gives a start of 1080. openAll skips this, so restored panels
            // appear in place.
            binding.getRoot().setTranslationX(this.tabsView.getWidth());
            binding.getRoot().animate().translationX(0.0f).setDuration(250L);
        }
    }

    /**
     * Maps each SettingsScreen to a class resolved from Koin's root scope with parameters
     * (activity, binding), then casts the result to SettingsSection, so every bound class must
     * implement it. A new SettingsScreen value needs its own case, or opening it throws
     * NoWhenBranchMatchedException.
     */
    private final SettingsSection createPresenter(SettingsScreen settingsScreen, SettingsBinding settingsBinding) {
        SettingsSection presenter;
        switch (settingsScreen) {
            case Units:
                // Koin calls this factory during get to obtain the parameters, so each presenter
                // receives this panel's own binding.
                Function0 function0 = () -> scopeUnits(this, settingsBinding);
                presenter = (SettingsSection) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsFragment.class), null, function0);
                return (SettingsSection) presenter;
            case Wind:
                Function0 function0_2 = () -> scopeWind(this, settingsBinding);
                presenter = (SettingsSection) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WindUnitsSettingsFragment.class), null, function0_2);
                return (SettingsSection) presenter;
            case Pressure:
                Function0 function0_3 = () -> scopePressure(this, settingsBinding);
                presenter = (SettingsSection) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsPressurePresenter.class), null, function0_3);
                return (SettingsSection) presenter;
            case DataSource:
                Function0 function0_4 = () -> scopeDataSource(this, settingsBinding);
                presenter = (SettingsSection) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SourcesFragment.class), null, function0_4);
                return (SettingsSection) presenter;
            case SourceInfo:
                Function0 function0_5 = () -> scopeSourceInfo(this, settingsBinding);
                presenter = (SettingsSection) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DataSourceSection.class), null, function0_5);
                return (SettingsSection) presenter;
            case Radar:
                Function0 function0_6 = () -> scopeRadar(this, settingsBinding);
                presenter = (SettingsSection) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WeatherLayersSettings.class), null, function0_6);
                return (SettingsSection) presenter;
            case Appearance:
                Function0 function0_7 = () -> scopeAppearance(this, settingsBinding);
                presenter = (SettingsSection) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsAppearancePresenter.class), null, function0_7);
                return (SettingsSection) presenter;
            case Theme:
                Function0 function0_8 = () -> scopeTheme(this, settingsBinding);
                presenter = (SettingsSection) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ThemeSettingsSection.class), null, function0_8);
                return (SettingsSection) presenter;
            case Icons:
                Function0 function0_9 = () -> scopeIcons(this, settingsBinding);
                presenter = (SettingsSection) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WeatherIconsSection.class), null, function0_9);
                return (SettingsSection) presenter;
            case Bonus:
                Function0 function0_10 = () -> scopeBonus(this, settingsBinding);
                presenter = (SettingsSection) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ForecastSettingsSection.class), null, function0_10);
                return (SettingsSection) presenter;
            case Notifications:
                Function0 function0_11 = () -> scopeNotifications(this, settingsBinding);
                presenter = (SettingsSection) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsNotificationsPresenter.class), null, function0_11);
                return (SettingsSection) presenter;
            case AlertOptions:
                Function0 function0_12 = () -> scopeAlertOptions(this, settingsBinding);
                presenter = (SettingsSection) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsKeywordsPresenter.class), null, function0_12);
                return (SettingsSection) presenter;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Like every scope helper below, returns the activity then the binding, so a definition
     * reading parameters by position finds the activity at index 0 and the binding at index 1.
     */
    public static ParametersHolder scopeAlertOptions(PanelStack panelStack, SettingsBinding settingsBinding) {
        return ParametersHolderKt.parametersOf(panelStack.activity, settingsBinding);
    }

    public static ParametersHolder scopeAppearance(PanelStack panelStack, SettingsBinding settingsBinding) {
        return ParametersHolderKt.parametersOf(panelStack.activity, settingsBinding);
    }

    public static ParametersHolder scopeBonus(PanelStack panelStack, SettingsBinding settingsBinding) {
        return ParametersHolderKt.parametersOf(panelStack.activity, settingsBinding);
    }

    public static ParametersHolder scopeDataSource(PanelStack panelStack, SettingsBinding settingsBinding) {
        return ParametersHolderKt.parametersOf(panelStack.activity, settingsBinding);
    }

    public static ParametersHolder scopeIcons(PanelStack panelStack, SettingsBinding settingsBinding) {
        return ParametersHolderKt.parametersOf(panelStack.activity, settingsBinding);
    }

    public static ParametersHolder scopeNotifications(PanelStack panelStack, SettingsBinding settingsBinding) {
        return ParametersHolderKt.parametersOf(panelStack.activity, settingsBinding);
    }

    public static ParametersHolder scopePressure(PanelStack panelStack, SettingsBinding settingsBinding) {
        return ParametersHolderKt.parametersOf(panelStack.activity, settingsBinding);
    }

    public static ParametersHolder scopeRadar(PanelStack panelStack, SettingsBinding settingsBinding) {
        return ParametersHolderKt.parametersOf(panelStack.activity, settingsBinding);
    }

    public static ParametersHolder scopeSourceInfo(PanelStack panelStack, SettingsBinding settingsBinding) {
        return ParametersHolderKt.parametersOf(panelStack.activity, settingsBinding);
    }

    public static ParametersHolder scopeTheme(PanelStack panelStack, SettingsBinding settingsBinding) {
        return ParametersHolderKt.parametersOf(panelStack.activity, settingsBinding);
    }

    public static ParametersHolder scopeUnits(PanelStack panelStack, SettingsBinding settingsBinding) {
        return ParametersHolderKt.parametersOf(panelStack.activity, settingsBinding);
    }

    public static ParametersHolder scopeWind(PanelStack panelStack, SettingsBinding settingsBinding) {
        return ParametersHolderKt.parametersOf(panelStack.activity, settingsBinding);
    }

    /**
     * End action of closeTopPanel's slide. It removes the popped panel's root and its touch
     * blocker, then reruns updateState so the container hides once it has no children.
     */
    public static void removeAnimatedPanel(PanelStack panelStack, LinearLayout layout, View view) {
        panelStack.container.removeView(layout);
        panelStack.container.removeView(view);
        panelStack.updateState();
    }

    @Override
    public Koin getKoin() {
        // Returns the default global Koin instance, which every root-scope lookup in this class
        // goes through.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    /**
     * Moves each panel's lifecycle to DESTROYED so its presenter receives the teardown events,
     * then empties the stack.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Iterator iterator = this.panels.iterator();
        while (iterator.hasNext()) {
            ((PanelEntry) iterator.next()).destroy();
        }
        this.panels.clear();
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
     * Pops the top panel; on an empty stack it does nothing. Its lifecycle is destroyed and
     * updateState runs at once, so back handling and accessibility move to the panel below while
     * the old view is still animating.
     */
    public final void closeTopPanel() {
        PanelEntry top = (PanelEntry) CollectionsKt.removeLastOrNull(this.panels);
        if (top == null) {
            return;
        }
        top.destroy();
        updateState();

        final LinearLayout root = top.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        // Blocks touches until the closing panel has slid out.
        final View view = new View(this.activity);
        view.setClickable(true);

        this.container.addView(view);

        // Slides right by the full container width, fully offscreen, before removeAnimatedPanel
        // takes the views out.
        root.animate()
            .translationX(this.container.getWidth())
            .setDuration(250L)
            .withEndAction(
                () -> removeAnimatedPanel(this, root, view));
    }

    /**
     * Empties the whole stack. Every panel above the bottom one is removed at once without
     * animation, then the bottom one leaves with the normal slide. With one panel it only slides,
     * and with none it does nothing.
     */
    public final void collapseToRoot() {
        while (this.panels.size() > 1) {
            List list = this.panels;
            // Each removed panel is destroyed and its view taken out directly, with no blocker.
            // updateState runs once, inside the final closeTopPanel.
            PanelEntry removed = (PanelEntry) list.remove(CollectionsKt.getLastIndex(list));
            removed.destroy();
            this.container.removeView(removed.getBinding().getRoot());
        }
        closeTopPanel();
    }

    /**
     * Returns a new list of URLs, bottom to top. Passing it to openAll rebuilds the stack in the
     * same order, as long as each URL still resolves to a screen.
     */
    public final List getUrls() {
        List list = this.panels;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((PanelEntry) it.next()).getUrl());
        }
        return arrayList;
    }

    /**
     * Pushes url with the slide-in. Presenters also reach this through OpenPanelRef.
     */
    public final void open(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        openPanel(url, true);
    }

    /**
     * Pushes each URL in list order without animation, so the last URL ends on top. A URL that
     * maps to no screen goes to the router instead of the stack.
     */
    public final void openAll(List urls) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        Iterator iterator = urls.iterator();
        while (iterator.hasNext()) {
            openPanel((String) iterator.next(), false);
        }
    }

    /**
     * Applies the flag at once through updateState. Panels stay on the stack while hidden.
     */
    public final void setVisible(boolean visible) {
        this.visible = visible;
        updateState();
    }

    private static final class ConstructorMarker {
        public ConstructorMarker(DefaultConstructorMarker marker) {
            this();
        }

        private ConstructorMarker() {
        }
    }

    /**
     * One stack entry: the URL it was opened with, its binding and presenter, and a lifecycle of
     * its own that the presenter observes apart from the activity's.
     */
    private static final class PanelEntry implements LifecycleOwner {
        private final String url;
        private final SettingsBinding binding;

        private final SettingsSection presenter;
        private final LifecycleRegistry lifecycleRegistry;

        public PanelEntry(
            String url,
            SettingsBinding binding,
            SettingsSection presenter
        ) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            this.url = url;
            this.binding = binding;
            this.presenter = presenter;
            // The registry belongs to this entry and starts at INITIALIZED; only attach and
            // destroy move it.
            this.lifecycleRegistry = new LifecycleRegistry(this);
        }

        /**
         * LifecycleRegistry steps down one state at a time, so the presenter receives ON_PAUSE,
         * ON_STOP and ON_DESTROY in order.
         */
        public final void destroy() {
            this.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }

        public final SettingsBinding getBinding() {
            return this.binding;
        }

        public final String getUrl() {
            return this.url;
        }

        /**
         * Registers the presenter, then raises the state to RESUMED, which dispatches ON_CREATE,
         * ON_START and ON_RESUME to it in order. openPanel calls this once for each new entry.
         */
        public final void attach() {
            this.lifecycleRegistry.addObserver(this.presenter);
            this.lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return this.lifecycleRegistry;
        }
    }
}
