/*
 * Holds one alert's optional text fields and gives the alert value semantics. Two alerts are equal
 * and hash alike when id, title, description, detailsUrl and source all match, with two nulls
 * counting as equal. The no-argument constructor goes through the mask constructor, so every field
 * starts null, and the getters return the fields unchanged.
 */
package com.daldelor.feature.forecast.compose;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Serializable alert whose fields are all optional and may be null; the SerializedName names set the
 * serialized keys.
 */
public final class NativeAlert implements Serializable {

    @SerializedName("description")
    private final String description;

    @SerializedName("detailsUrl")
    private final String detailsUrl;

    @SerializedName("id")
    private final String id;

    @SerializedName("source")
    private final String source;

    @SerializedName("title")
    private final String title;
    /**
     * headline has no constructor parameter and takes no part in equals, hashCode or toString, so
     * two alerts that differ only here compare equal.
     */
    @SerializedName("headline")
    private String headline;
    public static final int $stable = 0;

    public NativeAlert() {
        // 31 is 1+2+4+8+16, which sets all five mask bits, so each argument passed here is
        // replaced with null.
        this(null, null, null, null, null, 31, null);
    }

    public NativeAlert(String id, String title, String description, String detailsUrl, String source) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.detailsUrl = detailsUrl;
        this.source = source;
    }

    // Bits in defaultsMask mark the arguments that fall back to null.
    public NativeAlert(String id, String title, String description, String detailsUrl, String source, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit selects one position. For mask 5 (bits 1 and 4), id and description become null
        // while title, detailsUrl and source keep the values passed in.
        this((defaultsMask & 1) != 0 ? null : id, (defaultsMask & 2) != 0 ? null : title, (defaultsMask & 4) != 0 ? null : description, (defaultsMask & 8) != 0 ? null : detailsUrl, (defaultsMask & 16) != 0 ? null : source);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeAlert)) {
            return false;
        }
        NativeAlert nativeAlert = (NativeAlert) obj;
        return Intrinsics.areEqual(this.id, nativeAlert.id) && Intrinsics.areEqual(this.title, nativeAlert.title) && Intrinsics.areEqual(this.description, nativeAlert.description) && Intrinsics.areEqual(this.detailsUrl, nativeAlert.detailsUrl) && Intrinsics.areEqual(this.source, nativeAlert.source);
    }

    public int hashCode() {
        String id = this.id;
        // The hash folds the same five fields that equals compares, multiplying by 31 between
        // fields; a null field adds 0, and there is no multiply after source.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        int hashCode3 = (hashCode2 + (description == null ? 0 : description.hashCode())) * 31;
        String detailsUrl = this.detailsUrl;
        int hashCode4 = (hashCode3 + (detailsUrl == null ? 0 : detailsUrl.hashCode())) * 31;
        String source = this.source;
        return hashCode4 + (source != null ? source.hashCode() : 0);
    }

    public String toString() {
        // Null fields print as the text null through string concatenation.
        return "NativeAlert(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", detailsUrl=" + this.detailsUrl + ", source=" + this.source + ")";
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDetailsUrl() {
        return this.detailsUrl;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getHeadline() {
        return this.headline;
    }
}
