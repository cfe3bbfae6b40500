package personalization;

import holder.ValuePair;

/** Stand-in (Firebase Remote Config's personalization logger, not served): its state is the analytics provider and the logged choice ids. */
public final class PersonalizationLogger {
    public final ValuePair state;

    public PersonalizationLogger(ValuePair state) {
        this.state = state;
    }
}
