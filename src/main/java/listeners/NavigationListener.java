package listeners;

/** Marks the view holders that page through dates; the pager adapters take their holder as one. */
public interface NavigationListener {
}
