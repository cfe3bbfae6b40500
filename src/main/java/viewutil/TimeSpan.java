/*
 * Holds a start and end value with the TimeUnit they are in; no conversion or ordering check is
 * made.
 */
package viewutil;

import java.util.concurrent.TimeUnit;

public final class TimeSpan {

	public final long start;

	public final long end;

	public final TimeUnit unit;

	public TimeSpan(long start, long end, TimeUnit timeUnit) {
		this.start = start;
		this.end = end;
		this.unit = timeUnit;
	}
}
