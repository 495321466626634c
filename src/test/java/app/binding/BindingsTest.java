/*
 * Checks the generated view bindings under Robolectric. Each listed binding's static inflate is
 * found by reflection and called with a themed inflater, and its root must not be null. Two row
 * bindings must return the very view they are bound to as their root. A binding given a layout
 * that lacks its views is expected to throw NullPointerException.
 */
package app.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.daldelor.R;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every view binding inflates its layout and finds each view it looks up, of the type it casts to. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest extends com.daldelor.app.AppTest {
    /**
     * Wraps the application in AppTheme so that theme attributes referenced by the layouts resolve
     * against the app's theme.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        List<Class<? extends ViewBinding>> bindings = Arrays.asList(
                ActionButtonBinding.class, CaptionBinding.class, CardLayoutBinding.class, ChipBinding.class, ChipGroupBinding.class,
                DetailScreenBinding.class, ForecastDetailBinding.class, FrameButtonBinding.class, FrameTextBinding.class,
                HeaderTextBinding.class, ImageTextPairBinding.class, ImageTextRowBinding.class, LabelBinding.class,
                LabelTextBinding.class, MainNavBinding.class, MaterialTextBinding.class, PlainTextBinding.class,
                RootTextBinding.class, RowTextBinding.class, ScrollForecastBinding.class, ScrollToolbarBinding.class,
                SearchBarBinding.class, SearchBinding.class, SettingsBinding.class, SettingsRowBinding.class,
                SimpleTextBinding.class, TwoTextRowBinding.class, WeatherDetailBinding.class, WebPageBinding.class,
                WebViewScreenBinding.class);
        for (Class<? extends ViewBinding> type : bindings) {
            // Looks up the static three-argument inflate that view binding generates; a class
            // without it fails with NoSuchMethodException.
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // A null parent with attachToParent false inflates a detached root. The simple class
            // name is the assertion message, so it names the binding that failed.
            assertNotNull(type.getSimpleName(), ((ViewBinding) inflate.invoke(null, inflater, null, false)).getRoot());
        }
    }

    @Test
    public void locationRowsBindTheirLayouts() {
        View saved = inflater.inflate(R.layout.saved_location, null);
        // bind must return the view it was given as its root: saved_location pairs with
        // ItemBinding and current_location with ProfileRowBinding.
        assertSame(saved, ItemBinding.bind(saved).getRoot());
        View current = inflater.inflate(R.layout.current_location, null);
        assertSame(current, ProfileRowBinding.bind(current).getRoot());
    }

    @Test(expected = NullPointerException.class)
    public void aMissingViewIsReported() {
        // simple_text lacks a view that SettingsBinding.bind requires, so bind is expected to
        // throw NullPointerException.
        SettingsBinding.bind(inflater.inflate(R.layout.simple_text, (ViewGroup) null));
    }
}
