/*
 * Gives each string resource a field name that the code reads instead of the generated R.string
 * name; each field holds the same int id as the R.string entry it copies, and the class is
 * abstract, so it is not instantiated directly.
 */
package resources;

import com.daldelor.R;

/** Resources by the names the code reads them with. */
public abstract class Strings {
    /**
     * The fields are kept in alphabetical order by field name, and each maps a camel-case name
     * onto the resource with the matching snake-case name, as alertFallbackTitle does onto
     * alert_fallback_title.
     */
    public static final int alertFallbackTitle = R.string.alert_fallback_title;
    /**
     * Fields ending in Format point at resources ending in _format. The resource text fixes their
     * placeholders, so a caller that formats one must pass arguments that match it.
     */
    public static final int alertTitleFormat = R.string.alert_title_format;
    public static final int descriptionWithSourceFormat = R.string.description_with_source_format;
    public static final int dismiss = R.string.dismiss;
    public static final int failureMessage = R.string.failure_message;
    public static final int failureNotice = R.string.failure_notice;
    /**
     * The Alternate entries are separate resources from failureNotice and failureTitle, so editing
     * one text leaves its alternate unchanged.
     */
    public static final int failureNoticeAlternate = R.string.failure_notice_alternate;
    public static final int failureTitle = R.string.failure_title;
    public static final int failureTitleAlternate = R.string.failure_title_alternate;
    public static final int issuerWithLinkFormat = R.string.issuer_with_link_format;
    public static final int linkOnlyIssuer = R.string.link_only_issuer;
    /**
     * The five location_ask entries are the title, message, notice and two choice labels of one
     * prompt, read as a set by their names.
     */
    public static final int locationAskAllow = R.string.location_ask_allow;
    public static final int locationAskChooseCity = R.string.location_ask_choose_city;
    public static final int locationAskMessage = R.string.location_ask_message;
    public static final int locationAskNotice = R.string.location_ask_notice;
    public static final int locationAskTitle = R.string.location_ask_title;
    public static final int newsMessage = R.string.news_message;
    public static final int newsTitle = R.string.news_title;
    public static final int openLinkFromSourceFormat = R.string.open_link_from_source_format;
    public static final int openLinkLabel = R.string.open_link_label;
    public static final int permissionDeniedMessage = R.string.permission_denied_message;
    public static final int permissionDeniedNotice = R.string.permission_denied_notice;
    public static final int permissionDeniedTitle = R.string.permission_denied_title;
    public static final int proUpgradeMessage = R.string.pro_upgrade_message;
    public static final int proUpgradeTitle = R.string.pro_upgrade_title;
    public static final int retiredSourceMessage = R.string.retired_source_message;
    public static final int retiredSourceTitle = R.string.retired_source_title;
    /**
     * The severe variants are separate resources from alertFallbackTitle and alertTitleFormat, so
     * each kind of alert title can be worded on its own.
     */
    public static final int severeAlertFallbackTitle = R.string.severe_alert_fallback_title;
    public static final int severeAlertTitleFormat = R.string.severe_alert_title_format;
    public static final int showMoreLabel = R.string.show_more_label;
    public static final int sourceFormat = R.string.source_format;
    public static final int unsupportedLocationMessage = R.string.unsupported_location_message;
    public static final int unsupportedLocationTitle = R.string.unsupported_location_title;
    public static final int upgradeRequiredMessage = R.string.upgrade_required_message;
    public static final int upgradeRequiredNotice = R.string.upgrade_required_notice;
    public static final int upgradeRequiredTitle = R.string.upgrade_required_title;
}
