package com.daldelor.models

import com.google.android.libraries.places.api.model.Place

/* The place-name helpers, in the extension form their Kotlin callers use. */

fun Location.formatName(type: LocationNameType): String? = LocationNameKt.formatName(this, type)

fun Place.fromPlace(): LocationParts = LocationPartsKt.fromPlace(this)

fun String?.nonBlankOrNull(): String? = LocationPartsKt.nonBlankOrNull(this)
