/*
 * Two location permission states, each pairing a title string resource id with a message string
 * resource id that callers read through the getters; LocationStateResolver picks which one
 * applies.
 */
package app.locations;

import jc.b_2;

import resources.Strings;

public enum LocationPermissionState {
  PERMISSIONS_REQUIRED(
    Strings.permissionsRequiredTitle,
    Strings.permissionsRequiredMessage
  ),
  UNKNOWN(
    Strings.unknownTitle,
    Strings.unknownMessage
  );
  
  private static final jc.a_2<LocationPermissionState> entries = b_2.a(values());
  
  private final int titleResId;

  private final int messageResId;

  LocationPermissionState(int titleResId, int messageResId) {
    this.titleResId = titleResId;
    this.messageResId = messageResId;
  }

  public final int getMessageResId() {
    return messageResId;
  }

  public final int getTitleResId() {
    return titleResId;
  }
}
