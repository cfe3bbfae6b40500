/*
 * Records a wall-clock time and an elapsed-realtime reading, both in microseconds, and measures
 * elapsed time against the monotonic reading. Instances travel through a Parcel as two longs, wall
 * time first.
 */
package viewutil;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class TimerSnapshot implements Parcelable {
    public static final Parcelable.Creator<TimerSnapshot> CREATOR = new Parcelable.Creator<TimerSnapshot>() {
        @Override
        public TimerSnapshot createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes: wall time, then elapsed realtime.
            return new TimerSnapshot(in.readLong(), in.readLong());
        }

        @Override
        public TimerSnapshot[] newArray(int size) {
            return new TimerSnapshot[size];
        }
    };

    public long wallTimeMicros;

    public long elapsedRealtimeMicros;

    public TimerSnapshot() {
        // Both clocks are read back to back and converted to microseconds.
        this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()), TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()));
    }

    public final long getWallTimeMicros() {
        return this.wallTimeMicros;
    }

    public final long elapsedMicros() {
        // Uses the monotonic clock, so changes to the wall clock do not affect the result; a
        // snapshot at 5000000 µs read at 7500000 gives 2500000.
        return new TimerSnapshot().elapsedRealtimeMicros - this.elapsedRealtimeMicros;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Re-captures both clocks in place, so elapsedMicros counts from this call.
     */
    public final void reset() {
        this.wallTimeMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.elapsedRealtimeMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.wallTimeMicros);
        parcel.writeLong(this.elapsedRealtimeMicros);
    }

    public TimerSnapshot(long wallTimeMicros, long elapsedRealtimeMicros) {
        this.wallTimeMicros = wallTimeMicros;
        this.elapsedRealtimeMicros = elapsedRealtimeMicros;
    }
}
