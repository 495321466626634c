package app.billing;

/** Outcome of a purchase flow. */
public enum PurchaseResult {
    /**
     * FAILED comes from ProductCatalog.resultFor; success maps to null there.
     */
    PURCHASED, FAILED;
}
