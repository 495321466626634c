package com.daldelor.feature.forecast.compose;

import java.io.Serializable;

import pc.h_2;
import pc.o_2;
import ra.c_2;

/**
 * Serializable alert whose fields are all optional and may be null; the c_2 names set the
 * serialized keys.
 */
public final class NativeAlert implements Serializable {

    @c_2("description")
    private final String description;

    @c_2("detailsUrl")
    private final String detailsUrl;

    @c_2("id")
    private final String id;

    @c_2("source")
    private final String source;

    @c_2("title")
    private final String title;
    public static final int $stable = 0;

    /**
     * Mask 31 sets all five bits, so every field is null.
     */
    public NativeAlert() {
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
    public NativeAlert(String id, String title, String description, String detailsUrl, String source, int defaultsMask, h_2 defaultConstructorMarker) {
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
        // Compares all five fields, treating two nulls as equal, so equals stays consistent with
        // hashCode.
        return o_2.a(this.id, nativeAlert.id) && o_2.a(this.title, nativeAlert.title) && o_2.a(this.description, nativeAlert.description) && o_2.a(this.detailsUrl, nativeAlert.detailsUrl) && o_2.a(this.source, nativeAlert.source);
    }

    public int hashCode() {
        String id = this.id;
        // Standard 31-multiplier hash over the same five fields in order, a null field counting as
        // 0; changing the field order changes the hash.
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
}
