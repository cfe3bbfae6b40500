/*
 * Base for saved view state that wraps a parent Parcelable, with the shared EMPTY_STATE standing
 * for "no parent" in memory and null standing for it in a parcel. The constructors and
 * writeToParcel convert between the two forms.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<SavedState>() {
                @Override
                public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                    // CREATOR only rebuilds the empty state. A parcel holding a non-null super
                    // state is rejected, and the shared EMPTY_STATE is returned rather than a new
                    // object.
                    if (in.readParcelable(loader) != null) {
                        throw new IllegalStateException("superState must be null");
                    }
                    return EMPTY_STATE;
                }

                @Override
                public SavedState createFromParcel(Parcel in) {
                    return createFromParcel(in, null);
                }

                @Override
                public SavedState[] newArray(int size) {
                    return new SavedState[size];
                }
            };
    public static final EmptyState EMPTY_STATE = new EmptyState();

    public final Parcelable mSuperState;

    public SavedState() {
        mSuperState = null;
    }

    public SavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // Passing EMPTY_STATE stores null, so writeToParcel writes null for it and the empty state
        // is never nested inside another state.
        mSuperState = superState != EMPTY_STATE ? superState : null;
    }

    public SavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        // A null read back from the parcel becomes EMPTY_STATE, so mSuperState is never null after
        // unparcelling.
        mSuperState = superState != null ? superState : EMPTY_STATE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mSuperState, flags);
    }
}
