/*
 * Stores one purchase record as separate keys in the "LordeRioPrefs" file, along with timestamps
 * for play confirmation, missing and revocation, and an acknowledgement flag. Each setter writes
 * one key with its own apply, so writing a full record takes several separate edits. toString
 * reads four fields to build a text summary, and clearAll wipes the whole file in one edit.
 */
package com.daldelor.prefs;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Purchase state lives in the "LordeRioPrefs" file. Timestamps read 0 and strings read "" until
 * they are set.
 */
public final class LordeRioPrefs extends BasePrefs {
    /**
     * Kept for clearAll, which opens the file directly instead of going through a BasePrefs
     * helper.
     */
    private final Context context;

    public LordeRioPrefs(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // The stored key keeps its original spelling "expirationDAte".
    public final long getExpirationDate() {
        return getLongPref("LordeRioPrefs" , "expirationDAte", 0L);
    }

    public final String getOrderId() {
        return getString2("LordeRioPrefs" , "orderId", "");
    }

    public final long getPlayConfirmedAt() {
        return getLongPref("LordeRioPrefs" , "playConfirmedAt", 0L);
    }

    public final long getPlayMissingSince() {
        return getLongPref("LordeRioPrefs" , "playMissingSince", 0L);
    }

    public final long getPlayRevokedAt() {
        return getLongPref("LordeRioPrefs" , "playRevokedAt", 0L);
    }

    public final String getProductId() {
        return getString2("LordeRioPrefs" , "productId", "");
    }

    public final String getPurchaseToken() {
        return getString2("LordeRioPrefs" , "purchaseToken", "");
    }

    public final long getTime() {
        // Goes through the mask-4 bridge, which sets the default to 0, so an unset time reads 0
        // just as the direct getLongPref calls above do.
        return getLongPref$default(this, "LordeRioPrefs" , "time", 0L, 4, null);
    }

    public final boolean isAcknowledged() {
        // Reads false until setAcknowledged(true) writes the key.
        return getBooleanPref("LordeRioPrefs" , "isAcknowledged", false);
    }

    public final void setAcknowledged(boolean value) {
        putBoolean("LordeRioPrefs" , "isAcknowledged", value);
    }

    public final void setAutoRenewing(boolean value) {
        putBoolean("LordeRioPrefs" , "isAutoRenewing", value);
    }

    public final void setExpirationDate(long value) {
        putLong("LordeRioPrefs" , "expirationDAte", value);
    }

    public final void setOrderId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("LordeRioPrefs" , "orderId", value);
    }

    public final void setPlayConfirmedAt(long value) {
        putLong("LordeRioPrefs" , "playConfirmedAt", value);
    }

    public final void setPlayMissingSince(long value) {
        putLong("LordeRioPrefs" , "playMissingSince", value);
    }

    public final void setPlayRevokedAt(long value) {
        putLong("LordeRioPrefs" , "playRevokedAt", value);
    }

    public final void setProductId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("LordeRioPrefs" , "productId", value);
    }

    public final void setPurchaseToken(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("LordeRioPrefs" , "purchaseToken", value);
    }

    public final void setPurchaseType(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("LordeRioPrefs" , "purchaseType", value);
    }

    public final void setTime(long value) {
        putLong("LordeRioPrefs" , "time", value);
    }

    @Override
    public String toString() {
        // Fields are separated by blank lines; with nothing stored it yields empty product, order
        // and token values and "Time: 0".
        return "Product ID: " + getProductId() + "\n\nOrder ID: " + getOrderId() + "\n\nToken: " + getPurchaseToken() + "\n\nTime: " + getTime();
    }

    public final void clearAll() {
        // clear removes every key in the file, including isAutoRenewing and purchaseType, so every
        // getter above then returns its default.
        context.getSharedPreferences("LordeRioPrefs", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
