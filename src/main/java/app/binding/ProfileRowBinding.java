/*
 * Wraps an already-inflated profile row whose LinearLayout root holds a name, an avatar, a details
 * layout, a summary and a time view. There is no inflate method here, so callers inflate the
 * layout themselves and pass the root to bind. bind looks up the five children in a fixed order
 * and throws an exception naming the first id it cannot find; otherwise it builds a binding in
 * which all fields are non-null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ViewIds;

public final class ProfileRowBinding implements ViewBinding{
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView timeText;

    /**
     * Private: bind is the only way to get an instance, and it calls this only after all five
     * lookups succeed.
     */
    private ProfileRowBinding(@NonNull LinearLayout rootView,
                              @NonNull TextView nameText, @NonNull ImageView avatarImage,
                              @NonNull LinearLayout detailsLayout, @NonNull TextView summaryText,
                              @NonNull TextView timeText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.detailsLayout = detailsLayout;
        this.summaryText = summaryText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must already contain the profile views; this method does not inflate anything.
     */
    @NonNull
    public static ProfileRowBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the view that was missing.
        int id;
        // Any failed lookup breaks out of this block to the shared error path below.
        missingId: {
            id = ViewIds.profileNameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The lookups run in the order name, avatar, details, summary, time; if the avatar is
            // present but the details layout is missing, id is profileDetailsLayout when the block
            // exits.
            id = ViewIds.profileAvatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ViewIds.profileDetailsLayout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = ViewIds.profileSummaryText;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = ViewIds.profileTimeText;
            // Each lookup searches the views under the root and returns null when no view has the
            // id.
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // All five views are present at this point; the cast requires the root to be a
            // LinearLayout.
            return new ProfileRowBinding((LinearLayout) rootView, nameText, avatarImage,
                    detailsLayout, summaryText, timeText);
        }
        // Only a failed lookup reaches this point, and id names the first child that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
