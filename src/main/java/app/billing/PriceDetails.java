/*
 * Immutable price value that compares on all three fields. Its hashCode calls hashCode on
 * currencyCode and formatted directly, so both must be non-null to hash.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

/** A product's retail price: [priceMicros] millionths of a unit, plus its [currencyCode] and [formatted] text. */
public final class PriceDetails {

    /**
     * An amount in millionths of a unit; for example, 1,990,000 stands for 1.99.
     */
    private final long priceMicros;
    private final String currencyCode;
    private final String formatted;

    public PriceDetails(long priceMicros, String currencyCode, String formatted) {
        this.priceMicros = priceMicros;
        this.currencyCode = currencyCode;
        this.formatted = formatted;
    }

    public final String getFormatted() {
        return formatted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PriceDetails)) {
            return false;
        }
        PriceDetails other = (PriceDetails) o;
        // The raw micros are compared, so equal amounts with different formatted text are still
        // unequal.
        if (priceMicros != other.priceMicros) {
            return false;
        }
        if (!Intrinsics.areEqual(currencyCode, other.currencyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(formatted, other.formatted)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(priceMicros) * 31 + currencyCode.hashCode()) * 31 + formatted.hashCode();
    }

    @Override
    public String toString() {
        return "PriceDetails(priceMicros=" + priceMicros + ", currencyCode=" + currencyCode + ", formatted=" + formatted + ")";
    }
}
