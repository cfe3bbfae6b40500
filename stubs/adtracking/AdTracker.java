package adtracking;

/** Stand-in for a GMA ad tracker. */
public class AdTracker {
}
