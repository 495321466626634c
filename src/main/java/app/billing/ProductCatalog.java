/*
 * Static tables of the products offered, with helpers for purchase state. findOwnedLifetimeId
 * takes (id, state) pairs, keeps those whose state is 1, and returns the first match in a fixed id
 * priority order. createChannel builds the flow that carries purchase outcomes, and resultFor maps
 * a state code to an outcome.
 */
package app.billing;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Catalog of products offered for sale. */
public abstract class ProductCatalog {

    /**
     * The type strings "subs" and "inapp" separate subscriptions from one-time purchases.
     */
    private static final List subscriptionProducts = CollectionsKt.listOf(new Product[]{
            new Product("one_month_sub", "subs"),
            new Product("one_year_sub", "subs")
    });
    private static final List inappProducts = CollectionsKt.listOf(new Product("lifetime", "inapp"));

    /** Ids checked, in this order, by {@link #findOwnedLifetimeId(List)}. */
    private static final List lifetimeProductIds = CollectionsKt.listOf(new String[]{"lifetime", "lifetime_upgrade", "one_year", "two_year"});

    public static final List<Product> getInappProducts() {
        return inappProducts;
    }

    public static final List<Product> getSubscriptionProducts() {
        return subscriptionProducts;
    }

    /**
     * The first of the lifetime product ids that is among the owned products with state 1, or null.
     */
    public static String findOwnedLifetimeId(List ownedProducts) {
        List owned = new ArrayList();
        Iterator it = ownedProducts.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            // Each element must be a Pair whose second value is a Number; otherwise the casts
            // throw ClassCastException.
            if (((Number) ((Pair) element).getSecond()).intValue() == 1) {
                owned.add(element);
            }
        }
        List ownedIdNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(owned, 10));
        Iterator it2 = owned.iterator();
        while (it2.hasNext()) {
            ownedIdNames.add((String) ((Pair) it2.next()).getFirst());
        }
        // The result follows lifetimeProductIds order, not input order. Example: [("one_year",1),
        // ("lifetime",0)] returns "one_year", because "lifetime" is filtered out by its state.
        Iterator it3 = lifetimeProductIds.iterator();
        while (it3.hasNext()) {
            String id = (String) it3.next();
            if (ownedIdNames.contains(id)) {
                return id;
            }
        }
        return null;
    }

    public static MutableSharedFlow<PurchaseResult> createChannel() {
        // No replay, one buffer slot, and DROP_OLDEST: emitting never suspends, and an unread
        // result is replaced by the newer one.
        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    }

    /**
     * State 1 gives null and any other state gives FAILED, so this method never returns PURCHASED.
     */
    public static PurchaseResult resultFor(int state) {
        if (state == 1) {
            return null;
        }
        return PurchaseResult.FAILED;
    }
}
