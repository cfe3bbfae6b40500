package session;

/** Stand-in (Firebase Performance, not served): a session's details. */
public final class SessionDetails {
}
