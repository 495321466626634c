/*
 * Groups the monthly, yearly and lifetime prices in one immutable value. Its equality and hash are
 * built from those of the three PriceDetails, so two page infos match only when every price
 * matches field by field.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

/**
 * Prices shown on the pricing page.
 */
public final class PricingPageInfo {

    /**
     * The hashCode below dereferences all three prices, so none may be null if instances are
     * hashed.
     */
    private final PriceDetails monthlyPrice;
    private final PriceDetails yearlyPrice;
    private final PriceDetails lifetimePrice;


    public PricingPageInfo(PriceDetails monthlyPrice, PriceDetails yearlyPrice, PriceDetails lifetimePrice) {
        this.monthlyPrice = monthlyPrice;
        this.yearlyPrice = yearlyPrice;
        this.lifetimePrice = lifetimePrice;
    }

    public final PriceDetails getLifetimePrice() {
        return lifetimePrice;
    }

    public final PriceDetails getMonthlyPrice() {
        return monthlyPrice;
    }

    public final PriceDetails getYearlyPrice() {
        return yearlyPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PricingPageInfo)) {
            return false;
        }
        PricingPageInfo other = (PricingPageInfo) o;
        // Delegates to PriceDetails.equals, which compares micros, currency and formatted text.
        if (!Intrinsics.areEqual(monthlyPrice, other.monthlyPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(yearlyPrice, other.yearlyPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(lifetimePrice, other.lifetimePrice)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier scheme as PriceDetails, fed with each price's own hash.
        return (monthlyPrice.hashCode() * 31 + yearlyPrice.hashCode()) * 31 + lifetimePrice.hashCode();
    }

    @Override
    public String toString() {
        return "PricingPageInfo(monthlyPrice=" + monthlyPrice + ", yearlyPrice=" + yearlyPrice + ", lifetimePrice=" + lifetimePrice + ")";
    }
}
