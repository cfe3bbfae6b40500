/* Stand-in for a measurement SDK internal that app/calendar/util/AppHelper.kt (an R8-merged class) implements: supplies a flag's value. */
package measurement;

public interface FlagSupplier {
    Object zza();
}
