/*
 * Turns forecast request outcomes and permission state into notice kinds and string resources. A
 * status code and JSON error body become a failure kind, and the upgrade prompt is shown to
 * non-pro users at most once per interval. All functions are stateless and may be called in any
 * order.
 */
package com.daldelor.feature.forecast.compose;

import com.google.gson.Gson;

import resources.Strings;

public final class NativeForecastNoticeKt {
    // 30 days in milliseconds
    private static final long PRO_UPGRADE_INTERVAL = 2592000000L;

    /**
     * A null code, or any code other than 426 and 422, yields Other; 422 yields
     * UnsupportedLocation only when the body's reason equals "unsupported_location".
     */
    public static final NativeForecastFailure classifyFailure(Integer code, String body) {
        if (code == null || code.intValue() != 426) {
            if (code != null && code.intValue() == 422) {
                String errorMessage = parseErrorMessage(body);
                return kotlin.jvm.internal.Intrinsics.areEqual(errorMessage, "unsupported_location") ? NativeForecastFailure.UnsupportedLocation.INSTANCE : NativeForecastFailure.Other.INSTANCE;
            }
            return NativeForecastFailure.Other.INSTANCE;
        }
        return NativeForecastFailure.UpgradeRequired.INSTANCE;
    }

    /**
     * Any parse exception or null parse result gives null, which classifyFailure then treats as
     * Other.
     */
    private static final String parseErrorMessage(String body) {
        try {
            NativeErrorBody errorBody = (NativeErrorBody) new Gson().fromJson(body, NativeErrorBody.class);
            if (errorBody != null) {
                return errorBody.getReason();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static final NativeForecastNotice noticeForPermission(boolean permanentlyDenied) {
        return permanentlyDenied ? NativeForecastNotice.PermissionDenied.INSTANCE : NativeForecastNotice.LocationAsk.INSTANCE;
    }

    public static final boolean isUpgradeDue(boolean isPro, long lastShown, long now) {
        // Example: lastShown 0 and now 2592000000 is exactly one interval later, so a non-pro user
        // is due; pro users never are.
        return !isPro && now >= lastShown + PRO_UPGRADE_INTERVAL;
    }

    public static final Integer noticeMessageRes(NativeForecastNotice notice) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(notice, NativeForecastNotice.LocationAsk.INSTANCE)) {
            return Integer.valueOf(Strings.locationAskNotice);
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(notice, NativeForecastNotice.PermissionDenied.INSTANCE)) {
            return Integer.valueOf(Strings.permissionDeniedNotice);
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(notice, NativeForecastNotice.UpgradeRequired.INSTANCE)) {
            return Integer.valueOf(Strings.upgradeRequiredNotice);
        }
        // The Failure's online flag picks between two messages; a notice matching no branch
        // returns null.
        if (notice instanceof NativeForecastNotice.Failure) {
            return ((NativeForecastNotice.Failure) notice).getOnline() ? Integer.valueOf(Strings.failureNoticeAlternate) : Integer.valueOf(Strings.failureNotice);
        }
        return null;
    }

    public static final boolean isInValidRange(int code) {
        // Accepts 1 through 113 inclusive.
        return 1 <= code && code < 114;
    }

}
