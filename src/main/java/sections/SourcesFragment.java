/*
 * Builds a settings section for choosing one source from twelve fixed string keys. On initialize
 * the base setup runs first, then rows are added under three headers in the binding's container.
 * Each row's click lambda stores its key in the view model through selectSource and then fires an
 * optional listener. A final button runs whatever refresh action is current; by default that sends
 * a fixed address through the base class callback. The view model is resolved lazily from the
 * activity the first time it is used.
 */
package sections;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.binding.SettingsBinding;
import app.resources2.ResourceIdGroupE;
import app.resources2.ResourceIds;
import app.settings2.BaseActivity;
import app.settings2.SettingsSection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class SourcesFragment extends SettingsSection {
    /**
     * Lazily resolved WeatherSourcesViewModel; NONE mode does no locking, so the first access
     * should happen on a single thread.
     */
    private final Lazy viewModel;
    /**
     * Resource id that getLayoutResId returns.
     */
    private final int titleRes;
    /**
     * Keys reported by getWatchedKeys; it holds one entry.
     */
    private String[] sourceKeys;
    /**
     * Run by the trailing button and replaceable through setRefreshAction; it is never null.
     */
    private Function0 refreshAction;
    /**
     * Optional listener fired after a source is stored; it is null until set and can be reset to
     * null.
     */
    private Function0 selectedAction;

    public SourcesFragment(BaseActivity activity, SettingsBinding settingsBinding) {
        super(activity, settingsBinding);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(settingsBinding, "binding");
        // The three nulls mean no qualifier, no extras producer and no parameters, so
        // ViewModelInitializer falls back to the activity's default creation extras.
        this.viewModel = LazyKt.lazy((LazyThreadSafetyMode)LazyThreadSafetyMode.NONE, (Function0)new ViewModelInitializer(activity, null, null, null));
        this.titleRes = ResourceIds.dataSourcesTitle;
        this.sourceKeys = new String[]{"source"};
        this.refreshAction = () -> openSourcesUrl(this);
    }

    /**
     * Each selectX helper stores one fixed key and returns Unit, so it can serve as a Function0
     * click handler.
     */
    private static final Unit selectOwm(SourcesFragment sourcesFragment) {
        sourcesFragment.selectSource("owm");
        return Unit.INSTANCE;
    }

    private static final Unit selectPw(SourcesFragment sourcesFragment) {
        sourcesFragment.selectSource("pw");
        return Unit.INSTANCE;
    }

    private static final Unit selectCc(SourcesFragment sourcesFragment) {
        sourcesFragment.selectSource("cc");
        return Unit.INSTANCE;
    }

    private static final Unit selectVc(SourcesFragment sourcesFragment) {
        sourcesFragment.selectSource("vc");
        return Unit.INSTANCE;
    }

    private static final Unit selectWb(SourcesFragment sourcesFragment) {
        sourcesFragment.selectSource("wb");
        return Unit.INSTANCE;
    }

    private static final Unit selectAe(SourcesFragment sourcesFragment) {
        sourcesFragment.selectSource("ae");
        return Unit.INSTANCE;
    }

    /**
     * Reads refreshAction when clicked, so an action set after the rows are built still takes
     * effect.
     */
    private static final Unit refreshSources(SourcesFragment sourcesFragment) {
        sourcesFragment.refreshAction.invoke();
        return Unit.INSTANCE;
    }

    /**
     * The key is saved before the listener runs, so a listener that reads getSource sees the new
     * value. Keys are not validated here.
     */
    private final void selectSource(String source) {
        this.getViewModel().setSource(source);
        Function0 function0 = this.selectedAction;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Sends a fixed address string to the base class callback and returns Unit to fit Function0.
     */
    public static Unit openSourcesUrl(SourcesFragment sourcesFragment) {
        sourcesFragment.getCallback().invoke("https://forecast-app.example/app/sources");
        return Unit.INSTANCE;
    }

    /**
     * Each row gets a pair made of the source read at build time and the row's own key. The pair
     * is computed when the row is created, not when it is clicked.
     */
    private final void buildSourceRows() {
        LinearLayout linearLayout = ((SettingsBinding)this.getBinding()).settingsGenericGroupContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "settingsGenericGroupContainer");
        SourcesFragment sourcesFragment = this;
        // First group: keys apple and twc.
        ViewGroup viewGroup = this.addSectionHeader(linearLayout, ResourceIds.firstSourceGroupTitle);
        addRow(viewGroup, ResourceIds.appleSourceTitle, null, ResourceIdGroupE.appleSourceIcon, null, null, kotlin.TuplesKt.to(this.getViewModel().getSource(), "apple"), null, null, null, null, false, () -> selectApple(sourcesFragment));
        addRow(viewGroup, ResourceIds.twcSourceTitle, null, ResourceIdGroupE.twcSourceIcon, null, null, kotlin.TuplesKt.to(this.getViewModel().getSource(), "twc"), null, null, null, null, false, () -> selectTwc(sourcesFragment));
        LinearLayout linearLayout2 = ((SettingsBinding)this.getBinding()).settingsGenericGroupContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "settingsGenericGroupContainer");
        // Second group: keys aw, for and open_meteo.
        ViewGroup viewGroup2 = this.addSectionHeader(linearLayout2, ResourceIds.secondSourceGroupTitle);
        addRow(viewGroup2, ResourceIds.awSourceTitle, null, ResourceIdGroupE.awSourceIcon, null, null, kotlin.TuplesKt.to(this.getViewModel().getSource(), "aw"), null, null, null, null, false, () -> selectAw(sourcesFragment));
        addRow(viewGroup2, ResourceIds.forSourceTitle, null, ResourceIdGroupE.forSourceIcon, null, null, kotlin.TuplesKt.to(this.getViewModel().getSource(), "for"), null, null, null, null, false, () -> selectFor(sourcesFragment));
        addRow(viewGroup2, ResourceIds.openMeteoSourceTitle, null, ResourceIdGroupE.openMeteoSourceIcon, null, null, kotlin.TuplesKt.to(this.getViewModel().getSource(), "open_meteo"), null, null, null, null, false, () -> selectOpenMeteo(sourcesFragment));
        LinearLayout linearLayout3 = ((SettingsBinding)this.getBinding()).settingsGenericGroupContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "settingsGenericGroupContainer");
        // Third group: keys cw, owm, pw, cc, vc, wb and ae, followed by the refresh button.
        ViewGroup viewGroup3 = this.addSectionHeader(linearLayout3, ResourceIds.thirdSourceGroupTitle);
        addRow(viewGroup3, ResourceIds.cwSourceTitle, null, ResourceIdGroupE.cwSourceIcon, null, null, kotlin.TuplesKt.to(this.getViewModel().getSource(), "cw"), null, null, null, null, false, () -> selectCw(sourcesFragment));
        addRow(viewGroup3, ResourceIds.owmSourceTitle, null, ResourceIdGroupE.owmSourceIcon, null, null, kotlin.TuplesKt.to(this.getViewModel().getSource(), "owm"), null, null, null, null, false, () -> selectOwm(sourcesFragment));
        addRow(viewGroup3, ResourceIds.pwSourceTitle, null, ResourceIdGroupE.pwSourceIcon, null, null, kotlin.TuplesKt.to(this.getViewModel().getSource(), "pw"), null, null, null, null, false, () -> selectPw(sourcesFragment));
        addRow(viewGroup3, ResourceIds.ccSourceTitle, null, ResourceIdGroupE.ccSourceIcon, null, null, kotlin.TuplesKt.to(this.getViewModel().getSource(), "cc"), null, null, null, null, false, () -> selectCc(sourcesFragment));
        addRow(viewGroup3, ResourceIds.vcSourceTitle, null, ResourceIdGroupE.vcSourceIcon, null, null, kotlin.TuplesKt.to(this.getViewModel().getSource(), "vc"), null, null, null, null, false, () -> selectVc(sourcesFragment));
        addRow(viewGroup3, ResourceIds.wbSourceTitle, null, ResourceIdGroupE.wbSourceIcon, null, null, kotlin.TuplesKt.to(this.getViewModel().getSource(), "wb"), null, null, null, null, false, () -> selectWb(sourcesFragment));
        addRow(viewGroup3, ResourceIds.aeSourceTitle, null, ResourceIdGroupE.aeSourceIcon, null, null, kotlin.TuplesKt.to(this.getViewModel().getSource(), "ae"), null, null, null, null, false, () -> selectAe(sourcesFragment));
        // Added last, so the button comes after the seventh row of the third group.
        this.addButton(viewGroup3, ResourceIds.sourcesActionTitle, () -> refreshSources(sourcesFragment));
    }

    private static final Unit selectApple(SourcesFragment sourcesFragment) {
        sourcesFragment.selectSource("apple");
        return Unit.INSTANCE;
    }

    private static final Unit selectTwc(SourcesFragment sourcesFragment) {
        sourcesFragment.selectSource("twc");
        return Unit.INSTANCE;
    }

    private static final Unit selectAw(SourcesFragment sourcesFragment) {
        sourcesFragment.selectSource("aw");
        return Unit.INSTANCE;
    }

    private static final Unit selectFor(SourcesFragment sourcesFragment) {
        sourcesFragment.selectSource("for");
        return Unit.INSTANCE;
    }

    private static final Unit selectOpenMeteo(SourcesFragment sourcesFragment) {
        sourcesFragment.selectSource("open_meteo");
        return Unit.INSTANCE;
    }

    private static final Unit selectCw(SourcesFragment sourcesFragment) {
        sourcesFragment.selectSource("cw");
        return Unit.INSTANCE;
    }

    public final void setRefreshAction(Function0 function0) {
        // Rejects null through the Kotlin parameter check; the new action is used on the next
        // button click.
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.refreshAction = function0;
    }

    public final void setSourceSelectedAction(Function0 function0) {
        // Accepts null, which clears the listener; selectSource then only saves the key.
        this.selectedAction = function0;
    }

    @Override
    public String[] getWatchedKeys() {
        // Returns the field itself rather than a copy, so changes to the array are seen by this
        // section.
        return this.sourceKeys;
    }

    @Override
    public Integer getLayoutResId() {
        return this.titleRes;
    }

    @Override
    public WeatherSourcesViewModel getViewModel() {
        // The first call runs ViewModelInitializer to resolve the view model; later calls return
        // the cached value.
        return (WeatherSourcesViewModel)this.viewModel.getValue();
    }

    @Override
    public void initialize() {
        // Base initialization runs before any rows are appended.
        super.initialize();
        this.buildSourceRows();
    }
}
