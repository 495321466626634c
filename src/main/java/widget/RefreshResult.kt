package widget

/** How a widget data refresh ended. */
enum class RefreshResult {
    /** A fresh forecast was fetched and applied. */
    UPDATED,
    /** A cached forecast was applied, with no network call. */
    REUSED,
    /** The server failed; the same request may work later. */
    RETRY,
    /** Nothing was applied; the widgets keep what they show. */
    KEPT,
}
