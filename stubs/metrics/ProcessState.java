package metrics;

/** Stand-in for Firebase Performance's ApplicationProcessState. */
public enum ProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
