/*
 * Aliases the app's layout resources under the names the bindings use. Each field holds exactly
 * one R.layout id and nothing is computed, so a field's name need not match its file. Most fields
 * are the file name in camel case. CURRENT_LOCATION and SAVED_LOCATION are upper case, and
 * settingsLayoutId does not follow its file at all. Changing which layout a name points to changes
 * it for every reader of that name, while the R id itself stays untouched.
 */
package app.resources2;

import com.daldelor.R;

/** Layouts by the names the bindings use. */
public abstract class LayoutIds {
    /**
     * The upper-case names alias the current_location and saved_location rows in the same way as
     * the camel-case fields below.
     */
    public static final int CURRENT_LOCATION = R.layout.current_location;
    public static final int SAVED_LOCATION = R.layout.saved_location;
    public static final int actionButton = R.layout.action_button;
    public static final int caption = R.layout.caption;
    public static final int cardLayoutLayout = R.layout.card_layout_layout;
    public static final int chipGroupLayout = R.layout.chip_group_layout;
    public static final int chipLayout = R.layout.chip_layout;
    public static final int detailScreen = R.layout.detail_screen;
    public static final int forecastDetail = R.layout.forecast_detail;
    public static final int frameButton = R.layout.frame_button;
    public static final int frameTextLayout = R.layout.frame_text_layout;
    public static final int headerText = R.layout.header_text;
    public static final int imageTextPairLayout = R.layout.image_text_pair_layout;
    public static final int imageTextRow = R.layout.image_text_row;
    public static final int label = R.layout.label;
    public static final int labelTextLayout = R.layout.label_text_layout;
    public static final int mainNav = R.layout.main_nav;
    public static final int materialText = R.layout.material_text;
    public static final int plainTextLayout = R.layout.plain_text_layout;
    public static final int radar = R.layout.radar;
    public static final int rootTextLayout = R.layout.root_text_layout;
    public static final int rowTextLayout = R.layout.row_text_layout;
    public static final int scrollForecastLayout = R.layout.scroll_forecast_layout;
    public static final int scrollToolbarLayout = R.layout.scroll_toolbar_layout;
    public static final int search = R.layout.search;
    public static final int searchBar = R.layout.search_bar;
    public static final int settings = R.layout.settings;
    /**
     * Holds forecast_fallback, not the settings layout; the settings layout is the separate
     * settings field above, so the two names give different resources.
     */
    public static final int settingsLayoutId = R.layout.forecast_fallback;
    public static final int settingsRow = R.layout.settings_row;
    public static final int simpleText = R.layout.simple_text;
    public static final int twoTextRowLayout = R.layout.two_text_row_layout;
    public static final int weatherDetailLayout = R.layout.weather_detail_layout;
    public static final int webPage = R.layout.web_page;
    public static final int webViewScreenLayout = R.layout.web_view_screen_layout;
}
