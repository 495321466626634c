package home

/** What the main screen's pages ask of it; HomeFragment.handleActions carries each one out. */
sealed class HomeActions {
    /** Shows the tab's page and selects its navigation item. */
    class SwitchTab(val tab: HomeTab) : HomeActions()

    /** Selects the tab's navigation item, which shows its page. */
    class SelectTab(val tab: HomeTab) : HomeActions()

    object NoAction : HomeActions()

    class SetBottomNavHidden(val isHidden: Boolean) : HomeActions()

    /** The server colours changed: the navigation is tinted again. */
    object ApplyTheme : HomeActions()

    /** The shown place changed; [isActive] when it can be forecast, which leaves the Locations tab. */
    class FeatureChanged(val isActive: Boolean) : HomeActions()
}
