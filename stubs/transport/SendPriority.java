package transport;

/** Stand-in for datatransport's Priority. */
public enum SendPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
