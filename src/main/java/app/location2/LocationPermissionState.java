/*
 * Lists the prompts a location can need. Each one pairs a title resource id with a message
 * resource id, set at construction and read back through the getters.
 */
package app.location2;

import app.resources2.ResourceIds;

public enum LocationPermissionState {
    /**
     * The title here is the weather load error title, shared with that screen instead of a
     * permission-specific string.
     */
    PERMISSIONS_REQUIRED(ResourceIds.weather_load_error_title, ResourceIds.location_permission_required_message),
    UNKNOWN(ResourceIds.location_permission_unknown_title, ResourceIds.location_permission_unknown_message);

    private final int titleResId;
    private final int messageResId;

    LocationPermissionState(int titleResId, int messageResId) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    public final int getTitleResId() {
        return titleResId;
    }

    public final int getMessageResId() {
        return messageResId;
    }
}
