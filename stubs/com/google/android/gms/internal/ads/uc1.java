/* Stand-in for an ad SDK internal that app/calendar/util/AppHelper.kt (an R8-merged class) names; the app never runs it. */
package com.google.android.gms.internal.ads;

/** The shaded protobuf-lite GeneratedMessageLite: o gives a type's default instance, v runs one of its generated methods. */
public abstract class uc1 {
    public static <T extends uc1> T o(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException(exception);
        }
    }

    public abstract Object v(tc1 method, Object argument);
}
