/*
 * Mutable holder that pairs an id with a name. The constructor and both setters run Kotlin
 * not-null checks that throw on null, so neither field can become null through this class's own
 * methods.
 */
package com.gardatix.calendar.models;

import kotlin.jvm.internal.Intrinsics;

public final class QuickReplyModel {
    private String id;
    private String name;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public QuickReplyModel(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }
}
